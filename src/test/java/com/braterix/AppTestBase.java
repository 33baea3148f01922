package com.braterix;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.ace.Assist.AceHelper;
import com.ace.Framework.Popup_Base;
import com.ace.Framework.Scene_Base;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Assist.U;
import com.braterix.gostop_t.MainActivity;
import com.google.android.gms.games.GamesClient;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as a new user would: a fresh process state, MainActivity launched, time moved on the
 * main looper, touches sent to the game view where the user would touch.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase
{
	protected ActivityController<MainActivity> controller;
	protected MainActivity activity;
	/** The local hour the logo scene sees (before 10 it shows the cross-promotion popup); the deals are seeded. */
	protected int hour = 12;

	@Before
	public void freshProcess() throws Exception
	{
		setStatic(G.class, "m_instance", null);
		setStatic(GamesClient.class, "m_bSignedIn", false);
		setStatic(GamesClient.class, "m_lBestScore", 0L);
		setStatic(GamesClient.class, "m_aSavedGame", null);
		com.ace.Assist.NoticeServer.SetNotice(null);
		AceHelper.m_bLoadSaveFile = false;
		AceHelper.m_bSound = AceHelper.m_bBGM = true;
		AceHelper.m_bReview = false;
		AceHelper.m_iGameSpeed = 3;
		AceHelper.m_sUID = null;
	}

	@After
	public void close()
	{
		if( controller != null )
			controller.pause().stop().destroy();
	}

	static void setStatic(Class<?> c, String name, Object value) throws Exception
	{
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		f.set(null, value);
	}

	/** Launches MainActivity and waits past the loading scene into the logo scene. */
	protected void launch()
	{
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		S.U = new U() {
			final Random random = new Random(7);	// the same deals every run
			@Override public int GetRandom(int min, int max) { return min + random.nextInt(max - min + 1); }
			@Override public int GetCurrentHour() { return hour; }
		};
		advance(1.5f);
	}

	protected void advance(float seconds)
	{
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long)(seconds * 1000)));
	}

	protected Scene_Base scene()
	{
		return S.SceneManager.GetScene();
	}

	protected Popup_Base popup()
	{
		return S.G.m_팝업매니저.GetTop();
	}

	/** Touches the middle of the node, down and up, then lets 0.1 s pass. */
	protected void tap(CCNode node)
	{
		CGPoint p = node.convertToWorldSpace(node.getContentSize().width / 2, node.getContentSize().height / 2);
		tapGL(p.x, p.y);
	}

	protected void tapGL(float x, float y)
	{
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		advance(0.1f);
	}

	protected void touch(int action, float glX, float glY)
	{
		View view = CCDirector.sharedDirector().getOpenGLView();
		CGPoint ui = CCDirector.sharedDirector().convertToUI(CGPoint.ccp(glX, glY));
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, ui.x, ui.y, 0);
		view.dispatchTouchEvent(e);
		e.recycle();
	}

	protected void back()
	{
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		advance(0.1f);
	}

	/** Reads a field of any class in the object's hierarchy (the screens keep their sprites package-private). */
	@SuppressWarnings("unchecked")
	protected static <T> T field(Object o, String name)
	{
		for( Class<?> c = o.getClass(); c != null; c = c.getSuperclass() )
		{
			try
			{
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return (T)f.get(o);
			}
			catch( NoSuchFieldException e ) { }
			catch( IllegalAccessException e ) { throw new RuntimeException(e); }
		}
		throw new RuntimeException("no field " + name);
	}

	/** Every label text under the node, depth first. */
	protected static List<String> texts(CCNode root)
	{
		List<String> out = new ArrayList<String>();
		if( root instanceof CCLabel )
			out.add(((CCLabel)root).getString());
		for( CCNode child : root.getChildren() )
			out.addAll(texts(child));
		return out;
	}
}

// Stand-in for the cocos2d-android engine (not served by any registry): keeps the node tree and runs actions on the main looper; draws nothing.
package org.cocos2d.nodes;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import java.util.ArrayList;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.layers.CCScene;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class CCDirector
{
	private static final CCDirector instance = new CCDirector();

	// A running action: its target node, and the time from which its next step counts.
	static final class Running
	{
		CCNode node;
		CCAction action;
		long since;
		boolean dead;
	}

	final ArrayList<Running> actions = new ArrayList<Running>();
	final ArrayList<CCNode> scheduled = new ArrayList<CCNode>();
	private final ArrayList<CCScene> scenes = new ArrayList<CCScene>();
	private View view;
	private float winW = 480, winH = 800;
	private boolean paused;
	private Handler handler;
	private long last;

	private final Runnable frame = new Runnable()
	{
		@Override
		public void run()
		{
			long now = SystemClock.uptimeMillis();
			float dt = (now - last) / 1000f;
			last = now;
			for (CCNode n : new ArrayList<CCNode>(scheduled))
				if (scheduled.contains(n) && n.isRunning() && !n.paused)
					n.update(dt);
			for (Running r : new ArrayList<Running>(actions))
			{
				if (r.dead)
					continue;
				if (r.node.isRunning() && !r.node.paused)
				{
					r.action.step(Math.min(dt, (now - r.since) / 1000f));
					if (!r.dead && r.action.isDone())
						remove(r);
				}
				else
					r.since = now;
			}
			loop();
		}
	};

	private CCDirector() {}

	public static CCDirector sharedDirector() { return instance; }

	// Starts fresh: the scenes of an earlier view are dropped without onExit.
	public void attachInView(View v)
	{
		scenes.clear();
		end();
		view = v;
		handler = null;
	}

	public View getOpenGLView() { return view; }
	public void setScreenSize(float w, float h) { winW = w; winH = h; }
	public CGSize winSize() { return CGSize.make(winW, winH); }

	// View size in pixels, or the win size while the view has none.
	private float viewW() { return view == null || view.getWidth() == 0 ? winW : view.getWidth(); }
	private float viewH() { return view == null || view.getHeight() == 0 ? winH : view.getHeight(); }

	public CGPoint convertToGL(CGPoint p) { return CGPoint.ccp(p.x * winW / viewW(), winH - p.y * winH / viewH()); }
	public CGPoint convertToUI(CGPoint p) { return CGPoint.ccp(p.x * viewW() / winW, (winH - p.y) * viewH() / winH); }

	public CCScene getRunningScene() { return scenes.isEmpty() ? null : scenes.get(scenes.size() - 1); }

	public void runWithScene(CCScene scene)
	{
		scenes.add(scene);
		scene.onEnter();
		loop();
	}

	public void pushScene(CCScene scene)
	{
		if (getRunningScene() != null)
			getRunningScene().onExit();
		runWithScene(scene);
	}

	public void popScene()
	{
		CCScene old = scenes.remove(scenes.size() - 1);
		old.onExit();
		((CCNode) old).cleanup();
		if (scenes.isEmpty())
			end();
		else
		{
			getRunningScene().onEnter();
			loop();
		}
	}

	public void pause()
	{
		paused = true;
		loop();
	}

	public void resume()
	{
		paused = false;
		loop();
	}

	public boolean isPaused() { return paused; }

	public void end()
	{
		if (getRunningScene() != null)
			getRunningScene().onExit();
		scenes.clear();
		for (Running r : actions)
			r.dead = true;
		actions.clear();
		scheduled.clear();
		paused = false;
		loop();
	}

	// Keeps one frame posted on the main looper while a scene runs and the director is not paused.
	private void loop()
	{
		if (getRunningScene() != null && !paused)
		{
			if (handler == null)
				handler = new Handler(Looper.getMainLooper());
			if (!handler.hasCallbacks(frame))
			{
				last = SystemClock.uptimeMillis();
				handler.postDelayed(frame, 16);
			}
		}
		else if (handler != null)
			handler.removeCallbacks(frame);
	}

	CCAction addAction(CCNode node, CCAction action)
	{
		Running r = new Running();
		r.node = node;
		r.action = action;
		r.since = SystemClock.uptimeMillis();
		actions.add(r);
		action.start(node);
		return action;
	}

	private void remove(Running r)
	{
		r.dead = true;
		actions.remove(r);
		r.action.stop();
	}

	// Stops all of the node's actions.
	void stopActions(CCNode node)
	{
		for (Running r : new ArrayList<Running>(actions))
			if (r.node == node)
				remove(r);
	}
}

/*
 * Sets up the game's shared state in S, attaches the cocos2d director to a GL surface view, loads
 * the save, shows the loading scene and, one second later, starts the first scene. Touches, the
 * back key and pause, resume and destroy all go to SceneManager, and pausing also writes the save.
 * The Google Play methods wrap GamesClient calls, and each of them except the sign-in itself first
 * checks that the player is signed in.
 */
package com.braterix.gostop_t;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.ace.Framework.ToastMessage;
import com.ace.Manager.AppManager;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Assist.U;
import com.braterix.Manager.SceneManager;
import com.braterix.Manager.SoundPlayManager;
import com.google.android.gms.games.GamesClient;
import com.tnkfactory.ad.TnkExitDialog;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;

/**
 * The start: builds S's parts, attaches the director, loads set.pref and runs the loading scene,
 * then the first scene. Touch, back key, pause and resume go to the SceneManager.
 */
public class MainActivity extends Activity
{
	CCGLSurfaceView m_GLSurfaceView;
	Object m_TouchOwner;	// the popup or scene that the gesture's down reached; its moves and up go there alone

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// S must be filled before anything else runs, because the touch listener, the save load
		// and the scenes below all reach the game through S.G and S.SceneManager.
		AppManager.SetMainActivity(this);
		S.MainActivity = this;
		S.G = G.GetInstance();
		S.U = new U();
		S.SceneManager = SceneManager.GetInstance();

		m_GLSurfaceView = new CCGLSurfaceView(this);
		m_GLSurfaceView.setOnTouchListener(new View.OnTouchListener() {
			@Override public boolean onTouch(View v, MotionEvent event)
			{
				// An open popup takes touches ahead of the scene, so a tap on a popup never also
				// reaches the scene under it.
				Object owner = S.G.m_팝업매니저.IsPopup() ? S.G.m_팝업매니저.GetTop() : S.SceneManager.GetScene();
				if( event.getAction() == MotionEvent.ACTION_DOWN )
					m_TouchOwner = owner;
				// Moves and the up go on only while the owner is the one recorded at the down. If
				// a popup opens or closes in the middle of a gesture, the rest of that gesture is
				// dropped rather than landing on a screen that never saw its down.
				if( owner == m_TouchOwner )
					S.SceneManager.onTouchEvent(event);
				// Returning true even for dropped events keeps the view receiving the whole
				// gesture.
				return true;
			}
		});
		setContentView(m_GLSurfaceView);

		CCDirector.sharedDirector().attachInView(m_GLSurfaceView);
		// The director must be attached to the view before it is given the 480 by 800 design size.
		CCDirector.sharedDirector().setScreenSize(480, 800);

		SoundPlayManager.SetPopupResID();
		SoundPlayManager.SetButtonResID();
		// This load is passed a null buffer, unlike the cloud bytes that GoogleLogin passes in.
		S.G.fn_세이브파일로드(null);

		S.SceneManager.StartLoadingScene();
		// The loading scene stays up for at least 1000 ms. Sign-in is tried only when the flag
		// read by the load above is set.
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override public void run()
			{
				S.SceneManager.StartFirstScene();
				if( S.G.m_b구글로그인 )
				{
					GoogleLogin();
				}
			}
		}, 1000);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if( keyCode == KeyEvent.KEYCODE_BACK )
		{
			// Back is always consumed, so the scene manager decides whether a popup closes or the
			// app exits.
			S.SceneManager.onKeyBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		S.SceneManager.onPause();
		CCDirector.sharedDirector().pause();
		// The save is written after the director pauses, so it stores the state the player left.
		S.G.fn_세이브파일저장();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Resume runs in the reverse order of pause: the director restarts before the scenes are
		// told.
		CCDirector.sharedDirector().resume();
		S.SceneManager.onResume();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		CCDirector.sharedDirector().end();
		S.SceneManager.Destroy();
	}

	// 구글 로그인: 클라우드 세이브가 있으면 G의 규칙대로 불러온다
	public void GoogleLogin()
	{
		// Signing in sets the flag that the next launch checks. A cloud save, when LoadGame
		// returns one, is loaded over the local data.
		GamesClient.SignIn();
		S.G.m_b구글로그인 = true;

		byte[] buff = GamesClient.LoadGame();
		if( buff != null )
		{
			S.G.fn_세이브파일로드(buff);
		}
	}

	public boolean isGoogleLogin()
	{
		return GamesClient.IsSignedIn();
	}

	public void ShowLeaderBoard(int board)
	{
		if( isGoogleLogin() == false )
		{
			GoogleLogin();
		}
		ToastMessage.Show("최고점수 " + GamesClient.GetBestScore() + "점");
	}

	public void RegisterLeaderBoard(int board, long score)
	{
		// If the player is not signed in, the score is dropped without a retry.
		if( isGoogleLogin() )
		{
			GamesClient.SubmitScore(score);
		}
	}

	public void SavedGamesSave(byte[] buff)
	{
		// Like RegisterLeaderBoard, the save is skipped when the player is not signed in.
		if( isGoogleLogin() )
		{
			GamesClient.SaveGame(buff);
		}
	}

	public void ShowTnkAppExitDialog()
	{
		TnkExitDialog.Show(this, new Runnable() {
			@Override public void run()
			{
				// The save is written before finish() so that leaving through the exit dialog does
				// not lose progress.
				S.G.fn_세이브파일저장();
				finish();
			}
		});
	}
}

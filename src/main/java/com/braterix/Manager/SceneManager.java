/*
 * Keeps one shared instance that owns the cocos2d scene now on screen. It builds scenes from an
 * integer ID and passes Android pause/resume, back-key and touch events to that scene.
 * m_iSceneState gates those events: 0 while a scene is being built, 1 while one is being torn
 * down, 2 once it runs, and only 2 lets events through. StartLoadingScene starts the director with
 * runWithScene. Later switches push onto the director's stack, and CallScene first pops the
 * current scene on the UI thread.
 */
package com.braterix.Manager;

import android.view.MotionEvent;

import com.ace.Framework.Scene_Base;
import com.ace.Framework.Sound;
import com.ace.Interface.SceneManager_Interface;
import com.braterix.Assist.S;
import com.braterix.Scene.Scene_게임;
import com.braterix.Scene.Scene_ub808ubca8;
import com.braterix.Scene.Scene_ub85cuace0;
import com.braterix.Scene.Scene_ub85cub529;
import com.braterix.Scene.Scene_uba54ub274;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGPoint;

public class SceneManager implements SceneManager_Interface
{
	// 싱글톤
	private static SceneManager m_instance = null;
	
	public static SceneManager GetInstance()
	{
		// Created on first call. After Destroy clears the reference, the next call builds a fresh
		// instance.
		if( m_instance == null )
		{
			m_instance = new SceneManager();
		}
		
		return m_instance;
	}
	
	private SceneManager()
	{
	}
	
	@Override
	public void Destroy()
	{
		// Only drops the static reference; this object's scene and state fields are left as they
		// are.
		m_instance = null;
	}
	
	/*****************************************************************************
	 * ■■■■■■■■■■■■■■■■■■■■ 일반처리 ■■■■■■■■■■■■■■■■■■■■
	 *****************************************************************************/
	private Scene_Base m_Scene;				// 현재 Scene
	private Scene_ub85cub529 m_SceneLoading;			// 대기화면
	public	int m_iSceneState = 0;		// 0 : 초기상태, 1 : 중지상태, 2 : 동작상태
	
	// 현재씬
	@Override
	public Scene_Base GetScene(){ return m_Scene; }
	/**
	 * The tag is set to the ID in NewScene, so this returns the last ID built, for example 2 after
	 * CallScene(2).
	 */
	public int GetSceneID(){ return m_Scene.getTag(); }

	// 새로운 씬 만들기
	private CCScene NewScene(int nScene)
	{
		// Re-enabled for every new scene, so a cleared flag from the previous scene does not carry
		// over.
		S.G.m_b터치입력가능 = true;

		// 빈 scene 생성
		CCScene parentScene = CCScene.node();
		// Cleared first so an ID outside 0 to 4 leaves m_Scene null instead of still pointing at
		// the old scene.
		m_Scene = null;

		// scene 동적 추가
		switch(nScene)
		{
		case 0:		m_Scene = new Scene_ub85cub529(); break;
		case 1:		m_Scene = new Scene_ub85cuace0(); break;
		case 2:		m_Scene = new Scene_게임(); break;
		case 3:		m_Scene = new Scene_uba54ub274(); break;
		case 4:		m_Scene = new Scene_ub808ubca8(); break;
		}

		if( m_Scene != null )
		{
			// Scene 기본으로 필요한 사항들 설정
			m_Scene.setTag(nScene);
			// Per-frame updates and touch handling are switched on before onInit runs.
			m_Scene.scheduleUpdate();
			m_Scene.setIsTouchEnabled(true);
			
			// Scene 초기화 진입
			m_Scene.onInit();
		}

		// The director receives the empty wrapper CCScene, while m_Scene keeps the inner node that
		// gets the events.
		parentScene.addChild(m_Scene);

		return parentScene;
	}
	
	public void SoundBgmPlay(int nScene)
	{
		// 게임씬에서는 배경음악을 끈다
		if(nScene == 2)
		{
			SoundPlayManager.StopBGM();
		}
		else
		{
			SoundPlayManager.PlayBGM();
		}
	}
	
	// 로딩씬 시작
	public void StartLoadingScene()
	{
		CCDirector.sharedDirector().runWithScene(NewScene( 0 ));
		// The cast holds because NewScene(0) always builds Scene_ub85cub529. m_SceneLoading keeps
		// that node after m_Scene moves on.
		m_SceneLoading = (Scene_ub85cub529)m_Scene;
	}
	
	@Override
	public void StartFirstScene()
	{
		// State 0 during the push, so no events reach the scene until it is built and the state
		// becomes 2.
		m_iSceneState = 0;
		PushScene( 1 );
		m_iSceneState = 2;
	}
	
	@Override
	public void CallScene(final int nScene)
	{
		// The whole switch runs later on the UI thread. Until it does, events still go to the old
		// scene because the state stays 2.
		S.MainActivity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				// State 1 while popping and 0 while pushing. Example: CallScene(2) pops the
				// current scene, pushes the scene with ID 2, stops the BGM and ends in state 2.
				m_iSceneState = 1;
				PopScene();
				CacheClear();
				m_iSceneState = 0;
				PushScene(nScene);
				m_iSceneState = 2;
			}
		});
	}
	
	private void PopScene()
	{
		// The scene's actions and children are cleared before the managers reset and the director
		// pops it.
		m_Scene.stopAllActions();
		m_Scene.removeAllChildren(true);

		// 리소스 매니저 초기화
		S.G.m_팝업매니저.Reset();
		S.G.m_액션매니저.Reset();
		S.G.m_이펙트매니저.Reset();
		
		CCDirector.sharedDirector().popScene();
	}
	
	private void PushScene(int nScene)
	{
		// 씬 새로 만들개
		CCDirector.sharedDirector().pushScene(NewScene( nScene ));

		SoundBgmPlay(nScene);
	}
	
	public void CacheClear()
	{
		
	}

	// 폰 전체의 상태가 변했을때 사용한다.
	@Override
	public void onPause()
	{
		if( m_Scene != null && m_iSceneState == 2 )
		{
			Sound.PauseBgm();
			S.G.m_팝업매니저.Pause();
			S.G.m_액션매니저.Pause();
			S.G.m_이펙트매니저.Pause();
			m_Scene.onPause();
		}
	}
	
	@Override
	public void onPausePopup()
	{
		if( m_Scene != null && m_iSceneState == 2 )
		{
			m_Scene.onPausePopup();
		}
	}
	
	@Override
	public void onResume()
	{
		if( m_Scene != null && m_iSceneState == 2 )
		{
			Sound.ResumeBgm();
			S.G.m_팝업매니저.Resume();
			S.G.m_액션매니저.Resume();
			S.G.m_이펙트매니저.Resume();
			m_Scene.onResume();
		}
	}
	
	@Override
	public void onResumePopup()
	{
		if( m_Scene != null && m_iSceneState == 2 )
		{
			m_Scene.onResumePopup();
		}
	}
	
	// 키다운 이벤트
	@Override
	public void onKeyBack()
	{
		// The flag is checked before the state, so when it is false the back key is dropped in
		// every state.
		if( S.G.m_b키다운입력가능 )
		{
			if( m_Scene != null && m_iSceneState == 2 )
			{
				// An open popup takes the back key instead of the scene.
				if( S.G.m_팝업매니저.IsPopup() )
				{
					S.G.m_팝업매니저.KeyBack();
				}
				else
				{
					m_Scene.onKeyBack();
				}
			}
		}
	}
	
	// 터치이벤트
	@Override
	public void onTouchEvent(MotionEvent event)
	{
		if( m_Scene != null && m_iSceneState == 2 )
		{
			int action = event.getAction();
			// convertToGL turns Android's top-left screen origin into cocos2d's bottom-left GL
			// coordinates.
			CGPoint fp = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));

			// 팝업이 있다면 먼저 이벤트 처리한다.
			if( S.G.m_팝업매니저.IsPopup() )
			{
				// Only down, up and move are forwarded; any other action, such as cancel, is
				// dropped.
				if( action == MotionEvent.ACTION_DOWN )
					S.G.m_팝업매니저.TouchDownCheck(fp.x, fp.y);
				else if( action == MotionEvent.ACTION_UP )
					S.G.m_팝업매니저.TouchUpCheck(fp.x, fp.y);
				else if( action == MotionEvent.ACTION_MOVE )
					S.G.m_팝업매니저.TouchMoveCheck(fp.x, fp.y);
			}
			else
			{
				// 외부 컨트롤
				if( S.G.m_b터치입력가능 == false )
					return;
				
				// m_b터치입력가능 is only checked when no popup is open, so popups still get touches
				// while it is false.
				if( action == MotionEvent.ACTION_DOWN )
					m_Scene.onTouchDown(fp.x, fp.y);
				else if( action == MotionEvent.ACTION_UP )
					m_Scene.onTouchUp(fp.x, fp.y);
				else if( action == MotionEvent.ACTION_MOVE )
					m_Scene.onTouchMove(fp.x, fp.y);
			}
		}
	}
}

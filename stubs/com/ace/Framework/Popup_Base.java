// Stand-in for the maker's framework (com.ace), which can't be had: base of the popups (480x800 layer), shown by PopupManager, with enter/exit actions named by method.
package com.ace.Framework;

import com.ace.Manager.Cocos2dManager;
import com.ace.Manager.PopupManager;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;

public class Popup_Base extends CCLayer
{
	protected int DLG_X, DLG_Y;
	public CCSprite m_spriteYes, m_spriteNo;
	public int m_iButton;
	protected PopupListener m_Listener;

	private Object m_EnterTarget, m_ExitTarget;
	private String m_sEnter, m_sExit;
	private boolean m_bExit;

	public Popup_Base(int x, int y, PopupListener l)
	{
		DLG_X = x;
		DLG_Y = y;
		m_Listener = l;
	}

	public void SetEnterAction(Object target, String method)
	{
		m_EnterTarget = target;
		m_sEnter = method;
	}

	public void SetExitAction(Object target, String method)
	{
		m_ExitTarget = target;
		m_sExit = method;
	}

	// Called by PopupManager.Show once the popup is on the screen.
	public void Enter()
	{
		if( m_sEnter != null )
			Call(m_EnterTarget, m_sEnter);
	}

	// The exit action ends by calling onClose; PopupManager sends no more input once Exit started.
	public void Exit()
	{
		m_bExit = true;
		if( m_sExit != null )
			Call(m_ExitTarget, m_sExit);
		else
			onClose();
	}

	public boolean IsExit()
	{
		return m_bExit;
	}

	public void onClose()
	{
		PopupManager.GetInstance().Remove(this);
		removeFromParentAndCleanup(true);
		if( m_Listener != null )
			m_Listener.onComplete(this, m_iButton);
	}

	public void onKeyBack()
	{
		m_iButton = Popup.BUTTON_NO;
		Exit();
	}

	public void onTouchDown(float x, float y)
	{
		if( IsButton(m_spriteYes, x, y) )
			ButtonDownEffect(m_spriteYes, true);
		else if( IsButton(m_spriteNo, x, y) )
			ButtonDownEffect(m_spriteNo, true);
	}

	public void onTouchUp(float x, float y)
	{
		Cocos2dManager.ButtonDownEffect(null, false);
		if( IsButton(m_spriteYes, x, y) )
		{
			m_iButton = Popup.BUTTON_YES;
			Exit();
		}
		else if( IsButton(m_spriteNo, x, y) )
		{
			m_iButton = Popup.BUTTON_NO;
			Exit();
		}
	}

	public void onTouchMove(float x, float y)	{}

	@Override
	public void update(float dt)
	{
		onUpdate(dt);
	}

	public void onUpdate(float dt)	{}

	public void onPause()	{ Pause(this, true); }
	public void onResume()	{ Pause(this, false); }

	public boolean TouchDownCheck(CCNode n, float x, float y)	{ return Cocos2dManager.HitTest(n, x, y); }
	public boolean TouchUpCheck(CCNode n, float x, float y)		{ return Cocos2dManager.HitTest(n, x, y); }
	public void ButtonDownEffect(CCNode n, boolean down)		{ Cocos2dManager.ButtonDownEffect(n, down); }

	private static boolean IsButton(CCSprite s, float x, float y)
	{
		return s != null && s.getVisible() && Cocos2dManager.HitTest(s, x, y);
	}

	private static void Pause(CCNode n, boolean pause)
	{
		if( pause )
			n.pauseSchedulerAndActions();
		else
			n.resumeSchedulerAndActions();
		for( CCNode c : n.getChildren() )
			Pause(c, pause);
	}

	private static void Call(Object target, String method)
	{
		try
		{
			target.getClass().getMethod(method).invoke(target);
		}
		catch( ReflectiveOperationException e )
		{
			throw new RuntimeException(e);
		}
	}
}

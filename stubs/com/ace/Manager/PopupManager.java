// Stand-in for the maker's framework (com.ace), which can't be had: the stack of open popups; input goes to the top one.
package com.ace.Manager;

import com.ace.Assist.AceHelper;
import com.ace.Framework.Popup_Base;
import com.ace.Framework.Sound;

import java.util.ArrayList;

import org.cocos2d.nodes.CCDirector;

public class PopupManager
{
	private static PopupManager m_Instance;
	private final ArrayList<Popup_Base> m_List = new ArrayList<Popup_Base>();

	// The last one made is the one Popup.Show uses.
	public PopupManager()
	{
		m_Instance = this;
	}

	public static PopupManager GetInstance()
	{
		return m_Instance;
	}

	public void Show(Popup_Base p)
	{
		m_List.add(p);
		p.scheduleUpdate();	// onUpdate every frame
		CCDirector.sharedDirector().getRunningScene().addChild(p, 1000);
		Sound.PlayEffect(AceHelper.m_iPopupSoundResID);
		p.Enter();
	}

	// Called by Popup_Base.onClose.
	public void Remove(Popup_Base p)
	{
		m_List.remove(p);
	}

	public boolean IsPopup()
	{
		return m_List.isEmpty() == false;
	}

	public Popup_Base GetTop()
	{
		return m_List.isEmpty() ? null : m_List.get(m_List.size() - 1);
	}

	// The top popup, unless it is closing.
	private Popup_Base Input()
	{
		Popup_Base p = GetTop();
		return p == null || p.IsExit() ? null : p;
	}

	public void KeyBack()
	{
		Popup_Base p = Input();
		if( p != null )
			p.onKeyBack();
	}

	public void TouchDownCheck(float x, float y)
	{
		Popup_Base p = Input();
		if( p != null )
			p.onTouchDown(x, y);
	}

	public void TouchUpCheck(float x, float y)
	{
		Popup_Base p = Input();
		if( p != null )
			p.onTouchUp(x, y);
	}

	public void TouchMoveCheck(float x, float y)
	{
		Popup_Base p = Input();
		if( p != null )
			p.onTouchMove(x, y);
	}

	public void Pause()
	{
		for( Popup_Base p : m_List )
			p.onPause();
	}

	public void Resume()
	{
		for( Popup_Base p : m_List )
			p.onResume();
	}

	// Drops every popup without calling its listener.
	public void Reset()
	{
		for( Popup_Base p : m_List )
			p.removeFromParentAndCleanup(true);
		m_List.clear();
	}

	public void Destroy()
	{
		Reset();
	}
}

/*
 * Builds a chooser with two portrait sprites, each carrying a selection overlay as a child, and a
 * single m_spriteNo button. All of them sit on one box sprite. The choice is a boolean read and
 * written through S.G.m_b캐릭터남, never kept on the popup. Touch-up on a portrait writes that flag,
 * and fn_캐릭터선택표시변경 then makes exactly one overlay visible to match it. The constructor also calls
 * it once, so the first frame already reflects the flag. Enter and exit slides move the box
 * between y 0 and 622, and the exit slide ends by calling Close.
 */
package com.braterix.Popup;

import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.ace.Manager.Cocos2dManager;
import com.braterix.Assist.S;
import com.braterix.Manager.Manager_uac8cuc784uc18dub3c4;

import org.cocos2d.actions.ease.CCEaseBackIn;
import org.cocos2d.actions.ease.CCEaseBackOut;
import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class Popup_uce90ub9adud130uc120ud0dd extends Popup_Base
{
	CCSprite 	m_sprite팝업				= CCSprite.sprite("popup/pop_box2.png");
	CCLabel		m_label타이틀			= Cocos2dManager.MakeLabel("캐릭터 선택", CGSize.make(400.0f, 42.0f), CCLabel.TextAlignment.CENTER, 36, ccColor3B.ccWHITE);
	
	CCSprite 	m_sprite남자				= CCSprite.sprite("stage/profile0_1.png");
	CCSprite 	m_sprite여자				= CCSprite.sprite("stage/profile0_2.png");
	
	/**
	 * Each portrait gets its own overlay instance because a node can have only one parent.
	 */
	CCSprite 	m_sprite남자선택				= CCSprite.sprite("stage/profile_select.png");
	CCSprite 	m_sprite여자선택				= CCSprite.sprite("stage/profile_select.png");
	
	public Popup_uce90ub9adud130uc120ud0dd(PopupListener _pListener)
	{
		super(42, 178, _pListener);
		SetEnterAction(this, "fn_팝업시작액션");
		SetExitAction(this, "fn_팝업종료액션");
		
		m_spriteNo				= CCSprite.sprite("popup/btn_8.png");
		
		Cocos2dManager.AddChild(this, m_sprite팝업, DLG_X, DLG_Y);
		Cocos2dManager.AddChild(m_sprite팝업, m_label타이틀, 0, 16);
		Cocos2dManager.AddChild(m_sprite팝업, m_spriteNo, 134, 232);
		
		Cocos2dManager.AddChild(m_sprite팝업, m_sprite남자, 68,88);
		Cocos2dManager.AddChild(m_sprite팝업, m_sprite여자, 216,88);
		
		// The overlays are added without coordinates, so they take AddChild's default placement
		// inside the portrait and move with it.
		Cocos2dManager.AddChild(m_sprite남자, m_sprite남자선택);
		Cocos2dManager.AddChild(m_sprite여자, m_sprite여자선택);
		
		// Called at the end of the constructor so both overlays already exist and the shown state
		// matches the flag's current value before any touch.
		fn_캐릭터선택표시변경();
	}
	
	@Override
	public void onTouchDown(float x, float y) 
	{
		super.onTouchDown(x, y);

		// The else-if means a press that hits both portraits only highlights the male one.
		if(TouchDownCheck(m_sprite남자, x, y))
		{
			this.ButtonDownEffect(m_sprite남자, true);
		}
		else if(TouchDownCheck(m_sprite여자, x, y))
		{
			this.ButtonDownEffect(m_sprite여자, true);
		}
	}
	
	@Override
	public void onTouchUp(float x, float y) 
	{
		super.onTouchUp(x, y);

		// The same order applies on release: the male portrait is checked first. A release over
		// neither portrait leaves the flag and the overlays unchanged.
		if(TouchUpCheck(m_sprite남자, x, y))
		{
			S.G.m_b캐릭터남 = true;
			
			fn_캐릭터선택표시변경();
		}
		else if(TouchUpCheck(m_sprite여자, x, y))
		{
			S.G.m_b캐릭터남 = false;
			
			fn_캐릭터선택표시변경();
		}
	}
	
	public void fn_캐릭터선택표시변경()
	{
		// Visibility is set for both overlays in each branch, so after any call exactly one is
		// shown.
		if(S.G.m_b캐릭터남)
		{
			m_sprite남자선택.setVisible(true);
			m_sprite여자선택.setVisible(false);
		}
		else
		{
			m_sprite남자선택.setVisible(false);
			m_sprite여자선택.setVisible(true);
		}
	}

	
	public void fn_팝업시작액션()
	{
		CCMoveTo Move 			= CCMoveTo.action(Manager_uac8cuc784uc18dub3c4.PopupSpeed(), CGPoint.ccp(42, 622));
		CCEaseBackOut MoveOut 	= CCEaseBackOut.action(Move);
		
		m_sprite팝업.setPosition(CGPoint.ccp(42, 0));
		// Moving to y 0 before running the action means every entry slides the whole chooser up to
		// 622 from the same start.
		m_sprite팝업.runAction(MoveOut);
	}

	public void fn_팝업종료액션()
	{
		CCMoveTo Move 			= CCMoveTo.action(Manager_uac8cuc784uc18dub3c4.PopupSpeed(), CGPoint.ccp(42, 0));
		CCEaseBackIn MoveIn 		= CCEaseBackIn.action(Move);
		CCCallFunc Callfunc 	= CCCallFunc.action(this, "Close");
		CCSequence Seq 			= CCSequence.actions(MoveIn, Callfunc);
		
		// The sequence runs Close only after the box reaches y 0, so onClose follows the finished
		// slide-down.
		m_sprite팝업.runAction(Seq);
	}
	
	public void Close()
	{
		onClose();
	}
}

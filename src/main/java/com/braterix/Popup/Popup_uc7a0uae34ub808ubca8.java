/*
 * Builds a single-button notice for a given level, showing a profile image and a one-line message
 * that both depend on that level, all on one box sprite. Only m_spriteNo is created. The enter
 * method, registered with the base class by name, slides the box from y 0 up to 622. The exit
 * method slides it back down and then calls Close, which calls onClose. Touches are left entirely
 * to the base class.
 */
package com.braterix.Popup;

import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.ace.Manager.Cocos2dManager;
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

public class Popup_uc7a0uae34ub808ubca8 extends Popup_Base
{
	CCSprite 	m_sprite팝업				= CCSprite.sprite("popup/pop_box2.png");
	CCLabel		m_label타이틀			= Cocos2dManager.MakeLabel("알림", CGSize.make(400.0f, 42.0f), CCLabel.TextAlignment.CENTER, 36, ccColor3B.ccWHITE);
	/**
	 * Sized 30 high for one line, unlike the 50-high two-line label in the other level notice.
	 */
	CCLabel 	m_label내용				= Cocos2dManager.MakeLabel("", CGSize.make(380.0f, 30.0f), CCLabel.TextAlignment.CENTER, 20, ccColor3B.ccWHITE);
	
	public Popup_uc7a0uae34ub808ubca8(int 레벨, PopupListener _pListener)
	{
		super(42, 178, _pListener);
		SetEnterAction(this, "fn_팝업시작액션");
		SetExitAction(this, "fn_팝업종료액션");
		
		m_spriteNo				= CCSprite.sprite("popup/btn_8.png");
		
		Cocos2dManager.AddChild(this, m_sprite팝업, DLG_X, DLG_Y);
		Cocos2dManager.AddChild(m_sprite팝업, m_label타이틀, 0, 16);
		Cocos2dManager.AddChild(m_sprite팝업, m_spriteNo, 134, 232);
		
		// The image uses 레벨 itself with the _3 suffix, while the message below shows 레벨-1. With 레벨
		// 3, it loads stage/profile3_3.png and the text names level 2.
		Cocos2dManager.AddChild(m_sprite팝업, String.format("stage/profile%d_3.png", (레벨)), 154,74).setScale(0.8f);
		
		Cocos2dManager.AddChild(m_sprite팝업, m_label내용, 10, 184);
		
		// The number is computed as 레벨-1, so 레벨 0 prints -1. This class does not check the range
		// of 레벨.
		m_label내용.setString(String.format("레벨%d을 먼저 깨고 오시오.", (레벨-1)));
	}
	
	public void fn_팝업시작액션()
	{
		CCMoveTo Move 			= CCMoveTo.action(Manager_uac8cuc784uc18dub3c4.PopupSpeed(), CGPoint.ccp(42, 622));
		CCEaseBackOut MoveOut 	= CCEaseBackOut.action(Move);
		
		m_sprite팝업.setPosition(CGPoint.ccp(42, 0));
		// The back-out ease overshoots and settles at y 622, after the box has been forced back to
		// y 0.
		m_sprite팝업.runAction(MoveOut);
	}

	public void fn_팝업종료액션()
	{
		CCMoveTo Move 			= CCMoveTo.action(Manager_uac8cuc784uc18dub3c4.PopupSpeed(), CGPoint.ccp(42, 0));
		CCEaseBackIn MoveIn 		= CCEaseBackIn.action(Move);
		CCCallFunc Callfunc 	= CCCallFunc.action(this, "Close");
		// Close must stay public under that name for CCCallFunc to find it once the slide-down has
		// finished.
		CCSequence Seq 			= CCSequence.actions(MoveIn, Callfunc);
		
		m_sprite팝업.runAction(Seq);
	}
	
	public void Close()
	{
		onClose();
	}
}

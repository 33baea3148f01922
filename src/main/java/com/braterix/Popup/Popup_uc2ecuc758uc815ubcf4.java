/*
 * Shows a fixed information dialog: a title, one image and a single button assigned to m_spriteNo,
 * all children of one box sprite. The box slides up from y 0 to 622 when it enters. When it exits,
 * it slides back down and a sequence then calls Close, and through it onClose, once the move ends.
 * No touch methods are overridden, so every press on this popup is left to the base class.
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

public class Popup_uc2ecuc758uc815ubcf4 extends Popup_Base
{
	CCSprite 	m_sprite팝업				= CCSprite.sprite("popup/pop_box2.png");
	CCLabel		m_label타이틀			= Cocos2dManager.MakeLabel("심의정보", CGSize.make(400.0f, 42.0f), CCLabel.TextAlignment.CENTER, 36, ccColor3B.ccWHITE);
	
	public Popup_uc2ecuc758uc815ubcf4(PopupListener _pListener)
	{
		super(42, 178, _pListener);
		SetEnterAction(this, "fn_팝업시작액션");
		SetExitAction(this, "fn_팝업종료액션");
		
		// m_spriteNo is the only button created here; m_spriteYes is never assigned by this class.
		m_spriteNo				= CCSprite.sprite("popup/btn_8.png");
		
		Cocos2dManager.AddChild(this, m_sprite팝업, DLG_X, DLG_Y);
		// The image and title are placed relative to the box's own origin, not the screen, so they
		// move with it during the slide.
		Cocos2dManager.AddChild(m_sprite팝업, "popup/grade.png", 16,70);
		Cocos2dManager.AddChild(m_sprite팝업, m_label타이틀, 0, 16);
		Cocos2dManager.AddChild(m_sprite팝업, m_spriteNo, 134, 232);
	}
	
	public void fn_팝업시작액션()
	{
		CCMoveTo Move 			= CCMoveTo.action(Manager_uac8cuc784uc18dub3c4.PopupSpeed(), CGPoint.ccp(42, 622));
		CCEaseBackOut MoveOut 	= CCEaseBackOut.action(Move);
		
		// Starting at y 0 with a back-out ease makes the box rise past 622 and settle back,
		// whatever position the constructor gave it.
		m_sprite팝업.setPosition(CGPoint.ccp(42, 0));
		m_sprite팝업.runAction(MoveOut);
	}

	public void fn_팝업종료액션()
	{
		CCMoveTo Move 			= CCMoveTo.action(Manager_uac8cuc784uc18dub3c4.PopupSpeed(), CGPoint.ccp(42, 0));
		CCEaseBackIn MoveIn 		= CCEaseBackIn.action(Move);
		// Close is looked up by name when the action runs, so renaming it would stop onClose from
		// being reached after the exit slide.
		CCCallFunc Callfunc 	= CCCallFunc.action(this, "Close");
		CCSequence Seq 			= CCSequence.actions(MoveIn, Callfunc);
		
		m_sprite팝업.runAction(Seq);
	}
	
	public void Close()
	{
		onClose();
	}
}

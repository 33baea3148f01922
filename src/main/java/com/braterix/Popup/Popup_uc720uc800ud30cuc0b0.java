/*
 * Builds a yes/no dialog on one box sprite: a title, two buttons stored in the inherited
 * m_spriteYes and m_spriteNo, and three stacked labels. The middle label gets its text from
 * S.G.fn_개평머니스트링(true). The enter method, passed to the base class by name, slides the box from y
 * 0 up to 622. The exit method slides it back to 0 and then runs Close, which forwards to onClose.
 * Button handling is not overridden here, so the base class receives all touches.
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

public class Popup_uc720uc800ud30cuc0b0 extends Popup_Base
{
	CCSprite 	m_sprite팝업				= CCSprite.sprite("popup/pop_box2.png");
	CCLabel		m_label타이틀			= Cocos2dManager.MakeLabel("저런, 파산하셨구려!", CGSize.make(400.0f, 42.0f), CCLabel.TextAlignment.CENTER, 36, ccColor3B.ccWHITE);
	
	public Popup_uc720uc800ud30cuc0b0(PopupListener _pListener)
	{
		super(42, 178, _pListener);
		SetEnterAction(this, "fn_팝업시작액션");
		SetExitAction(this, "fn_팝업종료액션");
		
		// Both buttons are created before being attached so that the inherited fields and the
		// children on the box are the same objects.
		m_spriteYes				= CCSprite.sprite("popup/btn_14.png");
		m_spriteNo				= CCSprite.sprite("popup/btn_6.png");
		
		Cocos2dManager.AddChild(this, m_sprite팝업, DLG_X, DLG_Y);
		Cocos2dManager.AddChild(m_sprite팝업, m_label타이틀, 0, 16);
		// In this popup m_spriteYes sits on the right at x 214 and m_spriteNo on the left at x 50.
		Cocos2dManager.AddChild(m_sprite팝업, m_spriteYes, 214, 232);
		Cocos2dManager.AddChild(m_sprite팝업, m_spriteNo, 50, 232);
		
		// The three labels share x 20 and a width of 354 and stack at y 96, 130 and 168, with the
		// middle one two points taller than the outer two.
		Cocos2dManager.AddChild(m_sprite팝업, Cocos2dManager.MakeLabel("추천게임을 한번 보시고", CGSize.make(354.0f, 30.0f), CCLabel.TextAlignment.CENTER, 26, ccColor3B.ccWHITE), 20, 96);
		// The amount string is read once, at construction, so the label keeps that text even if
		// the value changes while the popup is open. It alone is coloured (255,210,0); the lines
		// around it are white.
		Cocos2dManager.AddChild(m_sprite팝업, Cocos2dManager.MakeLabel(S.G.fn_개평머니스트링(true), CGSize.make(354.0f, 34.0f), CCLabel.TextAlignment.CENTER, 30, ccColor3B.ccc3(255,210,0)), 20, 130);
		Cocos2dManager.AddChild(m_sprite팝업, Cocos2dManager.MakeLabel("을 받으시겠소?", CGSize.make(354.0f, 30.0f), CCLabel.TextAlignment.CENTER, 26, ccColor3B.ccWHITE), 20, 168);
	}
	
	public void fn_팝업시작액션()
	{
		CCMoveTo Move 			= CCMoveTo.action(Manager_uac8cuc784uc18dub3c4.PopupSpeed(), CGPoint.ccp(42, 622));
		CCEaseBackOut MoveOut 	= CCEaseBackOut.action(Move);
		
		m_sprite팝업.setPosition(CGPoint.ccp(42, 0));
		// The back-out ease overshoots 622 before settling, which is why the start point is forced
		// to y 0 first.
		m_sprite팝업.runAction(MoveOut);
	}

	public void fn_팝업종료액션()
	{
		CCMoveTo Move 			= CCMoveTo.action(Manager_uac8cuc784uc18dub3c4.PopupSpeed(), CGPoint.ccp(42, 0));
		CCEaseBackIn MoveIn 		= CCEaseBackIn.action(Move);
		CCCallFunc Callfunc 	= CCCallFunc.action(this, "Close");
		// The sequence delays Close until the slide-down ends, so onClose is not reached while the
		// box is still visible on screen.
		CCSequence Seq 			= CCSequence.actions(MoveIn, Callfunc);
		
		m_sprite팝업.runAction(Seq);
	}
	
	public void Close()
	{
		onClose();
	}
}

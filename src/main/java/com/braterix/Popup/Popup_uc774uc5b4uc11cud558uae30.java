/*
 * Builds a yes/no notice for a given level. It shows a profile image chosen from that level, a
 * fixed two-line message, and buttons stored in the inherited m_spriteYes and m_spriteNo, all
 * placed on one box sprite. The enter and exit methods are passed to the base class by name. One
 * slides the box from y 0 to 622. The other slides it back and then calls Close, which calls
 * onClose. The level is used only in the constructor and is not kept.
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

public class Popup_uc774uc5b4uc11cud558uae30 extends Popup_Base
{
	CCSprite 	m_sprite팝업				= CCSprite.sprite("popup/pop_box2.png");
	CCLabel		m_label타이틀			= Cocos2dManager.MakeLabel("알림", CGSize.make(400.0f, 42.0f), CCLabel.TextAlignment.CENTER, 36, ccColor3B.ccWHITE);
	/**
	 * Created empty and filled at the end of the constructor; its 50-unit height leaves room for
	 * the two lines of size-20 text set there.
	 */
	CCLabel 	m_label내용				= Cocos2dManager.MakeLabel("", CGSize.make(380.0f, 50.0f), CCLabel.TextAlignment.CENTER, 20, ccColor3B.ccWHITE);
	
	public Popup_uc774uc5b4uc11cud558uae30(int 레벨, PopupListener _pListener)
	{
		// Passing 178 here pairs with the 622 slide target used by fn_팝업시작액션, the same pair the
		// other 178-based popups use.
		super(42, 178, _pListener);
		SetEnterAction(this, "fn_팝업시작액션");
		SetExitAction(this, "fn_팝업종료액션");
		
		m_spriteYes				= CCSprite.sprite("popup/btn_13.png");
		m_spriteNo				= CCSprite.sprite("popup/btn_12.png");
		
		Cocos2dManager.AddChild(this, m_sprite팝업, DLG_X, DLG_Y);
		Cocos2dManager.AddChild(m_sprite팝업, m_label타이틀, 0, 16);
		Cocos2dManager.AddChild(m_sprite팝업, m_spriteYes, 214, 232);
		Cocos2dManager.AddChild(m_sprite팝업, m_spriteNo, 50, 232);
		
		// The image index is 레벨+1, so 레벨 0 loads stage/profile1_1.png. AddChild returns the new
		// node, which is then scaled to 0.8 in place.
		Cocos2dManager.AddChild(m_sprite팝업, String.format("stage/profile%d_1.png", (레벨+1)), 154,74).setScale(0.8f);
		
		Cocos2dManager.AddChild(m_sprite팝업, m_label내용, 10, 174);
		
		// The embedded newline splits the message into the two lines the label was sized for.
		m_label내용.setString("먼저 진행 중이던 판이 있소. \n끝까지 마무리 하고 다시 오시겠소?");
	}
	
	public void fn_팝업시작액션()
	{
		CCMoveTo Move 			= CCMoveTo.action(Manager_uac8cuc784uc18dub3c4.PopupSpeed(), CGPoint.ccp(42, 622));
		CCEaseBackOut MoveOut 	= CCEaseBackOut.action(Move);
		
		m_sprite팝업.setPosition(CGPoint.ccp(42, 0));
		// The box is moved to y 0 before the move action, so the slide always starts below its
		// final height of 622.
		m_sprite팝업.runAction(MoveOut);
	}

	public void fn_팝업종료액션()
	{
		CCMoveTo Move 			= CCMoveTo.action(Manager_uac8cuc784uc18dub3c4.PopupSpeed(), CGPoint.ccp(42, 0));
		CCEaseBackIn MoveIn 		= CCEaseBackIn.action(Move);
		CCCallFunc Callfunc 	= CCCallFunc.action(this, "Close");
		// Close runs only after MoveIn completes, because CCSequence starts each action after the
		// previous one ends.
		CCSequence Seq 			= CCSequence.actions(MoveIn, Callfunc);
		
		m_sprite팝업.runAction(Seq);
	}
	
	public void Close()
	{
		onClose();
	}
}

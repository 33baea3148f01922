/*
 * Builds a dialog from one box sprite that carries every other element: a title, a fixed text
 * image, a close button, and two buttons stored in the inherited m_spriteYes and m_spriteNo.
 * Because all of them are children of the box, moving the box moves the whole dialog. The
 * constructor passes the enter and exit methods to the base class by their string names. On entry
 * the box slides up from y 0 to 594. On exit it slides back down and only then calls Close, which
 * hands over to onClose.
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

// 리뷰.
public class Popup_ub9acubdf0 extends Popup_Base
{
	CCSprite 	m_sprite팝업				= CCSprite.sprite("popup/pop_box1.png");
	CCSprite 	m_sprite닫기				= CCSprite.sprite("popup/btn_close.png");
	CCLabel		m_label타이틀			= Cocos2dManager.MakeLabel("부탁하오!", CGSize.make(400.0f, 38.0f), CCLabel.TextAlignment.CENTER, 30, ccColor3B.ccWHITE);
	
	public Popup_ub9acubdf0(PopupListener _pListener)
	{
		// The base gets 206, while the other popups pass 178. The difference of 28 matches this
		// popup's slide target of 594 against their 622.
		super(42, 206, _pListener);
		SetEnterAction(this, "fn_팝업시작액션");
		SetExitAction(this, "fn_팝업종료액션");
		
		Cocos2dManager.AddChild(this, m_sprite팝업, DLG_X, DLG_Y);
		Cocos2dManager.AddChild(m_sprite팝업, m_label타이틀, 0, 20);
		
		// 리뷰 텍스트
		Cocos2dManager.AddChild(m_sprite팝업, "popup/review_text.png", 72, 62);
		
		Cocos2dManager.AddChild(m_sprite팝업, m_sprite닫기,368,-18);
		
		// AddChild returns the node it added, so casting that result lets the inherited button
		// fields refer to the sprites actually shown on the box.
		m_spriteYes = (CCSprite) Cocos2dManager.AddChild(m_sprite팝업,"popup/btn_7.png", 50,164);
		m_spriteNo = (CCSprite) Cocos2dManager.AddChild(m_sprite팝업,"popup/btn_6.png", 216,164);
	}
	
	@Override
	public void onTouchDown(float x, float y) 
	{
		super.onTouchDown(x, y);
		
		// Only the close button gets a pressed effect here; any other press handling happens in
		// the super call above.
		if(TouchDownCheck(m_sprite닫기, x, y))
		{
			this.ButtonDownEffect(m_sprite닫기, true);
		}
	}
	
	@Override
	public void onTouchUp(float x, float y) 
	{
		super.onTouchUp(x, y);
		
		// Releasing over the close button goes through onKeyBack instead of starting the exit
		// slide directly.
		if(TouchUpCheck(m_sprite닫기, x, y))
		{
			onKeyBack();
		}
	}
	
	public void fn_팝업시작액션()
	{
		CCMoveTo Move 			= CCMoveTo.action(Manager_uac8cuc784uc18dub3c4.PopupSpeed(), CGPoint.ccp(42, 594));
		CCEaseBackOut MoveOut 	= CCEaseBackOut.action(Move);
		
		// Resetting to y 0 replaces the DLG_X, DLG_Y position set in the constructor, so every
		// entry starts from the same spot. CCEaseBackOut overshoots 594 slightly before it
		// settles.
		m_sprite팝업.setPosition(CGPoint.ccp(42, 0));
		m_sprite팝업.runAction(MoveOut);
	}

	public void fn_팝업종료액션()
	{
		CCMoveTo Move 			= CCMoveTo.action(Manager_uac8cuc784uc18dub3c4.PopupSpeed(), CGPoint.ccp(42, 0));
		CCEaseBackIn MoveIn 		= CCEaseBackIn.action(Move);
		// CCCallFunc finds Close by its name, so the method must stay public and keep exactly that
		// name. Putting it after the move in the sequence keeps the popup open until the slide
		// finishes.
		CCCallFunc Callfunc 	= CCCallFunc.action(this, "Close");
		CCSequence Seq 			= CCSequence.actions(MoveIn, Callfunc);
		m_sprite팝업.runAction(Seq);
	}
	
	public void Close()
	{
		onClose();
	}
}

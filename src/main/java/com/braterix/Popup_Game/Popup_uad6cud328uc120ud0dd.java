/*
 * Builds a yes/no choice popup that shows a fixed question and a half-scale card image
 * (card/33.png) inside the same dialog box and slide animation as the prompt built from m_iGo. It
 * plays fn_선택팝업 when created. Entering moves the box from (42, 0) to (42, 594) with back-out
 * easing. Exiting moves it back with back-in easing and then calls Close, which calls onClose. The
 * enter action, the exit action and Close are all bound by method name, so those names must not
 * change.
 */
package com.braterix.Popup_Game;

import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.ace.Manager.Cocos2dManager;
import com.braterix.Manager.Manager_uac8cuc784uc18dub3c4;
import com.braterix.Manager.SoundPlayManager;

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

public class Popup_uad6cud328uc120ud0dd extends Popup_Base
{
	CCSprite	m_sprite팝업 = CCSprite.sprite("popup/pop_box1.png");
	CCLabel		m_label타이틀 = Cocos2dManager.MakeLabel("쌍피로 사용할까요?", CGSize.make(400, 38), CCLabel.TextAlignment.CENTER, 30, ccColor3B.ccWHITE);
	
	public Popup_uad6cud328uc120ud0dd(PopupListener pl)
	{
		super(42, 206, pl);
		
		SetEnterAction(this, "fn_팝업시작액션");
		SetExitAction(this, "fn_팝업종료액션");
		
		CCSprite 효과이미지 = CCSprite.sprite("card/33.png");
		효과이미지.setScale(0.5f);
		
		Cocos2dManager.AddChild(this, m_sprite팝업, DLG_X, DLG_Y);
		Cocos2dManager.AddChild(m_sprite팝업, m_label타이틀, 0, 20);
		Cocos2dManager.AddChild(m_sprite팝업, 효과이미지, 174, 76);
		
		// Yes uses btn_10 on the right (x 216) and No uses btn_9 on the left (x 50), the mirror of
		// the other prompt's layout.
		m_spriteYes = (CCSprite) Cocos2dManager.AddChild(m_sprite팝업, "popup/btn_10.png", 216, 164);
		m_spriteNo =  (CCSprite) Cocos2dManager.AddChild(m_sprite팝업, "popup/btn_9.png", 50, 164);
		
		SoundPlayManager.fn_선택팝업();
	}
	
	/**
	 * Empty override: the back key is ignored.
	 */
	public void onKeyBack()
	{
	}
	
	public void fn_팝업시작액션()
	{
		CCMoveTo mt = CCMoveTo.action(Manager_uac8cuc784uc18dub3c4.PopupSpeed(), CGPoint.ccp(42, 594));
		CCEaseBackOut ebo = CCEaseBackOut.action(mt);
		
		m_sprite팝업.setPosition(CGPoint.ccp(42, 0));
		m_sprite팝업.runAction(ebo);
	}
	/**
	 * The move and the Close call run in one CCSequence, so the popup is removed only once the box
	 * is back at (42, 0).
	 */
	public void fn_팝업종료액션()
	{
		CCMoveTo mt = CCMoveTo.action(Manager_uac8cuc784uc18dub3c4.PopupSpeed(), CGPoint.ccp(42, 0));
		CCEaseBackIn ebi = CCEaseBackIn.action(mt);
		CCCallFunc cf = CCCallFunc.action(this, "Close");
		CCSequence se = CCSequence.actions(ebi, cf);
		m_sprite팝업.runAction(se);
	}
	public void Close()
	{
		this.onClose();
	}
}

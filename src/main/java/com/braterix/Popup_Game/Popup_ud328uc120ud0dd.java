/*
 * Builds a popup that shows two card images, iCardNum1 and iCardNum2, side by side at 0.8 scale
 * under a title. The card sprites are stored in the base class's yes and no sprite fields, so they
 * stand in for the usual buttons. The enter and exit actions are passed by name, as in the other
 * popups. The box slides up to y 594 and back down to y 0 before Close calls onClose.
 */
package com.braterix.Popup_Game;

import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.ace.Manager.Cocos2dManager;
import com.braterix.Game.Card;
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

// 중앙 두장카드중에 선택
public class Popup_ud328uc120ud0dd extends Popup_Base
{
	// 팝업공간
	CCSprite m_sprite팝업 = CCSprite.sprite("popup/pop_box1.png");
	
	// 안내메시지
	CCLabel m_label타이틀 = Cocos2dManager.MakeLabel("패를 선택하시오.", CGSize.make(400, 38), CCLabel.TextAlignment.CENTER, 30, ccColor3B.ccWHITE);	
	
	public Popup_ud328uc120ud0dd(int iCardNum1, int iCardNum2, PopupListener aListener) 
	{
		super(42, 206, aListener);

	    SetEnterAction(this, "fn_팝업시작액션");
	    SetExitAction(this, "fn_팝업종료액션");
	    
		// iCardNum1 fills the yes slot and iCardNum2 the no slot, so whichever slot the base class
		// reports identifies which of the two cards was picked.
		m_spriteYes = CCSprite.sprite(Card.GetFileName(iCardNum1));
		m_spriteNo = CCSprite.sprite(Card.GetFileName(iCardNum2));
		m_spriteYes.setScale(0.8f);
		m_spriteNo.setScale(0.8f);
		
		Cocos2dManager.AddChild(this, m_sprite팝업, DLG_X, DLG_Y);
		Cocos2dManager.AddChild(m_sprite팝업, m_label타이틀, 0, 20);
		// The two cards sit 116 units apart on the box.
		Cocos2dManager.AddChild(m_sprite팝업, m_spriteYes, 100, 84);
		Cocos2dManager.AddChild(m_sprite팝업, m_spriteNo, 216, 84);
		
		SoundPlayManager.fn_선택팝업();
	}
	
	@Override
	public void onKeyBack() 
	{
	}
	
	// 시작 액션
	public void fn_팝업시작액션()
	{
		CCMoveTo move = CCMoveTo.action(Manager_uac8cuc784uc18dub3c4.PopupSpeed(), CGPoint.ccp(42, 594));
		CCEaseBackOut moveEase = CCEaseBackOut.action(move);
		// The box is reset to y 0 before the eased move, so each showing starts from the bottom
		// whatever position AddChild gave it.
		m_sprite팝업.setPosition(CGPoint.ccp(42, 0));
		m_sprite팝업.runAction(moveEase);
	}

	// 종료 액션
	public void fn_팝업종료액션()
	{
		CCMoveTo move = CCMoveTo.action(Manager_uac8cuc784uc18dub3c4.PopupSpeed(), CGPoint.ccp(42, 0));
		CCEaseBackIn moveEase = CCEaseBackIn.action(move);
		CCCallFunc callCloseFunc = CCCallFunc.action(this, "Close");		

		// The sequence runs Close only when the slide down is done.
		CCSequence sequence = CCSequence.actions(moveEase, callCloseFunc);
		m_sprite팝업.runAction(sequence);
	}
	
	public void Close()
	{
		onClose();
	}
}

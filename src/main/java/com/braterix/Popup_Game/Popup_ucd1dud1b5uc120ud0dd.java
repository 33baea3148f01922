/*
 * Builds a popup that shows four card images in a row and the amount for 7 points at the per-point
 * stake, with yes and no button sprites underneath. The constructor passes fn_팝업시작액션 and fn_팝업종료액션
 * by name to SetEnterAction and SetExitAction. It then attaches every label, card and button to
 * the box sprite, fills in the amount labels and plays a sound. The enter action slides the box up
 * from y 0. The exit action slides it back down and then calls Close, which hands off to onClose.
 * onKeyBack is overridden with an empty body.
 */
package com.braterix.Popup_Game;

import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.ace.Manager.Cocos2dManager;
import com.braterix.Assist.S;
import com.braterix.Game.Card;
import com.braterix.Manager.Manager_uac8cuc784uc18dub3c4;
import com.braterix.Manager.SoundPlayManager;

import java.math.BigInteger;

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

// 총통: 같은 월 4장, 7점 기준 금액 안내
public class Popup_ucd1dud1b5uc120ud0dd extends Popup_Base
{
	// 팝업공간
	CCSprite m_sprite팝업 = CCSprite.sprite("popup/pop_box2.png");
	
	// 안내메시지
	CCLabel m_label타이틀 = Cocos2dManager.MakeLabel("총통이오.", CGSize.make(400, 42), CCLabel.TextAlignment.CENTER, 36, ccColor3B.ccWHITE);	

	CCLabel m_label텍스트 = Cocos2dManager.MakeLabel("스톱시 획득 금액", CGSize.make(380, 24), CCLabel.TextAlignment.CENTER, 20, ccColor3B.ccWHITE);	

	CCLabel m_label금액 = Cocos2dManager.MakeLabel("", CGSize.make(380, 24), CCLabel.TextAlignment.CENTER, 20, ccColor3B.ccWHITE);	

	CCLabel m_label점수 = Cocos2dManager.MakeLabel("", CGSize.make(380, 24), CCLabel.TextAlignment.CENTER, 20, ccColor3B.ccWHITE);	


	public Popup_ucd1dud1b5uc120ud0dd(PopupListener aListener) 
	{
		super(42, 178, aListener);

	    SetEnterAction(this, "fn_팝업시작액션");
	    SetExitAction(this, "fn_팝업종료액션");

	    // 기리 4장 생성
		int i기리시작번호 = (S.G.m_i총통카드번호-1)*4+1;
		// Card numbers are taken in groups of four, so S.G.m_i총통카드번호 n gives a first number of
		// (n-1)*4+1; for n = 3 that is 9, and the four sprites load cards 9 through 12.
		CCSprite sprite기리1 = CCSprite.sprite(Card.GetFileName(i기리시작번호));		// 각 타입의 기려 1번
		sprite기리1.setScale(0.5f);
		
		CCSprite sprite기리2 = CCSprite.sprite(Card.GetFileName(i기리시작번호+1));
		sprite기리2.setScale(0.5f);

		CCSprite sprite기리3 = CCSprite.sprite(Card.GetFileName(i기리시작번호+2));
		sprite기리3.setScale(0.5f);

		CCSprite sprite기리4 = CCSprite.sprite(Card.GetFileName(i기리시작번호+3));
		sprite기리4.setScale(0.5f);

		// The box is attached first so that the labels, cards and buttons become its children,
		// placed relative to it and carried along by the slide actions that move only the box.
		Cocos2dManager.AddChild(this, m_sprite팝업, DLG_X, DLG_Y);
		Cocos2dManager.AddChild(m_sprite팝업, m_label타이틀, 0, 16);
		Cocos2dManager.AddChild(m_sprite팝업, sprite기리1, 86, 70);
		Cocos2dManager.AddChild(m_sprite팝업, sprite기리2, 145, 70);
		Cocos2dManager.AddChild(m_sprite팝업, sprite기리3, 203, 70);
		Cocos2dManager.AddChild(m_sprite팝업, sprite기리4, 262, 70);

		Cocos2dManager.AddChild(m_sprite팝업, m_label텍스트, 10, 157);
		Cocos2dManager.AddChild(m_sprite팝업, m_label금액, 10, 181);
		Cocos2dManager.AddChild(m_sprite팝업, m_label점수, 10, 205);

		// 예 버튼 
		m_spriteYes = (CCSprite) Cocos2dManager.AddChild(m_sprite팝업, "popup/btn_4.png", 50, 232);	

		// 아니오 버튼 
		m_spriteNo = (CCSprite) Cocos2dManager.AddChild(m_sprite팝업, "popup/btn_5.png", 214, 232);	
		
		// BigInteger keeps the product from being limited by int; with a stake of 1000 the amount
		// label shows the formatted 7000 and the score label shows "7점x" followed by the formatted
		// 1000.
		BigInteger biGetMoney = BigInteger.valueOf(S.G.m_i점당판돈);
		biGetMoney = biGetMoney.multiply(BigInteger.valueOf(7));

		m_label금액.setString(S.G.fn_머니스트링(biGetMoney));
		m_label점수.setString("7점x" + S.G.fn_머니스트링(BigInteger.valueOf(S.G.m_i점당판돈)));
		
		SoundPlayManager.fn_선택팝업();
	}
	
	@Override
	public void onKeyBack() 
	{
	}
	
	// 시작 액션
	public void fn_팝업시작액션()
	{
		CCMoveTo move = CCMoveTo.action(Manager_uac8cuc784uc18dub3c4.PopupSpeed(), CGPoint.ccp(42, 622));
		CCEaseBackOut moveEase = CCEaseBackOut.action(move);
		// setPosition runs before the action, so the slide always starts at y 0 rather than at
		// DLG_Y, then eases with overshoot up to y 622.
		m_sprite팝업.setPosition(CGPoint.ccp(42, 0));
		m_sprite팝업.runAction(moveEase);
	}

	// 종료 액션
	public void fn_팝업종료액션()
	{
		CCMoveTo move = CCMoveTo.action(Manager_uac8cuc784uc18dub3c4.PopupSpeed(), CGPoint.ccp(42, 0));
		CCEaseBackIn moveEase = CCEaseBackIn.action(move);
		CCCallFunc callCloseFunc = CCCallFunc.action(this, "Close");		

		// CCSequence runs Close only after the downward ease finishes. CCCallFunc finds Close by
		// its name, so renaming that method would break the close step.
		CCSequence sequence = CCSequence.actions(moveEase, callCloseFunc);
		m_sprite팝업.runAction(sequence);
	}
	
	public void Close()
	{
		onClose();
	}
}

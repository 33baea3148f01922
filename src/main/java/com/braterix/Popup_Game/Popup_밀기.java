/*
 * Builds the 밀기 dialog. The constructor lays labels and two buttons onto one box sprite and picks
 * the wording from bUserWin. It shows the next round's multiplier, which it derives from the
 * shared push count in S.G. The enter and exit actions slide that box in and out, and the exit
 * sequence ends by calling Close, which hands control back through onClose.
 */
package com.braterix.Popup_Game;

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

public class Popup_밀기 extends Popup_Base {

	CCSprite m_sprite팝업;

	CCLabel m_label타이틀;
		
	public Popup_밀기(boolean bUserWin, PopupListener popupListener) {
		super(42, 178, popupListener);
		
		m_sprite팝업 = CCSprite.sprite("popup/pop_box2.png");
		m_label타이틀 = Cocos2dManager.MakeLabel("", CGSize.make(400, 38), CCLabel.TextAlignment.CENTER, 30, ccColor3B.ccWHITE);
		
		
		// The enter and exit callbacks are registered by method name. Renaming fn_팝업시작액션 or
		// fn_팝업종료액션 means these strings must change too.
		SetEnterAction(this, "fn_팝업시작액션");
		SetExitAction(this, "fn_팝업종료액션");
		
		// The multiplier doubles with each earlier push: an m_i밀기횟수 of 0 gives 2, 1 gives 4 and 2
		// gives 8.
		int 배수 = (int)Math.pow(2, S.G.m_i밀기횟수+1);
		
		
		// The box is attached at the base class's DLG_X, DLG_Y, and every later label and button
		// is a child of the box, so they all move with its slide animations.
		Cocos2dManager.AddChild(this, m_sprite팝업, DLG_X, DLG_Y);
		Cocos2dManager.AddChild(m_sprite팝업, m_label타이틀, 0, 20);
		
		
		// A true bUserWin shows the normal offer. A false one shows the 억지로 밀기 wording, which has
		// four lines at different y positions.
		if( bUserWin ){
			m_label타이틀.setString(String.format("%d배 밀기 하시겠소?", 배수));
			
			Cocos2dManager.AddChild(m_sprite팝업, Cocos2dManager.MakeLabel("이번판 무효", CGSize.make(400, 30), CCLabel.TextAlignment.CENTER, 26, ccColor3B.ccWHITE), 
					0, 96);
			Cocos2dManager.AddChild(m_sprite팝업, Cocos2dManager.MakeLabel(String.format("다음판 %d배!",배수), CGSize.make(400, 34), CCLabel.TextAlignment.CENTER, 30, ccColor3B.ccc3(255,210,0)), 
					0, 130);
			Cocos2dManager.AddChild(m_sprite팝업, Cocos2dManager.MakeLabel("(밀기는 최대 8배까지 가능하오)", CGSize.make(400, 24), CCLabel.TextAlignment.CENTER, 20, ccColor3B.ccWHITE), 
					0, 170);						
		}else{
			m_label타이틀.setString("억지로 밀기!");
			
			Cocos2dManager.AddChild(m_sprite팝업, Cocos2dManager.MakeLabel("광고를 끝까지 보면", CGSize.make(400, 30), CCLabel.TextAlignment.CENTER, 26, ccColor3B.ccWHITE), 
					0, 80);
			Cocos2dManager.AddChild(m_sprite팝업, Cocos2dManager.MakeLabel("이번판 무효", CGSize.make(400, 30), CCLabel.TextAlignment.CENTER, 26, ccColor3B.ccWHITE), 
					0, 110);

			
			Cocos2dManager.AddChild(m_sprite팝업, Cocos2dManager.MakeLabel(String.format("다음판 %d배!",배수), CGSize.make(400, 34), CCLabel.TextAlignment.CENTER, 30, ccColor3B.ccc3(255,210,0)), 
					0, 144);
			
			Cocos2dManager.AddChild(m_sprite팝업, Cocos2dManager.MakeLabel("(억지로 밀기는 연속으로 사용불가)", CGSize.make(400, 24), CCLabel.TextAlignment.CENTER, 20, ccColor3B.ccWHITE), 
					0, 186);			
		}

		
		String 밀기버튼;
		if( bUserWin )
		{
			// The button image follows the multiplier: 2 and 4 have their own images, and any
			// other value, such as 8 from a count of 2, falls through to btn_18.
			if( 배수==2 ) 밀기버튼 = "popup/btn_16.png"; 
			else if( 배수==4 ) 밀기버튼 = "popup/btn_17.png"; 
			else 밀기버튼 = "popup/btn_18.png"; 
		}
		else
			밀기버튼 = "popup/btn_20.png"; 
		// m_spriteYes and m_spriteNo are inherited fields, and the casts rely on AddChild
		// returning the sprite it builds from the file name.
		m_spriteYes = (CCSprite) Cocos2dManager.AddChild(m_sprite팝업, 밀기버튼, 50, 232);
		m_spriteNo = (CCSprite) Cocos2dManager.AddChild(m_sprite팝업, "popup/btn_15.png", 216, 232);		
	}

	
	public void fn_팝업시작액션()
	{
		// The box slides from y 0 up to y 622 over PopupSpeed() with a back-out overshoot. It is
		// reset to y 0 just before running, so every entry starts from the bottom.
		CCMoveTo moveTo = CCMoveTo.action(Manager_uac8cuc784uc18dub3c4.PopupSpeed(), CGPoint.ccp( 42.0f, 622.0f ));
		CCEaseBackOut easeBackOut = CCEaseBackOut.action(moveTo);
		
		
		m_sprite팝업.setPosition(CGPoint.ccp( 42.0f, 0 ));
		m_sprite팝업.runAction(easeBackOut);
		
	}

	public void fn_팝업종료액션()
	{
		
		// This reverses the entry with a back-in ease, and the sequence runs Close only after the
		// box reaches y 0.
		CCMoveTo moveTo = CCMoveTo.action(Manager_uac8cuc784uc18dub3c4.PopupSpeed(), CGPoint.ccp( 42.0f, 0 ));
		CCEaseBackIn easeBackIn = CCEaseBackIn.action(moveTo);		
    	CCCallFunc callbackClose = CCCallFunc.action(this, "Close");
    	CCSequence sequence = CCSequence.actions(easeBackIn, callbackClose);
		m_sprite팝업.runAction(sequence);
	}
	/**
	 * This must stay public and keep its name, because CCCallFunc finds it by the string Close.
	 */
	public void Close(){
		onClose();
	}

	
}

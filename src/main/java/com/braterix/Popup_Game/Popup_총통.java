/*
 * Builds the end-of-game dialog for a 총통. The title and the gain-or-loss wording depend on whether
 * side 1, the user, won. The four cards of the month in S.G.m_i총통카드번호 are drawn at half size in a
 * row. The amount is fixed at seven points times the per-point stake in S.G.m_i점당판돈. Only a close
 * button is added. The box slides in on enter and slides out on exit, after which Close calls
 * onClose.
 */
package com.braterix.Popup_Game;

import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.ace.Manager.Cocos2dManager;
import com.braterix.Assist.S;
import com.braterix.Game.Card;
import com.braterix.Manager.Manager_uac8cuc784uc18dub3c4;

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

public class Popup_총통 extends Popup_Base {

	CCSprite m_sprite팝업;
	CCLabel m_label타이틀;
	CCLabel m_label텍스트;
	CCLabel m_label금액;
	CCLabel m_label점수;
	
	public Popup_총통(int param, PopupListener popupListener) {
		super(42, 178, popupListener);
		
		m_sprite팝업 = CCSprite.sprite("popup/pop_box2.png");
		m_label타이틀 = Cocos2dManager.MakeLabel("", CGSize.make(400, 42), CCLabel.TextAlignment.CENTER, 36, ccColor3B.ccWHITE);
		m_label텍스트 = Cocos2dManager.MakeLabel("", CGSize.make(380, 24), CCLabel.TextAlignment.CENTER, 20, ccColor3B.ccWHITE);
		m_label금액 	= Cocos2dManager.MakeLabel("", CGSize.make(380, 24), CCLabel.TextAlignment.CENTER, 20, ccColor3B.ccWHITE);
		m_label점수		= Cocos2dManager.MakeLabel("", CGSize.make(380, 24), CCLabel.TextAlignment.CENTER, 20, ccColor3B.ccWHITE);
		
		
		SetEnterAction(this, "fn_팝업시작액션");
		SetExitAction(this, "fn_팝업종료액션");
		
		// Side 1 gets the plain title and gain wording. Any other value prefixes the computer
		// character's name for the current m_i컴레벨 and uses loss wording.
		if( S.G.m_i현재승리자==1 ){
			m_label타이틀.setString("총통이오.");
			m_label텍스트.setString("게임끝! 획득 금액");
		}else{
			m_label타이틀.setString( String.format("%s 총통이오.", S.G.fn_캐릭터이름(S.G.m_i컴레벨)) );
			m_label텍스트.setString("게임끝! 손실 금액");
		}

		// 총통이 난 월의 카드 4장
		// m_i총통카드번호 is the 1-based month, and each month has four consecutive card ids: month 3
		// gives ids 9 to 12.
		int id = (S.G.m_i총통카드번호-1)*4+1;
		
		// Each card sprite is shown at scale 0.5 so that all four fit across the box.
		CCSprite sprite1 = CCSprite.sprite( Card.GetFileName(id) );
		sprite1.setScale(0.5f);
		
		CCSprite sprite2 = CCSprite.sprite( Card.GetFileName(id+1) );
		sprite2.setScale(0.5f);
		
		CCSprite sprite3 = CCSprite.sprite( Card.GetFileName(id+2) );
		sprite3.setScale(0.5f);
		
		CCSprite sprite4 = CCSprite.sprite( Card.GetFileName(id+3) );
		sprite4.setScale(0.5f);

		Cocos2dManager.AddChild(this, m_sprite팝업, DLG_X, DLG_Y);

		Cocos2dManager.AddChild(m_sprite팝업, m_label타이틀, 0, 16);
		
		// The x positions 86, 145, 203 and 262 step by about 58 to 59, which lays the half-size
		// cards side by side.
		Cocos2dManager.AddChild(m_sprite팝업, sprite1, 86, 70);
		Cocos2dManager.AddChild(m_sprite팝업, sprite2, 145, 70);
		Cocos2dManager.AddChild(m_sprite팝업, sprite3, 203, 70);
		Cocos2dManager.AddChild(m_sprite팝업, sprite4, 262, 70);
		
		Cocos2dManager.AddChild(m_sprite팝업, m_label텍스트, 10, 157);
		Cocos2dManager.AddChild(m_sprite팝업, m_label금액,  10, 181);
		Cocos2dManager.AddChild(m_sprite팝업, m_label점수,  10, 205);
	
		// The cast relies on AddChild returning the sprite it creates from the file name, and that
		// sprite becomes the inherited close button.
		m_spriteNo = (CCSprite) Cocos2dManager.AddChild(m_sprite팝업, "popup/btn_8.png",  134, 232);
		
		// The multiplication is done in BigInteger, so the result stays exact however large the
		// stake is; a stake of 100 gives 700, which fn_머니스트링 then formats.
		BigInteger biGetMoney = BigInteger.valueOf( S.G.m_i점당판돈 );
		biGetMoney = biGetMoney.multiply( BigInteger.valueOf( 7 ) );
		
		m_label금액.setString( S.G.fn_머니스트링(biGetMoney) );
		// This shows the formula behind the amount: the fixed 7 points times the formatted stake.
		m_label점수.setString( "7점x"+S.G.fn_머니스트링( BigInteger.valueOf( S.G.m_i점당판돈 ) ) );

	}

	
	public void fn_팝업시작액션()
	{
		// The entry slides from y 0 up to y 622 with a back-out ease, and the reset below ensures
		// it starts from the bottom.
		CCMoveTo moveTo = CCMoveTo.action(Manager_uac8cuc784uc18dub3c4.PopupSpeed(), CGPoint.ccp( 42.0f, 622.0f ));
		CCEaseBackOut easeBackOut = CCEaseBackOut.action(moveTo);
		
		
		m_sprite팝업.setPosition(CGPoint.ccp( 42.0f, 0 ));
		m_sprite팝업.runAction(easeBackOut);
		
	}
	

	public void fn_팝업종료액션()
	{
		
		// The exit slides back to y 0 with a back-in ease and calls Close only after the movement
		// ends.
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

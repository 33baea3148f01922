/*
 * Builds a result popup whose title, point count and sound are chosen from iResult. Its amount
 * label reads as gain when iearn is 1 and as loss otherwise. The amount is the point count times
 * S.G.m_i점당판돈, formatted by S.G.fn_머니스트링. A single button is placed in m_spriteNo. Enter and exit
 * actions slide the box between y 0 and y 594, and Close runs after the exit slide.
 */
package com.braterix.Popup_Game;

import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.ace.Manager.Cocos2dManager;
import com.braterix.Assist.S;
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

// 획득 메시지
public class Popup_ud68dub4dduba38ub2c8 extends Popup_Base
{
	// 팝업공간
	CCSprite m_sprite팝업 = CCSprite.sprite("popup/pop_box1.png");
	
	// 안내메시지
	CCLabel m_label타이틀 = Cocos2dManager.MakeLabel("", CGSize.make(400, 38), CCLabel.TextAlignment.CENTER, 30, ccColor3B.ccWHITE);	

	CCLabel m_label획득손실 = Cocos2dManager.MakeLabel("", CGSize.make(380, 28), CCLabel.TextAlignment.CENTER, 22, ccColor3B.ccWHITE);	

	CCLabel m_label금액 = Cocos2dManager.MakeLabel("", CGSize.make(380, 28), CCLabel.TextAlignment.CENTER, 22, ccColor3B.ccWHITE);	

	CCLabel m_label점수 = Cocos2dManager.MakeLabel("", CGSize.make(380, 28), CCLabel.TextAlignment.CENTER, 22, ccColor3B.ccWHITE);	

	public Popup_ud68dub4dduba38ub2c8(int iearn, int iResult, PopupListener aListener) 
	{
		super(42, 206, aListener);

	    SetEnterAction(this, "fn_팝업시작액션");
	    SetExitAction(this, "fn_팝업종료액션");

		Cocos2dManager.AddChild(this, m_sprite팝업, DLG_X, DLG_Y);
		Cocos2dManager.AddChild(m_sprite팝업, m_label타이틀, 0, 20);
		Cocos2dManager.AddChild(m_sprite팝업, m_label획득손실, 10, 74);
		Cocos2dManager.AddChild(m_sprite팝업, m_label금액, 10, 102);
		Cocos2dManager.AddChild(m_sprite팝업, m_label점수, 10, 130);

		// 결정 버튼 
		m_spriteNo = (CCSprite) Cocos2dManager.AddChild(m_sprite팝업, "popup/btn_8.png", 134, 164);	

		// lScore stays 0 for any iResult of 8 or more. In that case the title stays empty and the
		// amount shows zero.
		long lScore = 0;
		if (iResult < 6)
		{
			if (iResult == 1)
			{
				m_label타이틀.setString("첫뻑 입니다.");	
			}
			else if (iResult == 2)
			{
				m_label타이틀.setString("연뻑 입니다.");	
			}
			else if (iResult == 3)
			{
				m_label타이틀.setString("첫쪽 입니다.");	
			}
			else if (iResult == 4)
			{
				m_label타이틀.setString("첫따닥 입니다.");	
			}
			else if (iResult == 5)
			{
				m_label타이틀.setString("첫폭탄 입니다.");	
			}
			
			// Result 2 doubles the base to 14. Results 1, 3, 4 and 5 score 7, and so does any
			// value below 1, which enters this branch but gets no title.
			if (iResult == 2)
			{
				lScore = 14;
			}
			else
			{
				lScore = 7;
			}
		}
		else if (iResult < 8)
		{
			if (iResult == 6)
			{
				m_label타이틀.setString("삼연뻑 입니다.");	
			}
			else if (iResult == 7)
			{
				m_label타이틀.setString("쓰리뻑 입니다.");	
			}
			
			// Result 6 scores 21 and result 7 scores 7.
			if (iResult == 6)
			{
				lScore = 21;
			}
			else
			{
				lScore = 7;
			}
		}

		// Any iearn other than 1, including 0, selects the loss wording. The amount itself is not
		// negated.
		if (iearn == 1)
		{
			m_label획득손실.setString("획득 금액");
		}
		else
		{
			m_label획득손실.setString("손실 금액");
		}
		
		// For iResult 6 and a stake of 500, the amount is 21*500 = 10500 and the score label shows
		// "21점x" followed by the formatted 500.
		BigInteger biGetMoney = BigInteger.valueOf(S.G.m_i점당판돈);
		biGetMoney = biGetMoney.multiply(BigInteger.valueOf(lScore));

		m_label금액.setString(S.G.fn_머니스트링(biGetMoney));
		m_label점수.setString(lScore + "점x" + S.G.fn_머니스트링(BigInteger.valueOf(S.G.m_i점당판돈)));
		
		// Only results 6 and 7 play a sound from this constructor, and iearn is passed through.
		if (iResult == 6 || iResult == 7)
		{
			SoundPlayManager.fn_쓰리뻑(iearn);
		}
	}
	
	// 시작 액션
	public void fn_팝업시작액션()
	{
		CCMoveTo move = CCMoveTo.action(Manager_uac8cuc784uc18dub3c4.PopupSpeed(), CGPoint.ccp(42, 594));
		CCEaseBackOut moveEase = CCEaseBackOut.action(move);
		m_sprite팝업.setPosition(CGPoint.ccp(42, 0));
		m_sprite팝업.runAction(moveEase);
	}

	// 종료 액션
	public void fn_팝업종료액션()
	{
		CCMoveTo move = CCMoveTo.action(Manager_uac8cuc784uc18dub3c4.PopupSpeed(), CGPoint.ccp(42, 0));
		CCEaseBackIn moveEase = CCEaseBackIn.action(move);
		CCCallFunc callCloseFunc = CCCallFunc.action(this, "Close");		

		CCSequence sequence = CCSequence.actions(moveEase, callCloseFunc);
		m_sprite팝업.runAction(sequence);
	}
	
	public void Close()
	{
		onClose();
	}
}

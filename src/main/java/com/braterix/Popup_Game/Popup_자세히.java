/*
 * Builds a score breakdown for whichever side won the round, chosen by S.G.m_i현재승리자. Card-based
 * scores come from that side's opened slot, and bonuses and multipliers come from its GameManager.
 * The constructor formats four labels once: item scores, multipliers above 1, base score times
 * scale, and the resulting total. Only a close button is added. The box slides in and out like the
 * other popups, and the exit animation ends in Close, which calls onClose.
 */
package com.braterix.Popup_Game;

import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.ace.Manager.Cocos2dManager;
import com.braterix.Assist.S;
import com.braterix.Game.GameManager;
import com.braterix.Game.UserOpenedSlot;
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

public class Popup_자세히 extends Popup_Base {

	CCSprite m_sprite팝업;

	CCLabel m_label타이틀;
	
	CCLabel m_label점수;
	CCLabel m_label배수;
	
	CCLabel m_label점수x배수;
	CCLabel m_label총점수;
	
	public Popup_자세히(PopupListener popupListener) {
		super(42, 178, popupListener);
		
		m_sprite팝업 = CCSprite.sprite("popup/pop_box2.png");
		m_label타이틀 = Cocos2dManager.MakeLabel("자세히 보기", CGSize.make(400, 42), CCLabel.TextAlignment.CENTER, 36, ccColor3B.ccWHITE);
		
		m_label점수		= Cocos2dManager.MakeLabel("", CGSize.make(380, 40), CCLabel.TextAlignment.CENTER, 16, ccColor3B.ccWHITE);
		m_label배수 		= Cocos2dManager.MakeLabel("", CGSize.make(380, 40), CCLabel.TextAlignment.CENTER, 16, ccColor3B.ccWHITE);
		
		m_label점수x배수	= Cocos2dManager.MakeLabel("", CGSize.make(380, 27), CCLabel.TextAlignment.CENTER, 22, ccColor3B.ccc3(255,216,0) );
		m_label총점수 	= Cocos2dManager.MakeLabel("", CGSize.make(380, 27), CCLabel.TextAlignment.CENTER, 22, ccColor3B.ccc3(255,216,0) );
		
		SetEnterAction(this, "fn_팝업시작액션");
		SetExitAction(this, "fn_팝업종료액션");
		
		// Only a No sprite is created, so this dialog has a single close button and no confirm
		// choice.
		m_spriteNo = CCSprite.sprite("popup/btn_8.png");
		
		Cocos2dManager.AddChild(this, m_sprite팝업, DLG_X, DLG_Y);
		Cocos2dManager.AddChild(m_sprite팝업, m_label타이틀, 0, 16);
		Cocos2dManager.AddChild(m_sprite팝업, m_spriteNo,  134, 232);
		
		Cocos2dManager.AddChild(m_sprite팝업, m_label점수, 10, 70);
		Cocos2dManager.AddChild(m_sprite팝업, m_label배수, 10, 116);
		
		Cocos2dManager.AddChild(m_sprite팝업, m_label점수x배수, 10, 166);
		Cocos2dManager.AddChild(m_sprite팝업, m_label총점수, 10, 193);

		GameManager GG;
		UserOpenedSlot OS;
		// A value of 1 selects the user's manager and slot, and any other value selects the
		// computer's.
		if( S.G.m_i현재승리자==1 ){
			GG = S.G.m_유저게임매니저;
			OS = S.G.m_카드매니저.m_UserOpenedSlot;
		}else{
			GG = S.G.m_컴게임매니저;
			OS = S.G.m_카드매니저.m_ComOpenedSlot;
		}		
		
		StringBuilder sb = new StringBuilder();
		
		// Each item is appended only when it scores and carries a trailing space. If none apply,
		// the label shows an empty string.
		if( OS.m_iGwangScore>0 ) sb.append("광"+OS.m_iGwangScore+"점 ");
		// 열끗 and 띠 earn one point per card from the fifth one on: 7 cards give 7-4 = 3 points,
		// while 4 cards add nothing.
		if( OS.m_iTenCount>=5 ) sb.append("열끗"+(OS.m_iTenCount-4)+"점 ");
		if( OS.m_iFiveCount>=5 ) sb.append("띠"+(OS.m_iFiveCount-4)+"점 ");
		if( OS.m_iPeeScore>0 ) sb.append("피"+OS.m_iPeeScore+"점 ");
		
		if( GG.m_bGodori ) sb.append("고도리5점 ");
		if( GG.m_bHongDan ) sb.append("홍단3점 ");
		if( GG.m_bChungDan ) sb.append("청단3점 ");
		if( GG.m_bChoDan ) sb.append("초단3점 ");
		
		// The go count is listed here as plain points, and its multiplying effect appears
		// separately in the second line.
		if( GG.m_iGo>0 ) sb.append("고"+GG.m_iGo+"점 ");
		
		m_label점수.setString( sb.toString() );
		
		sb = new StringBuilder();	// 배수나 기타점수
		
		// Only factors greater than 1 are listed, because a factor of 1 does not change the total.
		if( GG.m_iScaleMilgi>1 ) sb.append("밀기x"+GG.m_iScaleMilgi+" ");
		if( GG.m_iScaleGwangBak>1 ) sb.append("광박x"+GG.m_iScaleGwangBak+" ");
		if( GG.m_iScaleMguri>1 ) sb.append("멍박x"+GG.m_iScaleMguri+" ");
		if( GG.m_iScalePeeBak>1 ) sb.append("피박x"+GG.m_iScalePeeBak+" ");
		if( GG.m_iScaleGoBak>1 ) sb.append("고박x"+GG.m_iScaleGoBak+" ");
		if( GG.m_iScaleShake>1 ) sb.append("흔듦x"+GG.m_iScaleShake+" ");
		if( GG.m_iScaleBomb>1 ) sb.append("폭탄x"+GG.m_iScaleBomb+" ");
		if( GG.m_iScaleNagari>1 ) sb.append("나가리x"+GG.m_iScaleNagari+" ");
		// The go factor is labelled with the go count, so an m_iGo of 3 with a factor of 2 reads
		// 3고x2.
		if( GG.m_iScaleGo>1 ) sb.append(GG.m_iGo+"고x"+GG.m_iScaleGo+" ");
		
		m_label배수.setString( sb.toString() );
		
		// This shows the stored combined m_lScale rather than a product recomputed from the
		// factors listed above.
		m_label점수x배수.setString( GG.m_iScore+"점 x " + GG.m_lScale +"배");
		
		// For example, 7 points at a scale of 4 gives 총 28점.
		long 총점수 = GG.m_iScore * GG.m_lScale;
		
		m_label총점수.setString("총 "+총점수+"점" );
	}

	
	public void fn_팝업시작액션()
	{
		// The entry slides from y 0 up to y 622 with a back-out ease, matching the other popups.
		CCMoveTo moveTo = CCMoveTo.action(Manager_uac8cuc784uc18dub3c4.PopupSpeed(), CGPoint.ccp( 42.0f, 622.0f ));
		CCEaseBackOut easeBackOut = CCEaseBackOut.action(moveTo);
		
		
		m_sprite팝업.setPosition(CGPoint.ccp( 42.0f, 0 ));
		m_sprite팝업.runAction(easeBackOut);
		
	}

	public void fn_팝업종료액션()
	{
		
		// The exit slides back to y 0, and Close runs only once the movement has finished.
		CCMoveTo moveTo = CCMoveTo.action(Manager_uac8cuc784uc18dub3c4.PopupSpeed(), CGPoint.ccp( 42.0f, 0 ));
		CCEaseBackIn easeBackIn = CCEaseBackIn.action(moveTo);		
    	CCCallFunc callbackClose = CCCallFunc.action(this, "Close");
    	CCSequence sequence = CCSequence.actions(easeBackIn, callbackClose);
		m_sprite팝업.runAction(sequence);
	}
	/**
	 * This must stay public and keep its name, because CCCallFunc looks it up by the string Close.
	 */
	public void Close(){
		onClose();
	}

	
}

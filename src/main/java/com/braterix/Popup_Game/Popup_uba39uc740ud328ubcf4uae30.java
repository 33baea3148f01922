/*
 * Fills a full-screen view with one side's captured cards in four rows, one each for the gwang,
 * ten, five and pee lists, and labels each row with its score and any named combination. who == 1
 * selects the user's opened slot and game manager and shows the user's money. Any other value
 * selects the computer's slot and manager and shows the user level and the computer's money. A
 * final yellow line lists the multipliers in play, taking m_i밀기횟수 and m_i나가리횟수 from shared S.G
 * state and their factors from the chosen manager. All content is built once in the constructor,
 * and a close button is stored as m_spriteYes.
 */
package com.braterix.Popup_Game;

import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.ace.Manager.Cocos2dManager;
import com.braterix.Assist.S;
import com.braterix.Game.GameManager;
import com.braterix.Game.UserOpenedSlot;

import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class Popup_uba39uc740ud328ubcf4uae30 extends Popup_Base
{
	/**
	 * The y of each row's label; the row's cards sit below it.
	 */
	final int 위치_광 = 120;
	final int 위치_끗 = 240;
	final int 위치_띠 = 360;
	final int 위치_피 = 480;
	final int 위치_기타 = 750;
	
	/**
	 * Card steps in pixels: 너비_X across a row and 너비_Y between wrapped pee rows; ten cards at 48
	 * span 480 px.
	 */
	final int 너비_X = 48;
	final int 너비_Y = 75;
	final float 축소비율 = 0.47f;
	
	CCSprite m_sprite배경;
	CCLabel m_label유저;
	CCLabel m_label금액;
	CCLabel m_label광;
	CCLabel m_label끗;
	CCLabel m_label띠;
	CCLabel m_label피;
	CCLabel m_label기타;
	
	/**
	 * Row texts start as bare names. The constructor appends scores to them after the labels are
	 * made, which is why each label is set again.
	 */
	String m_s광 = "광";
	String m_s끗 = "끗";
	String m_s띠 = "띠";
	String m_s피 = "피";
	String m_s기타 = "";
	
	UserOpenedSlot m_패슬롯;
	GameManager m_게임매니저;
	
	public Popup_uba39uc740ud328ubcf4uae30(int who, PopupListener pl)
	{
		super(0, 0, pl);

		m_sprite배경 = S.G.fn_배경이미지();
		
		m_label유저 = Cocos2dManager.MakeLabel("", CGSize.make(480, 49), CCLabel.TextAlignment.CENTER, 40, ccColor3B.ccWHITE);
		m_label금액 = Cocos2dManager.MakeLabel("", CGSize.make(480, 20), CCLabel.TextAlignment.CENTER, 20, ccColor3B.ccYELLOW);
		
		m_label광 = Cocos2dManager.MakeLabel(m_s광, CGSize.make(472, 20), CCLabel.TextAlignment.LEFT, 20, ccColor3B.ccWHITE);
		m_label끗 = Cocos2dManager.MakeLabel(m_s끗, CGSize.make(472, 20), CCLabel.TextAlignment.LEFT, 20, ccColor3B.ccWHITE);
		m_label띠 = Cocos2dManager.MakeLabel(m_s띠, CGSize.make(472, 20), CCLabel.TextAlignment.LEFT, 20, ccColor3B.ccWHITE);
		m_label피 = Cocos2dManager.MakeLabel(m_s피, CGSize.make(472, 20), CCLabel.TextAlignment.LEFT, 20, ccColor3B.ccWHITE);
		m_label기타 = Cocos2dManager.MakeLabel(m_s기타, CGSize.make(472, 20), CCLabel.TextAlignment.LEFT, 20, ccColor3B.ccYELLOW);

		// Any who other than 1, including the 0 sent by the computer tap zone, shows the computer
		// side.
		if (who == 1) {
			m_패슬롯 = S.G.m_카드매니저.m_UserOpenedSlot;
			m_게임매니저 = S.G.m_유저게임매니저;
			
			m_label유저.setString("나");
			m_label금액.setString( S.G.fn_유저머니스트링() );
		}
		else {
			m_패슬롯 = S.G.m_카드매니저.m_ComOpenedSlot;
			m_게임매니저 = S.G.m_컴게임매니저;			
			
			m_label유저.setString("레벨 " + S.G.m_i유저레벨);
			m_label금액.setString( S.G.fn_컴머니스트링() );
		}

		Cocos2dManager.AddChild(this, m_sprite배경);
		m_spriteYes = (CCSprite) Cocos2dManager.AddChild(this, "popup/btn_close.png", 418, 10);
		
		Cocos2dManager.AddChild(this, m_label유저, 0, 24);
		Cocos2dManager.AddChild(this, m_label금액, 0, 85);
		
		Cocos2dManager.AddChild(this, m_label광, 8, 위치_광);
		Cocos2dManager.AddChild(this, m_label끗, 8, 위치_끗);
		Cocos2dManager.AddChild(this, m_label띠, 8, 위치_띠);
		Cocos2dManager.AddChild(this, m_label피, 8, 위치_피);
		Cocos2dManager.AddChild(this, m_label기타, 8, 위치_기타);
		
		for (int i = 0; i < m_패슬롯.m_GwangCardList.size(); i++) {
			CCSprite sprite카드 = CCSprite.sprite(m_패슬롯.m_GwangCardList.get(i).GetCurrentFileName());
			sprite카드.setScale(축소비율);
			// Cards start at x 0, step 48 px and sit 25 px below their label. The gwang, ten and
			// five rows do not wrap.
			Cocos2dManager.AddChild(this, sprite카드, i * 너비_X, 위치_광 + 25);
		}
		
		for (int i = 0; i < m_패슬롯.m_TenCardList.size(); i++) {
			CCSprite sprite카드 = CCSprite.sprite(m_패슬롯.m_TenCardList.get(i).GetCurrentFileName());
			sprite카드.setScale(축소비율);
			Cocos2dManager.AddChild(this, sprite카드, i * 너비_X, 위치_끗 + 25);
		}		
			
		for (int i = 0; i < m_패슬롯.m_FiveCardList.size(); i++) {
			CCSprite sprite카드 = CCSprite.sprite(m_패슬롯.m_FiveCardList.get(i).GetCurrentFileName());
			sprite카드.setScale(축소비율);
			Cocos2dManager.AddChild(this, sprite카드, i * 너비_X, 위치_띠 + 25);
		}					
			
		// 피는 한 줄에 10장씩 배치
		for (int i = 0; i < m_패슬롯.m_PeeCardList.size(); i++) {
			CCSprite sprite카드 = CCSprite.sprite(m_패슬롯.m_PeeCardList.get(i).GetCurrentFileName());
			sprite카드.setScale(축소비율);
			// Pee wraps every ten cards. Card 13 goes to x = 3 × 48 = 144 and y = 1 × 75 + 480 +
			// 25 = 580.
			Cocos2dManager.AddChild(this, sprite카드, (i % 10) * 너비_X, (i / 10) * 너비_Y + 위치_피 + 25);
		}	
		
		
		// A row label is rewritten only for a positive score; otherwise it keeps its bare name.
		// Gwang scores 2, 3, 4 and 15 add a named tag, and any other positive value shows just the
		// points.
		if (m_패슬롯.m_iGwangScore > 0) {
			m_s광 += " - " + m_패슬롯.m_iGwangScore + "점";
			if (m_패슬롯.m_iGwangScore == 2) {
				m_s광 += "  비삼광";
			} else if(m_패슬롯.m_iGwangScore == 3) {
				m_s광 += "  삼광";
			} else if(m_패슬롯.m_iGwangScore == 4) {
				m_s광 += "  사광";
			} else if(m_패슬롯.m_iGwangScore == 15) {
				m_s광 += "  오광";
			}
			m_label광.setString(m_s광);
		}
		
		if (m_패슬롯.m_iTenScore > 0) {
			m_s끗 += " - " + m_패슬롯.m_iTenScore + "점";
			// These tags come from separate flags on the side's game manager, so more than one can
			// appear on the same row.
			if( m_게임매니저.m_bGodori ) {
				m_s끗 += "  고도리";
			}
			if(m_게임매니저.m_bMguri) {
				m_s끗 += "  멍텅구리";
			}
			m_label끗.setString(m_s끗);
		}

		if (m_패슬롯.m_iFiveScore > 0) {
			m_s띠 += " - " + m_패슬롯.m_iFiveScore + "점";
			if( m_게임매니저.m_bHongDan) {
				m_s띠 += "  홍단";
			} 
			if(m_게임매니저.m_bChungDan) {
				m_s띠 += "  청단";
			} 
			if(m_게임매니저.m_bChoDan) {
				m_s띠 += "  초단";
			}
			m_label띠.setString(m_s띠);
		}
			
		if (m_패슬롯.m_iPeeScore > 0) {
			m_s피 += " - " + m_패슬롯.m_iPeeScore + "점";
			m_label피.setString(m_s피);
		}
		
		// 배율
		if(S.G.m_i밀기횟수 > 0) {
			// Each entry ends in two spaces to separate it from the next one appended.
			m_s기타 += String.format("%d밀기(%d배)  ", S.G.m_i밀기횟수 , m_게임매니저.m_iScaleMilgi);
		}
	
		// From three goes on, the factor m_iScaleGo is shown. One or two goes add only their
		// points, so m_iGo 2 gives "2고(2점)  ".
		if(m_게임매니저.m_iGo >= 3) {
			m_s기타 += String.format("%d고(%d점, %d배)  ", m_게임매니저.m_iGo, m_게임매니저.m_iGo, m_게임매니저.m_iScaleGo);
		} else if(m_게임매니저.m_iGo > 0) {
			m_s기타 += String.format("%d고(%d점)  ", m_게임매니저.m_iGo, m_게임매니저.m_iGo);
		}
		
		if( m_게임매니저.m_iShake > 0) {
			m_s기타 += String.format("%d흔듬(%d배)  ", m_게임매니저.m_iShake, m_게임매니저.m_iScaleShake);
		}
		
		if( m_게임매니저.m_iBomb > 0) {
			m_s기타 += String.format("%d폭탄(%d배)  ", m_게임매니저.m_iBomb, m_게임매니저.m_iScaleBomb);
		}
		
		if( S.G.m_i나가리횟수 > 0) {
			m_s기타 += String.format("%d나가리(%d배)  ", S.G.m_i나가리횟수, m_게임매니저.m_iScaleNagari  );
		}
		
		if( m_게임매니저.m_iBBuk > 0 ) {
			m_s기타 += String.format("%d뻑  ", m_게임매니저.m_iBBuk);
		}

		// m_s기타 starts empty, so when none of the counts above is positive the yellow line stays
		// blank.
		m_label기타.setString(m_s기타);
	}
}

/*
 * Builds a yes/no prompt whose title shows m_iGo + 1 and whose body shows a money amount: the
 * user's score times m_lScale times the per-point stake, computed in BigInteger and formatted by
 * fn_머니스트링. The dialog box slides in on enter and slides out on exit, and only then closes. Two
 * invisible 480×105 nodes act as tap zones that open the captured-cards popup for one side or the
 * other. Enter and exit actions are registered by method name, so renaming those methods breaks
 * the animation.
 */
package com.braterix.Popup_Game;

import com.ace.Framework.Popup;
import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.ace.Manager.Cocos2dManager;
import com.braterix.Assist.S;
import com.braterix.Game.GameManager;
import com.braterix.Manager.Manager_uac8cuc784uc18dub3c4;
import com.braterix.Manager.SoundPlayManager;

import java.math.BigInteger;

import org.cocos2d.actions.ease.CCEaseBackIn;
import org.cocos2d.actions.ease.CCEaseBackOut;
import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class Popup_uace0uc2a4ud1b1uc120ud0dd extends Popup_Base
{
	CCSprite	m_sprite팝업 = CCSprite.sprite("popup/pop_box1.png");
	CCLabel		m_label타이틀 = Cocos2dManager.MakeLabel("", CGSize.make(400, 38), CCLabel.TextAlignment.CENTER, 30, ccColor3B.ccWHITE);
	
	CCNode		m_node컴영역 = CCNode.node();
	CCNode		m_node유저영역 = CCNode.node();
	
	public Popup_uace0uc2a4ud1b1uc120ud0dd(PopupListener pl)
	{
		super(42, 206, pl);
		
		SetEnterAction(this, "fn_팝업시작액션");
		SetExitAction(this, "fn_팝업종료액션");
		
		GameManager gm = S.G.m_유저게임매니저;
		
		m_node컴영역.setContentSize(480, 105);
		m_node유저영역.setContentSize(480, 105);
		
		// BigInteger keeps score × scale × stake from overflowing; for example, score 7, m_lScale
		// 4 and a stake of 100 give 2800.
		BigInteger bi점수 = BigInteger.valueOf(gm.m_iScore);
		bi점수 = bi점수.multiply(BigInteger.valueOf(gm.m_lScale));
		
		BigInteger bi판돈 = BigInteger.valueOf(S.G.m_i점당판돈);
		bi판돈 = bi판돈.multiply(bi점수);
		
		m_label타이틀.setString((gm.m_iGo + 1) + "고 하시겠소?");
		
		Cocos2dManager.AddChild(this, m_sprite팝업, DLG_X, DLG_Y);
		Cocos2dManager.AddChild(m_sprite팝업, m_label타이틀, 0, 20);
		Cocos2dManager.AddChild(m_sprite팝업, Cocos2dManager.MakeLabel("스톱시 획득 금액", CGSize.make(380, 27), CCLabel.TextAlignment.CENTER, 22, ccColor3B.ccWHITE), 10, 82);
		Cocos2dManager.AddChild(m_sprite팝업, Cocos2dManager.MakeLabel(S.G.fn_머니스트링(bi판돈), CGSize.make(380, 27), CCLabel.TextAlignment.CENTER, 22, ccColor3B.ccWHITE), 10, 109);
		
		// Yes sits on the left (x 50) and No on the right (x 216); the other choice popup places
		// them the other way round.
		m_spriteYes = (CCSprite) Cocos2dManager.AddChild(m_sprite팝업, "popup/btn_4.png", 50, 164);
		m_spriteNo =  (CCSprite) Cocos2dManager.AddChild(m_sprite팝업, "popup/btn_5.png", 216, 164);
		
		// The tap zones are added to the popup itself, not to the sliding box, so they stay at (0,
		// 0) and (0, 593) while the box moves.
		Cocos2dManager.AddChild(this, m_node컴영역, 0, 0);
		Cocos2dManager.AddChild(this, m_node유저영역, 0, 593);
		
		SoundPlayManager.fn_고스톱팝업();
	}
	
	/**
	 * Empty override: the back key does nothing while this prompt is up.
	 */
	public void onKeyBack()
	{
	}
	public void onTouchDown(float x, float y)
	{
		super.onTouchDown(x, y);
		
		if ( TouchDownCheck(m_node컴영역, x, y) ) {
			
		}
		else {
			if ( TouchDownCheck(m_node유저영역, x, y) ) {
				
			}
		}
	}
	public void onTouchUp(float x, float y)
	{
		super.onTouchUp(x, y);
		
		// The computer zone is checked first, and the user zone only if it misses. who 0 makes the
		// card view show the computer's slot and who 1 the user's. No listener is passed.
		if ( TouchUpCheck(m_node컴영역, x, y) ) {
			Popup.Show( new Popup_uba39uc740ud328ubcf4uae30(0, null) );
		}
		else {
			if ( TouchUpCheck(m_node유저영역, x, y) ) {
				Popup.Show( new Popup_uba39uc740ud328ubcf4uae30(1, null) );
			}
		}
	}
	public void fn_팝업시작액션()
	{
		CCMoveTo mt = CCMoveTo.action(Manager_uac8cuc784uc18dub3c4.PopupSpeed(), CGPoint.ccp(42, 594));
		CCEaseBackOut ebo = CCEaseBackOut.action(mt);
		
		// Resetting to (42, 0) first makes every open run the full slide to (42, 594), wherever
		// the box was left.
		m_sprite팝업.setPosition(CGPoint.ccp(42, 0));
		m_sprite팝업.runAction(ebo);
	}
	public void fn_팝업종료액션()
	{
		CCMoveTo mt = CCMoveTo.action(Manager_uac8cuc784uc18dub3c4.PopupSpeed(), CGPoint.ccp(42, 0));
		CCEaseBackIn ebi = CCEaseBackIn.action(mt);
		// CCCallFunc finds Close by name, so Close must stay public and keep that name. The
		// sequence runs Close only after the back-in move ends, so onClose never cuts the slide
		// short.
		CCCallFunc cf = CCCallFunc.action(this, "Close");
		CCSequence se = CCSequence.actions(ebi, cf);
		m_sprite팝업.runAction(se);
	}
	public void Close()
	{
		this.onClose();
	}
}

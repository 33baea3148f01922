/*
 * A recommendation popup whose box slides up from y 0 to 622 when it opens and back down when it
 * closes; the Yes button opens a store page in the browser. fn_팝업시작액션 and fn_팝업종료액션 are registered
 * by name with Popup_Base as the enter and exit actions. The exit action ends by calling Close,
 * which passes on to onClose.
 */
package com.braterix.Popup;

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

// 추천게임. 예를 누르면 메뉴의 더보기와 같은 스토어 페이지를 연다.
public class Popup_ud06cub85cuc2a4 extends Popup_Base
{
	CCSprite 	m_sprite팝업				= CCSprite.sprite("popup/pop_box2.png");
	CCLabel		m_label타이틀			= Cocos2dManager.MakeLabel("추천게임", CGSize.make(400.0f, 42.0f), CCLabel.TextAlignment.CENTER, 36, ccColor3B.ccWHITE);
	CCLabel 	m_label내용				= Cocos2dManager.MakeLabel("다른 게임도 구경해 보시겠소?", CGSize.make(380.0f, 30.0f), CCLabel.TextAlignment.CENTER, 20, ccColor3B.ccWHITE);

	public Popup_ud06cub85cuc2a4(PopupListener _pListener)
	{
		super(42, 178, _pListener);
		SetEnterAction(this, "fn_팝업시작액션");
		SetExitAction(this, "fn_팝업종료액션");

		m_spriteYes				= CCSprite.sprite("popup/btn_7.png");
		m_spriteNo				= CCSprite.sprite("popup/btn_6.png");

		Cocos2dManager.AddChild(this, m_sprite팝업, DLG_X, DLG_Y);
		Cocos2dManager.AddChild(m_sprite팝업, m_label타이틀, 0, 16);
		Cocos2dManager.AddChild(m_sprite팝업, m_label내용, 10, 130);
		Cocos2dManager.AddChild(m_sprite팝업, m_spriteYes, 214, 232);
		Cocos2dManager.AddChild(m_sprite팝업, m_spriteNo, 50, 232);
	}

	@Override
	public void onTouchUp(float x, float y)
	{
		// 예는 닫히기 전에 스토어를 연다
		if( m_spriteYes.getVisible() && TouchUpCheck(m_spriteYes, x, y) )
		{
			S.U.CallWebBrowser("https://play.google.com/store/apps/dev?id=0000000000000000000");
		}
		super.onTouchUp(x, y);
	}

	public void fn_팝업시작액션()
	{
		// The duration comes from PopupSpeed: at game speed 2 it is 0.6 - 0.2 = 0.4 seconds, and
		// the back-out ease overshoots 622 slightly before it settles.
		CCMoveTo Move 			= CCMoveTo.action(Manager_uac8cuc784uc18dub3c4.PopupSpeed(), CGPoint.ccp(42, 622));
		CCEaseBackOut MoveOut 	= CCEaseBackOut.action(Move);

		// The box is put back at y 0 every time, so the slide always starts from the bottom,
		// whatever position AddChild gave it.
		m_sprite팝업.setPosition(CGPoint.ccp(42, 0));
		m_sprite팝업.runAction(MoveOut);
	}

	public void fn_팝업종료액션()
	{
		CCMoveTo Move 			= CCMoveTo.action(Manager_uac8cuc784uc18dub3c4.PopupSpeed(), CGPoint.ccp(42, 0));
		CCEaseBackIn MoveIn 		= CCEaseBackIn.action(Move);
		// CCCallFunc finds Close by its name once the move ends, so renaming Close stops the popup
		// from finishing its exit.
		CCCallFunc Callfunc 	= CCCallFunc.action(this, "Close");
		CCSequence Seq 			= CCSequence.actions(MoveIn, Callfunc);

		m_sprite팝업.runAction(Seq);
	}

	public void Close()
	{
		onClose();
	}
}

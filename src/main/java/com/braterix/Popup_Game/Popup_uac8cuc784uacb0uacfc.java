/*
 * Builds and runs the end-of-round result popup. The constructor first settles the round's money,
 * bankruptcy counts and save file, so everything fn_화면구성 later shows already includes those
 * changes. fn_화면구성 picks the buttons, a random title, a result mark and the score, multiplier and
 * money labels from the flags the constructor set. Touches go to the visible buttons: confirm
 * swaps in continue/exit, and those pass through fn_전면광고보기 before fn_팝업종료액션 slides the box out and
 * calls Close. fn_밀기 opens a push dialog that moves the round's money again and closes with
 * BUTTON_YES.
 */
package com.braterix.Popup_Game;

import com.ace.Framework.Popup;
import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.ace.Framework.ToastMessage;
import com.ace.Manager.Cocos2dManager;
import com.ace.ads.Ads;
import com.ace.ads.AdsListener;
import com.ace.ads.VideoAds;
import com.ace.ads.VideoAdsListener;
import com.braterix.Assist.S;
import com.braterix.Game.GameManager;
import com.braterix.Manager.Manager_uac8cuc784uc18dub3c4;
import com.braterix.Manager.SoundPlayManager;

import java.math.BigInteger;

import org.cocos2d.actions.ease.CCEaseBackIn;
import org.cocos2d.actions.ease.CCEaseBackOut;
import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.actions.interval.CCSpawn;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class Popup_uac8cuc784uacb0uacfc extends Popup_Base
{
	CCSprite m_sprite팝업 = CCSprite.sprite("popup/pop_box2.png");
	CCSprite m_sprite자세히 = CCSprite.sprite("popup/btn_detail.png");

	/**
	 * Labels start empty and are filled and attached in fn_화면구성.
	 */
	CCLabel m_label타이틀 = Cocos2dManager.MakeLabel("",CGSize.make(400, 42),CCLabel.TextAlignment.CENTER, 30, ccColor3B.ccWHITE);
	CCLabel m_label배수 = Cocos2dManager.MakeLabel("",CGSize.make(222, 25),CCLabel.TextAlignment.RIGHT, 22, ccColor3B.ccWHITE);
	CCLabel m_label점수 = Cocos2dManager.MakeLabel("",CGSize.make(222, 25),CCLabel.TextAlignment.RIGHT, 22, ccColor3B.ccWHITE);
	CCLabel m_label금액 = Cocos2dManager.MakeLabel("",CGSize.make(222, 30),CCLabel.TextAlignment.RIGHT, 28, ccColor3B.ccc3(255,216,0));

	/**
	 * Image-less nodes used only as touch regions; their 480x105 size is set in the constructor,
	 * and touching one opens a popup for side 0 or 1.
	 */
	CCNode m_node컴영역 = CCNode.node();
	CCNode m_node유저영역 = CCNode.node();

	CCSprite m_sprite나가기;
	CCSprite m_sprite결과마크;
	CCSprite m_sprite밀기;
	CCSprite m_sprite계속;
	CCSprite m_sprite확인;

	/**
	 * These flags are set once in the constructor; at most one of m_bUserWin and m_bComWin is
	 * true, and both stay false when m_i현재승리자 is neither 1 nor 0.
	 */
	boolean m_bUserWin; // 밀기대상
	boolean m_bComPasan;
	boolean m_bComWin;
	boolean m_bUserPasan;

	/**************************************************************
	 * Constructor
	 **************************************************************/
	public Popup_uac8cuc784uacb0uacfc(PopupListener listener)
	{
		super(42, 178, listener);

		// Enter and exit actions are bound by method name as strings, so renaming fn_팝업시작액션 or
		// fn_팝업종료액션 must update these strings too.
		SetEnterAction(this, "fn_팝업시작액션");
		SetExitAction(this, "fn_팝업종료액션");

		m_node컴영역.setContentSize(480, 105);
		m_node유저영역.setContentSize(480, 105);

		S.G.m_b게임진행중 = false;

		//게임결과 기록
		S.G.fn_게임결과기록();

		//돈기록
		if(S.G.m_i현재승리자 == 1)
			m_bUserWin = true;
		else if(S.G.m_i현재승리자 == 0)
			m_bComWin = true;

		// Money is only adjusted when the result amount is positive; zero leaves totals and
		// win/loss records untouched. The value returned by the add call replaces the amount, so
		// the label later shows that returned figure.
		if(S.G.m_bi게임결과획득머니.compareTo(BigInteger.ZERO) > 0)
		{
			if(m_bUserWin)
			{
				S.G.m_bi게임결과획득머니 = S.G.fn_Add유저승리머니(S.G.m_bi게임결과획득머니);

				S.G.fn_딴돈기록(S.G.m_bi게임결과획득머니);

				//대박기록
				if(S.G.m_bi게임결과획득머니.longValue() > S.G.m_l최고대박기록)
					S.G.m_l최고대박기록 = S.G.m_bi게임결과획득머니.longValue();
			}
			else if(m_bComWin)
			{
				S.G.m_bi게임결과획득머니 = S.G.fn_Add컴승리머니(S.G.m_bi게임결과획득머니);

				S.G.fn_잃은돈기록(S.G.m_bi게임결과획득머니);
			}
		}

		//파산기록
		if(m_bUserWin)
		{
			// Bankruptcy is checked only for the losing side; either flag being true removes the
			// push buttons in fn_화면구성.
			m_bComPasan = S.G.fn_컴파산체크();

			if(m_bComPasan) S.G.m_i컴파산기록++;

			SoundPlayManager.fn_승();
		}
		else if(m_bComWin)
		{
			m_bUserPasan = S.G.fn_유저파산체크();

			if(m_bUserPasan) S.G.m_i유저파산기록++;

			SoundPlayManager.fn_패();
		}

		//나가리 초기화
		S.G.m_i나가리횟수 = 0;

		// Saved after every record and money update above, so the file holds this round's result.
		S.G.fn_세이브파일저장();

		// Must run after the flags are set, because the buttons, title, mark and sign all branch
		// on them.
		fn_화면구성();

		//리더보드 셋팅
		S.MainActivity.RegisterLeaderBoard(1,S.G.m_l최고점수);
	}

	/**************************************************************
	 * 화면구성
	 **************************************************************/
	@Override public void onEnter()
	{
		// m_sprite결과마크 is always created by fn_화면구성 from the constructor, so it exists here; it
		// starts at scale 1.8 and fully transparent, then shrinks to 1.0 and fades in together
		// over 0.3 seconds.
		super.onEnter();

		//효과 부여
		CCScaleTo scaleTo = CCScaleTo.action(0.3f, 1.0f);
		CCFadeIn fadeIn = CCFadeIn.action(0.3f);
		CCSpawn spawn = CCSpawn.actions(scaleTo, fadeIn);

		m_sprite결과마크.setScale(1.8f);
		m_sprite결과마크.setOpacity(0);
		m_sprite결과마크.runAction(spawn);
	}

	public void fn_화면구성()
	{
		Cocos2dManager.AddChild(this, m_sprite팝업, DLG_X, DLG_Y);

		Cocos2dManager.AddChild(m_sprite팝업, m_label타이틀, 0, 16);

		//버튼 만들기
		if(m_bUserPasan==false && m_bComPasan==false)
		{
			String 밀기버튼;
			// Push count 0, 1 and 2 each get their own image and 3 or more share the last one;
			// fn_밀기 refuses at 3 anyway.
			if(m_bUserWin)
			{
				if(S.G.m_i밀기횟수 == 0) 밀기버튼 = "popup/btn_16.png";
				else if(S.G.m_i밀기횟수 == 1) 밀기버튼 = "popup/btn_17.png";
				else if(S.G.m_i밀기횟수 == 2) 밀기버튼 = "popup/btn_18.png";
				else 밀기버튼 = "popup/btn_19.png";
			}
			else
			{
				// On a computer win the image depends only on whether the previous push was a
				// forced one.
				if(S.G.m_b억지로밀기)
					밀기버튼 = "popup/btn_21.png";
				else
					밀기버튼 = "popup/btn_20.png";
			}

			m_sprite계속 = (CCSprite)Cocos2dManager.AddChild(m_sprite팝업, "popup/btn_2.png", 214, 232);
			m_sprite나가기 = (CCSprite)Cocos2dManager.AddChild(m_sprite팝업, "popup/btn_11.png", 50, 232);
			m_sprite확인 = (CCSprite)Cocos2dManager.AddChild(m_sprite팝업, "popup/btn_8.png", 214, 232);
			m_sprite밀기 = (CCSprite)Cocos2dManager.AddChild(m_sprite팝업, 밀기버튼, 50, 232);

			m_sprite계속.setVisible(false);
			m_sprite나가기.setVisible(false);
		}
		else
		{
			m_sprite나가기 = (CCSprite)Cocos2dManager.AddChild(m_sprite팝업, "popup/btn_8.png", 134, 232);
		}

		//랜덤으로 타이틀 바꿔준다.
		int rnd = S.U.GetRandom(1,10);

		// rnd picks one of ten titles; the else branch covers every case where the user did not
		// win, including when neither win flag is set.
		if(m_bUserWin)
		{
			switch(rnd)
			{
				case 1:
					m_label타이틀.setString("대단하오!");
					break;
				case 2:
					m_label타이틀.setString("굉장한 실력이오!");
					break;
				case 3:
					m_label타이틀.setString("과연 숨은 고수요!");
					break;
				case 4:
					m_label타이틀.setString("비결이 뭐요?");
					break;
				case 5:
					m_label타이틀.setString("좀 하는구려!");
					break;
				case 6:
					m_label타이틀.setString("굉장하오!");
					break;
				case 7:
					m_label타이틀.setString("감축드리오!");
					break;
				case 8:
					m_label타이틀.setString("승리하셨소!");
					break;
				case 9:
					m_label타이틀.setString("대단한 승리요!");
					break;
				case 10:
					m_label타이틀.setString("운이 좋구려!");
					break;
			}
		}
		else
		{
			switch(rnd)
			{
				case 1:
					m_label타이틀.setString("안타깝소이다!");
					break;
				case 2:
					m_label타이틀.setString("패배했소이다!");
					break;
				case 3:
					m_label타이틀.setString("아깝구려!");
					break;
				case 4:
					m_label타이틀.setString("다시 도전하시오!");
					break;
				case 5:
					m_label타이틀.setString("다음엔 이겨보오!");
					break;
				case 6:
					m_label타이틀.setString("운이 없나보오.");
					break;
				case 7:
					m_label타이틀.setString("고진감래라 하였소!");
					break;
				case 8:
					m_label타이틀.setString("패가 좋지 않았소.");
					break;
				case 9:
					m_label타이틀.setString("실망하지 마시오!");
					break;
				case 10:
					m_label타이틀.setString("다음엔 이길것이오!");
					break;
			}
		}

		//결과 마크
		if(m_bUserPasan)
			m_sprite결과마크 = (CCSprite)Cocos2dManager.AddChildCenter(m_sprite팝업, "popup/mark_bankruptcy_me.png", 94, 142);
		else if(m_bComPasan)
			m_sprite결과마크 = (CCSprite)Cocos2dManager.AddChildCenter(m_sprite팝업, "popup/mark_bankruptcy.png", 94, 142);
		else if(m_bUserWin)
			m_sprite결과마크 = (CCSprite)Cocos2dManager.AddChildCenter(m_sprite팝업, "popup/mark_win.png", 94, 142);
		else
			m_sprite결과마크 = (CCSprite)Cocos2dManager.AddChildCenter(m_sprite팝업, "popup/mark_lose.png", 94, 142);

		//자세히 보기
		Cocos2dManager.AddChild(m_sprite팝업, m_sprite자세히, 316, 94);

		//점수, 배수
		GameManager manager;
		// Score and multiplier come from the winner's manager; any value other than 1 uses the
		// computer's.
		if(S.G.m_i현재승리자 == 1) manager = S.G.m_유저게임매니저;
		else manager = S.G.m_컴게임매니저;

		m_label점수.setString(manager.m_iScore+"점");
		Cocos2dManager.AddChild(m_sprite팝업, m_label점수, 152, 126);

		m_label배수.setString("x "+manager.m_lScale+"배");
		Cocos2dManager.AddChild(m_sprite팝업, m_label배수, 152, 151);

		//머니
		if(m_bUserWin)
			m_label금액.setString("+"+S.G.fn_머니스트링(S.G.m_bi게임결과획득머니));
		else
			m_label금액.setString("-"+S.G.fn_머니스트링(S.G.m_bi게임결과획득머니));
		// The sign prefix above depends only on m_bUserWin, so every non-user-win shows a minus.
		Cocos2dManager.AddChild(m_sprite팝업, m_label금액, 152, 180);

		//영역 만들기
		Cocos2dManager.AddChild(this, m_node컴영역, 0, 0);
		// The computer region sits at y 0 and the user region at y 593.
		Cocos2dManager.AddChild(this, m_node유저영역, 0, 593);
	}

	/**************************************************************
	 * onKeyBack
	 **************************************************************/
	@Override public void onKeyBack()
	{

	}

	/**************************************************************
	 * onTouch
	 **************************************************************/
	@Override public void onTouchDown(float x, float y)
	{
		super.onTouchDown(x,y);

		// Buttons are tested in a fixed priority order and only non-null, visible ones count,
		// which matters in the bankruptcy layout where only m_sprite나가기 exists. The region
		// branches do nothing on touch down; their popups open on touch up.
		if(m_sprite확인!=null && m_sprite확인.getVisible() && TouchDownCheck(m_sprite확인, x,y) == true)
			ButtonDownEffect(m_sprite확인, true);
		else if(m_sprite밀기!=null && m_sprite밀기.getVisible() && TouchDownCheck(m_sprite밀기, x,y) == true)
			ButtonDownEffect(m_sprite밀기, true);
		else if(m_sprite계속!=null && m_sprite계속.getVisible() && TouchDownCheck(m_sprite계속, x,y) == true)
			ButtonDownEffect(m_sprite계속, true);
		else if(m_sprite나가기!=null && m_sprite나가기.getVisible() && TouchDownCheck(m_sprite나가기, x,y) == true)
			ButtonDownEffect(m_sprite나가기, true);
		else if(TouchDownCheck(m_sprite자세히, x,y) == true)
			ButtonDownEffect(m_sprite자세히, true);
		else if(TouchDownCheck(m_node컴영역, x,y) == true)
		{
		}
		else if(TouchDownCheck(m_node유저영역, x,y) == true)
		{
		}
	}

	@Override public void onTouchUp(float x, float y)
	{
		super.onTouchUp(x,y);

		if(m_sprite확인!=null && m_sprite확인.getVisible() && TouchUpCheck(m_sprite확인, x,y) == true)
		{
			// Confirming resets the push count and forced flag, then hides the push button so the
			// result can no longer change.
			S.G.m_i밀기횟수 = 0;
			S.G.m_b억지로밀기 = false;

			m_sprite확인.setVisible(false);
			m_sprite밀기.setVisible(false);

			m_sprite계속.setVisible(true);
			m_sprite나가기.setVisible(true);
		}
		else if(m_sprite밀기!=null && m_sprite밀기.getVisible() && TouchUpCheck(m_sprite밀기, x,y) == true)
			fn_밀기();
		else if(m_sprite계속!=null && m_sprite계속.getVisible() && TouchUpCheck(m_sprite계속, x,y) == true)
		{
			// Continue and exit reset the same push state, then show a possible interstitial and
			// set m_iButton only once it closes.
			S.G.m_i밀기횟수 = 0;
			S.G.m_b억지로밀기 = false;

			fn_전면광고보기(new AdsListener() {
				@Override public void onClosed()
				{
					m_iButton = Popup.BUTTON_YES;
					fn_팝업종료액션();
				}
			});
		}
		else if(m_sprite나가기!=null && m_sprite나가기.getVisible() && TouchUpCheck(m_sprite나가기, x,y) == true)
		{
			S.G.m_i밀기횟수 = 0;
			S.G.m_b억지로밀기 = false;

			fn_전면광고보기(new AdsListener() {
				@Override public void onClosed()
				{
					m_iButton = Popup.BUTTON_NO;
					fn_팝업종료액션();
				}
			});
		}
		else if(TouchUpCheck(m_sprite자세히, x,y) == true)
			Popup.Show(new Popup_자세히(null));
		else if(TouchUpCheck(m_node컴영역, x,y) == true)
			Popup.Show(new Popup_uba39uc740ud328ubcf4uae30(0,null));
		else if(TouchUpCheck(m_node유저영역, x,y) == true)
			Popup.Show(new Popup_uba39uc740ud328ubcf4uae30(1,null));
	}

	/**************************************************************
	 * 액션
	 **************************************************************/
	public void fn_팝업시작액션()
	{
		// Slides the box from y 0 up to y 622 with an overshoot ease, taking PopupSpeed() seconds.
		CCMoveTo moveTo = CCMoveTo.action(Manager_uac8cuc784uc18dub3c4.PopupSpeed(), CGPoint.ccp(42, 622));
		CCEaseBackOut easeBackOut = CCEaseBackOut.action(moveTo);

		m_sprite팝업.setPosition(CGPoint.ccp(42, 0));
		m_sprite팝업.runAction(easeBackOut);
	}

	public void fn_팝업종료액션()
	{
		//효과부여
		CCMoveTo moveTo = CCMoveTo.action(Manager_uac8cuc784uc18dub3c4.PopupSpeed(), CGPoint.ccp(42, 0));
		CCEaseBackIn easeBackIn = CCEaseBackIn.action(moveTo);
		// Close is called by name at the end of the sequence, so onClose runs only after the
		// slide-out finishes.
		CCCallFunc callFunc = CCCallFunc.action(this, "Close");
		CCSequence sequence = CCSequence.actions(easeBackIn, callFunc);

		m_sprite팝업.runAction(sequence);
	}

	public void Close()
	{
		onClose();
	}

	/**************************************************************
	 * 기능
	 **************************************************************/
	public void fn_밀기()
	{
		// A forced push cannot follow another forced push on a computer win.
		if(m_bComWin && S.G.m_b억지로밀기)
		{
			ToastMessage.ShowCenter("억지로 밀기는 연속으로 사용할 수 없소이다.");
			return;
		}

		// Resetting on a computer win means the cap of 3 only limits the user's consecutive
		// pushes.
		if(m_bComWin)
			S.G.m_i밀기횟수 = 0;

		if(S.G.m_i밀기횟수 >= 3)
		{
			ToastMessage.ShowCenter("밀기는 최대 8배까지 가능하오. 더 이상 밀기 할 수 없소이다.");
			return;
		}

		Popup.Show(new Popup_밀기(m_bUserWin, new PopupListener() {
			@Override public void onComplete(Popup_Base popup, int iButton)
			{
				if(iButton == Popup.BUTTON_YES)
				{
					if(m_bComWin)
					{
						// A computer-win push needs the rewarded video watched to the end (result
						// 1); it then moves the amount from computer to user and marks the push as
						// forced, otherwise the popup stays open.
						VideoAds.GetInstance().Play(new VideoAdsListener() {
							@Override public void onVideoView(int iResult)
							{
								// 1: 광고를 끝까지 시청함
								if(iResult == 1)
								{
									S.G.fn_Add유저머니(S.G.m_bi게임결과획득머니);
									S.G.fn_Del컴머니(S.G.m_bi게임결과획득머니);

									S.G.m_i밀기횟수++;
									S.G.m_b억지로밀기 = true;

									ToastMessage.ShowCenter("광고 시청 완료. 억지로 밀기!");

									m_iButton = Popup.BUTTON_YES;
									fn_팝업종료액션();
								}
								else
								{
									ToastMessage.ShowCenter("밀기 불가. 광고를 끝까지 보셔야 하오.");
								}
							}
						});
					}
					else
					{
						// A user-win push returns the amount from user to computer, counts the
						// push, clears the forced flag and closes after the interstitial step.
						S.G.fn_Add컴머니(S.G.m_bi게임결과획득머니);
						S.G.fn_Del유저머니(S.G.m_bi게임결과획득머니);

						S.G.m_i밀기횟수++;
						S.G.m_b억지로밀기 = false;

						ToastMessage.ShowCenter(String.format("%d배 밀기!", (int)Math.pow(2,S.G.m_i밀기횟수)));

						m_iButton = Popup.BUTTON_YES;
						fn_전면광고보기(new AdsListener() {
							@Override public void onClosed()
							{
								fn_팝업종료액션();
							}
						});
					}
				}
			}
		}));
	}

	public void fn_전면광고보기(AdsListener listener)
	{
		// The interstitial shows only when m_i광고카운트 is below 1, which then resets it to m_i광고노출빈도;
		// otherwise onClosed runs at once, so callers' close logic runs either way.
		if(S.G.m_i광고카운트 < 1)
		{
			S.G.m_i광고카운트 = S.G.m_i광고노출빈도;
			Ads.GetInstance().ShowAD(listener);
		}
		else
			listener.onClosed();
	}
}

/*
 * Runs one round on screen and then the next, driving CardSlotManager and the two GameManagers
 * held in S.G and adding sounds, effects and popups. Each step passes control to the next in one
 * of three ways: a delayed call by method name through fn_딜레이, a popup or effect listener, or
 * fn_이펙트후, which update turns into a delayed call once no effect is playing. m_결과 carries the
 * latest TurnResult from step to step. A touch can play a card only while m_b유저입력 is set.
 */
package com.braterix.Scene;

import com.ace.Assist.AceHelper;
import com.ace.Framework.Effect_Base;
import com.ace.Framework.Listener;
import com.ace.Framework.Popup;
import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.ace.Framework.Scene_Base;
import com.ace.Manager.Cocos2dManager;
import com.ace.ads.VideoAds;
import com.ace.ads.VideoAdsListener;
import com.braterix.Assist.S;
import com.braterix.Effect.Effect_ubed1;
import com.braterix.Effect.Effect_uc2a4ud1b1;
import com.braterix.Effect.Effect_uc2f9uc4f8;
import com.braterix.Effect.Effect_uc790ubed1;
import com.braterix.Effect.Effect_ucabd;
import com.braterix.Effect.Effect_ucd1dud1b5;
import com.braterix.Effect.Effect_ud3edud0c4;
import com.braterix.Effect.Effect_ud64duccaducd08ub2e8;
import com.braterix.Effect.Effect_ud754ub4ec;
import com.braterix.Game.Card;
import com.braterix.Game.CardSlotManager;
import com.braterix.Game.ComPlayer;
import com.braterix.Game.GameBackground;
import com.braterix.Game.GameManager;
import com.braterix.Game.MissionManager;
import com.braterix.Game.TurnResult;
import com.braterix.Manager.SoundPlayManager;
import com.braterix.Popup.Popup_uc720uc800ud30cuc0b0;
import com.braterix.Popup_Game.Popup_uac8cuc784uacb0uacfc;
import com.braterix.Popup_Game.Popup_uace0uc2a4ud1b1uc120ud0dd;
import com.braterix.Popup_Game.Popup_uad6cud328uc120ud0dd;
import com.braterix.Popup_Game.Popup_ucd1dud1b5uc120ud0dd;
import com.braterix.Popup_Game.Popup_ud328uc120ud0dd;
import com.braterix.Popup_Game.Popup_ud68dub4dduba38ub2c8;
import com.braterix.Popup_Game.Popup_총통;

import java.math.BigInteger;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCSequence;

/**
 * 게임 화면: 패 돌리기부터 결과까지 한 판, 그리고 다음 판. 규칙은 com.braterix.Game 이 맡고 여기서는
 * 차례를 진행하며 이펙트, 소리, 팝업을 붙인다.
 * 단계: fn_판시작 → fn_총통확인 → fn_턴시작 → (터치 / fn_자동차례) → fn_결과보기 → fn_결과다음
 * → fn_점수확인 → fn_보상확인 → fn_고스톱확인 → fn_다음턴 / fn_나가리 / fn_승리.
 */
public class Scene_게임 extends Scene_Base
{
	TurnResult		m_결과;						// 진행 중인 차례의 마지막 결과
	boolean			m_b유저입력;					// 유저가 낼 패를 기다리는 중
	String			m_s이펙트후;					// 이펙트가 모두 끝나면 부를 단계
	static int[]	m_a광;						// 이미 알린 광 점수 (컴 0, 유저 1), 이어 가는 판에도 남는다
	static int[]	m_a족보;						// 이미 알린 고도리 1, 홍단 2, 청단 4, 초단 8
	boolean			m_b나가기;					// 뒤로가기: 유저 차례가 오면 레벨 목록으로

	@Override
	public void onInit()
	{
		// A round left with the back key stays flagged as in progress in S.G, so coming back picks
		// it up instead of dealing again.
		if( S.G.m_b게임진행중 && S.G.m_카드매니저 != null )
			fn_판이어하기();
		else
			fn_판시작();
	}

	/*****************************************************************************
	 * 판 시작
	 *****************************************************************************/
	public void fn_판시작()
	{
		// This clears the previous round's sprites as well, because fn_판시작 also runs again on this
		// same scene after a result or a 나가리.
		removeAllChildren(true);
		m_b나가기 = false;
		// The announce records are reset only here, so a resumed round does not replay 광 or 족보
		// sounds it already played.
		m_a광 = new int[2];
		m_a족보 = new int[2];

		S.G.m_카드매니저 = new CardSlotManager();
		S.G.m_유저게임매니저 = new GameManager(1);
		S.G.m_컴게임매니저 = new GameManager(0);
		S.G.m_미션매니저 = new MissionManager();
		if( S.G.m_b미션사용 )
			S.G.m_미션매니저.SetMission();

		S.G.fn_컴난이도세팅();
		S.G.fn_점당판돈세팅();
		S.G.m_i현재승리자 = 9;
		S.G.m_b총통 = false;
		S.G.m_b쓰리뻑 = false;
		S.G.m_b게임진행중 = true;
		S.G.fn_세이브파일저장();
		S.G.m_i광고카운트--;

		S.G.m_게임백그라운드 = new GameBackground();
		Cocos2dManager.AddChild(this, S.G.m_게임백그라운드);
		SoundPlayManager.fn_게임입장();

		// SetLayer has to come before Deal: Deal hands SetLayer's node to the new slots, and with
		// no node UpdateView draws nothing.
		S.G.m_카드매니저.SetLayer(this);
		S.G.m_카드매니저.Deal();
		SoundPlayManager.fn_패돌리기();

		// The dealer moves first; the dealer also received any bonus cards that Deal turned up on
		// the floor.
		S.G.m_i현재턴유저 = S.G.m_i현재게임선;
		S.G.m_게임백그라운드.Update();
		fn_딜레이(1.0f, "fn_총통확인");
	}

	// 레벨 목록으로 나갔던 판: G 에 남은 그대로 다시 놓고 유저 차례부터 잇는다
	public void fn_판이어하기()
	{
		S.G.m_게임백그라운드 = new GameBackground();
		Cocos2dManager.AddChild(this, S.G.m_게임백그라운드);
		SoundPlayManager.fn_게임입장();
		S.G.m_카드매니저.SetLayer(this);
		S.G.m_게임백그라운드.Update();
		// Play resumes on whoever m_i현재턴유저 holds; the back key leaves only while the scene waits
		// for the user's card, so this is normally the user.
		fn_턴시작();
	}

	public void fn_총통확인()
	{
		final int 유저월 = S.G.m_카드매니저.Get총통(1);
		int 컴월 = S.G.m_카드매니저.Get총통(0);

		if( 유저월 > 0 )
		{
			S.G.m_i총통카드번호 = 유저월;
			Popup.Show(new Popup_ucd1dud1b5uc120ud0dd(new PopupListener() {
				@Override public void onComplete(Popup_Base popup, int iButton)
				{
					// YES keeps playing without claiming the 총통; any other button ends the round
					// with the user as winner.
					if( iButton == Popup.BUTTON_YES ) fn_턴시작();
					else fn_총통(1, 유저월);
				}
			}));
		}
		else if( 컴월 > 0 && ComPlayer.Take총통() )
			fn_총통(0, 컴월);
		else
			fn_턴시작();
	}

	void fn_총통(final int iUser, int 월)
	{
		// The round is marked as a 총통 win and the winner is set before the effect; fn_승리 runs only
		// once the following popup completes.
		S.G.m_b총통 = true;
		S.G.m_i총통카드번호 = 월;
		S.G.m_i현재승리자 = iUser;
		fn_이펙트(new Effect_ucd1dud1b5(iUser, new Listener() {
			@Override public void onComplete()
			{
				Popup.Show(new Popup_총통(0, new PopupListener() {
					@Override public void onComplete(Popup_Base popup, int iButton) { fn_승리(iUser); }
				}));
			}
		}));
	}

	/*****************************************************************************
	 * 차례: 유저는 손패를 터치, 컴(과 빈손의 유저)은 잠시 뒤 스스로 낸다
	 *****************************************************************************/
	public void fn_턴시작()
	{
		// A pending back key takes effect here, at the start of the user's turn, so a com turn or
		// a choice already under way finishes first.
		if( m_b나가기 && S.G.m_i현재턴유저 == 1 )
		{
			S.SceneManager.CallScene(4);
			return;
		}
		if( S.G.m_i현재턴유저 == 1 )
			SoundPlayManager.fn_내턴();

		// A user with an empty hand still takes a turn so the deck's top card gets flipped;
		// fn_자동차례 plays null for that user.
		if( S.G.m_i현재턴유저 == 1 && S.G.m_카드매니저.m_UserClosedSlot.m_CardList.isEmpty() == false )
			m_b유저입력 = true;
		else
			fn_딜레이(0.6f, "fn_자동차례");
	}

	public void fn_자동차례()
	{
		int p = S.G.m_i현재턴유저;
		// The user reaches this line only with an empty hand, so null makes Play flip the deck
		// card alone.
		fn_패내기(p, p == 1 ? null : ComPlayer.SelectCard());
	}

	void fn_패내기(int iUser, Card card)
	{
		m_b유저입력 = false;
		// Input is cleared before Play, so a second touch during the effects cannot play another
		// card.
		fn_결과보기(S.G.m_카드매니저.Play(iUser, card));
	}

	// 이번 호출의 사건마다 이펙트나 소리를 붙이고, 이펙트가 끝나면 다음 단계로
	void fn_결과보기(TurnResult r)
	{
		m_결과 = r;
		int p = r.m_iUser;
		for( TurnResult.Event e : r.m_Events )
		{
			switch( e.m_iType )
			{
			case TurnResult.PLAY:
			case TurnResult.FLIP:
				// A card that lands in a slot where a TAKE happened in the same result gets the
				// normal sound; otherwise it gets the empty-spot sound.
				if( fn_먹은자리(r, e.m_iSlot) ) SoundPlayManager.fn_패_기본();
				else SoundPlayManager.fn_패_빈곳();
				break;
			case TurnResult.TAKE:
			case TurnResult.PILE:		SoundPlayManager.fn_패_강함(); break;
			case TurnResult.DRAW:		SoundPlayManager.fn_패이동(); break;
			case TurnResult.BONUS_HAND:	SoundPlayManager.fn_손패보너스패내기(p); break;
			case TurnResult.BONUS_FLIP:	SoundPlayManager.fn_바닥보너스패뒤집기(p); break;
			// SHAKE events always carry the three same-month cards that Play collected, so indexes
			// 0 to 2 exist.
			case TurnResult.SHAKE:		fn_이펙트(new Effect_ud754ub4ec(p, e.m_aCards[0], e.m_aCards[1], e.m_aCards[2], null)); break;
			case TurnResult.BOMB:		fn_이펙트(new Effect_ud3edud0c4(p, null)); break;
			case TurnResult.BBUK:		fn_이펙트(new Effect_ubed1(p, e.m_iSlot, null)); break;
			case TurnResult.JJOK:		fn_이펙트(new Effect_ucabd(p, e.m_iSlot, null)); break;
			case TurnResult.JABBUK:		fn_이펙트(new Effect_uc790ubed1(p, null)); break;
			case TurnResult.SSAKSSEUL:	fn_이펙트(new Effect_uc2f9uc4f8(p, null)); break;
			case TurnResult.STEAL:		SoundPlayManager.fn_피뺏기(p, 1); break;
			case TurnResult.DDADAK:
				SoundPlayManager.fn_따닥(p);
				if( p == 1 ) S.G.m_i따닥기록++;
				break;
			}
		}
		// fn_결과다음 waits until every effect started above has ended, then runs 0.3 seconds later
		// through update.
		fn_이펙트후("fn_결과다음");
	}

	boolean fn_먹은자리(TurnResult r, int iSlot)
	{
		for( TurnResult.Event e : r.m_Events )
			if( e.m_iType == TurnResult.TAKE && e.m_iSlot == iSlot )
				return true;
		return false;
	}

	public void fn_결과다음()
	{
		final TurnResult r = m_결과;
		// A pending choice stops the turn inside CardSlotManager. Choose returns a new result that
		// goes through fn_결과보기 again, so this loop can repeat once for the played card and once
		// for the flipped card.
		if( r.m_ChoiceCard1 != null )
		{
			if( r.m_iUser == 1 )
				Popup.Show(new Popup_ud328uc120ud0dd(r.m_ChoiceCard1.m_iNum, r.m_ChoiceCard2.m_iNum, new PopupListener() {
					@Override public void onComplete(Popup_Base popup, int iButton)
					{
						// YES takes the first card, and any other button takes the second.
						fn_결과보기(S.G.m_카드매니저.Choose(iButton == Popup.BUTTON_YES ? r.m_ChoiceCard1 : r.m_ChoiceCard2));
					}
				}));
			else
				fn_결과보기(S.G.m_카드매니저.Choose(ComPlayer.SelectFloorCard(r.m_ChoiceCard1, r.m_ChoiceCard2)));
		}
		else if( r.m_bPlayAgain )
			fn_턴시작();
		else if( r.m_b33 && r.m_iUser == 1 )
			Popup.Show(new Popup_uad6cud328uc120ud0dd(new PopupListener() {
				@Override public void onComplete(Popup_Base popup, int iButton)
				{
					// A user who took card 33 chooses before points are checked: YES moves it to
					// 쌍피, and any other button keeps it as 열끗.
					S.G.m_카드매니저.Choose33(1, iButton == Popup.BUTTON_YES);
					fn_점수확인();
				}
			}));
		else
		{
			// The com decides without a popup; ComPlayer.Choose33 returning true moves card 33 to
			// 쌍피.
			if( r.m_b33 )
				S.G.m_카드매니저.Choose33(0, ComPlayer.Choose33());
			fn_점수확인();
		}
	}

	// 새로 난 광, 고도리, 단을 알린다
	public void fn_점수확인()
	{
		for( int i = 0; i < 2; i++ )
		{
			GameManager gm = fn_매니저(i);
			int 광 = S.G.m_카드매니저.GetOpenedSlot(i).m_iGwangScore;
			// Only a rise in 광 points is announced, so going from 3 to 4 points plays the sound
			// again.
			if( 광 > m_a광[i] )
				SoundPlayManager.fn_광(i, 광);
			m_a광[i] = 광;

			int 족보 = (gm.m_bGodori ? 1 : 0) | (gm.m_bHongDan ? 2 : 0) | (gm.m_bChungDan ? 4 : 0) | (gm.m_bChoDan ? 8 : 0);
			// The result keeps only the bits that are new: with 홍단 held earlier (2) and 고도리 just
			// made, 족보 is 3 and 새족보 is 3 & ~2 = 1.
			int 새족보 = 족보 & ~m_a족보[i];
			m_a족보[i] = 족보;
			if( (새족보 & 1) != 0 )
			{
				SoundPlayManager.fn_고도리(i);
				if( i == 1 ) S.G.m_i고도리기록++;
			}
			// Bits 1 to 3 stand for 홍단, 청단 and 초단, and t is passed to the effect unchanged.
			for( int t = 1; t <= 3; t++ )
				if( (새족보 & (1 << t)) != 0 )
					fn_이펙트(new Effect_ud64duccaducd08ub2e8(t, i, null));
		}
		fn_이펙트후("fn_보상확인");
	}

	// 첫 차례 보상: 상대가 판돈 x 점수를 바로 낸다
	public void fn_보상확인()
	{
		int iReward = m_결과.m_iReward;
		if( iReward > 0 )
		{
			// Reward 2 pays 14 times the stake per point and every other reward pays 7; BigInteger
			// keeps large stakes from overflowing.
			BigInteger 머니 = BigInteger.valueOf(S.G.m_i점당판돈).multiply(BigInteger.valueOf(iReward == 2 ? 14 : 7));
			if( m_결과.m_iUser == 1 ) S.G.fn_Add유저승리머니(머니);
			else S.G.fn_Add컴승리머니(머니);
			Popup.Show(new Popup_ud68dub4dduba38ub2c8(m_결과.m_iUser, iReward, new PopupListener() {
				@Override public void onComplete(Popup_Base popup, int iButton) { fn_고스톱확인(); }
			}));
		}
		else
			fn_고스톱확인();
	}

	void fn_고스톱확인()
	{
		final int p = m_결과.m_iUser;
		final GameManager gm = fn_매니저(p);

		// 쓰리뻑 ends the round at once in favour of the turn's player; the popup gets 6 when it came
		// on the player's third turn and 7 otherwise.
		if( m_결과.m_b쓰리뻑 )
		{
			S.G.m_b쓰리뻑 = true;
			Popup.Show(new Popup_ud68dub4dduba38ub2c8(p, gm.m_iTurnCount == 3 ? 6 : 7, new PopupListener() {
				@Override public void onComplete(Popup_Base popup, int iButton) { fn_승리(p); }
			}));
		}
		else if( gm.CanGoStop() == false )
			fn_다음턴();
		else if( S.G.m_카드매니저.GetClosedSlot(p).m_CardList.isEmpty() )
			fn_스톱(p);
		else if( p == 1 )
			Popup.Show(new Popup_uace0uc2a4ud1b1uc120ud0dd(new PopupListener() {
				@Override public void onComplete(Popup_Base popup, int iButton)
				{
					if( iButton == Popup.BUTTON_YES )
					{
						fn_고(gm);
						S.G.m_i고기록++;
					}
					else
						fn_스톱(1);
				}
			}));
		else if( ComPlayer.Go() )
			fn_고(gm);
		else
			fn_스톱(0);
	}

	void fn_고(GameManager gm)
	{
		// Go recalculates the score and stores it, so CanGoStop waits for a higher score before it
		// asks again.
		gm.Go();
		SoundPlayManager.fn_고(gm.m_iUser, gm.m_iGo);
		fn_다음턴();
	}

	void fn_스톱(final int p)
	{
		fn_이펙트(new Effect_uc2a4ud1b1(p, new Listener() {
			@Override public void onComplete() { fn_승리(p); }
		}));
	}

	void fn_다음턴()
	{
		// With both hands empty and no stop, the round is 나가리; IsRoundOver looks only at the
		// hands, not at the deck.
		if( S.G.m_카드매니저.IsRoundOver() )
			fn_나가리();
		else
		{
			S.G.m_i현재턴유저 = 1 - S.G.m_i현재턴유저;
			fn_턴시작();
		}
	}

	// 아무도 못 났다: 같은 선으로 다시 돌린다
	void fn_나가리()
	{
		// m_i나가리횟수 feeds GameManager's 1 << count scale, so two 나가리 give a scale of 4 in the next
		// round; the dealer stays the same.
		S.G.m_i나가리횟수++;
		S.G.m_i나가리기록++;
		SoundPlayManager.fn_나가리(S.G.m_i현재게임선);
		fn_딜레이(2.0f, "fn_판시작");
	}

	/*****************************************************************************
	 * 판 끝
	 *****************************************************************************/
	void fn_승리(int iUser)
	{
		// Finish runs first, so the winner's 박 and mission scales are set before the winner is
		// recorded and the result is computed.
		fn_매니저(iUser).Finish(fn_매니저(1 - iUser));
		S.G.m_i현재승리자 = iUser;
		S.G.fn_게임결과계산();
		Popup.Show(new Popup_uac8cuc784uacb0uacfc(new PopupListener() {
			@Override public void onComplete(Popup_Base popup, int iButton) { fn_결과선택(iButton); }
		}));
	}

	// 계속(또는 밀기): 같은 화면에서 다음 판, 나가기: 파산 처리 후 레벨 목록으로
	void fn_결과선택(int iButton)
	{
		// YES deals a new round on this same scene.
		if( iButton == Popup.BUTTON_YES )
			fn_판시작();
		else if( S.G.m_i현재승리자 == 1 && S.G.fn_컴파산체크() )
		{
			S.G.fn_다음레벨오픈();
			if( AceHelper.m_bReview == false )
				S.G.m_b리뷰팝업 = true;
			S.G.fn_세이브파일저장();
			S.SceneManager.CallScene(4);
		}
		else if( S.G.m_i현재승리자 == 0 && S.G.fn_유저파산체크() )
			Popup.Show(new Popup_uc720uc800ud30cuc0b0(new PopupListener() {
				@Override public void onComplete(Popup_Base popup, int iButton)
				{
					// Declining the video, or a video that did not end with result 1, both lead to
					// fn_개평(false).
					if( iButton != Popup.BUTTON_YES )
						fn_개평(false);
					else
						VideoAds.GetInstance().Play(new VideoAdsListener() {
							@Override public void onVideoView(int iResult) { fn_개평(iResult == 1); }
						});
				}
			}));
		else
			S.SceneManager.CallScene(4);
	}

	void fn_개평(boolean bVideoView)
	{
		S.G.fn_유저머니초기화(bVideoView);
		S.G.fn_세이브파일저장();
		S.SceneManager.CallScene(4);
	}

	/*****************************************************************************
	 * 도우미
	 *****************************************************************************/
	GameManager fn_매니저(int iUser)
	{
		return iUser == 1 ? S.G.m_유저게임매니저 : S.G.m_컴게임매니저;
	}

	void fn_이펙트(Effect_Base e)
	{
		S.G.m_이펙트매니저.Add(this, e);
	}

	// 액션매니저를 거쳐 돌리므로 일시정지/재개를 따른다
	void fn_딜레이(float fTime, String sMethod)
	{
		// sMethod is called by name, so each step method must stay public and keep its exact name
		// for CCCallFunc to find it.
		S.G.m_액션매니저.RunAction(this, CCSequence.actions(CCDelayTime.action(fTime), CCCallFunc.action(this, sMethod)));
	}

	void fn_이펙트후(String sMethod)
	{
		m_s이펙트후 = sMethod;
	}

	@Override
	public void update(float dt)
	{
		S.G.m_게임백그라운드.Update();

		// Only one step can be pending; a second fn_이펙트후 before the first one runs replaces it.
		if( m_s이펙트후 != null && S.G.m_이펙트매니저.IsEffect() == false )
		{
			String sMethod = m_s이펙트후;
			m_s이펙트후 = null;
			// The field is cleared before the delay, so the step is scheduled once and not on
			// every frame while it waits.
			fn_딜레이(0.3f, sMethod);
		}
	}

	/*****************************************************************************
	 * 입력과 상태
	 *****************************************************************************/
	@Override
	public void onTouchUp(float x, float y)
	{
		super.onTouchUp(x, y);

		if( m_b유저입력 == false || S.G.m_이펙트매니저.IsEffect() )
			return;

		// Sprites are checked in hand order, so where cards overlap the first one hit is played.
		for( Card card : S.G.m_카드매니저.m_UserClosedSlot.m_CardList )
		{
			if( TouchUpCheck(card.GetSprite(), x, y) )
			{
				fn_패내기(1, card);
				return;
			}
		}
	}

	// 판은 진행 중으로 남는다 (레벨 목록의 이어서하기): 진행 중인 차례는 끝까지 두고 유저 차례에 나간다
	@Override
	public void onKeyBack()
	{
		m_b나가기 = true;
		// The scene leaves at once while it waits for the user's card; otherwise fn_턴시작 leaves
		// when the user's turn comes round.
		if( m_b유저입력 )
			S.SceneManager.CallScene(4);
	}

	@Override
	public void onPause()
	{
		// Pausing the scheduler also stops update, so a step pending in fn_이펙트후 waits as well.
		pauseSchedulerAndActions();
	}

	@Override
	public void onResume()
	{
		resumeSchedulerAndActions();
	}
}

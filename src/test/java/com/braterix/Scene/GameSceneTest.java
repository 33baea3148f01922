/*
 * Plays rounds of Scene_게임 end to end by taps and clock advances. toGame goes from launch through
 * the logo, the start button and the first opponent row into the game scene. arrange then swaps
 * the dealt round for a fixed layout chosen by card number. Each test taps cards or popup buttons
 * and checks hand sizes, taken card numbers, counters on the shared S.G, the money and the text of
 * set.pref. toGoStop and toResult build on each other, so a test can begin from an open go/stop
 * popup or a finished round, but only after toGame has run.
 */
package com.braterix.Scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.braterix.AppTestBase;
import com.braterix.Assist.S;
import com.braterix.Game.Card;
import com.braterix.Game.CardSlotManager;
import com.braterix.Game.GameManager;
import com.braterix.Game.UserOpenedSlot;
import com.braterix.Popup.Popup_ub9acubdf0;
import com.braterix.Popup.Popup_uc720uc800ud30cuc0b0;
import com.braterix.Popup_Game.Popup_uac8cuc784uacb0uacfc;
import com.braterix.Popup_Game.Popup_uace0uc2a4ud1b1uc120ud0dd;
import com.braterix.Popup_Game.Popup_uad6cud328uc120ud0dd;
import com.braterix.Popup_Game.Popup_uba39uc740ud328ubcf4uae30;
import com.braterix.Popup_Game.Popup_ucd1dud1b5uc120ud0dd;
import com.braterix.Popup_Game.Popup_ud328uc120ud0dd;
import com.braterix.Popup_Game.Popup_ud68dub4dduba38ub2c8;
import com.braterix.Popup_Game.Popup_밀기;
import com.braterix.Popup_Game.Popup_자세히;
import com.braterix.Popup_Game.Popup_총통;

import java.io.File;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.junit.Test;

/**
 * A round of Scene_게임 played through MainActivity and touches. The deal is laid out by card number
 * in the second before the scene looks for 총통.
 */
public class GameSceneTest extends AppTestBase
{
	/**
	 * The common deal: ten cards per hand, eight on the floor and seventeen in the deck, 45
	 * numbers in all. arrange drops every card not named here from all lists.
	 */
	static final int[] USER = { 1, 6, 11, 16, 19, 24, 27, 32, 36, 40 };
	static final int[] COM = { 2, 7, 12, 15, 20, 23, 28, 31, 35, 39 };
	static final int[] FLOOR = { 3, 8, 43, 44, 45, 46, 47, 14 };
	static final int[] DECK = { 17, 18, 21, 22, 25, 26, 33, 34, 37, 38, 41, 42, 48, 49, 50, 4, 10 };

	/**
	 * Taps the centre to leave the logo, then the start button, then the first row of the opponent
	 * list. The half-second advances let each scene change finish before the next tap.
	 */
	Scene_게임 toGame()
	{
		launch();
		tapGL(240, 400);
		advance(0.5f);
		tap(field(scene(), "m_spriteGameStart"));
		advance(0.5f);
		List<CCSprite> list = field(scene(), "m_opponentList");
		tap(list.get(0));
		advance(0.2f);
		return (Scene_게임)scene();
	}

	/** Lays the round out anew: hands, floor, deck and the user's taken cards. */
	static void arrange(int[] user, int[] com, int[] floor, int[] deck, int... taken) throws Exception
	{
		// Gathers every list that can hold a card: each floor slot, both closed hands, the deck,
		// and the four category lists of both opened slots. After this pass no card is left
		// anywhere.
		CardSlotManager cm = S.G.m_카드매니저;
		List<List<Card>> lists = new ArrayList<List<Card>>(cm.m_BadakOpenedSlot.m_SlotList);
		lists.addAll(Arrays.asList(cm.m_UserClosedSlot.m_CardList, cm.m_ComClosedSlot.m_CardList, cm.m_DeckCardList));
		for( UserOpenedSlot o : new UserOpenedSlot[] { cm.m_UserOpenedSlot, cm.m_ComOpenedSlot } )
			lists.addAll(Arrays.asList(o.m_GwangCardList, o.m_TenCardList, o.m_FiveCardList, o.m_PeeCardList));
		// Indexed by m_iNum, so the size of 51 fits numbers up to 50.
		Card[] all = new Card[51];
		for( List<Card> l : lists )
		{
			for( Card c : l )
			{
				all[c.m_iNum] = c;
				c.m_bOpen = true;
				// Detaches each sprite from the place the old deal gave it before the lists are
				// refilled.
				c.GetSprite().removeFromParentAndCleanup(true);
			}
			// A list is cleared only after its own loop has read all of it, so the iteration never
			// sees the list change.
			l.clear();
		}
		for( int n : user ) cm.m_UserClosedSlot.m_CardList.add(all[n]);
		for( int n : com ) cm.m_ComClosedSlot.m_CardList.add(all[n]);
		// A floor card goes into the slot of its month, at index month - 1, so month 1 lands in
		// slot 0.
		for( int n : floor ) cm.m_BadakOpenedSlot.m_SlotList.get(all[n].m_iMonth - 1).add(all[n]);
		for( int n : deck ) cm.m_DeckCardList.add(all[n]);
		// Add is declared privately on UserOpenedSlot, hence the reflection. The slot files each
		// taken card itself instead of this code choosing one of the four lists.
		Method add = UserOpenedSlot.class.getDeclaredMethod("Add", Card.class);
		add.setAccessible(true);
		for( int n : taken ) add.invoke(cm.m_UserOpenedSlot, all[n]);
		// The view and both managers are refreshed after the lists change, so cards taken through
		// arrange already count before the first play.
		cm.UpdateView();
		S.G.m_유저게임매니저.Calc();
		S.G.m_컴게임매니저.Calc();
	}

	/**
	 * Loops over a copy because the tap can take the card out of the hand. A number not in the
	 * hand taps nothing.
	 */
	void tapCard(int n)
	{
		for( Card c : new ArrayList<Card>(S.G.m_카드매니저.m_UserClosedSlot.m_CardList) )
			if( c.m_iNum == n )
				tap(c.GetSprite());
	}

	/**
	 * Joins the four lists in a fixed order, then insertion order within each list, so tests
	 * compare exact sequences such as 1, 2, 34, 33.
	 */
	static List<Integer> nums(UserOpenedSlot o)
	{
		List<Integer> list = new ArrayList<Integer>();
		for( List<Card> l : Arrays.asList(o.m_GwangCardList, o.m_TenCardList, o.m_FiveCardList, o.m_PeeCardList) )
			for( Card c : l ) list.add(c.m_iNum);
		return list;
	}

	/**
	 * The tests use 1 for the user's hand and 0 for the com's: after the user plays, hand(1) drops
	 * from 10 to 9.
	 */
	int hand(int iUser) { return S.G.m_카드매니저.GetClosedSlot(iUser).m_CardList.size(); }
	/**
	 * The save file is plain key=value text, so tests look for lines such as m_b게임진행중=true.
	 */
	String pref() throws Exception { return new String(Files.readAllBytes(new File(activity.getFilesDir(), "set.pref").toPath()), "UTF-8"); }

	/** 1광 and 3광 make 3광, with 고도리 already taken: 8 points, the go/stop popup opens. */
	void toGoStop() throws Exception
	{
		// The five trailing numbers go to the user's taken cards before play. The one-second
		// advance lets the scene run its 총통 check on the new hands before card 1 is tapped.
		arrange(USER, COM, FLOOR, DECK, 9, 29, 5, 13, 30);
		advance(1);
		tapCard(1);
		// Leaves time for the play to finish before the popup is checked.
		advance(1.5f);
		assertTrue(popup() instanceof Popup_uace0uc2a4ud1b1uc120ud0dd);
	}

	/** The user stops: 스톱 effect, then the result popup. */
	void toResult() throws Exception
	{
		toGoStop();
		// On this popup No is the stop choice. The 2.5 seconds cover the 스톱 effect before the
		// result popup.
		tap(popup().m_spriteNo);
		advance(2.5f);
		assertTrue(popup() instanceof Popup_uac8cuc784uacb0uacfc);
	}

	@Test
	public void enteringDealsARound() throws Exception
	{
		Scene_게임 game = toGame();
		// Scene ID 2 is the game. The other files use 1 for the logo, 3 for the menu and 4 for the
		// level list.
		assertEquals(2, S.SceneManager.GetSceneID());
		assertEquals(10, hand(1));
		assertEquals(10, hand(0));
		assertEquals(8, S.G.m_카드매니저.m_BadakOpenedSlot.GetCount());
		assertEquals(9, S.G.m_i현재승리자);
		assertEquals(0, S.G.m_i광고카운트);
		assertTrue(S.G.m_b게임진행중);
		// The in-progress flag is written to set.pref as soon as the round is dealt.
		assertTrue(pref().contains("m_b게임진행중=true"));
		assertTrue(texts(game).containsAll(Arrays.asList("점 100냥", "놀부", "나", "3만냥")));
		assertSame(game, S.G.m_게임백그라운드.getParent());
	}

	@Test
	public void aTappedCardIsPlayedAndTheComAnswers() throws Exception
	{
		toGame();
		arrange(USER, COM, FLOOR, DECK);
		advance(1);
		// Card 1 takes floor card 3, so the user's taken list becomes 1, 3 and the hand drops to
		// 9.
		tapCard(1);
		assertEquals(9, hand(1));
		assertEquals(Arrays.asList(1, 3), nums(S.G.m_카드매니저.m_UserOpenedSlot));
		tapCard(6);	// not the user's turn now
		assertEquals(9, hand(1));

		// Three seconds let the com play its answer. It ends with deck cards 17 and 18 plus 8 and
		// 7 taken, and the turn back at 1, the user.
		advance(3);
		assertEquals(9, hand(0));
		assertEquals(Arrays.asList(17, 18, 8, 7), nums(S.G.m_카드매니저.m_ComOpenedSlot));
		assertEquals(1, S.G.m_i현재턴유저);
	}

	@Test
	public void theUserPicksAFloorCardAndCard33() throws Exception
	{
		toGame();
		arrange(new int[] { 1, 33, 6, 11, 16, 19, 24, 27, 32, 40 }, new int[] { 7, 12, 15, 20, 23, 28, 31, 39, 44, 48 },
			new int[] { 2, 3, 34, 8, 43, 45, 14, 37 }, new int[] { 17, 18, 22, 25, 26, 29, 30 });
		advance(1);
		tapCard(1);
		advance(1);
		assertTrue(popup() instanceof Popup_ud328uc120ud0dd);
		// Yes takes the first of the two floor cards offered.
		tap(popup().m_spriteYes);	// the first card: 2, not 3
		advance(4);
		assertEquals(Arrays.asList(1, 2), nums(S.G.m_카드매니저.m_UserOpenedSlot));

		tapCard(33);
		advance(1);
		assertTrue(popup() instanceof Popup_uad6cud328uc120ud0dd);
		tap(popup().m_spriteYes);	// 쌍피
		advance(0.5f);
		assertEquals(Arrays.asList(1, 2, 34, 33), nums(S.G.m_카드매니저.m_UserOpenedSlot));
	}

	@Test
	public void takenCardsAndDetailsOpenFromThePopups() throws Exception
	{
		toGame();
		toGoStop();
		// The y is written as 800 - 650 to turn a position measured from the top of the 800-high
		// screen into a GL y. The tap lands on the user's taken-card strip.
		tapGL(240, 800 - 650);	// the user's strip
		advance(1);
		assertTrue(popup() instanceof Popup_uba39uc740ud328ubcf4uae30);
		assertTrue(texts(popup()).contains("광 - 3점  삼광"));
		tap(popup().m_spriteYes);
		advance(1);
		// Closes the taken-cards popup with Yes, then stops the round with No, and opens the
		// details from the result popup.
		tap(popup().m_spriteNo);
		advance(2.5f);
		tap(field(popup(), "m_sprite자세히"));
		advance(1);
		assertTrue(popup() instanceof Popup_자세히);
		assertTrue(texts(popup()).contains("광3점 고도리5점 "));
	}

	@Test
	public void goIsCounted() throws Exception
	{
		toGame();
		toGoStop();
		// The record was counted while toGoStop was reached. Yes on the popup is the go, which
		// raises both the round's m_iGo and the lasting 고 record and passes the turn to the com
		// (0).
		assertEquals(1, S.G.m_i고도리기록);
		tap(popup().m_spriteYes);
		advance(0.5f);
		assertEquals(1, S.G.m_유저게임매니저.m_iGo);
		assertEquals(1, S.G.m_i고기록);
		assertEquals(0, S.G.m_i현재턴유저);
	}

	@Test
	public void nagariDealsAgainAndFirstJjokPays() throws Exception
	{
		Scene_게임 game = toGame();
		// One card per hand and four in the deck, so both hands run out without a score. The round
		// is a 나가리 and is dealt again in the same scene, with m_iScaleNagari at 2 for the next
		// round.
		arrange(new int[] { 1 }, new int[] { 6 }, new int[] { 11, 16, 19, 24, 27, 32, 36, 40 }, new int[] { 45, 41, 46, 42 });
		advance(1);
		tapCard(1);
		advance(3);
		assertEquals(1, S.G.m_i나가리횟수);
		assertEquals(1, S.G.m_i나가리기록);
		advance(1.2f);
		assertSame(game, scene());
		assertEquals(10, hand(1));
		assertEquals(2, S.G.m_유저게임매니저.m_iScaleNagari);

		// 쪽 on the first turn: 7 points of 판돈 from the com at once
		arrange(USER, COM, new int[] { 8, 43, 44, 45, 46, 47, 14, 15 }, new int[] { 2, 17, 18, 21, 22 });
		advance(1);
		tapCard(1);
		advance(2);
		assertTrue(popup() instanceof Popup_ud68dub4dduba38ub2c8);
		assertEquals(1, S.G.m_i쪽기록);
		// Worked: 30000 to start, plus 7 points at 100 per point (the 점 100냥 shown on entry),
		// gives 30700.
		assertEquals(BigInteger.valueOf(30700), S.G.fn_Get유저머니());
		assertEquals(Arrays.asList(1, 2), nums(S.G.m_카드매니저.m_UserOpenedSlot));
		tap(popup().m_spriteNo);
		advance(3);
		assertEquals(1, S.G.m_i현재턴유저);	// the com has answered
	}

	@Test
	public void resultContinueAndLeave() throws Exception
	{
		Scene_게임 game = toGame();
		S.G.m_i오늘의게임_날짜 = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);	// last played on this day of an earlier month
		S.G.m_i오늘승리기록 = 3;
		toResult();
		GameManager gm = S.G.m_유저게임매니저;
		assertEquals(1, S.G.m_i현재승리자);
		assertEquals(1, S.G.m_i오늘승리기록);
		assertEquals(1, S.G.m_i스톱기록);
		assertTrue(gm.m_bGwangBak);
		// Payout is 100 per point times the manager's score times its scale, added to the starting
		// 30000.
		assertEquals(BigInteger.valueOf(30000 + 100 * gm.m_iScore * gm.m_lScale), S.G.fn_Get유저머니());

		tap(field(popup(), "m_sprite확인"));
		tap(field(popup(), "m_sprite계속"));
		advance(0.6f);
		assertSame(game, scene());
		// Continuing builds a new GameManager for the next round in the same scene.
		assertNotSame(gm, S.G.m_유저게임매니저);
		assertEquals(10, hand(1));
		assertTrue(S.G.m_b게임진행중);

		toResult();
		assertEquals(2, S.G.m_i오늘승리기록);	// the same day: kept
		tap(field(popup(), "m_sprite확인"));
		tap(field(popup(), "m_sprite나가기"));
		advance(1.5f);
		// Leaving returns to the level list (4) and clears the in-progress flag.
		assertEquals(4, S.SceneManager.GetSceneID());
		assertFalse(S.G.m_b게임진행중);
	}

	@Test
	public void pushDoublesTheNextRound() throws Exception
	{
		toGame();
		toResult();
		tap(field(popup(), "m_sprite밀기"));
		advance(1);
		assertTrue(popup() instanceof Popup_밀기);
		tap(popup().m_spriteYes);
		advance(1);
		assertEquals(1, S.G.m_i밀기횟수);
		// The push takes the round's winnings back: the money returns to the starting 30000, and
		// the next round runs at m_iScaleMilgi 2 with the doubling sprite shown.
		assertEquals(BigInteger.valueOf(30000), S.G.fn_Get유저머니());
		assertEquals(10, hand(1));
		assertEquals(2, S.G.m_유저게임매니저.m_iScaleMilgi);
		assertTrue(((CCNode)field(S.G.m_게임백그라운드, "m_sprite2배밀기")).getVisible());
	}

	@Test
	public void forcedPushAfterALossGoesThroughTheVideo() throws Exception
	{
		toGame();
		// The com holds 1, 2, 3 and 4, the same four that give the user 총통 in
		// userChongtongBankruptsTheCom.
		arrange(new int[] { 5, 6, 11, 16, 19, 24, 27, 32, 36, 40 }, new int[] { 1, 2, 3, 4, 7, 12, 15, 20, 23, 28 }, new int[] { 8, 43, 44, 45, 46, 47, 14, 31 }, new int[] { 17, 18, 21, 22 });
		advance(3);
		tap(popup().m_spriteNo);	// the com's 총통
		advance(1);
		assertEquals(BigInteger.valueOf(29300), S.G.fn_Get유저머니());
		tap(field(popup(), "m_sprite밀기"));
		advance(1);
		assertTrue(popup() instanceof Popup_밀기);
		tap(popup().m_spriteYes);
		advance(1.5f);
		assertTrue(S.G.m_b억지로밀기);
		assertEquals(BigInteger.valueOf(30000), S.G.fn_Get유저머니());
		assertEquals(2, S.G.m_유저게임매니저.m_iScaleMilgi);
	}

	@Test
	public void userChongtongBankruptsTheCom() throws Exception
	{
		toGame();
		// The com is left with only 500, so it cannot cover the loss and fn_컴파산체크 holds
		// afterwards.
		S.G.fn_Set컴머니(BigInteger.valueOf(500));
		arrange(new int[] { 1, 2, 3, 4, 6, 11, 16, 19, 24, 27 }, new int[] { 5, 7, 12, 15, 20, 23, 28, 31, 35, 39 }, new int[] { 8, 43, 44, 45, 46, 47, 14, 9 }, new int[] { 17, 18, 21, 22 });
		advance(1);
		// The first popup is answered No, and the 총통 is then played out.
		assertTrue(popup() instanceof Popup_ucd1dud1b5uc120ud0dd);
		tap(popup().m_spriteNo);
		advance(2);
		assertTrue(popup() instanceof Popup_총통);
		assertEquals(1, S.G.m_i총통기록);
		tap(popup().m_spriteNo);
		advance(1);
		assertTrue(S.G.m_b총통);
		assertEquals(1, S.G.m_i총통카드번호);
		assertTrue(S.G.fn_컴파산체크());
		tap(field(popup(), "m_sprite나가기"));
		advance(1.5f);
		assertEquals(4, S.SceneManager.GetSceneID());
		assertEquals(0, S.G.m_a대전체크[1]);
		assertTrue(popup() instanceof Popup_ub9acubdf0);	// the review popup of the level list
	}

	@Test
	public void comChongtongBankruptsTheUser() throws Exception
	{
		toGame();
		// Worked: 30000 - 29500 leaves the user 500 before the com's 총통.
		S.G.fn_Del유저머니(BigInteger.valueOf(29500));
		arrange(new int[] { 5, 6, 11, 16, 19, 24, 27, 32, 36, 40 }, new int[] { 1, 2, 3, 4, 7, 12, 15, 20, 23, 28 }, new int[] { 8, 43, 44, 45, 46, 47, 14, 31 }, new int[] { 17, 18, 21, 22 });
		advance(3);
		assertTrue(popup() instanceof Popup_총통);
		assertEquals(0, S.G.m_i현재승리자);
		tap(popup().m_spriteNo);
		advance(1);
		assertTrue(S.G.fn_유저파산체크());
		tap(field(popup(), "m_sprite나가기"));
		advance(1);
		assertTrue(popup() instanceof Popup_uc720uc800ud30cuc0b0);
		tap(popup().m_spriteYes);
		advance(1.5f);
		// Yes on the offer popup brings the money to 300000, and that value is saved to set.pref
		// at once.
		assertEquals(BigInteger.valueOf(300000), S.G.fn_Get유저머니());	// the video was watched to the end
		assertEquals(4, S.SceneManager.GetSceneID());
		assertTrue(pref().contains("m_bi유저머니=300000"));
	}

	@Test
	public void pauseResumeAndBackKeyAndTheSameRoundComesBack() throws Exception
	{
		toGame();
		arrange(USER, COM, FLOOR, DECK);
		advance(1);
		tapCard(1);
		// While paused, three seconds pass with the com's hand still at 10. Its answer comes only
		// after the resume.
		controller.pause();
		advance(3);
		assertEquals(10, hand(0));
		controller.resume();
		advance(3);
		assertEquals(9, hand(0));

		tapCard(6);
		back();	// the com's answer still comes, then the level list
		advance(0.5f);
		// Half a second after the back key the game scene is still shown. The level list follows
		// once the com has answered, and the flag stays set so the round can be resumed.
		assertEquals(2, S.SceneManager.GetSceneID());
		advance(3);
		assertEquals(4, S.SceneManager.GetSceneID());
		assertTrue(S.G.m_b게임진행중);
		// The round's state is captured here so the resumed round can be checked against it.
		List<Integer> user = nums(S.G.m_카드매니저.m_UserOpenedSlot), com = nums(S.G.m_카드매니저.m_ComOpenedSlot);
		int deck = S.G.m_카드매니저.m_DeckCardList.size(), ads = S.G.m_i광고카운트;

		S.G.m_a대전체크[1] = 0;	// another open level: 이어서하기, yes
		tap(((List<CCSprite>)field(scene(), "m_opponentList")).get(1));
		tap(popup().m_spriteYes);
		advance(1);
		assertEquals(2, S.SceneManager.GetSceneID());
		// Each side has played twice, so 8 cards per hand.
		assertEquals(Arrays.asList(8, 8), Arrays.asList(hand(1), hand(0)));
		assertEquals(user, nums(S.G.m_카드매니저.m_UserOpenedSlot));
		assertEquals(com, nums(S.G.m_카드매니저.m_ComOpenedSlot));
		assertEquals(deck, S.G.m_카드매니저.m_DeckCardList.size());
		assertEquals(ads, S.G.m_i광고카운트);
		// The card sprites were reattached: their grandparent is the new scene.
		assertSame(scene(), S.G.m_카드매니저.m_UserClosedSlot.m_CardList.get(0).GetSprite().getParent().getParent());

		// Plays out the rest of the round, up to 100 steps of one second. Each step answers any
		// popup with No, or with Yes when it has no No button, and otherwise plays the first card
		// in the user's hand.
		for( int i = 0; i < 100 && !(popup() instanceof Popup_uac8cuc784uacb0uacfc); i++ )
		{
			if( popup() != null ) tap(popup().m_spriteNo != null ? popup().m_spriteNo : popup().m_spriteYes);
			else if( hand(1) > 0 ) tapCard(S.G.m_카드매니저.m_UserClosedSlot.m_CardList.get(0).m_iNum);
			advance(1);
		}
		assertTrue(popup() instanceof Popup_uac8cuc784uacb0uacfc);	// the com stops with one card each left
	}
}

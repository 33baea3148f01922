/*
 * Checks ComPlayer's choices at each difficulty (m_i컴난이도), its card 33 decision, and that
 * com-against-com rounds finish with all 50 cards kept.
 */
package com.braterix.Game;

import static org.junit.Assert.*;

import com.braterix.Assist.S;

import org.junit.Test;

public class ComPlayerTest extends GameTestBase
{
	@Test public void easyPlaysTheFirstCapturingCard()
	{
		// Both 3 with 4 and 9 with 10 are captures. Easy takes the first one in hand order, card
		// 3.
		hand(0, 3, 9); floor(4, 10);
		assertEquals(3, ComPlayer.SelectCard().m_iNum);
	}

	@Test public void normalPlaysTheCaptureWorthMost()
	{
		S.G.m_i컴난이도 = 1;
		hand(0, 3, 9); floor(4, 10);
		// Normal prefers 9 with 10 over 3 with 4.
		assertEquals(9, ComPlayer.SelectCard().m_iNum);
	}

	@Test public void hardTakesWhatTheUserNeeds()
	{
		S.G.m_i컴난이도 = 2;
		// The user already has 2 and 6, so hard plays 11 to deny 10, even though 3 could take the
		// gwang 1.
		taken(1, 2, 6);
		hand(0, 3, 11); floor(1, 10);
		assertEquals(11, ComPlayer.SelectCard().m_iNum);
	}

	@Test public void card33IsTenOnlyWhenItMakesTheTenScore()
	{
		// With 5, 13 and 17 taken, counting 33 as ten reaches the ten score. Once 21 is added the
		// score no longer needs 33, so it goes as pee.
		taken(0, 33, 5, 13, 17);
		assertTrue(ComPlayer.Choose33());
		taken(0, 21);
		assertFalse(ComPlayer.Choose33());
	}

	@Test public void everyDifficultyPlaysAHandCard()
	{
		for (int d = 0; d < 3; d++)
		{
			S.G.m_i컴난이도 = d;
			cm = S.G.m_카드매니저 = new CardSlotManager();
			cm.Deal();
			assertTrue(cm.m_ComClosedSlot.m_CardList.contains(ComPlayer.SelectCard()));
		}
	}

	@Test public void comVsComRoundsAlwaysEnd()
	{
		for (int seed = 1; seed <= 30; seed++)
		{
			S.U = seeded(seed);
			S.G.m_i컴난이도 = seed % 3;
			cm = S.G.m_카드매니저 = new CardSlotManager();
			user = S.G.m_유저게임매니저 = new GameManager(1);
			com = S.G.m_컴게임매니저 = new GameManager(0);
			cm.Deal();
			int p = 1, steps = 0;
			while (true)
			{
				// The cap of 100 steps makes an endless round fail instead of hang.
				assertTrue(++steps < 100);
				// both sides pick as the com does, from their own hand
				TurnResult r = cm.Play(p, pick(p));
				while (r.m_ChoiceCard1 != null)
					r = cm.Choose(ComPlayer.SelectFloorCard(r.m_ChoiceCard1, r.m_ChoiceCard2));
				if (r.m_bPlayAgain)
					continue;
				if (r.m_b33)
					cm.Choose33(p, ComPlayer.Choose33());
				GameManager gm = CardSlotManager.GetGameManager(p);
				// The round ends on a third bbuk, or when a player who can stop either has no
				// cards left or is told to stop by ComPlayer.Go.
				if (r.m_b쓰리뻑 || gm.CanGoStop() && (cm.GetClosedSlot(p).m_CardList.isEmpty() || !ComPlayer.Go()))
					break;
				if (gm.CanGoStop())
					gm.Go();
				if (cm.IsRoundOver())
					break;
				p = 1 - p;
			}
			assertEquals(50, cm.m_DeckCardList.size() + cm.m_BadakOpenedSlot.GetCount() + takenBy(0).size() + takenBy(1).size()
					+ cm.m_UserClosedSlot.m_CardList.size() + cm.m_ComClosedSlot.m_CardList.size());
		}
	}

	Card pick(int p)
	{
		if (p == 0)
			return ComPlayer.SelectCard();
		UserClosedSlot hand = cm.m_UserClosedSlot;
		// The user side plays a seeded random card from its own hand. When the hand is empty it
		// passes null to Play.
		return hand.m_CardList.isEmpty() ? null : hand.m_CardList.get(S.U.GetRandom(0, hand.m_CardList.size() - 1));
	}
}

/*
 * Checks the fixed card table, image names, the choice for card 33, the deal across many seeds,
 * and four of a month in one hand.
 */
package com.braterix.Game;

import static org.junit.Assert.*;

import com.braterix.Assist.S;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class CardTest extends GameTestBase
{
	@Test public void kindsMonthsAndValuesFollowTheTable()
	{
		assertEquals(Card.GWANG, c(1).m_iKind);
		assertEquals(Card.FIVE, c(2).m_iKind);
		assertEquals(1, c(3).m_iPee);
		assertEquals(Card.TEN, c(30).m_iKind);
		assertEquals(Card.TEN, c(33).m_iKind);
		assertEquals(2, c(42).m_iPee);
		assertEquals(12, c(48).m_iMonth);
		assertEquals(2, c(49).m_iPee);
		assertEquals(3, c(50).m_iPee);
		assertTrue(c(50).IsBonus());
	}

	@Test public void fileNamesShowTheBackWhenFaceDown()
	{
		assertEquals("card/7.png", Card.GetFileName(7));
		c(7).m_bOpen = false;
		assertEquals("card/back.png", c(7).GetCurrentFileName());
	}

	@Test public void card33ChosenAsDoublePee()
	{
		// Card 33 counts as ten until it is chosen. Choosing double pee moves it to the pee list,
		// worth 2, with no ten counted.
		taken(1, 33);
		cm.Choose33(1, true);
		assertEquals(Arrays.asList(33), nums(cm.m_UserOpenedSlot.m_PeeCardList));
		assertEquals(2, cm.m_UserOpenedSlot.m_iPeeCount);
		assertEquals(0, cm.m_UserOpenedSlot.m_iTenCount);
	}

	@Test public void dealGivesTenTenEightAndBonusOnTheFloorToTheLeader()
	{
		boolean floorBonus = false;
		// Every seed must deal 10, 10 and 8 with no floor month holding four and 50 distinct cards
		// across all piles. At least one seed must put a bonus on the floor, which goes to user
		// 1's taken pile while the floor count stays 8.
		for (int seed = 1; seed <= 40; seed++)
		{
			setUpSeed(seed);
			assertEquals(10, cm.m_UserClosedSlot.m_CardList.size());
			assertEquals(10, cm.m_ComClosedSlot.m_CardList.size());
			assertEquals(8, cm.m_BadakOpenedSlot.GetCount());
			HashSet<Integer> all = new HashSet<Integer>(nums(cm.m_UserClosedSlot.m_CardList));
			all.addAll(nums(cm.m_ComClosedSlot.m_CardList));
			all.addAll(nums(cm.m_DeckCardList));
			for (ArrayList<Card> list : cm.m_BadakOpenedSlot.m_SlotList)
			{
				assertTrue(list.size() < 4);
				all.addAll(nums(list));
			}
			all.addAll(takenBy(0));
			all.addAll(takenBy(1));
			assertEquals(50, all.size());
			assertTrue(takenBy(0).isEmpty());
			floorBonus |= !takenBy(1).isEmpty();
		}
		assertTrue(floorBonus);
	}

	/**
	 * Only U and the card manager are replaced; the game managers from setUp stay.
	 */
	void setUpSeed(int seed)
	{
		S.U = seeded(seed);
		cm = S.G.m_카드매니저 = new CardSlotManager();
		cm.Deal();
	}

	@Test public void fourOfAMonthInHandIsChongtong()
	{
		// Cards 9 to 12 are all month 3, so the result is that month; 0 means no such hand.
		hand(0, 9, 10, 11, 12, 20);
		assertEquals(3, cm.Get총통(0));
		assertEquals(0, cm.Get총통(1));
	}
}

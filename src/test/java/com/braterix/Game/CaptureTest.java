/*
 * Checks the capture rules of CardSlotManager.Play on rounds laid out by card number, where cards
 * 1 to 4 make up month 1, 5 to 8 month 2 and so on, and 49 and 50 are bonus cards. Each test
 * places the hand, floor and deck, plays one card, then checks the TurnResult flags, the taken
 * piles, the floor month slots and the player counters.
 */
package com.braterix.Game;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

public class CaptureTest extends GameTestBase
{
	/**
	 * Card 5 is in month 2 and card 9 in month 3, so neither played nor flipped card matches, and
	 * card 1 stays alone in slot 1.
	 */
	@Test public void unmatchedCardsStayOnTheFloor()
	{
		hand(1, 1); floor(5); deck(9);
		TurnResult r = play(1, 1);
		assertTrue(r.m_bDone);
		assertTrue(takenBy(1).isEmpty());
		assertEquals(Arrays.asList(1), slot(1));
		assertEquals(1, user.m_iTurnCount);
	}

	@Test public void oneMatchPairs()
	{
		hand(1, 1); floor(2); deck(9);
		play(1, 1);
		assertEquals(Arrays.asList(1, 2), takenBy(1));
	}

	@Test public void twoDifferentCardsAskWhichOne()
	{
		// Cards 30 and 31 are different kinds, so play stops with a choice. Choosing card 31 takes
		// it with 29 and leaves 30 in slot 8.
		hand(1, 29); floor(30, 31); deck(9);
		TurnResult r = play(1, 29);
		assertFalse(r.m_bDone);
		assertEquals(30, r.m_ChoiceCard1.m_iNum);
		r = cm.Choose(r.m_ChoiceCard2);
		assertTrue(r.m_bDone);
		assertEquals(Arrays.asList(29, 31), takenBy(1));
		assertEquals(Arrays.asList(30), slot(8));
	}

	/**
	 * Cards 3 and 4 are alike, so either one is taken without asking, and one card is left in
	 * month slot 1.
	 */
	@Test public void twoAlikeCardsNeedNoChoice()
	{
		hand(1, 1); floor(3, 4); deck(9);
		assertTrue(play(1, 1).m_bDone);
		assertEquals(1, slot(1).size());
	}

	@Test public void threeOnTheFloorAreAllTaken()
	{
		hand(1, 4); floor(1, 2, 3); deck(9);
		play(1, 4);
		assertEquals(4, takenBy(1).size());
	}

	@Test public void bbukLeavesThePileWithItsMaker()
	{
		// Card 1 pairs with 2, then the flip of 3 is also month 1, so all three stay on the floor
		// with user 1 recorded as the pile's owner.
		hand(1, 1); floor(2); deck(3);
		TurnResult r = play(1, 1);
		assertTrue(r.Has(TurnResult.BBUK));
		assertEquals(1, cm.m_BadakOpenedSlot.m_aOwner[0]);
		assertEquals(3, slot(1).size());
		assertEquals(1, user.m_iBBuk);
		assertEquals(1, r.m_iReward);
	}

	@Test public void jjokTakesBothAndStealsAPee()
	{
		// The com holds a pee so that the steal has something to take. Card 1 goes to an empty
		// floor and the flipped 2 matches it: 1 and 2 are taken and 7 is stolen.
		taken(0, 7);
		hand(1, 1); deck(2);
		TurnResult r = play(1, 1);
		assertTrue(r.Has(TurnResult.JJOK));
		assertEquals(Arrays.asList(1, 2, 7), takenBy(1));
		assertEquals(3, r.m_iReward);
	}

	@Test public void ddadakTakesAllFour()
	{
		taken(0, 7);
		// The played 1 and the flipped 4 meet 2 and 3, so all four of month 1 are taken, plus the
		// stolen 7, which makes five.
		hand(1, 1); floor(2, 3); deck(4);
		TurnResult r = play(1, 1);
		assertTrue(r.Has(TurnResult.DDADAK));
		assertEquals(5, takenBy(1).size());
		assertEquals(4, r.m_iReward);
	}

	@Test public void sweepingTheFloorSteals()
	{
		taken(0, 7);
		// Card 1 takes 2, and the flipped 5 takes 6, which leaves the floor empty and triggers the
		// steal.
		hand(1, 1); floor(2, 6); deck(5);
		TurnResult r = play(1, 1);
		assertTrue(r.Has(TurnResult.SSAKSSEUL));
		assertEquals(0, cm.m_BadakOpenedSlot.GetCount());
		assertTrue(takenBy(1).contains(7));
	}

	@Test public void ownPileTakenIsJabbukAndStealsTwo()
	{
		taken(0, 7, 8, 11);
		// Owner 1 marks the pile as the player's own. Taking it back steals two of the com's three
		// pee and clears the owner to -1.
		floor(1, 2, 3); cm.m_BadakOpenedSlot.m_aOwner[0] = 1;
		hand(1, 4); deck(9);
		TurnResult r = play(1, 4);
		assertTrue(r.Has(TurnResult.JABBUK));
		assertEquals(1, cm.m_ComOpenedSlot.m_PeeCardList.size());
		assertEquals(-1, cm.m_BadakOpenedSlot.m_aOwner[0]);
	}

	@Test public void othersPileTakenStealsOne()
	{
		taken(0, 7, 8);
		// Here the pile belongs to the com, so only one of its two pee is stolen.
		floor(1, 2, 3); cm.m_BadakOpenedSlot.m_aOwner[0] = 0;
		hand(1, 4); deck(9);
		assertTrue(play(1, 4).Has(TurnResult.PILE));
		assertEquals(1, cm.m_ComOpenedSlot.m_PeeCardList.size());
	}

	@Test public void bombPlaysThreeAndTakesFour()
	{
		taken(0, 7);
		// Playing 2 also plays 1 and 3. With the 4 on the floor all four are taken, plus the
		// stolen 7, and only 20 stays in hand.
		hand(1, 1, 2, 3, 20); floor(4); deck(9);
		TurnResult r = play(1, 2);
		assertTrue(r.Has(TurnResult.BOMB));
		assertEquals(Arrays.asList(20), nums(cm.m_UserClosedSlot.m_CardList));
		assertEquals(5, takenBy(1).size());
		assertEquals(1, user.m_iBomb);
		assertEquals(5, r.m_iReward);
	}

	@Test public void threeInHandNoneOnTheFloorShakes()
	{
		hand(1, 1, 2, 3); deck(9);
		TurnResult r = play(1, 3);
		// The event lists the played card first, then the other two of the month in hand order.
		assertArrayEquals(new int[] { 3, 1, 2 }, r.m_Events.get(0).m_aCards);
		assertEquals(TurnResult.SHAKE, r.m_Events.get(0).m_iType);
		assertEquals(1, user.m_iShake);
	}

	@Test public void bonusFromHandDrawsAndPlaysAgain()
	{
		// Card 49 goes straight to the taken pee (worth 2), card 5 is drawn into the hand, and the
		// turn is not over.
		hand(1, 49); deck(5, 9);
		TurnResult r = play(1, 49);
		assertTrue(r.m_bPlayAgain);
		assertFalse(r.m_bDone);
		assertEquals(Arrays.asList(5), nums(cm.m_UserClosedSlot.m_CardList));
		assertEquals(2, cm.m_UserOpenedSlot.m_iPeeCount);
	}

	@Test public void flippedBonusIsTakenAndTheNextFlipped()
	{
		// Card 1 stays on the floor, the flipped bonus 50 is taken, and the next flip, 9, matches
		// 10.
		hand(1, 1); floor(10); deck(50, 9);
		TurnResult r = play(1, 1);
		assertTrue(r.Has(TurnResult.BONUS_FLIP));
		assertEquals(Arrays.asList(9, 10, 50), takenBy(1));
	}

	@Test public void stealTakesASinglePeeFirst()
	{
		// Card 42 is worth two pee, so the single pee 7 is stolen first.
		taken(0, 42, 7);
		hand(1, 1); floor(20); deck(2);
		play(1, 1);
		assertEquals(Arrays.asList(42), nums(cm.m_ComOpenedSlot.m_PeeCardList));
	}

	@Test public void thirdBbukWins()
	{
		// Two earlier bbuk are preset so that this one is the third.
		user.m_iBBuk = 2;
		hand(1, 1); floor(2); deck(3);
		assertTrue(play(1, 1).m_b쓰리뻑);
	}
}

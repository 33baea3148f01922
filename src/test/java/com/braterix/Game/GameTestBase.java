/*
 * Gives each rules test a fresh G, a U with seeded randomness and an empty round in which cards
 * are placed by number. The helpers place cards in a hand, on the floor, in the deck or in a taken
 * pile, then read piles back as card numbers.
 */
package com.braterix.Game;

import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Assist.U;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.Before;

/**
 * Plain JUnit set-up for the rules: a fresh G, a seeded U, an empty round whose cards the tests lay
 * out by number.
 */
public abstract class GameTestBase
{
	CardSlotManager cm;
	GameManager user, com;

	@Before public void setUp() throws Exception
	{
		// G keeps a static instance, so clearing it by reflection makes GetInstance build new
		// state for every test.
		Field f = G.class.getDeclaredField("m_instance");
		f.setAccessible(true);
		f.set(null, null);
		S.G = G.GetInstance();
		S.U = seeded(1);
		cm = S.G.m_카드매니저 = new CardSlotManager();
		// Player index 1 is the user and 0 is the com throughout.
		user = S.G.m_유저게임매니저 = new GameManager(1);
		com = S.G.m_컴게임매니저 = new GameManager(0);
	}

	static U seeded(long seed)
	{
		Random r = new Random(seed);
		// Both bounds are included: GetRandom(0, 9) gives 0 to 9 from nextInt(10).
		return new U() { @Override public int GetRandom(int min, int max) { return min + r.nextInt(max - min + 1); } };
	}

	Card c(int n) { return cm.m_aCard[n]; }

	void hand(int iUser, int... nums) { for (int n : nums) cm.GetClosedSlot(iUser).Add(c(n)); }
	void floor(int... nums) { for (int n : nums) cm.m_BadakOpenedSlot.Add(c(n)); }
	void deck(int... nums) { for (int n : nums) cm.m_DeckCardList.add(c(n)); }

	void taken(int iUser, int... nums)
	{
		for (int n : nums) cm.GetOpenedSlot(iUser).Add(c(n));
		// Calc is rerun so that scores and counts reflect the cards just added.
		cm.Calc();
	}

	TurnResult play(int iUser, int n) { return cm.Play(iUser, c(n)); }

	static List<Integer> nums(List<Card> cards)
	{
		List<Integer> list = new ArrayList<Integer>();
		for (Card card : cards) list.add(card.m_iNum);
		return list;
	}

	List<Integer> takenBy(int iUser) { return nums(cm.GetOpenedSlot(iUser).All()); }
	/**
	 * Month slots are zero-based, so month 8 is index 7.
	 */
	List<Integer> slot(int month) { return nums(cm.m_BadakOpenedSlot.m_SlotList.get(month - 1)); }
}

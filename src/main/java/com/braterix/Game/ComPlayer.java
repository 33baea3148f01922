package com.braterix.Game;

import com.braterix.Assist.S;

import java.util.ArrayList;

/**
 * The com's decisions, by S.G.m_i컴난이도: 0 plays any capturing card, 1 the most worth, 2 also
 * takes from the floor what the user needs for 광, 단 or 고도리.
 */
public class ComPlayer {
	/**
	 * A card of the com's hand, null only when the hand is empty.
	 */
	public static Card SelectCard()
	{
		CardSlotManager cm = S.G.m_카드매니저;
		ArrayList<Card> hand = cm.m_ComClosedSlot.m_CardList;
		if (hand.isEmpty())
			return null;

		if (S.G.m_i컴난이도 == 0)
		{
			for (Card card : hand)
				if (card.IsBonus() || !cm.m_BadakOpenedSlot.m_SlotList.get(card.m_iMonth - 1).isEmpty())
					return card;
			return hand.get(S.U.GetRandom(0, hand.size() - 1));
		}

		// 먹을 수 있는 값이 가장 큰 패, 없으면 가장 쓸모없는 패
		Card best = null, worst = null;
		int bestWorth = 0;
		for (Card card : hand)
		{
			if (card.IsBonus())
				return card;
			int worth = 0;
			for (Card floor : cm.m_BadakOpenedSlot.m_SlotList.get(card.m_iMonth - 1))
				worth += Worth(floor) + 1;
			if (worth > 0)
				worth += Worth(card);
			if (worth > bestWorth)
			{
				best = card;
				bestWorth = worth;
			}
			if (worst == null || Worth(card) < Worth(worst))
				worst = card;
		}
		return best != null ? best : worst;
	}

	public static Card SelectFloorCard(Card c1, Card c2)
	{
		return Worth(c2) > Worth(c1) ? c2 : c1;
	}

	/**
	 * Card 33: 열끗 when it makes the 열끗 score, else 쌍피.
	 */
	public static boolean Choose33()
	{
		return S.G.m_카드매니저.m_ComOpenedSlot.m_iTenCount < 5;
	}

	/**
	 * Goes while the user is far from 7 and cards are left to play.
	 */
	public static boolean Go()
	{
		return S.G.m_유저게임매니저.m_iScore < 4 && S.G.m_카드매니저.m_ComClosedSlot.m_CardList.size() > 1;
	}

	public static boolean Take총통()
	{
		return true;
	}

	static int Worth(Card card)
	{
		int worth;
		if (card.m_iKind == Card.GWANG)		worth = 6;
		else if (card.m_iKind == Card.TEN)	worth = 3;
		else if (card.m_iKind == Card.FIVE)	worth = 2;
		else								worth = card.m_iPee;
		if (In(card.m_iNum, 5, 13, 30, 2, 6, 10, 22, 34, 38, 14, 18, 26))
			worth += 2;
		// 어려움: 유저가 광, 단, 고도리를 채울 패는 먼저 먹는다
		if (S.G.m_i컴난이도 == 2 && UserNeeds(card))
			worth += 10;
		return worth;
	}

	static boolean UserNeeds(Card card)
	{
		UserOpenedSlot user = S.G.m_카드매니저.m_UserOpenedSlot;
		if (card.m_iKind == Card.GWANG)
			return user.m_GwangCardList.size() >= 2;
		int[][] sets = { { 5, 13, 30 }, { 2, 6, 10 }, { 22, 34, 38 }, { 14, 18, 26 } };
		for (int[] set : sets)
			if (In(card.m_iNum, set) && (user.Find(set[0]) ? 1 : 0) + (user.Find(set[1]) ? 1 : 0) + (user.Find(set[2]) ? 1 : 0) == 2)
				return true;
		return false;
	}

	static boolean In(int n, int... set)
	{
		for (int i : set)
			if (i == n)
				return true;
		return false;
	}
}

package com.braterix.Game;

import java.util.ArrayList;

/**
 * What one call of CardSlotManager.Play or Choose did, in order, and what the scene must do next:
 * answer a choice (m_ChoiceCard1/2), play again (m_bPlayAgain) or end the turn (m_bDone).
 */
public class TurnResult {
	public static final int PLAY = 1, FLIP = 2, BONUS_HAND = 3, DRAW = 4, BONUS_FLIP = 5, SHAKE = 6, BOMB = 7, BBUK = 8,
			JJOK = 9, DDADAK = 10, JABBUK = 11, PILE = 12, TAKE = 13, SSAKSSEUL = 14, STEAL = 15;

	public static class Event {
		public int		m_iType;
		public int		m_iSlot;
		public int[]	m_aCards;
	}

	public int				m_iUser;
	public ArrayList<Event>	m_Events		= new ArrayList<Event>();
	public Card				m_ChoiceCard1;
	public Card				m_ChoiceCard2;
	public boolean			m_bPlayAgain;
	public boolean			m_bDone;
	public boolean			m_b33;
	public int				m_iReward;
	public boolean			m_b쓰리뻑;

	TurnResult(int iUser)
	{
		m_iUser = iUser;
	}

	void Add(int iType, int iSlot, ArrayList<Card> cards)
	{
		Event e = new Event();
		e.m_iType = iType;
		e.m_iSlot = iSlot;
		e.m_aCards = new int[cards.size()];
		for (int i = 0; i < cards.size(); i++)
			e.m_aCards[i] = cards.get(i).m_iNum;
		m_Events.add(e);
	}

	void Add(int iType, int iSlot, Card card)
	{
		ArrayList<Card> cards = new ArrayList<Card>();
		if (card != null)
			cards.add(card);
		Add(iType, iSlot, cards);
	}

	/**
	 * True when an event of this type is in the list.
	 */
	public boolean Has(int iType)
	{
		for (Event e : m_Events)
			if (e.m_iType == iType)
				return true;
		return false;
	}
}

package com.braterix.Game;

import com.braterix.Assist.S;

import java.util.ArrayList;

import org.cocos2d.nodes.CCNode;

/**
 * Holds every slot of a round and plays the turns. A turn is Play (hand card, then the deck's top
 * card), then Choose while the result asks for a floor card; see TurnResult.
 */
public class CardSlotManager {
	public UserOpenedSlot		m_UserOpenedSlot	= new UserOpenedSlot(1);
	public UserOpenedSlot		m_ComOpenedSlot		= new UserOpenedSlot(0);
	public UserClosedSlot		m_UserClosedSlot	= new UserClosedSlot(1);
	public UserClosedSlot		m_ComClosedSlot		= new UserClosedSlot(0);
	public BadakOpenedSlot		m_BadakOpenedSlot	= new BadakOpenedSlot();
	public ArrayList<Card>		m_DeckCardList		= new ArrayList<Card>();
	public CCNode				m_Node;

	Card[]		m_aCard		= new Card[51];
	int[]		m_aShaken	= new int[2];	// 흔든 월 (비트), 월마다 한 번

	// 진행중인 턴
	int			m_iUser;
	Card		m_Played;
	Card		m_Flipped;
	Card		m_Pending;
	int			m_iMatch;
	int			m_iStep;
	int			m_iSteal;
	int			m_iEvent;
	boolean		m_bBomb;
	boolean		m_bTake;
	boolean		m_b33;

	public CardSlotManager()
	{
		for (int i = 1; i <= 50; i++)
			m_aCard[i] = new Card(i);
	}

	/**
	 * Card sprites go into a 480x800 node added to layer (remove m_Node to drop them).
	 */
	public void SetLayer(CCNode layer)
	{
		if (m_Node != null)
			m_Node.removeAllChildren(true);	// a round taken up again: its cards leave the old screen
		m_Node = CCNode.node();
		m_Node.setContentSize(480, 800);
		layer.addChild(m_Node);
		SetNode();
		UpdateView();
	}

	public UserOpenedSlot GetOpenedSlot(int iUser)
	{
		return iUser == 1 ? m_UserOpenedSlot : m_ComOpenedSlot;
	}

	public UserClosedSlot GetClosedSlot(int iUser)
	{
		return iUser == 1 ? m_UserClosedSlot : m_ComClosedSlot;
	}

	static GameManager GetGameManager(int iUser)
	{
		return iUser == 1 ? S.G.m_유저게임매니저 : S.G.m_컴게임매니저;
	}

	public void Deal()
	{
		boolean again;
		do
		{
			m_UserOpenedSlot = new UserOpenedSlot(1);
			m_ComOpenedSlot = new UserOpenedSlot(0);
			m_UserClosedSlot = new UserClosedSlot(1);
			m_ComClosedSlot = new UserClosedSlot(0);
			m_BadakOpenedSlot = new BadakOpenedSlot();
			m_DeckCardList.clear();
			for (int i = 1; i <= 50; i++)
				m_DeckCardList.add(S.U.GetRandom(0, i - 1), m_aCard[i]);
			for (Card card : m_DeckCardList)
				card.m_bOpen = false;

			for (int i = 0; i < 10; i++)
			{
				m_UserClosedSlot.Add(m_DeckCardList.remove(0));
				m_ComClosedSlot.Add(m_DeckCardList.remove(0));
			}
			// 바닥의 보너스패는 선이 가져가고 한 장 더 깐다
			for (int i = 0; i < 8; i++)
			{
				Card card = m_DeckCardList.remove(0);
				while (card.IsBonus())
				{
					GetOpenedSlot(S.G.m_i현재게임선).Add(card);
					card = m_DeckCardList.remove(0);
				}
				m_BadakOpenedSlot.Add(card);
			}

			again = false;
			for (ArrayList<Card> list : m_BadakOpenedSlot.m_SlotList)
				if (list.size() == 4)
					again = true;
		} while (again);

		for (Card card : m_UserClosedSlot.m_CardList)
			card.m_bOpen = true;
		SetNode();
		Calc();
		UpdateView();
	}

	void SetNode()
	{
		m_UserOpenedSlot.m_Node = m_ComOpenedSlot.m_Node = m_Node;
		m_UserClosedSlot.m_Node = m_ComClosedSlot.m_Node = m_Node;
		m_BadakOpenedSlot.m_Node = m_Node;
	}

	/**
	 * The month whose four cards are all in the hand, else 0.
	 */
	public int Get총통(int iUser)
	{
		for (int m = 1; m <= 12; m++)
			if (GetClosedSlot(iUser).Count(m) == 4)
				return m;
		return 0;
	}

	public boolean IsRoundOver()
	{
		return m_UserClosedSlot.m_CardList.isEmpty() && m_ComClosedSlot.m_CardList.isEmpty();
	}

	/**
	 * Plays card from iUser's hand (null only for an empty hand: the deck's top card alone).
	 */
	public TurnResult Play(int iUser, Card card)
	{
		TurnResult r = new TurnResult(iUser);
		UserClosedSlot hand = GetClosedSlot(iUser);
		GameManager gm = GetGameManager(iUser);

		m_iUser = iUser;
		m_Played = card;
		m_Flipped = null;
		m_iSteal = 0;
		m_iEvent = 0;
		m_bBomb = false;
		m_bTake = false;
		m_b33 = false;

		if (card != null)
		{
			hand.m_CardList.remove(card);
			card.m_bOpen = true;
			if (card.IsBonus())
			{
				// 손의 보너스패: 먹고 한 장 가져와서 다시 낸다
				GetOpenedSlot(iUser).Add(card);
				r.Add(TurnResult.BONUS_HAND, -1, card);
				if (!m_DeckCardList.isEmpty())
				{
					Card draw = m_DeckCardList.remove(0);
					draw.m_bOpen = iUser == 1 || !S.G.m_b컴패숨기기;
					hand.Add(draw);
					r.Add(TurnResult.DRAW, -1, draw);
				}
				r.m_bPlayAgain = true;
				Calc();
				UpdateView();
				return r;
			}

			int slot = card.m_iMonth - 1;
			m_iMatch = m_BadakOpenedSlot.m_SlotList.get(slot).size();
			ArrayList<Card> same = new ArrayList<Card>();
			same.add(card);
			for (Card c : hand.m_CardList)
				if (c.m_iMonth == card.m_iMonth && same.size() < 3)
					same.add(c);

			if (same.size() == 3 && m_iMatch == 1)
			{
				// 폭탄: 세 장을 모두 내고 네 장을 먹는다
				hand.m_CardList.removeAll(same);
				for (Card c : same)
					m_BadakOpenedSlot.Add(c);
				r.Add(TurnResult.BOMB, slot, same);
				gm.m_iBomb++;
				m_bBomb = true;
				m_iEvent = TurnResult.BOMB;
			}
			else
			{
				if (same.size() == 3 && m_iMatch == 0 && (m_aShaken[iUser] & 1 << card.m_iMonth) == 0)
				{
					m_aShaken[iUser] |= 1 << card.m_iMonth;
					r.Add(TurnResult.SHAKE, slot, same);
					gm.m_iShake++;
				}
				m_BadakOpenedSlot.Add(card);
				r.Add(TurnResult.PLAY, slot, card);
			}
		}

		// 뒤집기: 보너스패는 먹고 다음 장을 뒤집는다
		while (!m_DeckCardList.isEmpty())
		{
			Card flip = m_DeckCardList.remove(0);
			flip.m_bOpen = true;
			if (flip.IsBonus())
			{
				GetOpenedSlot(iUser).Add(flip);
				r.Add(TurnResult.BONUS_FLIP, -1, flip);
				continue;
			}
			m_BadakOpenedSlot.Add(flip);
			r.Add(TurnResult.FLIP, flip.m_iMonth - 1, flip);
			m_Flipped = flip;
			break;
		}

		m_iStep = 0;
		return Resolve(r);
	}

	/**
	 * Answers the choice of the last result with one of its two cards and goes on with the turn.
	 */
	public TurnResult Choose(Card card)
	{
		TurnResult r = new TurnResult(m_iUser);
		ArrayList<Card> take = new ArrayList<Card>();
		take.add(card);
		take.add(m_Pending);
		Take(r, take);
		m_iStep++;
		return Resolve(r);
	}

	public void Choose33(int iUser, boolean b쌍피)
	{
		UserOpenedSlot slot = GetOpenedSlot(iUser);
		Card card = m_aCard[33];
		if (b쌍피 && slot.m_TenCardList.remove(card))
		{
			card.m_iKind = Card.PEE;
			card.m_iPee = 2;
			slot.Add(card);
		}
		Calc();
		UpdateView();
	}

	TurnResult Resolve(TurnResult r)
	{
		GameManager gm = GetGameManager(m_iUser);

		if (m_iStep == 0)
		{
			if (m_Played != null && !m_Played.IsBonus())
			{
				int slot = m_Played.m_iMonth - 1;
				ArrayList<Card> list = m_BadakOpenedSlot.m_SlotList.get(slot);
				if (m_bBomb)
				{
					Take(r, new ArrayList<Card>(list));
					m_iSteal++;
				}
				else if (m_Flipped != null && m_Flipped.m_iMonth == m_Played.m_iMonth)
				{
					m_Flipped = null;
					if (m_iMatch == 0)
					{
						r.Add(TurnResult.JJOK, slot, m_Played);
						m_iEvent = TurnResult.JJOK;
						Take(r, new ArrayList<Card>(list));
						m_iSteal++;
					}
					else if (m_iMatch == 1)
					{
						// 뻑: 세 장은 바닥에 남고 주인을 기억한다
						r.Add(TurnResult.BBUK, slot, m_Played);
						m_iEvent = TurnResult.BBUK;
						m_BadakOpenedSlot.m_aOwner[slot] = m_iUser;
						gm.m_iBBuk++;
					}
					else
					{
						r.Add(TurnResult.DDADAK, slot, m_Played);
						m_iEvent = TurnResult.DDADAK;
						Take(r, new ArrayList<Card>(list));
						m_iSteal++;
					}
				}
				else if (!Capture(r, m_Played))
					return Wait(r);
			}
			m_iStep++;
		}

		if (m_iStep == 1)
		{
			if (m_Flipped != null && !Capture(r, m_Flipped))
				return Wait(r);
			m_iStep++;
		}

		// 턴 마무리: 싹쓸, 피뺏기, 점수
		if (m_bTake && m_BadakOpenedSlot.GetCount() == 0)
		{
			r.Add(TurnResult.SSAKSSEUL, -1, (Card) null);
			m_iSteal++;
		}
		UserOpenedSlot mine = GetOpenedSlot(m_iUser);
		for (int i = 0; i < m_iSteal; i++)
		{
			Card pee = GetOpenedSlot(1 - m_iUser).StealPee();
			if (pee != null)
			{
				mine.Add(pee);
				r.Add(TurnResult.STEAL, -1, pee);
			}
		}

		gm.m_iTurnCount++;
		if (gm.m_iTurnCount == 1)
		{
			if (m_iEvent == TurnResult.BBUK)			r.m_iReward = 1;
			else if (m_iEvent == TurnResult.JJOK)	r.m_iReward = 3;
			else if (m_iEvent == TurnResult.DDADAK)	r.m_iReward = 4;
			else if (m_iEvent == TurnResult.BOMB)	r.m_iReward = 5;
		}
		else if (gm.m_iTurnCount == 2 && m_iEvent == TurnResult.BBUK && gm.m_iBBuk == 2)
			r.m_iReward = 2;
		r.m_b쓰리뻑 = m_iEvent == TurnResult.BBUK && gm.m_iBBuk == 3;
		r.m_b33 = m_b33;
		r.m_bDone = true;
		Calc();
		UpdateView();
		return r;
	}

	TurnResult Wait(TurnResult r)
	{
		UpdateView();
		return r;
	}

	/**
	 * Takes what card (just down on the floor) matches in its slot. False when the player must
	 * pick one of two different cards first.
	 */
	boolean Capture(TurnResult r, Card card)
	{
		int slot = card.m_iMonth - 1;
		ArrayList<Card> list = m_BadakOpenedSlot.m_SlotList.get(slot);
		ArrayList<Card> take = new ArrayList<Card>(list);
		if (list.size() == 2)
			Take(r, take);
		else if (list.size() == 3)
		{
			take.remove(card);
			Card c1 = take.get(0), c2 = take.get(1);
			if (c1.m_iKind != c2.m_iKind || c1.m_iPee != c2.m_iPee || c1.m_iNum == 33 || c2.m_iNum == 33)
			{
				r.m_ChoiceCard1 = c1;
				r.m_ChoiceCard2 = c2;
				m_Pending = card;
				return false;
			}
			take.remove(c2);
			take.add(card);
			Take(r, take);
		}
		else if (list.size() == 4)
		{
			// 뻑 먹기: 남의 뻑은 한 장, 자뻑은 두 장을 뺏는다
			int owner = m_BadakOpenedSlot.m_aOwner[slot];
			if (owner == m_iUser)
			{
				r.Add(TurnResult.JABBUK, slot, card);
				m_iSteal += 2;
			}
			else if (owner != -1)
			{
				r.Add(TurnResult.PILE, slot, card);
				m_iSteal++;
			}
			Take(r, take);
		}
		return true;
	}

	void Take(TurnResult r, ArrayList<Card> cards)
	{
		int slot = cards.get(0).m_iMonth - 1;
		UserOpenedSlot mine = GetOpenedSlot(m_iUser);
		for (Card card : cards)
		{
			m_BadakOpenedSlot.m_SlotList.get(slot).remove(card);
			mine.Add(card);
			if (card.m_iNum == 33)
				m_b33 = true;
		}
		if (m_BadakOpenedSlot.m_SlotList.get(slot).isEmpty())
			m_BadakOpenedSlot.m_aOwner[slot] = -1;
		r.Add(TurnResult.TAKE, slot, cards);
		m_bTake = true;
	}

	void Calc()
	{
		S.G.m_유저게임매니저.Calc();
		S.G.m_컴게임매니저.Calc();
	}

	public void UpdateView()
	{
		if (m_Node == null)
			return;
		m_UserOpenedSlot.Layout();
		m_ComOpenedSlot.Layout();
		m_UserClosedSlot.Layout();
		m_ComClosedSlot.Layout();
		m_BadakOpenedSlot.Layout();
		for (int i = m_DeckCardList.size() - 1; i >= 0; i--)
		{
			Card card = m_DeckCardList.get(i);
			card.m_bOpen = false;
			card.Place(m_Node, 390, 290, 0.65f);
		}
	}
}

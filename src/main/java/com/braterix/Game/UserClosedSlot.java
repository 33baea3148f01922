package com.braterix.Game;

import com.braterix.Assist.S;

import java.util.ArrayList;

import org.cocos2d.nodes.CCNode;

/**
 * A hand, sorted by card number: the user's at the bottom (list or mini view), the com's at the
 * top right, face down while G.m_b컴패숨기기.
 */
public class UserClosedSlot {
	public ArrayList<Card>	m_CardList	= new ArrayList<Card>();

	int			m_iUser;
	CCNode		m_Node;

	public UserClosedSlot(int iUser)
	{
		m_iUser = iUser;
	}

	void Add(Card card)
	{
		int i = 0;
		while (i < m_CardList.size() && m_CardList.get(i).m_iNum < card.m_iNum)
			i++;
		m_CardList.add(i, card);
	}

	int Count(int iMonth)
	{
		int count = 0;
		for (Card card : m_CardList)
			if (card.m_iMonth == iMonth)
				count++;
		return count;
	}

	public void ViewChange()
	{
		Layout();
	}

	void Layout()
	{
		int n = m_CardList.size();
		for (int i = 0; i < n; i++)
		{
			Card card = m_CardList.get(i);
			if (m_iUser == 0)
			{
				card.m_bOpen = !S.G.m_b컴패숨기기;
				card.Place(m_Node, 190 + i * 28, 120, 0.3f);
			}
			else if (S.G.m_b유저패미니뷰모드)
			{
				// 미니뷰: 두 줄로 작게
				card.Place(m_Node, 120 + (i % 5) * 48, 704 + (i / 5) * 48, 0.3f);
			}
			else
			{
				// 리스트뷰: 한 줄로 펼쳐서
				card.Place(m_Node, (480 - n * 48) / 2 + i * 48, 712, 0.47f);
			}
		}
	}
}

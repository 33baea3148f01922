package com.braterix.Game;

import java.util.ArrayList;

import org.cocos2d.nodes.CCNode;

/**
 * The floor: one slot per month (slot = month - 1), three rows of four left of the deck. A slot
 * holding a 뻑 keeps the player who made it in m_aOwner (-1 none).
 */
public class BadakOpenedSlot {
	public ArrayList<ArrayList<Card>>	m_SlotList	= new ArrayList<ArrayList<Card>>();
	public int[]						m_aOwner	= new int[12];

	CCNode		m_Node;

	public BadakOpenedSlot()
	{
		for (int i = 0; i < 12; i++)
		{
			m_SlotList.add(new ArrayList<Card>());
			m_aOwner[i] = -1;
		}
	}

	public float GetSlotX(int slot)
	{
		return 8 + (slot % 4) * 92;
	}

	public float GetSlotY(int slot)
	{
		return 170 + (slot / 4) * 120;
	}

	public int GetCount()
	{
		int count = 0;
		for (ArrayList<Card> list : m_SlotList)
			count += list.size();
		return count;
	}

	void Add(Card card)
	{
		card.m_bOpen = true;
		m_SlotList.get(card.m_iMonth - 1).add(card);
	}

	void Layout()
	{
		for (int slot = 0; slot < 12; slot++)
		{
			ArrayList<Card> list = m_SlotList.get(slot);
			for (int i = 0; i < list.size(); i++)
				list.get(i).Place(m_Node, GetSlotX(slot) + i * 8, GetSlotY(slot) + i * 5, 0.65f);
		}
	}
}

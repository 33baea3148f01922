/*
 * Sorts each taken card into one of four lists by its kind and keeps the points those lists make.
 * Add and StealPee change a list and then rerun Calc, so the counts and scores follow each such
 * change. Layout draws the four lists side by side at height m_fY in the player's strip.
 */
package com.braterix.Game;

import java.util.ArrayList;

import org.cocos2d.nodes.CCNode;

/**
 * Cards one player has taken, by kind, with the points they make. Shown in the player's strip:
 * the com's at y 0-105, the user's at y 593-698.
 */
public class UserOpenedSlot {
	public ArrayList<Card>	m_GwangCardList	= new ArrayList<Card>();
	public ArrayList<Card>	m_TenCardList	= new ArrayList<Card>();
	public ArrayList<Card>	m_FiveCardList	= new ArrayList<Card>();
	public ArrayList<Card>	m_PeeCardList	= new ArrayList<Card>();

	public int	m_iGwangScore;
	public int	m_iTenCount;
	public int	m_iTenScore;
	public int	m_iFiveCount;
	public int	m_iFiveScore;
	public int	m_iPeeCount;
	public int	m_iPeeScore;

	CCNode		m_Node;
	float		m_fY;

	public UserOpenedSlot(int iUser)
	{
		m_fY = (iUser == 1) ? 603 : 10;
	}

	void Add(Card card)
	{
		card.m_bOpen = true;
		if (card.m_iKind == Card.GWANG)		m_GwangCardList.add(card);
		else if (card.m_iKind == Card.TEN)	m_TenCardList.add(card);
		else if (card.m_iKind == Card.FIVE)	m_FiveCardList.add(card);
		else								m_PeeCardList.add(card);
		Calc();
	}

	public boolean Has(int a, int b, int c)
	{
		return Find(a) && Find(b) && Find(c);
	}

	boolean Find(int iNum)
	{
		// Searches a fresh copy of all four lists, so each Has call builds three copies.
		for (Card card : All())
			if (card.m_iNum == iNum)
				return true;
		return false;
	}

	ArrayList<Card> All()
	{
		ArrayList<Card> list = new ArrayList<Card>(m_GwangCardList);
		list.addAll(m_TenCardList);
		list.addAll(m_FiveCardList);
		list.addAll(m_PeeCardList);
		return list;
	}

	/**
	 * Takes one 피 away: a single 피 first, else the smallest.
	 */
	public Card StealPee()
	{
		Card steal = null;
		for (Card card : m_PeeCardList)
			if (steal == null || card.m_iPee < steal.m_iPee)
				steal = card;
		if (steal != null)
		{
			m_PeeCardList.remove(steal);
			Calc();
		}
		return steal;
	}

	void Calc()
	{
		// 광: 삼광 3, 비삼광 2, 사광 4, 오광 15
		int gwang = m_GwangCardList.size();
		if (gwang == 5)			m_iGwangScore = 15;
		else if (gwang == 4)	m_iGwangScore = 4;
		else if (gwang == 3)	m_iGwangScore = Find(45) ? 2 : 3;
		else					m_iGwangScore = 0;

		m_iTenCount = m_TenCardList.size();
		// Five 열끗 score 1, and each one after that adds one more; 고도리 adds 5, so six 열끗 with 고도리
		// give 2 + 5 = 7.
		m_iTenScore = Math.max(0, m_iTenCount - 4);
		if (Has(5, 13, 30))
			m_iTenScore += 5;

		m_iFiveCount = m_FiveCardList.size();
		m_iFiveScore = Math.max(0, m_iFiveCount - 4);
		if (Has(2, 6, 10))	m_iFiveScore += 3;
		if (Has(22, 34, 38))	m_iFiveScore += 3;
		if (Has(14, 18, 26))	m_iFiveScore += 3;

		m_iPeeCount = 0;
		for (Card card : m_PeeCardList)
			m_iPeeCount += card.m_iPee;
		// Ten weighted 피 make 1 point, and each one after that adds one more: a count of 12 gives
		// 3.
		m_iPeeScore = Math.max(0, m_iPeeCount - 9);
	}

	void Layout()
	{
		// 광 열끗 띠 피 순서로 가로로 나눠 겹쳐 놓는다
		Layout(m_GwangCardList, 0, 90);
		Layout(m_TenCardList, 95, 120);
		Layout(m_FiveCardList, 220, 120);
		Layout(m_PeeCardList, 345, 135);
	}

	void Layout(ArrayList<Card> list, float x, float width)
	{
		// The step is the width left after one card, spread over the gaps and capped at 14: six 피
		// in 135 give min(14, 95 / 5 = 19) = 14, and a single card gets step 0.
		float step = list.size() > 1 ? Math.min(14, (width - 40) / (list.size() - 1)) : 0;
		for (int i = 0; i < list.size(); i++)
			list.get(i).Place(m_Node, x + i * step, m_fY, 0.4f);
	}
}

package com.braterix.Game;

import com.ace.Manager.Cocos2dManager;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

/**
 * One card: number 1..48 (month m holds 4m-3 .. 4m) and the bonus cards 49, 50. The sprite is made
 * on first use, so the rules run without assets.
 */
public class Card {
	public static final int GWANG = 0, TEN = 1, FIVE = 2, PEE = 3;

	// 월별 4장의 종류 (광/열끗/띠/피), 12월까지
	static final int[] KIND = {
		GWANG, FIVE, PEE, PEE,		TEN, FIVE, PEE, PEE,		GWANG, FIVE, PEE, PEE,
		TEN, FIVE, PEE, PEE,		TEN, FIVE, PEE, PEE,		TEN, FIVE, PEE, PEE,
		TEN, FIVE, PEE, PEE,		GWANG, TEN, PEE, PEE,		TEN, FIVE, PEE, PEE,
		TEN, FIVE, PEE, PEE,		GWANG, PEE, PEE, PEE,		GWANG, TEN, FIVE, PEE };

	public int			m_iNum;
	public int			m_iMonth;
	public int			m_iKind;
	public int			m_iPee;
	public boolean		m_bOpen		= true;
	CCSprite			m_sprite;

	public Card(int iNum)
	{
		m_iNum = iNum;
		if (iNum > 48)
		{
			// 보너스패: 49 쌍피, 50 쓰리피
			m_iMonth = 0;
			m_iKind = PEE;
			m_iPee = iNum - 47;
		}
		else
		{
			m_iMonth = (iNum + 3) / 4;
			m_iKind = KIND[iNum - 1];
			if (m_iKind == PEE)
				m_iPee = (iNum == 42 || iNum == 48) ? 2 : 1;
		}
	}

	public static String GetFileName(int n)
	{
		return String.format("card/%d.png", n);
	}

	public String GetCurrentFileName()
	{
		return m_bOpen ? GetFileName(m_iNum) : "card/back.png";
	}

	public CCSprite GetSprite()
	{
		if (m_sprite == null)
			m_sprite = CCSprite.sprite(GetCurrentFileName());
		return m_sprite;
	}

	public boolean IsBonus()
	{
		return m_iNum > 48;
	}

	/**
	 * Puts the sprite at the top-left (x, y) of layer, face as m_bOpen. Nothing without a layer.
	 */
	void Place(CCNode layer, float x, float y, float scale)
	{
		if (layer == null)
			return;
		CCSprite sprite = GetSprite();
		if (!sprite.getFileName().equals(GetCurrentFileName()))
			Cocos2dManager.ChangeSpriteTexture(sprite, GetCurrentFileName());
		if (sprite.getParent() == null)
			layer.addChild(sprite);
		sprite.setAnchorPoint(CGPoint.ccp(0, 1));
		sprite.setScale(scale);
		Cocos2dManager.SetPosition(layer, sprite, x, y);
	}
}

// Stand-in for the maker's framework (com.ace), which can't be had: a number drawn from a strip of digit images; keeps the text and its size (the engine stand-in draws nothing).
package com.ace.Framework;

import org.cocos2d.nodes.CCNode;

public class CCSpriteNum extends CCNode
{
	private String m_sText = "";
	private int m_iCharW, m_iCharH;

	public static CCSpriteNum sprite(String file, int charW, int charH, int startChar)
	{
		CCSpriteNum n = new CCSpriteNum();
		n.m_iCharW = charW;
		n.m_iCharH = charH;
		n.setContentSize(0, charH);
		return n;
	}

	public void SetText(String text)
	{
		m_sText = text;
		setContentSize(text.length() * m_iCharW, m_iCharH);
	}

	public String GetText()
	{
		return m_sText;
	}
}

// Stand-in for the maker's framework (com.ace), which can't be had: node helpers in top-left coordinates (y down inside the parent).
package com.ace.Manager;

import com.ace.Assist.AceHelper;
import com.ace.Framework.Sound;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class Cocos2dManager
{
	private static CCNode m_Pressed;
	private static float m_fPressedX, m_fPressedY;

	public static CCNode AddChild(CCNode parent, CCNode child)							{ return AddChild(parent, child, 0, 0); }
	public static CCNode AddChild(CCNode parent, String file)							{ return AddChild(parent, CCSprite.sprite(file), 0, 0); }
	public static CCNode AddChild(CCNode parent, String file, float x, float y)			{ return AddChild(parent, CCSprite.sprite(file), x, y); }
	public static CCNode AddChildCenter(CCNode parent, String file, float x, float y)	{ return AddChildCenter(parent, CCSprite.sprite(file), x, y); }

	// (x, y) is the child's top-left corner
	public static CCNode AddChild(CCNode parent, CCNode child, float x, float y)
	{
		return Add(parent, child, 0, 1, x, y);
	}

	// (x, y) is the child's center
	public static CCNode AddChildCenter(CCNode parent, CCNode child, float x, float y)
	{
		return Add(parent, child, 0.5f, 0.5f, x, y);
	}

	private static CCNode Add(CCNode parent, CCNode child, float ax, float ay, float x, float y)
	{
		child.setAnchorPoint(CGPoint.ccp(ax, ay));
		SetPosition(parent, child, x, y);
		parent.addChild(child);
		return child;
	}

	public static void SetPosition(CCNode parent, CCNode child, float x, float y)
	{
		child.setPosition(x, parent.getContentSize().height - y);
	}

	public static void ChangeSpriteTexture(CCSprite s, String file)
	{
		s.setFile(file);
	}

	public static CCLabel MakeLabel(String text, CGSize size, CCLabel.TextAlignment align, float fontSize, ccColor3B color)
	{
		CCLabel label = CCLabel.makeLabel(text, size, align, "DroidSans", fontSize);
		label.setColor(color);
		return label;
	}

	public static CCAction MakeActionScaleUpDownForever(float duration, float scaleAmount)
	{
		return CCRepeatForever.action(CCSequence.actions(CCScaleTo.action(duration, 1 + scaleAmount), CCScaleTo.action(duration, 1)));
	}

	// World bounding box of the node (visibility not checked).
	public static boolean HitTest(CCNode node, float glX, float glY)
	{
		CGSize s = node.getContentSize();
		CGPoint a = node.convertToWorldSpace(0, 0), b = node.convertToWorldSpace(s.width, s.height);
		return glX >= Math.min(a.x, b.x) && glX <= Math.max(a.x, b.x) && glY >= Math.min(a.y, b.y) && glY <= Math.max(a.y, b.y);
	}

	// Shared by Scene_Base and Popup_Base: releases the pressed node, then (down) presses n with the button sound. (null, false) on touch up.
	public static void ButtonDownEffect(CCNode n, boolean down)
	{
		if( m_Pressed != null )
		{
			m_Pressed.setScaleX(m_fPressedX);
			m_Pressed.setScaleY(m_fPressedY);
			m_Pressed = null;
		}
		if( down )
		{
			m_Pressed = n;
			m_fPressedX = n.getScaleX();
			m_fPressedY = n.getScaleY();
			n.setScaleX(m_fPressedX * 0.95f);
			n.setScaleY(m_fPressedY * 0.95f);
			Sound.PlayEffect(AceHelper.m_iButtonSoundResID);
		}
	}
}

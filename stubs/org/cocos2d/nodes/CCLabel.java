// Stand-in for the cocos2d-android engine (not served by any registry): keeps the node tree and runs actions on the main looper; draws nothing.
package org.cocos2d.nodes;

import org.cocos2d.types.CGSize;

public class CCLabel extends CCSprite
{
	public enum TextAlignment { LEFT, CENTER, RIGHT }

	private String text;

	public static CCLabel makeLabel(String text, CGSize dimensions, TextAlignment align, String fontName, float fontSize)
	{
		CCLabel l = new CCLabel();
		l.text = text;
		l.setContentSize(dimensions);
		return l;
	}

	public void setString(String text) { this.text = text; }
	public String getString() { return text; }
}

// Stand-in for the cocos2d-android engine (not served by any registry): keeps the node tree and runs actions on the main looper; draws nothing.
package org.cocos2d.layers;

import org.cocos2d.nodes.CCNode;

public class CCLayer extends CCNode
{
	private boolean touchEnabled;

	public CCLayer() { setContentSize(480, 800); }

	public static CCLayer node() { return new CCLayer(); }

	public void setIsTouchEnabled(boolean enabled) { touchEnabled = enabled; }
	public boolean isTouchEnabled() { return touchEnabled; }
}

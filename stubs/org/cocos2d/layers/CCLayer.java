// Stand-in for the cocos2d-android engine (not served by any registry): keeps the node tree and runs actions on the main looper; draws nothing.
package org.cocos2d.layers;

import org.cocos2d.nodes.CCNode;

public class CCLayer extends CCNode
{
	public CCLayer() { setContentSize(480, 800); }

	public static CCLayer node() { return new CCLayer(); }

	// Touches reach the scenes through SceneManager, so there is nothing to switch here.
	public void setIsTouchEnabled(boolean enabled) {}
}

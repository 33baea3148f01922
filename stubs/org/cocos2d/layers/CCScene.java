// Stand-in for the cocos2d-android engine (not served by any registry): keeps the node tree and runs actions on the main looper; draws nothing.
package org.cocos2d.layers;

import org.cocos2d.nodes.CCNode;

public class CCScene extends CCNode
{
	public CCScene() { setContentSize(480, 800); }

	public static CCScene node() { return new CCScene(); }
}

// Stand-in for the cocos2d-android engine (not served by any registry): keeps the node tree and runs actions on the main looper; draws nothing.
package org.cocos2d.actions.instant;

import org.cocos2d.nodes.CCNode;

public class CCShow extends CCInstantAction
{
	public static CCShow action() { return new CCShow(); }

	@Override
	public void start(CCNode target)
	{
		super.start(target);
		target.setVisible(true);
	}
}

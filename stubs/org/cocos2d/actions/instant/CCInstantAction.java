// Stand-in for the cocos2d-android engine (not served by any registry): keeps the node tree and runs actions on the main looper; draws nothing.
package org.cocos2d.actions.instant;

import org.cocos2d.actions.base.CCFiniteTimeAction;

// Acts once, in start.
public abstract class CCInstantAction extends CCFiniteTimeAction
{
	@Override
	public void step(float dt) {}

	@Override
	public boolean isDone() { return true; }
}

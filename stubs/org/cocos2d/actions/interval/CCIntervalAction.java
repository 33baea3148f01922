// Stand-in for the cocos2d-android engine (not served by any registry): keeps the node tree and runs actions on the main looper; draws nothing.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

public abstract class CCIntervalAction extends CCFiniteTimeAction
{
	private float elapsed;

	protected CCIntervalAction(float d) { duration = d; }

	@Override
	public void start(CCNode target)
	{
		super.start(target);
		elapsed = 0;
	}

	@Override
	public void step(float dt)
	{
		elapsed += dt;
		update(duration == 0 ? 1 : Math.min(1, elapsed / duration));
	}

	@Override
	public boolean isDone() { return elapsed >= duration; }
}

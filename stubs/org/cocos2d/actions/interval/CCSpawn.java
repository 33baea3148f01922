// Stand-in for the cocos2d-android engine (not served by any registry): keeps the node tree and runs actions on the main looper; draws nothing.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

public class CCSpawn extends CCIntervalAction
{
	private final CCFiniteTimeAction[] actions;

	private CCSpawn(CCFiniteTimeAction[] actions, float d)
	{
		super(d);
		this.actions = actions;
	}

	public static CCSpawn actions(CCFiniteTimeAction first, CCFiniteTimeAction... rest)
	{
		CCFiniteTimeAction[] all = new CCFiniteTimeAction[rest.length + 1];
		all[0] = first;
		System.arraycopy(rest, 0, all, 1, rest.length);
		float d = 0;
		for (CCFiniteTimeAction a : all)
			d = Math.max(d, a.getDuration());
		return new CCSpawn(all, d);
	}

	@Override
	public void start(CCNode target)
	{
		super.start(target);
		for (CCFiniteTimeAction a : actions)
			a.start(target);
	}

	// All run together from the start, each over its own duration.
	@Override
	public void update(float t)
	{
		for (CCFiniteTimeAction a : actions)
			a.update(a.getDuration() == 0 ? 1 : Math.min(1, t * duration / a.getDuration()));
	}

	@Override
	public void stop()
	{
		for (CCFiniteTimeAction a : actions)
			a.stop();
	}
}

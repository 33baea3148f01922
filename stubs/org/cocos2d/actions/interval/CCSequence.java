// Stand-in for the cocos2d-android engine (not served by any registry): keeps the node tree and runs actions on the main looper; draws nothing.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

public class CCSequence extends CCIntervalAction
{
	private final CCFiniteTimeAction[] actions;
	private final float[] ends;
	private int cur;

	private CCSequence(CCFiniteTimeAction[] actions, float[] ends)
	{
		super(ends[ends.length - 1]);
		this.actions = actions;
		this.ends = ends;
	}

	public static CCSequence actions(CCFiniteTimeAction first, CCFiniteTimeAction... rest)
	{
		CCFiniteTimeAction[] all = new CCFiniteTimeAction[rest.length + 1];
		float[] ends = new float[all.length];
		all[0] = first;
		System.arraycopy(rest, 0, all, 1, rest.length);
		for (int i = 0; i < all.length; i++)
			ends[i] = (i == 0 ? 0 : ends[i - 1]) + all[i].getDuration();
		return new CCSequence(all, ends);
	}

	@Override
	public void start(CCNode target)
	{
		super.start(target);
		cur = -1;
	}

	// Finishes every step whose end time has passed and starts the next (an instance listed twice
	// is restarted), so leftover time flows on within the same frame.
	@Override
	public void update(float t)
	{
		float time = t * duration;
		if (cur < 0)
			actions[cur = 0].start(target);
		while (cur < actions.length - 1 && time >= ends[cur])
		{
			actions[cur].update(1);
			actions[cur].stop();
			actions[++cur].start(target);
		}
		float d = actions[cur].getDuration();
		actions[cur].update(d == 0 ? 1 : Math.max(0, Math.min(1, (time - ends[cur] + d) / d)));
	}

	@Override
	public void stop()
	{
		if (cur >= 0)
			actions[cur].stop();
	}
}

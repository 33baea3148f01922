// Stand-in for the cocos2d-android engine (not served by any registry): keeps the node tree and runs actions on the main looper; draws nothing.
package org.cocos2d.actions.base;

import org.cocos2d.actions.interval.CCIntervalAction;
import org.cocos2d.nodes.CCNode;

public class CCRepeatForever extends CCAction
{
	private final CCIntervalAction other;
	private float time;

	private CCRepeatForever(CCIntervalAction other) { this.other = other; }

	public static CCRepeatForever action(CCIntervalAction other) { return new CCRepeatForever(other); }

	@Override
	public void start(CCNode target)
	{
		super.start(target);
		other.start(target);
		time = 0;
	}

	@Override
	public void step(float dt)
	{
		time += dt;
		other.step(dt);
		if (other.isDone())
		{
			// Restart with the time left over from this round.
			time -= other.getDuration();
			other.start(target);
			other.step(time);
		}
	}

	@Override
	public boolean isDone() { return false; }

	@Override
	public void stop() { other.stop(); }
}

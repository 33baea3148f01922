// Stand-in for the cocos2d-android engine (not served by any registry): keeps the node tree and runs actions on the main looper; draws nothing.
package org.cocos2d.actions.ease;

import org.cocos2d.actions.interval.CCIntervalAction;
import org.cocos2d.nodes.CCNode;

public class CCEaseBackIn extends CCIntervalAction
{
	private final CCIntervalAction other;

	private CCEaseBackIn(CCIntervalAction other)
	{
		super(other.getDuration());
		this.other = other;
	}

	public static CCEaseBackIn action(CCIntervalAction other) { return new CCEaseBackIn(other); }

	@Override
	public void start(CCNode target)
	{
		super.start(target);
		other.start(target);
	}

	// Back curve with overshoot s = 1.70158: t^2 * ((s + 1) t - s).
	@Override
	public void update(float t) { other.update(t * t * (2.70158f * t - 1.70158f)); }

	@Override
	public void stop() { other.stop(); }
}

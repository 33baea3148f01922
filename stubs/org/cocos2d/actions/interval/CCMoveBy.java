// Stand-in for the cocos2d-android engine (not served by any registry): keeps the node tree and runs actions on the main looper; draws nothing.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class CCMoveBy extends CCIntervalAction
{
	private final float dx, dy;
	private CGPoint from;

	private CCMoveBy(float d, CGPoint delta) { super(d); dx = delta.x; dy = delta.y; }

	public static CCMoveBy action(float d, CGPoint delta) { return new CCMoveBy(d, delta); }

	@Override
	public void start(CCNode target)
	{
		super.start(target);
		from = target.getPosition();
	}

	@Override
	public void update(float t) { target.setPosition(from.x + dx * t, from.y + dy * t); }

	@Override
	public CCMoveBy reverse() { return new CCMoveBy(duration, CGPoint.ccp(-dx, -dy)); }
}

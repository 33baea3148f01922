// Stand-in for the cocos2d-android engine (not served by any registry): keeps the node tree and runs actions on the main looper; draws nothing.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class CCMoveTo extends CCIntervalAction
{
	private final float endX, endY;
	private CGPoint from;

	private CCMoveTo(float d, CGPoint p) { super(d); endX = p.x; endY = p.y; }

	public static CCMoveTo action(float d, CGPoint p) { return new CCMoveTo(d, p); }

	@Override
	public void start(CCNode target)
	{
		super.start(target);
		from = target.getPosition();
	}

	@Override
	public void update(float t) { target.setPosition(from.x + (endX - from.x) * t, from.y + (endY - from.y) * t); }
}

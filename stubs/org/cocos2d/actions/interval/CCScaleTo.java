// Stand-in for the cocos2d-android engine (not served by any registry): keeps the node tree and runs actions on the main looper; draws nothing.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;

public class CCScaleTo extends CCIntervalAction
{
	private final float end;
	private float fromX, fromY;

	private CCScaleTo(float d, float s) { super(d); end = s; }

	public static CCScaleTo action(float d, float s) { return new CCScaleTo(d, s); }

	@Override
	public void start(CCNode target)
	{
		super.start(target);
		fromX = target.getScaleX();
		fromY = target.getScaleY();
	}

	@Override
	public void update(float t)
	{
		target.setScaleX(fromX + (end - fromX) * t);
		target.setScaleY(fromY + (end - fromY) * t);
	}
}

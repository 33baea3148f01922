// Stand-in for the cocos2d-android engine (not served by any registry): keeps the node tree and runs actions on the main looper; draws nothing.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCSprite;

public class CCFadeIn extends CCIntervalAction
{
	private CCFadeIn(float d) { super(d); }

	public static CCFadeIn action(float d) { return new CCFadeIn(d); }

	@Override
	public void update(float t) { ((CCSprite) target).setOpacity((int) (255 * t)); }
}

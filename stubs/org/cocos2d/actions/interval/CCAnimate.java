// Stand-in for the cocos2d-android engine (not served by any registry): keeps the node tree and runs actions on the main looper; draws nothing.
package org.cocos2d.actions.interval;

import java.util.List;

import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;

public class CCAnimate extends CCIntervalAction
{
	private final List<String> frames;
	private final boolean restore;
	private String original;
	private int shown;

	private CCAnimate(float d, CCAnimation anim, boolean restoreOriginalFrame) { super(d); frames = anim.frames(); restore = restoreOriginalFrame; }

	public static CCAnimate action(float duration, CCAnimation anim, boolean restoreOriginalFrame) { return new CCAnimate(duration, anim, restoreOriginalFrame); }

	@Override
	public void start(CCNode target)
	{
		super.start(target);
		original = ((CCSprite) target).getFileName();
		shown = -1;
	}

	// Each frame shows for an equal share of the duration.
	@Override
	public void update(float t)
	{
		int i = Math.min(frames.size() - 1, (int) (t * frames.size()));
		if (i != shown)
			((CCSprite) target).setFile(frames.get(shown = i));
	}

	@Override
	public void stop()
	{
		if (restore)
			((CCSprite) target).setFile(original);
	}
}

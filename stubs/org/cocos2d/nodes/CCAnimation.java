// Stand-in for the cocos2d-android engine (not served by any registry): keeps the node tree and runs actions on the main looper; draws nothing.
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;

public class CCAnimation
{
	private final ArrayList<String> frames = new ArrayList<String>();

	public static CCAnimation animation(String name) { return new CCAnimation(); }

	public void addFrame(String assetPath)
	{
		CCSprite.imageSize(assetPath);
		frames.add(assetPath);
	}

	// The frames' asset paths, for CCAnimate.
	public List<String> frames() { return frames; }
}

// Stand-in for the cocos2d-android engine (not served by any registry): keeps the node tree and runs actions on the main looper; draws nothing.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

public abstract class CCAction
{
	protected CCNode target;

	public CCNode getTarget() { return target; }

	// Engine calls: start on the target (captures start values), one step of dt seconds, done test, stop.
	public void start(CCNode target) { this.target = target; }
	public abstract void step(float dt);
	public abstract boolean isDone();
	public void stop() {}
}

// Stand-in for the cocos2d-android engine (not served by any registry): keeps the node tree and runs actions on the main looper; draws nothing.
package org.cocos2d.actions.base;

public abstract class CCFiniteTimeAction extends CCAction
{
	protected float duration;

	public float getDuration() { return duration; }

	public CCFiniteTimeAction reverse() { throw new RuntimeException("reverse() not supported by " + getClass().getSimpleName()); }

	// Sets the state at t, the fraction of the duration passed (0..1).
	public void update(float t) {}
}

// Stand-in for the cocos2d-android engine (not served by any registry): keeps the node tree and runs actions on the main looper; draws nothing.
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

/**
 * Keeps a node's position, anchor, size, scale and a child list sorted by z, where a new child
 * goes after siblings of equal or lower z. Actions and per-frame updates are handed to the shared
 * director's lists, and pausing only sets a flag that the director checks. Entering, exiting and
 * cleanup recurse over copies of the child list.
 */
public class CCNode
{
	private int tag = -1, zOrder;
	private float x, y, anchorX, anchorY, width, height, scaleX = 1, scaleY = 1;
	private boolean visible = true, running;
	boolean paused;
	private final ArrayList<CCNode> children = new ArrayList<CCNode>();
	private CCNode parent;

	public static CCNode node() { return new CCNode(); }

	public int getTag() { return tag; }
	public void setTag(int tag) { this.tag = tag; }
	public CGPoint getPosition() { return CGPoint.make(x, y); }
	public void setPosition(CGPoint p) { setPosition(p.x, p.y); }
	public void setPosition(float x, float y) { this.x = x; this.y = y; }
	public CGPoint getAnchorPoint() { return CGPoint.make(anchorX, anchorY); }
	public void setAnchorPoint(CGPoint p) { anchorX = p.x; anchorY = p.y; }
	public CGSize getContentSize() { return CGSize.make(width, height); }
	public void setContentSize(CGSize s) { setContentSize(s.width, s.height); }
	public void setContentSize(float w, float h) { width = w; height = h; }
	public float getScale() { return scaleX; }
	public void setScale(float s) { scaleX = scaleY = s; }
	public float getScaleX() { return scaleX; }
	public float getScaleY() { return scaleY; }
	public void setScaleX(float s) { scaleX = s; }
	public void setScaleY(float s) { scaleY = s; }
	public boolean getVisible() { return visible; }
	public void setVisible(boolean v) { visible = v; }
	public List<CCNode> getChildren() { return children; }
	public CCNode getParent() { return parent; }
	public boolean isRunning() { return running; }

	public void addChild(CCNode child) { addChild(child, child.zOrder, child.tag); }
	public void addChild(CCNode child, int z) { addChild(child, z, child.tag); }

	public void addChild(CCNode child, int z, int tag)
	{
		child.zOrder = z;
		child.tag = tag;
		child.parent = this;
		int i = 0;
		while (i < children.size() && children.get(i).zOrder <= z)
			i++;
		children.add(i, child);
		if (running)
			child.onEnter();
	}

	public void removeChild(CCNode child, boolean cleanup)
	{
		if (!children.remove(child))
			return;
		if (child.running)
			child.onExit();
		if (cleanup)
			child.cleanup();
		child.parent = null;
	}

	public void removeAllChildren(boolean cleanup)
	{
		for (CCNode c : new ArrayList<CCNode>(children))
			removeChild(c, cleanup);
	}

	public void removeFromParentAndCleanup(boolean cleanup)
	{
		if (parent != null)
			parent.removeChild(this, cleanup);
	}

	// Stops actions and updates of the whole subtree.
	void cleanup()
	{
		stopAllActions();
		unscheduleUpdate();
		for (CCNode c : new ArrayList<CCNode>(children))
			c.cleanup();
	}

	public CCAction runAction(CCAction action) { return CCDirector.sharedDirector().addAction(this, action); }
	public void stopAllActions() { CCDirector.sharedDirector().stopActions(this); }
	public void pauseSchedulerAndActions() { paused = true; }
	public void resumeSchedulerAndActions() { paused = false; }

	public void scheduleUpdate()
	{
		if (!CCDirector.sharedDirector().scheduled.contains(this))
			CCDirector.sharedDirector().scheduled.add(this);
	}

	public void unscheduleUpdate() { CCDirector.sharedDirector().scheduled.remove(this); }
	public void update(float dt) {}

	// Running before the children enter, so a node added while they enter (a popup shown from a
	// scene's onEnter) enters too.
	public void onEnter()
	{
		running = true;
		for (CCNode c : new ArrayList<CCNode>(children))
			c.onEnter();
	}

	public void onExit()
	{
		running = false;
		for (CCNode c : new ArrayList<CCNode>(children))
			c.onExit();
	}

	/**
	 * Only anchor, scale and position are applied at each level, with no rotation or skew, which
	 * the engine's node-to-world transform does include.
	 */
	public CGPoint convertToWorldSpace(float px, float py)
	{
		for (CCNode n = this; n != null; n = n.parent)
		{
			px = n.x + n.scaleX * (px - n.anchorX * n.width);
			py = n.y + n.scaleY * (py - n.anchorY * n.height);
		}
		return CGPoint.make(px, py);
	}
}

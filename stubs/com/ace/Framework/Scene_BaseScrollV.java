// Stand-in for the maker's framework (com.ace), which can't be had: a screen with a list dragged up and down inside a window (top-left coordinates).
package com.ace.Framework;

import com.ace.Manager.Cocos2dManager;

import org.cocos2d.nodes.CCNode;

public class Scene_BaseScrollV extends Scene_Base
{
	protected CCNode m_ListLayer = CCNode.node(), m_DragLayer = CCNode.node();
	protected int LIST_X, LIST_Y, LIST_HEIGHT, DRAG_X, DRAG_Y, DRAG_WIDTH, DRAG_HEIGHT, m_iDrawY, m_iPrevY;

	private int m_iTouchY;
	private boolean m_bDrag, m_bMoved;

	public void SetListLayerSize(int x, int y, int w, int h)
	{
		LIST_X = x;
		LIST_Y = y;
		LIST_HEIGHT = h;
		m_iDrawY = m_iPrevY = y;
		m_ListLayer.setContentSize(w, h);
	}

	public void SetDragLayerSize(int x, int y, int w, int h)
	{
		DRAG_X = x;
		DRAG_Y = y;
		DRAG_WIDTH = w;
		DRAG_HEIGHT = h;
		m_DragLayer.setContentSize(w, h);
	}

	@Override
	public void onTouchDown(float x, float y)
	{
		super.onTouchDown(x, y);
		m_bDrag = InWindow(x, y);
		m_bMoved = false;
		m_iTouchY = (int)(800 - y);
		m_iPrevY = m_iDrawY;
	}

	@Override
	public void onTouchMove(float x, float y)
	{
		super.onTouchMove(x, y);
		Drag(y);
	}

	@Override
	public void onTouchUp(float x, float y)
	{
		super.onTouchUp(x, y);
		Drag(y);
		m_bDrag = false;
	}

	// The list follows the finger once it has moved more than 10 px.
	private void Drag(float y)
	{
		int dy = (int)(800 - y) - m_iTouchY;
		if( m_bDrag == false || (m_bMoved == false && Math.abs(dy) <= 10) )
			return;
		m_bMoved = true;
		m_iDrawY = Math.max(DRAG_Y + DRAG_HEIGHT - LIST_HEIGHT, Math.min(LIST_Y, m_iPrevY + dy));
		Cocos2dManager.SetPosition(this, m_ListLayer, LIST_X, m_iDrawY);
	}

	// A list row only counts inside the window, and on touch up only when the touch was no drag.
	@Override
	public boolean TouchDownCheck(CCNode n, float x, float y)
	{
		return (InList(n) == false || InWindow(x, y)) && super.TouchDownCheck(n, x, y);
	}

	@Override
	public boolean TouchUpCheck(CCNode n, float x, float y)
	{
		return (InList(n) == false || (InWindow(x, y) && m_bMoved == false)) && super.TouchUpCheck(n, x, y);
	}

	private boolean InWindow(float x, float y)
	{
		return x >= DRAG_X && x <= DRAG_X + DRAG_WIDTH && 800 - y >= DRAG_Y && 800 - y <= DRAG_Y + DRAG_HEIGHT;
	}

	private boolean InList(CCNode n)
	{
		for( ; n != null; n = n.getParent() )
			if( n == m_ListLayer )
				return true;
		return false;
	}
}

// Stand-in for the maker's framework (com.ace), which can't be had: base of the effects that EffectManager plays one after another.
package com.ace.Framework;

import org.cocos2d.nodes.CCNode;

public class Effect_Base extends CCNode
{
	public Listener m_Listener;
	public float m_x, m_y;
	public boolean m_bStart;
	private boolean m_bEnd;

	public Effect_Base()
	{
		setContentSize(480, 800);
	}

	public void onStart()
	{
		m_bStart = true;
	}

	// Ends the effect once; EffectManager then starts the next one.
	public void onEnd()
	{
		if( m_bEnd )
			return;
		m_bEnd = true;
		removeFromParentAndCleanup(true);
		if( m_Listener != null )
			m_Listener.onComplete();
	}

	public void onPause()	{}
	public void onResume()	{}
}

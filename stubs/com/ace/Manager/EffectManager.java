// Stand-in for the maker's framework (com.ace), which can't be had: plays the effects one after another, each at z 500 in its parent.
package com.ace.Manager;

import com.ace.Framework.Effect_Base;
import com.ace.Framework.Listener;

import java.util.ArrayList;

import org.cocos2d.nodes.CCNode;

public class EffectManager
{
	private Effect_Base m_Run;
	private final ArrayList<Effect_Base> m_Queue = new ArrayList<Effect_Base>();
	private final ArrayList<CCNode> m_Parents = new ArrayList<CCNode>();

	public void Add(CCNode parent, Effect_Base e)
	{
		m_Queue.add(e);
		m_Parents.add(parent);
		Next();
	}

	// Starts the next effect when none runs. Its listener is wrapped so that its end starts the one after.
	private void Next()
	{
		if( m_Run != null || m_Queue.isEmpty() )
			return;
		final Effect_Base e = m_Run = m_Queue.remove(0);
		final Listener l = e.m_Listener;
		e.m_Listener = new Listener()
		{
			@Override
			public void onComplete()
			{
				if( m_Run != e )	// dropped by Reset
					return;
				m_Run = null;
				if( l != null )
					l.onComplete();
				Next();
			}
		};
		m_Parents.remove(0).addChild(e, 500);
		e.onStart();
	}

	public boolean IsEffect()
	{
		return m_Run != null || m_Queue.isEmpty() == false;
	}

	public void Pause()
	{
		if( m_Run != null )
			m_Run.onPause();
	}

	public void Resume()
	{
		if( m_Run != null )
			m_Run.onResume();
	}

	// Drops every effect without calling its listener.
	public void Reset()
	{
		if( m_Run != null )
			m_Run.removeFromParentAndCleanup(true);
		m_Run = null;
		m_Queue.clear();
		m_Parents.clear();
	}

	public void Destroy()
	{
		Reset();
	}
}

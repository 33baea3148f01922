// Stand-in for the maker's framework (com.ace), which can't be had: runs actions and pauses, resumes or stops the nodes that run them.
package com.ace.Manager;

import java.util.ArrayList;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;

public class ActionManager
{
	private final ArrayList<CCNode> m_Nodes = new ArrayList<CCNode>();

	public CCAction RunAction(CCNode n, CCAction a)
	{
		if( m_Nodes.contains(n) == false )
			m_Nodes.add(n);
		return n.runAction(a);
	}

	public void Pause()
	{
		for( CCNode n : m_Nodes )
			n.pauseSchedulerAndActions();
	}

	public void Resume()
	{
		for( CCNode n : m_Nodes )
			n.resumeSchedulerAndActions();
	}

	public void Reset()
	{
		for( CCNode n : m_Nodes )
			n.stopAllActions();
		m_Nodes.clear();
	}

	public void Destroy()
	{
		Reset();
	}
}

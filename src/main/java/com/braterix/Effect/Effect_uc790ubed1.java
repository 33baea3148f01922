/*
 * Records and sounds an event with no visuals. onStart increments m_i자뻑기록 for user 1, plays fn_자뻑
 * and calls onEnd at once, so the effect ends in the same call that starts it.
 */
package com.braterix.Effect;

import com.ace.Framework.Effect_Base;
import com.ace.Framework.Listener;
import com.braterix.Assist.S;
import com.braterix.Manager.SoundPlayManager;

public class Effect_uc790ubed1 extends Effect_Base
{
	int m_iUser;
	
	public Effect_uc790ubed1(int iUser, Listener listener)
	{
		m_Listener = listener;
		m_iUser = iUser;
        
	}
	
	/**
	 * Nothing is animated, so pausing and resuming have nothing to act on.
	 */
	@Override
	public void onPause() 
	{
	}
	
	@Override
	public void onResume() 
	{
	}
	
	@Override public void onStart() 
	{
		super.onStart();
		
		if(m_iUser == 1)
			S.G.m_i자뻑기록++;
		
		SoundPlayManager.fn_자뻑(m_iUser);
		
		// onEnd is called directly because there is no action sequence to call it later.
		onEnd();
	}
}

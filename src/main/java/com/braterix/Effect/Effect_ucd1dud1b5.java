/*
 * Shows a centered pop-up image at (240, 324) with sound. The constructor builds a sequence that
 * grows the scale-0 sprite in 0.2 s, holds it 0.8 s and calls onEnd. onStart increments m_i총통기록
 * for user 1, plays fn_총통 and runs the sequence. Pause and resume act only while m_bStart is true.
 */
package com.braterix.Effect;

import com.ace.Framework.Effect_Base;
import com.ace.Framework.Listener;
import com.ace.Manager.Cocos2dManager;
import com.braterix.Assist.S;
import com.braterix.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;

public class Effect_ucd1dud1b5 extends Effect_Base
{
	CCSprite  m_spriteEffect = CCSprite.sprite("effect/chongtong.png");
	int m_iUser;
	CCSequence m_action;
	
	public Effect_ucd1dud1b5(int iUser, Listener listener)
	{
		m_Listener = listener;
		m_iUser = iUser;
		
        // Setting scale 0 keeps the sprite unseen until onStart runs the sequence.
        m_spriteEffect.setScale(0.0f);
		Cocos2dManager.AddChildCenter(this, m_spriteEffect, 240, 324);
        
        CCScaleTo action1 = CCScaleTo.action(0.2f, 1.0f);
        CCDelayTime action2 = CCDelayTime.action(0.8f);
        // onEnd is called by its name string, so the method name must match.
        CCCallFunc action3 = CCCallFunc.action(this, "onEnd");
        m_action = CCSequence.actions(action1, action2, action3);
        
	}
	
	@Override
	public void onPause() 
	{
		if(m_bStart == true)
		{
			m_spriteEffect.pauseSchedulerAndActions();
		}
	}
	
	@Override
	public void onResume() 
	{
		if(m_bStart == true)
		{
			m_spriteEffect.resumeSchedulerAndActions();
		}
	}
	
	@Override public void onStart() 
	{
		super.onStart();
		
		// Only user 1 adds to the counter, while fn_총통 plays for any user.
		if(m_iUser == 1)
			S.G.m_i총통기록++;
		SoundPlayManager.fn_총통(m_iUser);
		
		m_spriteEffect.runAction(m_action);
	}
}

/*
 * Runs two sprites on one timeline. A rising image moves up and hides, then a second image appears
 * and grows, and after that onEnd is called. Both sequences start together in onStart, and the
 * second begins with a 0.5 s delay equal to the first's move, so the swap happens when the rise
 * ends. onStart plays fn_폭탄 but increments no counter. Pause and resume act on both sprites, since
 * each runs its own action.
 */
package com.braterix.Effect;

import com.ace.Framework.Effect_Base;
import com.ace.Framework.Listener;
import com.ace.Manager.Cocos2dManager;
import com.braterix.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.instant.CCHide;
import org.cocos2d.actions.instant.CCShow;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class Effect_ud3edud0c4 extends Effect_Base
{

	CCSprite  m_spriteEffect = CCSprite.sprite("effect/bomb2.png");
	CCSprite  m_spriteBomb = CCSprite.sprite("effect/bomb1.png");
	int m_iUser;
	CCSequence m_actionBomb;
	CCSequence m_action;
	
	public Effect_ud3edud0c4(int iUser, Listener listener)
	{
		m_Listener = listener;
		m_iUser = iUser;
		
		Cocos2dManager.AddChild(this, m_spriteBomb, 212 , 118);
		// The sprite moves straight up from (212, 118) to (212, 518) in 0.5 s, then CCHide makes
		// it invisible.
		CCMoveTo action1 = CCMoveTo.action(0.5f, CGPoint.ccp(212, 518));
		CCHide action2 = CCHide.action();
		m_actionBomb = CCSequence.actions(action1, action2);

		Cocos2dManager.AddChildCenter(this, m_spriteEffect, 240, 314);
		// The sprite is hidden and set to 0.6 scale. CCShow reveals it only after the 0.5 s delay.
		m_spriteEffect.setVisible(false);
		
        m_spriteEffect.setScale(0.6f);
        CCDelayTime action3 = CCDelayTime.action(0.5f);
        CCShow action4 = CCShow.action();
        CCScaleTo action5 = CCScaleTo.action(0.5f, 1.0f);
        CCDelayTime action6 = CCDelayTime.action(0.3f);
        CCCallFunc action7 = CCCallFunc.action(this, "onEnd");
        // Delay 0.5 s, show, grow from 0.6 to 1.0 in 0.5 s, hold 0.3 s, then onEnd, for 1.3 s in
        // all. The rising sprite's 0.5 s sequence ends long before onEnd.
        m_action = CCSequence.actions(action3, action4, action5, action6, action7);
        
	}
	
	@Override
	public void onPause() 
	{
		if(m_bStart == true)
		{
			// Both sprites are paused because pausing only one would let the other's timing drift
			// out of step.
			m_spriteEffect.pauseSchedulerAndActions();
			m_spriteBomb.pauseSchedulerAndActions();
		}
	}
	
	@Override
	public void onResume() 
	{
		if(m_bStart == true)
		{
			m_spriteEffect.resumeSchedulerAndActions();
			m_spriteBomb.resumeSchedulerAndActions();
		}
	}
	
	@Override public void onStart() 
	{
		super.onStart();
		
		SoundPlayManager.fn_폭탄(m_iUser);
		
		m_spriteEffect.runAction(m_action);
		m_spriteBomb.runAction(m_actionBomb);
	}
}

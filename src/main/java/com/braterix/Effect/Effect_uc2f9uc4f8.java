/*
 * Plays a two-image flicker while the sprite slides to a fixed point, then reports the end. The
 * constructor builds two actions that run in parallel: a 1 s frame animation and a 1 s move
 * followed by onEnd. onStart increments m_i싹쓸기록 for user 1, plays the sound and runs the parallel
 * action. Pause and resume act on the sprite only while m_bStart is true.
 */
package com.braterix.Effect;

import com.ace.Framework.Effect_Base;
import com.ace.Framework.Listener;
import com.ace.Manager.Cocos2dManager;
import com.braterix.Assist.S;
import com.braterix.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.actions.interval.CCSpawn;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class Effect_uc2f9uc4f8 extends Effect_Base
{
	CCSprite  m_spriteEffect = CCSprite.sprite("effect/ssakss1.png");
	int m_iUser;
	CCSpawn m_action;
	
	public Effect_uc2f9uc4f8(int iUser, Listener listener)
	{
		m_Listener = listener;
		m_iUser = iUser;
        // The sprite starts at (-188, 228), outside the left edge given by these coordinates, and
        // the move below carries it to (480, 572).
        Cocos2dManager.AddChild(this, m_spriteEffect, -188,228);

        CCAnimation animation = CCAnimation.animation("Effect_SSakssl");
        // The five frames alternate between the two images and start and end on ssakss1. Spread
        // over the 1 s animation, each frame shows for about 0.2 s.
        animation.addFrame("effect/ssakss1.png");
        animation.addFrame("effect/ssakss2.png");
        animation.addFrame("effect/ssakss1.png");
        animation.addFrame("effect/ssakss2.png");
        animation.addFrame("effect/ssakss1.png");
        // The false argument leaves the sprite on the last frame, ssakss1, instead of restoring
        // its starting frame.
        CCAnimate animate = CCAnimate.action(1, animation, false);
        
        CCMoveTo action1 = CCMoveTo.action(1.0f, CGPoint.ccp(480, 572));
        CCCallFunc action2 = CCCallFunc.action(this, "onEnd");
        CCSequence action3 = CCSequence.actions(action1, action2);
        
        // The spawn runs the animation and the move-then-onEnd sequence together. Both last 1 s,
        // so onEnd comes when the flicker and the slide finish.
        m_action = CCSpawn.actions(animate, action3);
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
		
		// Only user 1 adds to m_i싹쓸기록, while fn_싹쓸 plays for every user.
		if(m_iUser == 1)
			S.G.m_i싹쓸기록++;
		SoundPlayManager.fn_싹쓸(m_iUser);
		
		m_spriteEffect.runAction(m_action);
	}
}

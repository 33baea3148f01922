/*
 * Shows one of three two-image pairs at (194, 230), with sound. iType picks the pair. The first
 * image is added visible at once, and the second is added hidden and revealed by a 0.2 s delayed
 * show, held 0.8 s, then onEnd. onStart calls SoundPlayDan, which branches on the same iType for
 * the counter and the sound, then runs the sequence. Pause and resume act only on the second
 * image, which is the only one running an action.
 */
package com.braterix.Effect;

import com.ace.Framework.Effect_Base;
import com.ace.Framework.Listener;
import com.ace.Manager.Cocos2dManager;
import com.braterix.Assist.S;
import com.braterix.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.instant.CCShow;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;

public class Effect_ud64duccaducd08ub2e8 extends Effect_Base 
{
	CCSprite  m_spriteEffect;
	int m_iUser;
	int m_iType;
	CCSequence m_action;
	
	public Effect_ud64duccaducd08ub2e8(int iType, int iUser, Listener listener)
	{
		m_Listener = listener;
		m_iUser = iUser;
		m_iType = iType;
		
		// iType is expected to be 1, 2 or 3. Only these values assign m_spriteEffect, which the
		// lines after the branch use.
		if(iType == 1)
		{
			// The first image of the pair is added by path and is not kept in a field, so it stays
			// visible under the second until the effect is removed.
			Cocos2dManager.AddChild(this, "effect/dan_hong1.png", 194 , 230);
			m_spriteEffect = CCSprite.sprite("effect/dan_hong2.png");
		}
		else if(iType == 2)
		{
			Cocos2dManager.AddChild(this, "effect/dan_chung1.png", 194 , 230);
			m_spriteEffect = CCSprite.sprite("effect/dan_chung2.png");
		}
		else if(iType == 3)
		{
			Cocos2dManager.AddChild(this, "effect/dan_cho1.png", 194 , 230);
			m_spriteEffect = CCSprite.sprite("effect/dan_cho2.png");
		}

		Cocos2dManager.AddChild(this, m_spriteEffect, 194 , 230);
		// Both images share a position, so when CCShow reveals the second one it covers the first.
		m_spriteEffect.setVisible(false);
		
        CCDelayTime action1 = CCDelayTime.action(0.2f);
        CCShow action2 = CCShow.action();
        CCDelayTime action3 = CCDelayTime.action(0.8f);
        CCCallFunc action4 = CCCallFunc.action(this, "onEnd");
        // Delay 0.2 s, show, hold 0.8 s, then onEnd, about 1 s after onStart.
        m_action = CCSequence.actions(action1, action2, action3, action4);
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
		
		SoundPlayDan();
		
		m_spriteEffect.runAction(m_action);
	}
	
	/**
	 * The type branch matches the constructor's: 1, 2 and 3 each increment their own counter for
	 * user 1 and play their own sound. Any other type does nothing here.
	 */
	public void SoundPlayDan()
	{
		if(m_iType == 1)
		{
			if(m_iUser == 1)
				S.G.m_i홍단기록++;
			SoundPlayManager.fn_홍단(m_iUser);
		}
		else if(m_iType == 2)
		{
			if(m_iUser == 1)
				S.G.m_i청단기록++;
			SoundPlayManager.fn_청단(m_iUser);
		}
		else if(m_iType == 3)
		{
			if(m_iUser == 1)
				S.G.m_i초단기록++;
			SoundPlayManager.fn_초단(m_iUser);
		}
	}
}

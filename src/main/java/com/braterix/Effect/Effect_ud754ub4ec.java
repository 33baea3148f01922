/*
 * Shows a pop-up box holding a text label and three card images, shakes it sideways with sound,
 * and reports its end. The constructor lays out the box at a fixed spot and builds a shake
 * sequence whose step time and closing pause come from Manager_uac8cuc784uc18dub3c4. onStart plays
 * fn_흔들기 and runs the sequence on the box. The label and cards are children of the box, so they
 * shake with it, and pause and resume act only on the box.
 */
package com.braterix.Effect;

import com.ace.Framework.Effect_Base;
import com.ace.Framework.Listener;
import com.ace.Manager.Cocos2dManager;
import com.braterix.Game.Card;
import com.braterix.Manager.Manager_uac8cuc784uc18dub3c4;
import com.braterix.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCMoveBy;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class Effect_ud754ub4ec  extends Effect_Base 
{
	CCSprite  m_spriteEffect = CCSprite.sprite("popup/pop_box1.png");
	int m_iUser;
	CCSequence m_action;
	
	public Effect_ud754ub4ec(int iUser, int iNum1, int iNum2, int iNum3, Listener listener)
	{
		m_Listener = listener;
		m_iUser = iUser;
		
		// The box position is fixed and does not depend on the cards or the user.
		m_x = 42;
		m_y = 206;
		
		// iNum1 to iNum3 each go to Card.GetFileName to pick that card's image; all three are drawn
		// at 0.8 scale.
		CCSprite cardSprite1 = CCSprite.sprite(Card.GetFileName(iNum1));
		cardSprite1.setScale(0.8f);
		
		CCSprite cardSprite2 = CCSprite.sprite(Card.GetFileName(iNum2));
		cardSprite2.setScale(0.8f);
		
		CCSprite cardSprite3 = CCSprite.sprite(Card.GetFileName(iNum3));
		cardSprite3.setScale(0.8f);
		
		Cocos2dManager.AddChild(this, m_spriteEffect, m_x, m_y);
		// The label is a 400 by 38 white, centered, size 30 text placed at (0, 20) inside the box.
		Cocos2dManager.AddChild(m_spriteEffect, Cocos2dManager.MakeLabel("\ud754\ub4e4\uc5c8\uc18c.", CGSize.make(400, 38), CCLabel.TextAlignment.CENTER, 30, ccColor3B.ccWHITE),0,20);
		// The cards sit at x 60, 158 and 256 inside the box, 98 apart, all at y 84.
		Cocos2dManager.AddChild(m_spriteEffect, cardSprite1, 60, 84);
		Cocos2dManager.AddChild(m_spriteEffect, cardSprite2, 158, 84);
		Cocos2dManager.AddChild(m_spriteEffect, cardSprite3, 256, 84);
		
		// Each shake step lasts fStepTime seconds; the pause after the shake comes from ShakeDelay.
		float fStepTime = Manager_uac8cuc784uc18dub3c4.ShakeSpeed();
		CCMoveBy action1 = CCMoveBy.action(fStepTime, CGPoint.ccp(-10, 0));
		// action2.reverse() in the sequence below gives a move of (-20, 0), so the shake swings 10
		// to each side of the start.
		CCMoveBy action2 = CCMoveBy.action(fStepTime, CGPoint.ccp(20, 0));
		CCDelayTime action3 = CCDelayTime.action(Manager_uac8cuc784uc18dub3c4.ShakeDelay());
		
		CCCallFunc action4 = CCCallFunc.action(this, "onEnd");
        // Steps move -10, +20, -20, +20, -20, +20, -10, which sums to 0, so the box ends where it
        // began. Total time is 7 × fStepTime plus ShakeDelay.
        m_action = CCSequence.actions(action1, action2, action2.reverse(), action2, action2.reverse(), action2 , action1, action3, action4);
	}
	
	@Override
	public void onPause() 
	{
		if(m_bStart == true)
		{
			// Only the box runs an action, so pausing it stops the whole shake along with its
			// children.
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
		
		// No counter is incremented here, and the sound plays for whatever m_iUser is.
		SoundPlayManager.fn_흔들기(m_iUser);
		
		m_spriteEffect.runAction(m_action);
	}
}

/*
 * Shows a notice popup: a box sprite holding a title label, a close button, a profile image picked
 * by the level passed in and a fixed message label. The enter action slides the box up from y=0 to
 * y=622 with a back-out ease. The exit action slides it back down with a back-in ease and only
 * then calls Close, which hands off to onClose. Both actions are registered by method name in the
 * constructor.
 */
package com.braterix.Popup;

import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.ace.Manager.Cocos2dManager;
import com.braterix.Manager.Manager_uac8cuc784uc18dub3c4;

import org.cocos2d.actions.ease.CCEaseBackIn;
import org.cocos2d.actions.ease.CCEaseBackOut;
import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class Popup_ud30cuc0b0ub808ubca8 extends Popup_Base
{
	CCSprite	m_sprite팝업	=CCSprite.sprite("popup/pop_box2.png");
	CCLabel     m_label타이틀	=Cocos2dManager.MakeLabel("알림", CGSize.make(400, 42), CCLabel.TextAlignment.CENTER, 36, ccColor3B.ccWHITE);  
	CCLabel     m_label내용	=Cocos2dManager.MakeLabel("", CGSize.make(380, 30), CCLabel.TextAlignment.CENTER, 20, ccColor3B.ccWHITE);  

	public Popup_ud30cuc0b0ub808ubca8(int 레벨, PopupListener listener)
	{
		super(42, 178,listener); 

		// The enter and exit handlers are referred to by string, so renaming either method also
		// needs these strings changed.
		SetEnterAction(this, "fn_팝업시작액션");
		SetExitAction(this, "fn_팝업종료액션");

		m_spriteNo =CCSprite.sprite("popup/btn_8.png");

		Cocos2dManager.AddChild(this, m_sprite팝업, DLG_X, DLG_Y); 

		Cocos2dManager.AddChild(m_sprite팝업, m_label타이틀, 0, 16); 
		Cocos2dManager.AddChild(m_sprite팝업, m_spriteNo, 134, 232); 

		// The image path is built from 레벨; for example, 레벨 3 gives "stage/profile3_2.png". It is
		// drawn at 80% scale.
		Cocos2dManager.AddChild(m_sprite팝업, String.format("stage/profile%d_2.png", 레벨), 154, 74).setScale(0.8f);
		Cocos2dManager.AddChild(m_sprite팝업, m_label내용, 10, 184); 
		m_label내용.setString("이미 파산 했소이다!");
	}
	public void fn_팝업시작액션()
	{
		CCMoveTo     MoveTo =CCMoveTo.action(Manager_uac8cuc784uc18dub3c4.PopupSpeed(),CGPoint.ccp(42, 622));
		CCEaseBackOut easeIn=CCEaseBackOut.action(MoveTo);
		                   // The box is moved to y=0 before the eased move, so every entrance
		                   // starts from the same point, whatever position the constructor gave
		                   // it.
		                   m_sprite팝업.setPosition(CGPoint.ccp(42,0));
				           m_sprite팝업.runAction(easeIn);                
	}
	public void fn_팝업종료액션()
	{
		CCMoveTo     MoveTo   =CCMoveTo.action(Manager_uac8cuc784uc18dub3c4.PopupSpeed(),CGPoint.ccp(42, 0));
		CCEaseBackIn easeOut  =CCEaseBackIn.action(MoveTo);
		// CCCallFunc finds Close by name when the move ends, so Close must stay public and keep
		// this exact name.
		CCCallFunc   done     =CCCallFunc.action(this, "Close");
		CCSequence   sequence =CCSequence.actions(easeOut,done);
		                   m_sprite팝업.runAction(sequence);	
	}

	public void Close()
	{
		onClose();
	}


}

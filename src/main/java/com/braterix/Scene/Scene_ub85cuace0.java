/*
 * Shows the title screen: a background, a pulsing start image, a version label and a privacy
 * button. On entering, it opens a notice and then one of two popups chosen by the hour. Any
 * touch-down that misses the privacy button goes straight to scene 3, and the back key is ignored.
 */
package com.braterix.Scene;

import com.ace.Framework.Popup;
import com.ace.Framework.Scene_Base;
import com.ace.Manager.Cocos2dManager;
import com.ace.igaworks.LiveOps;
import com.braterix.Assist.AppSet;
import com.braterix.Assist.S;
import com.braterix.Popup.Popup_ud06cub85cuc2a4;

import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class Scene_ub85cuace0 extends Scene_Base {
	CCSprite m_spriteStart = CCSprite.sprite("logo/text_start.png");
    CCSprite m_spritePrivacy = MakeSprite("logo/btn_privacy.png");
    CCLabel m_labelVersion = Cocos2dManager.MakeLabel("v1.1.1", CGSize.make(212, 18), CCLabel.TextAlignment.CENTER, 20, ccColor3B.ccBLACK);
	
	@Override
	public void onInit() {
		Cocos2dManager.AddChild(this, "logo/bg.jpg");
        Cocos2dManager.AddChild(this, "logo/title_logo.png");
        Cocos2dManager.AddChild(this, "logo/mark_grade.png", 310, 6);
        Cocos2dManager.AddChild(this, "logo/copy_grade.png", 32, 200);
		Cocos2dManager.AddChildCenter(this, m_spriteStart, 258, 690);
        Cocos2dManager.AddChild(this, m_labelVersion, 134, 774);
        AddChild(this, m_spritePrivacy, 180, 740);
		
		// Sets the start image pulsing for as long as the scene is shown.
		m_spriteStart.runAction(Cocos2dManager.MakeActionScaleUpDownForever(1.0f, 0.2f));
	}
    
    
    //----------------------------------------------------------------------------------------------------
    @Override
    public void onEnter() {
        super.onEnter();
        
		AppSet.GetInstance().fn_공지사항보기();
		
		// An hour below 10 shows Popup_ud06cub85cuc2a4; any other hour shows the LiveOps notice
		// for "popupspace_main" instead.
		if ( S.U.GetCurrentHour() < 10 ) {
			Popup.Show(new Popup_ud06cub85cuc2a4(null));
        } else {
			LiveOps.GetInstance().ShowNotiPopup("popupspace_main");
		}
    }
    
	/**
	 * Left empty, so the back key does nothing on this scene.
	 */
	@Override
	public void onKeyBack() {
	}
	
	@Override
	public void onTouchDown(float x, float y) {
		super.onTouchDown(x, y);
		
        // Input is handled on touch-down, not touch-up: a touch on the privacy button opens the
        // browser, and a touch anywhere else starts the next scene.
        if ( TouchDownCheck(m_spritePrivacy, x, y) ) {
            S.U.CallWebBrowser("https://sites.google.com/site/exampleprivacy/");
        } else {
            fn_다음씬시작();
        }
	}
	
	@Override
	public void onTouchUp(float x, float y) {
		super.onTouchUp(x, y);
	}
	
	//----------------------------------------------------------------------------------------------------
	public void fn_다음씬시작() {
		S.SceneManager.CallScene(3);
	}
}

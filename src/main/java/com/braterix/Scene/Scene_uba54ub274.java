/*
 * Shows the main menu with five sprite buttons. Touch-down gives feedback only, and the matching
 * touch-up runs the action: scene 4, leaderboard 0, the settings popup, a browser link, or the
 * sound toggle. The settings popup and the sound toggle both save via S.G.fn_세이브파일저장 and refresh
 * the sound icon through fn_사운드_이미지변경, which onInit also calls so the icon matches
 * AceHelper.m_bSound from the start.
 */
package com.braterix.Scene;

import com.ace.Assist.AceHelper;
import com.ace.Framework.Popup;
import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.ace.Framework.Scene_Base;
import com.ace.Manager.Cocos2dManager;
import com.braterix.Assist.S;
import com.braterix.Manager.SoundPlayManager;
import com.braterix.Popup.Popup_ud658uacbduc124uc815;

import org.cocos2d.nodes.CCSprite;

public class Scene_uba54ub274 extends Scene_Base {
	CCSprite m_spriteGameStart = CCSprite.sprite("main/btn_1.png");
	CCSprite m_spriteRanking = CCSprite.sprite("main/btn_2.png");
	CCSprite m_spriteSettings = CCSprite.sprite("main/btn_3.png");
	CCSprite m_spriteMoreGames = CCSprite.sprite("main/btn_4.png");
	/**
	 * Created with the "on" texture, then corrected by fn_사운드_이미지변경 in onInit.
	 */
	CCSprite m_spriteSound = CCSprite.sprite("main/btn_sound_on.png");
	
	@Override
	public void onInit() {
		Cocos2dManager.AddChild(this, "logo/bg.jpg");
		Cocos2dManager.AddChild(this, "logo/title_logo.png");
		Cocos2dManager.AddChildCenter(this, m_spriteGameStart, 255, 441);
		Cocos2dManager.AddChild(this, m_spriteRanking, 160, 496);
		Cocos2dManager.AddChild(this, m_spriteSettings, 160, 556);
		Cocos2dManager.AddChild(this, m_spriteMoreGames, 160, 616);
		Cocos2dManager.AddChild(this, m_spriteSound, 396, 694);
		fn_사운드_이미지변경();
		
		m_spriteGameStart.runAction(Cocos2dManager.MakeActionScaleUpDownForever(1.5f, 0.2f));
	}
	
	@Override
	public void onEnter() {
		super.onEnter();
	}
	
	@Override
	public void onExit() {
		super.onExit();
	}
	
	@Override
	public void onKeyBack() {
		// The back key opens the activity's exit dialog rather than switching scene.
		S.MainActivity.ShowTnkAppExitDialog();
	}
	
	@Override
	public void onTouchDown(float x, float y) {
		super.onTouchDown(x, y);
		
		// The start button plays a sound instead of the press effect. The else-if chain reacts to
		// at most one button per touch.
		if ( TouchDownCheck(m_spriteGameStart, x, y) ) {
			SoundPlayManager.fn_버튼();
		}
		
		else if ( TouchDownCheck(m_spriteRanking, x, y) ) {
			ButtonDownEffect(m_spriteRanking, true);
		}
		
		else if ( TouchDownCheck(m_spriteSettings, x, y) ) {
			ButtonDownEffect(m_spriteSettings, true);
		}
		
		else if ( TouchDownCheck(m_spriteMoreGames, x, y) ) {
			ButtonDownEffect(m_spriteMoreGames, true);
		}

		else if ( TouchDownCheck(m_spriteSound, x, y) ) {
			ButtonDownEffect(m_spriteSound, true);
		}
	}
	
	@Override
	public void onTouchUp(float x, float y) {
		super.onTouchUp(x, y);
		
		if ( TouchUpCheck(m_spriteGameStart, x, y) ) {
			S.SceneManager.CallScene(4);
		}
		
		else if ( TouchUpCheck(m_spriteRanking, x, y) ) {
			S.MainActivity.ShowLeaderBoard(0);
		}
		
		else if ( TouchUpCheck(m_spriteSettings, x, y) ) {
			Popup.Show(new Popup_ud658uacbduc124uc815(new PopupListener() {
				@Override
				public void onComplete(Popup_Base popup, int iButton) {
					S.G.fn_세이브파일저장();
					Scene_uba54ub274.this.fn_사운드_이미지변경();
				}
			}));
		}
		
		else if ( TouchUpCheck(m_spriteMoreGames, x, y) ) {
			S.U.CallWebBrowser("https://play.google.com/store/apps/dev?id=0000000000000000000");
		}
		
		else if ( TouchUpCheck(m_spriteSound, x, y) ) {
			// The BGM flag is copied from the new sound flag, so both end up equal even if they
			// differed before, e.g. sound on and BGM off both become off after one tap.
			AceHelper.m_bSound = !AceHelper.m_bSound;
			AceHelper.m_bBGM = AceHelper.m_bSound;
			fn_사운드_이미지변경();
			
			if ( AceHelper.m_bBGM ) SoundPlayManager.PlayBGM();
			else SoundPlayManager.StopBGM();
			
			S.G.fn_세이브파일저장();
		}
	}
	
	//----------------------------------------------------------------------------------------------------
	public void fn_사운드_이미지변경() {
		// The icon follows AceHelper.m_bSound only, not m_bBGM.
		if ( AceHelper.m_bSound ) Cocos2dManager.ChangeSpriteTexture(m_spriteSound, "main/btn_sound_on.png");
		else Cocos2dManager.ChangeSpriteTexture(m_spriteSound, "main/btn_sound_off.png");
	}
}

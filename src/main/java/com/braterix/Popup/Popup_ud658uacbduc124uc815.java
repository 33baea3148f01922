/*
 * Builds a full-screen settings popup with a column of seven option buttons, plus one login/logout
 * button pair and one description pair drawn on the same spots. The constructor sets three button
 * textures from the current global settings. After that, onUpdate switches each pair every frame
 * to match the login state. onTouchDown only gives visual press feedback, while onTouchUp runs the
 * action. The actions are opening other popups, toggling sound, cycling the background and game
 * speed, sharing, sending an email, or starting login. The settings live in static fields of
 * AceHelper and in S.G, so changes here reach the rest of the program directly.
 */
package com.braterix.Popup;

import android.content.Intent;

import com.ace.Assist.AceHelper;
import com.ace.Framework.Popup;
import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.ace.Framework.Res;
import com.ace.Manager.AppManager;
import com.ace.Manager.Cocos2dManager;
import com.braterix.Assist.S;
import com.braterix.Manager.SoundPlayManager;
import com.braterix.gostop_t.R;

import org.cocos2d.nodes.CCSprite;

public class Popup_ud658uacbduc124uc815 extends Popup_Base
{
	/**
	 * In the constructor these seven buttons are stacked at x=58, with y stepping by 66 from 120
	 * to 516.
	 */
	CCSprite	m_sprite캐릭터선택	=CCSprite.sprite("setup/setup_btn1.png");  
	CCSprite	m_sprite사운드     	=CCSprite.sprite("setup/setup_btn2_1.png");  
	CCSprite	m_sprite배경      	=CCSprite.sprite("setup/setup_btn3_1.png");  
	CCSprite	m_sprite게임속도	=CCSprite.sprite("setup/setup_btn8_3.png");  
	CCSprite	m_sprite공유하기	=CCSprite.sprite("setup/setup_btn4.png");  
	CCSprite	m_sprite문의하기	=CCSprite.sprite("setup/setup_btn7.png");  
	CCSprite	m_sprite심의정보	=CCSprite.sprite("setup/setup_btn9.png");  

	/**
	 * The login and logout sprites sit at the same position, and so do the two descriptions; only
	 * one of each pair is meant to be visible at a time.
	 */
	CCSprite	m_sprite로그인	    =CCSprite.sprite("setup/btn_login.png");  
	CCSprite	m_sprite로그아웃	=CCSprite.sprite("setup/btn_login_gray.png");  
	CCSprite	m_sprite로그인설명  	=CCSprite.sprite("setup/google_text1.png");  
	CCSprite	m_sprite로그아웃설명	=CCSprite.sprite("setup/google_text2.png");  


	public Popup_ud658uacbduc124uc815(PopupListener listener)
	{
		super(0, 0,listener); 

		Cocos2dManager.AddChild(this, "logo/bg.jpg");
		Cocos2dManager.AddChild(this, "setup/title_setup.png",106,14);
		m_spriteNo =(CCSprite) Cocos2dManager.AddChild(this, "popup/btn_1.png",176,718);
		
		Cocos2dManager.AddChild(this, m_sprite캐릭터선택, 58, 120);
		Cocos2dManager.AddChild(this, m_sprite사운드, 58, 186);
		Cocos2dManager.AddChild(this, m_sprite배경, 58, 252);
		Cocos2dManager.AddChild(this, m_sprite게임속도, 58, 318);
		Cocos2dManager.AddChild(this, m_sprite공유하기, 58, 384);
		Cocos2dManager.AddChild(this, m_sprite문의하기, 58, 450);
		Cocos2dManager.AddChild(this, m_sprite심의정보, 58, 516);
		
		Cocos2dManager.AddChild(this, m_sprite로그인   	,158,  596).setVisible(true);
		Cocos2dManager.AddChild(this, m_sprite로그아웃  	,158,  596).setVisible(false);
		Cocos2dManager.AddChild(this, m_sprite로그인설명 	,34 , 642).setVisible(true);
		Cocos2dManager.AddChild(this, m_sprite로그아웃설명	,34 , 642).setVisible(false); 
		
		
		// The sprites are created with fixed default textures, so these calls are needed to show
		// the stored settings. Without them, a game speed of 1 would still show the btn8_3 image.
		this.fn_사운드_이미지변경();
		this.fn_배경_이미지변경();
		this.fn_게임속도_이미지변경();

	}
	
    @Override
    public void onUpdate(float delta) 
    {
    	super.onUpdate(delta);

    	// 버튼 처리	
		if(S.MainActivity.isGoogleLogin()==true)
		{
			m_sprite로그인  .setVisible (false);
			m_sprite로그아웃 .setVisible (true);
			m_sprite로그인설명.setVisible(false);
			m_sprite로그아웃설명.setVisible(true);
		}
		else
		{
			m_sprite로그인  .setVisible (true);
			m_sprite로그아웃 .setVisible (false);
			m_sprite로그인설명.setVisible(true);
			m_sprite로그아웃설명.setVisible(false);
		}
		

    }	

		
	@Override
    public void onTouchDown(float x,float y)	
	{
		super.onTouchDown(x, y);

		// Because of the else-if chain, at most one button gets the press effect per touch, in the
		// order written here.
		if(TouchDownCheck(m_sprite캐릭터선택,x,y)==true)
		{
			ButtonDownEffect(m_sprite캐릭터선택,true);
		}
		else if(TouchDownCheck(m_sprite사운드,x,y)==true)
		{
			ButtonDownEffect(m_sprite사운드,true);
		}
		else if(TouchDownCheck(m_sprite배경,x,y)==true)
		{
			ButtonDownEffect(m_sprite배경,true);
		}
		else if(TouchDownCheck(m_sprite게임속도,x,y)==true)
		{
			ButtonDownEffect(m_sprite게임속도,true);
		}
		else if(TouchDownCheck(m_sprite공유하기,x,y)==true)
		{
			ButtonDownEffect(m_sprite공유하기,true);
		}
		else if(TouchDownCheck(m_sprite심의정보,x,y)==true)
		{
			ButtonDownEffect(m_sprite심의정보,true);
		}
		else if(TouchDownCheck(m_sprite문의하기,x,y)==true)
		{
			ButtonDownEffect(m_sprite문의하기,true);
		}
		else if(m_sprite로그인.getVisible()==true &&  TouchDownCheck(m_sprite로그인,x,y)==true)
		{
			ButtonDownEffect(m_sprite로그인,true);
		}
	
		
		
	}
	
	@Override
    public void onTouchUp(float x,float y) 	
	{
		super.onTouchUp(x, y);

		if(TouchUpCheck(m_sprite캐릭터선택,x,y)==true)
		{
			Popup.Show(new Popup_uce90ub9adud130uc120ud0dd(null));
		}
		else if(TouchUpCheck(m_sprite사운드,x,y)==true)
		{
			// One toggle drives both flags: background music is set equal to the new sound value,
			// and then started or stopped to match.
			AceHelper.m_bSound=!AceHelper.m_bSound;
			AceHelper.m_bBGM=AceHelper.m_bSound;
			fn_사운드_이미지변경();
			
			if(AceHelper.m_bBGM==true)
				SoundPlayManager.PlayBGM();
			else 
				SoundPlayManager.StopBGM();
		}
		else if(TouchUpCheck(m_sprite배경,x,y)==true)
		{
			// The background cycles 1→2→3→1; for example, 3 becomes 4, which fails the range check
			// and resets to 1.
			S.G.m_i배경화면++;
			
			if(S.G.m_i배경화면>3)
				S.G.m_i배경화면=1;

				fn_배경_이미지변경();
			
		}
		else if(TouchUpCheck(m_sprite게임속도,x,y)==true)
		{
			// The game speed cycles downward 3→2→1→3; for example, 1 becomes 0, which is below 1
			// and wraps back to 3.
			AceHelper.m_iGameSpeed--;
			
			if(AceHelper.m_iGameSpeed<1)
				AceHelper.m_iGameSpeed=3;
			
			fn_게임속도_이미지변경();
		}
		else if(TouchUpCheck(m_sprite공유하기,x,y)==true)
		{
         final String download="https://play.google.com/store/apps/details?id=com.example.gostop";
   
         // The share text is the resource string with the download link appended directly, with no
         // separator added here.
         S.U.Share(S.MainActivity, "공유하기", Res.GetString(R.string.share)+download);
		}
		
		else if(TouchUpCheck(m_sprite심의정보,x,y)==true)
		{
			Popup.Show(new Popup_uc2ecuc758uc815ubcf4(null));
		}
		
		else if(TouchUpCheck(m_sprite문의하기,x,y)==true)
		{
			final String[] TO = {"contact@example.com"}; 

			// The email is built with the recipient array and a subject made from the app name
			// plus a suffix, and is shown through a chooser so the user picks the mail app.
			Intent emailIntent = new Intent(Intent.ACTION_SEND);
			emailIntent.setType("plain/text");
			emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
			emailIntent.putExtra(Intent.EXTRA_SUBJECT, AppManager.GetMainActivity().getResources().getString(com.ace.ads.R.string.app_name) + " 문의");
			AppManager.GetMainActivity().startActivity(Intent.createChooser(emailIntent, "문의하기"));
		}
		
		else if(m_sprite로그인.getVisible()==true &&  TouchUpCheck(m_sprite로그인,x,y)==true)
		{
			S.MainActivity.GoogleLogin();
		}
		
	}
	
	/**
	 * Only 1 and 2 have their own images; any other value, including 3 or an out-of-range one,
	 * shows btn8_3.
	 */
	public void fn_게임속도_이미지변경()
	{
		if(AceHelper.m_iGameSpeed == 1)
			Cocos2dManager.ChangeSpriteTexture(m_sprite게임속도, "setup/setup_btn8_1.png");
	    else if(AceHelper.m_iGameSpeed==2)
	    	Cocos2dManager.ChangeSpriteTexture(m_sprite게임속도, "setup/setup_btn8_2.png");
	    else 
	    	Cocos2dManager.ChangeSpriteTexture(m_sprite게임속도, "setup/setup_btn8_3.png"); 
	}
	
	public void fn_사운드_이미지변경()
	{
		if(AceHelper.m_bSound==true)
			Cocos2dManager.ChangeSpriteTexture(m_sprite사운드, "setup/setup_btn2_1.png");
		else Cocos2dManager.ChangeSpriteTexture(m_sprite사운드, "setup/setup_btn2_2.png");
	}
	/**
	 * Values 1 and 2 pick their own images; every other value falls through to the third image.
	 */
	public void fn_배경_이미지변경()
	{	
		if(S.G.m_i배경화면==1)
			Cocos2dManager.ChangeSpriteTexture(m_sprite배경, "setup/setup_btn3_1.png");
		else if(S.G.m_i배경화면==2)
			Cocos2dManager.ChangeSpriteTexture(m_sprite배경, "setup/setup_btn3_2.png");
		else  Cocos2dManager.ChangeSpriteTexture(m_sprite배경, "setup/setup_btn3_3.png");
	}

}

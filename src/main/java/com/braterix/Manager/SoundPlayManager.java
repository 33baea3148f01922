/*
 * Static helpers that play a raw sound resource through Sound for each game event, plus wrappers
 * for the single background track. Most event methods that take userType play a generic effect
 * first and then a voice clip. The male or female variant of the voice comes from is남자사운드. For
 * userType 1 that choice follows S.G.m_b캐릭터남, and for any other value it follows S.G.m_i대전레벨. No
 * state is kept here, so calls can come in any order.
 */
package com.braterix.Manager;

import com.ace.Assist.AceHelper;
import com.ace.Framework.Sound;
import com.braterix.Assist.S;
import com.braterix.gostop_t.R;

public final class SoundPlayManager
{
	// 사운드 리소스 설정
	public static void SetPopupResID()		{ AceHelper.m_iPopupSoundResID		= R.raw.e_popup; }
	public static void SetButtonResID()		{ AceHelper.m_iButtonSoundResID		= R.raw.e_button; }
	
	// *****************************************************************************************
	// ◎◎◎◎◎◎◎◎◎◎◎◎◎◎◎◎◎◎◎◎ 배경음악  ◎◎◎◎◎◎◎◎◎◎◎◎◎◎◎◎◎◎◎
	// *****************************************************************************************
	public static void PlayBGM()			{ Sound.PlayBgm( R.raw.e_bgm ); }
	public static void StopBGM()			{ Sound.StopBgm(); }
	public static boolean isPlayBgm()		{ return Sound.isPlayBgm(); }

	// *****************************************************************************************
	// ◆◆◆◆◆◆◆◆◆◆◆◆◆◆◆◆◆◆◎◆◆◎◆◆◆◆◆ 이펙트 ◆◆◆◎◆◆◎◆◆◆◆◆◆ 
	// *****************************************************************************************
	public static void fn_버튼()				{ Sound.PlayEffect( R.raw.e_button ); }
	public static void fn_게임입장()			{ Sound.PlayEffect( R.raw.e_enter ); }
	public static void fn_고스톱팝업()			{ Sound.PlayEffect( R.raw.e_popup_gostop ); }
	public static void fn_선택팝업()			{ Sound.PlayEffect( R.raw.e_popup_choice ); }
	public static void fn_내턴()				{ Sound.PlayEffect( R.raw.e_turn ); }
	/**
	 * fn_패돌리기 and fn_패이동 both play the same e_move resource.
	 */
	public static void fn_패돌리기()			{ Sound.PlayEffect( R.raw.e_move ); }
	public static void fn_패이동()				{ Sound.PlayEffect( R.raw.e_move ); }
	public static void fn_패뒤집기()			{}
	public static void fn_패_기본()			{ Sound.PlayEffect( R.raw.e_basic ); }
	public static void fn_패_강함()			{ Sound.PlayEffect( R.raw.e_strong ); }
	public static void fn_패_빈곳()			{ Sound.PlayEffect( R.raw.e_empty ); }
	public static void fn_점수플러스()			{}
	
	// 남자목소리인지 처리하답니더...
	private static boolean is남자사운드(int userType)
	{
		// Starts as male. userType 1 takes the flag; any other userType, including 0 or negative
		// values, goes to the level switch. There, levels 1, 5 and 7 give female and every other
		// level, including 0 or out-of-range values, gives male.
		boolean b남자 = true;

		// 사용자: 캐릭터 성별에 따름
		if( userType == 1 )
		{
			b남자 = S.G.m_b캐릭터남;
		}
		// 컴퓨터
		else
		{
			// 단계별로
			switch(S.G.m_i대전레벨)
			{
			// 여자 목소리
			case 1:
			case 5:
			case 7:
				b남자 = false;
				break;
			// 남자 목소리
			default:
				b남자 = true;
				break;
			}
		}
		
		return b남자;
	}

	public static void fn_광(int userType, int jum)
	{
		// Every branch below overwrites -1, so PlayEffect never receives it.
		int effectRes = -1;
		boolean b남자 = is남자사운드(userType);

		// jum 2 picks the gwangb3 clip, and 3 and 4 pick matching clips. Any other jum, including
		// 0, 1 or 6, falls through to the gwang5 clip. Example: fn_광(1, 4) with m_b캐릭터남 false
		// plays e_good1 and then f_gwang4.
		if( jum == 2 )
		{
			if( b남자 )				effectRes = R.raw.m_gwangb3;
			else						effectRes = R.raw.f_gwangb3;
		}
		else if( jum == 3 )
		{
			if( b남자 )				effectRes = R.raw.m_gwang3;
			else						effectRes = R.raw.f_gwang3;
		}
		else if( jum == 4 )
		{
			if( b남자 )				effectRes = R.raw.m_gwang4;
			else						effectRes = R.raw.f_gwang4;
		}
		else
		{
			if( b남자 )				effectRes = R.raw.m_gwang5;
			else						effectRes = R.raw.f_gwang5;
		}
		
		// The generic effect is issued first, then the voice, back to back with no wait between
		// them.
		Sound.PlayEffect( R.raw.e_good1 );
		Sound.PlayEffect( effectRes );
	}

	public static void fn_비상()
	{
		Sound.PlayEffect( R.raw.e_bisang );
	}

	/**
	 * 홍단, 청단 and 초단 share the e_good1 effect; 고도리 below uses its own e_godori.
	 */
	public static void fn_홍단(int userType)
	{
		Sound.PlayEffect( R.raw.e_good1 );

		if( is남자사운드(userType) )
			Sound.PlayEffect( R.raw.m_hongdan );
		else
			Sound.PlayEffect( R.raw.f_hongdan );
	}

	public static void fn_청단(int userType)
	{
		Sound.PlayEffect( R.raw.e_good1 );

		if( is남자사운드(userType) )
			Sound.PlayEffect( R.raw.m_chungdan );
		else
			Sound.PlayEffect( R.raw.f_chungdan );
	}

	public static void fn_초단(int userType)
	{
		Sound.PlayEffect( R.raw.e_good1 );

		if( is남자사운드(userType) )
			Sound.PlayEffect( R.raw.m_chodan );
		else
			Sound.PlayEffect( R.raw.f_chodan );
	}

	public static void fn_고도리(int userType)
	{
		Sound.PlayEffect( R.raw.e_godori );

		if( is남자사운드(userType) )
			Sound.PlayEffect( R.raw.m_godori );
		else
			Sound.PlayEffect( R.raw.f_godori );
	}

	public static void fn_고(int userType, int jum)
	{
		boolean b남자 = is남자사운드(userType);
		
		// 범위 밖의 값은 기본 음성(m_go1)을 사용
		int effectRes = R.raw.m_go1;
		// Example: fn_고(2, 3) at level 5 picks the female voice, so it plays e_good2 and then
		// f_go3.
		switch( jum )
		{
		case 1:
			if( b남자 )				effectRes = R.raw.m_go1;
			else						effectRes = R.raw.f_go1;
			break;
		case 2:
			if( b남자 )				effectRes = R.raw.m_go2;
			else						effectRes = R.raw.f_go2;
			break;
		case 3:
			if( b남자 )				effectRes = R.raw.m_go3;
			else						effectRes = R.raw.f_go3;
			break;
		case 4:
			if( b남자 )				effectRes = R.raw.m_go4;
			else						effectRes = R.raw.f_go4;
			break;
		case 5:
			if( b남자 )				effectRes = R.raw.m_go5;
			else						effectRes = R.raw.f_go5;
			break;
		case 6:
			if( b남자 )				effectRes = R.raw.m_go6;
			else						effectRes = R.raw.f_go6;
			break;
		case 7:
			if( b남자 )				effectRes = R.raw.m_go7;
			else						effectRes = R.raw.f_go7;
			break;
		case 8:
			if( b남자 )				effectRes = R.raw.m_go8;
			else						effectRes = R.raw.f_go8;
			break;
		case 9:
			if( b남자 )				effectRes = R.raw.m_go9;
			else						effectRes = R.raw.f_go9;
			break;
		// The default keeps m_go1 even when b남자 is false, so a female opponent gets the male
		// clip here.
		default:
			break;
		}
		
		// 고, 따닥, 자뻑 and 총통 share the e_good2 effect, unlike the e_good1 used by 광 and the 단 sets.
		Sound.PlayEffect( R.raw.e_good2 );
		Sound.PlayEffect( effectRes );
	}

	public static void fn_스톱(int userType)
	{
		// From 스톱 through 나가리, each method plays its own event effect followed by the gendered
		// voice clip.
		Sound.PlayEffect( R.raw.e_stop );
		
		if( is남자사운드(userType) )
			Sound.PlayEffect( R.raw.m_stop );
		else
			Sound.PlayEffect( R.raw.f_stop );
	}

	public static void fn_따닥(int userType)
	{
		Sound.PlayEffect( R.raw.e_good2 );

		if( is남자사운드(userType) )
			Sound.PlayEffect( R.raw.m_ddadak );
		else
			Sound.PlayEffect( R.raw.f_ddadak );
	}

	public static void fn_자뻑(int userType)
	{
		Sound.PlayEffect( R.raw.e_good2 );

		if( is남자사운드(userType) )
			Sound.PlayEffect( R.raw.m_jabbuk );
		else
			Sound.PlayEffect( R.raw.f_jabbuk );
	}

	public static void fn_싹쓸(int userType)
	{
		Sound.PlayEffect( R.raw.e_ssakssl );

		if( is남자사운드(userType) )
			Sound.PlayEffect( R.raw.m_ssakssl );
		else
			Sound.PlayEffect( R.raw.f_ssakssl );
	}

	public static void fn_쪽(int userType)
	{
		Sound.PlayEffect( R.raw.e_jjok );

		if( is남자사운드(userType) )
			Sound.PlayEffect( R.raw.m_jjok );
		else
			Sound.PlayEffect( R.raw.f_jjok );
	}

	public static void fn_뻑(int userType)
	{
		Sound.PlayEffect( R.raw.e_bbuk );

		if( is남자사운드(userType) )
			Sound.PlayEffect( R.raw.m_bbuk );
		else
			Sound.PlayEffect( R.raw.f_bbuk );
	}

	public static void fn_폭탄(int userType)
	{
		Sound.PlayEffect( R.raw.e_bomb );

		if( is남자사운드(userType) )
			Sound.PlayEffect( R.raw.m_bomb );
		else
			Sound.PlayEffect( R.raw.f_bomb );
	}

	public static void fn_흔들기(int userType)
	{
		Sound.PlayEffect( R.raw.e_shake );
		
		if( is남자사운드(userType) )
			Sound.PlayEffect( R.raw.m_shake );
		else
			Sound.PlayEffect( R.raw.f_shake );
	}

	public static void fn_총통(int userType)
	{
		Sound.PlayEffect( R.raw.e_good2 );

		if( is남자사운드(userType) )
			Sound.PlayEffect( R.raw.m_chongtong );
		else
			Sound.PlayEffect( R.raw.f_chongtong );
	}

	public static void fn_나가리(int userType)
	{
		Sound.PlayEffect( R.raw.e_nagari );

		if( is남자사운드(userType) )
			Sound.PlayEffect( R.raw.m_nagari );
		else
			Sound.PlayEffect( R.raw.f_nagari );
	}

	public static void fn_승()
	{
		Sound.PlayEffect( R.raw.e_win );
	}

	public static void fn_패()
	{
		Sound.PlayEffect( R.raw.e_lose );
	}

	public static void fn_손패보너스패내기(int userType)
	{
		// The two bonus methods and 쓰리뻑 play the voice clip only, with no effect before it.
		if( is남자사운드(userType) )
			Sound.PlayEffect( R.raw.m_bonus1 );
		else
			Sound.PlayEffect( R.raw.f_bonus1 );
	}

	public static void fn_바닥보너스패뒤집기(int userType)
	{
		if( is남자사운드(userType) )
			Sound.PlayEffect( R.raw.m_bonus );
		else
			Sound.PlayEffect( R.raw.f_bonus );
	}

	public static void fn_쓰리뻑(int userType)
	{
		if( is남자사운드(userType) )
			Sound.PlayEffect( R.raw.m_bbuk3 );
		else
			Sound.PlayEffect( R.raw.f_bbuk3 );
	}

	public static void fn_못먹음(int userType)
	{
	}

	public static void fn_피뺏기(int userType, int pee)
	{
		
	}
}

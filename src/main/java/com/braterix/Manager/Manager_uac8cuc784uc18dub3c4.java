package com.braterix.Manager;

import com.ace.Assist.AceHelper;

/**
 * Durations that follow the game speed setting (AceHelper.m_iGameSpeed: 1 slow, 2, 3 fast).
 */
public final class Manager_uac8cuc784uc18dub3c4
{
	// 팝업 이동 시간: 3 = 0.3초, 2 = 0.4초, 1 = 0.5초
	public static float PopupSpeed()	{ return 0.6f - AceHelper.m_iGameSpeed * 0.1f; }

	// 흔들기 한 번 이동 시간: 3 = 0.05초, 2 = 0.06초, 1 = 0.07초
	public static float ShakeSpeed()		{ return 0.08f - AceHelper.m_iGameSpeed * 0.01f; }

	// 흔들기 후 대기 시간: 3 = 0.5초, 2 = 0.7초, 1 = 0.9초
	public static float ShakeDelay()	{ return 1.1f - AceHelper.m_iGameSpeed * 0.2f; }
}

// Stand-in for the maker's framework (com.ace), which can't be had: the shared settings the game reads and writes.
package com.ace.Assist;

public class AceHelper
{
	public static boolean m_bSound = true, m_bBGM = true, m_bVibrate = true, m_bReview = false, m_bMessageAlarm = true, m_bLoadSaveFile = false;
	public static int m_iGameSpeed = 3, m_iSaveVer = 0, m_iPopupSoundResID, m_iButtonSoundResID;
	public static String m_sUID;
}

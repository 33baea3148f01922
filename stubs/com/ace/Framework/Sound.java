// Stand-in for the maker's framework (com.ace), which can't be had: effects through SoundPool, background music through MediaPlayer.
package com.ace.Framework;

import android.media.MediaPlayer;
import android.media.SoundPool;

import com.ace.Assist.AceHelper;
import com.ace.Manager.AppManager;

import java.util.HashMap;

public class Sound
{
	private static SoundPool m_Pool;
	private static final HashMap<Integer, Integer> m_Loaded = new HashMap<Integer, Integer>();
	private static MediaPlayer m_Bgm;
	private static int m_iBgmResID;
	private static boolean m_bPlayBgm;	// kept apart from m_Bgm: MediaPlayer.create gives null under Robolectric

	public static void PlayEffect(int resId)
	{
		if( AceHelper.m_bSound == false )
			return;
		if( m_Pool == null )
			m_Pool = new SoundPool.Builder().setMaxStreams(8).build();
		Integer id = m_Loaded.get(resId);
		if( id == null )
		{
			id = m_Pool.load(AppManager.GetMainActivity(), resId, 1);
			m_Loaded.put(resId, id);
		}
		m_Pool.play(id, 1, 1, 0, 0, 1);
	}

	public static void PlayBgm(int resId)
	{
		if( AceHelper.m_bBGM == false || (m_bPlayBgm && m_iBgmResID == resId) )
			return;
		StopBgm();
		m_Bgm = MediaPlayer.create(AppManager.GetMainActivity(), resId);
		if( m_Bgm != null )
		{
			m_Bgm.setLooping(true);
			m_Bgm.start();
		}
		m_iBgmResID = resId;
		m_bPlayBgm = true;
	}

	public static void StopBgm()
	{
		if( m_Bgm != null )
		{
			m_Bgm.stop();
			m_Bgm.release();
			m_Bgm = null;
		}
		m_bPlayBgm = false;
	}

	public static void PauseBgm()
	{
		if( m_Bgm != null && m_bPlayBgm )
			m_Bgm.pause();
	}

	public static void ResumeBgm()
	{
		if( m_Bgm != null && m_bPlayBgm )
			m_Bgm.start();
	}

	public static boolean isPlayBgm()
	{
		return m_bPlayBgm;
	}
}

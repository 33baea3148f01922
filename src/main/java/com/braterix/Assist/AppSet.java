package com.braterix.Assist;

import com.ace.Assist.NoticeServer;
import com.ace.Framework.ToastMessage;

/**
 * App-wide settings that come from the maker's server.
 */
public class AppSet
{
	private static AppSet m_instance = null;

	public static AppSet GetInstance()
	{
		if( m_instance == null )
		{
			m_instance = new AppSet();
		}
		return m_instance;
	}

	// 공지사항이 있으면 보여준다
	public void fn_공지사항보기()
	{
		String notice = NoticeServer.GetNotice();
		if( notice != null )
		{
			ToastMessage.Show(notice);
		}
	}
}

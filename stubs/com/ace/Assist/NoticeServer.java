// Plain stand-in for the maker's notice server, which can't be reached from here: it gives no notice until one is set.
package com.ace.Assist;

public class NoticeServer
{
	private static String m_sNotice = null;

	public static void SetNotice(String notice)
	{
		m_sNotice = notice;
	}

	public static String GetNotice()
	{
		return m_sNotice;
	}
}

// Plain stand-in for the notice service: shows no notice.
package com.ace.igaworks;

public class LiveOps
{
	private static final LiveOps m_Instance = new LiveOps();

	public static LiveOps GetInstance()	{ return m_Instance; }

	public void ShowNotiPopup(String space)
	{
	}
}

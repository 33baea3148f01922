// Stand-in for the maker's framework (com.ace), which can't be had: holds the main activity.
package com.ace.Manager;

import android.app.Activity;

public class AppManager
{
	private static Activity m_Activity;

	public static void SetMainActivity(Activity a)	{ m_Activity = a; }
	public static Activity GetMainActivity()		{ return m_Activity; }
}

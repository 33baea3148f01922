// Stand-in for the maker's framework (com.ace), which can't be had: string resources of the main activity.
package com.ace.Framework;

import com.ace.Manager.AppManager;

public class Res
{
	public static String GetString(int resId)
	{
		return AppManager.GetMainActivity().getString(resId);
	}
}

// Stand-in for the maker's framework (com.ace), which can't be had: toasts on the main activity.
package com.ace.Framework;

import android.app.Activity;
import android.view.Gravity;
import android.widget.Toast;

import com.ace.Manager.AppManager;

public class ToastMessage
{
	public static void Show(String s)		{ Show(s, false); }
	public static void ShowCenter(String s)	{ Show(s, true); }

	private static void Show(final String s, final boolean center)
	{
		final Activity a = AppManager.GetMainActivity();
		a.runOnUiThread(() ->
		{
			Toast t = Toast.makeText(a, s, Toast.LENGTH_SHORT);
			if( center )
				t.setGravity(Gravity.CENTER, 0, 0);
			t.show();
		});
	}
}

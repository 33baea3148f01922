/*
 * Helpers for random numbers, identifiers, the hour of the day and Android intents; all are
 * instance methods, and the random ones share one Random.
 */
package com.braterix.Assist;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.ace.Manager.AppManager;

import java.util.Calendar;
import java.util.Random;
import java.util.UUID;

/**
 * Small utilities reached through S.U.
 */
public class U
{
	private Random m_random = new Random();

	public String GetUUID()
	{
		return UUID.randomUUID().toString();
	}

	/**
	 * Both ends are included: GetRandom(1, 3) gives 1, 2 or 3.
	 */
	public int GetRandom(int min, int max)
	{
		// When max equals min the bound is 1 and min comes back every time, which Deal's
		// GetRandom(0, i - 1) hits at i = 1.
		return min + m_random.nextInt(max - min + 1);
	}

	public void CallWebBrowser(String url)
	{
		AppManager.GetMainActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	public int GetCurrentHour()
	{
		return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
	}

	public void Share(Activity activity, String title, String text)
	{
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, text);
		// The chooser shows the system app picker with title as its heading, instead of sending
		// the text straight to a default app.
		activity.startActivity(Intent.createChooser(intent, title));
	}
}

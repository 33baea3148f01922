// Plain stand-in for the video ad service: shows no video and reports it watched to the end, on the main looper.
package com.ace.ads;

import android.os.Handler;
import android.os.Looper;

public class VideoAds
{
	private static final VideoAds m_Instance = new VideoAds();

	public static VideoAds GetInstance()	{ return m_Instance; }

	public void Play(final VideoAdsListener listener)
	{
		new Handler(Looper.getMainLooper()).post(() -> listener.onVideoView(1));
	}
}

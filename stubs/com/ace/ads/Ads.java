// Plain stand-in for the ad service: shows no ad, so the interstitial closes right away.
package com.ace.ads;

public class Ads
{
	private static final Ads m_Instance = new Ads();

	public static Ads GetInstance()	{ return m_Instance; }

	public void ShowAD(AdsListener listener)
	{
		listener.onClosed();
	}
}

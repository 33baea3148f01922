// Plain stand-in for the ad service: called when an interstitial closes.
package com.ace.ads;

public interface AdsListener
{
	void onClosed();
}

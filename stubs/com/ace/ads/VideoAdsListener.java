// Plain stand-in for the video ad service: called when a video ends (1 = watched to the end).
package com.ace.ads;

public interface VideoAdsListener
{
	void onVideoView(int iResult);
}

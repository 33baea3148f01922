// Stand-in for the maker's framework (com.ace), which can't be had: what a scene manager answers to.
package com.ace.Interface;

import android.view.MotionEvent;

import com.ace.Framework.Scene_Base;

public interface SceneManager_Interface
{
	void Destroy();
	Scene_Base GetScene();
	void StartFirstScene();
	void CallScene(int nScene);
	void onPause();
	void onPausePopup();
	void onResume();
	void onResumePopup();
	void onKeyBack();
	void onTouchEvent(MotionEvent event);
}

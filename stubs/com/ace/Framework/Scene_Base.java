// Stand-in for the maker's framework (com.ace), which can't be had: base of the screens; touches come in GL coordinates.
package com.ace.Framework;

import com.ace.Manager.Cocos2dManager;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;

public class Scene_Base extends CCLayer
{
	public void onInit()							{}
	public void onKeyBack()							{}
	public void onTouchDown(float x, float y)		{}
	public void onTouchUp(float x, float y)			{ Cocos2dManager.ButtonDownEffect(null, false); }
	public void onTouchMove(float x, float y)		{}
	public void onPause()							{}
	public void onResume()							{}
	public void onPausePopup()						{}
	public void onResumePopup()						{}

	public boolean TouchDownCheck(CCNode n, float x, float y)	{ return Cocos2dManager.HitTest(n, x, y); }
	public boolean TouchUpCheck(CCNode n, float x, float y)		{ return Cocos2dManager.HitTest(n, x, y); }
	public void ButtonDownEffect(CCNode n, boolean down)		{ Cocos2dManager.ButtonDownEffect(n, down); }
	public CCSprite MakeSprite(String file)						{ return CCSprite.sprite(file); }

	public CCNode AddChild(CCNode parent, CCNode child, float x, float y)
	{
		return Cocos2dManager.AddChild(parent, child, x, y);
	}
}

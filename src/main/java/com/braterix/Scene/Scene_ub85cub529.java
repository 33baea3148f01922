/*
 * Draws a static loading screen, the logo background and title with a centred "LOADING..." label,
 * and handles no input.
 */
package com.braterix.Scene;

import com.ace.Framework.Scene_Base;
import com.ace.Manager.Cocos2dManager;

import org.cocos2d.nodes.CCLabel;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class Scene_ub85cub529 extends Scene_Base {
	@Override
	public void onInit() {
		Cocos2dManager.AddChild(this, "logo/bg.jpg");
        Cocos2dManager.AddChild(this, "logo/title_logo.png");
		Cocos2dManager.AddChildCenter(this, Cocos2dManager.MakeLabel("LOADING...", CGSize.make(480, 50), CCLabel.TextAlignment.CENTER, 30, ccColor3B.ccBLACK), 240, 400);
	}
}

/*
 * Shows the start path: the loading scene (0) and its text, the logo (1) after 1.5 seconds, then
 * the menu (3) after a touch. It also shows that the back key and pause reach the shown scene, and
 * that settings are written to set.pref and read back from it.
 */
package com.braterix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ace.Assist.AceHelper;
import com.braterix.Assist.S;
import com.braterix.gostop_t.MainActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTestBase
{
	@Test
	public void startShowsLoadingThenLogoAndATouchGoesToTheMenu() throws Exception
	{
		// Builds the activity directly instead of calling launch, so the loading scene is seen
		// before any time passes.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		assertEquals(0, S.SceneManager.GetSceneID());
		assertTrue(texts(scene()).contains("LOADING..."));

		advance(1.5f);
		assertEquals(1, S.SceneManager.GetSceneID());
		assertTrue(texts(scene()).contains("v1.1.1"));
		assertEquals("logo/text_start.png", ((org.cocos2d.nodes.CCSprite)field(scene(), "m_spriteStart")).getFileName());

		tapGL(240, 217);	// where the menu's settings button lies: the tap only leaves the logo
		advance(0.5f);
		assertEquals(3, S.SceneManager.GetSceneID());
		assertFalse(S.G.m_팝업매니저.IsPopup());
		// The same point tapped on the menu now hits the settings button and opens a popup.
		tapGL(240, 217);
		assertTrue(S.G.m_팝업매니저.IsPopup());
	}

	@Test
	public void backKeyAndPauseReachTheSceneAndSetPrefIsWrittenAndReadBack() throws Exception
	{
		launch();
		tapGL(240, 400);
		advance(0.5f);
		back();	// the menu's back key opens the exit dialog
		assertTrue(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().isShowing());

		AceHelper.m_iGameSpeed = 1;
		CCNode start = field(scene(), "m_spriteGameStart");
		controller.pause();
		float before = start.getScale();
		advance(1);
		// The pause stops the director, so the start button's scale does not change until the
		// resume.
		assertEquals(before, start.getScale(), 0);	// paused: no action runs
		assertTrue(CCDirector.sharedDirector().isPaused());
		controller.resume();
		advance(0.5f);
		assertTrue(start.getScale() != before);

		File pref = new File(activity.getFilesDir(), "set.pref");
		String text = new String(Files.readAllBytes(pref.toPath()), StandardCharsets.UTF_8);
		// The speed set just before the pause is already in the file. Loading it back puts 1 in
		// place of the 3 set meanwhile.
		assertTrue(text.contains("m_iGameSpeed=1"));
		AceHelper.m_iGameSpeed = 3;
		S.G.fn_세이브파일로드(null);
		assertEquals(1, AceHelper.m_iGameSpeed);
	}
}

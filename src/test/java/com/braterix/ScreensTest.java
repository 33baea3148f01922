/*
 * Checks the logo, the menu, the settings popup, the level list, sign-in and the save file through
 * taps, the back key and Robolectric shadows. Started intents show which page or chooser opened,
 * the latest toast shows a message, and the text of set.pref shows what was saved. Each test
 * reaches its screen through launch and the same centre tap, start button and opponent-row taps as
 * the game tests.
 */
package com.braterix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;

import com.ace.Assist.AceHelper;
import com.ace.Assist.NoticeServer;
import com.ace.Framework.Popup_Base;
import com.braterix.Assist.S;
import com.braterix.Popup.Popup_ub9acubdf0;
import com.braterix.Popup.Popup_uc2ecuc758uc815ubcf4;
import com.braterix.Popup.Popup_uc774uc5b4uc11cud558uae30;
import com.braterix.Popup.Popup_uc7a0uae34ub808ubca8;
import com.braterix.Popup.Popup_uce90ub9adud130uc120ud0dd;
import com.braterix.Popup.Popup_ud06cub85cuc2a4;
import com.braterix.Popup.Popup_ud30cuc0b0ub808ubca8;
import com.braterix.Popup.Popup_ud658uacbduc124uc815;
import com.google.android.gms.games.GamesClient;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class ScreensTest extends AppTestBase
{
	private String lastUrl()
	{
		// Robolectric hands each started intent out once, so every call consumes one. The next
		// call returns null when nothing else was started.
		Intent i = shadowOf(activity).getNextStartedActivity();
		return i == null ? null : String.valueOf(i.getData());
	}

	private void toMenu()
	{
		launch();
		tapGL(240, 400);
		advance(0.5f);
	}

	private String pref() throws Exception
	{
		return new String(Files.readAllBytes(new File(activity.getFilesDir(), "set.pref").toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void logoShowsTheNoticeTheMorningCrossPromotionAndPrivacy()
	{
		NoticeServer.SetNotice("점검 안내");
		// Nine o'clock is before the 10 o'clock limit noted in menuButtons, so the launch opens
		// the cross-promotion popup along with the notice toast.
		hour = 9;
		launch();
		assertEquals("점검 안내", ShadowToast.getTextOfLatestToast());
		assertTrue(popup() instanceof Popup_ud06cub85cuc2a4);
		tap(popup().m_spriteYes);
		advance(1);
		assertEquals("https://play.google.com/store/apps/dev?id=0000000000000000000", lastUrl());
		assertNull(popup());

		// The privacy link opens a page but leaves the logo scene (1) in place.
		tap(field(scene(), "m_spritePrivacy"));
		assertEquals("https://sites.google.com/site/exampleprivacy/", lastUrl());
		assertEquals(1, S.SceneManager.GetSceneID());
	}

	@Test
	public void menuButtons() throws Exception
	{
		toMenu();
		assertNull(popup());	// no cross-promotion after 10 o'clock
		// Ranking signs in first, then shows the best score as a toast.
		tap(field(scene(), "m_spriteRanking"));
		assertTrue(S.MainActivity.isGoogleLogin());
		assertEquals("최고점수 0점", ShadowToast.getTextOfLatestToast());

		tap(field(scene(), "m_spriteMoreGames"));
		assertEquals("https://play.google.com/store/apps/dev?id=0000000000000000000", lastUrl());

		CCSprite sound = field(scene(), "m_spriteSound");
		// One tap turns off sound, background music and the music player, swaps the icon and
		// writes m_bSound=false to the file at once.
		tap(sound);
		assertFalse(AceHelper.m_bSound || AceHelper.m_bBGM || com.braterix.Manager.SoundPlayManager.isPlayBgm());
		assertEquals("main/btn_sound_off.png", sound.getFileName());
		assertTrue(pref().contains("m_bSound=false"));

		tap(field(scene(), "m_spriteSettings"));
		advance(1);
		assertTrue(popup() instanceof Popup_ud658uacbduc124uc815);
		// The flag is changed while settings is open. Closing the popup saves the current value
		// and the menu icon follows it.
		AceHelper.m_bSound = true;
		back();
		advance(1);
		assertNull(popup());
		assertTrue(pref().contains("m_bSound=true"));	// saved when it closed
		assertEquals("main/btn_sound_on.png", sound.getFileName());

		// The back key on the menu opens the exit dialog. Its positive button finishes the
		// activity.
		back();
		ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
		advance(0.1f);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void settingsButtons()
	{
		toMenu();
		tap(field(scene(), "m_spriteSettings"));
		advance(1);
		Popup_Base settings = popup();

		tap(field(settings, "m_sprite캐릭터선택"));
		advance(1);
		Popup_Base character = popup();
		assertTrue(character instanceof Popup_uce90ub9adud130uc120ud0dd);
		tap(field(character, "m_sprite여자"));
		assertFalse(S.G.m_b캐릭터남);
		assertTrue(((CCNode)field(character, "m_sprite여자선택")).getVisible());
		assertFalse(((CCNode)field(character, "m_sprite남자선택")).getVisible());
		// No on the character popup goes back to the same settings popup instance.
		tap(character.m_spriteNo);
		advance(1);
		assertTrue(popup() == settings);

		CCSprite background = field(settings, "m_sprite배경");
		CCSprite speed = field(settings, "m_sprite게임속도");
		// Each tap moves the background one step, 1 to 2 to 3 to 1. The speed goes 3 to 2 to 1 to
		// 3, matching 4 - i: i = 2 gives 2, i = 3 gives 1, i = 1 gives 3.
		for( int i : new int[] { 2, 3, 1 } )
		{
			tap(background);
			assertEquals(i, S.G.m_i배경화면);
			assertEquals("setup/setup_btn3_" + i + ".png", background.getFileName());
			tap(speed);
			assertEquals(4 - i, AceHelper.m_iGameSpeed);
			assertEquals("setup/setup_btn8_" + AceHelper.m_iGameSpeed + ".png", speed.getFileName());
		}
		tap(field(settings, "m_sprite사운드"));
		assertFalse(AceHelper.m_bSound);

		tap(field(settings, "m_sprite공유하기"));
		Intent share = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, share.getAction());
		assertTrue(((Intent)share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.example.gostop"));
		tap(field(settings, "m_sprite문의하기"));
		Intent mail = shadowOf(activity).getNextStartedActivity();
		assertEquals("맞고 문의", ((Intent)mail.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_SUBJECT));

		CCNode login = field(settings, "m_sprite로그인");
		// Signing in from settings hides the login button.
		tap(login);
		advance(0.1f);
		assertTrue(S.MainActivity.isGoogleLogin());
		assertFalse(login.getVisible());

		tap(field(settings, "m_sprite심의정보"));
		advance(1);
		assertTrue(popup() instanceof Popup_uc2ecuc758uc815ubcf4);
		back();
		advance(1);
		tap(settings.m_spriteNo);
		advance(1);
		assertNull(popup());
	}

	@Test
	public void levelListOpensLevelZeroAndShowsLockedAndBankruptRows()
	{
		launch();
		S.G.m_a대전체크[1] = System.currentTimeMillis() - 1000;	// level 1 went bankrupt and its revive time has passed
		S.G.m_a대전체크[2] = System.currentTimeMillis() + 100000;	// level 2 is still bankrupt
		tapGL(240, 400);
		advance(0.5f);
		tap(field(scene(), "m_spriteGameStart"));
		advance(0.5f);
		assertEquals(4, S.SceneManager.GetSceneID());
		List<CCSprite> rows = field(scene(), "m_opponentList");
		// Sixteen rows. Row 2 shows the bankrupt image and row 3 the locked one, and each opens
		// its own popup.
		assertEquals(16, rows.size());
		assertTrue(texts(scene()).contains("3만냥"));
		assertTrue(texts(scene()).contains("15만냥"));	// revived with half more money
		assertTrue(S.G.m_a부활여부[1]);
		assertEquals("stage/profile3_2.png", rows.get(2).getFileName());
		assertEquals("stage/profile4_3.png", rows.get(3).getFileName());

		tap(rows.get(2));
		advance(1);
		assertTrue(popup() instanceof Popup_ud30cuc0b0ub808ubca8);
		back();
		advance(1);
		tap(rows.get(3));
		advance(1);
		assertTrue(popup() instanceof Popup_uc7a0uae34ub808ubca8);
		back();
		advance(1);

		// With a round in progress, any open row asks whether to continue. Yes resumes that round
		// at level 0 rather than the tapped row's level.
		S.G.m_b게임진행중 = true;
		tap(rows.get(1));
		advance(1);
		assertTrue(popup() instanceof Popup_uc774uc5b4uc11cud558uae30);
		tap(popup().m_spriteYes);
		advance(1.5f);
		assertEquals(2, S.SceneManager.GetSceneID());
		assertEquals(0, S.G.m_i컴레벨);	// the round in progress goes on
	}

	@Test
	public void levelListStartsAtTheLastOpponentScrollsByDraggingAndBackGoesToTheMenu()
	{
		launch();
		S.G.m_i대전레벨 = 5;
		tapGL(240, 400);
		advance(0.5f);
		tap(field(scene(), "m_spriteGameStart"));
		advance(0.5f);
		// Worked: 118 - 3 * 128 = -266 when the last opponent is level 5, with rows 128 apart.
		assertEquals(118 - 3 * 128, (int)field(scene(), "m_iDrawY"));
		CCNode list = field(scene(), "m_ListLayer");
		float y = list.getPosition().y;
		touch(MotionEvent.ACTION_DOWN, 240, 300);
		touch(MotionEvent.ACTION_MOVE, 240, 500);
		touch(MotionEvent.ACTION_UP, 240, 500);
		// A 200-pixel drag moves the list layer by 200, within one pixel.
		assertEquals(y + 200, list.getPosition().y, 1);
		assertEquals(4, S.SceneManager.GetSceneID());	// a drag starts no game
		tap(field(scene(), "m_spriteBack"));
		advance(0.5f);
		assertEquals(3, S.SceneManager.GetSceneID());
	}

	@Test
	public void levelListAsksForAReviewOnce()
	{
		launch();
		S.G.m_b리뷰팝업 = true;
		tapGL(240, 400);
		advance(0.5f);
		tap(field(scene(), "m_spriteGameStart"));
		advance(1);
		assertTrue(popup() instanceof Popup_ub9acubdf0);
		assertTrue(AceHelper.m_bReview);
		tap(popup().m_spriteYes);
		advance(1);
		// Yes opens the store page. The back key returns to the menu, and a second visit to the
		// list asks for no review.
		assertEquals("market://details?id=com.example.cardgame", lastUrl());
		back();
		advance(0.5f);
		tap(field(scene(), "m_spriteGameStart"));
		advance(1);
		assertNull(popup());
	}

	@Test
	public void signInBringsTheCloudCopyWithMoreGamesAndTheLeaderboardKeepsTheBest() throws Exception
	{
		// The local file has 2 games and the cloud copy 5. After launch the values come from the
		// cloud copy, which has more games.
		Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), "set.pref").toPath(),
			"m_b구글로그인=true\nm_i게임수기록=2\n".getBytes(StandardCharsets.UTF_8));
		GamesClient.SaveGame("m_i게임수기록=5\nm_i승리기록=4\n".getBytes(StandardCharsets.UTF_8));
		launch();
		assertEquals(5, S.G.m_i게임수기록);
		assertEquals(4, S.G.m_i승리기록);

		S.MainActivity.RegisterLeaderBoard(1, 120);
		// A lower score does not replace the 120 already sent.
		S.MainActivity.RegisterLeaderBoard(1, 80);
		S.MainActivity.ShowLeaderBoard(0);
		assertEquals("최고점수 120점", ShadowToast.getTextOfLatestToast());

		S.G.fn_세이브파일저장();	// the save goes to the cloud copy too
		assertEquals(pref(), new String(GamesClient.LoadGame(), StandardCharsets.UTF_8));
	}

	@Test
	public void everySavedValueReadsBackAfterARestart() throws Exception
	{
		launch();
		S.G.m_i승리기록 = 7;
		S.G.m_bi딴돈누적기록 = new java.math.BigInteger("123456789012345");
		S.G.m_a부활횟수[3] = 2;
		S.G.m_a대전체크[5] = 1234567890123L;
		S.G.m_a부활여부[4] = true;
		S.G.m_b캐릭터남 = false;
		S.G.fn_세이브파일저장();
		String before = pref();
		// The activity is destroyed and a fresh process launched. Saving again must give the same
		// text, so every value written survives a restart.
		controller.pause().stop().destroy();

		freshProcess();
		launch();
		S.G.fn_세이브파일저장();
		assertEquals(before, pref());
	}
}

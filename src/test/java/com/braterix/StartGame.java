package com.braterix;

import com.braterix.Assist.S;

import org.junit.Test;

/**
 * The start command (mvn -B test -Dtest=StartGame): launches the game under Robolectric, lets it run
 * for a few seconds and prints what the screen holds. Its name matches no surefire pattern, so the
 * plain test run skips it.
 */
public class StartGame extends AppTestBase
{
	@Test
	public void start()
	{
		launch();
		advance(3);
		System.out.println("scene " + S.SceneManager.GetSceneID() + ": " + texts(scene()));
	}
}

package com.braterix.Assist;

import com.braterix.Manager.SceneManager;
import com.braterix.gostop_t.MainActivity;

/**
 * Short names for the game's shared parts. MainActivity sets them when it starts.
 */
public final class S
{
	public static G G;
	public static U U;
	public static MainActivity MainActivity;
	public static SceneManager SceneManager;
}

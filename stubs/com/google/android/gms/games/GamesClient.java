// Plain stand-in for the Google Play games sign-in service (login, leaderboard, saved games), which can't be had here.
// It keeps the login, the best registered score and the bytes of the last save for as long as the process lives.
package com.google.android.gms.games;

public class GamesClient
{
	private static boolean m_bSignedIn = false;
	private static long m_lBestScore = 0;
	private static byte[] m_aSavedGame = null;

	public static void SignIn()
	{
		m_bSignedIn = true;
	}

	public static boolean IsSignedIn()
	{
		return m_bSignedIn;
	}

	public static void SubmitScore(long score)
	{
		if( score > m_lBestScore )
		{
			m_lBestScore = score;
		}
	}

	public static long GetBestScore()
	{
		return m_lBestScore;
	}

	public static void SaveGame(byte[] data)
	{
		m_aSavedGame = data;
	}

	public static byte[] LoadGame()
	{
		return m_aSavedGame;
	}
}

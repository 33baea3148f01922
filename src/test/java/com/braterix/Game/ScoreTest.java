/*
 * Checks scoring on the user's taken cards: gwang, godori, pee, go points and multipliers, the
 * pee, gwang and go baks applied by Finish, and one sub-mission case.
 */
package com.braterix.Game;

import static org.junit.Assert.*;

import com.braterix.Assist.S;
import com.braterix.Assist.U;

import org.junit.Test;

public class ScoreTest extends GameTestBase
{
	@Test public void aThreeCardSubMissionAfterAFourCardOneHoldsOnlyItsOwnCards()
	{
		// The scripted values are consumed in order across both SetMission calls. After the second
		// call, 10 counts as a sub-mission card and 41 does not.
		S.U = new U() { int i; final int[] r = { 1, 3, 13, 2, 1, 3, 17, 2 }; @Override public int GetRandom(int min, int max) { return r[i++]; } };
		MissionManager mission = new MissionManager();
		mission.SetMission();
		mission.SetMission();
		assertTrue(mission.CheckSubMissionCard(10));
		assertFalse(mission.CheckSubMissionCard(41));
	}

	@Test public void rainThreeGwangIsTwo()
	{
		taken(1, 1, 9, 45);
		assertEquals(2, user.m_iScore);
	}

	@Test public void fiveGwangIsFifteen()
	{
		taken(1, 1, 9, 29, 41, 45);
		assertEquals(15, user.m_iScore);
	}

	@Test public void godoriIsFiveWithOnlyThreeTen()
	{
		taken(1, 5, 13, 30);
		assertTrue(user.m_bGodori);
		assertEquals(5, user.m_iScore);
	}

	@Test public void tenPeeIsOne()
	{
		taken(1, 3, 4, 7, 8, 11, 12, 15, 16, 19, 20);
		assertEquals(1, user.m_iScore);
	}

	@Test public void thirdGoDoublesAndGoStopWaitsForMore()
	{
		// The cards score 7 before the go, and the expected 10 adds 3 for the third go.
		taken(1, 1, 9, 29, 41, 2, 6, 10);
		assertTrue(user.CanGoStop());
		user.m_iGo = 2;
		user.Go();
		assertEquals(7 + 3, user.m_iScore);
		assertEquals(2, user.m_lScale);
		// After a go, a further stop must wait until the score rises.
		assertFalse(user.CanGoStop());
	}

	@Test public void shakeAndBombDoubleEach()
	{
		// The scale doubles once for the shake and once for the bomb: 1 × 2 × 2 = 4.
		user.m_iShake = 1;
		user.m_iBomb = 1;
		user.Calc();
		assertEquals(4, user.m_lScale);
	}

	@Test public void peeBakWithSevenPee()
	{
		taken(1, 3, 4, 7, 8, 11, 12, 15, 16, 19, 20);
		// The winner scores on ten pee and the loser has seven, which is enough for pee bak.
		taken(0, 23, 24, 27, 28, 31, 32, 35);
		user.Finish(com);
		assertTrue(user.m_bPeeBak);
		assertEquals(2, user.m_lScale);
	}

	@Test public void gwangBakWhenTheLoserHasNoGwang()
	{
		taken(1, 1, 9, 29);
		user.Finish(com);
		assertTrue(user.m_bGwangBak);
		// The winner has no pee score here, so pee bak does not apply.
		assertFalse(user.m_bPeeBak);
	}

	@Test public void goBakWhenTheLoserWentGo()
	{
		// The loser's single go is enough for go bak.
		com.m_iGo = 1;
		user.Finish(com);
		assertTrue(user.m_bGoBak);
		assertEquals(2, user.m_iScaleGoBak);
	}
}

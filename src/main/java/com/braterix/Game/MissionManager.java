/*
 * Picks a random set of mission values and answers whether a given card number belongs to it.
 * SetMission fills a main group of four values with a multiplier from S.U.GetRandom(3, 5), and a
 * sub group of three or four values with a multiplier from S.U.GetRandom(2, 3). The two check
 * methods only compare against those arrays, so SetMission must run first. Until then, both arrays
 * hold zeros.
 */
package com.braterix.Game;

import com.braterix.Assist.S;

public class MissionManager {
	/**
	 * Before SetMission runs, both counts are 0 and both scales are 1.
	 */
	public int[]	m_aMainMission		= new int[4];
	public int		m_iMainMissionCount;
	public int		m_iMainMissionScale	= 1;
	public int[]	m_aSubMission		= new int[4];
	public int		m_iSubMissionCount;
	public int		m_iSubMissionScale	= 1;
	
	public void SetMission()
	{
		// 일단 주 미션부터 설정한다
		int random = S.U.GetRandom(1, 12);
		
		// Case n fills the values 4n-3 to 4n; for example, case 3 gives 9, 10, 11 and 12. A value
		// outside 1 to 12 leaves the array unchanged.
		switch (random)
		{
		case 1:
			m_aMainMission[0] = 1; m_aMainMission[1] = 2; m_aMainMission[2] = 3; m_aMainMission[3] = 4;
			break;
		
		case 2:
			m_aMainMission[0] = 5; m_aMainMission[1] = 6; m_aMainMission[2] = 7; m_aMainMission[3] = 8;
			break;
		
		case 3:
			m_aMainMission[0] = 9; m_aMainMission[1] = 10; m_aMainMission[2] = 11; m_aMainMission[3] = 12;
			break;
		
		case 4:
			m_aMainMission[0] = 13; m_aMainMission[1] = 14; m_aMainMission[2] = 15; m_aMainMission[3] = 16;
			break;
		
		case 5:
			m_aMainMission[0] = 17; m_aMainMission[1] = 18; m_aMainMission[2] = 19; m_aMainMission[3] = 20;
			break;
		
		case 6:
			m_aMainMission[0] = 21; m_aMainMission[1] = 22; m_aMainMission[2] = 23; m_aMainMission[3] = 24;
			break;
		
		case 7:
			m_aMainMission[0] = 25; m_aMainMission[1] = 26; m_aMainMission[2] = 27; m_aMainMission[3] = 28;
			break;
		
		case 8:
			m_aMainMission[0] = 29; m_aMainMission[1] = 30; m_aMainMission[2] = 31; m_aMainMission[3] = 32;
			break;

		case 9:
			m_aMainMission[0] = 33; m_aMainMission[1] = 34; m_aMainMission[2] = 35; m_aMainMission[3] = 36;
			break;
		
		case 10:
			m_aMainMission[0] = 37; m_aMainMission[1] = 38; m_aMainMission[2] = 39; m_aMainMission[3] = 40;
			break;
		
		case 11:
			m_aMainMission[0] = 41; m_aMainMission[1] = 42; m_aMainMission[2] = 43; m_aMainMission[3] = 44;
			break;
		
		case 12:
			m_aMainMission[0] = 45; m_aMainMission[1] = 46; m_aMainMission[2] = 47; m_aMainMission[3] = 48;
			break;
		}

		// 메인미션 카운트 설정
		m_iMainMissionCount = 4;

		// 배수 설정
		m_iMainMissionScale = S.U.GetRandom(3, 5);

		// 보조미션 설정
		random = S.U.GetRandom(13, 20);
			
		// Cases 13 to 15 fill four slots and cases 16 to 20 fill only three, so the fourth slot is
		// emptied first. The count set below depends on this split at 16.
		m_aSubMission[3] = 0;
		switch(random)
		{
		case 13:
			// Within every case, each sub value falls in a different main group. For example, 1,
			// 9, 29 and 41 come from cases 1, 3, 8 and 11. A sub group therefore overlaps the
			// chosen main group in at most one value.
			m_aSubMission[0] = 1; m_aSubMission[1] = 9; m_aSubMission[2] = 29; m_aSubMission[3] = 41;
			break;
			
		case 14:
			m_aSubMission[0] = 5; m_aSubMission[1] = 13; m_aSubMission[2] = 30; m_aSubMission[3] = 46;
			break;
			
		case 15:
			m_aSubMission[0] = 17; m_aSubMission[1] = 21; m_aSubMission[2] = 25; m_aSubMission[3] = 37;
			break;
			
		case 16:
			m_aSubMission[0] = 5; m_aSubMission[1] = 13; m_aSubMission[2] = 30;
			break;
			
		case 17:
			m_aSubMission[0] = 2; m_aSubMission[1] = 6; m_aSubMission[2] = 10;
			break;
			
		case 18:
			m_aSubMission[0] = 22; m_aSubMission[1] = 34; m_aSubMission[2] = 38;
			break;
			
		case 19:
			m_aSubMission[0] = 14; m_aSubMission[1] = 18; m_aSubMission[2] = 26;
			break;
			
		case 20:
			m_aSubMission[0] = 33; m_aSubMission[1] = 42; m_aSubMission[2] = 48;
			break;
		}
		
		// 서브미션 카운트 설정
		if (random < 16)
			m_iSubMissionCount = 4;
		else
			m_iSubMissionCount = 3;
		
		// 배수 설정
		m_iSubMissionScale = S.U.GetRandom(2, 3);
	}
	
	/**
	 * Scans all four slots whatever m_iMainMissionCount says and does not stop early. It returns
	 * true if any slot matches; after case 3, for example, 11 gives true and 13 gives false.
	 */
	public boolean CheckMainMissionCard(int iCardNum)
	{
		boolean bCheck		= false;

		for (int i = 0; i < m_aMainMission.length; i++)
		{
			if (iCardNum == m_aMainMission[i])
				bCheck = true;
		}
		
		return bCheck;
	}
	
	/**
	 * Uses the same full scan over the sub slots. After cases 16 to 20, the fourth slot holds 0,
	 * as set in SetMission.
	 */
	public boolean CheckSubMissionCard(int iCardNum)
	{
		boolean bCheck		= false;

		for (int i = 0; i < m_aSubMission.length; i++)
		{
			if (iCardNum == m_aSubMission[i])
				bCheck = true;
		}
		
		return bCheck;
	}
}

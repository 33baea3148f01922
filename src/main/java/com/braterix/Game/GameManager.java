/*
 * Turns one player's captured cards, kept in the round's UserOpenedSlot, into a score and a
 * product of multipliers. Calc rebuilds all of it from the slot and from round counters in S.G, so
 * it has to run again after cards move. Go raises the go count and records the score it reached.
 * Finish sets the 박 and mission multipliers against the loser, then runs a last Calc.
 */
package com.braterix.Game;

import com.braterix.Assist.S;

/**
 * Score and scales of one player (1 user, 0 com), from its taken cards and the round.
 */
public class GameManager {
	public int		m_iUser;
	public int		m_iScore;
	public long		m_lScale			= 1;
	public int		m_iGo;
	public int		m_iGoScore;
	public int		m_iShake;
	public int		m_iBomb;
	public int		m_iBBuk;
	public int		m_iTurnCount;

	public int		m_iScaleGo			= 1;
	public int		m_iScaleShake		= 1;
	public int		m_iScaleBomb		= 1;
	public int		m_iScaleMguri		= 1;
	public int		m_iScaleNagari		= 1;
	public int		m_iScaleMilgi		= 1;
	public int		m_iScaleGwangBak	= 1;
	public int		m_iScalePeeBak		= 1;
	public int		m_iScaleGoBak		= 1;
	int				m_iScaleMission		= 1;

	public boolean	m_bGodori;
	public boolean	m_bHongDan;
	public boolean	m_bChungDan;
	public boolean	m_bChoDan;
	public boolean	m_bMguri;
	public boolean	m_bGwangBak;
	public boolean	m_bPeeBak;
	public boolean	m_bGoBak;

	public GameManager(int iUser)
	{
		m_iUser = iUser;
	}

	public void Calc()
	{
		UserOpenedSlot slot = S.G.m_카드매니저.GetOpenedSlot(m_iUser);

		m_bGodori = slot.Has(5, 13, 30);
		m_bHongDan = slot.Has(2, 6, 10);
		m_bChungDan = slot.Has(22, 34, 38);
		m_bChoDan = slot.Has(14, 18, 26);
		m_bMguri = slot.m_iTenCount >= 7;

		// Each go adds one point straight to the score, so the score Go records already includes
		// it.
		m_iScore = slot.m_iGwangScore + slot.m_iTenScore + slot.m_iFiveScore + slot.m_iPeeScore + m_iGo;

		// 3고부터 2배, 이후 고마다 2배씩
		m_iScaleGo = m_iGo >= 3 ? 1 << (m_iGo - 2) : 1;
		// Each shake and each bomb doubles the scale: two shakes give 1 << 2 = 4.
		m_iScaleShake = 1 << m_iShake;
		m_iScaleBomb = 1 << m_iBomb;
		m_iScaleMguri = m_bMguri ? 2 : 1;
		m_iScaleNagari = 1 << S.G.m_i나가리횟수;
		m_iScaleMilgi = 1 << S.G.m_i밀기횟수;

		// The first factor is cast to long, so the whole product is computed in 64 bits; the 박 and
		// mission scales stay 1 until Finish sets them.
		m_lScale = (long) m_iScaleGo * m_iScaleShake * m_iScaleBomb * m_iScaleMguri * m_iScaleNagari * m_iScaleMilgi
				* m_iScaleGwangBak * m_iScalePeeBak * m_iScaleGoBak * m_iScaleMission;
	}

	/**
	 * After a turn: 7 points or more, and more than right after the last go.
	 */
	public boolean CanGoStop()
	{
		return m_iScore >= 7 && m_iScore > m_iGoScore;
	}

	public void Go()
	{
		m_iGo++;
		Calc();
		// This is recorded after Calc, so it includes the new go's point; CanGoStop then needs a
		// higher score before it offers go or stop again.
		m_iGoScore = m_iScore;
	}

	/**
	 * The winner's 박s against the loser and its missions, at the end of the round.
	 */
	public void Finish(GameManager loser)
	{
		UserOpenedSlot mine = S.G.m_카드매니저.GetOpenedSlot(m_iUser);
		UserOpenedSlot other = S.G.m_카드매니저.GetOpenedSlot(loser.m_iUser);

		m_bGwangBak = mine.m_iGwangScore > 0 && other.m_GwangCardList.isEmpty();
		// The loser's 피 count sums card weights, so a 쌍피 counts twice; seven or fewer counts as
		// 피박.
		m_bPeeBak = mine.m_iPeeScore > 0 && other.m_iPeeCount <= 7;
		m_bGoBak = loser.m_iGo > 0;
		m_iScaleGwangBak = m_bGwangBak ? 2 : 1;
		m_iScalePeeBak = m_bPeeBak ? 2 : 1;
		m_iScaleGoBak = m_bGoBak ? 2 : 1;

		if (S.G.m_b미션사용)
		{
			MissionManager mission = S.G.m_미션매니저;
			boolean main = true, sub = true;
			for (int i = 0; i < 4; i++)
			{
				main &= mine.Find(mission.m_aMainMission[i]);
				if (i < mission.m_iSubMissionCount)
					sub &= mine.Find(mission.m_aSubMission[i]);
			}
			// Main pays only when all four main mission cards are taken, and sub only when its
			// first m_iSubMissionCount cards are; when both pay, their scales multiply.
			m_iScaleMission = (main ? mission.m_iMainMissionScale : 1) * (sub ? mission.m_iSubMissionScale : 1);
		}
		Calc();
	}
}

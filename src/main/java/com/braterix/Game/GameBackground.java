/*
 * Builds the in-game header display and refreshes it from shared game state held in S.G.
 * Construction creates every sprite and label and places them in two mirrored rows: the 컴 side
 * near the top (y 84 to 140) and the user side lower down (y 524 to 556). Update then rereads S.G
 * on each call and rewrites label text, counter digits, icon visibility and highlight colours.
 * Nothing is cached between calls, so Update must be called again after the game state changes for
 * the display to follow.
 */
package com.braterix.Game;

import com.ace.Framework.CCSpriteNum;
import com.ace.Manager.Cocos2dManager;
import com.braterix.Assist.S;

import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabel.TextAlignment;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;

import static org.cocos2d.types.ccColor3B.ccWHITE;
import static org.cocos2d.types.ccColor3B.ccc3;

public class GameBackground extends CCNode {
	/**
	 * Field initializers run before the constructor body and read S.G at that moment, so the 컴
	 * portrait and name are fixed when the node is built and Update never reloads them. For
	 * example, m_i컴레벨 0 loads "stage/profile1_1.png".
	 */
	CCSprite			m_sprite배경		= S.G.fn_배경이미지();

	CCSprite			m_sprite컴캐릭터	= CCSprite.sprite(String.format("stage/profile%d_1.png", S.G.m_i컴레벨 + 1));
	CCSprite			m_sprite유저캐릭터;
	/**
	 * Labels start with empty text, and Update fills them. The two name labels share one size and
	 * left alignment, and the two money labels share a narrower size with right alignment.
	 */
	CCLabel				m_label판돈		= Cocos2dManager.MakeLabel("", CGSize.make(170, 18), TextAlignment.LEFT, 18, ccc3(255, 240, 130));
	CCLabel				m_label컴이름		= Cocos2dManager.MakeLabel("", CGSize.make(424, 20), TextAlignment.LEFT, 18, ccWHITE);
	CCLabel				m_label컴머니		= Cocos2dManager.MakeLabel("", CGSize.make(170, 20), TextAlignment.RIGHT, 18, ccWHITE);
	CCLabel				m_label유저이름		= Cocos2dManager.MakeLabel("", CGSize.make(424, 20), TextAlignment.LEFT, 18, ccWHITE);
	CCLabel				m_label유저머니		= Cocos2dManager.MakeLabel("", CGSize.make(170, 20), TextAlignment.RIGHT, 18, ccWHITE);
	/**
	 * Each icon image is loaded twice, once for the 컴 row and once for the user row, because a
	 * cocos2d node can have only one parent.
	 */
	CCSprite			m_sprite고아이콘_컴	= CCSprite.sprite("badak/icon1.png");
	CCSprite			m_sprite흔아이콘_컴	= CCSprite.sprite("badak/icon2.png");
	CCSprite			m_sprite뻑아이콘_컴	= CCSprite.sprite("badak/icon3.png");
	CCSprite			m_sprite고아이콘_유	= CCSprite.sprite("badak/icon1.png");
	CCSprite			m_sprite흔아이콘_유	= CCSprite.sprite("badak/icon2.png");
	CCSprite			m_sprite뻑아이콘_유	= CCSprite.sprite("badak/icon3.png");
	CCSprite			m_sprite2배밀기		= CCSprite.sprite("badak/icon4.png");
	CCSprite			m_sprite4배밀기		= CCSprite.sprite("badak/icon5.png");
	CCSprite			m_sprite8배밀기		= CCSprite.sprite("badak/icon6.png");

	/**
	 * Each count sprite shows digits only after Update calls SetText on it.
	 */
	CCSpriteNum			m_font고_컴		= CCSpriteNum.sprite("badak/num_icon.png", 18, 20, 0);
	CCSpriteNum			m_font흔_컴		= CCSpriteNum.sprite("badak/num_icon.png", 18, 20, 0);
	CCSpriteNum			m_font뻑_컴		= CCSpriteNum.sprite("badak/num_icon.png", 18, 20, 0);
	CCSpriteNum			m_font고_유		= CCSpriteNum.sprite("badak/num_icon.png", 18, 20, 0);
	CCSpriteNum			m_font흔_유		= CCSpriteNum.sprite("badak/num_icon.png", 18, 20, 0);
	CCSpriteNum			m_font뻑_유		= CCSpriteNum.sprite("badak/num_icon.png", 18, 20, 0);

	/**
	 * Update rebuilds both score strings on every call.
	 */
	String				m_s컴이름		= S.G.fn_캐릭터이름(S.G.m_i컴레벨);
	String				m_s컴점수;
	String				m_s유저점수;

	public GameBackground() {
		// 백그라운드 셋팅
		this.setContentSize(480, 800);

		// The user portrait depends on m_b캐릭터남, so it is chosen here rather than in a field
		// initializer.
		if (S.G.m_b캐릭터남)
			m_sprite유저캐릭터	= CCSprite.sprite("stage/profile0_1.png");
		else
			m_sprite유저캐릭터	= CCSprite.sprite("stage/profile0_2.png");

		// 백그라운드 확정
		Cocos2dManager.AddChild(this, m_sprite배경);
		
		// AddChild returns the added node, which lets the portrait be scaled to 0.4 in the same
		// statement.
		Cocos2dManager.AddChild(this, m_sprite컴캐릭터, 6, 84).setScale(0.4f);
		Cocos2dManager.AddChild(this, m_label컴이름, 56, 84);
		Cocos2dManager.AddChild(this, m_label컴머니, 304, 84);
		Cocos2dManager.AddChild(this, m_label판돈, 8, 140);
		
		// Each back image sits at the same spot as an icon that Update toggles. This code never
		// hides the back images, so they stay in place when an icon is hidden.
		Cocos2dManager.AddChild(this, "badak/icon1_back.png", 365, 104);
		Cocos2dManager.AddChild(this, "badak/icon2_back.png", 404, 104);
		Cocos2dManager.AddChild(this, "badak/icon3_back.png", 443, 104);
		Cocos2dManager.AddChild(this, m_sprite고아이콘_컴, 365, 104);
		Cocos2dManager.AddChild(this, m_sprite흔아이콘_컴, 404, 104);
		Cocos2dManager.AddChild(this, m_sprite뻑아이콘_컴, 443, 104);
		Cocos2dManager.AddChild(this, m_font고_컴, 354, 107);
		Cocos2dManager.AddChild(this, m_font흔_컴, 400, 107);
		Cocos2dManager.AddChild(this, m_font뻑_컴, 438, 107);

		// The user row repeats the 컴 row layout at the same x positions, lower down the node.
		Cocos2dManager.AddChild(this, m_sprite유저캐릭터, 6, 530).setScale(0.4f);
		Cocos2dManager.AddChild(this, m_label유저이름, 56, 556);
		Cocos2dManager.AddChild(this, m_label유저머니, 304, 556);
		Cocos2dManager.AddChild(this, "badak/icon1_back.png", 365, 526);
		Cocos2dManager.AddChild(this, "badak/icon2_back.png", 404, 526);
		Cocos2dManager.AddChild(this, "badak/icon3_back.png", 443, 526);
		Cocos2dManager.AddChild(this, m_sprite고아이콘_유, 365, 526);
		Cocos2dManager.AddChild(this, m_sprite흔아이콘_유, 404, 526);
		Cocos2dManager.AddChild(this, m_sprite뻑아이콘_유, 443, 526);
		Cocos2dManager.AddChild(this, m_font고_유, 354, 529);
		Cocos2dManager.AddChild(this, m_font흔_유, 400, 529);
		Cocos2dManager.AddChild(this, m_font뻑_유, 438, 529);
		
		// All three sprites share one position and start hidden, and Update shows at most one of
		// them.
		Cocos2dManager.AddChild(this, m_sprite2배밀기, 278, 524).setVisible(false);
		Cocos2dManager.AddChild(this, m_sprite4배밀기, 278, 524).setVisible(false);
		Cocos2dManager.AddChild(this, m_sprite8배밀기, 278, 524).setVisible(false);
	}
	
	/**
	 * Reads both game managers on every call and overwrites every piece of text, visibility and
	 * colour, so no earlier call's state carries over.
	 */
	public void Update() {
		// 룰
		m_label판돈.setString("점 " + S.G.fn_판돈스트링());
		
		// 점수
		if (S.G.m_컴게임매니저.m_iScore >= 7)
			m_s컴점수 = (S.G.m_컴게임매니저.m_iScore * S.G.m_컴게임매니저.m_lScale) + "점(" + S.G.m_컴게임매니저.m_iScore + "점x" + S.G.m_컴게임매니저.m_lScale + "배)";
		else
			m_s컴점수 = S.G.m_컴게임매니저.m_iScore + "점x" + S.G.m_컴게임매니저.m_lScale + "배";

		// Both scores are formatted the same way. At 7 or more, the product comes first: score 8
		// with scale 2 gives "16점(8점x2배)". Below 7, only the factors appear: score 5 with scale 3
		// gives "5점x3배".
		if (S.G.m_유저게임매니저.m_iScore >= 7)
			m_s유저점수 = (S.G.m_유저게임매니저.m_iScore * S.G.m_유저게임매니저.m_lScale) + "점(" + S.G.m_유저게임매니저.m_iScore + "점x" + S.G.m_유저게임매니저.m_lScale + "배)";
		else
			m_s유저점수 = S.G.m_유저게임매니저.m_iScore + "점x" + S.G.m_유저게임매니저.m_lScale + "배";

		// A score of 0 shows the bare name, so the score string built above is not displayed in
		// that case.
		if (S.G.m_컴게임매니저.m_iScore > 0)
			m_label컴이름.setString(String.format("%s %s", m_s컴이름, m_s컴점수));
		else
			m_label컴이름.setString(m_s컴이름);

		if (S.G.m_유저게임매니저.m_iScore > 0)
			m_label유저이름.setString(String.format("나 %s", m_s유저점수));
		else
			m_label유저이름.setString("나");

		m_label컴머니.setString(S.G.fn_컴머니스트링());
		m_label유저머니.setString(S.G.fn_유저머니스트링());

		// Each icon and its counter are shown or hidden together. A count of 0 hides both, leaving
		// only the back image.
		if (S.G.m_컴게임매니저.m_iGo > 0)
		{
			m_font고_컴.SetText(Integer.toString(S.G.m_컴게임매니저.m_iGo));
			m_sprite고아이콘_컴.setVisible(true);
			m_font고_컴.setVisible(true);
		}
		else
		{
			m_sprite고아이콘_컴.setVisible(false);
			m_font고_컴.setVisible(false);
		}

		// Shake and bomb share one counter showing their sum. For example, 1 shake and 2 bombs
		// display 3.
		if (S.G.m_컴게임매니저.m_iShake + S.G.m_컴게임매니저.m_iBomb > 0)
		{
			m_font흔_컴.SetText(Integer.toString(S.G.m_컴게임매니저.m_iShake + S.G.m_컴게임매니저.m_iBomb));
			m_sprite흔아이콘_컴.setVisible(true);
			m_font흔_컴.setVisible(true);
		}
		else
		{
			m_sprite흔아이콘_컴.setVisible(false);
			m_font흔_컴.setVisible(false);
		}

		if (S.G.m_컴게임매니저.m_iBBuk > 0)
		{
			m_font뻑_컴.SetText(Integer.toString(S.G.m_컴게임매니저.m_iBBuk));
			m_sprite뻑아이콘_컴.setVisible(true);
			m_font뻑_컴.setVisible(true);
		}
		else
		{
			m_sprite뻑아이콘_컴.setVisible(false);
			m_font뻑_컴.setVisible(false);
		}

		if (S.G.m_유저게임매니저.m_iGo > 0)
		{
			m_font고_유.SetText(Integer.toString(S.G.m_유저게임매니저.m_iGo));
			m_sprite고아이콘_유.setVisible(true);
			m_font고_유.setVisible(true);
		}
		else
		{
			m_sprite고아이콘_유.setVisible(false);
			m_font고_유.setVisible(false);
		}

		if (S.G.m_유저게임매니저.m_iShake + S.G.m_유저게임매니저.m_iBomb > 0)
		{
			m_font흔_유.SetText(Integer.toString(S.G.m_유저게임매니저.m_iShake + S.G.m_유저게임매니저.m_iBomb));
			m_sprite흔아이콘_유.setVisible(true);
			m_font흔_유.setVisible(true);
		}
		else
		{
			m_sprite흔아이콘_유.setVisible(false);
			m_font흔_유.setVisible(false);
		}

		if (S.G.m_유저게임매니저.m_iBBuk > 0)
		{
			m_font뻑_유.SetText(Integer.toString(S.G.m_유저게임매니저.m_iBBuk));
			m_sprite뻑아이콘_유.setVisible(true);
			m_font뻑_유.setVisible(true);
		}
		else
		{
			m_sprite뻑아이콘_유.setVisible(false);
			m_font뻑_유.setVisible(false);
		}

		// Only the values 2, 4 and 8 show a sprite. Any other value, including 0, hides all three.
		if (S.G.m_유저게임매니저.m_iScaleMilgi == 2)
		{
			m_sprite2배밀기.setVisible(true);
			m_sprite4배밀기.setVisible(false);
			m_sprite8배밀기.setVisible(false);
		}
		else if (S.G.m_유저게임매니저.m_iScaleMilgi == 4)
		{
			m_sprite2배밀기.setVisible(false);
			m_sprite4배밀기.setVisible(true);
			m_sprite8배밀기.setVisible(false);
		}
		else if (S.G.m_유저게임매니저.m_iScaleMilgi == 8)
		{
			m_sprite2배밀기.setVisible(false);
			m_sprite4배밀기.setVisible(false);
			m_sprite8배밀기.setVisible(true);
		}
		else
		{
			m_sprite2배밀기.setVisible(false);
			m_sprite4배밀기.setVisible(false);
			m_sprite8배밀기.setVisible(false);
		}
		
		// COM/USER 턴 표시
		if (S.G.m_i현재턴유저 == 1)
		{
			// A turn value of 1 highlights the user labels in yellow, and any other value
			// highlights the 컴 labels. All four colours are set every time, so no earlier
			// highlight remains.
			m_label컴이름.setColor(ccWHITE);
			m_label컴머니.setColor(ccWHITE);
			m_label유저이름.setColor(ccc3(252,255,0));
			m_label유저머니.setColor(ccc3(252,255,0));
		}
		else
		{
			m_label컴이름.setColor(ccc3(252,255,0));
			m_label컴머니.setColor(ccc3(252,255,0));
			m_label유저이름.setColor(ccWHITE);
			m_label유저머니.setColor(ccWHITE);
		}
	}
}

/*
 * Builds a vertically scrolling list with one row for each index from 0 up to G.최대레벨, each row
 * being a background sprite that holds a portrait, a name image and a text label, placed 128 units
 * apart on m_ListLayer. The row variant is chosen by the sign of S.G.m_a대전체크 at that index, and
 * onTouchUp repeats the same three-way check to decide between starting play and showing one of
 * two popups. Each portrait is tagged with its index and kept in m_opponentList, which both touch
 * handlers walk to find the touched row. onInit must attach m_ListLayer before fn_레벨위치이동 runs,
 * because that method repositions the attached layer.
 */
package com.braterix.Scene;

import com.ace.Assist.AceHelper;
import com.ace.Framework.Popup;
import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.ace.Framework.Scene_BaseScrollV;
import com.ace.Manager.Cocos2dManager;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Popup.Popup_ub9acubdf0;
import com.braterix.Popup.Popup_uc774uc5b4uc11cud558uae30;
import com.braterix.Popup.Popup_uc7a0uae34ub808ubca8;
import com.braterix.Popup.Popup_ud30cuc0b0ub808ubca8;

import java.util.ArrayList;

import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class Scene_ub808ubca8 extends Scene_BaseScrollV {
	/**
	 * Back button; a touch-up on it calls onKeyBack, so it behaves the same as the hardware back
	 * key.
	 */
	CCSprite m_spriteBack = CCSprite.sprite("popup/btn_1.png");
	
	/**
	 * Portrait sprites only, one per row, filled by the three row builders; each sprite's tag
	 * carries its row index, so handlers never rely on list position.
	 */
	ArrayList<CCSprite> m_opponentList = new ArrayList<CCSprite>();
	
	//----------------------------------------------------------------------------------------------------
	@Override
	public void onInit() {
		S.G.fn_부활체크();
		
		// A height of 2048 leaves room for 16 rows at the 128-unit row spacing used by the
		// builders.
		SetListLayerSize(62, 118, 358, 2048);
		SetDragLayerSize(62, 118, 358, 552);
		fn_리스트로드();
		
        //----------------------------------------------------------------------------------------------------
        Cocos2dManager.AddChild(this, "stage/bg_back.png", 56, 114);
		Cocos2dManager.AddChild(this, m_ListLayer, LIST_X, m_iDrawY);
		Cocos2dManager.AddChild(this, m_DragLayer, DRAG_X, DRAG_Y);
		Cocos2dManager.AddChild(this, "stage/bg_front.png");
		

        //----------------------------------------------------------------------------------------------------
		Cocos2dManager.AddChild(this, "stage/title_stage.png", 106, 14);
		Cocos2dManager.AddChild(this, m_spriteBack, 176, 718);
		
		// Must follow the AddChild of m_ListLayer, since it calls SetPosition on that layer.
		fn_레벨위치이동();
	}
	
    /**
     * Zero selects the open row, positive the row with the bankruptcy mark, and negative the
     * locked row. Calling this twice would add duplicate rows and duplicate entries to
     * m_opponentList.
     */
    public void fn_리스트로드(){
        for ( int i = 0; i < G.최대레벨; i++ ) {
            if ( S.G.m_a대전체크[i] == 0 ) {
                fn_열린캐릭터(i);
            } else if ( S.G.m_a대전체크[i] > 0 ) {
                fn_파산캐릭터(i);
            } else {
                fn_잠긴캐릭터(i);
            }
        }
    }
	
	public void fn_열린캐릭터(int 레벨) {
		CCSprite 배경 = CCSprite.sprite("stage/list_bg.png");
		// Image numbers are one-based: index 0 loads profile1_1.png, and the _1 suffix marks this
		// variant.
		CCSprite 사진 = CCSprite.sprite(String.format("stage/profile%d_1.png", 레벨+1));
		Cocos2dManager.AddChild(배경, 사진, 12, 6);
		// The selection overlay goes only on the row whose index equals S.G.m_i대전레벨.
		if ( S.G.m_i대전레벨 == 레벨 ) Cocos2dManager.AddChild(사진, "stage/profile_select.png");
		
		Cocos2dManager.AddChild(배경, String.format("stage/name%d.png", 레벨+1), 138, 40);
		
		//부활체크(오픈)
		if ( S.G.m_a부활여부[레벨] ) {
			Cocos2dManager.AddChild(배경, "stage/mark_revival.png", 140, 16);
		}
		
		//보유머니
		Cocos2dManager.AddChild(배경, Cocos2dManager.MakeLabel(S.G.fn_컴머니스트링(레벨), CGSize.make(170, 20), CCLabel.TextAlignment.RIGHT, 20, ccColor3B.ccWHITE), 180, 94);
		
		사진.setTag(레벨);
		m_opponentList.add(사진);
		
		// The row's y offset is 128 times its index, e.g. index 3 sits at y 384.
		Cocos2dManager.AddChild(m_ListLayer, 배경, 0, 128*레벨);
	}
	
	/**
	 * Same layout as the open row but with the _2 portrait, a fixed zero label and a mark, and
	 * without the selection overlay or revival mark.
	 */
	public void fn_파산캐릭터(int 레벨) {
		CCSprite 배경 = CCSprite.sprite("stage/list_bg.png");
		CCSprite 사진 = CCSprite.sprite(String.format("stage/profile%d_2.png", 레벨+1));
		Cocos2dManager.AddChild(배경, 사진, 12, 6);
		
		Cocos2dManager.AddChild(배경, String.format("stage/name%d.png", 레벨+1), 138, 40);
		
		//보유머니
		Cocos2dManager.AddChild(배경, Cocos2dManager.MakeLabel("0냥", CGSize.make(170, 20), CCLabel.TextAlignment.RIGHT, 20, ccColor3B.ccWHITE), 180, 94);
		
		//파산 표시
		Cocos2dManager.AddChild(배경, "stage/mark_bankruptcy.png", 284, 12);
		
		사진.setTag(레벨);
		m_opponentList.add(사진);

		Cocos2dManager.AddChild(m_ListLayer, 배경, 0, 128*레벨);
	}
	
	/**
	 * Uses the _3 portrait and a fixed text label instead of a money amount; it adds no mark.
	 */
	public void fn_잠긴캐릭터(int 레벨) {
		CCSprite 배경 = CCSprite.sprite("stage/list_bg.png");
		CCSprite 사진 = CCSprite.sprite(String.format("stage/profile%d_3.png", 레벨+1));
		Cocos2dManager.AddChild(배경, 사진, 12, 6);
		
		Cocos2dManager.AddChild(배경, String.format("stage/name%d.png", 레벨+1), 138, 40);
		
		//보유머니
		Cocos2dManager.AddChild(배경, Cocos2dManager.MakeLabel("알수 없음", CGSize.make(170, 20), CCLabel.TextAlignment.RIGHT, 20, ccColor3B.ccWHITE), 180, 94);
		
		사진.setTag(레벨);
		m_opponentList.add(사진);
		
		Cocos2dManager.AddChild(m_ListLayer, 배경, 0, 128*레벨);
	}
	
	//----------------------------------------------------------------------------------------------------
	@Override
	public void onEnter() {
        super.onEnter();
        
        if ( S.G.m_b리뷰팝업 ) {
			AceHelper.m_bReview = true;
			Popup.Show(new Popup_ub9acubdf0(new PopupListener() {
				@Override
				public void onComplete(Popup_Base popup, int iButton) {
					// Only the YES button opens the browser; any other button just closes the
					// popup.
					if ( iButton == Popup.BUTTON_YES ) {
						S.U.CallWebBrowser("market://details?id=com.example.cardgame");
					}
				}
			}));
        }
        S.G.m_b리뷰팝업 = false;
	}

	@Override
	public void onKeyBack() {
		S.SceneManager.CallScene(3);
	}
	
	@Override
	public void onTouchDown(float x, float y) {
		super.onTouchDown(x, y);
		
		// The back button is tested first, and the early return makes sure only one sprite gets
		// the press effect per touch.
		if ( TouchDownCheck(m_spriteBack, x, y) ) {
			ButtonDownEffect(m_spriteBack, true);
			return;
		}
		
		for ( CCSprite sprite : m_opponentList ) {
			if ( TouchDownCheck(sprite, x, y) ) {
				ButtonDownEffect(sprite, true);
				return;
			}
		}
	}
	
	@Override
	public void onTouchUp(float x, float y) {
		super.onTouchUp(x, y);
		
		if ( TouchUpCheck(m_spriteBack, x, y) ) { onKeyBack(); return; }
		
		for ( CCSprite sprite : m_opponentList ) {
			// The first portrait that passes TouchUpCheck is handled, and the return at the end of
			// the loop body stops any further matches.
			if ( TouchUpCheck(sprite, x, y) == false ) continue;
			
			//----------------------------------------------------------------------------------------------------
			int 레벨 = sprite.getTag();
			
			if ( S.G.m_a대전체크[레벨] == 0 ) {
				// This confirmation appears only when S.G.m_b게임진행중 is set and a different row is
				// chosen. Its YES handler changes scene without assigning m_i대전레벨 or m_i컴레벨.
				if ( S.G.m_b게임진행중 && S.G.m_i대전레벨 != 레벨 ) {
					Popup.Show(new Popup_uc774uc5b4uc11cud558uae30(레벨, new PopupListener() {
						@Override
						public void onComplete(Popup_Base popup, int iButton) {
							if ( iButton == Popup.BUTTON_YES ) {
								S.SceneManager.CallScene(2);
							}
						}
					}));
				}
				
				else {
					// Both values are set to the chosen index before the scene change.
					S.G.m_i대전레벨 = 레벨;
					S.G.m_i컴레벨 = 레벨;
					S.SceneManager.CallScene(2);
				}
			}
			
			else if ( S.G.m_a대전체크[레벨] > 0 ) {
				// Both popups receive the one-based number, the same one used in the image names,
				// and a null listener.
				Popup.Show(new Popup_ud30cuc0b0ub808ubca8(레벨+1, null));
			}
			
			else {
				Popup.Show(new Popup_uc7a0uae34ub808ubca8(레벨+1, null));
			}
			
			//----------------------------------------------------------------------------------------------------
			return;
		}
	}
	
	//----------------------------------------------------------------------------------------------------
	// 현재 대전 레벨이 보이도록 리스트를 스크롤
	public void fn_레벨위치이동() {
		// Rows 0 to 2 leave the list at its built position. From index 3 on, the layer is shifted
		// up by (index − 2) × 128, e.g. index 5 gives LIST_Y − 384.
		if (S.G.m_i대전레벨 >= 3) {
			m_iDrawY = LIST_Y - (S.G.m_i대전레벨 - 2) * 128;
			// m_iPrevY keeps the unclamped value; only m_iDrawY goes through the bounds below.
			m_iPrevY = LIST_Y - (S.G.m_i대전레벨 - 2) * 128;
            if (m_iDrawY > LIST_Y)
                m_iDrawY = LIST_Y;
            // The lower bound stops the list from scrolling past its end inside the drag area.
            if (m_iDrawY < DRAG_Y + DRAG_HEIGHT - LIST_HEIGHT)
                m_iDrawY = DRAG_Y + DRAG_HEIGHT - LIST_HEIGHT;

			Cocos2dManager.SetPosition(this, m_ListLayer, LIST_X, m_iDrawY);
		}
	}
}

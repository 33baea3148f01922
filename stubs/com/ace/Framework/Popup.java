// Stand-in for the maker's framework (com.ace), which can't be had: the button codes and the way to open a popup.
package com.ace.Framework;

import com.ace.Manager.PopupManager;

public class Popup
{
	public static final int BUTTON_YES = 1, BUTTON_NO = 2;

	public static void Show(Popup_Base p)
	{
		PopupManager.GetInstance().Show(p);
	}
}

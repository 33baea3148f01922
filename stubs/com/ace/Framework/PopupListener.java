// Stand-in for the maker's framework (com.ace), which can't be had: called when a popup closes.
package com.ace.Framework;

public interface PopupListener
{
	void onComplete(Popup_Base popup, int iButton);
}

// Plain stand-in for the Tnk ad SDK's app-exit dialog: a dialog without an ad whose confirm runs the exit.
package com.tnkfactory.ad;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class TnkExitDialog
{
	public static void Show(Activity activity, final Runnable onExit)
	{
		new AlertDialog.Builder(activity)
			.setMessage("게임을 종료하시겠소?")
			.setPositiveButton("종료", new DialogInterface.OnClickListener() {
				@Override public void onClick(DialogInterface dialog, int which) { onExit.run(); }
			})
			.setNegativeButton("취소", null)
			.show();
	}
}

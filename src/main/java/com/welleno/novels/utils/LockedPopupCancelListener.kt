/*
 * Dismisses the locked popup on Cancel without calling any callback. If dismissing throws a
 * NullPointerException, it is logged.
 */
package com.welleno.novels.utils

import android.app.Dialog
import android.util.Log
import android.view.View

internal class LockedPopupCancelListener(
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        try {
            dialog.dismiss()
        } catch (e: NullPointerException) {
            Log.e("PopupClickException", e.toString())
        }
    }
}

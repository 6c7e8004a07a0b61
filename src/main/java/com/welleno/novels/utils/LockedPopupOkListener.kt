/*
 * Shared Ok handler for the alert and locked popups. It dismisses the dialog first, then calls
 * onBackPress if a callback was given, and logs a NullPointerException instead of letting it
 * propagate.
 */
package com.welleno.novels.utils

import android.app.Dialog
import android.util.Log
import android.view.View

internal class LockedPopupOkListener(
    private val dialog: Dialog,
    private val onClick: CustomPopups.OnClick?
) : View.OnClickListener {
    override fun onClick(v: View) {
        try {
            dialog.dismiss()
            onClick?.onBackPress()
        } catch (e: NullPointerException) {
            Log.e("PopupClickException", e.toString())
        }
    }
}

package com.welleno.novels.utils

import android.app.Dialog
import android.util.Log
import android.view.View

internal class AlertPopupOkListener(
    private val dialog: Dialog,
    private val onClick: CustomPopups.OnClick?
) : View.OnClickListener {
    /**
     * Closes the alert, then calls back if a callback was given.
     */
    override fun onClick(v: View) {
        try {
            dialog.dismiss()
            onClick?.onBackPress()
        } catch (e: NullPointerException) {
            Log.e("PopupClickException", e.toString())
        }
    }
}

/*
 * Click handler for the colour popup's Ok view that writes the binding's chosen colour to
 * preferences through the host activity's sp, then closes the dialog.
 */
package com.welleno.novels.utils

import android.app.Activity
import android.app.Dialog
import android.util.Log
import android.view.View

import com.welleno.novels.ui.base.BaseActivity
import com.welleno.novels.urdu.offline.databinding.LayoutColorPuopupBinding

internal class ColorPopupOkListener(
    private val binding: LayoutColorPuopupBinding,
    private val activity: Activity,
    private val dialog: Dialog,
    private val onClick: CustomPopups.OnClick?
) : View.OnClickListener {
    /**
     * Saves the chosen colour, closes the popup and calls back.
     */
    override fun onClick(v: View) {
        try {
            // If no colour was picked, color is null and !! throws; the catch only logs it, so the
            // dialog stays open and no callback runs.
            PrefManager.saveColor(binding.color!!, (activity as BaseActivity<*>).sp)
            dialog.dismiss()
            onClick?.onBackPress()
        } catch (e: NullPointerException) {
            Log.e("PopupClickException", e.toString())
        }
    }
}

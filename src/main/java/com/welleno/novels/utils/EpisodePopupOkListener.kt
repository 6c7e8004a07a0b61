package com.welleno.novels.utils

import android.app.Dialog
import android.util.Log
import android.view.View

import com.welleno.novels.urdu.offline.databinding.LayoutEpisodePuopupBinding

internal class EpisodePopupOkListener(
    private val binding: LayoutEpisodePuopupBinding,
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        try {
            val et = binding.etEpisode
            val text = et.text
            val user: String?
            user = text?.toString()
            // Empty input or 0 keeps the dialog open; e.g. "12" closes it, "" and "0" do not.
            if (user.isNullOrEmpty() || user.toInt() == 0) {
            } else
                dialog.dismiss()
        } catch (e: NullPointerException) {
            Log.e("PopupClickException", e.toString())
        }
    }
}

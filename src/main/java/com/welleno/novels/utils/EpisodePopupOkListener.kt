/*
 * Handles Ok on the episode popup by closing the dialog only when the typed episode is non-empty
 * and not zero. For example, "" or "0" keeps it showing, while "3" dismisses it.
 */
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
            val episode = binding.etEpisode.text?.toString()
            if (episode.isNullOrEmpty() || episode.toInt() == 0) {
            } else
                dialog.dismiss()
        } catch (e: NullPointerException) {
            Log.e("PopupClickException", e.toString())
        }
    }
}

/*
 * Click handler for the primary choice; setting the binding's color makes its next pass move the
 * check mark to the primary view.
 */
package com.welleno.novels.utils

import android.view.View

import com.welleno.novels.urdu.offline.databinding.LayoutColorPuopupBinding

internal class ColorPopupPrimaryListener(
    private val binding: LayoutColorPuopupBinding
) : View.OnClickListener {
    /**
     * Marks primary as the chosen colour; Ok saves it.
     */
    override fun onClick(v: View) {
        binding.color = Constants.Colors.primary
    }
}

/*
 * Builds and shows the app's modal dialogs: an alert with heading and message, a locked prompt
 * with Ok and Cancel, a color picker and an episode input. Each show method creates a fresh Dialog
 * on the given Activity and removes its title. It makes the window transparent, full width and
 * fade-animated, shows it, then wires click listeners from the separate listener classes to its
 * buttons. On the alert and locked paths, Ok receives the OnClick passed to the method and calls
 * onBackPress only after the dialog is dismissed.
 */
package com.welleno.novels.utils

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.welleno.novels.ui.base.BaseActivity
import com.welleno.novels.urdu.offline.R
import com.welleno.novels.urdu.offline.databinding.LayoutColorPuopupBinding
import com.welleno.novels.urdu.offline.databinding.LayoutEpisodePuopupBinding

import javax.inject.Inject

class CustomPopups @Inject constructor() {
    /**
     * Keeps the last non-null callback handed to any show method. A null argument leaves the
     * previous one in place.
     */
    private var onClick: OnClick? = null

// load onclick listener and show alert error popup
    fun showAlertPopup(
        title: String, message: String, activity: Activity, onClick: OnClick?
    ) {
        if (onClick != null) {
            this.onClick = onClick
        }
        val popupDialog = Dialog(activity)
        popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so back and outside taps do nothing and Ok is the only way to close it.
        popupDialog.setCancelable(false)
        popupDialog.setContentView(R.layout.layout_alert_puopup)
        // The transparent window background lets the layout's own shape show without the default
        // dialog frame.
        popupDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupDialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        popupDialog.window!!.setWindowAnimations(R.style.FadeInOutDialogAnimation)
        popupDialog.show()
        // Views are looked up after show(). They are found because setContentView ran earlier.
        val tvDetail = popupDialog.findViewById<TextView>(R.id.tvDetail)
        tvDetail.text = message
        val tvHeading = popupDialog.findViewById<TextView>(R.id.tvHeading)
        tvHeading.text = title
        val tvOk = popupDialog.findViewById<View>(R.id.tvOk)
        // The listener gets the method's onClick argument, not the stored field, so passing null
        // makes Ok only close the dialog.
        tvOk.setOnClickListener(LockedPopupOkListener(popupDialog, onClick))
    }

    // load onclick listener and show locked popup
    fun lockedPopup(activity: Activity, onClick: OnClick?) {
        if (onClick != null) {
            this.onClick = onClick
        }
        val popupDialog = Dialog(activity)
        popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so the user must press Ok or Cancel. Only Ok reaches the callback.
        popupDialog.setCancelable(false)
        popupDialog.setContentView(R.layout.layout_locked_puopup)
        popupDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupDialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        popupDialog.window!!.setWindowAnimations(R.style.FadeInOutDialogAnimation)
        popupDialog.show()
        val tvOk = popupDialog.findViewById<View>(R.id.tvOk)
        tvOk.setOnClickListener(LockedPopupOkListener(popupDialog, onClick))
        val tvCancel = popupDialog.findViewById<View>(R.id.tvCancel)
        tvCancel.setOnClickListener(LockedPopupCancelListener(popupDialog))
    }

    // load onclick listener and show color popup
    fun showColorPopup(activity: Activity, onClick: OnClick?) {
        if (onClick != null) {
            this.onClick = onClick
        }
        val popupDialog = Dialog(activity)
        popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        popupDialog.setCancelable(false)
        // Inflated without a parent so that the dialog owns the root view. It is set as content
        // just before show().
        val binding: LayoutColorPuopupBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity), R.layout.layout_color_puopup, null, false
        )
        popupDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupDialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        popupDialog.window!!.setWindowAnimations(R.style.FadeInOutDialogAnimation)
        popupDialog.setContentView(binding.root)
        popupDialog.show()
        // Requires the activity to be a BaseActivity, because its sp is read for the saved color.
        // Any other Activity makes this cast throw ClassCastException.
        val color = PrefManager.loadColor((activity as BaseActivity<*>).sp)
        // A saved value of "0" is shown as black. For example, "0" becomes "black", while "red"
        // passes through unchanged.
        binding.color = if (color == "0") Constants.Colors.black else color
        // All eight swatch listeners are given this one binding, so they share its state.
        binding.vBlack.setOnClickListener(ColorPopupBlackListener(binding))
        binding.vRed.setOnClickListener(ColorPopupRedListener(binding))
        binding.vGreen.setOnClickListener(ColorPopupGreenListener(binding))
        binding.vBlue.setOnClickListener(ColorPopupBlueListener(binding))
        binding.vOrange.setOnClickListener(ColorPopupOrangeListener(binding))
        binding.vPink.setOnClickListener(ColorPopupPinkListener(binding))
        binding.vYellow.setOnClickListener(ColorPopupYellowListener(binding))
        binding.vPrimary.setOnClickListener(ColorPopupPrimaryListener(binding))
        val tvOk = popupDialog.findViewById<View>(R.id.tvOk)
        // Ok is handed the binding, activity, dialog and callback together. It is the only
        // listener here that also holds the activity.
        tvOk.setOnClickListener(ColorPopupOkListener(binding, activity, popupDialog, onClick))
    }

    // load onclick listener and show episode popup
    fun showEpisodePopup(activity: Activity, onClick: OnClick?) {
        if (onClick != null) {
            this.onClick = onClick
        }
        val popupDialog = Dialog(activity)
        // There is no setCancelable(false) here. Unlike the other three popups, this dialog keeps
        // the default cancelable behaviour, so back can close it without an episode being entered.
        popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding: LayoutEpisodePuopupBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity), R.layout.layout_episode_puopup, null, false
        )
        popupDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupDialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        popupDialog.window!!.setWindowAnimations(R.style.FadeInOutDialogAnimation)
        popupDialog.setContentView(binding.root)
        popupDialog.show()
        val tvOk = popupDialog.findViewById<View>(R.id.tvOk)
        // This Ok listener gets no callback. Whether it closes depends only on the typed episode.
        tvOk.setOnClickListener(EpisodePopupOkListener(binding, popupDialog))
    }

    /**
     * The alert and locked Ok buttons call onBackPress after dismissing their dialog.
     */
    interface OnClick {
        fun onBackPress()
    }
}

/*
 * Subclasses supply only the layout; onCreate inflates it as the content view and keeps the typed
 * binding for their later use.
 */
package com.welleno.novels.ui.base

import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.welleno.novels.utils.CustomPopups
import com.welleno.novels.utils.ProgressHUD
import javax.inject.Inject

/**
 * Base of every screen: sets the data-bound layout of layoutId() as the content view. Hilt fills
 * the injected fields before onCreate.
 */
abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity() {
    @Inject
    lateinit var sp: SharedPreferences

    @Inject
    lateinit var customPopups: CustomPopups

    @Inject
    lateinit var progressHUD: ProgressHUD

    /**
     * Unset until onCreate runs; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: B

    /**
     * onCreate reads this before binding exists, so it must not use binding.
     */
    abstract fun layoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId())
    }
}

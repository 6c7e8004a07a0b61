/*
 * Connectivity check built on ConnectivityManager's active network info.
 */
package com.welleno.novels.utils

import android.content.Context
import android.net.ConnectivityManager

object Validation {
    /**
     * True while the device has a connected network.
     */
    @Suppress("DEPRECATION")
    fun checkInternet(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the value is null, which the == true comparison turns into false.
        return cm.activeNetworkInfo?.isConnected == true
    }
}

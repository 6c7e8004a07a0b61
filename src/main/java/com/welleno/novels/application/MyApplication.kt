/*
 * Publishes the running application through a companion field, which is set after super.onCreate
 * has run Hilt's injection.
 */
package com.welleno.novels.application

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class MyApplication : Hilt_MyApplication() {
    override fun onCreate() {
        super.onCreate()
        // Any read of application before this assignment throws.
        application = this
    }

    companion object {
        /**
         * Set when the process starts; the ad helper reads its context from here.
         */
        lateinit var application: MyApplication
    }
}

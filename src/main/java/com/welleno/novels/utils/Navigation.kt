/*
 * Helpers that build an explicit Intent for the target activity and optionally attach string or
 * int extras. Each passes the Intent to navigate, which starts it and finishes the caller when
 * asked.
 */
package com.welleno.novels.utils

import android.app.Activity
import android.content.Intent

/**
 * Starts the given activity; finish also closes the caller.
 */
fun navigateActivity(cls: Class<*>, activity: Activity, finish: Boolean) {
    navigate(Intent(activity, cls), activity, finish)
}

fun navigateActivityWithExtra(
    cls: Class<*>, activity: Activity, finish: Boolean, key: String, value: String
) {
    navigate(Intent(activity, cls).putExtra(key, value), activity, finish)
}

fun navigateActivityWithExtra(
    cls: Class<*>, activity: Activity, finish: Boolean,
    key: String, value: Int, key2: String, value2: String
) {
    navigate(Intent(activity, cls).putExtra(key, value).putExtra(key2, value2), activity, finish)
}

private fun navigate(intent: Intent, activity: Activity, finish: Boolean) {
    activity.startActivity(intent)
    // finish runs after startActivity, so the caller closes only once the new screen has been
    // requested.
    if (finish) activity.finish()
}

/*
 * Parses one NovelData object from a JSON file in the app's assets with Gson.
 */
package com.welleno.novels.utils

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.welleno.novels.services.dataModels.data.NovelData

object ReadJsonFromFile {
    /**
     * Reads a bundled novel from the assets; a missing or unreadable file gives null.
     */
    fun getData(fileName: String, context: Context): NovelData? {
        return try {
            // use closes the reader even when parsing throws, and the broad catch turns any
            // failure into a logged null.
            context.assets.open(fileName).bufferedReader().use {
                Gson().fromJson(it, NovelData::class.java)
            }
        } catch (e: Exception) {
            Log.e("ReadJsonFromFile", e.toString())
            null
        }
    }
}

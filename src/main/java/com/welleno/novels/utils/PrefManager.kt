/*
 * Stores and reads reader settings and novel data in SharedPreferences. Font size, colour and
 * flags are plain values, while the novel list with lock state and the last-read positions are
 * separate Gson-serialised JSON lists of Novels under their own keys. String reads default to "0",
 * which the list readers treat as nothing stored yet. Each list update loads and parses the whole
 * list, changes it in memory and writes it back as JSON. Writes use apply, so a later read in the
 * same process sees the new value even before it reaches disk.
 */
package com.welleno.novels.utils

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welleno.novels.services.dataModels.data.Novels

class PrefManager {
    companion object {
        fun savePreferences(key: String, value: String, sp: SharedPreferences) {
            val editor = sp.edit()
            editor.putString(key, value)
            editor.apply()
        }

        fun saveSize(value: Float, sp: SharedPreferences) {
            val editor = sp.edit()
            editor.putFloat(Constants.PreferenceKeys.size, value)
            editor.apply()
        }

        fun unLockNovel(name: String, sp: SharedPreferences) {
            val list = getNovels(sp)
            // When no novel has this name, nothing changes but the list is still written back.
            list.find { i -> i.name == name }?.isLocked = false
            saveNovels(list, sp)
        }

        fun saveNovels(value: ArrayList<Novels>, sp: SharedPreferences) {
            val json = Gson().toJson(value)
            savePreferences(Constants.PreferenceKeys.novelList, json, sp)
        }

        fun saveLastRead(lastRead: Novels, sp: SharedPreferences) {
            val gson = Gson()

            var list: ArrayList<Novels>

            val value = loadPreferences(Constants.PreferenceKeys.lastReading, sp)

            // Anything other than the "0" default is parsed as a JSON array of Novels.
            if (value != "0") {
                list = gson.fromJson(
                    value,
                    object : TypeToken<ArrayList<Novels>>() {}.type
                )

                val novel = list.find { it.name == lastRead.name }

                // The list keeps one entry per name. For example, stored [{A,5}] becomes [{A,9}]
                // when saving {A,9}, and becomes [{A,5},{B,2}] when saving {B,2}.
                if (novel == null) list.add(lastRead) else novel.lastRead = lastRead.lastRead
            } else {
                list = ArrayList()
                list.add(lastRead)
            }

            val json = gson.toJson(list)
            savePreferences(Constants.PreferenceKeys.lastReading, json, sp)
        }

        fun getNovels(sp: SharedPreferences): ArrayList<Novels> {
            val value = loadPreferences(Constants.PreferenceKeys.novelList, sp)
            // An unsaved list yields an empty ArrayList, so callers like unLockNovel can search it
            // safely.
            return if (value.equals("0")) {
                ArrayList()
            } else {
                val gson = Gson()
                val list: ArrayList<Novels> = gson.fromJson(
                    value,
                    object : TypeToken<ArrayList<Novels>>() {}.type
                )
                list
            }
        }

        fun getLastReading(name: String, sp: SharedPreferences): Int {
            val value = loadPreferences(Constants.PreferenceKeys.lastReading, sp)

            if (value.equals("0")) {
                return 0
            } else {
                val gson = Gson()
                val list: ArrayList<Novels> = gson.fromJson(
                    value,
                    object : TypeToken<ArrayList<Novels>>() {}.type
                )

                // Returns 0 both when no positions are stored and when this name has no entry.
                return list.find { novels ->
                    novels.name == name
                }?.lastRead ?: 0
            }
        }

        fun getSize(sp: SharedPreferences): Float {
            // Falls back to 60 when no size has been saved.
            return sp.getFloat(Constants.PreferenceKeys.size, 60f)
        }

        fun saveColor(value: String, sp: SharedPreferences) {
            val editor = sp.edit()
            editor.putString(Constants.PreferenceKeys.color, value)
            editor.apply()
        }

        fun saveBooleanPreferences(key: String, value: Boolean, sp: SharedPreferences) {
            val editor = sp.edit()
            editor.putBoolean(key, value)
            editor.apply()
        }

        // "0" marks a value that has not been stored yet
        fun loadPreferences(key: String, sp: SharedPreferences): String? {
            return sp.getString(key, "0")
        }

        fun loadColor(sp: SharedPreferences): String? {
            // Uses the same "0" default as loadPreferences.
            return sp.getString(Constants.PreferenceKeys.color, "0")
        }

        fun loadBooleanPreferences(sp: SharedPreferences, key: String): Boolean {
            return sp.getBoolean(key, false)
        }

        fun removePrefrence(sp: SharedPreferences, key: String) {
            val editor = sp.edit()
            editor.remove(key)
            editor.apply()
        }
    }
}

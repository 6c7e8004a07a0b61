/*
 * Holds the fixed strings the app looks up by name: preference keys, theme mode values, JSON file
 * names, color names and a base address, plus an enum of ten novels. Each group is a nested object
 * with String properties, so callers write paths like Constants.Colors.black.
 */
package com.welleno.novels.utils

object Constants {
    object PreferenceKeys {
        var novelData: String = "novelData"
        var volume: String = "volume"
        /**
         * The stored key string differs from the property name. Renaming the property is harmless,
         * but changing the string would stop earlier saved values from being found.
         */
        var themeMode: String = "mode"
        var lastReading: String = "lastReading"
        var color: String = "color"
        var position: String = "position"
        var size: String = "size"
        var novelList: String = "novelList"
        var novelName: String = "novelName"
    }

    object ThemeMode {
        var dark: String = "dark"
        var light: String = "light"
    }

    /**
     * There are ten file names, the same count as the Novels entries below. The two lists are in
     * different orders, though, and nothing here links one to the other.
     */
    object JsonFileName {
        var aposg: String = "apairofschoolgirls.json"
        var afl: String = "allforlove.json"
        var arwv: String = "aroomwithaview.json"
        var batb: String = "beautyandthebeast.json"
        var bwow: String = "bywitofwoman.json"
        var sm: String = "smiles.json"
        var tah: String = "theafterhouse.json"
        var tand: String = "theapartmentnextdoor.json"
        var thatc: String = "thehouseofathousandcandles.json"
        var tu: String = "theunveiling.json"
    }

    object Colors {
        var red: String = "red"
        /**
         * showColorPopup falls back to this value when the saved color reads as "0".
         */
        var black: String = "black"
        var blue: String = "blue"
        var pink: String = "pink"
        var yellow: String = "yellow"
        var primary: String = "primary"
        var orange: String = "orange"
        var green: String = "green"
    }

    enum class Novels {
        ALL_FOR_LOVE, A_PAIR_OF_SCHOOL_GIRLS, A_ROOM_WITH_A_VIEW, BEAUTY_AND_THE_BEAST, BY_WIT_OF_WOMEN, SMILES, THE_AFTER_HOUSE, THE_APARTMENT_NEXT_DOOR, THE_HOUSE_OF_THOUSAND_CANDLES, THE_UNVEILING
    }

    var baseUrl = "https://novels-app.example"
}

package com.welleno.novels.services.dataModels.data

/**
 * A bundled novel file: image is "drawable/<name>" and data holds the pages in order.
 */
data class NovelData(
    var title: String = "",
    var author: String = "",
    var image: String = "",
    var data: ArrayList<String> = ArrayList()
)

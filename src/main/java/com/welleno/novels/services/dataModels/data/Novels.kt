package com.welleno.novels.services.dataModels.data

/**
 * One novel of the list, stored with Gson. name is the display title in the list and the novel key
 * (nameCap) in the last-read entries; image is a drawable id.
 */
data class Novels(
    var name: String,
    var nameCap: String,
    var author: String,
    var image: Int,
    var isLocked: Boolean,
    var lastRead: Int = 0
)

/*
 * Holds one gallery entry with its image, counts, string timestamps and an optional icon.
 */
package com.evratix.thinksnsplus.data.beans.knowledge.detail

import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.Icon

/**
 * Only icon is nullable with a default, so it can be left out when constructing.
 */
data class MusicScoreGallery(
    val category_id: Int,
    val content: String,
    val created_at: String,
    val creator_id: Int,
    val id: Int,
    val image: Image,
    val likes_count: Int,
    val title: String,
    val updated_at: String,
    val views_count: Int,
    val icon: Icon?=null
)

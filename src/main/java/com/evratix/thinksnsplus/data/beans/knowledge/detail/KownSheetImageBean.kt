/*
 * Holds mutable Category and MusicScoreGallery lists that callers can change in place.
 */
package com.evratix.thinksnsplus.data.beans.knowledge.detail

data class KownSheetImageBean(
    val categories: MutableList<Category>,
    val music_score_gallery: MutableList<MusicScoreGallery>
)

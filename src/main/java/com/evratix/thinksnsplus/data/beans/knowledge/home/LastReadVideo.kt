/*
 * Serializable pair of a title and a Video; title is var, so equality can change after
 * construction.
 */
package com.evratix.thinksnsplus.data.beans.knowledge.home

import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.Video

import java.io.Serializable

data class LastReadVideo(
    var title: String,
    val video: Video
): Serializable

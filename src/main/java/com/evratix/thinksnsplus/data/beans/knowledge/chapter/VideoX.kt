/*
 * Immutable record of a media file's MIME type, byte size, URL, node and vendor strings.
 */
package com.evratix.thinksnsplus.data.beans.knowledge.chapter

data class VideoX(
    val mime: String,
    val node: String,
    val size: Int,
    val url: String,
    val vendor: String
)

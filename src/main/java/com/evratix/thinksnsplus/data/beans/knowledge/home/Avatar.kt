/*
 * Image metadata: URL, MIME type, size, storage node and vendor, plus a DimensionXXX.
 */
package com.evratix.thinksnsplus.data.beans.knowledge.home

data class Avatar(
    val dimension: DimensionXXX,
    val mime: String,
    val node: String,
    val size: Int,
    val url: String,
    val vendor: String
)

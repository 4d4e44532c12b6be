/*
 * Image record pairing a Dimension with MIME, size, URL, node and vendor fields.
 */
package com.evratix.thinksnsplus.data.beans.knowledge.detail

data class Image(
    val dimension: Dimension,
    val mime: String,
    val node: String,
    val size: Int,
    val url: String,
    val vendor: String
)

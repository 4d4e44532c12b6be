/*
 * Image file metadata: a Dimension plus URL, mime type and size.
 */
package com.evratix.thinksnsplus.data.beans.knowledge.other

data class Cover(
        val dimension: Dimension,
        val mime: String,
        val node: String,
        val size: Int,
        val url: String,
        val vendor: String
)

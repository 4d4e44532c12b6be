/*
 * Immutable icon record that pairs a Dimension with its size, url and descriptive strings.
 */
package com.evratix.thinksnsplus.data.beans.knowledge.home

data class Icon(
    val dimension: Dimension,
    val mime: String,
    val node: String,
    val size: Int,
    val url: String,
    val vendor: String
)

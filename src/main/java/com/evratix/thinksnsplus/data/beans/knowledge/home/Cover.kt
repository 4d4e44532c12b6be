/*
 * Cover file record pairing DimensionX measurements with MIME type, size and URL.
 */
package com.evratix.thinksnsplus.data.beans.knowledge.home

data class Cover(val dimension: DimensionX, val mime: String, val node: String, val size: Int, val url: String, val vendor: String)

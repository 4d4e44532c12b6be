/*
 * Same fields as Cover, but its measurements are typed as DimensionXXXX.
 */
package com.evratix.thinksnsplus.data.beans.knowledge.home

data class CoverXX(val dimension: DimensionXXXX, val mime: String, val node: String, val size: Int, val url: String, val vendor: String)

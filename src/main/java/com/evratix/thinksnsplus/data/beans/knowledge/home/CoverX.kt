/*
 * Same fields as Cover, but its measurements are typed as DimensionXX.
 */
package com.evratix.thinksnsplus.data.beans.knowledge.home

data class CoverX(val dimension: DimensionXX, val mime: String, val node: String, val size: Int, val url: String, val vendor: String)

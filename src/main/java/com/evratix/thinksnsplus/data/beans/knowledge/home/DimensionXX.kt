/*
 * Height and width pair that CoverX uses for its dimension field.
 */
package com.evratix.thinksnsplus.data.beans.knowledge.home

data class DimensionXX(val height: Int, val width: Int)

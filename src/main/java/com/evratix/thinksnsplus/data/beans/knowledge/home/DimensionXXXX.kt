/*
 * Immutable pair of integer height and width, compared by value on both fields.
 */
package com.evratix.thinksnsplus.data.beans.knowledge.home

data class DimensionXXXX(
    val height: Int,
    val width: Int
)

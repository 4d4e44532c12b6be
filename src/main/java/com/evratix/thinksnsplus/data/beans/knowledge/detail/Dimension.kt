/*
 * Pairs an integer height and width; Image below holds one.
 */
package com.evratix.thinksnsplus.data.beans.knowledge.detail

data class Dimension(
    val height: Int,
    val width: Int
)

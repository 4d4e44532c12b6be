/*
 * Immutable integer height and width pair; neither value is range-checked.
 */
package com.evratix.thinksnsplus.data.beans.knowledge.home

data class Dimension(val height: Int, val width: Int)

/*
 * Height and width pair, with the same shape as Dimension but a distinct type.
 */
package com.evratix.thinksnsplus.data.beans.knowledge.home

data class DimensionXXX(val height: Int, val width: Int)

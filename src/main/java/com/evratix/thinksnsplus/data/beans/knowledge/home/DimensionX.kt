/*
 * Height and width pair that Cover uses for its dimension field.
 */
package com.evratix.thinksnsplus.data.beans.knowledge.home

data class DimensionX(val height: Int, val width: Int)

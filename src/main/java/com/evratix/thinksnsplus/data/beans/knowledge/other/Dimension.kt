/*
 * Height and width pair that Cover uses to give an image's size.
 */
package com.evratix.thinksnsplus.data.beans.knowledge.other

data class Dimension(
        val height: Int,
        val width: Int
)

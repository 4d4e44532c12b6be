/*
 * Banner entry with image, title, background color string, link URL and type string.
 */
package com.evratix.thinksnsplus.data.beans.knowledge.home

data class Banner(
    val bg_color: String,
    val id: Int,
    val image: String,
    val title: String,
    val type: String,
    val url: String
)

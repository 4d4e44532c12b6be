/*
 * Immutable entry of three strings; value equality compares key, title and type.
 */
package com.evratix.thinksnsplus.data.beans.knowledge.home

data class Nav(
    val key: String,
    val title: String,
    val type: String
)

/*
 * Pairs a required Query with non-null title and type strings.
 */
package com.evratix.thinksnsplus.data.beans.knowledge.other

data class Tag(
    val query: Query,
    val title: String,
    val type: String
)

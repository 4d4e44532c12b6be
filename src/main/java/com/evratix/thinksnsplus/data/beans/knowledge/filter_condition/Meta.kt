/*
 * Carries page numbers, item range and totals; per_page is a String while the other counts are
 * Int.
 */
package com.evratix.thinksnsplus.data.beans.knowledge.filter_condition

data class Meta(
    val current_page: Int,
    val from: Int,
    val last_page: Int,
    val path: String,
    val per_page: String,
    val to: Int,
    val total: Int
)

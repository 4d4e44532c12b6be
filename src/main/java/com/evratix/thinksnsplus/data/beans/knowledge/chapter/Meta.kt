/*
 * Plain holder of paging numbers: current and last page, page size, item range, total and path.
 */
package com.evratix.thinksnsplus.data.beans.knowledge.chapter

data class Meta(
        val current_page: Int,
        val from: Int,
        val last_page: Int,
        val path: String,
        val per_page: Int,
        val to: Int,
        val total: Int
)

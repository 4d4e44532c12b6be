/*
 * Holds three ids as strings, each nullable; Tag carries one as its query.
 */
package com.evratix.thinksnsplus.data.beans.knowledge.other

data class Query(
    val author_id: String?,
    val instrument_id: String?,
    val knowledge_id: String?
)

/*
 * Holds five optional string fields, all defaulting to null, so callers can pass just the named
 * arguments they need.
 */
package com.evratix.thinksnsplus.data.beans.knowledge.other

data class QueryX(
    val author_id: String? = null,
    val limit: String? = null,
    val rand: String? = null,
    val instrument: String? = null,
    val type: String? = null
)

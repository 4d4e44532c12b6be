/*
 * Holds pagination link fields; prev and next are untyped and nullable.
 */
package com.evratix.thinksnsplus.data.beans.knowledge.chapter

data class Links(
        val first: String,
        val last: String,
        val prev: Any?,
        val next: Any?
)

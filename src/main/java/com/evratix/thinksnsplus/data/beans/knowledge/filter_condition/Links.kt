/*
 * Holds page URLs as strings, while prev is typed Any and needs a type check before use.
 */
package com.evratix.thinksnsplus.data.beans.knowledge.filter_condition

data class Links(
    val first: String,
    val last: String,
    val next: String,
    val prev: Any
)

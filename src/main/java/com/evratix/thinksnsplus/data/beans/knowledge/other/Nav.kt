/*
 * Navigation entry pairing a title with a path and a QueryX query.
 */
package com.evratix.thinksnsplus.data.beans.knowledge.other

data class Nav(
        val path: String,
        val query: QueryX,
        val title: String
)

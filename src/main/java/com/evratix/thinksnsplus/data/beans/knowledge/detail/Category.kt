/*
 * Immutable category record; only icon is nullable and defaults to null, so it may be omitted.
 */
package com.evratix.thinksnsplus.data.beans.knowledge.detail

import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.Icon

data class Category(
    val created_at: String,
    val id: Int,
    val item_count: Int,
    val name: String,
    val sort: Int,
    val updated_at: String,
        val icon: Icon? =null
)

/*
 * Author record holding a numeric id, a name and an Avatar image record.
 */
package com.evratix.thinksnsplus.data.beans.knowledge.home

data class Author(
    val avatar: Avatar,
    val id: Int,
    val name: String
)

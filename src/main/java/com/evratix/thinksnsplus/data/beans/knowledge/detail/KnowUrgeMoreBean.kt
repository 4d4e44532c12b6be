/*
 * Holds two integers: a last chapter id and an update status code.
 */
package com.evratix.thinksnsplus.data.beans.knowledge.detail

data class KnowUrgeMoreBean(
    val last_chapter_id: Int,
    val update_status: Int
)

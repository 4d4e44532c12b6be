package com.evratix.thinksnsplus.data.beans.knowledge.home

import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean

import java.io.Serializable

/**
 * Java serialization writes every field, so DrarolioBean and LastReadVideo must also be
 * Serializable or writing throws.
 */
data class LastReadChapter(
    val created_at: String,
    val id: Int,
    val knowledge: DrarolioBean,
    val knowledge_id: Int,
    val published: Boolean,
    val sequence: Int,
    val title: String,
    val updated_at: String,
    val views_count: Int,
    val last_read_video: LastReadVideo
):Serializable

/*
 * Immutable holder for one chapter: its price, payment and publish flags, free content and video,
 * parent knowledge bean and its list of Video entries.
 */
package com.evratix.thinksnsplus.data.beans.knowledge.chapter

import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean

/**
 * Every field except payment_method is non-null; videos is the only list whose contents can
 * change.
 */
data class KownChapterList(
    val created_at: String,
    val expense_types: List<String>,
    val free_content: String,
    val free_video: FreeVideo,
    val has_order: Boolean,
    val has_paid_content: Boolean,
    val id: Int,
    val knowledge: DrarolioBean,
    val knowledge_id: Int,
    val payment_method: String?,
    val price: Int,
    val published: Boolean,
    val score: Int,
    val sequence: Int,
    val title: String,
    val updated_at: String,
    val videos: MutableList<Video>,
    val views_count: Int,

    val isSHow :Boolean
)

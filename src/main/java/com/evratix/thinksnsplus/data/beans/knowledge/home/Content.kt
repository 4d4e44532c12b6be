/*
 * Bundles the banner, category, knowledge and teacher-knowledge lists with a last-read chapter.
 */
package com.evratix.thinksnsplus.data.beans.knowledge.home

import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean

/**
 * Only last_read_chapter may be null; every list is required.
 */
data class Content(val banners: List<Banner>, val categories: List<Category>, val knowledge_list: List<DrarolioBean>
, val last_read_chapter: LastReadChapter?, val teacher_knowledge_list: List<TeacherKnowledge>)

/*
 * Pairs one Author with a read-only list of DrarolioBean items.
 */
package com.evratix.thinksnsplus.data.beans.knowledge.home

import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean

data class TeacherKnowledge(
    val author: Author,
    val knowledge_list: List<DrarolioBean>
)

/*
 * Groups a list of DynamicDetailBean entries with a Links and a Meta object in one immutable
 * holder.
 */
package com.evratix.thinksnsplus.data.beans.knowledge.comment

import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.data.beans.knowledge.chapter.Links
import com.evratix.thinksnsplus.data.beans.knowledge.chapter.Meta

data class DrarolioCommentBean(
        val links: Links,
        val data: List<DynamicDetailBean>,
        val meta: Meta
)

/*
 * Wraps one page of DrarolioBean results with its paging links and page metadata.
 */
package com.evratix.thinksnsplus.data.beans.knowledge.filter_condition

import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean

data class FilterDataBean(
    val data: List<DrarolioBean>,
    val links: Links,
    val meta: Meta
)

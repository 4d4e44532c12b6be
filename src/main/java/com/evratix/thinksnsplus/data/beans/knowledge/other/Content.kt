package com.evratix.thinksnsplus.data.beans.knowledge.other

import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean

/**
 * Holds the info block plus three lists; knowledge entries reuse DrarolioBean.
 */
data class Content(
        val info: Info,
        val knowledge_list: List<DrarolioBean>,
        val navs: List<Nav>,
        val product_list: List<Product>
)

/*
 * Holds two non-null DrarolioBean lists, group_list and top_list, each var; having none means an
 * empty list, not null.
 */
package com.evratix.thinksnsplus.data.beans.knowledge.search_kown

import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean

data class SearchKownBean(
        var group_list: List<DrarolioBean>,
        var top_list: List<DrarolioBean>
)

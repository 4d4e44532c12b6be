/*
 * Pairs an author that may be null with a non-null list of DrarolioBean entries; both are var, so
 * either can be replaced after construction.
 */
package com.evratix.thinksnsplus.data.beans.knowledge.search_kown

import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean

data class Group(
        var author: UserInfoBean?,
        var list: List<DrarolioBean>
)

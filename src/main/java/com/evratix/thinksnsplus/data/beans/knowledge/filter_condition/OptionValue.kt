/*
 * One filter option pairing a fixed title with a changeable, nullable value and tag id.
 */
package com.evratix.thinksnsplus.data.beans.knowledge.filter_condition

data class OptionValue(
    val title: String,
    var value: String?,
    var tag_id: String? = null
)

/*
 * Describes one filter group: a title, a type string and its option values.
 */
package com.evratix.thinksnsplus.data.beans.knowledge.filter_condition

data class FilterConditionBean(
    val option_values: List<OptionValue>,
    val title: String,
    val type: String
)

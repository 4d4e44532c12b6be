/*
 * Category record with name, alias, Icon, sort value and knowledge counts by state; timestamps
 * stay raw strings.
 */
package com.evratix.thinksnsplus.data.beans.knowledge.home

data class Category(
    val alias: String,
    val created_at: String,
    val icon: Icon,
    val id: Int,
    val knowledge_count: Int,
    val level: Any,
    val name: String,
    val published_count: Int,
    val sort: Int,
    val trashed_count: Int,
    val unpublished_count: Int,
    val updated_at: String
)

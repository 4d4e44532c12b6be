/*
 * Groups one Content with a read-only, ordered list of Nav entries.
 */
package com.evratix.thinksnsplus.data.beans.knowledge.home

data class KownHomeBean(
    val content: Content,
    val navs: List<Nav>
)

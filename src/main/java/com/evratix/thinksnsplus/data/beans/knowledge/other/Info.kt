/*
 * Header block of a Content: title, body text, image and Tag list.
 */
package com.evratix.thinksnsplus.data.beans.knowledge.other

data class Info(
        val image: String,
        val tags: List<Tag>,
        val title: String,
        val content: String
)

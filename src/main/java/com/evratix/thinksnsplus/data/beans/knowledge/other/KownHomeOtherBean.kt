/*
 * Wraps one Content together with its key, title and type strings.
 */
package com.evratix.thinksnsplus.data.beans.knowledge.other

data class KownHomeOtherBean(
        val content: Content,
        val key: String,
        val title: String,
        val type: String
)

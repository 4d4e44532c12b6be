/*
 * Product entry held in Content.product_list; its image is a full Cover record, not a URL string.
 */
package com.evratix.thinksnsplus.data.beans.knowledge.other

data class Product(
        val link: String,
        val name: String,
        val id: Int,
        val image: Cover,
        val content: String,
        val sort: Int,
        val user_id: Int,
        val status: Int
)

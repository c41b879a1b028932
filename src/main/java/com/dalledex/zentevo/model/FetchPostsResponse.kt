/*
 * Holds one page of posts. publishes has no annotation, so its JSON key matches the property name.
 */
package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName as b_2

data class FetchPostsResponse(
        val publishes: List<PostResponse>,
        @b_2("next_page_exists")
        val hasNext: Boolean,
        @b_2("next_url")
        val nextUrl: String?
)

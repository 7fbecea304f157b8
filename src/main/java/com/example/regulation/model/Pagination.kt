/*
 * Gives one result page's position, page size, item range and total count.
 */
package com.example.regulation.model

data class Pagination(
    val current_page: Int,
    val from: Int,
    val last_page: Int,
    val per_page: Int,
    val to: Int,
    val total: Int
)

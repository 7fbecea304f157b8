/*
 * Pairs a category's numeric id with its name.
 */
package com.example.regulation.model

data class Category(
    val category_id: Int,
    val name: String
)

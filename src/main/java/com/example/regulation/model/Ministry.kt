/*
 * Pairs a ministry's numeric id with its name.
 */
package com.example.regulation.model

data class Ministry(
    val ministry_id: Int,
    val name: String
)

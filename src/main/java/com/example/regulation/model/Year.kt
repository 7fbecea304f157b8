/*
 * Pairs a regulation year value with its own numeric id.
 */
package com.example.regulation.model

data class Year(
    val Regulation_Year: Int,
    val id: Int
)

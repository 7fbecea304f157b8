/*
 * Groups lists of categories, ministries and years into one value.
 */
package com.example.regulation.model

data class RegulationFiller(
    val categorys: List<Category>,
    val ministrys: List<Ministry>,
    val years: List<Year>
)

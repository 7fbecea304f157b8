/*
 * Pairs one page of regulation records with its pagination details.
 */
package com.example.regulation.model

data class RegulationModel(
    val data: List<DataBody>,
    val pagination: Pagination
)

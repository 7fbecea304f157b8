/*
 * Holds one regulation record: id, title, year, category, ministry and file name.
 */
package com.example.regulation.model

data class DataBody(
    val Category_Name: String,
    val ID: Int,
    val Ministry_Name: String,
    val Regulation_File_Name: String,
    val Regulation_Year: Int,
    val Title: String
)

/*
 * Declares the three Retrofit calls the repository makes: the paged, filtered regulation list, the
 * filter choices, and a file fetched by name as a raw body.
 */
package com.example.regulation.data.api

import com.example.regulation.model.RegulationFiller
import com.example.regulation.model.RegulationModel
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The web API's requests. A null parameter is left out of the request.
 */
interface RegulationService {

    @GET("api/regulations")
    fun getRegulations(
        @Query("search") search: String?,
        @Query("ministry_id") ministryId: Int?,
        @Query("category_id") categoryId: Int?,
        @Query("year") year: Int?,
        @Query("page") page: Int?
    ): Call<RegulationModel>

    @GET("api/filters")
    fun getFiller(): Call<RegulationFiller>

    /**
     * The name fills the path segment, so file2.pdf is fetched from api/files/file2.pdf.
     */
    @GET("api/files/{fileName}")
    fun getPdfFile(@Path("fileName") fileName: String): Call<ResponseBody>
}

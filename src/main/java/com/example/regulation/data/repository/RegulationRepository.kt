/*
 * Sends the web API requests through Retrofit with Gson and reports each one to the
 * RegulationView. showLoading runs when a call is queued. Then hideLoading runs, followed by
 * exactly one of the result, onResponseError or onFailure. Answers come back on OkHttp threads and
 * are posted to the main looper before any view method runs.
 */
package com.example.regulation.data.repository

import android.content.Context
import android.os.Handler
import com.example.regulation.data.api.RegulationService
import com.example.regulation.data.view.RegulationView
import com.example.regulation.model.RegulationFiller
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Asks the web API and hands each answer to the view on the main thread. The API's address is the
 * system property regulation.api.url, read when the repository is created.
 */
class RegulationRepository(context: Context, private val view: RegulationView) {

    private val mainHandler = Handler(context.mainLooper)

    /**
     * Retrofit requires the base URL to end in a slash; relative paths such as api/regulations are
     * resolved against it.
     */
    private val service: RegulationService = Retrofit.Builder()
        .baseUrl(System.getProperty("regulation.api.url") ?: "http://localhost:8080/")
        .addConverterFactory(GsonConverterFactory.create())
        .callbackExecutor { mainHandler.post(it) }
        .build()
        .create(RegulationService::class.java)

    fun getListRegulation() {
        getListRegulationMore(null, null, null, null, 1, false, false)
    }

    /**
     * An empty search text is not sent, so a search with nothing set asks for every regulation.
     */
    fun getListRegulationMore(
        search: String?,
        ministryId: Int?,
        categoryId: Int?,
        year: Int?,
        page: Int?,
        isSearch: Boolean,
        addMore: Boolean
    ) {
        view.showLoading(addMore)
        // For example ("", null, 8, null, 2) sends api/regulations?category_id=8&page=2.
        service.getRegulations(search?.ifEmpty { null }, ministryId, categoryId, year, page)
            .enqueue(callback(addMore) { view.getListRegulation(it, addMore, isSearch) })
    }

    fun getFiller(onResult: (RegulationFiller) -> Unit) {
        view.showLoading(false)
        // The filters go to the caller's lambda, while errors still go to the view.
        service.getFiller().enqueue(callback(false, onResult))
    }

    fun getPdfFile(fileName: String) {
        view.showLoading(false)
        service.getPdfFile(fileName).enqueue(callback(false) { view.getPdfFile(it) })
    }

    /**
     * isScroll reaches hideLoading with the same value that showLoading got for that request.
     */
    private fun <T> callback(isScroll: Boolean, onResult: (T) -> Unit) = object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            view.hideLoading(isScroll)
            val body = response.body()
            // A success with a null body also counts as an error. The message is the HTTP reason
            // phrase, such as "Server Error" for a 500.
            if (response.isSuccessful && body != null) onResult(body)
            else view.onResponseError(response.message())
        }

        // This covers connection failures and bodies the converter cannot read.
        override fun onFailure(call: Call<T>, t: Throwable) {
            view.hideLoading(isScroll)
            view.onFailure(t)
        }
    }
}

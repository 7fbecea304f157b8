/*
 * Checks that a 500 answer to a load-more request reaches the view as showLoading, hideLoading and
 * onResponseError, in that order. addMore true is passed as isScroll, the HTTP reason phrase is
 * the message, and getListRegulation is not called.
 */
package com.example.regulation

import com.example.regulation.data.repository.RegulationRepository
import com.example.regulation.data.view.RegulationView
import com.example.regulation.model.RegulationModel
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RegulationRepositoryTest {
    @get:Rule
    val api = ApiServer()

    @Test
    fun anHttpErrorAnswerGoesToOnResponseErrorNotToTheList() {
        api.server.enqueue(MockResponse().setResponseCode(500))
        val calls = mutableListOf<String>()
        // Records each call as a line of text, so the order can be compared as one list.
        val view = object : RegulationView {
            override fun showLoading(isScroll: Boolean) { calls += "showLoading $isScroll" }
            override fun hideLoading(isScroll: Boolean) { calls += "hideLoading $isScroll" }
            override fun onResponseError(error: String) { calls += "onResponseError $error" }
            override fun getListRegulation(regulation: RegulationModel, addMore: Boolean, isSearch: Boolean) {
                calls += "getListRegulation"
            }
        }
        RegulationRepository(RuntimeEnvironment.getApplication(), view)
            .getListRegulationMore(null, null, null, null, 2, false, true)
        // Three entries make up the whole sequence; waiting on the count lets the answer come back
        // through the main looper.
        idleUntil { calls.size == 3 }
        assertEquals(listOf("showLoading true", "hideLoading true", "onResponseError Server Error"), calls)
    }
}

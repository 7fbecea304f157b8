package com.example.regulation

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.rules.ExternalResource

/** A MockWebServer on localhost that the app is pointed at during the test. */
class ApiServer : ExternalResource() {
    val server = MockWebServer()

    override fun before() {
        server.start()
        System.setProperty("regulation.api.url", server.url("/").toString())
    }

    override fun after() = server.shutdown()
}

/** The web API's JSON answers, made for the tests. */
object Api {
    /** Rows first until first + count - 1 of a list of total rows, 10 a page. */
    fun page(first: Int, count: Int, total: Int): MockResponse {
        val rows = (first until first + count).joinToString(",") {
            """{"ID":$it,"Title":"Title $it","Category_Name":"Category $it","Ministry_Name":"Ministry $it",""" +
                """"Regulation_Year":${2000 + it},"Regulation_File_Name":"file$it.pdf"}"""
        }
        val to = if (count == 0) 0 else first + count - 1
        return MockResponse().setBody(
            """{"data":[$rows],"pagination":{"current_page":${(first + 9) / 10},"from":${if (count == 0) 0 else first},""" +
                """"last_page":${maxOf(1, (total + 9) / 10)},"per_page":10,"to":$to,"total":$total}}"""
        )
    }

    val filler: MockResponse = MockResponse().setBody(
        """{"categorys":[{"category_id":7,"name":"Law"},{"category_id":8,"name":"Prakas"}],""" +
            """"ministrys":[{"ministry_id":4,"name":"Health"},{"ministry_id":5,"name":"Commerce"}],""" +
            """"years":[{"Regulation_Year":2020,"id":11},{"Regulation_Year":2021,"id":12}]}"""
    )
}

/*
 * Drives MainActivity under Robolectric against ApiServer's MockWebServer, whose JSON answers come
 * from Api. It covers the first page, paging on scroll, the search sheet, opening a row's PDF and
 * the error dialogs. Each test queues answers in the order the app will ask for them, starts the
 * activity, and waits with idleUntil, because answers reach the views only through the main
 * looper. takeRequest returns requests in the order they were made, so earlier requests are taken
 * off before the one being checked.
 */
package com.example.regulation

import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obverio.regulation.R
import com.example.regulation.ui.activity.ViewPdfActivity
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val api = ApiServer()
    private val server get() = api.server

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private val MainActivity.list get() = findViewById<RecyclerView>(R.id.recyclerView)
    private val MainActivity.emptyText get() = findViewById<TextView>(R.id.tvEmptyList)

    /**
     * Returns the texts of the four row views at a position; the holder must already be laid out,
     * or the !! throws.
     */
    private fun MainActivity.row(position: Int): List<CharSequence> {
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        return listOf(R.id.tvTitle, R.id.tvCategoryName, R.id.tvMinistryName, R.id.tvYear)
            .map { row.findViewById<TextView>(it).text }
    }

    /**
     * Waits for a showing dialog other than after, so a second search sheet is not mistaken for
     * the first one while the first is still the latest.
     */
    private fun waitForDialog(after: Dialog? = null): Dialog {
        idleUntil { ShadowDialog.getLatestDialog().let { it != after && it?.isShowing == true } }
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun showsPageOneAndTheEmptyTextForAnEmptyPage() {
        server.enqueue(Api.page(1, 10, 35))
        val main = start()
        idleUntil { main.list.adapter != null }
        // The first load sends only page=1, because every null filter is left out.
        assertEquals("/api/regulations?page=1", server.takeRequest().path)
        assertEquals(10, main.list.adapter!!.itemCount)
        assertEquals(listOf("Title 1", "Category 1", "Ministry 1", "2001"), main.row(0))
        assertEquals(View.GONE, main.emptyText.visibility)

        // An empty data list with total 0: the activity hides the list container and shows the
        // empty text.
        server.enqueue(Api.page(0, 0, 0))
        val empty = start()
        idleUntil { empty.emptyText.visibility == View.VISIBLE }
        assertEquals(View.GONE, empty.findViewById<View>(R.id.linearLayout).visibility)
    }

    @Test
    fun scrollingToTheEndLoadsEachNextPageUntilTheLast() {
        // 35 rows at 10 a page: three pages of 10, then 5 rows from row 31, for 4 requests in all.
        server.enqueue(Api.page(1, 10, 35))
        listOf(11, 21).forEach { server.enqueue(Api.page(it, 10, 35)) }
        server.enqueue(Api.page(31, 5, 35))
        val main = start()
        idleUntil { main.list.adapter != null }
        val progressBar = main.findViewById<View>(R.id.progressBar)
        var sawProgress = false
        // Scrolls in small steps of 40 px, each waiting for the progress bar to hide again, so
        // each page arrives before the next step.
        repeat(250) {
            main.list.scrollBy(0, 40)
            if (progressBar.visibility == View.VISIBLE) sawProgress = true
            idleUntil { progressBar.visibility == View.GONE }
        }
        assertTrue(sawProgress)
        assertEquals(35, main.list.adapter!!.itemCount)
        // No request goes beyond the fourth page, the last_page for 35 rows.
        assertEquals(4, server.requestCount)
        assertEquals(
            (1..4).map { "/api/regulations?page=$it" },
            List(4) { server.takeRequest().path }
        )
        assertEquals("Title 35", main.row(34)[0])
    }

    @Test
    fun oneLongScrollPastTheLastRowsLoadsTheNextPageAndAnEmptyPageKeepsTheList() {
        // Api.page(11, 0, 10) has last_page 1 and no rows. The test still expects it to be
        // requested, and expects the 10 rows and the hidden empty text to stay in place.
        server.enqueue(Api.page(1, 10, 10))
        server.enqueue(Api.page(11, 0, 10))
        val main = start()
        idleUntil { main.list.adapter != null }
        // A single scroll far longer than the list reaches its end in one step.
        main.list.scrollBy(0, 100_000)
        idleUntil { server.requestCount == 2 && main.findViewById<View>(R.id.progressBar).visibility == View.GONE }
        assertEquals(10, main.list.adapter!!.itemCount)
        assertTrue(main.list.isShown)
        assertEquals(View.GONE, main.emptyText.visibility)
    }

    @Test
    fun searchSendsEachChoiceToItsOwnParameterAndReplacesTheList() {
        server.enqueue(Api.page(1, 10, 35))
        val main = start()
        idleUntil { main.list.adapter != null }

        // Opening the sheet first asks for the filters; the search then gets two rows, Title 5 and
        // Title 6.
        server.enqueue(Api.filler)
        server.enqueue(Api.page(5, 2, 2))
        main.findViewById<View>(R.id.btnSearch).performClick()
        var sheet = waitForDialog()
        assertTrue(sheet is BottomSheetDialog)
        assertEquals("ស្វែងរក", sheet.findViewById<TextView>(R.id.text_title).text.toString())
        sheet.findViewById<EditText>(R.id.editSearchName).setText("tax")
        // Chooses Prakas (id 8), Health (id 4) and 2021 (id 12) from Api.filler; setText with
        // false keeps the dropdown from filtering.
        listOf(R.id.autoCategory to 1, R.id.autoMinistry to 0, R.id.autoYear to 1).forEach { (id, choice) ->
            val dropdown = sheet.findViewById<AutoCompleteTextView>(id)
            assertEquals(2, dropdown.adapter.count)
            dropdown.setText(dropdown.adapter.getItem(choice).toString(), false)
        }
        sheet.findViewById<View>(R.id.btnSearch).performClick()
        idleUntil { main.list.adapter!!.itemCount == 2 }
        assertEquals("Title 5", main.row(0)[0])
        server.takeRequest()
        assertEquals("/api/filters", server.takeRequest().path)
        // Each choice is sent as its id, not its shown text: the year goes as 12, not 2021.
        assertEquals("/api/regulations?search=tax&ministry_id=4&category_id=8&year=12", server.takeRequest().path)

        // nothing chosen and a year that is not a number: nothing is sent, and no match shows the empty text
        server.enqueue(Api.filler)
        server.enqueue(Api.page(0, 0, 0))
        main.findViewById<View>(R.id.btnSearch).performClick()
        sheet = waitForDialog(after = sheet)
        sheet.findViewById<AutoCompleteTextView>(R.id.autoYear).setText("abc")
        sheet.findViewById<View>(R.id.btnSearch).performClick()
        idleUntil { main.emptyText.visibility == View.VISIBLE }
        server.takeRequest()
        // A search with nothing set sends no page parameter either, unlike the first load.
        assertEquals("/api/regulations", server.takeRequest().path)
    }

    @Test
    fun theNextPagesOfASearchKeepItsFilters() {
        server.enqueue(Api.page(1, 10, 35))
        server.enqueue(Api.page(11, 10, 35))
        val main = start()
        idleUntil { main.list.adapter != null }
        // Paging to page 2 before searching means the search's next page must again be 2, not 3.
        main.list.scrollBy(0, 100_000)
        idleUntil { main.list.adapter!!.itemCount == 20 }

        server.enqueue(Api.filler)
        server.enqueue(Api.page(1, 10, 15))
        server.enqueue(Api.page(11, 5, 15))
        main.findViewById<View>(R.id.btnSearch).performClick()
        val sheet = waitForDialog()
        sheet.findViewById<EditText>(R.id.editSearchName).setText("tax")
        sheet.findViewById<View>(R.id.btnSearch).performClick()
        // Four requests by now: two pages, the filters and the search, whose 10 rows replace the
        // earlier 20.
        idleUntil { server.requestCount == 4 && main.list.adapter!!.itemCount == 10 }
        main.list.scrollBy(0, 100_000)
        idleUntil { main.list.adapter!!.itemCount == 15 }
        repeat(4) { server.takeRequest() }
        // The next page keeps the search text and asks for page 2.
        assertEquals("/api/regulations?search=tax&page=2", server.takeRequest().path)
    }

    @Test
    fun tappingARowOpensItsPdf() {
        server.enqueue(Api.page(1, 10, 35))
        val main = start()
        idleUntil { main.list.adapter != null }
        // Position 1 holds Api row 2, so its title and file name are expected in the extras.
        main.list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ViewPdfActivity::class.java.name, intent.component?.className)
        assertEquals("Title 2", intent.getStringExtra("TITLE"))
        assertEquals("file2.pdf", intent.getStringExtra("FILE_NAME"))
    }

    @Test
    fun unreachableApiShowsTheGenericErrorThenTheEmptyText() {
        server.shutdown()
        val main = start()
        val dialog = waitForDialog()
        assertEquals("មានកំហុសកើតឡើង", dialog.findViewById<TextView>(R.id.tvMessage).text.toString())
        dialog.findViewById<View>(R.id.btnCancel).performClick()
        // Once the dialog is closed, the list is hidden and the empty text shown.
        assertFalse(main.list.isShown)
        assertEquals(View.VISIBLE, main.emptyText.visibility)
    }

    @Test
    fun aGoodAnswerAfterAFailedOneShowsTheListAgain() {
        // A 200 whose body is not JSON fails in the Gson converter, and Retrofit reports that
        // through onFailure.
        server.enqueue(MockResponse().setBody("not json"))
        val main = start()
        waitForDialog().findViewById<View>(R.id.btnCancel).performClick()
        assertEquals(View.VISIBLE, main.emptyText.visibility)

        server.enqueue(Api.filler)
        server.enqueue(Api.page(1, 10, 35))
        main.findViewById<View>(R.id.btnSearch).performClick()
        // Searching from the sheet with nothing set brings 10 rows back.
        waitForDialog().findViewById<View>(R.id.btnSearch).performClick()
        idleUntil { main.list.adapter?.itemCount == 10 }
        assertTrue(main.list.isShown)
        assertEquals(View.GONE, main.emptyText.visibility)
    }

    @Test
    fun offlineShowsTheNoInternetMessage() {
        val connectivity = RuntimeEnvironment.getApplication()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, isNetworkConnected returns false; the server is shut as well, so
        // no answer can arrive.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        server.shutdown()
        start()
        val dialog = waitForDialog()
        assertEquals("សេវាអ៊ីនធឺណេតរបស់លោកអ្នកមានបញ្ហា", dialog.findViewById<TextView>(R.id.tvMessage).text.toString())
    }
}

package com.example.regulation

import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.example.regulation.ui.activity.ViewPdfActivity
import com.obverio.regulation.R
import java.io.File
import okhttp3.MediaType
import okhttp3.ResponseBody
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ViewPdfActivityTest {
    @get:Rule
    val api = ApiServer()
    private val server get() = api.server
    private val pdf = "%PDF-1.4 stand-in".toByteArray()

    private fun open(title: String): ViewPdfActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ViewPdfActivity::class.java)
            .putExtra("TITLE", title).putExtra("FILE_NAME", "law 1.pdf")
        return Robolectric.buildActivity(ViewPdfActivity::class.java, intent).setup().get()
    }

    @Test
    fun downloadsTheFileUnderTheTitleAndTheBackArrowCloses() {
        server.enqueue(MockResponse().setBody(Buffer().write(pdf)))
        val screen = open("Law 1")
        idleUntil { screen.findViewById<View?>(R.id.viewBackground) == null }
        assertEquals("/api/files/law%201.pdf", server.takeRequest().path)
        assertEquals("Law 1", screen.findViewById<TextView>(R.id.toolbar_title).text.toString())
        assertFalse(screen.isFinishing)

        val toolbar = screen.findViewById<Toolbar>(R.id.header)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun anUnreachableApiClosesTheScreenAfterTheDialog() {
        server.shutdown()
        val screen = open("Law 1")
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnCancel).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun writeToDiskSavesTheBodyAsTitleDotPdfInDownloads() {
        server.enqueue(MockResponse().setBody(Buffer().write(pdf)))
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        downloads.mkdirs()
        val body = { ResponseBody.create(MediaType.parse("application/pdf"), pdf) }

        assertTrue(open("Law 1").writeToDisk(body()))
        assertArrayEquals(pdf, File(downloads, "Law 1.pdf").readBytes())
        assertFalse(open("no such folder/Law 1").writeToDisk(body()))
        assertEquals(25.0, open("Law 1").calulateProgress(8192.0, 2048.0), 0.0)
    }
}

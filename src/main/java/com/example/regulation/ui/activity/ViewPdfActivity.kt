/*
 * Displays a PDF that RegulationRepository fetches by name, with this activity acting as the
 * repository's RegulationView. init reads TITLE and FILE_NAME from the intent and requests the
 * file. The repository answers through getPdfFile, onFailure or onResponseError, and switches
 * loading through showLoading and hideLoading. getPdfFile feeds the response body's stream into
 * the PDF view, while writeToDisk copies a body into the public Downloads directory under the
 * title.
 */
package com.example.regulation.ui.activity

import android.os.Environment
import android.widget.Toast
import com.example.regulation.base.BaseActivity
import com.example.regulation.data.repository.RegulationRepository
import com.example.regulation.data.view.RegulationView
import com.obverio.regulation.databinding.ViewPdfActivityBinding
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import okhttp3.ResponseBody

class ViewPdfActivity : BaseActivity<ViewPdfActivityBinding>(),
    RegulationView {
    private var title = ""
    private var fileName = ""
    private var inputStream: InputStream? = null
    /**
     * Lazy, so the repository is built on first use in init once the activity exists; it receives
     * this activity for both constructor arguments.
     */
    private val presenter: RegulationRepository by lazy {
        RegulationRepository(this, this)
    }

    override fun getViewBinding() = ViewPdfActivityBinding.inflate(layoutInflater)

    override fun init() {
        // Only TITLE is checked: without it both fields stay empty, and if TITLE exists but
        // FILE_NAME does not, toString on the null extra yields the text "null".
        if (intent.hasExtra("TITLE")) {
            title = intent.getStringExtra("TITLE").toString()
            fileName = intent.getStringExtra("FILE_NAME").toString()
        }
        presenter.getPdfFile(
            fileName
        )

    }

    override fun initToolbar() {
        // The lambda given to initToolbarView shows a short toast; initToolbarView decides when it
        // runs.
        initToolbarView(title, mBinding.header) {
            Toast.makeText(this, "មិនទាន់អាចទាញយកបាននោះទេ", Toast.LENGTH_SHORT).show()
        }
    }



    override fun getPdfFile(body: ResponseBody) {
        try {
            mBinding.pdfView.fromStream(body.byteStream()).enableDoubletap(true).load()

            inputStream = body.byteStream()
        } catch (e: Exception) {
            // Any exception while loading hands finish to showErrorThrowable as its callback.
            showErrorThrowable {
                finish()
            }
        }
    }

    override fun onResponseError(message: String) {
        super.onResponseError(message)
    }

    override fun showLoading(isScroll: Boolean) {
        loadingView(false)
    }

    override fun hideLoading(isScroll: Boolean) {
        loadingView(true)
    }

    override fun onFailure(throwable: Throwable) {
        showErrorThrowable {
            finish()
        }
    }

    private fun InputStream.saveToFile(file: String) = use { input ->
        File(file).outputStream().use { output ->
            input.copyTo(output)
        }
    }

    fun writeToDisk(body: ResponseBody): Boolean {
        val file = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS
            ), "$title.pdf"
        )
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        return try {
            try {
                // Copies in 4096-byte chunks, and each chunk is written, counted and flushed
                // before the next read; a 10000-byte body takes reads of 4096, 4096 and 1808
                // bytes, then read returns -1 and the loop ends.
                val fileReader = ByteArray(1024 * 4)
                val fileSize = body.contentLength()
                var fileSizeDownloaded: Long = 0
                inputStream = body.byteStream()
                outputStream = FileOutputStream(file)
                while (true) {
                    val read = inputStream.read(fileReader)
                    if (read == -1) {
                        break
                    }
                    outputStream.write(fileReader, 0, read)
                    fileSizeDownloaded += read.toLong()
                    calulateProgress(fileSize.toDouble(), fileSizeDownloaded.toDouble())
                    println("file downloading $fileSizeDownloaded of $fileSize")
                    outputStream.flush()
                }
                true
            } catch (e: Exception) {
                println(e.toString())
                false
            } finally {
                if (inputStream != null) {
                    inputStream.close()
                }
                if (outputStream != null) {
                    outputStream.close()
                }
            }
        } catch (e: Exception) {
            // closing the streams failed
            false
        }
    }

    /**
     * Returns a percentage, so 2048 of 8192 bytes gives 25.0; a total of 0 gives Infinity or NaN
     * under Double division, and OkHttp reports an unknown length as -1.
     */
    fun calulateProgress(totalSize: Double, downloadSize: Double): Double =
        downloadSize / totalSize * 100
}

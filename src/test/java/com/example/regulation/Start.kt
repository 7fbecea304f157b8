package com.example.regulation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.regulation.adapter.RegulationListAdapter
import com.example.regulation.ui.activity.SplashScreenActivity
import com.obverio.regulation.R
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command: starts the web API stand-in on a free port of this machine, points the app at
 * it, and runs the app under Robolectric as a phone would (StartOnPhone).
 */
object Start {
    @JvmStatic
    fun main(args: Array<String>) {
        val api = ProcessBuilder("java", "stubs/RegulationApi.java", "0")
            .redirectError(ProcessBuilder.Redirect.INHERIT).start()
        val listening = api.inputStream.bufferedReader().readLine()
        var passed = false
        if (listening != null) {
            println(listening)
            System.setProperty("regulation.api.url", listening.substringAfter(" on "))
            val result = JUnitCore.runClasses(StartOnPhone::class.java)
            result.failures.forEach { println(it.trace) }
            passed = result.wasSuccessful()
        }
        api.destroy()
        exitProcess(if (passed) 0 else 1)
    }
}

/**
 * The phone's part: opens the launcher activity, lets its second pass, opens the activity it asks
 * for and waits for the first answer; then prints the list and saves the screen as a PNG.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartOnPhone {
    @Test
    fun start() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity)
            .setup().get()
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        val empty = main.findViewById<TextView>(R.id.tvEmptyList)
        idleUntil { list.adapter != null || empty.visibility == View.VISIBLE }

        val adapter = list.adapter as RegulationListAdapter?
        if (adapter == null) println(empty.text)
        for (position in 0 until (adapter?.itemCount ?: 0)) {
            val row = adapter!!.createViewHolder(list, 0)
            adapter.bindViewHolder(row, position)
            println(listOf(row.title, row.category, row.ministryName, row.year).joinToString(" | ") { it.text })
        }
        val screen = main.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        File("target/main-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen saved to target/main-screen.png")
    }
}

/*
 * Checks the splash screen's delayed hand-off. After setup, once the looper's due tasks have run,
 * nothing has started and the activity is not finishing. Advancing the main looper's clock by one
 * second starts MainActivity and finishes the splash.
 */
package com.example.regulation

import android.os.Looper
import com.example.regulation.ui.activity.SplashScreenActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashScreenActivityTest {
    @Test
    fun opensMainActivityAfterOneSecondAndFinishes() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // idle runs only tasks that are already due, so a start delayed by time stays queued.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(splash).peekNextStartedActivity())
        assertFalse(splash.isFinishing)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertTrue(splash.isFinishing)
    }
}

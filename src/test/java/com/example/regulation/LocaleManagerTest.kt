/*
 * Checks that LocaleManager follows the stored language. An application context comes out in km at
 * first. setChangeLanguage("en") returns an English context and stores "en" through
 * SharePreferenceHelper, and later setLocale calls follow it. After switching back to km, a newly
 * built activity is in km.
 */
package com.example.regulation

import android.content.Context
import com.example.regulation.constants.SharePreferenceHelper
import com.example.regulation.ui.activity.SplashScreenActivity
import com.example.regulation.utils.LocaleManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocaleManagerTest {
    /**
     * The language of the configuration's first locale.
     */
    private val Context.language get() = resources.configuration.locales[0].language

    @Test
    fun theRememberedLanguageAppliesToNewContextsAndScreens() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals("km", LocaleManager(app).setLocale(app).language)

        assertEquals("en", LocaleManager(app).setChangeLanguage("en").language)
        assertEquals("en", SharePreferenceHelper(app).languageApp)
        assertEquals("en", LocaleManager(app).setLocale(app).language)

        LocaleManager(app).setChangeLanguage("km")
        val screen = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        assertEquals("km", screen.language)
    }
}

/*
 * Applies a stored or newly chosen language to a Context, keeping the choice in
 * SharePreferenceHelper's languageApp. setLocale builds on the context passed in with the
 * remembered language, while setChangeLanguage saves the language first and builds on the
 * constructor's context.
 */
package com.example.regulation.utils

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import com.example.regulation.constants.SharePreferenceHelper
import java.util.Locale

class LocaleManager(private val context: Context) {

    val mSession = SharePreferenceHelper(context)

    fun setLocale(c: Context): Context {
        return updateResources(c, getRememberLanguage())
    }

    fun setChangeLanguage(language: String): Context {
        rememberLanguage(language)
        return updateResources(context, language)
    }

    /**
     * Remember the language
     */
    private fun rememberLanguage(language: String) {
        mSession.languageApp = language
    }

    private fun getRememberLanguage(): String? {
        return mSession.languageApp
    }

    private fun updateResources(context: Context, language: String?): Context {
        var mContext = context

        // A null remembered language falls back to "km", and the locale also becomes the JVM-wide
        // default.
        val locale = Locale(language ?: "km")
        Locale.setDefault(locale)

        val res = mContext.resources
        val config = Configuration(res.configuration)
        // From API 17 a new configuration context is returned and the given resources stay
        // unchanged; older versions update the existing resources in place and return the original
        // context.
        if (isAtLeastVersion(Build.VERSION_CODES.JELLY_BEAN_MR1)) {
            config.setLocale(locale)
            mContext = mContext.createConfigurationContext(config)
        } else {
            config.locale = locale
            res.updateConfiguration(config, res.displayMetrics)
        }
        return mContext
    }

    private fun isAtLeastVersion(version: Int): Boolean = Build.VERSION.SDK_INT >= version

}

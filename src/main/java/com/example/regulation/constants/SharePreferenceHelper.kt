package com.example.regulation.constants

import android.content.Context

class SharePreferenceHelper(context: Context) {

    private val preferences =
        context.getSharedPreferences("regulation_preferences", Context.MODE_PRIVATE)

    /**
     * The app's language code, or null when none has been chosen.
     */
    var languageApp: String?
        get() = preferences.getString("language_app", null)
        set(value) = preferences.edit().putString("language_app", value).apply()
}

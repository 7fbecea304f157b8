package com.example.regulation.utils

import android.view.View
import android.view.ViewGroup

/**
 * Takes the view off its parent; a view without one is left as it is.
 */
fun <T : View> removeFromSuperView(view: T) {
    (view.parent as? ViewGroup)?.removeView(view)
}

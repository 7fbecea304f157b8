/*
 * A full-screen loading overlay inflated from util_loading_view that attaches itself on show and
 * detaches on hide. show sets the background view's alpha, defaulting to 0.3. It then adds the
 * overlay at match-parent size to the given parent, or to the activity's content container when
 * none is given.
 */
package com.example.regulation.utils

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.obverio.regulation.R

class LoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
    , defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewMain = LayoutInflater.from(context).inflate(R.layout.util_loading_view, this)

    /**
     * Returns this so the caller can keep the instance and later call hide on it.
     */
    fun show(activity: Activity,alpha:Float? = null,parent: ViewGroup? = null): LoadingView {
        viewMain.findViewById<View>(R.id.viewBackground).alpha = alpha?:0.3f
        val params = MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.MATCH_PARENT).apply {
            setMargins(0, 0, 0, 0)
        }
        // Without a given parent, the view covers the activity's content
        parent?.addView(this, params)
            ?: activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
                .addView(this, params)
        return this
    }

    fun hide(){
        removeFromSuperView<LoadingView>(this)
    }
}

/*
 * Provides a generic base for activities built on ViewBinding. onCreate inflates the binding
 * through getViewBinding, sets it as content, then calls init and initToolbar in that order, so
 * subclasses can use mBinding in both. attachBaseContext passes the context through LocaleManager
 * before anything else runs. The class also offers shared helpers: toolbar setup, a single loading
 * overlay switched by loadingView, a non-cancelable error dialog that checks connectivity,
 * keyboard closing, and lifecycle logging under the SCREEN_LIFECYCLE tag.
 */
package com.example.regulation.base

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.example.regulation.utils.KeyboardUtils
import com.example.regulation.utils.LoadingView
import com.example.regulation.utils.LocaleManager
import com.example.regulation.utils.NetworkUtils
import com.obverio.regulation.R
import com.obverio.regulation.databinding.DialogErrorMessageLayoutBinding
import com.obverio.regulation.databinding.TempleToolbarBinding

abstract class BaseActivity<VDB : ViewBinding> : AppCompatActivity() {

    /**
     * Assigned in onCreate before init, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mBinding: VDB

    /**
     * Holds the overlay now on screen; null means none is shown, which is how showLoading avoids
     * stacking overlays.
     */
    private var mLoadingView: LoadingView? = null
    private var mLoadingViewParent: ViewGroup? = null

    val mArrayPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )



    override fun attachBaseContext(newBase: Context) {
        // The context returned by LocaleManager.setLocale becomes the base context, so resources
        // the activity resolves later come from it.
        super.attachBaseContext(LocaleManager(newBase).setLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before init and initToolbar, which
        // reach views through mBinding.
        mBinding = getViewBinding()
        setContentView(mBinding.root)
        showLogCat("onCreate")
        // init runs before initToolbar, so toolbar setup can rely on state prepared in init.
        init()
        initToolbar()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    abstract fun getViewBinding(): VDB

    abstract fun initToolbar()

    abstract fun init()

    /**
     * The navigation click finishes the activity, and the built-in title is turned off so only
     * textView shows the title.
     */
    fun initToolbar(title: String, toolbar: Toolbar, textView: AppCompatTextView) {
        this.setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { finish() }
        val actionBar = this.supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowTitleEnabled(false)
        }
        textView.text = title
    }

    /**
     * false shows the overlay and true hides it; repeated false calls keep the one existing
     * overlay.
     */
    fun loadingView(isComplete: Boolean) {
        if (!isComplete) showLoading() else hideLoading()
    }


    private fun showLoading() {
        // The elvis operator keeps an existing overlay, so a second call creates nothing new.
        mLoadingView = mLoadingView ?: LoadingView(this).show(this, .3f, mLoadingViewParent)
    }

    private fun hideLoading() {
        if (mLoadingView != null) {
            mLoadingView!!.hide()
            // Clearing the reference lets the next showLoading create a fresh overlay.
            mLoadingView = null
        }
    }

    /**
     * Picks the message by connectivity at call time: with no network it uses the no-internet text
     * and icon, otherwise a generic error text. okClick, if given, runs after the cancel button
     * dismisses the dialog.
     */
    fun showErrorThrowable(okClick: (() -> Unit)?) {
        if (!NetworkUtils.isNetworkConnected(applicationContext)) {
            showErrorDialog(
                this, message = "សេវាអ៊ីនធឺណេតរបស់លោកអ្នកមានបញ្ហា",
                noInternet = true
            ) {
                okClick?.invoke()
            }
        }
        else showErrorDialog(this, message = "មានកំហុសកើតឡើង") {
            okClick?.invoke()
        }
    }


    /**
     * Builds a new dialog on each call and returns it. Because it is not cancelable, back presses
     * and outside taps leave it open, and only btnCancel dismisses it before calling onCancel.
     */
    private fun showErrorDialog(
        context: Context,
        title: String? = null,
        message: String,
        noInternet: Boolean? = null,
        onCancel: (() -> Unit)? = null
    ): Dialog {
        val dialog = Dialog(context)
        val binding = DialogErrorMessageLayoutBinding.inflate(dialog.layoutInflater)
        // Dialog throws if a window feature is requested after content is set, so this must
        // precede setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCancelable(false)
        dialog.setContentView(binding.root)
        // Any non-null noInternet, false included, swaps in the no-internet icon.
        if (noInternet != null) binding.ivIcon.setImageResource(R.drawable.ic_no_internet)
        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
            onCancel?.invoke()
        }
        // A null title leaves the layout's own title text in place.
        title?.let { binding.tvTitle.text = it }
        binding.tvMessage.text = message
        dialog.show()
        return dialog
    }


    // TOOLBAR------------------------

    fun initToolbarView(
        title: String,
        bindingHeader: TempleToolbarBinding,
        hideBackIcon: Boolean? = null,
        iconRight: Int? = null,
        callback: () -> Unit
    ) {
        bindingHeader.toolbarTitle.text = title
        setSupportActionBar(bindingHeader.toolbar)

        // The right icon and its click callback are wired only when iconRight is given; without
        // it, callback is never called.
        if (iconRight != null) {
            bindingHeader.toolbarIconRight.setImageResource(iconRight)
            bindingHeader.toolbarIconRight.setOnClickListener {
                callback()
            }
        }

        bindingHeader.toolbar.setNavigationOnClickListener { finish() }

        val actionBar = supportActionBar

        actionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        // Any non-null hideBackIcon, false included, sets the whole toolbar to GONE, not only the
        // navigation icon.
        if (hideBackIcon != null) {
            bindingHeader.toolbar.hide()
        }

    }

    /**
     * Only a VISIBLE view is changed, so an INVISIBLE view stays INVISIBLE.
     */
    private fun View.hide() {
        if (this.visibility == View.VISIBLE) {
            this.visibility = View.GONE
        }
    }

    // Close Keyboard------------------------

    fun hideKeyboard() {
        // Nothing is closed when no view has focus.
        val view = currentFocus
        if (view != null) {
            KeyboardUtils.forceCloseKeyboard(view)
        }
    }





    //  Screen LifeCycle------------------------

    // First stack frame whose source file starts with the concrete activity's class name
    private val currentClass: StackTraceElement? =
        Thread.currentThread().stackTrace.firstOrNull { it.fileName?.startsWith(this::class.java.simpleName) == true }

    /**
     * currentClass is read once, when the instance is built. If no frame's file name starts with
     * the class's simple name, nothing is logged. For MainActivity in MainActivity.kt, a resume
     * logs "SCREEN -> onResume :  <full class name>(MainActivity.kt:1)".
     */
    open fun showLogCat(event: String) {
        currentClass?.let {
            Log.d(
                "SCREEN_LIFECYCLE",
                "SCREEN -> $event :  ${this::class.java.name}(${it.fileName}:1)"
            )
        }
    }

    override fun onResume() {
        super.onResume()
        showLogCat("onResume")
    }

    override fun onDestroy() {
        super.onDestroy()
        showLogCat("onDestroy")
    }
}

/*
 * Provides a base for fragments built on ViewBinding. onAttach casts the host to BaseActivity,
 * onCreateView inflates the binding, and onViewCreated calls init, so subclasses can use both
 * mBinding and mActivity there. recyclerScrollListener adds paging on scroll, driven by
 * mLinearLayout and the mIsLoadingMore flag.
 */
package com.example.regulation.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<VDB : ViewBinding> : Fragment() {

    /**
     * onAttach casts the context, so a host that is not a BaseActivity throws ClassCastException.
     */
    lateinit var mActivity: BaseActivity<*>

    internal lateinit var mBinding: VDB

    private var mLoadingViewParent: ViewGroup? = null

    /**
     * Must be assigned as the list's layout manager before the first downward scroll, or
     * onScrolled throws.
     */
    lateinit var mLinearLayout: LinearLayoutManager
    private var visibleItemCount = 0
    private var pastVisibleItems = 0
    private var totalItemCount = 0

    /**
     * true lets the listener request a page; the listener sets it to false, and the caller must
     * set it back to true once the page arrives.
     */
    var mIsLoadingMore: Boolean = true
    private var mIsLoader = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as BaseActivity<*>
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = getViewBinding(inflater, container)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): VDB

    abstract fun init()

    fun hideKeyboard() {
        mActivity.hideKeyboard()
    }

    fun recyclerScrollListener(
        recyclerView: RecyclerView,
        loadMore: () -> Unit,
    ) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls are checked. Example: 5 children shown, first visible
                // position 15 and 20 items give 5 + 15 >= 20, so loadMore runs.
                if (dy > 0) {
                    visibleItemCount = mLinearLayout.childCount
                    totalItemCount = mLinearLayout.itemCount
                    pastVisibleItems = mLinearLayout.findFirstVisibleItemPosition()
                    // Reached the end of the list: request the next page once
                    if (mIsLoadingMore && visibleItemCount + pastVisibleItems >= totalItemCount) {
                        mIsLoadingMore = false
                        loadMore()
                    }
                }
            }
        })
    }
}

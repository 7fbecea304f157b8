package com.example.regulation

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.regulation.adapter.RegulationListAdapter
import com.example.regulation.base.BaseActivity
import com.example.regulation.data.repository.RegulationRepository
import com.example.regulation.data.view.RegulationView
import com.example.regulation.model.DataBody
import com.example.regulation.model.RegulationModel
import com.example.regulation.ui.activity.ViewPdfActivity
import com.example.regulation.utils.bottom_sheet.BottomSheetHelper
import com.obverio.regulation.databinding.ActivityMainBinding
import okhttp3.ResponseBody

class MainActivity : BaseActivity<ActivityMainBinding>(), RegulationView, RegulationListAdapter.OnItemViewClickListener {

    /**
     * Created on first use, which is the getListRegulation call in init.
     */
    private val presenter by lazy { RegulationRepository(this, this) }
    private var limitRequest = 10 // primary next request
    var isRequestNext = false
    lateinit var adapter: RegulationListAdapter
    // Asks for a next page with the filters of the list shown; each search sets its own.
    private var requestNextPage: (Int) -> Unit = { page ->
        presenter.getListRegulationMore(null, null, null, null, page, false, true)
    }

    override fun getViewBinding() = ActivityMainBinding.inflate(layoutInflater)

    override fun init() {
        presenter.getListRegulation()
        showSearchBottomSheet()
    }

    override fun getListRegulation(regulation: RegulationModel, addMore: Boolean, isSearch: Boolean) {
        // A search that returns no items falls through to the else branch, which shows the
        // empty-list text.
        if (isSearch && regulation.data.isNotEmpty()) {
            // the adapter exists only once a non-empty list has been shown
            if (::adapter.isInitialized) adapter.clean()
            isEmptyList(false)
            listRegulation(regulation)
        } else {
            if (regulation.data.isNotEmpty()) {
                if (!addMore) {
                    listRegulation(regulation)
                } else {
                    // Appending needs the adapter built by an earlier non-empty first load, so
                    // addMore must not arrive before one.
                    adapter.addMoreData(regulation.data)
                    limitRequest += regulation.data.size
                    // Paging continues only while the server total exceeds limitRequest.
                    isRequestNext = regulation.pagination.total > limitRequest
                }
                isEmptyList(false)
            } else if (!addMore)
                // An empty next page leaves the rows already shown in place.
                isEmptyList(true)
        }
    }

    private fun isEmptyList(isEmpty: Boolean) {
        if (isEmpty) {
            mBinding.linearLayout.visibility = View.GONE
            mBinding.tvEmptyList.visibility = View.VISIBLE
        } else {
            mBinding.linearLayout.visibility = View.VISIBLE
            mBinding.tvEmptyList.visibility = View.GONE
        }
    }

    private fun listRegulation(regulation: RegulationModel) {
        var page = 1
        val data = regulation.data
        val manager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = manager
        adapter = RegulationListAdapter(data as ArrayList<DataBody>)
        mBinding.recyclerView.adapter = adapter
        // A new list counts its rows again from one page of 10. A full first page (at least
        // limitRequest items) is taken to mean more may exist.
        limitRequest = 10
        isRequestNext = data.size >= limitRequest

        adapter.onItemClickListener(this)
        // The listener of an earlier list goes, so only this list's pages are asked for.
        mBinding.recyclerView.clearOnScrollListeners()
        mBinding.recyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val lastVisiable = manager.findLastVisibleItemPosition()
                // True once the second-to-last item or one after it is the last visible one. With
                // 10 items, this is when position 8 or 9 is the last visible.
                val endHasBeenReached = lastVisiable + 1 >= manager.itemCount - 1
                // dy > 0 limits loading to downward scrolls.
                if (endHasBeenReached && isRequestNext && dy > 0) {
                    // Cleared before the request so further scroll events cannot send it again.
                    // getListRegulation sets it again when a non-empty page arrives.
                    isRequestNext = false
                    // page lives in this listener, so every call to listRegulation restarts it
                    // from 1.
                    page ++
                    requestNextPage(page)
                }
            }
        })

    }

    private fun showSearchBottomSheet() {
        mBinding.btnSearch.setOnClickListener {
            // Filter options are fetched on each tap before the sheet opens. The sheet hands on
            // name, category, year and ministry; the request takes ministryId first.
            presenter.getFiller { filter ->
                BottomSheetHelper.showBottomSheetSearch(this, "ស្វែងរក", filter) { text: String?, categoryId: Int?, byYear: Int?, ministryId: Int? ->
                    requestNextPage = { page -> presenter.getListRegulationMore(text, ministryId, categoryId, byYear, page, false, true) }
                    presenter.getListRegulationMore(text, ministryId, categoryId, byYear, null, true, false)
                }
            }
        }
    }

    /*
     * progress bar for scroll recycler view to next pagination
     * @param isShow is loading
     */
    private fun progressBar(isShow: Boolean) {
        if (isShow) {
            mBinding.progressBar.visibility = View.VISIBLE
        } else {
            mBinding.progressBar.visibility = View.GONE
        }
    }

    override fun showLoading(isScroll: Boolean) {
        // isScroll picks the bottom progress bar used while paging; otherwise loadingView handles
        // the state.
        if (isScroll) {
            progressBar(true)
        } else
            loadingView(false)
    }

    override fun hideLoading(isScroll: Boolean) {
        if (isScroll) {
            progressBar(false)
        } else
            loadingView(true)
    }

    override fun onFailure(throwable: Throwable) {
        // After the error is shown, the list is hidden and the empty text takes its place.
        showErrorThrowable {
            afterError()
        }
    }

    private fun afterError() {
        mBinding.linearLayout.visibility = View.GONE
        mBinding.tvEmptyList.visibility = View.VISIBLE
    }

    override fun onResponseError(message: String) {
        super.onResponseError(message)
    }

    override fun initToolbar() {
    }

    override fun getPdfFile(body: ResponseBody) {
        super.getPdfFile(body)
    }

    /**
     * start view file pdf activity when user click item view list
     * @param data clicked regulation item
     */
    override fun onItemViewClick(data: DataBody) {
        // The PDF is identified only by its file name; the title is passed for display.
        val intent = Intent(this, ViewPdfActivity::class.java)
        intent.putExtra("TITLE", data.Title)
        intent.putExtra("FILE_NAME", data.Regulation_File_Name)
        startActivity(intent)
    }

}

/*
 * Checks two BaseFragment helpers under Robolectric: the end-of-list listener from
 * recyclerScrollListener, and hideKeyboard. ListFragment wraps a bare RecyclerView of 20 rows in a
 * lambda binding and counts each load the listener triggers. The test scrolls to the end for the
 * first load and checks that scrolling away and back adds none. It then sets mIsLoadingMore to
 * true and sees exactly one more load.
 */
package com.example.regulation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.example.regulation.adapter.RegulationListAdapter
import com.example.regulation.base.BaseFragment
import com.example.regulation.model.DataBody
import com.example.regulation.ui.activity.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseFragmentTest {
    class ListFragment : BaseFragment<ViewBinding>() {
        lateinit var list: RecyclerView
        var loads = 0

        override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
            list = RecyclerView(inflater.context)
            // ViewBinding's only abstract method is getRoot, so a lambda returning the list is
            // enough.
            return ViewBinding { list }
        }

        override fun init() {
            mLinearLayout = LinearLayoutManager(requireContext())
            list.layoutManager = mLinearLayout
            // Twenty rows with year 2020 and empty strings give the list content to scroll
            // through.
            list.adapter = RegulationListAdapter(ArrayList((1..20).map { DataBody("", it, "", "", 2020, "") }))
            recyclerScrollListener(list) { loads++ }
        }
    }

    @Test
    fun loadsMoreOnceAtTheEndUntilLoadingMoreIsSetAgain() {
        val host = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val fragment = ListFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(host.mainLooper).idle()

        // Scrolls in steps of 10 px until the listener reports the end once.
        while (fragment.loads == 0) fragment.list.scrollBy(0, 10)
        fragment.list.scrollBy(0, -10)
        fragment.list.scrollBy(0, 10)
        assertEquals(1, fragment.loads)
        fragment.mIsLoadingMore = true
        fragment.list.scrollBy(0, 10)
        assertEquals(2, fragment.loads)

        val keyboard = host.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val field = EditText(host)
        host.findViewById<ViewGroup>(android.R.id.content).addView(field)
        shadowOf(host).setCurrentFocus(field) // Robolectric keeps the activity's focus apart
        keyboard.showSoftInput(field, 0)
        assertTrue(shadowOf(keyboard).isSoftInputVisible)
        // The field was focused and its soft input shown first, so this call is seen closing it.
        fragment.hideKeyboard()
        assertFalse(shadowOf(keyboard).isSoftInputVisible)
    }
}

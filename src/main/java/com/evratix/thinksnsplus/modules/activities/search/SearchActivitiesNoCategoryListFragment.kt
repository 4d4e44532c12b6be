/*
 * Adds a search box and a cancel button to the search list, using its own layout. An IME search
 * action with non-blank text passes the trimmed text to onEditChanged and hides the soft keyboard.
 * The cancel button finishes the host activity, and clicks within one second of the last accepted
 * one are dropped. initFragment builds the fragment with the same -2 category-id argument as the
 * parent.
 */
package com.evratix.thinksnsplus.modules.activities.search

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.modules.search.ISearchListener
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.fragment_search_activity.*

class SearchActivitiesNoCategoryListFragment : SearchActivitiesListFragment(), ISearchListener {

    // This layout must contain the edit text and cancel view that initView reaches through
    // synthetic ids.
    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_search_activity
    }

    override fun initView(rootView: View) {
        // The parent's initView runs first, so the list views are set up before the search
        // listeners are added.
        super.initView(rootView)

        RxTextView.editorActionEvents(fragment_activities_search_edittext)
                .subscribe { textViewEditorActionEvent ->
                    if (textViewEditorActionEvent.actionId() == EditorInfo.IME_ACTION_SEARCH) {
                        // Trims every character at or below a space, so input of only spaces is
                        // ignored.
                        if (!TextUtils.isEmpty(fragment_activities_search_edittext.text.toString().trim({ it <= ' ' }))) {
                            doSearch(fragment_activities_search_edittext.text.toString().trim({ it <= ' ' }))
                            DeviceUtils.hideSoftKeyboard(context, fragment_activities_search_edittext)
                        }
                    }
                }
        // throttleFirst passes the first click in each one-second window and drops the rest, so a
        // double tap doesn't call finish twice.
        RxView.clicks(fragment_activities_search_cancle)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { mActivity.finish() }

    }

    private fun doSearch(keyWords: String?) {
        // Goes through onEditChanged, so the unchanged-keyword check applies to typed searches
        // too.
        onEditChanged(keyWords)
    }

    companion object {

        fun initFragment(): SearchActivitiesNoCategoryListFragment {

            val searchActivitiesListFragment = SearchActivitiesNoCategoryListFragment()
            val bundle = Bundle()
            bundle.putLong("bundle_categores_id", -2L)

            searchActivitiesListFragment.arguments = bundle
            return searchActivitiesListFragment
        }
    }

}

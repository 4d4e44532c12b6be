/*
 * Hosts the search box and swaps the content area below it between the search history list and the
 * typed results pager. initView puts a SearchHistoryFragment of the requested history type in
 * fragment_container and wires up the box. Every text change toggles the hint and forwards the
 * trimmed keyword to the current child if it implements ISearchListener, while the search button
 * and history clicks go through search. search saves the keyword to history, then either hands it
 * to an existing results pager or replaces the content area with a new one.
 */
package com.evratix.thinksnsplus.modules.search.container;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.modules.search.IHistoryCententClickListener;
import com.evratix.thinksnsplus.modules.search.ISearchListener;
import com.evratix.thinksnsplus.modules.search.history.SearchHistoryFragment;

import javax.inject.Inject;

/**
 * 搜索容器：搜索框 + 搜索历史，关键字变化转给当前内容页（ISearchListener，搜索后为各类型的结果页）
 */
public class SearchContainerFragment extends TSFragment<IBasePresenter> implements IHistoryCententClickListener {

    /**
     * Argument keys for newInstance; initView reads the type to choose which history list to show.
     */
    private static final String BUNDLE_TYPE = "bundle_type";
    private static final String BUNDLE_DEFAULT_CHECKED_PAGE = "bundle_default_checked_page";

    @Inject
    BaseDynamicRepository mRepository;
    @Inject
    BaseCircleRepository mBaseCircleRepository;

    DeleteEditText mFragmentInfoSearchEdittext;
    LinearLayout mFragmentInfoSearchCancle;
    RelativeLayout mFragmentInfoSearchContainer;
    FrameLayout mFragmentContainer;
    RecyclerView mRvHotword;
    TextView tv_hot_tip;
    TextView tv_search;
    ImageView iv_delete_history;
    LinearLayout ll_hint;

    /**
     * The reference stays set after the results pager replaces this fragment in the container, and
     * search keeps calling saveHistory on it.
     */
    private SearchHistoryFragment mSearchHistoryFragment;

    /**
     * @param type        历史记录类型，见 SearchModel
     * @param defaultPage 默认选中页，-1 为不指定
     */
    public static SearchContainerFragment newInstance(int type, int defaultPage) {
        SearchContainerFragment fragment = new SearchContainerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_TYPE, type);
        bundle.putInt(BUNDLE_DEFAULT_CHECKED_PAGE, defaultPage);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Arguments must be set, as newInstance does; a fragment built without arguments fails
        // here.
        mSearchHistoryFragment = SearchHistoryFragment.newInstance(getArguments().getInt(BUNDLE_TYPE));
        mSearchHistoryFragment.setIHistoryCententClickListener(this);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, mSearchHistoryFragment).commit();
        iv_delete_history.setOnClickListener(v -> mSearchHistoryFragment.setDeleteHistory());
        tv_search.setOnClickListener(v -> search(mFragmentInfoSearchEdittext.getText().toString().trim()));
        mFragmentInfoSearchEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyWords = s.toString().trim();
                // The hint shows only while the trimmed text is empty; for example "  " counts as
                // empty.
                ll_hint.setVisibility(keyWords.isEmpty() ? View.VISIBLE : View.GONE);
                Fragment current = getChildFragmentManager().findFragmentById(R.id.fragment_container);
                // SearchHistoryFragment does not implement ISearchListener, so typing reaches only
                // the results pager, and only once a search has created it.
                if (current instanceof ISearchListener) {
                    ((ISearchListener) current).onEditChanged(keyWords);
                }
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void onContentClick(String content) {
        // setText fires afterTextChanged, which already passes content to a results pager if one
        // is shown; search then passes it again, and SearchUserListFragment ignores the repeated
        // keyword.
        mFragmentInfoSearchEdittext.setText(content);
        mFragmentInfoSearchEdittext.setSelection(content.length());
        search(content);
    }

    /**
     * 搜索：记下历史，结果按类型分页（动态、圈子、商品、知识、用户）显示在搜索框下方；结果页已在时把新关键字交给它
     */
    private void search(String keyWords) {
        // Blank input is dropped before anything is saved; the button passes trimmed text, so
        // whitespace alone ends here.
        if (keyWords.isEmpty()) {
            return;
        }
        mSearchHistoryFragment.saveHistory(keyWords);
        Fragment current = getChildFragmentManager().findFragmentById(R.id.fragment_container);
        // Reusing the pager keeps its pages and their loaded state; only the first search builds a
        // new one.
        if (current instanceof SearchTypeListContainerFragment) {
            ((SearchTypeListContainerFragment) current).onEditChanged(keyWords);
        } else {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, SearchTypeListContainerFragment.newInstance(keyWords)).commit();
        }
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.fragment_info_search_cancle) {
            getActivity().finish();
        }
    }
}

/*
 * Shows a three-pane category browser: a vertical left list of ShowCaseListBean groups, a
 * horizontal top strip of their ColumnListBean children, and a vertical bottom list of the same
 * children. initView builds the three adapters and asks the presenter for type "0". onSucess fills
 * the left list and copies the first group's children into both right lists. It then calls
 * performClick on the left row whose id equals the "position" extra. Clicking a left row replaces
 * both right lists with that group's children, and clicking a top item centres it and scrolls the
 * bottom list to the same index.
 */
package com.evratix.thinksnsplus.modules.showcase.alltype;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.data.beans.ColumnListBean;
import com.evratix.thinksnsplus.data.beans.ShowCaseListBean;
import com.evratix.thinksnsplus.modules.showcase.adapter.ShowCaseAdapter;
import com.evratix.thinksnsplus.modules.showcase.adapter.ShowCaseLeftAdapter;
import com.evratix.thinksnsplus.modules.showcase.adapter.ShowCaseRightTopAdapter;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class ShowCaseAllFragment extends TSFragment<ShowCaseAllContract.Presenter> implements ShowCaseAllContract.View, OnRefreshLoadMoreListener {

    @BindView(com.jalsaren.mp.R.id.iv_more)
    public ImageView iv_more;
    @BindView(com.evratix.thinksnsplus.R.id.recycleview_left)
    public RecyclerView recycleview_left;
    @BindView(com.evratix.thinksnsplus.R.id.recycleview_right_top)
    public RecyclerView recycleview_right_top;
    @BindView(com.evratix.thinksnsplus.R.id.recycleview_right_bottom)
    public RecyclerView recycleview_right_bottom;

    /**
     * Layout manager of the top strip. scrollToMiddleW reads its first visible position to convert
     * adapter indices into child indices.
     */
    private LinearLayoutManager linearLayoutManager;
    private LinearLayoutManager leftLayoutManager;
    private ShowCaseLeftAdapter showCaseLeftAdapter;
    private ShowCaseRightTopAdapter rightTopAdapter;
    private ShowCaseAdapter showCaseAdapter;
    /**
     * mList and rightTopList are always filled with the same children together, so index i in the
     * top strip and index i in the bottom list refer to the same item.
     */
    private List<ColumnListBean> mList;
    private List<ShowCaseListBean> leftList;
    private List<ColumnListBean> rightTopList;

    /**
     * Id read from the intent extra, which onSucess compares with each group's getId(). It is not
     * an adapter position.
     */
    private int position = 0;

    public static ShowCaseAllFragment getInstance() {
        ShowCaseAllFragment fragment = new ShowCaseAllFragment();
        return fragment;
    }


    /**
     * 滚动右边的tab 让item居中
     *
     * @param clickView
     * @param index
     */
    private void scrollToMiddleW(View clickView, int index) {
        // Without a view there is no width to measure.
        if (clickView == null) {
            return;
        }
        int middleW = 0;
        //获取recycleview坐标
        Rect recycleLocation = new Rect();
        middleW = clickView.getWidth();
        recycleview_right_top.getGlobalVisibleRect(recycleLocation);
        // middleW becomes the left offset an item needs in order to sit centred: for a 1000 px
        // visible strip and a 200 px item, (1000 - 200) / 2 = 400.
        middleW = (recycleLocation.right - recycleLocation.left - middleW) / 2;

        int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
        // getChildAt takes an index among attached children, so the adapter index is shifted by
        // the first visible position: adapter index 7 with first visible 5 is child 2.
        int left = recycleview_right_top.getChildAt(index - firstPosition).getLeft();
        // Scrolling by the difference moves the item's left edge to middleW: with left 650 and
        // middleW 400 the strip scrolls 250 px and the item moves from 650 to 400. A negative
        // value scrolls the other way.
        int scrollW = left - middleW;

        recycleview_right_top.smoothScrollBy(scrollW, 0);
    }


    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public void initData() {
        super.initData();
    }

    private void closeActivity(Void aVoid) {

        getActivity().finish();
    }


    public void initListener() {
        // A 1 ms throttle lets nearly every tap through. The click finishes the hosting activity.
        RxView.clicks(iv_more).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                closeActivity(aVoid);
            }
        });
    }

    @Override
    public void initView(android.view.View rootView) {
        super.initView(rootView);
        //获取传递过来的id
        position = getActivity().getIntent().getIntExtra("position",0);
        initListener();
        // The loading view stays until onSucess or onErrors closes it.
        showLoadingView();
        // onSucess uses leftList, rightTopList and mList, which are created below, so it needs
        // this response to arrive after initView finishes.
        if (mPresenter != null) {
            ((ShowCaseAllContract.Presenter) mPresenter).getStockCateList("0");
        }

        leftLayoutManager = new LinearLayoutManager(getActivity());
        recycleview_left.setLayoutManager(leftLayoutManager);
        leftList = new ArrayList<>();
        showCaseLeftAdapter = new ShowCaseLeftAdapter(getActivity(), leftList);
        showCaseLeftAdapter.setShowCaseLeftListener(new ShowCaseLeftAdapter.ShowCaseLeftListener() {
            @Override
            public void ClickItem(ShowCaseListBean itemBean, int position, android.view.View textView) {

                // Moves the clicked row up by its Y minus its height, which leaves it about one
                // row below the top: a row at y 300 that is 100 tall scrolls 200 px and ends at
                // 100.
                recycleview_left.smoothScrollBy(0, (int) textView.getY() - textView.getHeight());
                if (itemBean != null) {
                    // getChild() is passed straight to addAll, so a group here must have a
                    // non-null child list.
                    rightTopList.clear();
                    rightTopList.addAll(itemBean.getChild());
                    rightTopAdapter.setData(rightTopList);

                    mList.clear();
                    mList.addAll(itemBean.getChild());
                    showCaseAdapter.setData(mList);
                }


            }
        });
        recycleview_left.setAdapter(showCaseLeftAdapter);


        // Horizontal orientation, to match the horizontal smoothScrollBy in scrollToMiddleW.
        linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        recycleview_right_top.setLayoutManager(linearLayoutManager);
        rightTopList = new ArrayList<>();
        rightTopAdapter = new ShowCaseRightTopAdapter(getActivity(), rightTopList);
        rightTopAdapter.setShowCaseRightTopListener(new ShowCaseRightTopAdapter.ShowCaseRightTopListener() {
            @Override
            public void ClickItem(ColumnListBean itemBean, int position, android.view.View textView) {
                // position is the index in the top strip. It is used both to centre the tapped
                // item and to bring the matching bottom row into view.
                scrollToMiddleW(textView, position);
                recycleview_right_bottom.scrollToPosition(position);

            }
        });
        recycleview_right_top.setAdapter(rightTopAdapter);


        recycleview_right_bottom.setLayoutManager(new LinearLayoutManager(getActivity()));
        mList = new ArrayList<>();
        showCaseAdapter = new ShowCaseAdapter(getActivity(), mList, 1);
        recycleview_right_bottom.setAdapter(showCaseAdapter);
    }

    @Override
    public void onErrors(String msg) {
        closeLoadingView();
        ToastUtil.showToast(msg);
    }

    @Override
    public void onSucess(List<ShowCaseListBean> list) {
        closeLoadingView();
        // A null or empty list only hides the loading view and leaves all three lists as they
        // were.
        if (list != null && list.size() > 0) {
            leftList.clear();
            leftList.addAll(list);
            showCaseLeftAdapter.setData(leftList);

            // Only the first group's children are shown at first. If that group has none, the
            // right lists keep their previous content.
            if (leftList.get(0).getChild() != null && leftList.get(0).getChild().size() > 0) {
                rightTopList.clear();
                rightTopList.addAll(leftList.get(0).getChild());
                rightTopAdapter.setData(rightTopList);
                mList.clear();
                mList.addAll(leftList.get(0).getChild());
                showCaseAdapter.setData(mList);
            }
            if (recycleview_left!=null){
                // post defers the lookup until after the layout pass that follows setData, when
                // rows can be found by position.
                recycleview_left.post(new Runnable() {
                    @Override
                    public void run() {
                        for(int i=0;i<leftList.size();i++){
                            // Matches the group's id against the extra, not its index. The break
                            // means only the first match is clicked.
                            if(leftList.get(i).getId()==position){
                                LinearLayoutManager manager = (LinearLayoutManager) recycleview_left.getLayoutManager();
                                View view = manager.findViewByPosition(i);
                                // the item may not be laid out yet when it is off screen
                                if (view != null) {
                                    view.performClick();
                                } else {
                                    // Scrolls the row into place and looks it up again on a later
                                    // post. If it is still not laid out then, nothing is clicked.
                                    manager.scrollToPosition(i);
                                    final int index = i;
                                    recycleview_left.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            View row = manager.findViewByPosition(index);
                                            if (row != null) {
                                                row.performClick();
                                            }
                                        }
                                    });
                                }
                                break;
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    public void setPresenter(ShowCaseAllContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_show_case_all;
    }

    @Override
    public boolean setUseCenterLoading() {
        return true;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    /**
     * Required by OnRefreshLoadMoreListener. Refresh and load-more do nothing on this screen.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }
}

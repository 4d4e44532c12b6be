/*
 * Shows the user's drafts in a four-column grid with pull-to-refresh and paged load-more, and
 * offers an edit mode to delete, rename or copy chosen drafts. initView() registers the refresh
 * listener, builds the adapter, binds the buttons and starts a refresh. onRefresh and onLoadMore
 * request a page using the shared offset, and onSucess or onErrors settle the refresh layout and
 * the list. Delete, rename and copy read the adapter's chosen flags and call the presenter, and
 * their success callbacks start a new refresh. Tapping a draft asks for confirmation, loads its
 * detail, posts it on EventBus and closes the activity.
 */
package com.evratix.thinksnsplus.modules.tango.portfolio;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.HintDialog;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.modules.tango.portfolio.adapter.PortfolioAdapter;
import com.evratix.thinksnsplus.modules.tango.portfolio.dialog.AddPortfolioDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class PortfolioFragment  extends TSFragment<PortfolioContract.Presenter> implements PortfolioContract.View, OnRefreshLoadMoreListener {

    @BindView(com.evratix.thinksnsplus.R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Sent as the scene argument with every page request.
     */
    private String type = "2,3";
    private int limit = 15;
    /**
     * Start index of the latest requested page. It is reset to 0 on refresh and grows by limit per
     * load-more, so after two load-mores it is 30, and a failed load-more takes it back by limit.
     */
    private int offset = 0;
    private PortfolioAdapter portfolioAdapter;
    @BindView(com.evratix.thinksnsplus.R.id.smartrefresh)
    public SmartRefreshLayout smartrefresh;
    @BindView(com.evratix.thinksnsplus.R.id.iv_edit)
    public ImageView iv_edit;
    @BindView(com.evratix.thinksnsplus.R.id.iv_sure)
    public ImageView iv_sure;
    @BindView(com.evratix.thinksnsplus.R.id.iv_bottom_delete)
    public ImageView iv_bottom_delete;
    @BindView(com.evratix.thinksnsplus.R.id.iv_bottom_edit)
    public ImageView iv_bottom_edit;
    @BindView(com.evratix.thinksnsplus.R.id.iv_bottom_cody)
    public ImageView iv_bottom_cody;
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.jalsaren.mp.R.id.ll_bottom)
    public LinearLayout ll_bottom;

    /**
     * Refilled from the adapter's chosen flags on each rename or copy tap and cleared once used.
     */
    public List<TangoDetailBean> chooseList = new ArrayList<>();
    /**
     * The adapter is built on this list, and onSucess replaces or extends it.
     */
    private List<TangoDetailBean> mList = new ArrayList<>();

    public static PortfolioFragment getInstance() {
        return new PortfolioFragment();
    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_protfolio;
    }

    private void closeActivity(Void aVoid) {
        getActivity().finish();
    }

    /**
     * Swaps the edit icon for the confirm icon, shows the bottom action bar and switches the
     * adapter into edit state.
     */
    private void enterEditMode(Void a) {
        iv_edit.setVisibility(View.GONE);
        iv_sure.setVisibility(View.VISIBLE);
        ll_bottom.setVisibility(View.VISIBLE);
        portfolioAdapter.setEditState(true);
    }

    /**
     * Reverses enterEditMode; rename and copy also reach it through iv_sure.performClick().
     */
    private void exitEditMode(Void a){
        iv_edit.setVisibility(View.VISIBLE);
        iv_sure.setVisibility(View.GONE);
        ll_bottom.setVisibility(View.GONE);
        portfolioAdapter.setEditState(false);

    }

    /**
     * Joins the ids of every chosen draft into one string and sends a single delete request. Edit
     * mode stays on, and the list is refreshed from onDeleteSucess. With nothing chosen, idList
     * stays empty and is sent as is.
     */
    private void deleteChosenDrafts(Void a){
        List<TangoDetailBean> draftBeans = portfolioAdapter.getmList();
        String idList = "";
        for (int i = 0 ; i < draftBeans.size() ; i++){
            TangoDetailBean draftBean = draftBeans.get(i);
            if(draftBean.isChooseDraft()){
                idList = idList + draftBean.getId() + ",";

            }
        }
        // drop the trailing comma
        if (!TextUtils.isEmpty(idList)){
            // For chosen ids 7 and 9 the loop builds "7,9,", which becomes "7,9".
            idList = idList.substring(0,idList.length() - 1);
        }
        mPresenter.deleteTangoDraft(idList);
    }

    /**
     * Renaming needs exactly one chosen draft; that case opens a naming dialog, every other count
     * shows a toast.
     */
    private void renameChosenDraft(Void a){
        chooseList.clear();
        List<TangoDetailBean> draftBeans = portfolioAdapter.getmList();
        for (int i = 0 ; i < draftBeans.size() ; i++){
            TangoDetailBean draftBean = draftBeans.get(i);
            if(draftBean.isChooseDraft()){
                chooseList.add(draftBeans.get(i));
            }
        }
        // Size at most 1 and not 0 means exactly one, so zero and two or more both go to the toast
        // branch.
        if (chooseList != null && chooseList.size() <= 1 && chooseList.size() != 0){
            AddPortfolioDialog addPortfolioDialog = new AddPortfolioDialog(getActivity());
            // The lambda passes the dialog's string s as the new name of the single chosen draft,
            // then clears the selection.
            addPortfolioDialog.setAddPortfolioListiner(s -> {
                    if (chooseList != null && chooseList.size() > 0){
                        mPresenter.tangoDraftRename(chooseList.get(0).getId(),s);
                    }
                chooseList.clear();
                // The click goes through the RxView stream bound in initListener, so it runs
                // exitEditMode.
                iv_sure.performClick();
            });
            addPortfolioDialog.show();

        }else {
            ToastUtil.showToast("只能选一个");
        }
    }

    /**
     * Same selection rule as rename, but the copy request is sent right away and edit mode is left
     * without a dialog.
     */
    private void copyChosenDraft(Void a){
        chooseList.clear();
        List<TangoDetailBean> draftBeans = portfolioAdapter.getmList();
        for (int i = 0 ; i < draftBeans.size() ; i++){
            TangoDetailBean draftBean = draftBeans.get(i);
            if(draftBean.isChooseDraft()){
                chooseList.add(draftBeans.get(i));
            }
        }
        if (chooseList != null && chooseList.size() <= 1 && chooseList.size() != 0) {
            if (chooseList != null && chooseList.size() > 0) {
                mPresenter.tangoDraftCopy(chooseList.get(0).getId());
            }
            chooseList.clear();
            iv_sure.performClick();
        } else {
            ToastUtil.showToast("只能选一个");
        }
    }


    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public void initData() {
        super.initData();
    }

    public void initListener(){
        // A 1 ms throttleFirst window drops a click only when it comes within 1 ms of the last
        // accepted one.
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe((v)->closeActivity(v));
        RxView.clicks(iv_edit).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe((v)->enterEditMode(v));
        RxView.clicks(iv_sure).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe((v)->exitEditMode(v));
        RxView.clicks(iv_bottom_delete).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe((v)->deleteChosenDrafts(v));
        RxView.clicks(iv_bottom_edit).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe((v)->renameChosenDraft(v));
        RxView.clicks(iv_bottom_cody).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe((v)->copyChosenDraft(v));
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Sets the fullscreen flag on the host activity's decor view, which hides the status bar.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        smartrefresh.setOnRefreshLoadMoreListener(this);
        initRecycle();
        initListener();
        // The listener is registered above, so the refresh started here reaches onRefresh.
        smartrefresh.autoRefresh();

    }
    private void initRecycle(){
        // Four columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),4);

        recyclerView.setLayoutManager(gridLayoutManager);
        portfolioAdapter = new PortfolioAdapter(getActivity(), mList);
        portfolioAdapter.setPortFloioClick(new PortfolioAdapter.PortFloioClick() {
            @Override
            public void click(TangoDetailBean tangoDetailBean) {
                // The draft's detail is requested only from the dialog's sure button, and a null
                // draft is ignored.
                HintDialog dialog = new HintDialog(getActivity());
                dialog.setData("提示","是否放弃当前进度，打开新文件");
                dialog.setHintOnclick(new HintDialog.HintOnclick(){


                    @Override
                    public void sureClick() {
                        if (tangoDetailBean != null){
                            mPresenter.getDetail(tangoDetailBean.getId());
                        }

                    }
                });
                dialog.show();


            }
        });
        recyclerView.setAdapter(portfolioAdapter);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Load-more is turned back on because an empty later page in onSucess switched it off.
        smartrefresh.setEnableLoadMore(true);
        offset = 0;
        // Before a presenter is set, the refresh requests nothing.
        if (mPresenter != null) {
            mPresenter.getTangoDraftList(type,limit + "",offset + "");
        }

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Offset advances before the request, so with limit 15 a load-more from offset 15 asks for
        // offset 30.
        offset = offset + limit;
        mPresenter.getTangoDraftList(type,limit + "",offset + "");
    }

    @Override
    public void onErrors(String message) {
        // Loading marks a load-more in progress, so a failed load-more from 15 to 30 goes back to
        // 15 and the next load-more asks for 30 again. A failed refresh leaves offset at 0.
        if (smartrefresh.getState() == RefreshState.Loading) {
            offset = offset - limit;
        }
        smartrefresh.finishRefresh();
        smartrefresh.finishLoadMore();
    }
    @Override
    public void setPresenter(PortfolioContract.Presenter presenter) {
        mPresenter = presenter;
    }


    /**
     * Both finish calls run no matter which action started the load. At offset 0 the list is
     * replaced, and an empty first page clears mList and the grid. A later empty page turns load-more off
     * while offset stays advanced.
     */
    @Override
    public void onSucess(List<TangoDetailBean> list) {
        smartrefresh.finishRefresh();
        smartrefresh.finishLoadMore();
        if (offset == 0) {
            mList.clear();
            if (list != null && list.size() > 0){
                mList.addAll(list);
            }
            portfolioAdapter.setData(mList);
        } else {
            if (list != null && list.size() > 0){
                mList.addAll(list);
                portfolioAdapter.setData(mList);
            }else {
                smartrefresh.setEnableLoadMore(false);
            }

        }
    }

    @Override
    public void onDeleteSucess(Object object) {
        // The refresh goes through onRefresh, which resets offset to 0 so the list reloads from
        // its first page.
        ToastUtil.showToast("删除成功");
        smartrefresh.autoRefresh();
    }
    @Override
    public void onRenmaeSuccess(Object object) {
        smartrefresh.autoRefresh();
    }

    @Override
    public void onCopySuccess(Object object) {
        smartrefresh.autoRefresh();
    }

    @Override
    public void onDeatilSuccess(TangoDetailBean object) {
        // The loaded draft is posted on the default EventBus under the tag "PROTFOLIODRAFT" before
        // the activity closes.
        EventBus.getDefault().post(object, "PROTFOLIODRAFT");
        getActivity().finish();
    }

}

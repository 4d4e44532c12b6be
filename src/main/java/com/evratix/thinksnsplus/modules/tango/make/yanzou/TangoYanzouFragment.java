/*
 * Shows a music score's image groups and lets the user pick one image before moving on. initView
 * reads the "bean" and "type" extras, fills in the title and sometimes the author, asks the
 * presenter for the detail, and attaches three ImagevAdapter lists tagged 1, 2 and 3. onSucess
 * keeps the detail in data, sorts its music_score_datas into the three lists by each group's tag,
 * pushes them into the adapters and hides every group that is null or empty. Tapping an image
 * moves the highlight and records the tag, position and group id on data. The tv_yanzou click then
 * hands data to TangoEasySingActivity.
 */
package com.evratix.thinksnsplus.modules.tango.make.yanzou;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.modules.tango.make.ease.TangoEasySingActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TangoYanzouFragment extends TSFragment<TangoYanzouContract.Presenter> implements TangoYanzouContract.View, OnRefreshLoadMoreListener {
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.jalsaren.mp.R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_author)
    public TextView tv_author;


    @BindView(R.id.tv_all)
    public TextView tv_all;
    @BindView(R.id.tv_hot)
    public TextView tv_hot;
    @BindView(R.id.tv_one)
    public TextView tv_one;

    @BindView(R.id.recyclerView_all)
    public RecyclerView recyclerView_all;
    private ImagevAdapter yanzouAdapter;
    /**
     * Starts empty. onSucess replaces this field with the group's own list instead of filling it,
     * then hands that same list to the adapter through setData.
     */
    private List<DynamicDetailBean.ImagesBean> allList = new ArrayList<>();

    @BindView(R.id.recyclerView_hot)
    public RecyclerView recyclerView_hot;
    private ImagevAdapter yanzouAdapterHot;
    private List<DynamicDetailBean.ImagesBean> hotList = new ArrayList<>();

    @BindView(R.id.recyclerView_one)
    public RecyclerView recyclerView_one;
    private ImagevAdapter yanzouAdapterOne;
    private List<DynamicDetailBean.ImagesBean> oneList = new ArrayList<>();
    /**
     * The bean from the "bean" extra, used only to set the title and author and to start the
     * request.
     */
    private TangoDetailBean sheetMusicListBean;
    /**
     * Null until onSucess runs. Image clicks write the current selection into it, and the
     * tv_yanzou click passes it on.
     */
    private TangoDetailBean data;
    @BindView(R.id.tv_yanzou)
    public TextView tv_yanzou;
    /**
     * Together with chooosePosition, names the highlighted row: the adapter tag (1, 2 or 3) and
     * the row index. It starts at tag 1, row 0, the first image of group 1.
     */
    private int chooseTag = 1;
    private int chooosePosition = 0;
    /**
     * The row background currently highlighted, kept so a click can switch it back to the plain
     * drawable.
     */
    private ConstraintLayout currentConstraint;
    /**
     * Group ids by tag, written in onSucess and copied into data when an image of that group is
     * clicked.
     */
    private String hotId, oneId,allId;

    /**
     * Read from the "type" extra with a default of 1. Only the value 2 selects the music score
     * path in initView.
     */
    private int type = 1;

    private void onBackClick(Void v) {
        getActivity().finish();
    }


    private void onEasySingClick(Void v) {
        TangoEasySingActivity.startActivitys(getActivity(), data);
    }

    @Override
    public void initData() {
        super.initData();
    }

    public static TangoYanzouFragment getInstance() {
        return new TangoYanzouFragment();
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    /**
     * Back closes the activity. tv_yanzou opens TangoEasySingActivity with data, which by then
     * carries any selection the image clicks stored.
     */
    public void initListener() {
        //返回
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onBackClick(aVoid));
        RxView.clicks(tv_yanzou).throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onEasySingClick(aVoid));
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initListener();
        // A detached placeholder row, so the first click has a view to reset even when no bound
        // row matched the initial choice, for example when group 1 is empty.
        currentConstraint = new ConstraintLayout(getActivity());
        sheetMusicListBean = (TangoDetailBean) getActivity().getIntent().getSerializableExtra("bean");
        type = getActivity().getIntent().getIntExtra("type", 1);
        // For type 2 the title and id come from getMusic_score(), and the author is left for
        // onSucess to fill in. The request is skipped when the bean, its music score or the
        // presenter is null.
        if (type == 2) {
            if (sheetMusicListBean != null) {
                if (sheetMusicListBean.getMusic_score() != null) {
                    tv_title.setText(TextUtils.isEmpty(sheetMusicListBean.getMusic_score().getTitle()) ? "" : sheetMusicListBean.getMusic_score().getTitle());
                    if (mPresenter != null) {
                        mPresenter.getTangoMusicDetail(sheetMusicListBean.getMusic_score().getId() + "");
                    }
                }
            }
        } else {
            if (sheetMusicListBean != null) {
                // For other types the bean itself supplies the title, author and id. An empty
                // title or author name shows as "".
                tv_title.setText(TextUtils.isEmpty(sheetMusicListBean.getTitle()) ? "" : sheetMusicListBean.getTitle());
                if (sheetMusicListBean.getAuthor() != null) {
                    tv_author.setText(TextUtils.isEmpty(sheetMusicListBean.getAuthor().getName()) ? "" : sheetMusicListBean.getAuthor().getName());
                }
                // The numeric id becomes a string by concatenation; for example, 42 becomes "42".
                mPresenter.getTangoMusicDetail(sheetMusicListBean.getId() + "");
            }
        }
        // Each adapter starts over its empty list. Tags 1, 2 and 3 match the group tags that
        // onSucess sorts by and the values chooseTag takes.
        recyclerView_all.setLayoutManager(new LinearLayoutManager(getContext()));
        yanzouAdapter = new ImagevAdapter(allList, 1);
        recyclerView_all.setAdapter(yanzouAdapter);

        recyclerView_hot.setLayoutManager(new LinearLayoutManager(getContext()));
        yanzouAdapterHot = new ImagevAdapter(hotList, 2);
        recyclerView_hot.setAdapter(yanzouAdapterHot);

        recyclerView_one.setLayoutManager(new LinearLayoutManager(getContext()));
        yanzouAdapterOne = new ImagevAdapter(oneList, 3);
        recyclerView_one.setAdapter(yanzouAdapterOne);
    }


    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_tango_yanzou;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

    }
 
    /**
     * One adapter per image group, identified by tag. It is an inner class, so it reads and writes
     * the fragment's selection state, currentConstraint and data directly.
     */
    public class ImagevAdapter extends RecyclerView.Adapter<ImagevAdapter.IvViewHolder> {

        public List<DynamicDetailBean.ImagesBean> list;
        private int tag = 0;

        public ImagevAdapter(List<DynamicDetailBean.ImagesBean> list, int tag) {
            this.list = list;
            this.tag = tag;
        }

        @Override
        public IvViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_tangouyanzou_iv, viewGroup, false);
            return new IvViewHolder(view);
        }

        @Override
        public int getItemCount() {
            // A group whose getImg_data was null reaches this adapter as a null list and shows
            // zero rows.
            return list == null ? 0 : list.size();
        }

        @Override
        public void onBindViewHolder(@NonNull IvViewHolder holder, int i) {
            DynamicDetailBean.ImagesBean bean = list.get(i);
            // Only the chosen row binds highlighted and becomes currentConstraint. It starts as the
            // first row of group 1, matching onSucess, which makes group 1's id the current tag id.
            if (tag == chooseTag && i == chooosePosition) {
                holder.contraint.setBackground(getResources().getDrawable(R.drawable.bg_bt_white_yinying2));
                currentConstraint = holder.contraint;
            } else {
                holder.contraint.setBackground(getResources().getDrawable(R.drawable.bg_bt_white_yinying));
            }
            // Images wider than the ScreenUtils.getScreenWidth() value use CENTER, which shows them unscaled
            // and cropped. Narrower ones are fitted with FIT_CENTER.
            if (bean.getDimension().getWidth() > ScreenUtils.getScreenWidth()) {
                holder.iv.setScaleType(ImageView.ScaleType.CENTER);
            } else {
                holder.iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            Glide.with(getActivity())
                    .load(bean.getUrl())
                    .into(holder.iv);
            // The listener is set on the image, not on the whole row, and it captures the tag and
            // the index i from bind time. It restores the old row's background, highlights this
            // one and records the choice both here and on data. For example, tapping the third
            // image in group 2 sets chooseTag to 2, chooosePosition to 2, the current tag to 2,
            // the tag position to 2 and the tag id to hotId.
            holder.iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    currentConstraint.setBackground(getResources().getDrawable(R.drawable.bg_bt_white_yinying));
                    holder.contraint.setBackground(getResources().getDrawable(R.drawable.bg_bt_white_yinying2));
                    currentConstraint = holder.contraint;
                    chooseTag = tag;
                    chooosePosition = i;
                    data.setCurrentTag(tag);
                    data.setCurrentTagPosition(i);
                    if(tag == 1){
                        data.setCurrentTagId(allId);
                    }else if(tag == 2){
                        data.setCurrentTagId(hotId);
                    }else if(tag == 3){
                        data.setCurrentTagId(oneId);
                    }


                }
            });
        }

        public class IvViewHolder extends RecyclerView.ViewHolder {
            private ImageView iv;
            ConstraintLayout contraint;

            public IvViewHolder(@NonNull View itemView) {
                super(itemView);
                iv = itemView.findViewById(R.id.iv);
                contraint = itemView.findViewById(R.id.contraint);
            }
        }

        /**
         * Swaps the list reference and redraws every row. onBindViewHolder then works out the
         * highlight again from chooseTag and chooosePosition.
         */
        public void setData(List<DynamicDetailBean.ImagesBean> images) {
            list = images;
            notifyDataSetChanged();
        }
    }


    /**
     * Shows the message and closes the screen, so a failed fetch never leaves the empty layout on
     * screen.
     */
    @Override
    public void onErrors(String errorMsg) {
        ToastUtil.showToast(errorMsg);
        getActivity().finish();

    }

    @Override
    public void onSucess(TangoDetailBean detail) {
        // Stored before the view check, so data is kept even when there are no views left to
        // update.
        data = detail;
        // tv_yanzou is null once the view bindings are cleared. In that case nothing is drawn.
        if (tv_yanzou == null) {
            return;
        }
        tv_yanzou.setVisibility(View.VISIBLE);
        if (data != null) {
            if (data.getAuthor() != null) {
                tv_author.setText(TextUtils.isEmpty(data.getAuthor().getName()) ? "" : data.getAuthor().getName());
            }
            List<TangoDetailBean> music_score_datas = data.getMusic_score_datas();
            // A null or empty music_score_datas leaves all three lists as they were, which at
            // first means empty, so every group is hidden below.
            if (music_score_datas != null && music_score_datas.size() > 0) {
                for (int i = 0; i < music_score_datas.size(); i++) {
                    TangoDetailBean group = music_score_datas.get(i);

                    // Tag 1 also sets the detail's current tag id, matching the default highlight
                    // on the first image of group 1. Any tag other than 1 or 2 lands in the third
                    // group. If several groups share a tag, the last one wins.
                    if (group.getTag() == 1) {
                        allList = group.getImg_data();
                        allId = group.getId();
                        detail.setCurrentTagId(group.getId());
                    } else if (group.getTag() == 2) {
                        hotList = group.getImg_data();
                        hotId = group.getId();
                    } else {
                        oneId = group.getId();
                        oneList = group.getImg_data();
                    }

                }
            }
            yanzouAdapter.setData(allList);
            yanzouAdapterHot.setData(hotList);
            yanzouAdapterOne.setData(oneList);

        }
        // A group's heading and list are shown only when its list is non-null and non-empty. For
        // example, a detail with groups tagged 1 and 3 hides the hot heading and list.
        if (allList != null && allList.size() != 0) {
            tv_all.setVisibility(View.VISIBLE);
            recyclerView_all.setVisibility(View.VISIBLE);
        } else {
            tv_all.setVisibility(View.GONE);
            recyclerView_all.setVisibility(View.GONE);
        }
        if (hotList != null && hotList.size() != 0) {
            tv_hot.setVisibility(View.VISIBLE);
            recyclerView_hot.setVisibility(View.VISIBLE);
        } else {
            tv_hot.setVisibility(View.GONE);
            recyclerView_hot.setVisibility(View.GONE);
        }
        if (oneList != null && oneList.size() != 0) {
            tv_one.setVisibility(View.VISIBLE);
            recyclerView_one.setVisibility(View.VISIBLE);
        } else {
            tv_one.setVisibility(View.GONE);
            recyclerView_one.setVisibility(View.GONE);
        }
    }

    @Override
    public void setPresenter(TangoYanzouContract.Presenter presenter) {
        this.mPresenter = presenter;
    }
}

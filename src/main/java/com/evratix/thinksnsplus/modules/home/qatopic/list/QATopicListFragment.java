/*
 * Shows the question-topic list with a header row of up to three advert images above it. After the
 * activity is created, the fragment builds its injection component on an IO thread, reads the
 * header adverts through the presenter, and only then, back on the main thread, wraps the list
 * adapter with the header and starts the base class data load. autoLoadInitData returns false so
 * that the base load waits for this path. Advert links that start with "theme:" are split into
 * numeric ids and names, which the presenter reads back through getAdvertIds and getAdvertNames
 * when it requests topics from the network.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.imageview.RoundImageView;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.recycleviewdecoration.LinearDecoration;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.modules.home.qatopic.detail.QATopicDetailActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Emitter;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QATopicListFragment extends TSListFragment<QATopicListContract
        .Presenter, QATopicListBean>
        implements QATopicListContract.View, MultiItemTypeAdapter.OnItemClickListener {

    /**
     * Argument key written by newInstance and read in onCreate to decide whether the toolbar is
     * shown.
     */
    public static final String BUNDLE_SHOW_TOOLBAR = "bundle_show_toolbar";
    @Inject
    public QATopicListPresenter mQATopicListPresenter;

    private LinearLayout mHeaderView;
    /**
     * Header adverts loaded off the main thread in injectAndLoadAdvert; null until that finishes,
     * and updateHeaderData adds no images while it is null or empty.
     */
    private List<RealAdvertListBean> mHeaderAdvert;
    /**
     * Filled from "theme:" links whose remainder parses as a long; a link "theme:12" adds 12 here.
     */
    private List<Long> mAdverIds = new ArrayList<>();
    /**
     * Filled from "theme:" links whose remainder does not parse as a long; a link "theme:abc" adds
     * "abc" here.
     */
    private List<String> mAdverNames = new ArrayList<>();
    private boolean mIsShowToolbar;

    /**
     * Runs on an IO thread from initComponent: it injects the fragment first, because the
     * presenter call on the next step needs mPresenter, then reads the header adverts and
     * completes the emitter so the subscriber can build the header on the main thread.
     */
    private void injectAndLoadAdvert(Emitter emitter) {
        DaggerQATopicListComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .qATopicListPresenterModule(new QATopicListPresenterModule(this))
                .build()
                .inject(this);
        mHeaderAdvert = mPresenter.getQATopicHeadAdvert();
        emitter.onCompleted();
    }

    /**
     * Opens the advert at this header position using its image link and title; index is the loop
     * position captured in updateHeaderData.
     */
    private void handleHeaderAdvertClick(int index, View view) {
        RealAdvertListBean.handleAdervtClick(mActivity,mHeaderAdvert.get(index).getAdvertFormat().getImage().getLink(),mHeaderAdvert.get(index).getTitle());
    }

    private void initComponent() {
        // Injection and advert loading run on an IO thread and onCompleted is delivered on the
        // main thread, where initData touches views; if injection or loading throws, onError only
        // prints the stack trace and initData is not called.
        Observable.create(this::injectAndLoadAdvert, Emitter.BackpressureMode.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                        initData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });
    }

    /**
     * Reached from initComponent once adverts are loaded; the header wrapper is installed before
     * the base class load so loaded rows appear under it.
     */
    @Override
    public void initData() {
        initHeaderView();
        super.initData();
    }

    private void initHeaderView() {
        // The wrapper puts mHeaderView before the adapter's rows, and it must be set on mRvList in
        // place of the plain adapter for the header to show.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper<>(mAdapter);
        mHeaderView = new LinearLayout(getContext());
        mHeaderView.setOrientation(LinearLayout.HORIZONTAL);
        updateHeaderData();
        mHeaderAndFooterWrapper.addHeaderView(mHeaderView);
        mRvList.setAdapter(mHeaderAndFooterWrapper);
        refreshData();
    }

    /**
     * Lays out at most three equally sized header images side by side and records the "theme:"
     * targets of their links.
     */
    private void updateHeaderData() {
        if (mHeaderAdvert == null || mHeaderAdvert.isEmpty()) {
            return;
        }
        int margin = getResources().getDimensionPixelOffset(R.dimen.spacing_mid);
        int marginTop = getResources().getDimensionPixelOffset(R.dimen.spacing_mid_offset);
        mHeaderView.setPadding(0, marginTop, 0, 0);
        int scapping = getResources().getDimensionPixelOffset(R.dimen.spacing_normal);
        // Example: with a 1080 px screen, spacing_mid of 30 px and spacing_normal of 20 px, width
        // is (1080 - 60 - 40) / 3 = 326 and height is 326 * 3 / 5 = 195, integer division dropping
        // the fraction.
        int width = (DeviceUtils.getScreenWidth((getContext().getApplicationContext())) - margin * 2 -
                scapping * 2) / 3;//三张图填满一行并留出间隔
        int height = width * 3 / 5;
        for (int i = 0; i < mHeaderAdvert.size(); i++) {
            // Ends the method after indices 0 to 2, so a fourth advert onward is never shown.
            if (i > 2) {
                return;
            }
            View itemView = mLayoutInflater.inflate(R.layout.view_qa_list_header_item, null);
            mHeaderView.addView(itemView);
            RoundImageView headerItem = (RoundImageView) itemView.findViewById(R.id.iv_head);
            LinearLayout.LayoutParams layoutParams = ((LinearLayout.LayoutParams) headerItem.getLayoutParams());
            layoutParams.width = width;
            layoutParams.height = height;
            ImageUtils.loadRoundImageDefault(headerItem, mHeaderAdvert.get(i).getAdvertFormat().getImage().getImage(),
                    getResources().getDimensionPixelOffset(R.dimen.spacing_normal_8dp),
                    0, 0, R.drawable.shape_default_image_raduis8, R.drawable.shape_default_image_raduis8);
            // Since at most three items are added, i > 1 matches only index 2.
            itemView.findViewById(R.id.iv_spacing).setVisibility(i > 1 ? View.GONE : View.VISIBLE);//最后一张不需要右边间隔
            String advertValue = mHeaderAdvert.get(i).getAdvertFormat().getImage().getLink();
            // An empty link returns from the whole method at this point, before the click listener
            // below is set.
            if (TextUtils.isEmpty(advertValue)) {
                return;
            }
            // The text after the prefix goes to mAdverIds when Long.valueOf accepts it; otherwise
            // the NumberFormatException sends it to mAdverNames.
            if (advertValue.startsWith("theme:")) {
                String advertName = advertValue.replaceFirst("theme:", "");
                try {
                    mAdverIds.add(Long.valueOf(advertName));
                } catch (Exception e) {
                    mAdverNames.add(advertName);
                }
            }
            // Copies the loop index into an effectively final local so the lambda can capture it.
            int index = i;
            headerItem.setOnClickListener(v -> handleHeaderAdvertClick(index, v));
        }
    }

    /**
     * Stores the toolbar flag in the arguments bundle, which the framework keeps when the fragment
     * is re-created.
     */
    public static QATopicListFragment newInstance(boolean isShowToolbar) {
        QATopicListFragment qaTopicFragment = new QATopicListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(BUNDLE_SHOW_TOOLBAR, isShowToolbar);
        qaTopicFragment.setArguments(bundle);
        return qaTopicFragment;
    }
    @Override
    public String setCenterTitle() {
        return getString(R.string.the_qa_topic);
    }

    @Override
    public boolean showToolBarDivider() {
        return false;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new LinearDecoration(ConvertUtils.dp2px(getContext(), 8), ConvertUtils.dp2px(getContext(), 8), 0, 0);
    }

    @Override
    public CommonAdapter<QATopicListBean> getAdapter() {
        // Rows bind to mListDatas, the same list the presenter reads and replaces entries in;
        // clicks come back to onItemClick.
        QATopicListAdapter adapter = new QATopicListAdapter(getContext(), R.layout.item_qa_topic, mListDatas);
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public boolean showToolbar() {
        return mIsShowToolbar;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mIsShowToolbar keeps its default of false.
        if (getArguments() != null) {
            mIsShowToolbar = getArguments().getBoolean(BUNDLE_SHOW_TOOLBAR);
        }
    }

    @Override
    public boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    @Override
    public boolean isNeedRequestNetDataWhenCacheDataNull() {
        return true;
    }

    /**
     * Returning false keeps the base class from calling initData itself; initComponent calls it
     * after injection and advert loading.
     */
    @Override
    public boolean autoLoadInitData() {
        return false;// 判断是否执行 initData 方法
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        mRlListContainer.setBackgroundResource(R.color.white);
        // Horizontal list padding uses the same spacing_mid value that is subtracted twice when
        // sizing the header images.
        mRvList.setPadding(getResources().getDimensionPixelOffset(R.dimen.spacing_mid),
                0,
                getResources().getDimensionPixelOffset(R.dimen.spacing_mid),
                0);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initComponent();
    }

    /**
     * Refreshes the whole list instead of notifying only the inserted range.
     */
    @Override
    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        refreshData();
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Adapter positions include the header row; with one header, position 1 maps to list index
        // 0.
        position = position - mHeaderAndFooterWrapper.getHeadersCount();
        QATopicDetailActivity.startQATopicDetailActivity(mActivity, mListDatas.get(position));
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    /**
     * Forwards visibility so the presenter can run a refresh it marked as pending; the null check
     * covers calls that arrive before a presenter is set.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (mPresenter != null) {
            mPresenter.setUserVisibleHint(isVisibleToUser);
        }
    }

    /**
     * Re-sends the current visibility on resume so a pending refresh runs when the user comes
     * back.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.setUserVisibleHint(getUserVisibleHint());
        }
    }

    /**
     * Returns a new empty list when there are no ids, otherwise the fragment's own list; the
     * presenter copies it with addAll before appending more ids.
     */
    @Override
    public List<Long> getAdvertIds() {
        if(mAdverIds.isEmpty()){
            return new ArrayList<>();
        }
        return mAdverIds;
    }

    /**
     * Returns a new empty list when there are no names, otherwise the fragment's own list, which
     * the presenter passes straight to the repository.
     */
    @Override
    public List<String> getAdvertNames() {
        if(mAdverNames.isEmpty()){
            return new ArrayList<>();
        }
        return mAdverNames;
    }
}

/*
 * Shows one circle ranking, picked by a page-type string such as "24hours", "week", "month" or
 * "city" that is stored in the fragment arguments by initFragment. The presenter fetches the
 * ranking and calls back onNetResponseSuccess. That method puts the first three entries into fixed
 * header views and hands the rest to the base list, which CircleRankListAdapter draws. The
 * presenter then calls updateMyCatList, which feeds the user's own circles to MyCatScrollAdapter
 * for the auto-scrolling LimitScrollerView. When the parent fragment implements
 * onDataLoadedListener, it receives load outcomes through getOnloadListener.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bumptech.glide.load.model.GlideUrl;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.LimitScrollerView;
import com.evratix.common.utils.UIUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.circle_rank.CircleRankListBean;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class CircleRankListFragment extends TSListFragment<CircleRankListContract.Presenter, CircleRankListBean> implements CircleRankListContract.View {
    /**
     * Argument key that initFragment writes and initView reads back into mType.
     */
    private static final String BUNDLE_PAGE_TYPE = "bundle_page_type";
    @Inject
    public CircleRankListPresenter mCircleRankListPresenter;
    @BindView(R.id.limitScroll)
    public LimitScrollerView mLimitScrollerView;
    private MyCatScrollAdapter mMyCircleScrollAdapter;
    private onDataLoadedListener mOnDataLoadedListener;
    /**
     * Page type read from the arguments in initView. getPageType returns it, and the presenter
     * uses it to choose the request and to decide whether to notify the listener.
     */
    private String mType;
    /**
     * Currency name appended to the header tip text. It stays "" until initView fills it from the
     * presenter.
     */
    private String mGoldName = "";

    /**
     * Opens the detail screen for the circle at index finalI of the given list. The element is
     * cast, so the list must hold CircleRankListBean items.
     */
    private void openTopicAt(List list, int finalI, Void aVoid) {
        CircleDetailActivity.startCircleDetailActivity(mActivity, ((CircleRankListBean) list.get(finalI)).getTopic().getId());
    }

    /**
     * Use this factory so the arguments carry the page type. initView calls getString on
     * getArguments() without a null check.
     */
    public static CircleRankListFragment initFragment(String type) {
        CircleRankListFragment catClubFragment = new CircleRankListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_PAGE_TYPE, type);
        catClubFragment.setArguments(bundle);
        return catClubFragment;
    }

    /**
     * 初始化前三名信息
     *
     * @param circleRankBeans
     */
    private void initTopCat(@NonNull List<CircleRankListBean> circleRankBeans) {
        // Header avatars use the dp70 dimension for both sides of the resized image.
        int logoSize = getResources().getDimensionPixelOffset(R.dimen.dp70);
        for (int i = 0; i < circleRankBeans.size(); i++) {
            int order = i + 1;
            // View ids are looked up by name, so the layout must contain ids that follow the
            // pattern. For i = 0, order is 1 and the ids are iv_rank1_container, iv_rank1_avatar,
            // iv_rank1_name, iv_rank1_tip and iv_rank1_gold. A list of at most three entries needs
            // ranks 1 to 3 in the layout.
            int rexId = UIUtils.getResourceByName("iv_rank" + order + "_container", "id", getContext());
            int avatarId = UIUtils.getResourceByName("iv_rank" + order + "_avatar", "id", getContext());
            int nameId = UIUtils.getResourceByName("iv_rank" + order + "_name", "id", getContext());
            int tipId = UIUtils.getResourceByName("iv_rank" + order + "_tip", "id", getContext());
            int coldId = UIUtils.getResourceByName("iv_rank" + order + "_gold", "id", getContext());
            if (circleRankBeans.get(i).getTopic().getLogo() != null) {
                String vendor = circleRankBeans.get(i).getTopic().getLogo().getVendor();
                String url = circleRankBeans.get(i).getTopic().getLogo().getUrl();
                GlideUrl gambarUrl = ImageUtils.getImageResizeGlideUrl(vendor,
                        url, logoSize, logoSize,
                        100);
                ImageUtils.loadImageDefault((ImageView) getView().findViewById(avatarId), gambarUrl);
            } else {
                ImageUtils.loadImageDefault((ImageView) getView().findViewById(avatarId), "");
            }
            ((TextView) getView().findViewById(nameId)).setText(circleRankBeans.get(i).getTopic().getName());
            String tipStr;
            // The prefix depends on the page type and is followed by mGoldName. "city" and
            // "24hours" get the same 24时 prefix, "week" 7天, "month" 30天, and any other type 累计.
            switch (getPageType()) {
                case "city":
                    tipStr = "24时获得" + mGoldName;
                    break;
                case "24hours":
                    tipStr = "24时获得" + mGoldName;
                    break;
                case "week":
                    tipStr = "7天获得" + mGoldName;
                    break;
                case "month":
                    tipStr = "30天获得" + mGoldName;
                    break;
                default:
                    tipStr = "累计获得" + mGoldName;
                    break;
            }
            ((TextView) getView().findViewById(tipId)).setText(tipStr);

            ((TextView) getView().findViewById(coldId)).setText(circleRankBeans.get(i).getTotal());

            // The loop index is copied into an effectively final local so that the click lambda
            // can capture it.
            int finalI = i;
            RxView.clicks(getView().findViewById(rexId))
                    .throttleFirst(400, TimeUnit.MILLISECONDS)
                    .subscribe(aVoid -> openTopicAt(circleRankBeans, finalI, aVoid));
        }
    }

    /**
     * Requests the first page (DEFAULT_PAGE_MAX_ID, not a load-more) directly from the presenter.
     */
    public void getNetData() {
        mPresenter.requestNetData(DEFAULT_PAGE_MAX_ID, false);
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    @Override
    public boolean showToolBarDivider() {
        return false;
    }

    @Override
    public onDataLoadedListener getOnloadListener() {
        return mOnDataLoadedListener;
    }

    @Override
    public String getPageType() {
        return mType;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public int getstatusbarAndToolbarHeight() {
        return 0;
    }

    @Override
    public void initView(View rootView) {
        // The listener is only set when the parent fragment implements the interface. Otherwise
        // getOnloadListener returns null, and the presenter checks for that.
        if (getParentFragment() instanceof onDataLoadedListener) {
            mOnDataLoadedListener = (onDataLoadedListener) getParentFragment();
        }
        // Injection runs first in this method, ahead of super.initView and the
        // mPresenter.getGoldName call below.
        DaggerCircleRankListPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .circleRankListPresenterModule(new CircleRankListPresenterModule(this))
                .build().inject(this);
        // The type is read before super.initView, so getPageType already returns it during base
        // setup.
        mType = getArguments().getString(BUNDLE_PAGE_TYPE);
        super.initView(rootView);
        mRlListContainer.setBackgroundResource(R.color.transparent);
        mMyCircleScrollAdapter = new MyCatScrollAdapter();
        mLimitScrollerView.setDataAdapter(mMyCircleScrollAdapter);
        // The gold name is fetched once here and reused by every later initTopCat call.
        mGoldName = mPresenter.getGoldName();
        mRlListContainer.setBackgroundResource(R.color.white);
    }

    @Override
    public void onDestroyView() {
        // The scroller is cancelled before the base teardown. The null check covers a field that
        // has already been cleared by the view binding's unbind.
        if (mLimitScrollerView != null) mLimitScrollerView.cancel();
        super.onDestroyView();
    }

    @Override
    public void onNetResponseSuccess(@NonNull List<CircleRankListBean> data, boolean isLoadMore) {
        // Splits the response between header and list. With 10 items, items 0 to 2 go to the
        // header and the other 7 go to the list. With exactly 3 or fewer, all of them go to the
        // header and the list gets an empty list.
        if (data.size() > 3) {
            initTopCat(data.subList(0, 3));
            super.onNetResponseSuccess(data.subList(3, data.size()), isLoadMore);
        } else {
            initTopCat(data);
            super.onNetResponseSuccess(new ArrayList<>(), isLoadMore);
        }
        closeLoadingView();
    }


    @Override
    public void updateMyCatList(List<CircleRankListBean> data) {
        // A null list leaves the previous scroller data in place and does not restart scrolling.
        if (data == null) {
            return;
        }
        mMyCircleScrollAdapter.setDatas(data);
    }

    @Override
    public CommonAdapter<CircleRankListBean> getAdapter() {
        // The adapter is built over the base class's mListDatas, the list that
        // super.onNetResponseSuccess is handed.
        return new CircleRankListAdapter(getContext(), R.layout.item_circle_rank_list, mListDatas);
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_circle_rank_list;
    }

    @Override
    public boolean isRefreshEnable() {
        return false;
    }

    @Override
    public boolean isLoadingMoreEnable() {
        return false;
    }

    /**
     * This is paired with the presenter's requestCacheData, which always reports null cache data.
     */
    @Override
    public boolean isNeedRequestNetDataWhenCacheDataNull() {
        return true;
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
    public boolean isNeedRefreshAnimation() {
        return false;
    }

    /**
     * Feeds the user's own ranked circles to LimitScrollerView. Each item view is built fresh in
     * getView, and setDatas replaces the list and starts scrolling.
     */
    public class MyCatScrollAdapter implements LimitScrollerView.LimitScrollAdapter {

        /**
         * Held by reference and stays null until the first setDatas call.
         */
        private List<CircleRankListBean> datas;

        private void openTopicFromName(CircleRankListBean it, Void aVoid) {
            CircleDetailActivity
                    .startCircleDetailActivity(mActivity, it.getTopic().getId());
        }

        private void openTopicFromAvatar(CircleRankListBean it, Void aVoid) {
            CircleDetailActivity
                    .startCircleDetailActivity(mActivity, it.getTopic().getId());
        }

        private void openTopicFromTip(CircleRankListBean it, Void aVoid) {
            CircleDetailActivity
                    .startCircleDetailActivity(mActivity, it.getTopic().getId());
        }

        @Override
        public int getCount() {
            // Returns 0 before any data arrives, so the scroller has nothing to show.
            return datas == null ? 0 : datas.size();
        }


        @Override
        public View getView(int position) {
            // Returns null instead of a view once the hosting activity is gone or destroyed.
            if (mActivity == null || mActivity.isDestroyed()) {
                return null;
            }
            // Inflated with no parent, so the scroller decides where the view is attached.
            View view = LayoutInflater.from(mActivity)
                    .inflate(R.layout.limit_mycircle_scroller_item, null, false);

            ImageView ivHead = view.findViewById(R.id.iv_head);
            TextView tvName = view.findViewById(com.jalsaren.mp.R.id.tv_name);
            TextView tvMessage = view.findViewById(R.id.tv_msg);

            final CircleRankListBean it = datas.get(position);
            // The bean is stored as the view's tag so that the view carries its own item.
            view.setTag(it);

            // Uses the logo URL directly, not a resized URL, and falls back to "" when the logo is
            // null.
            ImageUtils.loadRoundImageDefault(ivHead, it.getTopic().getLogo() == null ? "" : it.getTopic().getLogo().getUrl(),
                    getResources().getDimensionPixelSize(R.dimen.spacing_tiny), getResources().getDimensionPixelSize(R.dimen.mengbang_bottom_icon_size),
                    getResources().getDimensionPixelSize(R.dimen.mengbang_bottom_icon_size));

            tvName.setText(it.getTopic().getName());
            String showTip;
            // The rank fills the format string for the page type; for example, "week" with rank 5
            // uses mycircle_rank_tip_week_format with 5. Unknown types fall back to the 24-hour
            // format.
            switch (getPageType()) {
                case "city":
                    showTip = getString(R.string.mycircle_rank_tip_city_format, it.getRank());
                    break;
                case "24hours":
                    showTip = getString(R.string.mycircle_rank_tip_24hour_format, it.getRank());
                    break;
                case "week":
                    showTip = getString(R.string.mycircle_rank_tip_week_format, it.getRank());
                    break;
                case "month":
                    showTip = getString(R.string.mycircle_rank_tip_month_format, it.getRank());
                    break;
                default:
                    showTip = getString(R.string.mycircle_rank_tip_24hour_format, it.getRank());
                    break;
            }
            tvMessage.setText(showTip);

            // The name, the avatar and the tip each open the same circle detail screen, and each
            // is throttled to one click per 400 ms.
            RxView.clicks(tvName)
                    .throttleFirst(400, TimeUnit.MILLISECONDS)
                    .subscribe(aVoid -> openTopicFromName(it, aVoid));

            RxView.clicks(ivHead)
                    .throttleFirst(400, TimeUnit.MILLISECONDS)
                    .subscribe(aVoid -> openTopicFromAvatar(it, aVoid));

            RxView.clicks(tvMessage)
                    .throttleFirst(400, TimeUnit.MILLISECONDS)
                    .subscribe(aVoid -> openTopicFromTip(it, aVoid));

            return view;
        }


        /**
         * Starts scrolling on every call, including calls with an empty list.
         */
        public void setDatas(List<CircleRankListBean> data) {
            this.datas = data;
            mLimitScrollerView.startScroll();
        }
    }

    /**
     * 进程活动，数据加载完成
     */
    public interface onDataLoadedListener {

        /**
         * The presenter calls this only for the "24hours" page, on a successful response and
         * before the list is filled.
         */
        void onDataLoaded();

        /**
         * 进程活动，数据加载失败
         *
         * @param errorStr
         */
        void onDataLoadedFail(String errorStr, int code);

        /**
         * 进程活动，数据加载异常
         *
         */
        void onDataLoadedException(Throwable throwable);
    }
}

/*
 * Shows one ranked list, either tango entries or sheet-music entries, in a single RecyclerView,
 * and lists only the entries after the top three. initView reads the "types" argument:
 * "music_score" creates musicList and MusicAdapter, and any other value creates mList and
 * MyAdapter, so only one list and adapter pair exists per instance. A pull-to-refresh only posts
 * an EventBus event tagged "RANKUPDATA". Data comes back through the public setData* methods,
 * which stop the refresh indicator and refill the list the adapter already holds. Both adapters
 * skip the first three entries, so the first row is labelled "NO.4".
 */
package com.evratix.thinksnsplus.modules.tango.main.rankinglist.rankyear;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

public class RankingYearFragment extends TSFragment<RankingYearContract.Presenter> implements RankingYearContract.View, OnRefreshLoadMoreListener {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Value of the "types" argument; stays null when the fragment has no arguments, which selects
     * the tango branch in initView.
     */
    private String type;
    /**
     * Set by RankingYearFragment_MembersInjector from its provider when the fragment is injected.
     */
    @Inject
    public RankingYearPresenter musicScorePresenter;

    @BindView(R.id.refrash_layout)
    public SmartRefreshLayout refrash_layout;

    private MyAdapter myAdapter;
    private MusicAdapter musicAdapter;
    /**
     * Backing list for MyAdapter, created only in the non-music branch of initView; the tango
     * setData* methods clear and refill this same instance, so they rely on initView having taken
     * that branch.
     */
    private List<TangoDetailBean> mList;
    /**
     * Backing list for MusicAdapter, created only when type is "music_score"; the *Music setData*
     * methods rely on that branch having run.
     */
    private List<SheetMusicListBean> musicList;

    public static final RankingYearFragment newInstance() {
        RankingYearFragment rankingYearFragment = new RankingYearFragment();
        return rankingYearFragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_tango_ranking_year;
    }

    private void initListner() {
    }

    @Override
    public boolean showToolBarDivider() {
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
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initListner();
        // getArguments() is null for an instance made by newInstance() without arguments, so type
        // is read only when a bundle exists.
        if (getArguments() != null) {
            type = getArguments().getString("types");
        }
        refrash_layout.setOnRefreshLoadMoreListener(this);
        // Only the pull-to-refresh gesture is active; onLoadMore has an empty body.
        refrash_layout.setEnableLoadMore(false);

        // The isEmpty test comes first so that a null type is never dereferenced by equals; null,
        // empty or any other value falls through to the tango list.
        if (!TextUtils.isEmpty(type) && type.equals("music_score")) {
            // 乐谱列表
            musicList = new ArrayList<>();
            musicAdapter = new MusicAdapter(musicList);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(musicAdapter);
        } else {
            mList = new ArrayList<>();
            myAdapter = new MyAdapter(mList);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(myAdapter);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh loads nothing here; the spinner keeps running until a setData* method calls
        // finishRefresh.
        EventBus.getDefault().post("updata", "RANKUPDATA");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Both indicators are finished before the data check, so they also stop when data is null or
     * empty, and in that case the rows already shown stay unchanged. Non-empty data replaces the
     * contents of mList, and that same list is handed back to the adapter.
     */
    public void setDataYear(List<TangoDetailBean> data) {
        refrash_layout.finishRefresh();
        refrash_layout.finishLoadMore();
        if (data != null && data.size() > 0) {
            mList.clear();
            mList.addAll(data);
            myAdapter.setData(mList);

        }
    }

    /**
     * Same steps as setDataYear, applied to musicList and MusicAdapter.
     */
    public void setDataYearMusic(List<SheetMusicListBean> data) {
        refrash_layout.finishRefresh();
        refrash_layout.finishLoadMore();
        if (data != null && data.size() > 0) {
            musicList.clear();
            musicList.addAll(data);
            musicAdapter.setData(musicList);

        }
    }

    /**
     * Body matches setDataYear; the period in the name does not change what happens to mList.
     */
    public void setDataMonth(List<TangoDetailBean> data) {
        refrash_layout.finishRefresh();
        refrash_layout.finishLoadMore();
        if (data != null && data.size() > 0) {
            mList.clear();
            mList.addAll(data);
            myAdapter.setData(mList);

        }
    }

    /**
     * Body matches setDataYearMusic; the period in the name does not change what happens to
     * musicList.
     */
    public void setDataMonthMusic(List<SheetMusicListBean> data) {
        refrash_layout.finishRefresh();
        refrash_layout.finishLoadMore();
        if (data != null && data.size() > 0) {
            musicList.clear();
            musicList.addAll(data);
            musicAdapter.setData(musicList);

        }
    }

    /**
     * Body matches setDataYear: null or empty data only stops the indicators.
     */
    public void setDataWeek(List<TangoDetailBean> data) {
        refrash_layout.finishRefresh();
        refrash_layout.finishLoadMore();
        if (data != null && data.size() > 0) {
            mList.clear();
            mList.addAll(data);
            myAdapter.setData(mList);

        }

    }

    /**
     * Body matches setDataYearMusic: null or empty data only stops the indicators.
     */
    public void setDataWeekMusic(List<SheetMusicListBean> data) {
        refrash_layout.finishRefresh();
        refrash_layout.finishLoadMore();
        if (data != null && data.size() > 0) {
            musicList.clear();
            musicList.addAll(data);
            musicAdapter.setData(musicList);

        }
    }

    @Override
    public void onSuccess(List<TangoDetailBean> data) {

    }

    @Override
    public void onError() {

    }

    /**
     * Binds tango entries from the fourth rank onward. It holds the same list object as the
     * fragment's mList, so refilling that list and calling setData redraws every row.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {
        private List<TangoDetailBean> mList;

        public MyAdapter(List<TangoDetailBean> mList) {
            this.mList = mList;
        }

        @Override
        public int getItemCount() {
            // The top three entries never get rows. For example, 10 entries give 7 rows, and 3 or
            // fewer entries give 0 rows.
            if (mList.size() > 3) {
                return mList.size() - 3;
            } else {
                return 0;
            }
        }

        public void setData(List<TangoDetailBean> mList) {
            this.mList = mList;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_rankpersonal, parent, false);
            MyViewHolder myViewHolder = new MyViewHolder(inflate);
            return myViewHolder;

        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            if (mList.size() > 3) {
                // Shifts the row position past the top three. With 10 entries, row 0 binds
                // mList.get(3) and shows "NO.4". The size test matches getItemCount, which reports
                // no rows when there are 3 or fewer entries.
                position = position + 3;
            }
            TangoDetailBean userFeeder = mList.get(position);

            // A null entry returns early, so the holder keeps whatever text an earlier bind set.
            if (userFeeder == null) {
                return;
            }
            holder.tv_num.setText("NO." + (position + 1));
            holder.tv_name.setText(userFeeder.getUser().getName());
            // Both a missing music score and an empty title fall back to the placeholder title
            // text.
            if (userFeeder.getMusic_score() != null) {
                if (!TextUtils.isEmpty(userFeeder.getMusic_score().getTitle())) {
                    holder.tv_music_name.setText("《" + userFeeder.getMusic_score().getTitle() + "》");
                } else {
                    holder.tv_music_name.setText("《暂无歌曲》");
                }
            } else {
                holder.tv_music_name.setText("《暂无歌曲》");
            }
            holder.tv_hot.setText(userFeeder.getHot() + "热力值");
            // Avatar loading and the avatar's click handler are set in loadUserAvatar, which
            // swallows any exception.
            loadUserAvatar(holder, userFeeder);
        }

        /**
         * Looks up the four text views and the UserAvatarView in item_rankpersonal once per
         * holder.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView tv_num, tv_name, tv_music_name, tv_hot;
            private UserAvatarView iv_headpic;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_num = (TextView) itemView.findViewById(R.id.tv_num);
                tv_name = (TextView) itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
                tv_music_name = (TextView) itemView.findViewById(R.id.tv_music_name);
                tv_hot = (TextView) itemView.findViewById(R.id.tv_hot);
                iv_headpic = (UserAvatarView) itemView.findViewById(R.id.iv_headpic);
            }
        }
    }

    /**
     * Uses the same skip-the-top-three rows and the same item_rankpersonal layout as MyAdapter,
     * but for sheet-music entries. It shows the creator's avatar in a plain ImageView loaded with
     * Glide instead of the UserAvatarView.
     */
    public class MusicAdapter extends RecyclerView.Adapter<MusicAdapter.MyViewHolder> {
        private List<SheetMusicListBean> musicList;

        public MusicAdapter(List<SheetMusicListBean> musicList) {
            this.musicList = musicList;
        }

        @Override
        public int getItemCount() {
            if (musicList.size() > 3) {
                return musicList.size() - 3;
            } else {
                return 0;
            }
        }

        public void setData(List<SheetMusicListBean> musicList) {
            this.musicList = musicList;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_rankpersonal, parent, false);
            MyViewHolder myViewHolder = new MyViewHolder(inflate);
            return myViewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            // Same position shift as MyAdapter: row 0 of a 10-entry list binds index 3, labelled
            // "NO.4".
            if (musicList.size() > 3) {
                position = position + 3;
            }
            SheetMusicListBean userFeeder = musicList.get(position);
            if (userFeeder == null) {
                return;
            }
            holder.tv_num.setText("NO." + (position + 1));
            // A null creator shows the fixed user-name text instead of a name.
            holder.tv_name.setText(userFeeder.getCreator() == null ? "用户名" : userFeeder.getCreator().getName());
            if (!TextUtils.isEmpty(userFeeder.getTitle())) {
                holder.tv_music_name.setText("《" + userFeeder.getTitle() + "》");
            } else {
                holder.tv_music_name.setText("《暂无歌曲》");
            }
            holder.tv_hot.setText(userFeeder.getHot() + "热力值");
            // Hides the UserAvatarView and shows the plain ImageView, because this adapter loads
            // the avatar with Glide rather than through ImageUtils.
            holder.iv_headpic.setVisibility(View.GONE);
            holder.iv.setVisibility(View.VISIBLE);
            if (userFeeder.getCreator() != null) {
                // With no creator or no avatar, no load is started, so a recycled iv keeps the
                // image from its previous bind.
                if (userFeeder.getCreator().getAvatar() != null) {
                    RequestOptions options = new RequestOptions();
                    // CenterCrop runs before RoundedCorners(100), so the image fills the view
                    // first and the corners (radius 100 px) are rounded afterwards.
                    options.transforms(new CenterCrop(), new RoundedCorners(100));
                    Glide.with(getActivity()).load(userFeeder.getCreator().getAvatar().getUrl()).apply(options).into(holder.iv);
                }
            }
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView tv_num, tv_name, tv_music_name, tv_hot;
            private UserAvatarView iv_headpic;
            private ImageView iv;


            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_num = (TextView) itemView.findViewById(R.id.tv_num);
                tv_name = (TextView) itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
                tv_music_name = (TextView) itemView.findViewById(R.id.tv_music_name);
                tv_hot = (TextView) itemView.findViewById(R.id.tv_hot);
                iv_headpic = (UserAvatarView) itemView.findViewById(R.id.iv_headpic);
                iv = (ImageView) itemView.findViewById(R.id.iv);
            }
        }
    }

    /**
     * Loads the entry user's head image into iv_headpic and sets a click listener that opens that
     * user's personal center. The listener is replaced on every bind, so a recycled holder opens
     * the user of its current row. Any exception from either step is caught and ignored, so
     * binding of the row still completes.
     */
    private void loadUserAvatar(MyAdapter.MyViewHolder holder, TangoDetailBean userFeeder) {
        try {
            ImageUtils.loadUserHead(userFeeder.getUser(), holder.iv_headpic, false, 0, 0, 0, false);
            holder.iv_headpic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PersonalCenterFragment.startToPersonalCenter(getContext(), userFeeder.getUser());
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * 控制头像点击跳转
     *
     * @param holder     点击的视图
     * @param userFeeder 需要跳转的用户
     */
    private void setUserInfoClick(View holder, TangoDetailBean userFeeder) {
        // throttleFirst lets through the first click in each one-second window and drops the rest;
        // stream errors are only printed.
        RxView.clicks(holder).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> handleUserInfoClick(userFeeder, aVoid), Throwable::printStackTrace);
    }

    /**
     * 处理点击头像的具体事件
     *
     * @param userFeeder 需要跳转的用户信息
     */
    private void handleUserInfoClick(TangoDetailBean userFeeder, Void aVoid) {
        // When the presenter's tourist check returns true, the click stops here and no page is
        // opened.
        if (mPresenter.handleTouristControl()) {
            return;
        }
        UserInfoBean user = userFeeder.getUser();
        // A user id of -1 blocks navigation; a null id does not stop it and falls through to the
        // jump.
        if (user.getUser_id() != null && user.getUser_id().intValue() == -1) {
            return;
        }
        PersonalCenterFragment.startToPersonalCenter(getContext(), user);

    }
}

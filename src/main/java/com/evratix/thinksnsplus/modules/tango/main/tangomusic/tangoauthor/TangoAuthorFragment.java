/*
 * Shows tango authors in two vertical lists. The main list has one row per first letter, and each
 * row holds a nested list of the authors under that letter; the side list shows only the letters.
 * initView injects the presenter, attaches both adapters to empty lists and asks the presenter for
 * authors. The presenter answers through onSuccessAuthors, which hands the same grouped list to
 * both adapters. Tapping an author in a nested list opens that author's detail activity.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangoauthor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;
import com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangoauthordetail.TangoAuthorsDetailActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TangoAuthorFragment extends TSFragment<TangoAuthorContract.Presenter>
        implements TangoAuthorContract.View, ViewPager.OnPageChangeListener, OnRefreshLoadMoreListener {
    /**
     * Bound by id through the view binding class. recyclerView holds the letter groups with their
     * nested authors, and recyclerright holds the letter-only rows.
     */
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.recyclerright)
    public RecyclerView recyclerright;

    /**
     * Set by the component's inject call in initView, so it is null until that call has run.
     */
    @Inject
    public TangoAuthorPresenter mPresenter;
    /**
     * These start as the adapters' empty backing lists. After the first result each adapter holds
     * the presenter's list instead, so these fields no longer reflect what is shown.
     */
    private List<TangoDetailBean> data;
    private TangoAuthorFragment.TangoMusicListAdapter adapter;
    private List<TangoDetailBean> rightdata;
    private TangoAuthorFragment.RightAdapter rightAdapter;

    public static TangoAuthorFragment getInstance() {
        TangoAuthorFragment search_fragment = new TangoAuthorFragment();
        return search_fragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_tango_author;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Injection must come first because the presenter is used at the end of this method.
        // Building the component needs both the app component and a module that wraps this
        // fragment as the view.
        DaggerTangoAuthorComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .tangoAuthorPresenterModule(new TangoAuthorPresenterModule(this))
                .build()
                .inject(this);
        // Both adapters are attached over empty lists before the fetch starts. The lists therefore
        // show zero rows until data arrives, and onSuccessAuthors finds both adapters already set.
        recyclerright.setLayoutManager(new
                LinearLayoutManager(getActivity()));
        rightdata = new ArrayList<>();
        rightAdapter = new TangoAuthorFragment.RightAdapter(rightdata);
        recyclerright.setAdapter(rightAdapter);
        recyclerView.setLayoutManager(new
                LinearLayoutManager(getActivity()));
        data = new ArrayList<>();
        adapter = new TangoAuthorFragment.TangoMusicListAdapter(data);
        recyclerView.setAdapter(adapter);
        mPresenter.getTangoAuthors();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onSuccessAuthors(List<TangoDetailBean> list) {
        // Both adapters get the same list object: the main one reads each group's letter and
        // author list, and the side one reads only the letter. An empty result leaves both with
        // zero rows.
        adapter.setData(list);
        rightAdapter.setData(list);
    }

    @Override
    public void onErrors(String msg) {

    }

    /**
     * Outer adapter with one row per letter group; each row carries its own nested author list.
     */
    public class TangoMusicListAdapter extends RecyclerView.Adapter<TangoAuthorFragment.TangoMusicListAdapter.MusicListViewHolder> {
        private List<TangoDetailBean> data;

        public TangoMusicListAdapter(List<TangoDetailBean> list) {
            data = list;
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        public void setData(List<TangoDetailBean> list) {
            data=list;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull TangoAuthorFragment.TangoMusicListAdapter.MusicListViewHolder holder, int position) {
            // pinyinName here is the single letter the presenter set on the group entry, not an
            // author's name.
            holder.tv.setText(data.get(position).getPinyinName());
            // A new layout manager and a new AuthorAdapter are created on every bind. A recycled
            // row therefore replaces the previous group's nested list instead of updating it.
            holder.recyclerView.setLayoutManager(new
                    LinearLayoutManager(getActivity()));
            AuthorAdapter adapter1 = new AuthorAdapter(data.get(position).getAuthorList());
            holder.recyclerView.setAdapter(adapter1);
        }

        @NonNull
        @Override
        public TangoAuthorFragment.TangoMusicListAdapter.MusicListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_tango_author, parent, false);
            return new TangoAuthorFragment.TangoMusicListAdapter.MusicListViewHolder(view);
        }

        public class MusicListViewHolder extends RecyclerView.ViewHolder {

            private TextView tv;
            private RecyclerView recyclerView;

            public MusicListViewHolder(@NonNull View itemView) {
                super(itemView);
                tv = itemView.findViewById(R.id.tv);
                recyclerView = itemView.findViewById(R.id.recyclerView);
            }
        }
    }

    /**
     * Side index adapter with one text row per letter group and no click handling.
     */
    public class RightAdapter extends RecyclerView.Adapter<TangoAuthorFragment.RightAdapter.MusicListViewHolder> {
        private List<TangoDetailBean> data;

        public RightAdapter(List<TangoDetailBean> list) {
            data = list;
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        public void setData(List<TangoDetailBean> list) {
            data=list;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull TangoAuthorFragment.RightAdapter.MusicListViewHolder holder, int position) {
            holder.tv.setText(data.get(position).getPinyinName());
        }

        @NonNull
        @Override
        public TangoAuthorFragment.RightAdapter.MusicListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_tango_author_right, parent, false);
            return new TangoAuthorFragment.RightAdapter.MusicListViewHolder(view);
        }

        public class MusicListViewHolder extends RecyclerView.ViewHolder {

            private TextView tv;

            public MusicListViewHolder(@NonNull View itemView) {
                super(itemView);
                tv = itemView.findViewById(R.id.tv);
            }
        }
    }

    /**
     * Inner adapter for one group's authors. Each row shows the author's name and icon, and a tap
     * opens the detail screen for that author.
     */
    public class AuthorAdapter extends RecyclerView.Adapter<AuthorAdapter.MusicListViewHolder> {
        private List<TangoDetailBean> data;

        public AuthorAdapter(List<TangoDetailBean> list) {
            data = list;
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        public void setData(List<TangoDetailBean> list) {
            data = list;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull MusicListViewHolder holder, int position) {
            holder.tv.setText(data.get(position).getName());
            RequestOptions requestOptions = new RequestOptions();
            // The image is center-cropped first, then given a 100 dp corner radius converted to
            // pixels for the screen density. For example, at density 2.0 the radius is 200 px.
            requestOptions.transform(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(100)));
            // Each author needs a non-null icon, because its URL is read directly and loaded into
            // the row's image with the options above.
            Glide.with(getActivity()).load(data.get(position).getIcon().getUrl())
                    .apply(requestOptions).into(holder.iv_head);
            holder.cl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the detail activity with the author at the position captured when this
                    // row was bound.
                    TangoAuthorsDetailActivity.startActivitys(getActivity(),data.get(position));
                }
            });
        }

        @NonNull
        @Override
        public MusicListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_tango_author_author, parent, false);
            return new MusicListViewHolder(view);
        }

        public class MusicListViewHolder extends RecyclerView.ViewHolder {
            private TextView tv;
            private ImageView iv_head;
            private ConstraintLayout cl;

            public MusicListViewHolder(@NonNull View itemView) {
                super(itemView);
                tv = itemView.findViewById(R.id.tv);
                iv_head = itemView.findViewById(R.id.iv_head);
                cl = itemView.findViewById(R.id.cl);
            }
        }
    }
}

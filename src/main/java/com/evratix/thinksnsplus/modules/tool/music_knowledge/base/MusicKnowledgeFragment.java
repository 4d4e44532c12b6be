/*
 * Shows music knowledge types as swipeable pages. On initData it asks the presenter for the type
 * list, and setMusicKuowledgeType turns each type into a title and a CommonListFragment keyed by
 * that type's id. The titles feed both a TabLayout tied to the ViewPager and a horizontal
 * RecyclerView of custom title rows. The pager and the title rows stay in step through currentNum:
 * a swipe sets it in onPageSelected, a tap on a title sets it and moves the pager, and each change
 * redraws the rows so only the matching one is highlighted.
 */
package com.evratix.thinksnsplus.modules.tool.music_knowledge.base;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.google.android.material.tabs.TabLayout;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.base.TSViewPagerAdapter;
import com.evratix.thinksnsplus.data.beans.tools.MusicKnowledgeTypeBean;
import com.evratix.thinksnsplus.modules.tool.music_knowledge.common_fragment.CommonListFragment;

import java.util.ArrayList;
import java.util.List;

public class MusicKnowledgeFragment extends TSFragment<MusicKnowledgeContract.Presenter> implements MusicKnowledgeContract.View {

    @BindView(com.jalsaren.mp.R.id.top_layout)
    public RelativeLayout top_layout;

    @BindView(com.evratix.thinksnsplus.R.id.back_iv)
    public ImageView back_iv;

    @BindView(com.evratix.thinksnsplus.R.id.tab_layout)
    public TabLayout tab_layout;

    @BindView(com.evratix.thinksnsplus.R.id.content_vp)
    public ViewPager content_vp;

    @BindView(com.evratix.thinksnsplus.R.id.recycleview_title)
    public RecyclerView recycleview_title;

    /**
     * Created anew on every list load from the current fragments and titles.
     */
    private TSViewPagerAdapter viewPagerAdapter;

    /**
     * Cleared and refilled on each load so pages never pile up across calls; entry i always
     * matches titles[i].
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Sized to the loaded list and shared by the pager adapter and TitleAdapter, so tabs, pages
     * and title rows share one order.
     */
    private String[] titles;

    /**
     * Index of the highlighted title. It starts at the first title and follows the page shown in
     * the pager.
     */
    private int currentNum = 0;

    public static MusicKnowledgeFragment getInstance() {
        return new MusicKnowledgeFragment();
    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_music_knowledge;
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
    public boolean setUseShadowView() {
        return false;
    }

    @Override
    public boolean setUseCenterLoading() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();
        // Starts the load after the base setup; the result arrives in setMusicKuowledgeType or
        // onError.
        mPresenter.getMusicKuowledgeType();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Pushes the custom top bar down by the status bar height, since showToolbar returns false
        // and this layout stands in for the toolbar.
        BarUtils.addMarginTopEqualStatusBarHeight(top_layout);
        back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow closes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });
    }

    @Override
    public void setPresenter(MusicKnowledgeContract.Presenter presenter) {
        mPresenter = presenter;
    }


    @Override
    public void onError() {
        // Stops the centre spinner enabled by setUseCenterLoading before showing the error state.
        closeLoadingView();
        showLoadViewLoadError();
    }

    @Override
    public void setMusicKuowledgeType(List<MusicKnowledgeTypeBean> musicKuowledgeTypeBeanList) {
        // The list must not be null, since its size is read straight away. For three types with
        // ids 5, 8 and 9, titles gets length 3 and fragments gets three CommonListFragments
        // created with 5, 8 and 9, in list order.
        closeLoadingView();
        titles = new String[musicKuowledgeTypeBeanList.size()];
        fragments.clear();
        for (int i = 0; i < musicKuowledgeTypeBeanList.size(); i++) {
            titles[i] = musicKuowledgeTypeBeanList.get(i).getName();
            fragments.add(CommonListFragment.getInstance(musicKuowledgeTypeBeanList.get(i).getId()));
        }

        recycleview_title.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        TitleAdapter titleAdapter = new TitleAdapter(titles);
        recycleview_title.setAdapter(titleAdapter);


        viewPagerAdapter = new TSViewPagerAdapter(getFragmentManager());
        viewPagerAdapter.bindData(fragments, titles);
        content_vp.setAdapter(viewPagerAdapter);
        // Ties the tab layout to the pager so the tabs take their labels from the adapter and
        // follow page changes.
        tab_layout.setupWithViewPager(content_vp);
        // Keeps the highlighted title in line with swipes: landing on page 2 sets currentNum to 2
        // and rebinds every title row.
        content_vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentNum = position;
                titleAdapter.notifyDataSetChanged();
            }
        });
        // Keeps every page alive once created, so swiping back does not rebuild a list; with three
        // types the limit is 3.
        content_vp.setOffscreenPageLimit(fragments.size());
        content_vp.setCurrentItem(0);
    }

    /**
     * Draws one row per title, reading the enclosing fragment's currentNum to decide which row is
     * highlighted.
     */
    public class TitleAdapter extends RecyclerView.Adapter<TitleAdapter.TitleViewHolder> {

        public String[] titleArray;

        public TitleAdapter(String[] titleArray) {
            this.titleArray = titleArray;
        }

        @Override
        public int getItemCount() {
            return titleArray.length;
        }

        @Override
        public void onBindViewHolder(@NonNull TitleViewHolder holder, int position) {
            // The selected row gets one colour at size 20 and a visible line text; the others get
            // another colour at size 18 with the line INVISIBLE, which still keeps its space in
            // the layout.
            if (currentNum == position) {
                holder.tv_name.setTextColor(Color.parseColor("#ff071921"));
                holder.tv_name.setTextSize(20);
                holder.tv_name.setText(titleArray[position]);
                holder.tv_name_line.setText(titleArray[position]);
                holder.tv_name_line.setVisibility(View.VISIBLE);
            } else {
                holder.tv_name.setTextColor(Color.parseColor("#ff36464d"));
                holder.tv_name.setTextSize(18);
                holder.tv_name.setText(titleArray[position]);
                holder.tv_name_line.setText(titleArray[position]);
                holder.tv_name_line.setVisibility(View.INVISIBLE);
            }
            // The listener captures this row's position: tapping title 3 sets currentNum to 3,
            // moves the pager there and redraws all rows, and if the page actually changed
            // onPageSelected sets the same value again.
            holder.tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    currentNum = position;
                    content_vp.setCurrentItem(position);
                    notifyDataSetChanged();
                }
            });

        }

        @NonNull
        @Override
        public TitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates with the activity's inflater; the parent supplies layout params only and
            // the view is not attached here.
            View view = LayoutInflater.from(getActivity()).inflate(com.evratix.thinksnsplus.R.layout.item_title, parent, false);
            return new TitleViewHolder(view);
        }

        public class TitleViewHolder extends RecyclerView.ViewHolder {

            /**
             * tv_name shows the title; tv_name_line carries the same text and is visible only
             * under the selected title.
             */
            private TextView tv_name_line, tv_name;

            public TitleViewHolder(@NonNull View itemView) {
                super(itemView);
                // The two ids come from different R classes, com.jalsaren.mp and
                // com.evratix.thinksnsplus; both must resolve to views in item_title.
                tv_name = (TextView) itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
                tv_name_line = (TextView) itemView.findViewById(com.evratix.thinksnsplus.R.id.tv_name_line);
            }
        }

    }
}

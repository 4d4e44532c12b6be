/*
 * Renders a preview of a tango post in one of four layout styles, using a TangoDetailBean and a
 * style number passed as fragment arguments. initView fills in the title, the logged-in user's
 * avatar, name and VIP badge, and the background image. It turns lyric text into LyricBean rows
 * for a read-only RecyclerView and then shows the view groups that match the style. The presenter
 * is injected but its result callbacks are empty, so all displayed data comes from the arguments
 * and the current login.
 */
package com.evratix.thinksnsplus.modules.tango.make.changeStyle.stytle;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.tango.LyricBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;
import com.evratix.thinksnsplus.modules.tango.main.view.RecycleViewAtRecycleView;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.utils.VipUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TangoStytleFragment extends TSFragment<TangoStytleContract.Presenter>
        implements TangoStytleContract.View, ViewPager.OnPageChangeListener, OnRefreshLoadMoreListener {

    /**
     * Set by TangoStytleFragment_MembersInjector when the component's inject runs.
     */
    @Inject
    public TangoStytlePresenter mPresenter;
    @BindView(R.id.tv_music_name)
    public TextView tv_music_name;
    @BindView(R.id.tv_music_name2)
    public TextView tv_music_name2;
    @BindView(com.jalsaren.mp.R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.iv_headpic)
    public UserAvatarView iv_headpic;
    @BindView(R.id.vip_logo)
    public ImageView vip_logo;

    @BindView(R.id.iv_music)
    public ImageView iv_music;

    @BindView(R.id.recyclerView)
    public RecycleViewAtRecycleView recyclerView;

    @BindView(R.id.seekbar)
    public SeekBar seekbar;

    @BindView(R.id.ll_mode2)
    public LinearLayout ll_mode2;

    @BindView(R.id.ll_mode1)
    public LinearLayout ll_mode1;

    @BindView(com.jalsaren.mp.R.id.iv_bg)
    public ImageView iv_bg;

    /**
     * Stays empty unless a score entry whose tag matches the bean's current tag is found in
     * initView.
     */
    private String svgUrl = "";
    private int webviewHeight;
    private TangoDetailBean tangoDetailBean;

    // Each line starts with a 10-character time tag; bracketed chord markers are stripped from the lyric text
    private List<LyricBean> getLyRicList(String svg) {
        List<LyricBean> lyRicList = new ArrayList<>();
        // The caller passes the bean's lyric text. A null argument throws NullPointerException
        // here, and an empty string gives one row with empty time and lyric.
        String[] split = svg.split("\n");

        for (int i = 0; i < split.length; i++) {
            LyricBean lyricBean = new LyricBean();
            // Math.min keeps lines shorter than 10 characters from throwing; such a line's whole
            // text becomes the time.
            String time = split[i].substring(0, Math.min(10, split[i].length()));
            lyricBean.setTime(time);

            // If a line has no ']', indexOf returns -1 and the substring starts at 0, so the whole
            // line is parsed as lyric. Example: "[00:12.34]Hello [Am]world" leaves "Hello
            // [Am]world", which splits into "Hello " and "Am]world".
            String substring = split[i].substring(split[i].indexOf("]") + 1, split[i].length());
            String[] chord = substring.split("\\[");
            String lyric = "";
            for (int j = 0; j < chord.length; j++) {
                String[] split1 = chord[j].split("]");
                // Continuing the example, "Hello " has no ']' and is kept, while "Am]world" splits
                // into two parts and only "world" is appended, giving "Hello world". A one-part
                // piece containing "chord" is dropped.
                if (split1.length == 1) {
                    if (!split1[0].contains("chord")) {
                        lyric += split1[0];
                    }
                } else if (split1.length == 2) {
                    lyric += split1[1];
                }
                // split always returns at least one element, so every bean gets a lyric, possibly
                // empty. The bean holds the running text after each piece.
                lyricBean.setLyric(lyric);
            }

            lyRicList.add(lyricBean);
        }

        return lyRicList;
    }

    private void loadUserAvatar() {
        // Any failure while loading the avatar is swallowed so initView goes on. loadUserName has
        // no such guard and needs a logged-in user.
        try {
            ImageUtils.loadUserHead(AppApplication.getmCurrentLoginAuth().getUser(), iv_headpic, false, 0, 0, 0, false);
        } catch (Exception e) {

        }
    }

    private void loadUserName() {
        tv_name.setText(AppApplication.getmCurrentLoginAuth().getUser().getName());
    }

    public static TangoStytleFragment getInstance(){
        TangoStytleFragment tangoStytleFragment = new TangoStytleFragment();
        return tangoStytleFragment;
    }

    private int style;

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The seek bar and the lyric list are display-only in this preview.
        seekbar.setEnabled(false);
        recyclerView.setEnabled(false);
        if (getArguments() != null) {
            tangoDetailBean = (TangoDetailBean) getArguments().getSerializable("bean");
            // The style is read even when the bean is missing. Without arguments it stays 0, and
            // no style branch below applies.
            style = getArguments().getInt("stytle");

        }
        if (tangoDetailBean != null) {
            // A null or empty title shows empty text; otherwise the title is wrapped in 《》.
            tv_music_name.setText(TextUtils.isEmpty(tangoDetailBean.getTitle()) ? "" : "《" + tangoDetailBean.getTitle() + "》");
            tv_music_name2.setText(TextUtils.isEmpty(tangoDetailBean.getTitle()) ? "" : "《" + tangoDetailBean.getTitle() + "》");
            loadUserAvatar();
            loadUserName();
            if (VipUtils.checkIsMember(AppApplication.getmCurrentLoginAuth().getUser().getVip())) {
                vip_logo.setVisibility(View.VISIBLE);
            } else {
                vip_logo.setVisibility(View.GONE);
            }


            if (tangoDetailBean.getMusic_score_datas() != null && tangoDetailBean.getMusic_score_datas().size() > 0) {
                for (int i = 0; i < tangoDetailBean.getMusic_score_datas().size(); i++) {
                    TangoDetailBean tangoDetailBean1 = tangoDetailBean.getMusic_score_datas().get(i);
                    // If several entries match, the last one wins. A matching entry must have at
                    // least one img_data item, because its first image's height is read.
                    if (tangoDetailBean1.getTag() == tangoDetailBean.getCurrentTag()) {
                        svgUrl = tangoDetailBean1.getSvg().getUrl();
                        webviewHeight = tangoDetailBean1.getImg_data().get(0).getDimension().getHeight();
                    }
                }
            }

            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            List<LyricBean> lyRicList = new ArrayList<>();
            lyRicList = getLyRicList(tangoDetailBean.getLyric());
            MyAdapter myAdapter = new MyAdapter(lyRicList);
            recyclerView.setAdapter(myAdapter);
            // A custom background URL takes precedence. Otherwise chooseBgPosition indexes
            // ivResBig and must be 0 to 5, or an ArrayIndexOutOfBoundsException is thrown.
            if (!TextUtils.isEmpty(tangoDetailBean.getChooseBgImagev())) {
                Glide.with(mActivity).load(tangoDetailBean.getChooseBgImagev()).into(iv_bg);
            } else {
                iv_bg.setImageResource(ivResBig[tangoDetailBean.getChooseBgPosition()]);
            }

        }

        // Style 1 shows ll_mode2. Style 2 shows the music image, the lyrics and ll_mode1. Style 3
        // shows ll_mode1 and the music image. Style 4 shows ll_mode1 and the lyrics. Any other
        // value leaves the layout's own visibility untouched.
        if (style == 1) {
            ll_mode2.setVisibility(View.VISIBLE);

        } else if (style == 2) {
            iv_music.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            ll_mode1.setVisibility(View.VISIBLE);
        } else if (style == 3) {
            ll_mode1.setVisibility(View.VISIBLE);
            iv_music.setVisibility(View.VISIBLE);
        } else if (style == 4) {
            ll_mode1.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_tango_stytle;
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
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Left empty, so results delivered by the presenter's netWork do not change this screen.
     */
    @Override
    public void onSuccess(List<TangoDetailBean> tangoDetailBeans) {
    }

    @Override
    public void onErrors(String msg) {


    }

    /**
     * Six built-in backgrounds, indexed by TangoDetailBean.getChooseBgPosition(). The field
     * initializer runs when the fragment is constructed, so the array is ready before initView.
     */
    private int[] ivResBig = new int[]{
            R.mipmap.ic_bg_tango_send1,
            R.mipmap.ic_bg_tango_send2,
            R.mipmap.ic_bg_tango_send3,
            R.mipmap.ic_bg_tango_send4,
            R.mipmap.ic_bg_tango_send5,
            R.mipmap.ic_bg_tango_send6,
    };

    /**
     * Shows one row per LyricBean with only its lyric text. The list is kept by reference and is
     * not copied.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {
        private List<LyricBean> list;

        public MyAdapter(List<LyricBean> lyricBeanList) {
            this.list = lyricBeanList;
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            LyricBean name = list.get(position);
            // A null entry returns early, so a recycled row keeps the text it showed before.
            if (name == null) {
                return;
            }
            holder.tv_lyric.setText(name.getLyric());
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row itself; parent is passed
            // only so the row's layout params are resolved.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_lyric, parent, false);
            return new MyViewHolder(view);
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView tv_lyric;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_lyric = itemView.findViewById(R.id.tv_lyric);
            }
        }
    }
}

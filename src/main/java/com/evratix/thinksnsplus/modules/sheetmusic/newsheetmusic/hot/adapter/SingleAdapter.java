/*
 * Lists sheet-music entries in a RecyclerView and turns taps on each row into navigation, playback
 * requests, collection changes and selection toggles. Playback is requested by posting the row's
 * bean on the EventBus under a tag chosen from pageType. The adapter also subscribes to
 * "UPDATAPLAYIDUI", so the row whose id matches the reported playing id is redrawn highlighted.
 * Both constructors register the instance with EventBus, so it stays registered until onDestory is
 * called. setMaxNum can cap the row count, and setEditState swaps each row's audio bar for a
 * selection checkbox.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hot.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.sheetmusicdetail.SheetMusicDetailActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMIDView;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMessageBean;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.widget.CustomRoundImageVIew;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class SingleAdapter extends RecyclerView.Adapter<SingleAdapter.SingleViewHolder> {

    /**
     * Held by reference, so removeItem and the collect toggle's removal also change the list
     * object the caller passed in.
     */
    private List<SheetMusicListBean> hotSingleList;
    private Context context;
    /**
     * Chooses the EventBus tag in playVideo and playAudio; pageType 7 also removes a row when it
     * is uncollected. A value that no switch case matches posts nothing.
     */
    private int pageType = 0;
    /**
     * Only the value 20 has an effect: getItemCount then shows at most 20 rows, while -1 or any
     * other value shows the whole list.
     */
    private int maxNum = -1;
    private SheetMusicListBean currenPlayBean;
    /**
     * Static, so this time and lastClickPosition are shared by every SingleAdapter instance. The
     * time only moves when playAudio actually posts a play event.
     */
    private static long lastClickTime;//记录上次点击时间
    private boolean isLastPlay = false;
    private ImageView currentIv;
    private static final long SAME_CLICK_INTERVAL = 500L;//小于这个值为点击了相同的位置
    private static final long CLICK_INTERVAL = 1000L;//小于这个值为连续点击
    private static int lastClickPosition = -1;//记录上次点击position
    private final MusicPlayMessageBean musicPlayMessageBean;
    private boolean isEditState;
    /**
     * Id of the sheet being played, set from the UPDATAPLAYIDUI event; onBindViewHolder highlights
     * the row whose bean id equals it.
     */
    private int currentId;
    private int currentClickPosition = -1;


    /**
     * Registers with EventBus before any field is set. currentIv starts as a detached ImageView so
     * it is non-null before any row is bound.
     */
    public SingleAdapter(Context context, List<SheetMusicListBean> hotSingleList, int pageType, boolean isLastPlay) {
        this.isLastPlay = isLastPlay;
        EventBus.getDefault().register(this);
        this.context = context;
        this.hotSingleList = hotSingleList;
        this.pageType = pageType;
        musicPlayMessageBean = AppApplication.getContext().getCurrentMusicPlayMessage();
        currenPlayBean = new SheetMusicListBean();
        currenPlayBean.setPlayCurrent(false);
        currentIv = new ImageView(context);

    }

    /**
     * Same setup as the four-argument constructor, with isLastPlay left false, so every row shows
     * its collect bar.
     */
    public SingleAdapter(Context context, List<SheetMusicListBean> hotSingleList, int pageType) {
        EventBus.getDefault().register(this);
        this.context = context;
        this.hotSingleList = hotSingleList;
        this.pageType = pageType;
        musicPlayMessageBean = AppApplication.getContext().getCurrentMusicPlayMessage();
        currenPlayBean = new SheetMusicListBean();
        currenPlayBean.setPlayCurrent(false);
        currentIv = new ImageView(context);
    }

    //跳转曲谱详情
    private void openSheetDetail(SheetMusicListBean bean, Void aVoid) {
        // Hides the floating player window and stops playback before opening the detail screen for
        // this bean; context must be an Activity for the cast to succeed.
        MusicPlayMIDView.getInstance().hideWindowView();
        MusicPlayMIDView.getInstance().stopPlyay();
        SheetMusicDetailActivity.startActivitys((Activity) context, bean);

    }

    public List<SheetMusicListBean> getHotSingleList() {
        return hotSingleList;
    }

    /**
     * Replaces the list without notifying RecyclerView, so the caller must trigger a refresh
     * before the rows change.
     */
    public void setHotSingleList(List<SheetMusicListBean> hotSingleList) {
        this.hotSingleList = hotSingleList;
    }

    /**
     * Triggers a full rebind so getItemCount is read again with the new cap.
     */
    public void setMaxNum(int num) {
        maxNum = num;
        notifyDataSetChanged();
    }

    //播放视频
    private void playVideo(SheetMusicListBean bean, Void aVoid) {
        /*********************************************
         *******************************************
         * EventBus实现歌曲的界面播放
         *******************************************
         **********************************************/
        if (bean.getVideo() == null) {
            // A null video aborts before any event is posted.
            ToastUtils.showToast(context, "该曲谱没有视频");
            return;
        }
        // Each pageType posts the bean under its own tag, so only a listener on that tag reacts.
        // pageType 9, 10 or any unlisted value posts nothing here.
        switch (pageType) {
            case 1:
                EventBus.getDefault().post(bean, "MUSICPLAYVIDEO");
                break;
            case 2:
                EventBus.getDefault().post(bean, "MUSICPLAYVIDEOHOT");
                break;
            case 3:
                EventBus.getDefault().post(bean, "MUSICPLAYVIDEOCOLLECTIONS");
                break;
            case 4:
                EventBus.getDefault().post(bean, "MUSICPLAYVIDEOAUTHOR");
                break;
            case 5:
                EventBus.getDefault().post(bean, "MUSICPLAYVIDEOSTAR");
                break;
            case 6:
                EventBus.getDefault().post(bean, "MUSICPLAYVIDEOCATEGORIES");
                break;
            case 7:
                EventBus.getDefault().post(bean, "MUSICPLAYVIDEOSHOUCANG");
                break;
            case 8:
                EventBus.getDefault().post(bean, "MUSICPLAYVIDEOMYMUSIC");
                break;
        }
    }

    private void playAudio(SheetMusicListBean bean, int position, Void aVoid) {
        //判断网络和mid是否存在
        if (!AppApplication.isNetWorkState) {
            // Network state is checked first, then the audio file. If either check fails, a toast
            // is shown and the click timing is left untouched.
            ToastUtil.showToast("网络出错");
            return;
        }
        if (bean.getMid() == null) {
            ToastUtil.showToast("该曲谱没有音频");
            return;
        }
        currentClickPosition = position;
        long tiem = System.currentTimeMillis();
        // Tap timing decides the action. A tap on row 3 at t=10000 with no recent tap posts the
        // play event and records 10000 and 3. Another tap on row 3 at 10300 is under 500 ms on the
        // same row, so it opens details. A tap on row 5 at 10700 is 700 ms later, under 1000 ms,
        // so it also opens details. A tap at 11200 is past 1000 ms and posts again.
        if ((tiem - lastClickTime) < SAME_CLICK_INTERVAL && (lastClickPosition == position)) {
            //点击相同地方,进入详情页面
            MusicPlayMIDView.getInstance().hideWindowView();
            MusicPlayMIDView.getInstance().stopPlyay();
            SheetMusicDetailActivity.startActivitys((Activity) context, bean);
        } else {//点击不同地方
            if ((tiem - lastClickTime) < CLICK_INTERVAL) {//连续点击另一个地方
                //进入详情页面
                MusicPlayMIDView.getInstance().hideWindowView();
                MusicPlayMIDView.getInstance().stopPlyay();
                SheetMusicDetailActivity.startActivitys((Activity) context, bean);
            } else {
                //播放音频，view
                lastClickTime = tiem;
                lastClickPosition = position;
                /*******************************************
                 *******************************************
                 * EventBus实现歌曲的界面播放
                 *******************************************
                 **********************************************/
                switch (pageType) {
                    // Covers pageType 1 to 10, two more values than playVideo; any other value
                    // posts nothing.
                    case 1:
                        EventBus.getDefault().post(bean, "MUSICPLAYAUDIO");
                        break;
                    case 2:
                        EventBus.getDefault().post(bean, "MUSICPLAYAUDIOHOT");
                        break;
                    case 3:
                        EventBus.getDefault().post(bean, "MUSICPLAYAUDIOCOLLECTIONS");
                        break;
                    case 4:
                        EventBus.getDefault().post(bean, "MUSICPLAYAUDIOAUTHOR");
                        break;
                    case 5:
                        EventBus.getDefault().post(bean, "MUSICPLAYAUDIOSTAR");
                        break;
                    case 6:
                        EventBus.getDefault().post(bean, "MUSICPLAYAUDIOCATEGORIES");
                        break;
                    case 7:
                        EventBus.getDefault().post(bean, "MUSICPLAYAUDIOSHOUCANG");
                        break;
                    case 8:
                        EventBus.getDefault().post(bean, "MUSICPLAYAUDIOMYMUSIC");
                        break;
                    case 9:
                        EventBus.getDefault().post(bean, "MUSICPLAYWINDMAIN");
                        break;
                    case 10:
                        EventBus.getDefault().post(bean, "MUSICPLAYWINDMAINALL");
                        break;
                }
            }
        }
    }

    private void toggleCollect(SheetMusicListBean bean, SingleViewHolder holder, int position, Void aVoid) {
        // The flag, icon and toast change at once, before the repository call runs; only a
        // successful delete posts CANCELCOLLECT.
        if (bean.isIn_collection()) {
            bean.setIn_collection(false);
            holder.iv_sc.setImageResource(R.mipmap.ic_singo_sc);
            ToastUtil.showToast("取消收藏曲谱成功");
            AppApplication.getContext().getSystemRepository().deleteDefaultMusic(bean.getId() + "", null).subscribe(new BaseSubscribeForV2<Object>() {
                @Override
                public void onSuccess(Object data) {
                    // Listeners on CANCELCOLLECT are told only after the delete call succeeds.
                    EventBus.getDefault().post("cancelcollect", "CANCELCOLLECT");
                }
            });
            // When pageType is 7, the uncollected sheet is removed from the list right away,
            // without waiting for the server reply.
            if (pageType == 7) {
                removeItem(position);

            }
        } else {
            bean.setIn_collection(true);
            holder.iv_sc.setImageResource(R.mipmap.ic_singo_sc_true);
            ToastUtil.showToast("已收藏到默认歌单");
            // The add call's success handler does nothing, since the row already shows the
            // collected icon.
            AppApplication.getContext().getSystemRepository().addDefaultMusic(bean.getId() + "", null).subscribe(new BaseSubscribeForV2<Object>() {
                @Override
                public void onSuccess(Object data) {
                }
            });
        }

    }

    /**
     * Receives the playing sheet id posted under UPDATAPLAYIDUI. Every row is then rebound, so the
     * highlight moves to the matching row and its audio icon follows the player's current state.
     */
    @Subscriber(tag = "UPDATAPLAYIDUI")
    private void setUI(int playId) {
        currentId = playId;
        notifyDataSetChanged();

    }

    /**
     * 移除指定位置的项
     *
     * @param position 要移除项的位置
     */
    public void removeItem(int position) {
        // Out-of-range positions are ignored. notifyItemRangeChanged rebinds the rows after the
        // removed one. This matters because click handlers capture the position at bind time:
        // without it, the row that moves from 6 to 5 would keep reporting 6.
        if (position >= 0 && position < hotSingleList.size()) {
            hotSingleList.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, hotSingleList.size());
        }
    }

    @Override
    public int getItemCount() {
        int size = 0;
        // With 35 beans and maxNum 20 the list shows 20 rows; with 12 beans it shows 12; with
        // maxNum -1 it shows all 35.
        if (maxNum == 20) {
            size = hotSingleList.size() >= 20 ? 20 : hotSingleList.size();
        } else {
            size = hotSingleList.size();
        }
        return size;
    }

    @Override
    public void onBindViewHolder(@NonNull SingleViewHolder holder, int position) {
        SheetMusicListBean bean = hotSingleList.get(position);
        // A null entry is left unbound.
        if (bean == null) {
            return;
        }
        if (bean.getCover() != null) {
            Glide.with(context).load(bean.getCover().getUrl()).into(holder.music_avater_iv);
        }
        holder.tv_name.setText(TextUtils.isEmpty(bean.getTitle()) ? "" : bean.getTitle());
        //演唱名字
        if (bean.getAuthor() != null) {
            // An empty name clears the text. A null author leaves the view unset.
            holder.tv_author.setText(TextUtils.isEmpty(bean.getAuthor().getName()) ? "" : "演唱：" + bean.getAuthor().getName());
        }
        //type
        holder.tv_type.setText(bean.getType() == 1 ? "五线谱" : "简谱");
        holder.tv_nums.setText(bean.getViews_count() + "");
        holder.ratingbar.setRating(bean.getStar());//设置星级
        if (bean.getCreator() != null) {
            holder.tv_creator_name.setText(TextUtils.isEmpty(bean.getCreator().getName()) ? "" : bean.getCreator().getName());//上传人名称
        }
        // The tag icon and the VIP icon follow one rule: both show only when level is non-empty.
        if (StringUtils.isEmpty(bean.getLevel())) {
            holder.vip_icon_iv.setVisibility(View.GONE);
            holder.iv_vip.setVisibility(View.GONE);
        } else {
            holder.vip_icon_iv.setVisibility(View.VISIBLE);
            holder.iv_vip.setVisibility(View.VISIBLE);
        }
        // The current sheet gets blue text. Its audio icon and button background follow the
        // player's state, and currentIv is pointed at this row's audio icon.
        if (currentId == bean.getId()) {
            Log.d("playmidfile","=================相同id"+currentId);
            holder.tv_video.setTextColor(Color.parseColor("#6EC5FF"));
            Log.d("playmidfile","====101010101010======="+MusicPlayMIDView.getInstance().getPlayState());
            if (MusicPlayMIDView.getInstance().getPlayState() == 2) {//播放状态
                holder.iv_audio.setImageResource(R.mipmap.ic_ms_audio);
                holder.rl.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_ms6));//按钮背景
            } else {//非播放状态
                holder.iv_audio.setImageResource(R.mipmap.ic_ms_audio_hui);
                holder.rl.setBackground(null);//按钮背景
            }
            holder.tv_audio.setTextColor(Color.parseColor("#6EC5FF"));
            holder.tv_creator_name.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_ms4));
            holder.tv_creator_name.setTextColor(Color.parseColor("#ff16ae80"));
            currentIv = holder.iv_audio;
        } else {//不是当前播放的曲谱
            // Every style the highlighted branch sets is reset here, because holders are recycled
            // between rows.
            holder.iv_video.setImageResource(R.mipmap.ic_ms_video_hui);
            holder.tv_video.setTextColor(Color.parseColor("#BEBEBE"));
            holder.iv_audio.setImageResource(R.mipmap.ic_ms_audio_hui);
            holder.tv_audio.setTextColor(Color.parseColor("#BEBEBE"));
            holder.rl.setBackground(null);//按钮背景
            holder.tv_creator_name.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_ms5));
            holder.tv_creator_name.setTextColor(Color.parseColor("#A8A8A8"));
        }

        //收藏
        holder.iv_sc.setImageResource(R.mipmap.ic_singo_sc);

        if (bean.isIn_collection()) {
            holder.iv_sc.setImageResource(R.mipmap.ic_singo_sc_true);
        } else {
            holder.iv_sc.setImageResource(R.mipmap.ic_singo_sc);
        }
        //调式
        if (!TextUtils.isEmpty(bean.getScore_key())) {
            holder.tv_diao.setText(bean.getScore_key() + "调");
            holder.tv_diao.setVisibility(View.VISIBLE);
        } else {
            holder.tv_diao.setVisibility(View.GONE);
        }

        //操作条状态
        if (isEditState) {
            holder.ll_audio.setVisibility(View.GONE);
            holder.iv_choose.setVisibility(View.VISIBLE);
        } else {
            holder.ll_audio.setVisibility(View.VISIBLE);
            holder.iv_choose.setVisibility(View.GONE);
        }

        /*************************************************
         * 子控件点击事件
         *************************************************/

        RxView.clicks(holder.rl).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> openSheetDetail(bean, aVoid));
        //点击视频，发送视频播放事件
        RxView.clicks(holder.ll_video).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> playVideo(bean, aVoid));
        //点击音频：快速连续点击进入详情，否则发送音频播放事件
        RxView.clicks(holder.ll_audio).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> playAudio(bean, position, aVoid));
        //收藏按钮，isLastPlay时不显示
        if (isLastPlay) {
            holder.ll_sc.setVisibility(View.GONE);
        } else {
            holder.ll_sc.setVisibility(View.VISIBLE);
        }

        // Gets the holder so the icon can change at once, and the position so pageType 7 can
        // remove the row.
        RxView.clicks(holder.ll_sc).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> toggleCollect(bean, holder, position, aVoid));
        // The checkbox image is set from the bean's choose flag on every bind, so recycled rows
        // show the right state.
        if (bean.isChoose()) {
            holder.iv_choose.setImageResource(R.mipmap.ic_seleced_collect);
        } else {
            holder.iv_choose.setImageResource(R.mipmap.ic_ms_choose_false);
        }
        // Unchecking posts false under CANCELALLCHOOSE. Checking posts nothing, so listeners hear
        // only of deselection.
        RxView.clicks(holder.iv_choose).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            //勾选选择
            if (bean.isChoose()) {
                holder.iv_choose.setImageResource(R.mipmap.ic_ms_choose_false);
                bean.setChoose(false);
                EventBus.getDefault().post(false, "CANCELALLCHOOSE");
            } else {
                holder.iv_choose.setImageResource(R.mipmap.ic_seleced_collect);
                bean.setChoose(true);
            }
        });

    }

    @NonNull
    @Override
    public SingleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the parent's layout params apply
        // while RecyclerView does the attaching.
        View view = LayoutInflater.from(context).inflate(R.layout.item_single, parent, false);
        return new SingleViewHolder(view);
    }

    /**
     * Looks up every row view once per inflated item, so binding only has to set values.
     */
    public class SingleViewHolder extends RecyclerView.ViewHolder {
        private CustomRoundImageVIew music_avater_iv;//封面
        private TextView tv_name;//曲谱名字
        private TextView tv_author;//演唱
        private TextView tv_type;//类型
        private TextView tv_nums;//浏览数
        private RatingBar ratingbar;//评分
        private TextView tv_creator_name;//上传人名字
        private ImageView iv_audio;//音频
        private TextView tv_audio;//音频
        private ImageView iv_video;//视频
        private TextView tv_video;//视频
        private LinearLayout ll_audio;//音频条
        private LinearLayout ll_video;//视频条
        private LinearLayout ll_sc;//收藏条
        private RelativeLayout rl;//跳转详情
        private ImageView vip_icon_iv;//标签
        private ImageView iv_sc;
        private LinearLayout ll_right;//右端按钮
        private TextView tv_diao;//调式
        private ImageView iv_vip;//vip
        private ImageView iv_choose;//选择

        public SingleViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_diao = itemView.findViewById(R.id.tv_diao);
            music_avater_iv = itemView.findViewById(R.id.music_avater_iv);
            // tv_name is resolved through com.jalsaren.mp.R, not the app's R.
            tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
            tv_author = itemView.findViewById(R.id.tv_author);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_nums = itemView.findViewById(R.id.tv_nums);
            ratingbar = itemView.findViewById(R.id.ratingbar);
            tv_creator_name = itemView.findViewById(R.id.tv_creator_name);
            iv_audio = itemView.findViewById(R.id.iv_audio);
            tv_audio = itemView.findViewById(R.id.tv_audio);
            ll_audio = itemView.findViewById(R.id.ll_audio);
            ll_video = itemView.findViewById(R.id.ll_video);
            ll_sc = itemView.findViewById(R.id.ll_sc);
            iv_video = itemView.findViewById(R.id.iv_video);
            tv_video = itemView.findViewById(R.id.tv_video);
            rl = itemView.findViewById(R.id.rl);
            vip_icon_iv = itemView.findViewById(R.id.vip_icon_iv);
            iv_vip = itemView.findViewById(R.id.iv_vip);
            iv_sc = itemView.findViewById(R.id.iv_sc);
            ll_right = itemView.findViewById(R.id.ll_right);
            iv_choose = itemView.findViewById(R.id.iv_choose);
        }
    }

    /**
     * 注销
     */
    public void onDestory() {
        // Undoes the registration made in both constructors; after this, UPDATAPLAYIDUI events no
        // longer reach the adapter.
        EventBus.getDefault().unregister(this);
    }

    /**
     * setdata and setData both replace the list reference and rebind every row, unlike
     * setHotSingleList, which does not notify.
     */
    public void setdata(List<SheetMusicListBean> hotSingleList) {
        this.hotSingleList = hotSingleList;
        notifyDataSetChanged();
    }

    /**
     * Rebinds every row so each one swaps its audio bar and checkbox for the new state.
     */
    public void setEditState(boolean isEditState) {
        this.isEditState = isEditState;
        notifyDataSetChanged();
    }

    public void setData(List<SheetMusicListBean> data) {
        this.hotSingleList = data;
        notifyDataSetChanged();
    }
}

/*
 * Shows a list of chapters, each either as a collapsed title row or as an expanded row holding a
 * nested list of that chapter's videos, and tracks which video is current across all chapters. The
 * outer adapter picks the row layout from the chapter's SHow flag and builds a fresh
 * VideoListAdapter for every expanded row it binds. That inner adapter picks one of eight video
 * layouts from the chapter's expense types, shows a lock icon based on the payment method and
 * login state, and numbers videos either per chapter or across chapters. Selection state lives in
 * the outer fields currentBasePosition, currentVideoPosition, currentVideoID and the four current*
 * views; every inner adapter reads them on bind and writes them on a tap before calling the
 * external OnclickListener. Callers move the highlight or the playing animation through setPaly,
 * updapteItem and setCurrentPosition, which change that state and rebind the affected chapter
 * rows.
 */
package com.evratix.thinksnsplus.modules.drarolio.newkownledge.adapter;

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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean;
import com.evratix.thinksnsplus.data.beans.knowledge.chapter.ChapterListBean;
import com.evratix.thinksnsplus.data.beans.knowledge.detail.MusicScoreGallery;
import com.evratix.thinksnsplus.modules.sheetmusic.musician.imagemusic.detail.ImageMusicDetailActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.sheetmusicdetail.SheetMusicDetailActivity;
import com.evratix.thinksnsplus.utils.VipUtils;

import java.util.List;

public class ChapterListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Chapters in display order. Positions in this list are the basePosition values passed to the
     * inner adapters and summed over by getGlobalPosition.
     */
    private List<ChapterListBean> mList;
    private Context context;
    private DrarolioBean drarolioBean;
    //设置对外公布的接口
    public OnclickListener OnclickListener;
    //设置当前基本数据下标
    public int currentBasePosition=-1;
    //设置当前视频数据下标
    public int currentVideoPosition=-1;
    //设置当前播放id
    private String currentVideoID;


    public ChapterListAdapter(Context context, List<ChapterListBean> list, DrarolioBean drarolioBean) {
        this.context = context;
        this.mList = list;
        this.drarolioBean = drarolioBean;
        // Detached placeholder views, so the first tap, which resets the previously current views,
        // has non-null targets.
        currentTv = new TextView(context);
        currentnumTv = new TextView(context);
        currentIV = new ImageView(context);
        currentLottie = new LottieAnimationView(context);
    }

    public interface OnclickListener {
        public void videoplay(ChapterListBean baseData, ChapterListBean.Video videoData, int position, int basePosition);
    }

    public int getCurrentBasePosition() {
        return currentBasePosition;
    }

    public int getCurrentVideoPosition() {
        return currentVideoPosition;
    }


    public OnclickListener getOnclickListener() {
        return OnclickListener;
    }

    public void setOnclickListener(OnclickListener OnclickListener) {
        this.OnclickListener = OnclickListener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        ChapterListBean chapterListBean = mList.get(position);
        // Type 1 (SHow false) gets the expanded layout with the nested video list; type 2 (SHow
        // true) gets the single title row.
        if (!chapterListBean.isSHow()) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChapterListBean chapterListBean = mList.get(position);
        if (chapterListBean == null) return;
        if (holder instanceof MShowViewHolder) {
            // The chapter header of every expanded row is shown or hidden by the detail bean's
            // show_title flag.
            if (drarolioBean.isShow_title()) {
                ((MShowViewHolder) holder).ll_top.setVisibility(View.VISIBLE);
            } else {
                ((MShowViewHolder) holder).ll_top.setVisibility(View.GONE);
            }
            ((MShowViewHolder) holder).tv_name.setText((position + 1) + "." + chapterListBean.getTitle());
            ((MShowViewHolder) holder).recycleview.setLayoutManager(new LinearLayoutManager(context));
            // A new inner adapter is built on every bind, and it reads the selection fields at
            // bind time. Rebinding this chapter row is therefore what refreshes its video
            // highlights.
            VideoListAdapter videpAdapter = new VideoListAdapter(chapterListBean.getVideos(), chapterListBean, position);
            ((MShowViewHolder) holder).recycleview.setAdapter(videpAdapter);
            ((MShowViewHolder) holder).ll_top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the header of an expanded chapter sets SHow to true, so the rebind
                    // switches it to the collapsed type 2 row.
                    chapterListBean.setSHow(true);
                    notifyItemChanged(position);
                }
            });
        } else if (holder instanceof MViewHolder) {
            ((MViewHolder) holder).tv_name.setText((position + 1) + "." + chapterListBean.getTitle());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a collapsed row sets SHow to false and rebinds it as the expanded
                    // type 1 row.
                    chapterListBean.setSHow(false);
                    notifyItemChanged(position);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_chapterlist_show, parent, false);
            return new MShowViewHolder(inflate);
        } else {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_chapterlist, parent, false);
            return new MViewHolder(inflate);
        }

    }

    public class MViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;

        public MViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
        }
    }

    public class MShowViewHolder extends RecyclerView.ViewHolder {


        private TextView tv_name;
        private RecyclerView recycleview;
        public LinearLayout ll_top;

        public MShowViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_top = itemView.findViewById(R.id.ll_top);
            tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
            recycleview = itemView.findViewById(R.id.recycleview);
        }
    }


    public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VHolder> {
        public List<ChapterListBean.Video> videos;
        public ChapterListBean baseData;
        public int basePosition;


        public VideoListAdapter(List<ChapterListBean.Video> videos, ChapterListBean baseData, int basePosition) {
            this.videos = videos;
            this.baseData=baseData;
            this.basePosition=basePosition;

        }

        /**
         * Expects at least two colon-separated integer fields and uses only the first two: "03:07"
         * gives 3分7秒 and "00:45" gives 45秒. A string without a colon, or with non-numeric parts,
         * throws.
         */
        private String convertToMinutesSeconds(String duration) {
            String[] parts = duration.split(":");
            int minutes = Integer.parseInt(parts[0]);
            int seconds = Integer.parseInt(parts[1]);
            if (minutes > 0) {
                return minutes + "分" + seconds + "秒";
            } else {
                return seconds + "秒";
            }
        }
        // 计算全局编号的方法
        public int getGlobalPosition(int basePosition, int videoPosition) {
            // Counts all videos of the chapters before basePosition, then adds the 1-based index
            // inside this chapter. With 3 videos in chapter 0, basePosition 1 and videoPosition 0
            // give 4.
            int totalCount = 0;
            for (int i = 0; i < basePosition; i++) {
                totalCount += mList.get(i).getVideos().size();
            }
            totalCount += (videoPosition + 1);
            return totalCount;
        }

        @Override
        public int getItemCount() {
            return videos.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Maps the chapter's expense types to a layout type. Any three entries give 4. The
            // single entries pay, vip, score and free give 1, 2, 3 and 0. The pairs vip+score,
            // pay+score and vip+pay give 5, 6 and 7. A null or empty list, or any other
            // combination, gives 0.
            if (null != baseData.getExpense_types()&&baseData.getExpense_types().size()>0) {
                if (baseData.getExpense_types().size() == 3) {
                    //都充值
                    return 4;
                } else if (baseData.getExpense_types().size() == 1 && baseData.getExpense_types().get(0).equals("pay")) {
                    //仅购买可见
                    return 1;
                } else if (baseData.getExpense_types().size() == 1 && baseData.getExpense_types().get(0).equals("vip")) {
                    //仅Vip可见
                    return 2;
                } else if (baseData.getExpense_types().size() == 1 && baseData.getExpense_types().get(0).equals("score")) {
                    //仅由积分兑换可见
                    return 3;
                } else if (baseData.getExpense_types().size() == 1 && baseData.getExpense_types().get(0).equals("free")) {
                    //免费
                    return 0;
                } else if (baseData.getExpense_types().size() == 2 &&
                        baseData.getExpense_types().contains("vip") &&
                        baseData.getExpense_types().contains("score")) {
                    //vip&积分
                    return 5;
                } else if (baseData.getExpense_types().size() == 2 &&
                        baseData.getExpense_types().contains("pay") &&
                        baseData.getExpense_types().contains("score")) {
                    //购买&积分
                    return 6;
                } else if (baseData.getExpense_types().size() == 2 &&
                        baseData.getExpense_types().contains("vip") &&
                        baseData.getExpense_types().contains("pay")) {
                    //VIP&购买
                    return 7;
                }
                return 0;
            } else {
                return 0;
            }
        }

        public boolean hasCombination(List<String> list, String item1, String item2) {
            return list.contains(item1) && list.contains(item2)&&list.size()==2;
        }

        @Override
        public void onBindViewHolder(@NonNull VHolder holder, int position) {
            ChapterListBean.Video video = videos.get(position);
            // The duration text and its two companion labels share visibility. INVISIBLE keeps
            // their space in the layout when there is no duration.
            if (!TextUtils.isEmpty(video.getDuration())) {
                holder.tv_time.setVisibility(View.VISIBLE);
                holder.tvhint.setVisibility(View.VISIBLE);
                holder.tv_sc.setVisibility(View.VISIBLE);
                holder.tv_time.setText(convertToMinutesSeconds(video.getDuration() + ""));
            } else {
                holder.tv_time.setVisibility(View.INVISIBLE);
                holder.tvhint.setVisibility(View.INVISIBLE);
                holder.tv_sc.setVisibility(View.INVISIBLE);
            }
            holder.tv_name.setText(video.getTitle());
            // Without chapter titles the videos are numbered across all chapters; with titles each
            // chapter restarts at 1. For chapter 0 both schemes give position + 1.
            if (!drarolioBean.isShow_title()) {
                if (basePosition > 0) {
                    holder.tv_num.setText((getGlobalPosition(basePosition, position))+ "");
                } else {
                    holder.tv_num.setText((position + 1) + "");
                }
            } else {
                holder.tv_num.setText((position + 1) + "");
            }

            // The score icon depends only on music_score_id; its click handler below decides what
            // to open.
            if (!TextUtils.isEmpty(video.getMusic_score_id())) {
                holder.iv_pu.setVisibility(View.VISIBLE);
            } else {
                holder.iv_pu.setVisibility(View.GONE);
            }
            // No payment method, or "free", hides the lock. Otherwise the lock is hidden only when
            // the method's condition holds: only_score needs an order, only_vip needs a logged-in
            // member, vip_or_score needs either, and vip+score needs both. Any other method shows
            // the lock.
            if (!TextUtils.isEmpty(baseData.getPayment_method())&&!(!TextUtils.isEmpty(baseData.getPayment_method())&& baseData.getPayment_method().equals("free"))) {
                if (baseData.getPayment_method().equals("only_score") && baseData.isHas_order()){
                    //仅由积分兑换可见，且有购买记录
                    holder.iv_suo.setVisibility(View.INVISIBLE);
                }else if (baseData.getPayment_method().equals("only_vip") && AppApplication.getmCurrentLoginAuth() != null &&AppApplication.getmCurrentLoginAuth().getUser()!=null && VipUtils.checkIsMember(AppApplication.getmCurrentLoginAuth().getUser().getVip())){
                    //仅VIP可见,VIP为真
                    holder.iv_suo.setVisibility(View.INVISIBLE);
                }else if (baseData.getPayment_method().equals("vip_or_score") && (AppApplication.getmCurrentLoginAuth() != null &&AppApplication.getmCurrentLoginAuth().getUser()!=null && VipUtils.checkIsMember(AppApplication.getmCurrentLoginAuth().getUser().getVip()) || baseData.isHas_order())){
                    //VIP或积分兑换可见,VIP为真或有购买记录
                    holder.iv_suo.setVisibility(View.INVISIBLE);
                }else if (baseData.getPayment_method().equals("vip+score") && AppApplication.getmCurrentLoginAuth() != null &&AppApplication.getmCurrentLoginAuth().getUser()!=null && VipUtils.checkIsMember(AppApplication.getmCurrentLoginAuth().getUser().getVip()) && baseData.isHas_order() ){
                    //VIP和积分兑换可见,既有有购买记录,VIP为真
                    holder.iv_suo.setVisibility(View.INVISIBLE);
                } else {
                    holder.iv_suo.setVisibility(View.VISIBLE);
                }
            } else {
                holder.iv_suo.setVisibility(View.INVISIBLE);
            }
            // A row counts as current either by matching the stored chapter and video positions or
            // by matching currentVideoID, so the highlight survives callers that set only one of
            // them.
            if ((currentBasePosition == basePosition && currentVideoPosition == position) ||(!TextUtils.isEmpty(currentVideoID)&& currentVideoID.equals(video.getId()))) {
                holder.tv_name.setTextColor(Color.parseColor("#16AE80"));
                holder.iv_paly.setVisibility(View.VISIBLE);
                // While the current video plays, the animation replaces the play icon and the
                // number. Otherwise the play icon and number show and the animation is hidden.
                if (video.isPlay()) {
                    holder.iv_paly.setVisibility(View.INVISIBLE);
                    holder.lottie.setVisibility(View.VISIBLE);
                    holder.tv_num.setVisibility(View.INVISIBLE);
                } else {
                    holder.iv_paly.setVisibility(View.VISIBLE);
                    holder.lottie.setVisibility(View.GONE);
                    holder.tv_num.setVisibility(View.VISIBLE);
                }
                // The current row's views are remembered, so the next tap in any chapter's inner
                // adapter can reset them directly without a rebind.
                currentTv = holder.tv_name;
                currentIV = holder.iv_paly;
                currentLottie = holder.lottie;
                currentnumTv = holder.tv_num;
            } else {
                holder.tv_name.setTextColor(Color.parseColor("#071921"));
                holder.iv_paly.setVisibility(View.INVISIBLE);
                holder.lottie.setVisibility(View.GONE);
            }

            holder.iv_pu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Score data takes precedence over the image gallery, and only the first
                    // gallery entry's content is opened. The adapter's context must be an Activity
                    // for the casts to hold.
                    if (null != video.getMusic_scores() && video.getMusic_scores().size() > 0) {
                        SheetMusicDetailActivity.startActivitys((Activity) context, video.getMusic_score_id());
                    } else if (null != video.getMusic_score_gallery() && video.getMusic_score_gallery().size() > 0) {
                        ImageMusicDetailActivity.startActivitys((Activity) context, ((MusicScoreGallery) video.getMusic_score_gallery().get(0)).getContent(), video.getTitle());
                    }
                }
            });


            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Resets the previous current row's views first, then applies the same
                    // highlight and play rules as the bind above to this row.
                    currentTv.setTextColor(Color.parseColor("#071921"));
                    currentIV.setVisibility(View.INVISIBLE);
                    currentLottie.setVisibility(View.GONE);
                    currentnumTv.setVisibility(View.VISIBLE);
                    holder.tv_name.setTextColor(Color.parseColor("#16AE80"));
                    if (video.isPlay()) {
                        holder.iv_paly.setVisibility(View.INVISIBLE);
                        holder.lottie.setVisibility(View.VISIBLE);
                        holder.tv_num.setVisibility(View.INVISIBLE);
                    } else {
                        holder.iv_paly.setVisibility(View.VISIBLE);
                        holder.lottie.setVisibility(View.GONE);
                        holder.tv_num.setVisibility(View.VISIBLE);
                    }
                    currentTv = holder.tv_name;
                    currentIV = holder.iv_paly;
                    currentLottie = holder.lottie;
                    currentnumTv = holder.tv_num;
                    // Stores both positions and the id, so later binds of any chapter row
                    // recognise this video as current.
                    currentBasePosition = basePosition;
                    currentVideoPosition = position;
                    currentVideoID=video.getId();

                    if (getOnclickListener() != null) {
                        // The listener receives the chapter, the video, the video's index inside
                        // the chapter and the chapter's position.
                        getOnclickListener().videoplay(baseData, video, position, currentBasePosition);

                    }
                }
            });


        }


        @NonNull
        @Override
        public VHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view;
            // 创建并返回自定义的ViewHolder对象
            if (viewType == 1) {
                view = LayoutInflater.from(context).inflate(R.layout.item_chapter_video1, parent, false);
            } else if (viewType == 2) {
                view = LayoutInflater.from(context).inflate(R.layout.item_chapter_video2, parent, false);
            } else if (viewType == 3) {
                view = LayoutInflater.from(context).inflate(R.layout.item_chapter_video3, parent, false);
            } else if (viewType == 4) {
                view = LayoutInflater.from(context).inflate(R.layout.item_chapter_video4, parent, false);
            } else if (viewType == 5) {
                view = LayoutInflater.from(context).inflate(R.layout.item_chapter_video5, parent, false);
            } else if (viewType == 6) {
                view = LayoutInflater.from(context).inflate(R.layout.item_chapter_video6, parent, false);
            } else if (viewType == 7) {
                view = LayoutInflater.from(context).inflate(R.layout.item_chapter_video7, parent, false);
            }else {
                view = LayoutInflater.from(context).inflate(R.layout.item_chapter_video, parent, false);
            }
            return new VHolder(view);
        }

        public class VHolder extends RecyclerView.ViewHolder {

            public TextView tv_num, tv_name, tv_time, tv_sc, tvhint;

            public ImageView iv_pu, iv_paly,iv_suo;

            public LottieAnimationView lottie;

            public VHolder(@NonNull View itemView) {
                super(itemView);
                tv_num = itemView.findViewById(R.id.tv_num);
                tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
                iv_suo=itemView.findViewById(R.id.iv_suo);
                iv_pu = itemView.findViewById(R.id.iv_pu);
                iv_paly = itemView.findViewById(R.id.iv_paly);
                lottie = itemView.findViewById(com.jalsaren.mp.R.id.lottie);
                tv_time = itemView.findViewById(R.id.tv_time);
                tvhint = itemView.findViewById(R.id.tvhint);
                tv_sc = itemView.findViewById(R.id.tv_sc);
            }
        }
    }

    /**
     * Views of the current video row, shared by all inner adapters so a tap in one chapter can
     * clear the highlight left in another.
     */
    private TextView currentTv;

    private TextView currentnumTv;

    private LottieAnimationView currentLottie;

    private ImageView currentIV;

    /**
     * Stores the play flag on the current video and rebinds its chapter row, which shows or hides
     * the animation. With no current chapter nothing happens; with no current video only the
     * rebind runs.
     */
    public void setPaly(boolean isPaly) {
        if (currentBasePosition != -1) {
            if (currentVideoPosition != -1) {
                mList.get(currentBasePosition).getVideos().get(currentVideoPosition).setPlay(isPaly);
            }
            notifyItemChanged(currentBasePosition);
        }
    }

    /**
     * Replaces the list without resetting the selection fields, so stored positions are then read
     * against the new list.
     */
    public void setData(List<ChapterListBean> datas) {
        mList = datas;
        notifyDataSetChanged();
    }

    /**
     * Moves the current video by rebinding both the old chapter row and the new one, so the
     * highlight leaves one and appears in the other. oldPositon is a chapter position in this
     * adapter, not a video index.
     */
    public void updapteItem(int basePosition, int num, int oldPositon,String videoId){
        Log.d("nextvideo",videoId+"=========="+currentVideoID);
        currentVideoID=videoId;
        notifyItemChanged(oldPositon);
        currentBasePosition=basePosition;
        currentVideoPosition=num;
        notifyItemChanged(basePosition);

    }

    /**
     * show_title changes the header visibility and the numbering scheme of every row, so the whole
     * list is rebound.
     */
    public void setDrarolio(DrarolioBean drarolioBean) {
        this.drarolioBean = drarolioBean;
        notifyDataSetChanged();
    }
    /**
     * Sets both positions and rebinds only the given chapter row. currentVideoID is left as it is,
     * so a video matching it still counts as current.
     */
    public void setCurrentPosition(int baseposition,int num){
        currentBasePosition=baseposition;
        currentVideoPosition=num;
        //刷新列表
        notifyItemChanged(baseposition);
    }

}

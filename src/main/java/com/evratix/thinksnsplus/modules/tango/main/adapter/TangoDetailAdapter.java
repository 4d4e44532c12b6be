/*
 * Renders a list of TangoDetailBean posts in a RecyclerView; each row shows the author, a local
 * time, a body with emoji tokens swapped for glyphs, a like count and icon, a photo grid and a
 * nested list of replies. The nested MyAdapter first shows one reply with a label counting the
 * rest, and swaps in the full list when that label is tapped. Taps on the like count, the row and
 * a reply are throttled and forwarded to an optional OnclickListiners, avatar taps open the
 * personal center, and photo taps start a preview activity. Both adapters share one emoji list.
 */
package com.evratix.thinksnsplus.modules.tango.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.common.utils.TimeUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.EmojiBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.qiupu.QPCommentsBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TangoDetailAdapter extends RecyclerView.Adapter<TangoDetailAdapter.QPDetailViewHolder> implements BGANinePhotoLayout.Delegate {
    private Context context;
    /**
     * Held by reference, not copied, and must be non-null because getItemCount reads its size;
     * setData swaps it and refreshes.
     */
    private List<TangoDetailBean> mList;
    /**
     * Optional; when null or empty, bodies are shown as received. Both this adapter and MyAdapter
     * read it at bind time.
     */
    private List<EmojiBean> emojiList;
    /**
     * Optional callback; each click handler checks it for null, so taps do nothing until
     * setOnclickListiners is called.
     */
    private OnclickListiners OnclickListiners;
    private void onZanClicked(TangoDetailBean qppcBean, Void v) {
        if (getOnclickListiners()!=null){
            getOnclickListiners().zan(qppcBean);
        }
    }
    private void onDeleteClicked(TangoDetailBean qppcBean, Void v) {
        if (getOnclickListiners()!=null){
            getOnclickListiners().delete(qppcBean);
        }
    }
    /**
     * Row action callbacks; deleteHuifu gets the tapped reply and, as parentUid, the id of the
     * post that owns it.
     */
    public interface OnclickListiners{
        void zan(TangoDetailBean qpcommentsBean);
        void delete(TangoDetailBean qpcommentsBean);
        void deleteHuifu(QPCommentsBean qpCommentsBean,String parentUid);
    }
    public TangoDetailAdapter(Context context, List<TangoDetailBean>list) {
        this.context = context;
        this.mList=list;
    }

    @NonNull
    @Override
    public QPDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent for layout params but not attached, because
        // RecyclerView adds it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_qp_detail, parent, false);
        return new QPDetailViewHolder(view);
    }

    public class QPDetailViewHolder extends RecyclerView.ViewHolder {
        private UserAvatarView iv_head;
        private TextView tv_name;
        private TextView tv_time;
        private TextView tv_body;
        private ConstraintLayout constraint;
        private RecyclerView recyclerView;
        private TextView tv_zan;
        private BGANinePhotoLayout bganine;

        public QPDetailViewHolder(@NonNull View itemView) {
            super(itemView);

            recyclerView = itemView.findViewById(R.id.recycler_huifu);
            iv_head = itemView.findViewById(R.id.iv_head);
            // The name view id comes from com.jalsaren.mp.R, not from this module's R.
            tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_body = itemView.findViewById(R.id.tv_body);
            tv_zan=itemView.findViewById(R.id.tv_zan);
            constraint=itemView.findViewById(R.id.constraint);
            bganine = itemView.findViewById(R.id.bganine);

        }
    }
    @Override
    public void onBindViewHolder(@NonNull QPDetailViewHolder viewHolder, int position) {
        // A null entry returns early and leaves the recycled views showing what an earlier bind
        // set.
        TangoDetailBean qppcBean=mList.get(position);
        if (qppcBean==null){
            return;
        }
        if (qppcBean.getUser()!=null){
            viewHolder.tv_name.setText(qppcBean.getUser().getName());
        }
        loadUserAvatar(viewHolder,qppcBean);
        // created_at is converted from UTC to a local epoch value and then formatted as
        // year-month-day hour:minute:second.
        viewHolder.tv_time.setText(TimeUtils.getTime(TimeUtils.utc2LocalLong(qppcBean.getCreated_at()),"yyyy-MM-dd HH:mm:ss"));
        String body=qppcBean.getBody();

        // Each emoji name wrapped in square brackets is replaced by its glyph, in list order; for
        // a name smile, the body "hi [smile]" becomes "hi " plus that emoji's glyph. Every
        // occurrence is replaced, and names with no match leave the body unchanged.
        if (emojiList!=null&&emojiList.size()>0){
            for (int i=0;i<emojiList.size();i++){
                if (body.contains("["+emojiList.get(i).getName()+"]")){
                     body=body.replace("["+emojiList.get(i).getName()+"]",emojiList.get(i).getGlyph());
                }
            }
        }
        viewHolder.tv_body.setText(body);
        // Joining with an empty string turns the count into text; passing the int on its own would
        // be read as a string resource id.
        viewHolder.tv_zan.setText(""+qppcBean.getLikes_count());
        // The liked state picks one of two icons, placed at the right of the count (the third slot
        // of setCompoundDrawables).
        if (qppcBean.isLiked()){
            Drawable drawable1= context.getResources().getDrawable(R.mipmap.ic_qiupu_staute1);
            drawable1.setBounds(0,0,drawable1.getMinimumWidth(),drawable1.getMinimumHeight());//必须设置图片大小，否则不显示
            viewHolder.tv_zan.setCompoundDrawables(null,null,drawable1,null);
        }else {
            Drawable drawable1= context.getResources().getDrawable(R.mipmap.ic_qiupu_staute);
            drawable1.setBounds(0,0,drawable1.getMinimumWidth(),drawable1.getMinimumHeight());//必须设置图片大小，否则不显示
            viewHolder.tv_zan.setCompoundDrawables(null,null,drawable1,null);
        }

        // Image URLs are copied into a fresh list; with no images the grid gets an empty list,
        // which clears pictures from an earlier binding.
        ArrayList<String> arrayList=new ArrayList<>();
        if (qppcBean.getImages()!=null&&qppcBean.getImages().size()>0){
            for (int i=0;i<qppcBean.getImages().size();i++){
                arrayList.add(qppcBean.getImages().get(i).getUrl());
            }
        }
        // Photo taps in the grid call back into onClickNinePhotoItem and onClickExpand below.
        viewHolder.bganine.setDelegate(this);
        viewHolder.bganine.setData(arrayList);
        // When there are replies, oneList starts with only the first one, or with the single reply
        // when there is just one, so the nested list always begins with one row. A new layout
        // manager and MyAdapter are set on every bind.
        if (qppcBean.getComments() != null && qppcBean.getComments().size() > 0) {
            List<QPCommentsBean> oneList=new ArrayList<>();
            if (qppcBean.getComments().size()>1){
                oneList.add(qppcBean.getComments().get(0));
            }else {
                oneList.addAll(qppcBean.getComments());
            }
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context,RecyclerView.VERTICAL,false);
            viewHolder.recyclerView.setLayoutManager(linearLayoutManager);
            MyAdapter myAdapter=new MyAdapter(qppcBean.getComments(),qppcBean.getId(),oneList);
            viewHolder.recyclerView.setAdapter(myAdapter);
            viewHolder.recyclerView.setVisibility(View.VISIBLE);
        } else {
            // With no replies the nested list is hidden.
            viewHolder.recyclerView.setVisibility(View.GONE);
        }
        // throttleFirst lets the first tap through and drops others for 400 ms, so taps at 0 and
        // 250 ms send a single zan call.
        RxView.clicks(viewHolder.tv_zan).throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onZanClicked(qppcBean,aVoid));
        // A tap on the row's constraint area asks the listener to delete this post.
        RxView.clicks(viewHolder.constraint).throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onDeleteClicked(qppcBean,aVoid));

    }

    /**
     * Loads the poster's avatar and makes it open their personal center; any exception is caught
     * and dropped, so the bind goes on, possibly without that click handler.
     */
    private void loadUserAvatar( QPDetailViewHolder viewHolder,TangoDetailBean userCommentBean) {

        try {
            ImageUtils.loadUserHead(userCommentBean.getUser(), viewHolder.iv_head, false, 0, 0, 0, false);
            setUserInfoClick(viewHolder.iv_head, userCommentBean.getUser());
        } catch (Exception exception) {
        }


    }
    @Override
    public int getItemCount() {
        return mList.size();
    }
    /**
     * Nested reply list: comments is the full reply list, oneList holds the rows now shown, and id
     * is the owning post's id passed on when a reply is deleted.
     */
    public  class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder>{
        private List<QPCommentsBean>comments;
        private List<QPCommentsBean>oneList;
        private String id;

        public MyAdapter(List<QPCommentsBean> comments,String id,List<QPCommentsBean> oneList) {
            this.comments = comments;
            this.id=id;
            this.oneList=oneList;
        }

        @NonNull
        @Override
        public MyAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view=LayoutInflater.from(context).inflate(R.layout.item_huifu,viewGroup,false);
            MyAdapter.MyViewHolder viewHolder=new MyAdapter.MyViewHolder(view);
            return viewHolder;
        }

        @Override
        public int getItemCount() {
            // The row count follows oneList, not comments, so the list shows one row until
            // showAllReplies widens it.
            return oneList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull MyAdapter.MyViewHolder myViewHolder, int i) {
            // Rows are read from comments by position; this matches oneList because oneList is
            // either the first reply alone or the whole comments list.
            QPCommentsBean qPcommentsBean=comments.get(i);
            if (qPcommentsBean==null){
                return;
            }
            // The label shows only while collapsed with more than one reply and counts the hidden
            // ones: with 4 replies and one row it reads 更多3条回复 >. Once expanded, oneList.size() is
            // 4, so it is hidden.
            if (comments.size()>1&&oneList.size()==1){
                myViewHolder.tv_more.setText("更多"+(comments.size()-1)+"条回复 >");
                myViewHolder.tv_more.setVisibility(View.VISIBLE);
            }else {
                myViewHolder.tv_more.setVisibility(View.GONE);
            }
            // Avatar, name and body are set only when the reply has a user; the body is shown as
            // the name, a colon, then the emoji-substituted text.
            if (qPcommentsBean.getUser()!=null){
                ImageUtils.loadCircleUserHeadPic(qPcommentsBean.getUser(),myViewHolder.iv_head);
                myViewHolder.tv_name.setText(qPcommentsBean.getUser().getName());
                String str=qPcommentsBean.getBody();
                if (emojiList!=null&&emojiList.size()>0){
                    for (int j=0;j<emojiList.size();j++){
                        if (str.contains("["+emojiList.get(j).getName()+"]")){
                            str=str.replace("["+emojiList.get(j).getName()+"]",emojiList.get(j).getGlyph());
                        }
                    }
                }
                myViewHolder.tv_body.setText(qPcommentsBean.getUser().getName()+":"+str);
            }
            loadUserAvatar(myViewHolder,qPcommentsBean);
            // A tap on the reply row may lead to its deletion, and a tap on the label expands the
            // list; each is throttled to one event per 400 ms.
            RxView.clicks(myViewHolder.constraint).throttleFirst(400, TimeUnit.MILLISECONDS)
                    .subscribe(aVoid -> onDeleteReplyClicked(qPcommentsBean,aVoid));
            RxView.clicks(myViewHolder.tv_more).throttleFirst(400, TimeUnit.MILLISECONDS)
                            .subscribe(aVoid -> showAllReplies(aVoid));
        }
        /**
         * Same as the outer loadUserAvatar but for a reply row; exceptions are swallowed so a
         * failed avatar does not stop the bind.
         */
        private void loadUserAvatar( MyAdapter.MyViewHolder viewHolder,QPCommentsBean userCommentBean) {
            try {
                ImageUtils.loadUserHead(userCommentBean.getUser(), viewHolder.iv_head, false, 0, 0, 0, false);
                setUserInfoClick(viewHolder.iv_head, userCommentBean.getUser());
            } catch (Exception exception) {
            }


        }

        /**
         * Only replies written by the logged-in user reach deleteHuifu, and taps on anyone else's
         * reply are ignored; AppApplication.getmCurrentLoginAuth() must be non-null whenever the
         * reply has a user.
         */
        private void onDeleteReplyClicked(QPCommentsBean qPcommentsBean, Void v) {
            if (qPcommentsBean.getUser()!=null&&qPcommentsBean.getUser().getUser_id()==AppApplication.getmCurrentLoginAuth().getUser_id()){
                if (getOnclickListiners()!=null){
                    getOnclickListiners().deleteHuifu(qPcommentsBean,id);
                }

            }
        }
        /**
         * Expanding makes oneList the same list as comments, so getItemCount grows to every reply
         * and the label hides on rebind. The list only collapses again when the outer row is bound
         * again, which creates a fresh MyAdapter.
         */
        private void showAllReplies(Void v) {

            oneList=comments;
            notifyDataSetChanged();
        }
        public  class MyViewHolder extends RecyclerView.ViewHolder{

            private UserAvatarView iv_head;
            private TextView tv_name;
            private TextView tv_body;
            private  ConstraintLayout constraint;
            private  TextView tv_more;
            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                iv_head=itemView.findViewById(R.id.iv_head);
                tv_body=itemView.findViewById(R.id.tv_body);
                tv_name=itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
                constraint=itemView.findViewById(R.id.constraint);
                tv_more=itemView.findViewById(R.id.tv_more);
            }

        }
    }

    /**
     * Any photo tap opens the preview for the whole grid; the tapped item and position are read
     * from the layout, not from the arguments.
     */
    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
        photoPreviewWrapper(ninePhotoLayout);

    }


    @Override
    public void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
        // The expand control marks the grid expanded and redraws its items so the hidden photos
        // appear.
        ninePhotoLayout.setIsExpand(true);
        ninePhotoLayout.flushItems();
    }
    private void photoPreviewWrapper(BGANinePhotoLayout bganine) {
        if (bganine == null) {
            return;
        }

        File downloadDir = new File(Environment.getExternalStorageDirectory(), "SamplePickerDownload");
        BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(context);
        // One photo is previewed on its own; with more, all URLs are passed and the preview opens
        // at the tapped position.
        if (bganine.getItemCount() == 1) {
            // 预览单张图片
            photoPreviewIntentBuilder.previewPhoto(bganine.getCurrentClickItem());
        } else if (bganine.getItemCount() > 1) {
            // 预览多张图片
            photoPreviewIntentBuilder.previewPhotos(bganine.getData())
                    .currentPosition(bganine.getCurrentClickItemPosition());
        }
        context.startActivity(photoPreviewIntentBuilder.build());
    }

    public TangoDetailAdapter.OnclickListiners getOnclickListiners() {
        return OnclickListiners;
    }

    public void setOnclickListiners(TangoDetailAdapter.OnclickListiners onclickListiners) {
        OnclickListiners = onclickListiners;
    }
    /**
     * Avatar taps are throttled to one per second; the error handler prints stream errors instead
     * of letting them be rethrown.
     */
    private void setUserInfoClick(View view, UserInfoBean userInfoBean) {
        RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((aVoid) -> {
                    openUserCenter(userInfoBean, aVoid);
                }, Throwable::printStackTrace);

    }

    private void openUserCenter(UserInfoBean userInfoBean, Void aVoid) {
        PersonalCenterFragment.startToPersonalCenter(context,
                userInfoBean);
    }
    /**
     * Replaces the list by reference and redraws every row.
     */
    public void setData(List<TangoDetailBean> arrayList) {
        this.mList=arrayList;
        notifyDataSetChanged();
    }
    /**
     * Stores the emoji list without a refresh, so it applies only to rows bound after this call.
     */
    public void setEmoJiList(List<EmojiBean> emojiBeans) {
        this.emojiList=emojiBeans;
    }
}

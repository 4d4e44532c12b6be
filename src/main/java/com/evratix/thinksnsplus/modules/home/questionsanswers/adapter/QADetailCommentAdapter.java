/*
 * Shows at most three comments on an answer. Each row has styled text (the body, a grey MM-dd date
 * and a tappable reply label), plus the author name, a round avatar and a like count. When there
 * are fewer than three comments, the first row also holds a nested TwoAdapter that shows at most
 * one of that comment's children. Likes, replies and deletes are not handled here: they post the
 * comment bean, or an array of ids, to EventBus under string tags for subscribers to handle.
 * Replies need the answer bean, which only the four-argument constructor supplies.
 */
package com.evratix.thinksnsplus.modules.home.questionsanswers.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.common.utils.TimeUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AnswersBean;
import com.evratix.thinksnsplus.data.beans.QACommentsBeean;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class QADetailCommentAdapter extends RecyclerView.Adapter<QADetailCommentAdapter.MyViewHolder> {

    private List<QACommentsBeean> mList;
    private Context context;
    /**
     * When set to 1, the like control is hidden on top-level and child rows; the four-argument
     * constructor leaves it at 0.
     */
    private int pageType = 0;
    private int currentAnswerPosition;
    /**
     * The answer these comments belong to; its id is the first entry of every reply event, and
     * while it is null, reply taps send nothing.
     */
    private AnswersBean answersBean;

    /**
     * This constructor leaves answersBean null, so reply labels in this mode post no event.
     */
    public QADetailCommentAdapter(Context context, List<QACommentsBeean> list,int pageType){
        this.mList = list;
        this.context = context;
        this.pageType = pageType;
    }

    public QADetailCommentAdapter(Context context, List<QACommentsBeean> list,int position,AnswersBean bean){
        this.context = context;
        this.mList = list;
        this.currentAnswerPosition = position;
        this.answersBean = bean;
    }

    /**
     * The nickname is appended with no style, the content is grey across its full length, and then
     * the clickable reply label is appended; its tap only shows a toast.
     */
    private SpannableStringBuilder getSpannableStringBuilder(String nickname,String content){
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append(nickname);
        SpannableString mSpannableString = new SpannableString(content);
        //内容字体颜色设置
        mSpannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#5E6B71")), 0, content.length(), 0);

        stringBuilder.append(mSpannableString);
        SpannableString spannableString = new SpannableString("  回复  ");
        // The span covers 0 to "回复".length()+4 = 2+4 = 6, which is the full length of the padded
        // label, so the surrounding spaces are tappable too.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ToastUtil.showToast("回复回复回复");
            }

            @Override
            public void updateDrawState(TextPaint tp) {
                super.updateDrawState(tp);
                //设置文字的颜色
                tp.setColor(Color.parseColor("#5E6B71")); //设置颜色
                tp.setUnderlineText(false); // 去除超链接的下划线
            }
        }, 0, "回复".length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.append(spannableString);
        return stringBuilder;
    }


    @Override
    public int getItemCount() {
        // Caps the rows at three whatever the list size: 5 comments give 3 rows, 2 give 2, and an
        // empty list gives 0.
        if (mList.size()>=3){
            return 3;
        }else {
            return mList.size();
        }
    }

    /**
     * Swaps the list reference and redraws all rows; the three-row cap applies to the new list.
     */
    public void setData(List<QACommentsBeean> list){
        this.mList = list;
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public QADetailCommentAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_qa_detail_comment,viewGroup,false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull QADetailCommentAdapter.MyViewHolder myViewHolder, int i) {
        QACommentsBeean commentsBean = mList.get(i);
        if (commentsBean==null){
            return;
        }
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append(commentsBean.getBody());
        // created_at is converted from UTC to local milliseconds and formatted as MM-dd, with two
        // spaces on each side to separate it from the body and the label.
        String time = "  "+ TimeUtils.getTime(TimeUtils.utc2LocalLong(commentsBean.getCreated_at()), "MM-dd")+"  ";
        SpannableString spannableString1 = new SpannableString(time);
        spannableString1.setSpan(new ForegroundColorSpan(Color.parseColor("#5E6B71")), 0, time.length(), 0);
        stringBuilder.append(spannableString1);
        SpannableString spannableString = new SpannableString("  回复  ");
        // A reply tap posts {answer id, comment id, comment author id} in that order under
        // "HUIFUCOMMENT"; with no answersBean, nothing is sent.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (answersBean!=null){
                    String[] orderInfo = {answersBean.getId(),commentsBean.getId(),commentsBean.getUser_id()};
                    EventBus.getDefault().post(orderInfo, "HUIFUCOMMENT");
                }
            }

            @Override
            public void updateDrawState(TextPaint tp) {
                super.updateDrawState(tp);
                //设置文字的颜色
                tp.setColor(Color.parseColor("#5E6B71")); //设置颜色
                tp.setUnderlineText(false); // 去除超链接的下划线
            }
        }, 0, "回复".length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.append(spannableString);
        // LinkMovementMethod routes taps inside the TextView to the ClickableSpan; without it the
        // reply label would not respond.
        myViewHolder.tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        myViewHolder.tv_content.setText(stringBuilder);
        myViewHolder.tv_zan_num.setText(commentsBean.getLikes_count());
        if (commentsBean.isHas_liked()){
            myViewHolder.iv_zan.setImageResource(R.mipmap.ic_qa_zan_top_true);
        }else {
            myViewHolder.iv_zan.setImageResource(R.mipmap.ic_qa_zan);
        }
        if (commentsBean.getUser()!=null){
            myViewHolder.tv_name.setText(commentsBean.getUser().getName());
            if (commentsBean.getUser().getAvatar()!=null){
                RequestOptions options = new RequestOptions();
                // CenterCrop first fills the target, then a 100dp corner radius rounds it, which
                // gives a circle for any avatar up to 200dp across.
                options.transforms(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(100)));
                Glide.with(context).load(commentsBean.getUser().getAvatar().getUrl()).apply(options).into((myViewHolder).iv_user_avatar);

            }
            // Tapping the avatar opens the personal center for the comment's user object; rows
            // with no user get no avatar listener.
            myViewHolder.iv_user_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PersonalCenterFragment.startToPersonalCenter(context,commentsBean.getUser());
                }
            });


        }
        // Because && binds tighter than ||, this reads (list non-null and size >= 3) or i > 0. So
        // children show only on row 0, and only when there are fewer than three comments: with 2
        // comments, row 0 shows them and row 1 does not; with 3 comments, no row does.
        if (mList!=null&&mList.size()>=3||i>0){
            myViewHolder.recycle_two.setVisibility(View.GONE);
        }else {
            // Each bind of row 0 creates a new layout manager and a new TwoAdapter from this
            // comment's child list.
            myViewHolder.recycle_two.setLayoutManager(new LinearLayoutManager(context));
            TwoAdapter twoAdapter = new TwoAdapter(commentsBean,i);
            myViewHolder.recycle_two.setAdapter(twoAdapter);
            myViewHolder.recycle_two.setVisibility(View.VISIBLE);
        }
        //点赞
        RxView.clicks(myViewHolder.ll_zan)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe((ret) -> {
                    // Throttled so that clicks within 400ms of an accepted one are dropped; the
                    // row index is written into the bean just before it is posted, so the event
                    // carries its own position.
                    commentsBean.setCurrentCommentPosition(i);
                    EventBus.getDefault().post(commentsBean, "ACLASSCOMMENTZAN");
                });

        // The click subscription above is still made when pageType is 1; the hidden view simply
        // receives no taps.
        if (pageType==1){
            myViewHolder.ll_zan.setVisibility(View.GONE);

        }

        /**
         * 在OnTouchListener的onTouch方法中，
         * 记录下按下的时间，
         * 然后在抬起的时候用当前时间和按下时间作差，
         * 如果大于一个常量值则视为长按
         */
        myViewHolder.ll_item.setOnTouchListener(new View.OnTouchListener() {
            // A home-made long press: the down time is recorded, and on release a press of 200ms
            // or more counts. For example, 250ms qualifies and 150ms does not.
            private final long LONG_PRESS_TIME_THRESHOLD = 200;
            public long startTime;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:{
                        startTime = System.currentTimeMillis();
                        break;
                    }

                    case MotionEvent.ACTION_UP:{
                        long endTime = System.currentTimeMillis();
                        if (endTime - startTime >= LONG_PRESS_TIME_THRESHOLD) {
                            // A delete is posted only when the comment's author user_id equals the
                            // logged-in user's, and only when the comment user, the login auth and
                            // its user are all present.
                            if (commentsBean.getUser() != null && AppApplication.getmCurrentLoginAuth() != null
                                    && AppApplication.getmCurrentLoginAuth().getUser() != null && commentsBean.getUser().getUser_id() == AppApplication.getmCurrentLoginAuth().getUser().getUser_id()) {
                                EventBus.getDefault().post(commentsBean, "DELETEACLASSCOMMENT");
                            }
                        }
                        break;
                    }
                }
                // Returning true consumes every touch on ll_item, so the view's own click and
                // long-click handling never runs.
                return true;
            }
        });


    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_user_avatar;
        private TextView tv_name;
        private LinearLayout ll_zan;
        private ImageView iv_zan;
        private TextView tv_zan_num;
        private TextView tv_content;
        private RecyclerView recycle_two;
        private LinearLayout ll_item;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // These two ids are resolved through com.jalsaren.mp.R, while the other ids use this
            // module's R.
            iv_user_avatar = itemView.findViewById(com.jalsaren.mp.R.id.iv_user_avatar);
            tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
            ll_zan = itemView.findViewById(R.id.ll_zan);
            iv_zan = itemView.findViewById(R.id.iv_zan);
            tv_zan_num = itemView.findViewById(R.id.tv_zan_num);
            tv_content = itemView.findViewById(R.id.tv_content);
            recycle_two = itemView.findViewById(R.id.recycle_two);
            ll_item = itemView.findViewById(R.id.ll_item);

        }

    }

    /**
     * Inner adapter for a top-level comment's children; it reads the outer context, pageType and
     * answersBean, so child rows follow the same reply and like-visibility rules.
     */
    public class TwoAdapter extends RecyclerView.Adapter<TwoAdapter.TwoViewHolder>{
        private int topPosition;
        public List<QACommentsBeean> twoList;
        public QACommentsBeean baseBean;
        public TwoAdapter(QACommentsBeean commentsBean,int i){
            // The child list is kept by reference from the bean; a null list gives zero rows.
            this.twoList = commentsBean.getChild();
            topPosition = i;
            baseBean = commentsBean;
        }
        @Override
        public int getItemCount() {
            int size;
            // At top position 0 with more than one child, only the first is shown: 4 children give
            // 1 row, 1 child gives 1 row, and null gives 0. The outer adapter builds this only for
            // row 0, so in practice at most one child row appears.
            if (topPosition==0&&twoList!=null&&twoList.size()>1){
                size = 1;
            }else {
                size = twoList==null?0:twoList.size();
            }
            return size;
        }



        public class TwoViewHolder extends RecyclerView.ViewHolder {
            private ImageView iv_user_avatar;
            private TextView tv_name;
            private LinearLayout ll_zan;
            private ImageView iv_zan;
            private TextView tv_zan_num;
            private TextView tv_content;

            public TwoViewHolder(@NonNull View itemView) {
                super(itemView);

                iv_user_avatar = itemView.findViewById(com.jalsaren.mp.R.id.iv_user_avatar);
                tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
                ll_zan = itemView.findViewById(R.id.ll_zan);
                iv_zan = itemView.findViewById(R.id.iv_zan);
                tv_zan_num = itemView.findViewById(R.id.tv_zan_num);
                tv_content = itemView.findViewById(R.id.tv_content);


            }

        }

        @NonNull
        @Override
        public TwoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_qa_comment,viewGroup,false);
            TwoViewHolder holder = new TwoViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull TwoViewHolder holder, int position) {

            QACommentsBeean commentsBean = twoList.get(position);
            if (commentsBean==null){
                return;
            }
            // Unlike the outer rows, the like control is hidden here before the content is bound.
            if (pageType==1){
                holder.ll_zan.setVisibility(View.GONE);
            }
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                stringBuilder.append(commentsBean.getBody());
            String time = "  "+ TimeUtils.getTime(TimeUtils.utc2LocalLong(commentsBean.getCreated_at()), "MM-dd")+"  ";
            SpannableString spannableString1 = new SpannableString(time);
            spannableString1.setSpan(new ForegroundColorSpan(Color.parseColor("#5E6B71")), 0, time.length(), 0);
            stringBuilder.append(spannableString1);
            SpannableString spannableString = new SpannableString("  回复  ");
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (answersBean!=null){
                        // The reply event sends the child's own id and author id, not the
                        // parent's, together with the answer id.
                        String[] orderInfo = {answersBean.getId(),commentsBean.getId(),commentsBean.getUser_id()};
                        EventBus.getDefault().post(orderInfo, "HUIFUCOMMENT");
                    }
                }

                @Override
                public void updateDrawState(TextPaint tp) {
                    super.updateDrawState(tp);
                    //设置文字的颜色
                    tp.setColor(Color.parseColor("#5E6B71")); //设置颜色
                    tp.setUnderlineText(false); // 去除超链接的下划线
                }
            }, 0, "回复".length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringBuilder.append(spannableString);
            holder.tv_content.setMovementMethod(LinkMovementMethod.getInstance());

                holder.tv_content.setText(stringBuilder);

                holder.tv_zan_num.setText(commentsBean.getLikes_count());
                if (commentsBean.isHas_liked()){
                    holder.iv_zan.setImageResource(R.mipmap.ic_qa_zan_top_true);
                }else {
                    holder.iv_zan.setImageResource(R.mipmap.ic_qa_zan);
                }
                if (commentsBean.getUser()!=null){
                    // The name shows the child author, followed by " 回复 " and the parent author
                    // when the parent has a user; otherwise only the child author appears.
                    holder.tv_name.setText(commentsBean.getUser().getName()+(baseBean.getUser()!=null?" 回复 "+baseBean.getUser().getName():""));
                    if (commentsBean.getUser().getAvatar()!=null){
                        RequestOptions options = new RequestOptions();
                        options.transforms(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(100)));
                        Glide.with(context).load(commentsBean.getUser().getAvatar().getUrl()).apply(options).into((holder).iv_user_avatar);

                    }

                }

            // A like tap on a child, throttled to one per 400ms, is handed to onChildZanClicked
            // with this row's position.
            RxView.clicks(holder.ll_zan)
                    .throttleFirst(400, TimeUnit.MILLISECONDS)
                    .subscribe((ret) -> {
                        onChildZanClicked(commentsBean,position,ret);
                    });

            // Any long press on a child row posts it under "DELETEACLASSCOMMENT", the same tag as
            // top-level deletes; returning false marks the long click as not handled.
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    //删除二级评论
                    EventBus.getDefault().post(commentsBean, "DELETEACLASSCOMMENT");
                    return false;
                }
            });


        }
        /**
         * Writes the parent row (topPosition) and the child index into the bean before posting;
         * for example, the first child under row 0 carries 0 and 0.
         */
        private void onChildZanClicked(QACommentsBeean child, int position, Void ret) {
            //点赞二级评论
            child.setCurrentCommentPosition(topPosition);
            child.setCurentCommentChildPosition(position);
            EventBus.getDefault().post(child,"BCLASSCOMMENTCHILDZAN");
        }
    }
}

/*
 * Renders a two-level comment thread. Each top-level row shows the author, avatar, like state and
 * a body line made of text, date and a tappable reply label, plus a nested list of its child
 * comments drawn by TwoAdapter. Each user action (reply, like, threaded reply, delete) becomes an
 * EventBus post under a string tag, so the subscribing screen does the actual work. The adapter
 * changes no comment data itself beyond the position fields it stamps on posted beans. pageType
 * changes the layout: type 2 caps the list at three rows and type 1 hides the like controls.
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
import com.evratix.thinksnsplus.data.beans.AnswersBean;
import com.evratix.thinksnsplus.data.beans.QACommentsBeean;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class QACommentAdapter extends RecyclerView.Adapter<QACommentAdapter.MyViewHolder> {

    /**
     * Top-level comments; this reference is replaced by setData.
     */
    private List<QACommentsBeean> mList;
    private Context context;
    private int currentAnswerPosition;
    /**
     * The answer these comments belong to; a short tap on a row posts a reply event only when this
     * is non-null.
     */
    private AnswersBean answersBean;
    public QACommentAdapter(Context context, List<QACommentsBeean> mList,int currentAnswerPosition, AnswersBean answersBean) {
        this.context=context;
        this.mList=mList;
        this.currentAnswerPosition=currentAnswerPosition;
        this.answersBean=answersBean;
    }

    //0问答首页，1详情页 2问答列表标题
    private int pageType=0;
    public QACommentAdapter(Context context, List<QACommentsBeean> mList,int currentAnswerPosition, AnswersBean answersBean,int pageType) {
        this.context=context;
        this.mList=mList;
        this.currentAnswerPosition=currentAnswerPosition;
        this.answersBean=answersBean;
        this.pageType=pageType;
    }

    /**
     * This constructor leaves answersBean null, so short taps on its rows send no reply event.
     */
    public QACommentAdapter(Context context, List<QACommentsBeean> mList,int pageType) {
        this.mList=mList;
        this.context=context;
        this.pageType=pageType;
    }


    @Override
    public int getItemCount() {
        // With pageType 2 at most three rows appear: a list of five gives 3, and a list of two
        // gives 2.
        if (pageType==2&&mList.size()>3){
            return 3;
        }
        return mList.size();
    }

    public void setData(List<QACommentsBeean> mList){
        this.mList=mList;
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        QACommentsBeean qaCommentsBeean = mList.get(position);
        if (qaCommentsBeean == null) {
            return;
        }
        // One span builder holds the body text, then the date padded with two spaces on each side
        // in grey, then the clickable reply label.
        SpannableStringBuilder bui = new SpannableStringBuilder();
        bui.append(qaCommentsBeean.getBody());
        // created_at goes through TimeUtils to a local time value and is formatted as month-day
        // with the "MM-dd" pattern.
        StringBuilder time = new StringBuilder().append("  ").append(TimeUtils.getTime(TimeUtils.utc2LocalLong(qaCommentsBeean.getCreated_at()),"MM-dd")).append("  ");
        SpannableString contentSpan00 = new SpannableString(time.toString());
        contentSpan00.setSpan(new ForegroundColorSpan(Color.parseColor("#5E6B71")),
                0, time.toString().length(), 0);
        bui.append(contentSpan00);
        // The reply label is two spaces, two characters and two spaces, so the span range 0..6
        // covers the whole label. SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing onto text
        // inserted at its edges.
        SpannableString contentSpan = new SpannableString("  回复  ");
        contentSpan.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View widget) {
                                    // Two events are posted on the same tag, in this order: first
                                    // the comment id with its author's user id, then the author's
                                    // name, or an empty string when there is no user. Subscribers
                                    // can tell the two apart by payload type.
                                    String[] ss = {qaCommentsBeean.getId(), qaCommentsBeean.getUser_id()};
                                    EventBus.getDefault().post(ss, "COMMENTLISTSENDCOMMENT");
                                    EventBus.getDefault().post(qaCommentsBeean.getUser()!=null?qaCommentsBeean.getUser().getName():"", "COMMENTLISTSENDCOMMENT");

                                }

                                @Override
                                public void updateDrawState(@NonNull TextPaint ds) {
                                    super.updateDrawState(ds);
                                    // Drops the default link underline and paints the label in the
                                    // same grey as the date.
                                    ds.setUnderlineText(false);
                                    ds.setColor(Color.parseColor("#5E6B71"));
                                }
                            },
                0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        bui.append(contentSpan);

        // LinkMovementMethod is what lets the ClickableSpan receive taps inside the TextView;
        // without it the reply label would not react.
        holder.tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        holder.tv_content.setText(bui);
        holder.tv_zan_num.setText(qaCommentsBeean.getLikes_count());

        if (qaCommentsBeean.isHas_liked()){
            holder.iv_zan.setImageResource(R.mipmap.ic_qa_zan_top_true);
        }else{
            holder.iv_zan.setImageResource(R.mipmap.ic_qa_zan);
        }
        if (qaCommentsBeean.getUser()!=null){
            holder.tv_name.setText(qaCommentsBeean.getUser().getName());
            if (qaCommentsBeean.getUser().getAvatar()!=null){
                RequestOptions options = new RequestOptions();
                // Center crop followed by a 100dp corner radius turns the avatar into a circle for
                // any view up to 200dp across.
                options.transforms(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(100.0F)));
                Glide.with(context).load(qaCommentsBeean.getUser().getAvatar().getUrl()).apply(options).into(holder.iv_user_avatar);
            }
        }

        // The child list gets a fresh layout manager and TwoAdapter on each bind, built from this
        // comment's children and its row position.
        holder.recycle_two.setLayoutManager(new LinearLayoutManager(context));
        TwoAdapter twoAdapter = new TwoAdapter(qaCommentsBeean,position);
        holder.recycle_two.setAdapter(twoAdapter);
        // Taps within 400 ms of the last accepted one are dropped. An accepted tap stamps the row
        // position on the bean so the like handler knows which row to update.
        RxView.clicks(holder.ll_zan)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(v -> {
                    qaCommentsBeean.setCurrentCommentPosition(position);
                    EventBus.getDefault().post(qaCommentsBeean, "ACLASSCOMMENTZAN");
                });
        // Type 1 hides the like area for top-level rows.
        if (pageType==1){
            holder.ll_zan.setVisibility(View.GONE);

        }

        // a short tap replies to the comment, a longer press asks to delete it
        holder.ll_item.setOnTouchListener(new View.OnTouchListener() {
            // startTime is set on ACTION_DOWN and read on the ACTION_UP of the same gesture.
            public long startTime;
            private long LONG_PRESS_TIME_THRESHOLD = 200;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startTime = System.currentTimeMillis();
                        break;

                    case MotionEvent.ACTION_UP:
                        long endTime = System.currentTimeMillis();
                        // The threshold is 200 ms. A release after 150 ms posts answer id, comment
                        // id and author id for a reply, provided an answer is known; a release
                        // after 250 ms posts a delete request instead.
                        if (endTime - startTime < LONG_PRESS_TIME_THRESHOLD) {
                            if (answersBean!=null) {
                                String[] a1={answersBean.getId(),qaCommentsBeean.getId(),qaCommentsBeean.getUser_id()};
                                EventBus.getDefault().post(a1, "HUIFUCOMMENT");
                            }
                        }else {
                            EventBus.getDefault().post(qaCommentsBeean, "DELETEACLASSCOMMENT");

                        }
                        break;
                }
                // Returning true consumes every touch on the row, so the row's own click and
                // long-click handling never run. Actions other than DOWN and UP, such as MOVE or
                // CANCEL, are ignored.
                return true;
            }
        });

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_qa_comment,parent,false);
        return  new MyViewHolder(view);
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
            iv_user_avatar=itemView.findViewById(com.jalsaren.mp.R.id.iv_user_avatar);
            tv_name=itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
            ll_zan=itemView.findViewById(R.id.ll_zan);
            iv_zan=itemView.findViewById(R.id.iv_zan);
            tv_zan_num=itemView.findViewById(R.id.tv_zan_num);
            tv_content=itemView.findViewById(R.id.tv_content);
            recycle_two=itemView.findViewById(R.id.recycle_two);
            ll_item=itemView.findViewById(R.id.ll_item);
        }
    }
    /**
     * Child-comment list for one top-level comment. Rows look like top-level rows, but replies are
     * addressed to the parent comment and likes carry both the parent and the child positions.
     */
    public class TwoAdapter extends RecyclerView.Adapter<TwoAdapter.TwoViewHolder>{

        public List<QACommentsBeean> twoList;
        /**
         * Row position of the parent comment in the outer list; it is stamped on child like
         * events.
         */
        private int topPosition;
        public QACommentsBeean baseBean;

        public TwoAdapter(QACommentsBeean qaCommentsBeean,int topPosition) {
            this.twoList=qaCommentsBeean.getChild();
            this.topPosition=topPosition;
            this.baseBean=qaCommentsBeean;
        }
        @Override
        public int getItemCount() {
            // A comment with no child list shows no child rows instead of failing.
            if (twoList == null) return 0;
            return twoList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull TwoViewHolder holder, int position) {
            QACommentsBeean qaCommentsBeean = twoList.get(position);
            if (qaCommentsBeean == null) {
                return;
            }
            if (pageType==1){
                holder.ll_zan.setVisibility(View.GONE);

            }
            SpannableStringBuilder bui = new SpannableStringBuilder();
            bui.append(qaCommentsBeean.getBody());
            StringBuilder time = new StringBuilder().append("  ").append(TimeUtils.getTime(TimeUtils.utc2LocalLong(qaCommentsBeean.getCreated_at()),"MM-dd")).append("  ");
            SpannableString contentSpan00 = new SpannableString(time.toString());
            contentSpan00.setSpan(new ForegroundColorSpan(Color.parseColor("#5E6B71")),
                    0, time.toString().length(), 0);
            bui.append(contentSpan00);
            SpannableString contentSpan = new SpannableString("  回复  ");
            contentSpan.setSpan(new ClickableSpan() {
                                    @Override
                                    public void onClick(@NonNull View widget) {
                                        // The reply event carries the parent comment's id together
                                        // with the child author's user id. The reply therefore
                                        // joins the parent's thread while addressing this child's
                                        // author.
                                        String[] ss={baseBean.getId(),qaCommentsBeean.getUser_id()};
                                        EventBus.getDefault().post(ss, "COMMENTLISTSENDCOMMENT");
                                        EventBus.getDefault().post(qaCommentsBeean.getUser()!=null?qaCommentsBeean.getUser().getName():"", "COMMENTLISTSENDCOMMENT");

                                    }

                                    @Override
                                    public void updateDrawState(@NonNull TextPaint ds) {
                                        super.updateDrawState(ds);
                                        ds.setUnderlineText(false);
                                        ds.setColor(Color.parseColor("#5E6B71"));
                                    }
                                },
                    0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            bui.append(contentSpan);
            holder.tv_content.setMovementMethod(LinkMovementMethod.getInstance());
            holder.tv_content.setText(bui);
            holder.tv_zan_num.setText(qaCommentsBeean.getLikes_count());

            if (qaCommentsBeean.isHas_liked()){
                holder.iv_zan.setImageResource(R.mipmap.ic_qa_zan_top_true);
            }else{
                holder.iv_zan.setImageResource(R.mipmap.ic_qa_zan);
            }
            if (qaCommentsBeean.getUser()!=null){
                // Shows the child's author, then the reply label and the parent's author if it has one.
                holder.tv_name.setText(qaCommentsBeean.getUser().getName()+(baseBean.getUser()!=null?" 回复 "+baseBean.getUser().getName():""));
                if (qaCommentsBeean.getUser().getAvatar()!=null){
                    RequestOptions options = new RequestOptions();
                    options.transforms(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(100.0F)));
                    Glide.with(context).load(qaCommentsBeean.getUser().getAvatar().getUrl()).apply(options).into(holder.iv_user_avatar);
                }
            }

            // Like taps are throttled the same way as for top-level rows and handed to
            // likeChildComment with this row's position.
            RxView.clicks(holder.ll_zan)
                    .throttleFirst(400, TimeUnit.MILLISECONDS)
                    .subscribe(v -> {
                        likeChildComment(qaCommentsBeean, position, v);
                    });
            // A long press on a child row posts a delete request; returning false leaves the long
            // click unconsumed.
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    EventBus.getDefault().post(qaCommentsBeean, "DELETEACLASSCOMMENT");
                    return false;
                }
            });
        }

        /**
         * Stamps both the parent position and the child position on the bean before posting. For
         * example, the third child of the second comment carries 1 and 2.
         */
        private void likeChildComment(QACommentsBeean qaCommentsBeean, int position, Void vaoid) {
            qaCommentsBeean.setCurrentCommentPosition(topPosition);
            qaCommentsBeean.setCurentCommentChildPosition(position);
            EventBus.getDefault().post(qaCommentsBeean, "BCLASSCOMMENTCHILDZAN");
        }


        @NonNull
        @Override
        public TwoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Reuses the top-level comment row layout; TwoViewHolder looks up only the avatar,
            // name, like and content views.
            View view = LayoutInflater.from(context).inflate(R.layout.item_qa_comment,parent,false);
            return  new TwoViewHolder(view);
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
                iv_user_avatar=itemView.findViewById(com.jalsaren.mp.R.id.iv_user_avatar);
                tv_name=itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
                ll_zan=itemView.findViewById(R.id.ll_zan);
                iv_zan=itemView.findViewById(R.id.iv_zan);
                tv_zan_num=itemView.findViewById(R.id.tv_zan_num);
                tv_content=itemView.findViewById(R.id.tv_content);
            }
        }
    }


}

/*
 * Binds a list of question beans into a RecyclerView, choosing a collapsed or an expanded row
 * layout from each bean's expanded flag. Collapsed rows show the title and first answer with
 * keyword highlighting, a device icon, media grids and a favourite toggle; expanded rows show the
 * first answer's media and a like toggle. Row taps open the detail screen, and likes, favourites,
 * video and image taps are reported through OnClickListiner after the bean has been updated
 * locally. The nested QuestionsImageVideoAdapter draws the media, and its audio clips share one
 * MediaPlayer plus remembered "current" views kept on this outer adapter, so starting one clip
 * stops whichever clip was playing in any row.
 */
package com.evratix.thinksnsplus.modules.home.questionsanswers.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.EmojiBean;
import com.evratix.thinksnsplus.data.beans.ImagesVideoAudioBean;
import com.evratix.thinksnsplus.data.beans.ProcuctListBean;
import com.evratix.thinksnsplus.data.beans.QuestionsAnswersBean;
import com.evratix.thinksnsplus.data.beans.SaveBean;
import com.evratix.thinksnsplus.modules.home.questionsanswers.detail.QADetailActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.sheetmusicdetail.SheetMusicDetailActivity;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class QuestionsAnswersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Cast to Activity whenever a detail screen is launched from a click, so clicks need an
     * Activity context.
     */
    private Context context;
    /**
     * Beans are changed in place by the click handlers (choose, favourited, liked, expanded), so
     * the caller's list reflects these edits after a rebind.
     */
    private List<QuestionsAnswersBean> questionsBeanList;
    /**
     * The value 1 shows the favourite block and hides the answer count in collapsed rows; any
     * other value does the reverse.
     */
    private int pageNum = 0;
    /**
     * When true, collapsed rows show the choose checkbox; it is changed through setEditState,
     * which rebinds every row.
     */
    private boolean isEditState;
    /**
     * Public field that is also read and written through getOnClickListiner and
     * setOnClickListiner; every use checks it for null before calling.
     */
    public OnClickListiner OnClickListiner;
    /**
     * Row position of the audio clip last tapped to play; together with currentAudioPosition and
     * mediaPlayer.isPlaying() it decides whether a tap stops that clip or starts a new one.
     */
    private int currentanswersPostion = -1;
    /**
     * Index of that clip inside the row's nested audio list.
     */
    private int currentAudioPosition = -1;
    /**
     * These four views belong to the clip whose playback last reached onPrepared; they are used to
     * put that clip's UI back to idle when a different clip is started.
     */
    private ImageView currentiv_voice;
    private TextView currenttv_duration;
    private Chronometer currentchronometer_voice;
    private LinearLayout currentll_answer_audio;
    /**
     * One player shared by every nested audio adapter; it is null while nothing is preparing or
     * playing.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Empty means no highlighting; the three-argument constructor and setKeybordStr replace it.
     */
    private String keyword = "";
    /**
     * Maps a lowercased product English title to its small image URL; lookups use the lowercased
     * device name, so "Wind Pro" and "wind pro" find the same entry.
     */
    private Map<String, String> urlMap = new HashMap<>();
    /**
     * Filled in the two-argument constructor and not in the others, so with those getEmojiContent
     * returns its input unchanged.
     */
    private List<EmojiBean> emojiList;//表情包

    /**
     * Sets only the context; the list stays null until setData supplies one, and getItemCount
     * reads its size.
     */
    public QuestionsAnswersAdapter(Context context) {
        this.context = context;
    }

    public QuestionsAnswersAdapter(Context context, List<QuestionsAnswersBean> questionsBeanList) {
        this.context = context;
        this.questionsBeanList = questionsBeanList;
        // The emoji list is loaded here and not in the other constructors.
        emojiList = AppApplication.getEmojiListData();
        // getSaveMessage rereads the preference and parses the JSON again on every call. Products
        // without a small image or with an empty URL are skipped, and a later product whose
        // lowercased title matches an earlier one overwrites its URL.
        if (getSaveMessage() != null && getSaveMessage().getProcuctList() != null && getSaveMessage().getProcuctList().size() > 0) {
            for (int i = 0; i < getSaveMessage().getProcuctList().size(); i++) {
                ProcuctListBean procuctListBean = getSaveMessage().getProcuctList().get(i);
                if (procuctListBean.getSmall_img() != null && !TextUtils.isEmpty(procuctListBean.getSmall_img().getUrl())) {
                    urlMap.put(procuctListBean.getTitle_en().toLowerCase(), procuctListBean.getSmall_img().getUrl());
                }

            }

        }
    }

    /**
     * Stores the search keyword used to colour matches in titles and first answers; it builds the
     * same product icon map as the other constructors.
     */
    public QuestionsAnswersAdapter(Context context, List<QuestionsAnswersBean> questionsBeanList, String keyword) {
        this.context = context;
        this.keyword = keyword;
        this.questionsBeanList = questionsBeanList;
        if (getSaveMessage() != null && getSaveMessage().getProcuctList() != null && getSaveMessage().getProcuctList().size() > 0) {
            for (int i = 0; i < getSaveMessage().getProcuctList().size(); i++) {
                ProcuctListBean procuctListBean = getSaveMessage().getProcuctList().get(i);
                if (procuctListBean.getSmall_img() != null && !TextUtils.isEmpty(procuctListBean.getSmall_img().getUrl())) {
                    urlMap.put(procuctListBean.getTitle_en().toLowerCase(), procuctListBean.getSmall_img().getUrl());
                }

            }

        }
    }

    /**
     * Stores the page number checked in onBindViewHolder; the product icon map is built the same
     * way as in the other constructors.
     */
    public QuestionsAnswersAdapter(Context context, List<QuestionsAnswersBean> questionsBeanList, int pageNum) {
        this.context = context;
        this.questionsBeanList = questionsBeanList;
        this.pageNum = pageNum;
        if (getSaveMessage() != null && getSaveMessage().getProcuctList() != null && getSaveMessage().getProcuctList().size() > 0) {
            for (int i = 0; i < getSaveMessage().getProcuctList().size(); i++) {
                ProcuctListBean procuctListBean = getSaveMessage().getProcuctList().get(i);
                if (procuctListBean.getSmall_img() != null && !TextUtils.isEmpty(procuctListBean.getSmall_img().getUrl())) {
                    urlMap.put(procuctListBean.getTitle_en().toLowerCase(), procuctListBean.getSmall_img().getUrl());
                }

            }
        }
    }

    /**
     * Returns the same list reference the adapter binds from, not a copy.
     */
    public List<QuestionsAnswersBean> getCourseBeanList() {
        return questionsBeanList;
    }

    /**
     * Holder for the expanded layout: first answer text with its images, videos and audio lists, a
     * like control and a close control that collapses the row.
     */
    public class QuestionsAnswersViewholder2 extends RecyclerView.ViewHolder {
        public TextView tv_close;
        private ImageView iv_device;
        public TextView tv_device_name;
        public TextView tv_question;
        public TextView tv_music;
        public TextView tv_answers_content;
        private LinearLayout ll_zan;
        private ImageView iv_zan;
        private TextView tv_zan_num;
        private ImageView iv_question_video, iv_question_img, iv_question_audio, iv_user;
        private TextView tv_user_name;
        private RecyclerView recycle_img, recycle_video, recycle_audio;
        private LinearLayout ll_answers;
        public QuestionsAnswersViewholder2(@NonNull View itemView) {
            super(itemView);

            tv_close = itemView.findViewById(R.id.tv_close);
            iv_device = itemView.findViewById(R.id.iv_device);
            tv_device_name = itemView.findViewById(R.id.tv_device_name);
            tv_question = itemView.findViewById(R.id.tv_question);
            tv_music = itemView.findViewById(R.id.tv_music);
            tv_answers_content = itemView.findViewById(R.id.tv_answers_content);
            ll_zan = itemView.findViewById(R.id.ll_zan);
            iv_zan = itemView.findViewById(R.id.iv_zan);
            tv_zan_num = itemView.findViewById(R.id.tv_zan_num);
            iv_question_video = itemView.findViewById(R.id.iv_question_video);
            iv_question_img = itemView.findViewById(R.id.iv_question_img);
            iv_question_audio = itemView.findViewById(R.id.iv_question_audio);
            iv_user = itemView.findViewById(R.id.iv_user);
            tv_user_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_user_name);
            recycle_img = itemView.findViewById(R.id.recycle_img);
            recycle_video = itemView.findViewById(R.id.recycle_video);
            recycle_audio = itemView.findViewById(R.id.recycle_audio);
            ll_answers = itemView.findViewById(R.id.ll_answers);
            // Opens the detail screen for the bean at the holder's current adapter position, read
            // when the tap happens.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    QuestionsAnswersBean questionsAnswersBean = questionsBeanList.get(position);

                    QADetailActivity.startActivitys((Activity) context, questionsAnswersBean);

                }
            });


        }
    }

    /**
     * Holder for the collapsed layout: question title, device, question media, first answer,
     * choose checkbox and favourite control.
     */
    public class QuestionsAnswersViewholder extends RecyclerView.ViewHolder {


        private ImageView iv_choose;
        private TextView tv_answer_num;
        private ImageView iv_device;
        private TextView tv_device_name;
        private TextView tv_question;
        private TextView tv_music;
        private TextView tv_answers_content;
        private ImageView iv_user;
        private TextView tv_user_name;
        private LinearLayout ll_answers;
        private TextView tv_hint;
        private RecyclerView recycleview_video, recycleview_img, recycleview_audio;
        private ConstraintLayout constraint;
        private TextView tv_sc_num;
        private ImageView iv_sc;
        private LinearLayout ll_sc;

        private LinearLayout ll_user;

        public QuestionsAnswersViewholder(@NonNull View itemView) {
            super(itemView);
            iv_choose = itemView.findViewById(R.id.iv_choose);
            tv_answer_num = itemView.findViewById(R.id.tv_answer_num);
            iv_device = itemView.findViewById(R.id.iv_device);
            tv_device_name = itemView.findViewById(R.id.tv_device_name);
            tv_question = itemView.findViewById(R.id.tv_question);
            tv_music = itemView.findViewById(R.id.tv_music);
            tv_answers_content = itemView.findViewById(R.id.tv_answers_content);
            iv_user = itemView.findViewById(R.id.iv_user);
            tv_user_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_user_name);
            ll_answers = itemView.findViewById(R.id.ll_answers);
            tv_hint = itemView.findViewById(R.id.tv_hint);
            recycleview_video = itemView.findViewById(R.id.recycleview_video);
            recycleview_img = itemView.findViewById(R.id.recycleview_img);
            recycleview_audio = itemView.findViewById(R.id.recycleview_audio);
            constraint = itemView.findViewById(R.id.constraint);
            tv_sc_num = itemView.findViewById(R.id.tv_sc_num);
            iv_sc = itemView.findViewById(R.id.iv_sc);
            ll_sc = itemView.findViewById(R.id.ll_sc);
            ll_user = itemView.findViewById(com.jalsaren.mp.R.id.ll_user);


            // Same detail launch as the expanded holder, for taps on the row outside the nested
            // lists.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    int position = getAdapterPosition();
                    QuestionsAnswersBean questionsAnswersBean = questionsBeanList.get(position);

                    QADetailActivity.startActivitys((Activity) context, questionsAnswersBean);
                }
            });

            //设置滑动冲突
            GestureDetector gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    int position = getAdapterPosition();

                    QuestionsAnswersBean questionsAnswersBean = questionsBeanList.get(position);

                    QADetailActivity.startActivitys((Activity) context, questionsAnswersBean);


                    // The value returned here is ignored, since the touch listeners below always
                    // return false.
                    return super.onSingleTapUp(e);
                }
            });
            // Returning false hands the event on to the nested list, so it can still scroll and
            // its own item clicks still fire; the audio list gets no such listener.
            recycleview_img.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    gestureDetector.onTouchEvent(event);

                    return false;
                }
            });
            recycleview_video.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    gestureDetector.onTouchEvent(event);
                    return false;
                }
            });


        }


    }

    /**
     * Type 1 is the expanded layout and 0 the collapsed one; flipping the bean's expanded flag and
     * calling notifyItemChanged makes the row rebind with the other layout.
     */
    @Override
    public int getItemViewType(int position) {
        if (questionsBeanList.get(position).isExpanded()) {
            return 1;
        } else {
            return 0;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only 0 and 1 come from getItemViewType, so the null return is never reached for rows of
        // this adapter.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_questions, parent, false);
            return new QuestionsAnswersViewholder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_questions1, parent, false);
            return new QuestionsAnswersViewholder2(view);
        }
        return null;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The bean is captured by the listeners set below, so a later tap acts on the bean bound
        // here even if the holder is rebound in between.
        QuestionsAnswersBean questionsAnswersBean = questionsBeanList.get(position);

        if (holder instanceof QuestionsAnswersViewholder) {
            QuestionsAnswersViewholder qaViewholder = (QuestionsAnswersViewholder) holder;
            // Holders are recycled, and the avatar is loaded further down only when the first
            // answer has a user, so the default picture is put back first.
            qaViewholder.iv_user.setImageResource(R.mipmap.pic_default_headphoto);
            if (isEditState) {
                qaViewholder.iv_choose.setVisibility(View.VISIBLE);
            } else {
                qaViewholder.iv_choose.setVisibility(View.GONE);
            }
            // The checkbox image follows the bean's choose flag even while hidden, so it is
            // already right when edit mode is turned on.
            if (questionsAnswersBean.isChoose()) {
                qaViewholder.iv_choose.setImageResource(R.mipmap.ic_seleced_collect);
            } else {
                qaViewholder.iv_choose.setImageResource(R.mipmap.ic_ms_choose_false);
            }
            // throttleFirst keeps the first tap and drops any further taps within 400 ms. The tap
            // flips the bean's choose flag and the image directly, without a rebind.
            RxView.clicks(qaViewholder.iv_choose)
                    .throttleFirst(400, TimeUnit.MILLISECONDS)
                    .subscribe(aVoid -> {
                        if (questionsAnswersBean.isChoose()) {
                            qaViewholder.iv_choose.setImageResource(R.mipmap.ic_ms_choose_false);
                            questionsAnswersBean.setChoose(false);
                        } else {
                            qaViewholder.iv_choose.setImageResource(R.mipmap.ic_seleced_collect);
                            questionsAnswersBean.setChoose(true);
                        }

                    });
            // This visibility is overridden further down by the pageNum branch.
            if (questionsAnswersBean.getAnswer_count() > 0) {
                qaViewholder.tv_answer_num.setVisibility(View.VISIBLE);
                qaViewholder.tv_answer_num.setText("全部" + questionsAnswersBean.getAnswer_count() + "回答");
            } else {
                qaViewholder.tv_answer_num.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(questionsAnswersBean.getDevice_name())) {
                qaViewholder.tv_device_name.setText(questionsAnswersBean.getDevice_name());
                // Glide loads the product icon scaled to 20 by 20 pixels; a device name missing
                // from the map gets the bundled fallback icon.
                if (urlMap != null && urlMap.size() > 0) {
                    if (urlMap.get(questionsAnswersBean.getDevice_name().toLowerCase()) != null) {
                        Glide.with(context).load(urlMap.get(questionsAnswersBean.getDevice_name().toLowerCase())).override(20, 20).into(qaViewholder.iv_device);
                        qaViewholder.iv_device.setVisibility(View.VISIBLE);
                    } else {
                        qaViewholder.iv_device.setVisibility(View.GONE);
                        qaViewholder.iv_device.setImageResource(R.mipmap.ic_device_image);
                    }

                } else {
                    qaViewholder.iv_device.setVisibility(View.GONE);
                    qaViewholder.iv_device.setImageResource(R.mipmap.ic_device_image);
                }
                qaViewholder.tv_device_name.setVisibility(View.VISIBLE);
                // This line runs after both branches above, so the device icon ends up visible
                // whenever a device name exists, showing the fallback picture when no product URL
                // was found.
                qaViewholder.iv_device.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the space of the device views in the layout.
                qaViewholder.tv_device_name.setVisibility(View.INVISIBLE);
                qaViewholder.iv_device.setVisibility(View.INVISIBLE);
            }
            String title = questionsAnswersBean.getTitle();
            // Each pass colours one match and resumes searching right after it, so matches never
            // overlap. Example: title "abab ab" with keyword "ab" gets spans at 0–2, 2–4 and 5–7;
            // title "aaa" with keyword "aa" gets only 0–2.
            if (!TextUtils.isEmpty(keyword) && title.contains(keyword)) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(title);
                int index = 0;
                while ((index = title.indexOf(keyword, index)) != -1) {

                    spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getColor(R.color.AE80)), index, index + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    index += keyword.length();
                }

                qaViewholder.tv_question.setText(spannableStringBuilder);
            } else {
                // Emoji codes are replaced only on this path; a highlighted title is shown without
                // replacement.
                qaViewholder.tv_question.setText(getEmojiContent(questionsAnswersBean.getTitle()));
            }
            if (questionsAnswersBean.getMusic() != null) {
                qaViewholder.tv_music.setText(questionsAnswersBean.getMusic().getTitle());
                qaViewholder.tv_music.setVisibility(View.VISIBLE);

            } else {
                qaViewholder.tv_music.setVisibility(View.GONE);
            }
            //关键字高亮显示
            if (questionsAnswersBean.getFirst_answer() != null) {
                String feed_content = questionsAnswersBean.getFirst_answer().getFeed_content();
                // Same highlighting loop as for the title, applied to the first answer's text;
                // neither path here replaces emoji codes.
                if (!TextUtils.isEmpty(keyword) && feed_content.contains(keyword)) {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(feed_content);
                    int index = 0;
                    while ((index = feed_content.indexOf(keyword, index)) != -1) {

                        spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getColor(R.color.AE80)), index, index + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        index += keyword.length();
                    }
                    qaViewholder.tv_answers_content.setText(spannableStringBuilder);
                } else {
                    qaViewholder.tv_answers_content.setText(questionsAnswersBean.getFirst_answer().getFeed_content());
                }

                qaViewholder.tv_answers_content.setVisibility(View.VISIBLE);
            } else {
                qaViewholder.tv_answers_content.setVisibility(View.GONE);
            }
            // A new nested adapter is built on every bind, with three columns for the question's
            // images.
            if (questionsAnswersBean.getImages() != null && questionsAnswersBean.getImages().size() > 0) {
                qaViewholder.recycleview_img.setLayoutManager(new GridLayoutManager(context, 3));

                QuestionsImageVideoAdapter questionsImageVideoAdapter = new QuestionsImageVideoAdapter(context, questionsAnswersBean.getImages());
                qaViewholder.recycleview_img.setAdapter(questionsImageVideoAdapter);
                qaViewholder.recycleview_img.setVisibility(View.VISIBLE);

            } else {
                qaViewholder.recycleview_img.setVisibility(View.GONE);
            }
            if (questionsAnswersBean.getVideo() != null && questionsAnswersBean.getVideo().size() > 0) {
                // The boolean constructor sets video mode, which draws covers with a play button.
                QuestionsImageVideoAdapter questionsImageVideoAdapter = new QuestionsImageVideoAdapter(context, questionsAnswersBean.getVideo(), true);
                qaViewholder.recycleview_video.setLayoutManager(new GridLayoutManager(context, 3));
                qaViewholder.recycleview_video.setAdapter(questionsImageVideoAdapter);
                qaViewholder.recycleview_video.setVisibility(View.VISIBLE);
            } else {
                qaViewholder.recycleview_video.setVisibility(View.GONE);
            }
            if (questionsAnswersBean.getAudio() != null && questionsAnswersBean.getAudio().size() > 0) {

                qaViewholder.recycleview_audio.setLayoutManager(new LinearLayoutManager(context));
                // The int constructor sets audio mode; the row position is passed as
                // answersPosition so playback state can tell which row a clip belongs to.
                QuestionsImageVideoAdapter questionsImageVideoAdapter = new QuestionsImageVideoAdapter(context, questionsAnswersBean.getAudio(), 1, position);
                qaViewholder.recycleview_audio.setAdapter(questionsImageVideoAdapter);
                qaViewholder.recycleview_audio.setVisibility(View.VISIBLE);
            } else {
                qaViewholder.recycleview_audio.setVisibility(View.GONE);
            }
            // With no first answer, the answer block is hidden and the hint is shown in its place.
            if (questionsAnswersBean.getFirst_answer() != null) {
                qaViewholder.ll_answers.setVisibility(View.VISIBLE);
                qaViewholder.tv_hint.setVisibility(View.GONE);


            } else {
                qaViewholder.ll_answers.setVisibility(View.GONE);
                qaViewholder.tv_hint.setVisibility(View.VISIBLE);
            }
            // The name and avatar are set only when the first answer has a user; otherwise the
            // avatar stays the default set at the start of the bind.
            if (questionsAnswersBean.getFirst_answer() != null && questionsAnswersBean.getFirst_answer().getUser() != null) {
                qaViewholder.tv_user_name.setText(questionsAnswersBean.getFirst_answer().getUser().getName());
                if (questionsAnswersBean.getFirst_answer().getUser().getAvatar() != null) {
                    RequestOptions mOptions = new RequestOptions();
                    // The large corner radius is meant to round the avatar; the same options are
                    // used in the expanded layout.
                    mOptions.transforms(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(100)));
                    Glide.with(context).load(questionsAnswersBean.getFirst_answer().getUser().getAvatar().getUrl()).apply(mOptions).into(qaViewholder.iv_user);

                } else {
                    qaViewholder.iv_user.setImageResource(R.mipmap.pic_default_headphoto);
                }
            }

            // Opens the sheet music detail screen for the bean's music, with the same 400 ms
            // throttle as the other row controls.
            RxView.clicks(qaViewholder.tv_music)
                    .throttleFirst(400, TimeUnit.MILLISECONDS)
                    .subscribe(aVoid -> {
                        SheetMusicDetailActivity.startActivitys((Activity) context, questionsAnswersBean.getMusic());

                    });
            // The favourite count is held as a String, so it is set as text directly.
            qaViewholder.tv_sc_num.setText(questionsAnswersBean.getFavorites_count());
            if (questionsAnswersBean.isFavorited()) {
                qaViewholder.iv_sc.setImageResource(R.mipmap.ic_qa_sc_true);
            } else {
                qaViewholder.iv_sc.setImageResource(R.mipmap.ic_qa_sc_false);
            }
            // pageNum 1 shows the favourite block in place of the answer count.
            if (pageNum == 1) {
                qaViewholder.ll_sc.setVisibility(View.VISIBLE);
                qaViewholder.tv_answer_num.setVisibility(View.GONE);
            } else {
                qaViewholder.ll_sc.setVisibility(View.GONE);
                qaViewholder.tv_answer_num.setVisibility(questionsAnswersBean.getAnswer_count() > 0 ? View.VISIBLE : View.GONE);
            }
            // The listener sees the bean before its state changes. Afterwards the favourite flag
            // is flipped and the count string is parsed and moved by one, e.g. "5" not favourited
            // becomes "6" favourited, and "6" favourited goes back to "5". notifyItemChanged then
            // redraws the icon and count.
            qaViewholder.iv_sc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getOnClickListiner() != null) {
                        getOnClickListiner().collectQA(questionsAnswersBean, position);
                    }

                    if (questionsAnswersBean.isFavorited()) {
                        questionsAnswersBean.setFavorited(false);
                        questionsAnswersBean.setFavorites_count("" + (Integer.valueOf(questionsAnswersBean.getFavorites_count()) - 1));
                        ToastUtil.showToast("取消收藏成功");
                    } else {
                        ToastUtil.showToast("收藏成功");
                        questionsAnswersBean.setFavorited(true);
                        questionsAnswersBean.setFavorites_count("" + (Integer.valueOf(questionsAnswersBean.getFavorites_count()) + 1));
                    }
                    // Uses the position captured when this row was bound.
                    notifyItemChanged(position);
                }
            });
            //跳转个人中心
            qaViewholder.ll_user.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PersonalCenterFragment.startToPersonalCenter(context, questionsAnswersBean.getFirst_answer().getUser());
                }
            });


        } else if (holder instanceof QuestionsAnswersViewholder2) {
            // Expanded layout: the question's own media are shown only as indicator icons, and the
            // first answer's media go into the nested lists.
            QuestionsAnswersViewholder2 qaViewholder = (QuestionsAnswersViewholder2) holder;
            qaViewholder.iv_user.setImageResource(R.mipmap.pic_default_headphoto);
            if (!TextUtils.isEmpty(questionsAnswersBean.getDevice_name())) {
                // Names are matched exactly and case-sensitively; a name not listed here leaves
                // whatever icon and background the recycled holder already had.
                switch (questionsAnswersBean.getDevice_name()) {
                    case "Band":
                        qaViewholder.iv_device.setImageResource(R.mipmap.ic_band_icon);
                        qaViewholder.tv_device_name.setBackground(context.getResources().getDrawable(R.drawable.bg_f5_qa_band));
                        break;
                    case "Wind Pro":
                    case "Wind":
                    case "Flow":
                        qaViewholder.iv_device.setImageResource(R.mipmap.ic_wind_icon);
                        qaViewholder.tv_device_name.setBackground(context.getResources().getDrawable(R.drawable.bg_f5_qa));
                        break;
                }
            }

            // Set even when the device name is empty, so a recycled holder does not keep the
            // previous row's name.
            qaViewholder.tv_device_name.setText(questionsAnswersBean.getDevice_name());
            qaViewholder.tv_question.setText(questionsAnswersBean.getTitle());
            if (questionsAnswersBean.getMusic() != null) {
                qaViewholder.tv_music.setText(questionsAnswersBean.getMusic().getTitle());
                qaViewholder.tv_music.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE here, unlike the collapsed layout's GONE, keeps the music line's
                // space.
                qaViewholder.tv_music.setVisibility(View.INVISIBLE);
            }
            if (questionsAnswersBean.getFirst_answer() != null) {
                qaViewholder.tv_answers_content.setText(questionsAnswersBean.getFirst_answer().getFeed_content());
                qaViewholder.tv_answers_content.setVisibility(View.VISIBLE);
            } else {
                qaViewholder.tv_answers_content.setVisibility(View.GONE);
            }
            if (questionsAnswersBean.getImages() != null && questionsAnswersBean.getImages().size() > 0) {
                qaViewholder.iv_question_img.setVisibility(View.VISIBLE);
            } else {
                qaViewholder.iv_question_img.setVisibility(View.GONE);
            }
            if (questionsAnswersBean.getVideo() != null && questionsAnswersBean.getVideo().size() > 0) {
                qaViewholder.iv_question_video.setVisibility(View.VISIBLE);
            } else {
                qaViewholder.iv_question_video.setVisibility(View.GONE);
            }
            if (questionsAnswersBean.getAudio() != null && questionsAnswersBean.getAudio().size() > 0) {
                qaViewholder.iv_question_audio.setVisibility(View.VISIBLE);
            } else {
                qaViewholder.iv_question_audio.setVisibility(View.GONE);
            }
            if (questionsAnswersBean.getFirst_answer() != null) {
                qaViewholder.ll_answers.setVisibility(View.VISIBLE);
            } else {
                qaViewholder.ll_answers.setVisibility(View.GONE);
            }
            if (questionsAnswersBean.getFirst_answer() != null && questionsAnswersBean.getFirst_answer().getUser() != null) {
                qaViewholder.tv_user_name.setText(questionsAnswersBean.getFirst_answer().getUser().getName());
                if (questionsAnswersBean.getFirst_answer().getUser().getAvatar() != null) {
                    RequestOptions mOptions = new RequestOptions();
                    mOptions.transforms(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(100)));
                    Glide.with(context).load(questionsAnswersBean.getFirst_answer().getUser().getAvatar().getUrl()).apply(mOptions).into(qaViewholder.iv_user);

                } else {
                    qaViewholder.iv_user.setImageResource(R.mipmap.pic_default_headphoto);
                }
            }
            // The like count is a String; its colour below follows the liked flag.
            qaViewholder.tv_zan_num.setText(questionsAnswersBean.getLikes_count());
            if (questionsAnswersBean.isLiked()) {
                qaViewholder.iv_zan.setImageResource(R.mipmap.ic_qa_zan_top_true);
                qaViewholder.tv_zan_num.setTextColor(Color.parseColor("#ff16ae80"));
            } else {
                qaViewholder.iv_zan.setImageResource(R.mipmap.ic_qa_zan);
                qaViewholder.tv_zan_num.setTextColor(Color.parseColor("#ff505050"));
            }
            if (questionsAnswersBean.getFirst_answer() != null && questionsAnswersBean.getFirst_answer().getImages() != null && questionsAnswersBean.getFirst_answer().getImages().size() > 0) {
                // In this layout the answer's images are listed vertically rather than in a
                // three-column grid.
                qaViewholder.recycle_img.setLayoutManager(new LinearLayoutManager(context));

                QuestionsImageVideoAdapter questionsImageVideoAdapter = new QuestionsImageVideoAdapter(context, questionsAnswersBean.getFirst_answer().getImages());
                qaViewholder.recycle_img.setAdapter(questionsImageVideoAdapter);
                qaViewholder.recycle_img.setVisibility(View.VISIBLE);

            } else {
                qaViewholder.recycle_img.setVisibility(View.GONE);
            }
            if (questionsAnswersBean.getFirst_answer() != null && questionsAnswersBean.getFirst_answer().getVideo() != null && questionsAnswersBean.getFirst_answer().getVideo().size() > 0) {
                qaViewholder.recycle_video.setLayoutManager(new LinearLayoutManager(context));

                QuestionsImageVideoAdapter questionsImageVideoAdapter = new QuestionsImageVideoAdapter(context, questionsAnswersBean.getFirst_answer().getVideo(),true);
                qaViewholder.recycle_video.setAdapter(questionsImageVideoAdapter);
                qaViewholder.recycle_video.setVisibility(View.VISIBLE);

            } else {
                qaViewholder.recycle_video.setVisibility(View.GONE);
            }
            if (questionsAnswersBean.getFirst_answer() != null && questionsAnswersBean.getFirst_answer().getAudio() != null && questionsAnswersBean.getFirst_answer().getAudio().size() > 0) {
                qaViewholder.recycle_audio.setLayoutManager(new LinearLayoutManager(context));

                // Audio mode again, with this row's position identifying it for playback state.
                QuestionsImageVideoAdapter questionsImageVideoAdapter = new QuestionsImageVideoAdapter(context, questionsAnswersBean.getFirst_answer().getAudio(), 1, position);
                qaViewholder.recycle_audio.setAdapter(questionsImageVideoAdapter);
                qaViewholder.recycle_audio.setVisibility(View.VISIBLE);

            } else {
                qaViewholder.recycle_audio.setVisibility(View.GONE);
            }


            // Flipping expanded and rebinding swaps this row to the collapsed layout through
            // getItemViewType.
            RxView.clicks(qaViewholder.tv_close)
                    .throttleFirst(400, TimeUnit.MILLISECONDS)
                    .subscribe(aVoid -> {
                        questionsAnswersBean.setExpanded(!questionsAnswersBean.isExpanded());
                        notifyItemChanged(position);
                    });
            // The icon and colour switch to liked at once, then the listener gets the bean before
            // its flag changes. The flag is flipped and the count moved by one, e.g. not liked
            // with "3" becomes liked with "4", and liked with "4" becomes not liked with "3". The
            // rebind from notifyItemChanged then redraws the icon and colour from the new flag.
            RxView.clicks(qaViewholder.ll_zan)
                    .throttleFirst(400, TimeUnit.MILLISECONDS)
                    .subscribe(aVoid -> {
                        qaViewholder.iv_zan.setImageResource(R.mipmap.ic_qa_zan_top_true);
                        qaViewholder.tv_zan_num.setTextColor(Color.parseColor("#ff16ae80"));
                        if (getOnClickListiner() != null) {
                            getOnClickListiner().clickZan(questionsAnswersBean, position);
                        }
                        questionsAnswersBean.setLiked(!questionsAnswersBean.isLiked());
                        questionsAnswersBean.setLikes_count(questionsAnswersBean.isLiked() ? Integer.valueOf(questionsAnswersBean.getLikes_count()) + 1 + "" :
                                Integer.valueOf(questionsAnswersBean.getLikes_count()) - 1 + "");
                        notifyItemChanged(position);
                    });
        }
    }

    /**
     * Reads the list directly, so a list must be set before the adapter is laid out.
     */
    @Override
    public int getItemCount() {
        return questionsBeanList.size();
    }

    /**
     * Replaces the list reference and rebinds everything; no diff is computed.
     */
    public void setData(List<QuestionsAnswersBean> questionsBeanList) {
        this.questionsBeanList = questionsBeanList;
        notifyDataSetChanged();
    }

    /**
     * Rebinds every row so the checkboxes show or hide; the beans' choose flags are not changed.
     */
    public void setEditState(boolean isEditState) {
        this.isEditState = isEditState;
        notifyDataSetChanged();
    }

    /**
     * Draws the media list of one row in one of three modes set by the constructor: images
     * (default), videos (isVideo true) or audio clips (isAudio 1). As an inner class it uses the
     * outer adapter's shared player, current-clip fields and listener.
     */
    public class QuestionsImageVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Shadows the outer context field; it is the context this nested list was built with.
         */
        private Context context;
        private List<ImagesVideoAudioBean> mList;
        private boolean isVideo = false;
        /**
         * Audio mode when 1; it overrides the other modes because getItemViewType checks only this
         * field.
         */
        private int isAudio = 0;
        /**
         * Outer row position for audio lists, compared with currentanswersPostion; stays -1 for
         * image and video lists.
         */
        private int answersPosition = -1;

        public QuestionsImageVideoAdapter(Context context, List<ImagesVideoAudioBean> mList) {
            this.context = context;
            this.mList = mList;
        }

        public QuestionsImageVideoAdapter(Context context, List<ImagesVideoAudioBean> mList, int isAudio, int answersPosition) {
            this.context = context;
            this.mList = mList;
            this.isAudio = isAudio;
            this.answersPosition = answersPosition;
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        /**
         * Replaces the list reference and rebinds every item.
         */
        public void setmList(List<ImagesVideoAudioBean> mList) {
            this.mList = mList;
            notifyDataSetChanged();
        }

        /**
         * Every item of a given list has the same type, because the mode is fixed per adapter.
         */
        @Override
        public int getItemViewType(int position) {
            if (isAudio == 1) {
                return 1;
            } else {
                return 0;
            }

        }

        /**
         * Video mode for the lists built with the boolean constructor.
         */
        public QuestionsImageVideoAdapter(Context context, List<ImagesVideoAudioBean> mList, boolean isVideo) {
            this.context = context;
            this.mList = mList;
            this.isVideo = isVideo;

        }

        /**
         * Holder for one image or video thumbnail, with a play icon shown only in video mode.
         */
        public class MyVihewHolder extends RecyclerView.ViewHolder {
            private ImageView iv, iv_play;

            public MyVihewHolder(@NonNull View itemView) {
                super(itemView);
                iv = itemView.findViewById(R.id.iv);
                iv_play = itemView.findViewById(R.id.iv_play);
            }
        }

        /**
         * Holder for one audio clip: a duration label while idle, and a chronometer that replaces
         * it while playing.
         */
        public class AudioVihewHolder extends RecyclerView.ViewHolder {
            private LinearLayout ll_answer_audio;
            private TextView tv_duration;
            private Chronometer chronometer_voice;
            private ImageView iv_voice;

            public AudioVihewHolder(@NonNull View itemView) {
                super(itemView);
                ll_answer_audio = itemView.findViewById(R.id.ll_answer_audio);
                tv_duration = itemView.findViewById(R.id.tv_duration);
                chronometer_voice = itemView.findViewById(R.id.chronometer_voice);
                iv_voice = itemView.findViewById(com.jalsaren.mp.R.id.iv_voice);


            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // A null entry is skipped, leaving the recycled holder showing what it showed before.
            ImagesVideoAudioBean imagesVideoAudioBean = mList.get(position);
            if (imagesVideoAudioBean == null) {
                return;
            }
            if (holder instanceof MyVihewHolder) {
                RequestOptions mOptions = new RequestOptions();
                // Thumbnails use 10 dp rounded corners and are loaded at 300 by 300 pixels.
                mOptions.transforms(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(10)));
                if (isVideo) {
                    ((MyVihewHolder) holder).iv_play.setVisibility(View.VISIBLE);
                    // The cover image is tried first and the video resource URL second; with
                    // neither, nothing is loaded.
                    if (imagesVideoAudioBean.getCover() != null && !TextUtils.isEmpty(imagesVideoAudioBean.getCover().getUrl())) {
                        Glide.with(context).load(imagesVideoAudioBean.getCover().getUrl()).override(300, 300).error(R.mipmap.ic_error_video).apply(mOptions).into(((MyVihewHolder) holder).iv);
                    } else if (imagesVideoAudioBean.getResource() != null && !TextUtils.isEmpty(imagesVideoAudioBean.getResource().getUrl())) {
                        Glide.with(context).load(imagesVideoAudioBean.getResource().getUrl()).override(300, 300).error(R.mipmap.ic_error_video).apply(mOptions).into(((MyVihewHolder) holder).iv);
                    }

                } else {
                    ((MyVihewHolder) holder).iv_play.setVisibility(View.GONE);
                    Log.d("===", "-------------------------------" + imagesVideoAudioBean.getUrl());
                    // Images load from the bean's own URL, not from a resource or cover, with an
                    // error picture on failure.
                    Glide.with(context).load(imagesVideoAudioBean.getUrl()).override(300, 300).error(R.mipmap.ic_error_image1).apply(mOptions).into(((MyVihewHolder) holder).iv);

                }
                //播放视频
                RxView.clicks(((MyVihewHolder) holder).iv_play)
                        .throttleFirst(1, TimeUnit.MILLISECONDS)
                        .subscribe(aVoid -> {
                            if (isVideo) {
                                if (getOnClickListiner() != null) {
                                    getOnClickListiner().playVideo(imagesVideoAudioBean);
                                }
                            }

                        });
                //查看大图
                RxView.clicks(((MyVihewHolder) holder).iv)
                        .throttleFirst(1, TimeUnit.MILLISECONDS)
                        .subscribe(aVoid -> {
                            if (!isVideo) {
                                if (getOnClickListiner() != null) {
                                    getOnClickListiner().lookBigImage(imagesVideoAudioBean);
                                }
                            }

                        });


            } else if (holder instanceof AudioVihewHolder) {
                ((AudioVihewHolder) holder).tv_duration.setText(imagesVideoAudioBean.getDuration() + "");
                // A tap stops the clip when it is this row's clip at this index and the shared
                // player is playing; any other tap, including a second tap while the clip is still
                // preparing, starts this clip afresh.
                RxView.clicks(((AudioVihewHolder) holder).ll_answer_audio)
                        .throttleFirst(1, TimeUnit.MILLISECONDS)
                        .subscribe(aVoid -> {

                            if (currentanswersPostion == answersPosition && currentAudioPosition == position && mediaPlayer != null && mediaPlayer.isPlaying()) {

                                // After release the player cannot be reused, so the field is
                                // cleared and the next tap creates a new one. The remembered
                                // positions stay set, but with a null player the next tap starts
                                // playback.
                                mediaPlayer.stop();
                                mediaPlayer.release();
                                mediaPlayer = null;
                                ((AudioVihewHolder) holder).iv_voice.setImageResource(R.mipmap.ic_group39);
                                ((AudioVihewHolder) holder).tv_duration.setVisibility(View.VISIBLE);
                                ((AudioVihewHolder) holder).chronometer_voice.setVisibility(View.GONE);
                                ((AudioVihewHolder) holder).chronometer_voice.stop();
                                ((AudioVihewHolder) holder).chronometer_voice.setBase(SystemClock.elapsedRealtime());
                                ((AudioVihewHolder) holder).ll_answer_audio.setBackgroundResource(R.mipmap.ic_audio_bg);


                            } else {
                                // These are recorded before the old player is torn down and before
                                // preparation, so a tap on the same clip while it prepares is not
                                // treated as a stop.
                                currentanswersPostion = answersPosition;
                                currentAudioPosition = position;

                                // The previous clip is stopped while it is still preparing or
                                // playing. A clip that already finished was released and reset by
                                // its completion listener, which leaves mediaPlayer null.
                                if (mediaPlayer != null) {
                                    if (mediaPlayer.isPlaying()) mediaPlayer.stop();
                                    mediaPlayer.release();
                                    mediaPlayer = null;
                                    // The current views are set only in onPrepared, so they still
                                    // point to the last clip that actually started, even if a
                                    // later one was released while preparing.
                                    if (currentiv_voice != null) {
                                        currentiv_voice.setImageResource(R.mipmap.ic_group39);
                                        currenttv_duration.setVisibility(View.VISIBLE);
                                        currentchronometer_voice.setVisibility(View.GONE);
                                        currentchronometer_voice.stop();
                                        currentchronometer_voice.setBase(SystemClock.elapsedRealtime());
                                        currentll_answer_audio.setBackgroundResource(R.mipmap.ic_audio_bg);
                                    }
                                }

                                // playRecording returns early on an empty URL; in that case
                                // mediaPlayer stays null after the teardown above.
                                playRecording(imagesVideoAudioBean.getResource().getUrl(), ((AudioVihewHolder) holder).iv_voice, ((AudioVihewHolder) holder).chronometer_voice, ((AudioVihewHolder) holder).tv_duration, ((AudioVihewHolder) holder).ll_answer_audio);
                            }


                        });

            }

        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            // Type 1 inflates the audio clip layout; any other type gets the thumbnail layout.
            if (viewType == 1) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_answers_audio, viewGroup, false);
                return new AudioVihewHolder(view);
            } else {
                View view = LayoutInflater.from(context).inflate(R.layout.item_sendquestions2, viewGroup, false);
                return new MyVihewHolder(view);
            }

        }
    }

    /**
     * The nested adapters call this on every tap, so a listener set after binding is still used.
     */
    public OnClickListiner getOnClickListiner() {
        return OnClickListiner;
    }

    public void setOnClickListiner(OnClickListiner onClickListiner) {
        OnClickListiner = onClickListiner;
    }

    /**
     * Callbacks for the host screen; clickZan and collectQA receive the bean before this adapter
     * flips its liked or favourited flag.
     */
    public interface OnClickListiner {
        void clickZan(QuestionsAnswersBean questionsAnswersBean, int position);

        /**
         * Called from the play icon of a video thumbnail.
         */
        void playVideo(ImagesVideoAudioBean bean);

        /**
         * Called from a tap on an image thumbnail.
         */
        void lookBigImage(ImagesVideoAudioBean bean);

        void collectQA(QuestionsAnswersBean questionsAnswersBean, int position);

        void playAudio(ImagesVideoAudioBean bean);


    }

    /**
     * Changes the keyword without rebinding; rows pick it up on their next bind.
     */
    public void setKeybordStr(String keybordStr) {
        this.keyword = keybordStr;
    }

    /**
     * 判断是否为表情包并返回处理结果
     */
    private String getEmojiContent(String source) {
        // With empty input or no emoji list the source is returned as it is.
        if (!TextUtils.isEmpty(source) && emojiList != null && (emojiList.size() > 0)) {
            String emojiStr = source;
            for (int i = 0; i < emojiList.size(); i++) {
                // Every occurrence of "[name]" is replaced by that emoji's glyph, one emoji after
                // another; for example "hi [smile]" becomes "hi " followed by the glyph when an
                // emoji named smile is in the list.
                if (emojiStr.contains("[" + emojiList.get(i).getName() + "]")) {
                    emojiStr = emojiStr.replace("[" + emojiList.get(i).getName() + "]",
                            emojiList.get(i).getGlyph());
                }
            }
            return emojiStr;
        } else {
            return source;
        }
    }

    private SaveBean getSaveMessage() {

        // The saved JSON is read from private preferences through the application context; callers
        // null-check the parsed result and its product list before use.
        String parmas = AppApplication.getContext().getSharedPreferences("midiplusdata", Context.MODE_PRIVATE).getString("midiplusdata", "");
        return new Gson().fromJson(parmas, SaveBean.class);

    }

    /**
     * Creates a new player in the shared field and starts preparing the URL in the background; the
     * UI switches to playing only once preparation finishes.
     */
    private void playRecording(String url, ImageView iv_voice, Chronometer chronometer_voice, TextView tv_duration, LinearLayout ll_answer_audio) {

        if (TextUtils.isEmpty(url)) {
            return;
        }
        mediaPlayer = new MediaPlayer();

        try {
            // If the data source cannot be set, the player is released and the field cleared,
            // leaving the clip's UI idle.
            mediaPlayer.setDataSource(url);
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
            mediaPlayer = null;
            return;
        }
        // Preparation runs asynchronously, so a further tap can reach the click handler while this
        // player is still preparing.
        mediaPlayer.prepareAsync();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The player that finished preparing is started, not the shared field, which a
                // later tap may already have replaced.
                mp.start();
                // Glide loads the animated voice drawable into the icon; stopping or completing
                // puts the static image back.
                Glide.with(context).load(R.drawable.ic_voice_animation).into(iv_voice);
                tv_duration.setVisibility(View.GONE);
                chronometer_voice.setVisibility(View.VISIBLE);
                // The chronometer counts from the moment playback starts, not from the tap.
                chronometer_voice.setBase(SystemClock.elapsedRealtime());
                chronometer_voice.start();
                ll_answer_audio.setBackgroundResource(R.mipmap.ic_audio_bg_pause);

                // These views become the current ones, which a later tap on another clip resets to
                // idle.
                currenttv_duration = tv_duration;
                currentiv_voice = iv_voice;
                currentchronometer_voice = chronometer_voice;
                currentll_answer_audio = ll_answer_audio;


            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Completion releases the shared field and clears it, so the next tap on any clip
                // takes the start path, then this clip's views go back to idle.
                mediaPlayer.release();
                mediaPlayer = null;
                iv_voice.setImageResource(R.mipmap.ic_group39);
                tv_duration.setVisibility(View.VISIBLE);
                chronometer_voice.setVisibility(View.GONE);
                chronometer_voice.stop();
                chronometer_voice.setBase(SystemClock.elapsedRealtime());
                ll_answer_audio.setBackgroundResource(R.mipmap.ic_audio_bg);
            }
        });
    }

}

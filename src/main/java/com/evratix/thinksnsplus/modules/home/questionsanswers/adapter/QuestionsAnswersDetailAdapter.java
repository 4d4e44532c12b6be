/*
 * Lists the answers to one question in a RecyclerView, binding each AnswersBean to either a
 * collapsed or an expanded row depending on its expanded flag. Collapsed rows show the text,
 * author, vote and comment counts, the first image and a comment preview. Expanded rows add nested
 * lists of images, videos, audio clips and music items, each driven by an inner adapter. Votes,
 * comments and media taps are passed to a host-supplied onClickListiner, while the open and close
 * links flip the flag and rebind the row. Audio playback is shared across every nested audio list
 * through one MediaPlayer and the outer fields that record which clip and which views are active,
 * so starting one clip stops any other.
 */
package com.evratix.thinksnsplus.modules.home.questionsanswers.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AnswersBean;
import com.evratix.thinksnsplus.data.beans.EmojiBean;
import com.evratix.thinksnsplus.data.beans.ImagesVideoAudioBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.widget.CustomRoundImageVIew;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class QuestionsAnswersDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<AnswersBean> mList;
    /**
     * The duration label, chronometer and voice icon of the clip whose playback most recently
     * started. All three are assigned together in onPrepared, and a later tap on another clip uses
     * them to put that clip's row back into its idle look.
     */
    private TextView currenttv_duration;
    private Chronometer currentchronometer_voice;
    private ImageView currentiv_voice;
    /**
     * One player shared by every audio row of every answer; it is null when no clip is loaded. Any
     * new playback releases it first, so at most one clip is held at a time.
     */
    private MediaPlayer mediaPlayer;
    /**
     * This field and currentAudioPosition together name the clip tapped last, as the outer answer
     * row and the clip's index inside that answer; -1 means none yet. They are compared on each
     * audio tap to tell a stop request from a new clip.
     */
    private int currentanswersPostion = -1;
    private int currentAudioPosition = -1;
    /**
     * Read once when the adapter is built and used by getEmojiContent; emoji added to the
     * application list later are not seen by this adapter.
     */
    private List<EmojiBean> emojiList = AppApplication.getEmojiListData();
    /**
     * When not -1, setData(List) refreshes only this row instead of the whole list; the host sets
     * it through setCurentClickPosition.
     */
    private int curentClickPosition = -1;

    /**
     * The list reference is stored as given, so changes the caller makes to it show up on the next
     * bind or refresh.
     */
    public QuestionsAnswersDetailAdapter(Context context, List<AnswersBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
        // mList must be non-null here and in every bind, since size and get are called on it
        // without a check.
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type follows the bean's expanded flag: 1 selects the expanded layout and
        // holder, 0 the collapsed ones. Toggling the flag and calling notifyItemChanged makes
        // RecyclerView rebind that row with the other type.
        AnswersBean answersBean = mList.get(position);
        if (answersBean.isExpanded()) {
            return 1;
        } else {
            return 0;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only types 0 and 1 can come from getItemViewType, so one of the two branches always
        // assigns the holder.
        RecyclerView.ViewHolder holder = null;
        if (viewType == 0) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_questions_detail, parent, false);
            holder = new QuestionsAnswersViewholder(itemView);
        } else if (viewType == 1) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_questions_detail1, parent, false);
            holder = new QuestionsAnswersViewholder2(itemView);
        }

        return holder;
    }

    /**
     * Records the row the host last acted on; it only changes how setData(List) refreshes.
     */
    public void setCurentClickPosition(int curentClickPosition) {
        this.curentClickPosition = curentClickPosition;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A null entry returns early, so the recycled holder keeps whatever it showed for its
        // previous item.
        AnswersBean answerBean = mList.get(position);
        if (answerBean == null) {
            return;
        }
        if (holder instanceof QuestionsAnswersViewholder) {
            ((QuestionsAnswersViewholder) holder).tv_open.setVisibility(View.INVISIBLE);
            // The expand link appears only when the answer has more than the collapsed layout can
            // show, which is at most the first image. For example, one image and no other media
            // leaves it INVISIBLE; two images, or any video, audio or music entry, makes it
            // VISIBLE. INVISIBLE keeps its space in the layout.
            if ((answerBean.getImages() != null && answerBean.getImages().size() > 1) || (answerBean.getVideo() != null && answerBean.getVideo().size() > 0)
                    || (answerBean.getAudio() != null && answerBean.getAudio().size() > 0) || (answerBean.getMusic() != null && answerBean.getMusic().size() > 0)) {
                ((QuestionsAnswersViewholder) holder).tv_open.setVisibility(View.VISIBLE);
            } else {
                ((QuestionsAnswersViewholder) holder).tv_open.setVisibility(View.INVISIBLE);
            }
            ((QuestionsAnswersViewholder) holder).ll_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the personal page of the user object embedded in this answer.
                    PersonalCenterFragment.startToPersonalCenter(context, answerBean.getUser());
                }
            });
            ((QuestionsAnswersViewholder) holder).tv_content.setText(TextUtils.isEmpty(answerBean.getFeed_content()) ? "" :
                    getEmojiContent(answerBean.getFeed_content()));
            // The author is resolved from three sources in turn: the user embedded in the bean,
            // then the local cache by user id, then an asynchronous repository load.
            if (answerBean.getUser() != null) {
                ((QuestionsAnswersViewholder) holder).tv_user_name.setText(answerBean.getUser().getName());
                if (answerBean.getUser().getAvatar() != null && answerBean.getUser().getAvatar().getUrl() != null
                        && !TextUtils.isEmpty(answerBean.getUser().getAvatar().getUrl())) {
                    // Avatars are center-cropped and then rounded with a 100dp radius converted to
                    // pixels.
                    BaseRequestOptions avatarOptions = new RequestOptions();
                    avatarOptions.transforms(new CenterCrop(), new RoundedCorners( ConvertUtils.dp2px(100)));
                    Glide.with(context).load(answerBean.getUser().getAvatar().getUrl()).apply(avatarOptions).into(((QuestionsAnswersViewholder) holder).iv_user_avatar);
                }
            } else {
                // Synchronous lookup in the local user cache, keyed by the answer's user id.
                UserInfoBean userInfoBean = AppApplication.getContext().getUserInfoRepository().getUserInfoBeanGreenDaoImpl().getSingleDataFromCache(answerBean.getUser_id());
                RequestOptions options = new RequestOptions();
                options.transforms(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(100)));
                if (userInfoBean != null) {

                    if (userInfoBean.getAvatar() != null && userInfoBean.getAvatar().getUrl() != null
                            && !TextUtils.isEmpty(userInfoBean.getAvatar().getUrl())) {
                        Glide.with(context).load(userInfoBean.getAvatar().getUrl()).apply(options).into(((QuestionsAnswersViewholder) holder).iv_user_avatar);
                    }
                    ((QuestionsAnswersViewholder) holder).tv_user_name.setText(!TextUtils.isEmpty(userInfoBean.getName()) ? userInfoBean.getName() : "");
                } else {
                    // The loaded user is written to the cache in onSuccess, so the next bind of
                    // any answer by the same user takes the synchronous cache branch instead.
                    AppApplication.getContext().getUserInfoRepository().getLocalUserInfoBeforeNet((Long) answerBean.getUser_id()).subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                        @Override
                        public void onSuccess(UserInfoBean data) {
                            if (data != null) {
                                AppApplication.getContext().getUserInfoRepository().getUserInfoBeanGreenDaoImpl().insertOrReplace(data);
                                // By the time the load returns, this holder may have been recycled
                                // for another row; the position check drops the result then so it
                                // does not overwrite another answer's author. The cache write
                                // above has already happened either way.
                                if (holder.getAdapterPosition() != position) {
                                    return;
                                }
                                if (data.getAvatar() != null && data.getAvatar().getUrl() != null
                                        && !TextUtils.isEmpty(data.getAvatar().getUrl())) {
                                    Glide.with(context).load(data.getAvatar().getUrl()).apply(options).into(((QuestionsAnswersViewholder) holder).iv_user_avatar);
                                }
                                ((QuestionsAnswersViewholder) holder).tv_user_name.setText(data.getName());
                            }
                        }
                    });
                }
            }

            // Counts arrive as strings. An empty string or "0" shows the plain label instead of a
            // number; for example "" or "0" shows 评 and "12" shows 12.
            if (TextUtils.isEmpty(answerBean.getFeed_comment_count()) || answerBean.getFeed_comment_count().equals("0")) {
                ((QuestionsAnswersViewholder) holder).tv_comment_num.setText("评");
            } else {
                ((QuestionsAnswersViewholder) holder).tv_comment_num.setText("" + answerBean.getFeed_comment_count());
            }
            // Same rule as the comment count: no likes shows the label 赞, any other value shows
            // the count.
            if (TextUtils.isEmpty(answerBean.getLike_count()) || answerBean.getLike_count().equals("0")) {
                ((QuestionsAnswersViewholder) holder).tv_zan_top_num.setText("赞");
            } else {
                ((QuestionsAnswersViewholder) holder).tv_zan_top_num.setText(answerBean.getLike_count());
            }
            // Same rule for dislikes, with 踩 as the label when the count is empty or "0".
            if (TextUtils.isEmpty(answerBean.getHate_count()) || answerBean.getHate_count().equals("0")) {
                ((QuestionsAnswersViewholder) holder).tv_zan_bottom_num.setText("踩");
            } else {
                ((QuestionsAnswersViewholder) holder).tv_zan_bottom_num.setText(answerBean.getHate_count());
            }
            // The icon reflects whether the current user has already liked this answer.
            if (answerBean.isHas_liked()) {
                ((QuestionsAnswersViewholder) holder).iv_zan_top.setImageResource(R.mipmap.ic_qa_zan_top_true);
            } else {
                ((QuestionsAnswersViewholder) holder).iv_zan_top.setImageResource(R.mipmap.ic_qa_zan);
            }
            if (answerBean.isHas_hated()) {
                ((QuestionsAnswersViewholder) holder).iv_zan_bottom.setImageResource(R.mipmap.ic_qa_zan_bottom_true);
            } else {
                ((QuestionsAnswersViewholder) holder).iv_zan_bottom.setImageResource(R.mipmap.ic_qa_zan_false);
            }
            // The collapsed row previews only the first image, with 10dp rounded corners and an
            // error placeholder; with no images the view is GONE and takes no space.
            if (answerBean.getImages() != null && answerBean.getImages().size() > 0) {
                RequestOptions options = new RequestOptions();
                options.transform(new RoundedCorners(ConvertUtils.dp2px(10)));
                Glide.with(context).load(answerBean.getImages().get(0).getUrl())
                        .error(R.mipmap.ic_error_image1)
                        .apply(options)
                        .into(((QuestionsAnswersViewholder) holder).iv_image);
                ((QuestionsAnswersViewholder) holder).iv_image.setVisibility(View.VISIBLE);
            } else {
                ((QuestionsAnswersViewholder) holder).iv_image.setVisibility(View.GONE);
            }
            // Each bind builds a fresh layout manager and QADetailCommentAdapter for the preview,
            // passing the row position and bean so the comment list can refer back to this answer.
            if (answerBean.getComments() != null && answerBean.getComments().size() > 0) {
                ((QuestionsAnswersViewholder) holder).recycler_comment.setLayoutManager(new LinearLayoutManager(context));
                QADetailCommentAdapter adapter = new QADetailCommentAdapter(context, answerBean.getComments(), position,answerBean);
                ((QuestionsAnswersViewholder) holder).recycler_comment.setAdapter(adapter);
                ((QuestionsAnswersViewholder) holder).recycler_comment.setVisibility(View.VISIBLE);
                ((QuestionsAnswersViewholder) holder).tv_comment.setVisibility(View.VISIBLE);
                // The more link appears when the server count exceeds 4, more than 3 comments are
                // loaded, the first comment has over one reply, or the second or third has any
                // reply. For example, count "3" with two comments, the first with one reply and
                // the second with none, hides it; one reply on the second shows it. A count string
                // that is not a number makes Integer.parseInt throw here.
                if ((!TextUtils.isEmpty(answerBean.getFeed_comment_count()) && Integer.parseInt(answerBean.getFeed_comment_count()) > 4) ||
                        answerBean.getComments().size() > 3
                        || (answerBean.getComments().size() > 0 && answerBean.getComments().get(0).getChild() != null && answerBean.getComments().get(0).getChild().size() > 1) ||
                        (answerBean.getComments().size() > 1 && answerBean.getComments().get(1).getChild() != null && answerBean.getComments().get(1).getChild().size() > 0) ||
                        (answerBean.getComments().size() > 2 && answerBean.getComments().get(2).getChild() != null && answerBean.getComments().get(2).getChild().size() > 0)) {
                    ((QuestionsAnswersViewholder) holder).tv_more.setVisibility(View.VISIBLE);
                } else {
                    ((QuestionsAnswersViewholder) holder).tv_more.setVisibility(View.GONE);
                }
            } else {
                ((QuestionsAnswersViewholder) holder).recycler_comment.setVisibility(View.GONE);
                ((QuestionsAnswersViewholder) holder).tv_comment.setVisibility(View.GONE);
                ((QuestionsAnswersViewholder) holder).tv_more.setVisibility(View.GONE);
            }


            // throttleFirst lets the first tap in each 400 ms window through and drops the rest,
            // so a double tap fires once. The tap sends the first image and this row's position to
            // bigImageview.
            RxView.clicks(((QuestionsAnswersViewholder) holder).iv_image).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    if (getOnClickListiner() != null) {
                        getOnClickListiner().bigImageview((ImagesVideoAudioBean) answerBean.getImages().get(0), position);
                    }
                }
            });
            // Both vote areas are made unclickable before the host is told, so a second vote
            // cannot be sent while the first is pending. They become clickable again when the row
            // is rebound, because attaching a click listener on Android makes a view clickable.
            RxView.clicks(((QuestionsAnswersViewholder) holder).ll_zan_top).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    ((QuestionsAnswersViewholder) holder).ll_zan_top.setClickable(false);
                    ((QuestionsAnswersViewholder) holder).ll_zan_bottom.setClickable(false);
                    if (getOnClickListiner() != null) {
                        getOnClickListiner().zanTop(answerBean, position);
                    }
                }
            });
            // The dislike tap follows the same steps as the like tap, locking both vote areas and
            // then calling zanBottom.
            RxView.clicks(((QuestionsAnswersViewholder) holder).ll_zan_bottom).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    ((QuestionsAnswersViewholder) holder).ll_zan_top.setClickable(false);
                    ((QuestionsAnswersViewholder) holder).ll_zan_bottom.setClickable(false);
                    if (getOnClickListiner() != null) {
                        getOnClickListiner().zanBottom(answerBean, position);
                    }
                }
            });
            // The comment area and the more link below both call commentItem in the collapsed row;
            // only the expanded row uses lookMoreCommment.
            RxView.clicks(((QuestionsAnswersViewholder) holder).ll_comment).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    if (getOnClickListiner() != null) {
                        getOnClickListiner().commentItem(answerBean, position);
                    }
                }
            });
            RxView.clicks(((QuestionsAnswersViewholder) holder).tv_more).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    if (getOnClickListiner() != null) {
                        getOnClickListiner().commentItem(answerBean, position);
                    }
                }
            });
            // Flipping the flag changes getItemViewType for this position, so the rebind that
            // notifyItemChanged triggers creates or reuses an expanded holder.
            RxView.clicks(((QuestionsAnswersViewholder) holder).tv_open).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    answerBean.setExpanded(!answerBean.isExpanded());
                    notifyItemChanged(position);
                }
            });
        } else if (holder instanceof QuestionsAnswersViewholder2) {
            ((QuestionsAnswersViewholder2) holder).tv_comment_num.setText("" + answerBean.getFeed_comment_count());
            if (answerBean.getComments() != null && answerBean.getComments().size() > 0) {
                ((QuestionsAnswersViewholder2) holder).recycler_comment.setLayoutManager(new LinearLayoutManager(context));
                QADetailCommentAdapter adapter = new QADetailCommentAdapter(context, answerBean.getComments(), position,answerBean);
                ((QuestionsAnswersViewholder2) holder).recycler_comment.setAdapter(adapter);
                ((QuestionsAnswersViewholder2) holder).recycler_comment.setVisibility(View.VISIBLE);
                ((QuestionsAnswersViewholder2) holder).tv_comment.setVisibility(View.VISIBLE);
                // The same reply rule as the collapsed row, minus the server count test: over 3
                // comments, over one reply on the first, or any reply on the second or third shows
                // the link. For example, two comments with no replies hides it.
                if (answerBean.getComments().size() > 3 || (answerBean.getComments().size() > 0 && answerBean.getComments().get(0).getChild() != null && answerBean.getComments().get(0).getChild().size() > 1) ||
                        (answerBean.getComments().size() > 1 && answerBean.getComments().get(1).getChild() != null && answerBean.getComments().get(1).getChild().size() > 0) ||
                        (answerBean.getComments().size() > 2 && answerBean.getComments().get(2).getChild() != null && answerBean.getComments().get(2).getChild().size() > 0)) {
                    ((QuestionsAnswersViewholder2) holder).tv_more.setVisibility(View.VISIBLE);
                } else {
                    ((QuestionsAnswersViewholder2) holder).tv_more.setVisibility(View.GONE);
                }
            } else {
                ((QuestionsAnswersViewholder2) holder).recycler_comment.setVisibility(View.GONE);
                ((QuestionsAnswersViewholder2) holder).tv_comment.setVisibility(View.GONE);
                ((QuestionsAnswersViewholder2) holder).tv_more.setVisibility(View.GONE);
            }

            ((QuestionsAnswersViewholder2) holder).tv_content.setText(TextUtils.isEmpty(answerBean.getFeed_content()) ? "" : getEmojiContent(answerBean.getFeed_content()));
            // Author resolution here repeats the collapsed row's three-step order: embedded user,
            // cache, then asynchronous load.
            if (answerBean.getUser() != null) {
                ((QuestionsAnswersViewholder2) holder).tv_user_name.setText(answerBean.getUser().getName());
                if (answerBean.getUser().getAvatar() != null && answerBean.getUser().getAvatar().getUrl() != null
                        && !TextUtils.isEmpty(answerBean.getUser().getAvatar().getUrl())) {
                    BaseRequestOptions avatarOptions = new RequestOptions();
                    avatarOptions.transforms(new CenterCrop(), new RoundedCorners( ConvertUtils.dp2px(100)));
                    Glide.with(context).load(answerBean.getUser().getAvatar().getUrl()).apply(avatarOptions).into(((QuestionsAnswersViewholder2) holder).iv_user_avatar);
                }
            } else {
                UserInfoBean userInfoBean = AppApplication.getContext().getUserInfoRepository().getUserInfoBeanGreenDaoImpl().getSingleDataFromCache(answerBean.getUser_id());
                RequestOptions options = new RequestOptions();
                options.transforms(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(100)));
                if (userInfoBean != null) {

                    if (userInfoBean.getAvatar() != null && userInfoBean.getAvatar().getUrl() != null
                            && !TextUtils.isEmpty(userInfoBean.getAvatar().getUrl())) {
                        Glide.with(context).load(userInfoBean.getAvatar().getUrl()).apply(options).into(((QuestionsAnswersViewholder2) holder).iv_user_avatar);
                    }
                    ((QuestionsAnswersViewholder2) holder).tv_user_name.setText(!TextUtils.isEmpty(userInfoBean.getName()) ? userInfoBean.getName() : "");
                } else {
                    AppApplication.getContext().getUserInfoRepository().getLocalUserInfoBeforeNet((Long) answerBean.getUser_id()).subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                        @Override
                        public void onSuccess(UserInfoBean data) {
                            if (data != null) {
                                AppApplication.getContext().getUserInfoRepository().getUserInfoBeanGreenDaoImpl().insertOrReplace(data);
                                // Drops a result that arrives after this holder has been rebound
                                // to a different row.
                                if (holder.getAdapterPosition() != position) {
                                    return;
                                }
                                if (data.getAvatar() != null && data.getAvatar().getUrl() != null
                                        && !TextUtils.isEmpty(data.getAvatar().getUrl())) {
                                    Glide.with(context).load(data.getAvatar().getUrl()).apply(options).into(((QuestionsAnswersViewholder2) holder).iv_user_avatar);
                                }
                                ((QuestionsAnswersViewholder2) holder).tv_user_name.setText(data.getName());
                            }
                        }
                    });
                }
            }
            // Vote labels and icons use the same empty-or-"0" rule as the collapsed row.
            if (TextUtils.isEmpty(answerBean.getLike_count()) || answerBean.getLike_count().equals("0")) {
                ((QuestionsAnswersViewholder2) holder).tv_zan_top_num.setText("赞");
            } else {
                ((QuestionsAnswersViewholder2) holder).tv_zan_top_num.setText(answerBean.getLike_count());
            }
            if (TextUtils.isEmpty(answerBean.getHate_count()) || answerBean.getHate_count().equals("0")) {
                ((QuestionsAnswersViewholder2) holder).tv_zan_bottom_num.setText("踩");
            } else {
                ((QuestionsAnswersViewholder2) holder).tv_zan_bottom_num.setText(answerBean.getHate_count());
            }
            if (answerBean.isHas_liked()) {
                ((QuestionsAnswersViewholder2) holder).iv_zan_top.setImageResource(R.mipmap.ic_qa_zan_top_true);
            } else {
                ((QuestionsAnswersViewholder2) holder).iv_zan_top.setImageResource(R.mipmap.ic_qa_zan);
            }
            if (answerBean.isHas_hated()) {
                ((QuestionsAnswersViewholder2) holder).iv_zan_bottom.setImageResource(R.mipmap.ic_qa_zan_bottom_true);
            } else {
                ((QuestionsAnswersViewholder2) holder).iv_zan_bottom.setImageResource(R.mipmap.ic_qa_zan_false);
            }
            // Every image of the answer goes into a vertical nested list, using the image mode of
            // QuestionsImageVideoAdapter.
            if (answerBean.getImages() != null && answerBean.getImages().size() > 0) {
                ((QuestionsAnswersViewholder2) holder).recycle_img.setLayoutManager(new LinearLayoutManager(context));
                QuestionsImageVideoAdapter adapter = new QuestionsImageVideoAdapter(context, answerBean.getImages());
                ((QuestionsAnswersViewholder2) holder).recycle_img.setAdapter(adapter);
                ((QuestionsAnswersViewholder2) holder).recycle_img.setVisibility(View.VISIBLE);
            } else {
                ((QuestionsAnswersViewholder2) holder).recycle_img.setVisibility(View.GONE);
            }
            // Passing true selects video mode, which shows a play overlay and sends taps on it to
            // playVideo.
            if (answerBean.getVideo() != null && answerBean.getVideo().size() > 0) {
                ((QuestionsAnswersViewholder2) holder).recycle_video.setLayoutManager(new LinearLayoutManager(context));
                QuestionsImageVideoAdapter adapter = new QuestionsImageVideoAdapter(context, answerBean.getVideo(), true);
                ((QuestionsAnswersViewholder2) holder).recycle_video.setAdapter(adapter);
                ((QuestionsAnswersViewholder2) holder).recycle_video.setVisibility(View.VISIBLE);
            } else {
                ((QuestionsAnswersViewholder2) holder).recycle_video.setVisibility(View.GONE);
            }
            // Passing 1 selects audio mode; the outer row position lets the nested adapter tell
            // whether the clip in the shared player belongs to this answer.
            if (answerBean.getAudio() != null && answerBean.getAudio().size() > 0) {
                ((QuestionsAnswersViewholder2) holder).recycle_audio.setLayoutManager(new LinearLayoutManager(context));
                QuestionsImageVideoAdapter adapter = new QuestionsImageVideoAdapter(context, answerBean.getAudio(), 1, position);
                ((QuestionsAnswersViewholder2) holder).recycle_audio.setAdapter(adapter);
                ((QuestionsAnswersViewholder2) holder).recycle_audio.setVisibility(View.VISIBLE);
            } else {
                ((QuestionsAnswersViewholder2) holder).recycle_audio.setVisibility(View.GONE);
            }
            // Music items get their own nested list with a cover, title, author and star rating
            // for each.
            if (answerBean.getMusic() != null && answerBean.getMusic().size() > 0) {
                ((QuestionsAnswersViewholder2) holder).recycle_music.setLayoutManager(new LinearLayoutManager(context));
                MusicAdapter adapter = new MusicAdapter(answerBean.getMusic());
                ((QuestionsAnswersViewholder2) holder).recycle_music.setAdapter(adapter);
                ((QuestionsAnswersViewholder2) holder).recycle_music.setVisibility(View.VISIBLE);
            } else {
                ((QuestionsAnswersViewholder2) holder).recycle_music.setVisibility(View.GONE);
            }
            // This avatar is the logged-in user's, not the answer author's; it is loaded only when
            // the auth, its user and the avatar object all exist, and the URL itself is passed on
            // unchecked.
            if (AppApplication.getmCurrentLoginAuth()!=null && AppApplication.getmCurrentLoginAuth().getUser()!=null
                    && AppApplication.getmCurrentLoginAuth().getUser().getAvatar() != null){
                BaseRequestOptions avatarOptions = new RequestOptions();
                avatarOptions.transforms(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(100)));
                Glide.with(context).load(AppApplication.getmCurrentLoginAuth().getUser().getAvatar().getUrl()).apply(avatarOptions).into(((QuestionsAnswersViewholder2) holder).iv_user);
            }

            // In the expanded row a like is ignored while the answer is marked as disliked; unlike
            // the collapsed row, the vote areas are not made unclickable here.
            RxView.clicks(((QuestionsAnswersViewholder2) holder).ll_zan_top).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {

                    if (answerBean.isHas_hated()) {
                        return;
                    } else {
                        if (getOnClickListiner() != null) {
                            getOnClickListiner().zanTop(answerBean, position);
                        }
                    }
                }
            });
            // A dislike is ignored while isLiked() returns true; otherwise zanBottom is called.
            RxView.clicks(((QuestionsAnswersViewholder2) holder).ll_zan_bottom).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    if (answerBean.isLiked()) {
                        return;
                    } else {
                        if (getOnClickListiner() != null) {
                            getOnClickListiner().zanBottom(answerBean, position);
                        }
                    }
                }
            });
            RxView.clicks(((QuestionsAnswersViewholder2) holder).ll_comment).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    if (getOnClickListiner() != null) {
                        getOnClickListiner().commentItem(answerBean, position);
                    }
                }
            });
            // The write-a-comment prompt and the comment area both open commenting through
            // commentItem.
            RxView.clicks(((QuestionsAnswersViewholder2) holder).tv_comment_write).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    if (getOnClickListiner() != null) {
                        getOnClickListiner().commentItem(answerBean, position);
                    }
                }
            });
            // Here the more link calls lookMoreCommment rather than commentItem as in the
            // collapsed row.
            RxView.clicks(((QuestionsAnswersViewholder2) holder).tv_more).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    if (getOnClickListiner() != null) {
                        getOnClickListiner().lookMoreCommment(answerBean, position);
                    }
                }
            });
            // Clearing the flag sends the row back to type 0, so it rebinds with the collapsed
            // layout.
            RxView.clicks(((QuestionsAnswersViewholder2) holder).tv_close).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    answerBean.setExpanded(!answerBean.isExpanded());
                    notifyItemChanged(position);
                }
            });
        }
    }

    /**
     * Replaces the list but refreshes only the given row; other rows keep their old binding until
     * they are rebound.
     */
    public void setData(List<AnswersBean> mList, int position) {
        this.mList = mList;
        notifyItemChanged(position);
    }

    /**
     * Refreshes one row when the host has recorded a click position, otherwise every row. For
     * example, with position 3 recorded only row 3 rebinds; with -1 all rows do. Nothing in this
     * adapter resets the position to -1.
     */
    public void setData(List<AnswersBean> mList) {
        this.mList = mList;
        if (curentClickPosition != -1) {
            notifyItemChanged(curentClickPosition);
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * Each emoji name in list order is wrapped as "[name]" and every occurrence is replaced by its
     * glyph. For example, "hi [smile]" with an emoji named smile becomes "hi " followed by that
     * glyph. Empty text or an empty emoji list returns the input unchanged.
     */
    private String getEmojiContent(String feed_content) {
        if (!TextUtils.isEmpty(feed_content) && emojiList != null && emojiList.size() > 0) {
            for (int i = 0; i < emojiList.size(); i++) {
                if (feed_content.contains("[" + emojiList.get(i).getName() + "]")) {
                    feed_content = feed_content.replace("[" + emojiList.get(i).getName() + "]", emojiList.get(i).getGlyph());
                }
            }
        }
        return feed_content;
    }

    /**
     * Implemented by the host to act on taps. For calls from the outer rows the position is the
     * answer's row; bigImageview and playVideo called from a nested image or video list get the
     * item's index within that list instead.
     */
    public interface onClickListiner {
        void zanTop(AnswersBean answersBean, int position);

        void zanBottom(AnswersBean answersBean, int position);

        void bigImageview(ImagesVideoAudioBean imagesVideoAudioBean, int position);

        void playVideo(ImagesVideoAudioBean imagesVideoAudioBean, int position);

        void playAudio(ImagesVideoAudioBean imagesVideoAudioBean, int position);

        void commentItem(AnswersBean answersBean, int position);

        void lookMoreCommment(AnswersBean answersBean, int position);
    }


    /**
     * Every call site checks for null, so without a listener the vote, comment and media taps do
     * nothing except the local clickable changes and expand toggles.
     */
    public onClickListiner onClickListiner;

    public onClickListiner getOnClickListiner() {
        return onClickListiner;
    }

    public void setOnClickListiner(QuestionsAnswersDetailAdapter.onClickListiner onClickListiner) {
        this.onClickListiner = onClickListiner;
    }

    /**
     * Holds the views of the collapsed layout, looked up once when the holder is created.
     */
    public class QuestionsAnswersViewholder extends RecyclerView.ViewHolder {

        private TextView tv_open;//详情
        private TextView tv_content;//回答的文字内容
        private ImageView iv_user_avatar;//用户头像
        private TextView tv_user_name;//用户姓名
        private LinearLayout ll_zan_top;//点赞整条布局
        private ImageView iv_zan_top;//赞
        private TextView tv_zan_top_num;//赞的人数
        private LinearLayout ll_zan_bottom;//踩
        private ImageView iv_zan_bottom;
        private TextView tv_zan_bottom_num;
        private LinearLayout ll_comment;
        private TextView tv_comment_num;
        private ImageView iv_image;
        private RecyclerView recycler_comment;
        private TextView tv_more;//查看全部回复
        private TextView tv_comment;//回复
        private LinearLayout ll_title;

        public QuestionsAnswersViewholder(@NonNull View itemView) {
            super(itemView);
            tv_open = itemView.findViewById(R.id.tv_open);
            tv_content = itemView.findViewById(R.id.tv_content);
            iv_user_avatar = itemView.findViewById(com.jalsaren.mp.R.id.iv_user_avatar);
            tv_user_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_user_name);
            ll_zan_top = itemView.findViewById(R.id.ll_zan_top);
            iv_zan_top = itemView.findViewById(R.id.iv_zan_top);
            tv_zan_top_num = itemView.findViewById(R.id.tv_zan_top_num);
            ll_zan_bottom = itemView.findViewById(R.id.ll_zan_bottom);
            iv_zan_bottom = itemView.findViewById(R.id.iv_zan_bottom);
            tv_zan_bottom_num = itemView.findViewById(R.id.tv_zan_bottom_num);
            ll_comment = itemView.findViewById(com.jalsaren.mp.R.id.ll_comment);
            tv_comment_num = itemView.findViewById(R.id.tv_comment_num);
            iv_image = itemView.findViewById(R.id.iv_image);
            recycler_comment = itemView.findViewById(R.id.recycler_comment);
            tv_more = itemView.findViewById(R.id.tv_more);
            tv_comment = itemView.findViewById(com.jalsaren.mp.R.id.tv_comment);
            ll_title = itemView.findViewById(R.id.ll_title);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int adapterPosition = getAdapterPosition();
                    AnswersBean answersBean = mList.get(adapterPosition);

                }
            });
        }
    }


    /**
     * Holds the views of the expanded layout, including the four nested media lists and the
     * current user's avatar.
     */
    public class QuestionsAnswersViewholder2 extends RecyclerView.ViewHolder {

        private TextView tv_comment;//回复
        private TextView tv_close;
        private RecyclerView recycler_comment;
        private TextView tv_content;//回答的文字内容
        private ImageView iv_user_avatar;//用户头像
        private TextView tv_user_name;//用户姓名
        private LinearLayout ll_zan_top;//点赞整条布局
        private ImageView iv_zan_top;//赞
        private TextView tv_zan_top_num;//赞的人数
        private LinearLayout ll_zan_bottom;//踩
        private ImageView iv_zan_bottom;
        private TextView tv_zan_bottom_num;
        private LinearLayout ll_comment;
        private TextView tv_comment_num;

        private RecyclerView recycle_img;
        private RecyclerView recycle_video;
        private RecyclerView recycle_audio;
        private TextView tv_more;//查看全部回复
        private TextView tv_comment_write;//回复
        private ImageView iv_user;
        private RecyclerView recycle_music;

        public QuestionsAnswersViewholder2(@NonNull View itemView) {
            super(itemView);
            tv_comment = itemView.findViewById(com.jalsaren.mp.R.id.tv_comment);
            tv_close = itemView.findViewById(R.id.tv_close);
            recycler_comment = itemView.findViewById(R.id.recycler_comment);
            tv_content = itemView.findViewById(R.id.tv_content);
            iv_user_avatar = itemView.findViewById(com.jalsaren.mp.R.id.iv_user_avatar);
            tv_user_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_user_name);
            ll_zan_top = itemView.findViewById(R.id.ll_zan_top);
            iv_zan_top = itemView.findViewById(R.id.iv_zan_top);
            tv_zan_top_num = itemView.findViewById(R.id.tv_zan_top_num);
            ll_zan_bottom = itemView.findViewById(R.id.ll_zan_bottom);
            iv_zan_bottom = itemView.findViewById(R.id.iv_zan_bottom);
            tv_zan_bottom_num = itemView.findViewById(R.id.tv_zan_bottom_num);
            ll_comment = itemView.findViewById(com.jalsaren.mp.R.id.ll_comment);
            tv_comment_num = itemView.findViewById(R.id.tv_comment_num);
            recycle_img = itemView.findViewById(R.id.recycle_img);
            recycle_video = itemView.findViewById(R.id.recycle_video);
            recycle_audio = itemView.findViewById(R.id.recycle_audio);
            tv_more = itemView.findViewById(R.id.tv_more);
            tv_comment_write = itemView.findViewById(R.id.tv_comment_write);
            iv_user = itemView.findViewById(R.id.iv_user);
            recycle_music = itemView.findViewById(R.id.recycle_music);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int adapterPosition = getAdapterPosition();
                    AnswersBean answersBean = mList.get(adapterPosition);

                }
            });
        }
    }

    /**
     * Shows one answer's images, videos or audio clips. As an inner class it shares the outer
     * listener, the single MediaPlayer and the current-clip fields. Which constructor is used
     * picks the mode: the two-argument one shows images, the boolean one shows videos, and the
     * four-argument one shows audio.
     */
    public class QuestionsImageVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context context;
        private List<ImagesVideoAudioBean> mList;
        private boolean isVideo = false;
        private int isAudio = 0;//如果为1那么就是音频
        /**
         * The outer answer row this list belongs to, used only in audio mode; it stays -1 for
         * images and videos.
         */
        private int answersPosition = -1;

        public QuestionsImageVideoAdapter(Context context, List<ImagesVideoAudioBean> mList) {
            this.context = context;
            this.mList = mList;
        }

        /**
         * Replaces the items and redraws the whole nested list.
         */
        public void setmList(List<ImagesVideoAudioBean> mList) {
            this.mList = mList;
            notifyDataSetChanged();

        }

        public QuestionsImageVideoAdapter(Context context, List<ImagesVideoAudioBean> mList, boolean isVideo) {
            this.context = context;
            this.mList = mList;
            this.isVideo = isVideo;
        }

        public QuestionsImageVideoAdapter(Context context, List<ImagesVideoAudioBean> mList, int isAudio,
                                          int answersPosition) {
            this.context = context;
            this.mList = mList;
            this.isAudio = isAudio;
            this.answersPosition = answersPosition;
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // All items of one adapter share one type: 1 inflates the audio row, 0 the image or
            // video row.
            if (isAudio == 1) {
                return 1;
            }
            return 0;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImagesVideoAudioBean imagesVideoAudioBean = mList.get(position);
            // A null item returns early and the holder keeps its previous content.
            if (imagesVideoAudioBean == null) {
                return;
            }
            if (holder instanceof MyVihewHolder) {
                RequestOptions options = new RequestOptions();
                options.transform(new RoundedCorners(ConvertUtils.dp2px(10)));
                // In video mode the thumbnail comes from the resource URL and only the play
                // overlay reacts to taps; in image mode the picture itself opens bigImageview with
                // this item's index.
                if (isVideo) {
                    ((MyVihewHolder) holder).ivPlay.setVisibility(View.VISIBLE);
                    if (imagesVideoAudioBean.getResource() != null) {
                        Glide.with(context).load(imagesVideoAudioBean.getResource().getUrl())
                                .error(R.mipmap.ic_error_video)
                                .apply(options)
                                .into(((MyVihewHolder) holder).iv);
                    }
                } else {
                    RxView.clicks(((MyVihewHolder) holder).iv).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            if (getOnClickListiner() != null) {
                                getOnClickListiner().bigImageview(imagesVideoAudioBean, position);
                            }
                        }
                    });
                    ((MyVihewHolder) holder).ivPlay.setVisibility(View.GONE);
                    Glide.with(context).load(imagesVideoAudioBean.getUrl())
                            .error(R.mipmap.ic_error_image1)
                            .apply(options)
                            .into(((MyVihewHolder) holder).iv);
                }
                // The 1 ms throttle window lets almost every tap through; the call is made only in
                // video mode, and in image mode the overlay is GONE.
                RxView.clicks(((MyVihewHolder) holder).ivPlay).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (isVideo) {
                            if (getOnClickListiner() != null) {
                                getOnClickListiner().playVideo(imagesVideoAudioBean, position);
                            }
                        }
                    }
                });

            } else if (holder instanceof AudioVihewHolder) {
                ((AudioVihewHolder) holder).tv_duration.setText(imagesVideoAudioBean.getDuration() + "”");
                // The tap toggles playback. For example, tapping clip 0 of answer 2 starts it;
                // tapping it again while it plays stops it; tapping clip 1 of answer 2 instead
                // releases clip 0's player and starts clip 1.
                RxView.clicks(((AudioVihewHolder) holder).ll_answer_audio).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // A stop request needs the same answer and clip and a player that is
                        // actually playing; a clip that is still preparing falls through and is
                        // started over.
                        if (currentanswersPostion == answersPosition && currentAudioPosition == position) {
                            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                                mediaPlayer.stop();
                                mediaPlayer.release();
                                mediaPlayer = null;
                                ((AudioVihewHolder) holder).iv_voice.setImageResource(R.mipmap.ic_group39);
                                ((AudioVihewHolder) holder).tv_duration.setVisibility(View.VISIBLE);
                                ((AudioVihewHolder) holder).chronometer_voice.setVisibility(View.GONE);
                                ((AudioVihewHolder) holder).chronometer_voice.stop();
                                ((AudioVihewHolder) holder).chronometer_voice.setBase(SystemClock.elapsedRealtime());
                                return;
                            }
                        }
                        // The tapped clip becomes the current one before playback is attempted, so
                        // the next tap is compared against it even if preparation never finishes.
                        currentanswersPostion = answersPosition;
                        currentAudioPosition = position;
                        // Another clip is still playing or preparing, so stop it if playing and
                        // release it before a new player replaces the shared field. Otherwise the
                        // old player lives on with nothing left that refers to it.
                        if (mediaPlayer != null) {
                            if (mediaPlayer.isPlaying()) {
                                mediaPlayer.stop();
                            }
                            mediaPlayer.release();
                            mediaPlayer = null;
                            // The current views are set only in onPrepared, so they are null until
                            // some clip has actually started; all three are set together, so
                            // checking one is enough.
                            if (currentiv_voice != null) {
                                currentiv_voice.setImageResource(R.mipmap.ic_group39);
                                currenttv_duration.setVisibility(View.VISIBLE);
                                currentchronometer_voice.setVisibility(View.GONE);
                                currentchronometer_voice.stop();
                                currentchronometer_voice.setBase(SystemClock.elapsedRealtime());
                            }

                        }
                        // The clip's resource URL and this holder's three views go to
                        // playRecording, which owns the rest of the playback steps.
                        playRecording(imagesVideoAudioBean.getResource().getUrl(), ((AudioVihewHolder) holder).iv_voice, ((AudioVihewHolder) holder).chronometer_voice,
                                ((AudioVihewHolder) holder).tv_duration);
                    }
                });
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Audio mode inflates the clip row and every other mode the image or video row,
            // matching getItemViewType.
            RecyclerView.ViewHolder iv = null;
            if (viewType == 1) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_answers_audio, parent, false);
                iv = new AudioVihewHolder(view);
            } else {
                View view = LayoutInflater.from(context).inflate(R.layout.item_sendquestions3, parent, false);
                iv = new MyVihewHolder(view);
            }


            return iv;
        }


        /**
         * View holder for an image or video item: the picture and the play overlay.
         */
        public class MyVihewHolder extends RecyclerView.ViewHolder {
            private ImageView iv;
            private ImageView ivPlay;

            public MyVihewHolder(@NonNull View itemView) {
                super(itemView);
                iv = itemView.findViewById(R.id.iv);
                ivPlay = itemView.findViewById(R.id.iv_play);
            }
        }

        /**
         * View holder for one audio clip: the tap area, the idle duration label, the running
         * chronometer and the voice icon.
         */
        public class AudioVihewHolder extends RecyclerView.ViewHolder {
            private LinearLayout ll_answer_audio;//音频
            private TextView tv_duration;//录音时长
            private Chronometer chronometer_voice;
            private ImageView iv_voice;//正在播放录音

            public AudioVihewHolder(@NonNull View itemView) {
                super(itemView);
                ll_answer_audio = itemView.findViewById(R.id.ll_answer_audio);
                tv_duration = itemView.findViewById(R.id.tv_duration);
                chronometer_voice = itemView.findViewById(R.id.chronometer_voice);
                iv_voice = itemView.findViewById(com.jalsaren.mp.R.id.iv_voice);
            }
        }


    }

    /**
     * Starts one clip through the shared mediaPlayer field and switches the given row from its
     * idle look to playing. The caller has already released any earlier player, so overwriting the
     * field loses nothing.
     */
    private void playRecording(String audioPath, ImageView iv_voice, Chronometer chronometer_voice, TextView tv_duration) {
        // An empty path returns before a player is created, leaving the field null.
        if (TextUtils.isEmpty(audioPath)) {
            return;
        }
        mediaPlayer = new MediaPlayer();
        // If the data source cannot be set, the new player is released and the field cleared, so
        // no half-built player stays in the shared field.
        try {
            mediaPlayer.setDataSource(audioPath);
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
            mediaPlayer = null;
            return;
        }
        // Preparation runs in the background, and playback starts only from the prepared callback.
        mediaPlayer.prepareAsync();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // If another tap has replaced the shared player while this one was preparing, this
                // callback belongs to a released player and is ignored.
                if (mp != mediaPlayer) {
                    return;
                }
                mp.start();
                // The animated voice drawable is loaded through Glide so it plays in the icon
                // while the clip runs.
                Glide.with(context).load(R.drawable.ic_voice_animation).into(iv_voice);
                tv_duration.setVisibility(View.GONE);
                chronometer_voice.setVisibility(View.VISIBLE);
                // The chronometer counts up from zero for this clip while the fixed duration label
                // is hidden.
                chronometer_voice.setBase(SystemClock.elapsedRealtime());
                chronometer_voice.start();
                // These views are remembered so a tap on a different clip can reset this row.
                currenttv_duration = tv_duration;
                currentiv_voice = iv_voice;
                currentchronometer_voice = chronometer_voice;
            }
        });
        // When the clip ends, the shared player is released and cleared and the row goes back to
        // its idle look; the current position fields keep pointing at this clip.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mediaPlayer.release();
                mediaPlayer = null;
                iv_voice.setImageResource(R.mipmap.ic_group39);
                tv_duration.setVisibility(View.VISIBLE);
                chronometer_voice.setVisibility(View.GONE);
                chronometer_voice.stop();
                chronometer_voice.setBase(SystemClock.elapsedRealtime());
            }
        });
    }

    /**
     * Lists the music items attached to an answer. As an inner class it uses the outer adapter's
     * context for inflation and image loading.
     */
    public class MusicAdapter extends RecyclerView.Adapter<MusicAdapter.MusicViewHolder> {
        private List<SheetMusicListBean> mList;

        public MusicAdapter(List<SheetMusicListBean> mList) {
            this.mList = mList;
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull MusicViewHolder holder, int position) {
            SheetMusicListBean sheetMusicListBean = mList.get(position);
            if (sheetMusicListBean == null) {
                return;
            }
            if (sheetMusicListBean.getAuthor() != null) {
                // The author name is set only when the item has an author object.
                holder.author_tv.setText(sheetMusicListBean.getAuthor().getName());
            }
            holder.music_name_tv.setText(sheetMusicListBean.getTitle());
            // The cover URL is loaded without a placeholder or transform.
            Glide.with(context).load(sheetMusicListBean.getCover().getUrl()).into(holder.music_avater_iv);
            // The item's star value is shown directly as the rating.
            holder.ratingbar.setRating(sheetMusicListBean.getStar());

        }

        @NonNull
        @Override
        public MusicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every item uses the same music row layout, so there is only one view type.
            View view = LayoutInflater.from(context).inflate(R.layout.item_answers_music, parent, false);
            MusicViewHolder musicViewHolder = new MusicViewHolder(view);
            return musicViewHolder;
        }

        /**
         * View holder for a music item: its cover, name, author and rating bar.
         */
        public class MusicViewHolder extends RecyclerView.ViewHolder {
            private CustomRoundImageVIew music_avater_iv;//封面
            private TextView music_name_tv;//名字
            private TextView author_tv;//作者
            private RatingBar ratingbar;//评分

            public MusicViewHolder(@NonNull View itemView) {
                super(itemView);
                music_avater_iv = itemView.findViewById(R.id.music_avater_iv);
                music_name_tv = itemView.findViewById(R.id.music_name_tv);
                author_tv = itemView.findViewById(R.id.author_tv);
                ratingbar = itemView.findViewById(R.id.ratingbar);
            }
        }
    }
}

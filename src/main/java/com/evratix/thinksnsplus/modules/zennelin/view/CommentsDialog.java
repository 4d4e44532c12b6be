/*
 * Builds a bottom-anchored dialog where the user writes a comment from typed text, emoji picked
 * from a grid and photos handed in through setImage(), then passes the result to a
 * CommentsListiner. init() reads the emoji catalogue once, as a JSON list from SharedPreferences,
 * and both the emoji grid and the send step use it. The dialog and its MyAdapter hold one and the
 * same photo list, so deleting a thumbnail, sending and clearing all act on that object. Sending
 * turns each known glyph into a bracketed name, calls sendComments(), then clears and dismisses.
 */
package com.evratix.thinksnsplus.modules.zennelin.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.PaintCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.EmojiBean;
import com.evratix.thinksnsplus.modules.dynamic.send.dialog.HintDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class CommentsDialog extends Dialog {
    /**
     * Trimmed copy of the editor text, refreshed by afterTextChanged() on every edit;
     * insertEmoji() builds the new text from this copy rather than from the editor.
     */
    private String currentMessage = "";
    private Context context;
    /**
     * Same list object that init() gives to EmojiAdapter; sendMessage() walks it in order to turn
     * glyphs into names.
     */
    private List<EmojiBean> emojiList;
    private EditText et_sendmessage;
    private ImageView iv_add;
    private ImageView iv_emoji;
    private LinearLayout ll_all;
    private LinearLayout ll_emoji_all;
    private LinearLayout ll_left;
    private LinearLayout ll_right;
    private MyAdapter myAdapter;
    /**
     * Shared with myAdapter: init() and setImage() hand the same reference to both, and
     * clearData() empties it in place.
     */
    private List<ImageBean> photoList;
    private RecyclerView recyclerView;
    private RecyclerView recyclerView_emoji;
    private RelativeLayout rl_choose_imag;
    private TextView tv_Send;
    private ImageView iv_close;
    private LinearLayout ll_choose_imag;
    /**
     * Public and may stay null; each call site checks it before use, and sendMessage() still
     * clears and dismisses when it is null.
     */
    public CommentsListiner CommentsListiner;

    public interface CommentsListiner {
        public void bigImage(List<ImageBean> list, int position);

        public void chooseCamera();

        public void chooseImage();

        public void sendComments(List<ImageBean> list, String text);
    }

    /**
     * Each constructor runs init() after super(), so every view field is set before a caller can
     * reach show() or the public setters.
     */
    public CommentsDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public CommentsDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public CommentsDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener onCancelListener) {
        super(context, cancelable, onCancelListener);
        this.context = context;
        init();
    }

    /**
     * Flips the photo panel between VISIBLE and any other state, so a panel left INVISIBLE by
     * hideImageChooser() becomes VISIBLE on the next tap. Opening it hides the keyboard, the add
     * icon follows the new state, and the emoji panel is closed whichever way the panel flips.
     */
    private void toggleImageChooser(Void v) {
        this.rl_choose_imag.setVisibility(this.rl_choose_imag.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        if (this.rl_choose_imag.getVisibility() == View.VISIBLE) {
            ((InputMethodManager) this.et_sendmessage.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(this.et_sendmessage.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        this.iv_add.setImageResource(this.rl_choose_imag.getVisibility() == View.VISIBLE ? R.mipmap.ic_chat_close : R.mipmap.ico_chat_keyboard_add);
        if (ll_emoji_all.getVisibility() == View.VISIBLE) {
            ll_emoji_all.setVisibility(View.GONE);
        }
    }

    /**
     * Uses INVISIBLE, so the panel keeps its layout space; the add icon is left as it is.
     */
    private void hideImageChooser(Void v) {
        this.rl_choose_imag.setVisibility(View.INVISIBLE);
    }

    /**
     * Resets the composer: hides the thumbnail grid, empties the shared photo list in place so the
     * adapter shows nothing, closes the photo panel and blanks the text, which also refreshes
     * currentMessage through the text watcher.
     */
    private void clearData() {
        this.recyclerView.setVisibility(View.GONE);
        this.photoList.clear();
        this.myAdapter.setData(this.photoList);
        this.rl_choose_imag.setVisibility(View.GONE);
        this.et_sendmessage.setText("");
    }

    /**
     * No permission is requested in this class: when READ_EXTERNAL_STORAGE is already granted,
     * chooseImage() is called at once; otherwise a HintDialog is shown first and chooseImage()
     * runs only when the user confirms it.
     */
    private void requestImagePick(Void v) {
        boolean granted = PermissionUtils.isGranted("android.permission.READ_EXTERNAL_STORAGE");
        if(granted) {
            if(getCommentsListiner() != null) {
                getCommentsListiner().chooseImage();
            }
        } else {
            HintDialog hintDialog = new HintDialog(context);
            hintDialog.setData("存储空间/图片权限说明", "用于添加、制作、上传、发布、分享、下载图片和视频等场景");
            hintDialog.setHintOnclick(new HintDialog.HintOnclick() {
                @Override
                public void sureClick() {
                    if(getCommentsListiner() != null) {
                        getCommentsListiner().chooseImage();
                    }
                }
            });
            hintDialog.show();
        }
    }

    private void openCameraClick(Void v) {
        if(getCommentsListiner() != null) {
            getCommentsListiner().chooseCamera();
        }
    }

    /**
     * Hides the keyboard before flipping the emoji panel and closes an open photo panel; the icon
     * expression then resolves to ico_chat_keyboard_add because the panel was just set to GONE.
     */
    private void toggleEmojiPanel(Void v) {
        ((InputMethodManager) this.et_sendmessage.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(this.et_sendmessage.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        ll_emoji_all.setVisibility(ll_emoji_all.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        if (this.rl_choose_imag.getVisibility() == View.VISIBLE) {
            this.rl_choose_imag.setVisibility(View.GONE);
            this.iv_add.setImageResource(this.rl_choose_imag.getVisibility() == View.VISIBLE ? R.mipmap.ic_chat_close : R.mipmap.ico_chat_keyboard_add);
        }
    }

    /**
     * Shows the attached photos as a grid of rounded thumbnails with a delete button each; its
     * list is the dialog's photoList object, not a copy.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {
        private List<ImageBean> photoList;

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private ImageView iv;
            private ImageView iv_delete;
            private RelativeLayout rl_image;

            public MyViewHolder(@NonNull View view) {
                super(view);
                this.rl_image = view.findViewById(R.id.rl_image);
                this.iv = view.findViewById(R.id.iv);
                this.iv_delete = view.findViewById(com.jalsaren.mp.R.id.iv_delete);
            }
        }

        public MyAdapter(List<ImageBean> list) {
            this.photoList = list;
        }

        /**
         * List.remove(Object) drops the first element equal to imageBean; since the list is
         * shared, the photo also leaves what the next send passes to sendComments(). The input
         * background becomes bg_bt_hui50 once the list is empty and bg_bt_hui8 while photos
         * remain.
         */
        private void removeImage(ImageBean imageBean, Void v) {
            this.photoList.remove(imageBean);
            if (this.photoList == null || this.photoList.size() <= 0) {
                ll_all.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_hui50));
            } else {
                ll_all.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_hui8));
            }
            notifyDataSetChanged();
        }

        /**
         * Passes the whole list and the position the cell had when it was bound, so the listener
         * can open a large view starting at that photo.
         */
        private void previewImage(int position, Void v) {
            if (getCommentsListiner() != null) {
                getCommentsListiner().bigImage(this.photoList, position);
            }
        }

        /**
         * Caps the grid at nine cells: with 12 photos only the first 9 show, though sendComments()
         * still receives all 12.
         */
        public int getItemCount() {
            return this.photoList.size() > 9 ? 9 : this.photoList.size();
        }

        public void setData(List<ImageBean> list) {
            this.photoList = list;
            notifyDataSetChanged();
        }

        /**
         * A null entry leaves the cell unbound. Glide applies the transforms in order, center-crop
         * first and then corners rounded by 4 dp converted to pixels, so the rounding follows the
         * cropped shape.
         */
        public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
            ImageBean imageBean = this.photoList.get(i);
            if (imageBean != null) {
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.transforms(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(4.0F)));
                Glide.with(context).load(imageBean.getImgUrl()).apply(requestOptions).into(myViewHolder.iv);
                // Clicks pass through throttleFirst(400 ms): taps at 0, 150 and 450 ms yield
                // events only at 0 and 450, so a quick double tap deletes once.
                RxView.clicks(myViewHolder.iv_delete).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void v) {
                        removeImage(imageBean, v);
                    }
                });
                RxView.clicks(myViewHolder.iv).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void v) {
                        previewImage(i, v);
                    }
                });
            }
        }

        @NonNull
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chooseimg, viewGroup, false));
        }
    }

    /**
     * Fills the emoji grid from the catalogue loaded in init(); each cell shows the glyph as text
     * next to an image loaded from the bean's image URL.
     */
    public class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.EmojiViewHolder> {
        private List<EmojiBean> emojiList;

        public class EmojiViewHolder extends RecyclerView.ViewHolder {
            private ImageView iv_emoji;
            private LinearLayout ll_emoji;
            private TextView tv_emoji;

            public EmojiViewHolder(@NonNull View view) {
                super(view);
                this.tv_emoji = view.findViewById(R.id.tv_emoji);
                this.iv_emoji = view.findViewById(com.jalsaren.mp.R.id.iv_emoji);
                this.ll_emoji = view.findViewById(com.jalsaren.mp.R.id.ll_emoji);
            }
        }

        public EmojiAdapter(List<EmojiBean> list) {
            this.emojiList = list;
        }

        /**
         * Always appends at the end of the trimmed text, not at the cursor: with "hi " typed, the
         * editor becomes "hi" followed by the glyph. setText() triggers afterTextChanged(), which
         * refreshes currentMessage and moves the cursor to the end.
         */
        private void insertEmoji(EmojiBean emojiBean, Void v) {
            StringBuilder sb = new StringBuilder();
            sb.append(CommentsDialog.this.currentMessage);
            sb.append(emojiBean.getGlyph());
            et_sendmessage.setText(sb.toString());
        }

        public int getItemCount() {
            return this.emojiList.size();
        }

        /**
         * PaintCompat.hasGlyph() tests the glyph against a default Paint; when it returns false,
         * nothing is set on the holder and no click handler is attached.
         */
        public void onBindViewHolder(@NonNull EmojiViewHolder emojiViewHolder, int i) {
            EmojiBean emojiBean = this.emojiList.get(i);
            // Only show emoji the device font can render
            if (PaintCompat.hasGlyph(new Paint(), emojiBean.getGlyph())) {
                emojiViewHolder.tv_emoji.setText(emojiBean.getGlyph());
                Glide.with(context).load(emojiBean.getImage().getUrl()).into(emojiViewHolder.iv_emoji);
                RxView.clicks(emojiViewHolder.ll_emoji).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void v) {
                        insertEmoji(emojiBean, v);
                    }
                });
            }
        }

        @NonNull
        public EmojiViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new EmojiViewHolder(LayoutInflater.from(context).inflate(R.layout.item_emoji, viewGroup, false));
        }
    }

    /**
     * The window is dismissed first. An open photo panel is then closed, and the icon expression
     * resolves to ico_chat_keyboard_add because the panel is GONE by then. The emoji panel and the
     * text are left as they are.
     */
    public void dismiss() {
        super.dismiss();
        if (this.rl_choose_imag.getVisibility() == View.VISIBLE) {
            this.rl_choose_imag.setVisibility(View.GONE);
            this.iv_add.setImageResource(this.rl_choose_imag.getVisibility() == View.VISIBLE ? R.mipmap.ic_chat_close : R.mipmap.ico_chat_keyboard_add);
        }
    }

    public CommentsListiner getCommentsListiner() {
        return this.CommentsListiner;
    }

    /**
     * Loads the emoji catalogue, finds every view and wires both grids, and only then calls
     * initListener(), which needs all of these fields set.
     */
    private void init() {
        this.emojiList = new ArrayList<>();
        // File name and key are the same string; a missing or empty value leaves emojiList as an
        // empty list, so the emoji grid stays empty and sending replaces nothing.
        String json = this.context.getSharedPreferences("SP_MediaplusEmoji_List", Context.MODE_PRIVATE).getString("SP_MediaplusEmoji_List", "");
        if (!TextUtils.isEmpty(json)) {
            this.emojiList = new Gson().fromJson(json, new TypeToken<List<EmojiBean>>() {
            }.getType());
        }
        // Inflated with no parent, so layout_ attributes on the root element are not applied at
        // this step.
        View contentView = LayoutInflater.from(this.context).inflate(R.layout.dialog_qpq_detila_comments, null);
        this.tv_Send = contentView.findViewById(R.id.tv_Send);
        this.et_sendmessage = contentView.findViewById(R.id.et_sendmessage);
        this.et_sendmessage.setFocusable(true);
        this.et_sendmessage.setFocusableInTouchMode(true);
        // Focus goes to the editor so that the keyboard opened by the soft input mode below types
        // into it.
        this.et_sendmessage.requestFocus();
        // The keyboard opens with the dialog.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        this.iv_add = contentView.findViewById(R.id.iv_add);
        this.ll_all = contentView.findViewById(com.jalsaren.mp.R.id.ll_all);
        this.iv_close = contentView.findViewById(R.id.iv_close);
        this.ll_choose_imag = contentView.findViewById(R.id.ll_choose_imag);
        this.rl_choose_imag = contentView.findViewById(R.id.rl_choose_imag);
        this.ll_left = contentView.findViewById(R.id.ll_left);
        this.ll_right = contentView.findViewById(R.id.ll_right);
        this.iv_emoji = contentView.findViewById(com.jalsaren.mp.R.id.iv_emoji);
        this.recyclerView_emoji = contentView.findViewById(R.id.recyclerView_emoji);
        this.ll_emoji_all = contentView.findViewById(R.id.ll_emoji_all);
        this.photoList = new ArrayList<>();
        this.recyclerView = contentView.findViewById(R.id.recyclerView);
        // Three thumbnails per row; with the nine-cell cap in getItemCount() that makes at most
        // three rows.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this.context, 3));
        this.myAdapter = new MyAdapter(this.photoList);
        this.recyclerView.setAdapter(this.myAdapter);
        // Seven emoji per row.
        this.recyclerView_emoji.setLayoutManager(new GridLayoutManager(this.context, 7));
        this.recyclerView_emoji.setAdapter(new EmojiAdapter(this.emojiList));
        setContentView(contentView);
        initListener();
    }

    /**
     * Every button goes through RxView.clicks() with throttleFirst(400 ms), so only the first tap
     * in each 400 ms window reaches its handler; performClick() from clickAdd() and clickIvSend()
     * takes the same path.
     */
    private void initListener() {
        this.et_sendmessage.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            // Same rules as sendMessage(). The action counts as handled even when nothing is
            // sent, so the editor takes no default action.
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Stays false for any action other than IME_ACTION_SEND, so the editor handles
                // those itself.
                boolean handled = false;
                // IME "send" action
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    ((InputMethodManager) et_sendmessage.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(et_sendmessage.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String trim = et_sendmessage.getText().toString().trim();
                    for (int i = 0; i < emojiList.size(); i++) {
                        EmojiBean emojiBean = emojiList.get(i);
                        if (trim.contains(emojiBean.getGlyph())) {
                            StringBuilder sb = new StringBuilder();
                            sb.append("[");
                            sb.append(emojiBean.getName());
                            sb.append("]");
                            trim = trim.replace(emojiBean.getGlyph(), sb.toString());
                        }
                    }
                    if (!TextUtils.isEmpty(trim) || (photoList != null && photoList.size() > 0)) {
                        if (getCommentsListiner() != null) {
                            getCommentsListiner().sendComments(photoList, trim);
                        }
                        clearData();
                        dismiss();
                    }
                    handled = true;
                }
                return handled;
            }
        });
        this.et_sendmessage.addTextChangedListener(new TextWatcher() {
            // Runs on every edit, including setText() from insertEmoji() and clearData(). The
            // cursor goes to the end of the text, after any trailing whitespace.
            public void afterTextChanged(Editable editable) {
                currentMessage = et_sendmessage.getText().toString().trim();
                et_sendmessage.setSelection(editable.length());
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        RxView.clicks(this.iv_add).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                toggleImageChooser(v);
            }
        });
        RxView.clicks(this.iv_close).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                hideImageChooser(v);
            }
        });
        RxView.clicks(this.ll_left).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                requestImagePick(v);
            }
        });
        RxView.clicks(this.ll_right).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                openCameraClick(v);
            }
        });
        RxView.clicks(this.iv_emoji).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                toggleEmojiPanel(v);
            }
        });
        RxView.clicks(this.tv_Send).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                sendMessage(v);
            }
        });
    }

    /**
     * Replaces every occurrence of each catalogue glyph with its name in brackets, in catalogue
     * order: if a glyph's name is smile, "ok" followed by that glyph twice becomes
     * "ok[smile][smile]". The message is sent when that text is non-empty or at least one photo is
     * attached, so 2 photos with an empty box are sent with an empty string as text. With neither,
     * only the keyboard is hidden and the dialog stays open.
     */
    private void sendMessage(Void v) {
        ((InputMethodManager) this.et_sendmessage.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(this.et_sendmessage.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        String trim = this.et_sendmessage.getText().toString().trim();
        for (int i = 0; i < this.emojiList.size(); i++) {
            EmojiBean emojiBean = this.emojiList.get(i);
            if (trim.contains(emojiBean.getGlyph())) {
                StringBuilder sb = new StringBuilder();
                sb.append("[");
                sb.append(emojiBean.getName());
                sb.append("]");
                trim = trim.replace(emojiBean.getGlyph(), sb.toString());
            }
        }
        if (!TextUtils.isEmpty(trim) || (this.photoList != null && this.photoList.size() > 0)) {
            if (getCommentsListiner() != null) {
                // The list passed is the dialog's own photoList, and clearData() empties it in
                // place right after this call returns.
                getCommentsListiner().sendComments(this.photoList, trim);
            }
            clearData();
            dismiss();
        }
    }

    /**
     * Goes through iv_add's throttled click handler, so it toggles the photo panel exactly as a
     * tap would.
     */
    public void clickAdd() {
        this.iv_add.performClick();
    }

    /**
     * Unlike toggleEmojiPanel(), it always shows the emoji panel and leaves the photo panel as it
     * is.
     */
    public void clickIvEmoji() {
        this.ll_emoji_all.setVisibility(View.VISIBLE);
        ((InputMethodManager) this.et_sendmessage.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(this.et_sendmessage.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Runs sendMessage() through the send button's throttled click path.
     */
    public void clickIvSend() {
        if (this.tv_Send != null) {
            this.tv_Send.performClick();
        }
    }

    /**
     * Only empties the text and the photos; the dialog stays open.
     */
    public void huifuComments() {
        clearData();
    }

    public void setCommentsListiner(CommentsListiner commentsListiner) {
        this.CommentsListiner = commentsListiner;
    }

    /**
     * Closes both the emoji panel and the photo panel and restores the add icon; the keyboard is
     * not touched.
     */
    public void setEmojiView() {
        if (ll_emoji_all.getVisibility() == View.VISIBLE) {
            ll_emoji_all.setVisibility(View.GONE);
        }
        if (this.rl_choose_imag.getVisibility() == View.VISIBLE) {
            this.rl_choose_imag.setVisibility(View.GONE);
            this.iv_add.setImageResource(this.rl_choose_imag.getVisibility() == View.VISIBLE ? R.mipmap.ic_chat_close : R.mipmap.ico_chat_keyboard_add);
        }
    }

    /**
     * Same effect as setQPDetail(); setQADetailAdd() shows the button again.
     */
    public void setHideAddImage() {
        if (this.iv_add != null) {
            this.iv_add.setVisibility(View.GONE);
        }
    }

    /**
     * The dialog and the adapter now both hold the caller's list object, so later deletions and
     * clearData() change that list. The background is set to bg_bt_hui8 and the grid is shown even
     * when the list is empty.
     */
    public void setImage(List<ImageBean> list) {
        this.photoList = list;
        this.ll_all.setBackground(AppApplication.getContext().getResources().getDrawable(R.drawable.bg_bt_hui8));
        this.recyclerView.setVisibility(View.VISIBLE);
        this.myAdapter.setData(list);
    }

    public void setQADetailAdd() {
        if (this.iv_add != null) {
            this.iv_add.setVisibility(View.VISIBLE);
        }
    }

    public void setQPDetail() {
        if (this.iv_add != null) {
            this.iv_add.setVisibility(View.GONE);
        }
    }

    /**
     * Window attributes are set after super.show(): a transparent background, bottom gravity and
     * a height that wraps the content.
     */
    public void show() {
        super.show();
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        // Screen width in pixels, so the bottom-anchored bar spans the whole screen.
        attributes.width = ScreenUtils.getScreenWidth();
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
    }
}

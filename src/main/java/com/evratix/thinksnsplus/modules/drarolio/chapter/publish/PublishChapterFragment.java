/*
 * Lets the user write a chapter's title plus free and paid rich text, then publish it or save it
 * as a draft through the presenter. Each content field shows a preview bitmap as its background
 * and keeps the HTML in its view tag; the tag, not the visible text, is what gets sent. Tapping a
 * field opens the rich text editor, and its result comes back through onActivityResult, which
 * reads the HTML and preview stored by TSRichTextEditor. A non-null ChapterBean in the arguments
 * switches the screen into edit mode, which restores the stored content and skips the discard
 * warning on back.
 */
package com.evratix.thinksnsplus.modules.drarolio.chapter.publish;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputEditText;
import com.jakewharton.rxbinding.view.RxView;
import com.trycatch.mysnackbar.Prompt;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean;
import com.evratix.thinksnsplus.modules.editor.TSEditorActivity;
import com.evratix.thinksnsplus.modules.editor.TSRichTextEditor;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

import rx.Subscription;

public class PublishChapterFragment extends TSFragment<PublishChapterContract.Presenter> implements PublishChapterContract.View {

    public static final String BUNDLE_DRAROLIO_ID = "bundle_drarolio_id";
    public static final String BUNDLE_CHAPTER = "bundle_chapter";
    public static final String BUNDLE_FREE_BITMAP = "bundle_free_bitmap";
    public static final String BUNDLE_PAY_BITMAP = "bundle_pay_bitmap";
    /**
     * STATUS_SAVE and STATUS_PUB serve both as the publish flag sent to the presenter and as the
     * isFree flag of showWebViewImageContent, where true (STATUS_PUB) means the free field.
     */
    public static final Boolean STATUS_SAVE = false;
    public static final Boolean STATUS_PUB = true;
    /**
     * The request codes tell free content from paid and edit mode from new; onActivityResult
     * treats an edit code and its matching new code alike.
     */
    private static final int REQUEST_CODE_PUB_CHAPTER_FREE = 105;
    private static final int REQUEST_CODE_PUB_CHAPTER_PAY = 106;
    private static final int REQUEST_CODE_EDIT_CHAPTER_FREE = 107;
    private static final int REQUEST_CODE_EDIT_CHAPTER_PAY = 108;

    @BindView(R.id.et_pay_content)
    public TextView mEtPayContent;
    @BindView(R.id.et_free_content)
    public TextView mEtFreeContent;
    @BindView(R.id.et_chapter_title)
    public TextInputEditText mEtChapterTitle;

    private ChapterBean mChapterBean;
    private Long mDrarolioId;

    private ActionPopupWindow mWaringPopupWindow;
    private ActionPopupWindow mFeedBackInstructionsPopupWindow;//提现说明tips

    /**
     * Preview image bytes read from SharePreferenceUtils in onCreate and decoded only when an
     * edited chapter is restored.
     */
    private byte[] free_bytes;
    private byte[] pay_bytes;


    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_create_chapter;
    }

    @Override
    public boolean showToolBarDivider() {
        return true;
    }

    @Override
    public String setRightLeftTitle() {
        return super.setRightLeftTitle();
    }

    @Override
    public String setRightTitle() {
        return getString(R.string.publish);
    }

    /**
     * Sends the title and both HTML tags with STATUS_PUB, using an empty string for a field that
     * was never edited. It then finishes the activity at once, without waiting for the presenter's
     * result.
     */
    private void submitChapter(Void aVoid) {
        mPresenter.sendChapter(mEtChapterTitle.getText().toString().trim(),
                mEtFreeContent.getTag() != null ? mEtFreeContent.getTag().toString().trim() : "",
                mEtPayContent.getTag() != null ? mEtPayContent.getTag().toString().trim() : "", STATUS_PUB);
        mActivity.finish();
    }

    /**
     * Takes the same inputs as submitChapter but sends STATUS_SAVE, and the screen stays open.
     */
    private void saveChapterDraft(Void aVoid) {
        mPresenter.sendChapter(mEtChapterTitle.getText().toString().trim(),
                mEtFreeContent.getTag() != null ? mEtFreeContent.getTag().toString().trim() : "",
                mEtPayContent.getTag() != null ? mEtPayContent.getTag().toString().trim() : "", STATUS_SAVE);
    }

    /**
     * Opens the editor with the current HTML, or null when nothing was entered, and the field's
     * name as its title; the request code records both edit mode and that this is the free field.
     */
    private void editFreeContent(Void aVoid) {
        TSEditorActivity.Companion.startToWEBActivityForRichText(mActivity,
                isEdit() ? REQUEST_CODE_EDIT_CHAPTER_FREE : REQUEST_CODE_PUB_CHAPTER_FREE,
                mEtFreeContent.getTag() == null ? null : mEtFreeContent.getTag().toString(),
                getString(R.string.free_content));
    }

    private void editPayContent(Void aVoid) {
        TSEditorActivity.Companion.startToWEBActivityForRichText(mActivity,
                isEdit() ? REQUEST_CODE_EDIT_CHAPTER_PAY : REQUEST_CODE_PUB_CHAPTER_PAY,
                mEtPayContent.getTag() == null ? null : mEtPayContent.getTag().toString(),
                getString(R.string.pay_content));
    }

    /**
     * The right button publishes and the one to its left saves a draft. throttleFirst ignores
     * repeat taps within one second, and bindToLifecycle ends the subscriptions with the fragment.
     */
    private void initRightSubmit() {
        RxView.clicks(mToolbarRight).throttleFirst(1L, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(this::submitChapter);
        RxView.clicks(mToolbarRightLeft).throttleFirst(1L, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(this::saveChapterDraft);
    }

    /**
     * Edit mode means a chapter was passed in the arguments; a new chapter has none.
     */
    private boolean isEdit() {
        return mChapterBean != null;
    }


    @Nullable
    @Override
    public ChapterBean getChapterBean() {
        return mChapterBean;
    }

    @Nullable
    @Override
    public Long getDrarolioId() {
        return mDrarolioId;
    }

    @Override
    public void initView(View rootView) {
        // Sets up the toolbar before subscribing. Each content field then opens the editor on tap,
        // with the same one second throttle.
        showToolBarInit(mChapterBean);
        initRightSubmit();
        RxView.clicks(mEtFreeContent).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::editFreeContent);
        RxView.clicks(mEtPayContent).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::editPayContent);
    }

    @Override
    public void initData() {
        restoreData(mChapterBean);
    }

    /**
     * Hides the keyboard, then reuses the popup once it is built. Item 2 closes the screen without
     * saving, item 3 keeps editing, and the bottom action only hides the popup.
     */
    public void initWaringPopupWindow() {
        DeviceUtils.hideSoftKeyboard(mActivity, mRootView.findFocus());
        if (mWaringPopupWindow != null) {
            mWaringPopupWindow.show();
            return;
        }
        (mWaringPopupWindow = ActionPopupWindow.builder()
                .desStr(getString(R.string.create_chapter_cancle_tip))
                .item2Str(getString(R.string.create_circle_cancle))
                .item3Str(getString(R.string.create_circle_go_on))
                .item2ClickListener(this::exitWithoutSaving)
                .item3ClickListener(this::dismissWaringPopup)
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(getActivity())
                .bottomClickListener(this::hideWaringPopup)
                .build())
                .show();
    }

    private void exitWithoutSaving() {
        mActivity.finish();
        mWaringPopupWindow.dismiss();
    }

    private void dismissWaringPopup() {
        mWaringPopupWindow.dismiss();
    }

    private void hideWaringPopup() {
        mWaringPopupWindow.hide();
    }

    public static PublishChapterFragment newInstance(Bundle bundle) {
        PublishChapterFragment fragment = new PublishChapterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A null intent is ignored even with RESULT_OK. On success the HTML is read back from
     * TSRichTextEditor, and the preview is decoded only when that HTML is not empty; otherwise
     * bitmap stays null and the field falls back to its padded hint. The tag then takes the new
     * HTML, empty or null included, so a cleared field later sends an empty string.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            String htmlString = TSRichTextEditor.Companion.getRichTextContent(getContext());
            Bitmap bitmap = null;
            if (!TextUtils.isEmpty(htmlString)) {
                byte[] bitmapBytes = TSRichTextEditor.Companion.getRichTextContentBitmap(getContext());
                bitmap = BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.length);
            }
            switch (requestCode) {
                case REQUEST_CODE_EDIT_CHAPTER_FREE:
                case REQUEST_CODE_PUB_CHAPTER_FREE:
                    showWebViewImageContent(mEtFreeContent, bitmap, STATUS_PUB);
                    mEtFreeContent.setTag(htmlString);
                    break;
                case REQUEST_CODE_EDIT_CHAPTER_PAY:
                case REQUEST_CODE_PUB_CHAPTER_PAY:
                    showWebViewImageContent(mEtPayContent, bitmap, STATUS_SAVE);
                    mEtPayContent.setTag(htmlString);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        //新建章节且已有内容时，提示是否放弃
        boolean isCacheChapterData = TextUtils.isEmpty(mEtChapterTitle.getText().toString().trim()) &&
                TextUtils.isEmpty(mEtFreeContent.getTag() != null ? mEtFreeContent.getTag().toString().trim() : "") &&
                TextUtils.isEmpty(mEtPayContent.getTag() != null ? mEtPayContent.getTag().toString().trim() : "");
        // isCacheChapterData is true only when the title and both tags are empty. For example, a
        // new chapter with only a title typed gives false, so the warning popup appears instead of
        // closing; in edit mode the screen always finishes. Both paths return true.
        if (!isEdit() && !isCacheChapterData) {
            initWaringPopupWindow();
            return true;
        }
        mActivity.finish();
        return true;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mChapterBean, mDrarolioId and both stored bitmaps stay null. getLong
        // gives 0 when the id key is missing.
        if (getArguments() != null) {
            mChapterBean = getArguments().getParcelable(BUNDLE_CHAPTER);
            mDrarolioId = getArguments().getLong(BUNDLE_DRAROLIO_ID);
            // The stored previews are read even for a new chapter, but restoreData uses them only
            // in edit mode.
            free_bytes = (byte[]) SharePreferenceUtils.getObject(getContext(), BUNDLE_FREE_BITMAP);
            pay_bytes = (byte[]) SharePreferenceUtils.getObject(getContext(), BUNDLE_PAY_BITMAP);
        }
    }

    private void hideFeedBackInstructionsPopup() {
        mFeedBackInstructionsPopupWindow.hide();
    }

    /**
     * Fills the tags with the chapter's free and paid HTML and sets the title, placing the cursor
     * at its end, so the title must not be null. It then shows a stored preview for each field
     * whose bytes exist; a field without bytes keeps its current look.
     */
    private void restoreData(ChapterBean mChapterBean) {
        if (isEdit()) {
            mEtFreeContent.setTag(mChapterBean.getFree_content());
            mEtPayContent.setTag(mChapterBean.getPaid_content());
            mEtChapterTitle.setText(mChapterBean.getTitle());
            mEtChapterTitle.setSelection(mChapterBean.getTitle().length());
            if (free_bytes != null) {
                showWebViewImageContent(mEtFreeContent, BitmapFactory.decodeByteArray(free_bytes, 0, free_bytes.length), STATUS_PUB);
            }
            if (pay_bytes != null) {
                showWebViewImageContent(mEtPayContent, BitmapFactory.decodeByteArray(pay_bytes, 0, pay_bytes.length), STATUS_SAVE);
            }
        }
    }

    private void showToolBarInit(ChapterBean mChapterBean) {
        // 新建或未发布的章节才显示保存按钮
        if (mChapterBean == null || mChapterBean.getPublished().equals(STATUS_SAVE)) {
            mToolbarRightLeft.setVisibility(View.VISIBLE);
        } else {
            mToolbarRightLeft.setVisibility(View.GONE);
        }
        // 按钮背景
        mToolbarRight.setTextColor(ContextCompat.getColor(getContext(), R.color.colorW1));
        mToolbarRight.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_button_corner_circle_press_solid_small));
        mToolbarRight.setTextSize(12f);
        // Sized 60 by 25 dp, pinned right and centred vertically, with a 25 dp left and a 15 dp
        // right margin, all converted to pixels by ConvertUtils.dp2px.
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(ConvertUtils.dp2px(getContext(), 60),
                        ConvertUtils.dp2px(getContext(), 25));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams.setMargins(ConvertUtils.dp2px(getContext(), 25), 0, ConvertUtils.dp2px(getContext(), 15), 0);
        mToolbarRight.setLayoutParams(layoutParams);

    }

    /**
     * Unsubscribed in onDestroyView if it is set and still active.
     */
    public Subscription subscription;

    @Override
    public void onDestroyView() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // Clears the content TSRichTextEditor keeps, which onActivityResult reads back, then
        // dismisses both popups.
        TSRichTextEditor.Companion.deleteRichContent(getContext());
        dismissPop(mWaringPopupWindow);
        dismissPop(mFeedBackInstructionsPopupWindow);
        mEtChapterTitle = null;
        super.onDestroyView();
    }

    /**
     * @param view   显示内容的视图
     * @param bitmap 图片
     * @param isFree 是否为免费内容
     */
    private void showWebViewImageContent(TextView view, Bitmap bitmap, Boolean isFree) {
        // The text is always cleared. A bitmap removes padding and hint and becomes the
        // background; a null bitmap restores 15 dp padding on every side but the bottom, the free
        // or paid hint, and no background.
        view.setText("");
        if (bitmap != null) {
            view.setPadding(0, 0, 0, 0);
            view.setHint("");
            view.setBackground(new BitmapDrawable(getResources(), bitmap));
        } else {
            int padding = ConvertUtils.dp2px(getContext(), 15);
            view.setPadding(padding, padding, padding, 0);
            view.setHint(getString(isFree ? R.string.add_free_content : R.string.add_pay_content));
            view.setBackground(null);
        }
    }

    @Override
    public void showWithdrawalsInstructionsPop() {
        // Built once and reused; its only action, the bottom cancel button, hides it.
        if (mFeedBackInstructionsPopupWindow != null) {
            mFeedBackInstructionsPopupWindow.show();
            return;
        }
        (mFeedBackInstructionsPopupWindow = ActionPopupWindow.builder()
                .item1Str(getString(R.string.input_instructions))
                .desStr(getString(R.string.input_instructions_detail))
                .bottomStr(getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(getActivity())
                .bottomClickListener(this::hideFeedBackInstructionsPopup)
                .build())
                .show();
    }


    @Override
    public void sendChapterSuccess(Boolean isPublish, ChapterBean chapter) {
        // Publishing refreshes the chapter detail and a draft refreshes the drarolio detail;
        // either way the chapter is then posted for the chapter list, each event keyed by an
        // EventBus tag.
        if (isPublish) {
            EventBus.getDefault().post("", "event_update_chapter_detail");
        } else {
            EventBus.getDefault().post("", "event_update_drarolio_detail");
        }

        EventBus.getDefault().post(chapter, "event_update_chapter_list");
    }

    @Override
    public void snackViewDismissWhenTimeOut(Prompt prompt, String messag) {
        super.snackViewDismissWhenTimeOut(prompt, messag);
        // Only a success prompt closes the screen, and only while mActivity is set.
        if (mActivity != null && prompt == Prompt.SUCCESS) {
            // 发表 退出
            mActivity.finish();
        }
    }
}

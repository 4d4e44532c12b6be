/*
 * Lets the user pick tags by category and saves the selection when the back icon is tapped.
 * Loading runs in a fixed order: initView asks for the user's current tags, chooseTag2 keeps them
 * and requests the categories, then onSuccessTag2 marks tags whose names match. mCategoryTags is
 * the shared state. Its isMine_has flags are the only source of truth, and mChoosedTags is rebuilt
 * from them before it is shown or saved.
 */
package com.evratix.thinksnsplus.modules.usertag;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.TagCategoryBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.modules.usertag.adapter.TagsAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 选择标签：载入用户已有标签并在分类中标出，每个分类选一个，返回时保存
 */
public class EditUserTagFragment extends TSFragment<EditUserTagContract.Presenter> implements EditUserTagContract.View {
    /**
     * 保存后交回的选中标签（ArrayList<UserTagBean>）
     */
    public static final String RESULT_TAGS = "result_tags";

    @BindView(R.id.tv_choosed_tag_tip)
    public TextView mTvChoosedTagTip;
    @BindView(R.id.rv_choosed_tag)
    public RecyclerView mRvChoosedTag;
    @BindView(R.id.rv_tag_class)
    public RecyclerView mRvTagClass;
    @BindView(R.id.recyclerView_tag2)
    public RecyclerView recyclerView_tag2;
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.ll_mine)
    public LinearLayout ll_mine;

    private TagsAdapter mTagsAdapter;
    private CommonAdapter<UserTagBean> mChoosedAdapter;
    /**
     * The same list instance is refilled with clear and addAll instead of being replaced.
     */
    private List<TagCategoryBean> mCategoryTags = new ArrayList<>();
    /**
     * Backs mChoosedAdapter directly, so it is always cleared and refilled in place and never
     * reassigned.
     */
    private List<UserTagBean> mChoosedTags = new ArrayList<>();
    /**
     * Set by chooseTag2 and may become null if the server sends none, which onSuccessTag2 checks
     * before matching.
     */
    private List<UserTagBean> mCurrentUserTags = new ArrayList<>();

    public static EditUserTagFragment getInstance() {
        return new EditUserTagFragment();
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_edit_user_tag;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Because the adapter receives mChoosedTags itself, updateChoosedTags only needs to call
        // notifyDataSetChanged after refilling it.
        mChoosedAdapter = new CommonAdapter<UserTagBean>(getActivity(), R.layout.item_edit_user_tag_choosed, mChoosedTags) {
            @Override
            protected void convert(ViewHolder holder, UserTagBean userTagBean, int position) {
                holder.setText(R.id.tv_edit_user_tag_name, userTagBean.getTagName());
            }
        };
        mRvChoosedTag.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mRvChoosedTag.setAdapter(mChoosedAdapter);

        mTagsAdapter = new TagsAdapter(getActivity(), mCategoryTags, 1);
        // The callback receives the category index and the tag's index inside that category.
        mTagsAdapter.setOnClickLisiner((position, position2) -> {
            List<UserTagBean> tags = mCategoryTags.get(position).getTags();
            // Tapping the tag that is already selected does nothing, so a category's selection can
            // be switched but not cleared.
            if (tags.get(position2).isMine_has()) {
                return;
            }
            // 每个分类只保留一个选中的标签
            for (int i = 0; i < tags.size(); i++) {
                // For example, tapping index 2 in a category with tags A, B, C, D leaves only C
                // flagged.
                tags.get(i).setMine_has(i == position2);
            }
            mTagsAdapter.setData(mCategoryTags);
            updateChoosedTags();
        });
        recyclerView_tag2.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView_tag2.setAdapter(mTagsAdapter);

        // throttleFirst drops taps within 400 ms of the first one. A quick double tap sends one
        // save, but a later tap before the response arrives sends another.
        RxView.clicks(iv_back)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> saveTags());
        // Runs once while the lists are empty, so the tip shows a count of zero and the chosen row
        // stays hidden until data arrives.
        updateChoosedTags();
        // Starts the load chain. Categories are requested only after the user's tags come back.
        if (mPresenter != null) mPresenter.getCurrentUserTags2();
    }

    @Override
    public void setPresenter(EditUserTagContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * 返回时提交选中的标签，保存成功后关闭
     */
    private void saveTags() {
        // Ids follow category order because mChoosedTags is built that way. An empty selection
        // still sends a request with an empty array.
        List<Long> tagIds = new ArrayList<>();
        for (UserTagBean tag : mChoosedTags) {
            tagIds.add(tag.getId());
        }
        // The loading view stays up until addTagSuccess22 or onErrors closes it.
        showLoadingView();
        mPresenter.addTags2(tagIds);
    }

    /**
     * 按分类顺序重新收集选中的标签
     */
    private void updateChoosedTags() {
        // For example, categories X [a*, b] and Y [c, d*] give the list [a, d].
        mChoosedTags.clear();
        for (TagCategoryBean category : mCategoryTags) {
            for (UserTagBean tag : category.getTags()) {
                if (tag.isMine_has()) {
                    mChoosedTags.add(tag);
                }
            }
        }
        mChoosedAdapter.notifyDataSetChanged();
        mTvChoosedTagTip.setText(getString(R.string.edit_user_tag_choosed_tip_format, mChoosedTags.size()));
        // The whole chosen-tags row is hidden while nothing is selected.
        ll_mine.setVisibility(mChoosedTags.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * 用户已有的标签到了再取分类，以便在分类中标出
     */
    @Override
    public void chooseTag2(List<UserTagBean> userTagBeans) {
        // Kept for onSuccessTag2. If the category request fails, these tags are never marked.
        mCurrentUserTags = userTagBeans;
        if (mPresenter != null) mPresenter.getTags2();
    }

    @Override
    public void onSuccessTag2(List<TagCategoryBean> tagCategoryBeans) {
        // Returns early when the bound views are no longer set or no categories arrived, and the
        // earlier data is left as it was.
        if (mTvChoosedTagTip == null || tagCategoryBeans == null) return;
        mCategoryTags.clear();
        mCategoryTags.addAll(tagCategoryBeans);
        if (mCurrentUserTags != null) {
            for (TagCategoryBean category : mCategoryTags) {
                for (UserTagBean tag : category.getTags()) {
                    for (UserTagBean mine : mCurrentUserTags) {
                        // Matching is by tag name, not id. Every tag with a matching name gets
                        // flagged, so one category can start with several selected tags until the
                        // user taps a different one in it.
                        if (mine.getTagName().equals(tag.getTagName())) {
                            tag.setMine_has(true);
                        }
                    }
                }
            }
        }
        mTagsAdapter.setData(mCategoryTags);
        updateChoosedTags();
    }

    @Override
    public void addTagSuccess22() {
        closeLoadingView();
        // mChoosedTags is copied into a new ArrayList so the extra is a snapshot passed as a
        // Serializable value.
        mActivity.setResult(Activity.RESULT_OK, new Intent().putExtra(RESULT_TAGS, new ArrayList<>(mChoosedTags)));
        mActivity.finish();
    }

    @Override
    public void onErrors(String error) {
        closeLoadingView();
        // Handles failures from all three requests. A failed load only shows a toast and leaves
        // the lists as they were.
        ToastUtil.showToast(error);
    }
}

/*
 * Lets a user pick tags from categorized lists, then either saves the picks or skips ahead to
 * device-based routing. After the view is built, the fragment fetches the user's current tags
 * through the presenter. chooseTag2 stores those tags and requests all tag categories, and
 * onSuccessTag2 marks every category tag whose name matches one of them. Tapping a tag makes it
 * the only chosen one in its category and recounts choices across all categories. Confirming needs
 * at least five choices and posts the chosen tag ids; skipping stamps the time, then opens the
 * home screen when devices exist or the device-add screen otherwise.
 */
package com.evratix.thinksnsplus.modules.tags;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.SaveBean;
import com.evratix.thinksnsplus.data.beans.TagCategoryBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.evdenex.deviceadd.DeviceAddActivity;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.modules.usertag.adapter.StartTagsAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class StartTagsFragment extends TSFragment<StartTagsContract.Presenter> implements StartTagsContract.View {

    @BindView(R.id.tv_skip)
    public TextView tv_skip;
    @BindView(R.id.tv_num)
    public TextView tv_num;

    @BindView(R.id.tv_sure)
    public TextView tv_sure;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Number of chosen tags needed before confirm is accepted; the on-screen counters hard-code
     * the same 5 instead of reading this field.
     */
    private int mMaxChooseNums = 5;
    /**
     * Count of tags flagged isMine_has; a tap recounts it from scratch, while loading categories
     * only adds to it.
     */
    private int mCurrentChooseNums = 0;
    private StartTagsAdapter tagsAdapter;
    /**
     * The same list object is handed to the adapter at construction, so onSuccessTag2 clears and
     * refills it in place rather than replacing it.
     */
    private List<TagCategoryBean> mCategoryTags = new ArrayList<>();
    /**
     * The user's existing tags from the server; it must be set before categories arrive, or no tag
     * gets pre-marked.
     */
    private List<UserTagBean> currentChooseData = new ArrayList<>();

    /**
     * Records a skip timestamp, then asks for the device list so that onSuccessDeviceList can
     * choose the next screen.
     */
    private void onSkipClicked(Void aVoid) {
        saveTagsTime(true);
        if (mPresenter != null) mPresenter.getDeviceList();
    }

    private void onSureClicked(Void aVoid) {
        // Blocks confirming with fewer than five chosen tags, for example 4 of 5, and shows a
        // toast instead.
        if (mCurrentChooseNums < mMaxChooseNums) {
            ToastUtil.showToast("还有必选项未选择哦");
            return;
        }
        // Passing false stores only the user id, not a skip time.
        saveTagsTime(false);
        showLoadingView();
        List<Long> tag_ids = new ArrayList<>();
        // Collects the id of every tag flagged isMine_has in every category; since a tap keeps one
        // choice per category, this usually yields one id per chosen category.
        for (int i = 0; i < mCategoryTags.size(); i++) {
            TagCategoryBean item = mCategoryTags.get(i);
            for (int j = 0; j < item.getTags().size(); j++) {
                UserTagBean choose = item.getTags().get(j);
                if (choose.isMine_has()) {
                    tag_ids.add(choose.getId());
                }
            }
        }
        // On success addTagSuccess22 closes the loading view and opens the home screen; failures
        // go to onErrors or onException instead.
        mPresenter.addTags2(tag_ids);
    }

    public static StartTagsFragment getInstance() {
        return new StartTagsFragment();
    }

    @Override
    public void addTagSuccess22() {
        closeLoadingView();

        startActivity(new Intent(getActivity(), HomeActivity.class));

    }

    @Override
    public void chooseTag2(List<UserTagBean> datas) {
        // Stored before requesting categories so that onSuccessTag2 can mark the user's tags; the
        // load chain runs getCurrentUserTags2, then this method, then getTags2.
        currentChooseData = datas;
        if (mPresenter != null) mPresenter.getTags2();
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public boolean setUseCenterLoading() {
        return true;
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
        return R.layout.fragment_start_tags;
    }

    /**
     * Reads a JSON string stored under the same name for file and key, and parses it with Gson
     * into a SaveBean.
     */
    public SaveBean getCurrentMusicPlayMessage() {
        String msgStr = AppApplication.getContext().getSharedPreferences("midiplusdata", Context.MODE_PRIVATE).getString("midiplusdata", "");
        return new Gson().fromJson(msgStr, SaveBean.class);

    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Hides any loading view before the tag requests start.
        closeLoadingView();
        initListener();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        tagsAdapter = new StartTagsAdapter(getActivity(), mCategoryTags, 1);
        tagsAdapter.setOnClickLisiner(new StartTagsAdapter.OnClickLisiner() {
            @Override
            public void clickTag(int categoryPosition, int tagPosition) {
                // an already chosen tag stays chosen; otherwise it becomes the only choice in its category
                if (mCategoryTags.get(categoryPosition).getTags().get(tagPosition).isMine_has()) {

                } else {

                    // Sets the tapped tag and clears every sibling, so after a tap its category
                    // holds exactly one choice.
                    for (int i = 0; i < mCategoryTags.get(categoryPosition).getTags().size(); i++) {
                        if (i == tagPosition) {
                            mCategoryTags.get(categoryPosition).getTags().get(i).setMine_has(true);
                        } else {
                            mCategoryTags.get(categoryPosition).getTags().get(i).setMine_has(false);
                        }
                    }
                    tagsAdapter.setData(mCategoryTags);
                    // Recounts from scratch rather than adjusting, so moving a choice within a
                    // category keeps the total: with three categories chosen, picking a different
                    // tag in one of them still gives 3.
                    mCurrentChooseNums = 0;
                    for (int i1 = 0; i1 < mCategoryTags.size(); i1++) {
                        TagCategoryBean item = mCategoryTags.get(i1);
                        for (int j = 0; j < item.getTags().size(); j++) {
                            UserTagBean choose = item.getTags().get(j);
                            if (choose.isMine_has()) {
                                mCurrentChooseNums = mCurrentChooseNums + 1;
                            }
                        }
                    }
                    // Both labels show the count over a fixed 5.
                    tv_num.setText(mCurrentChooseNums + "/5");

                    tv_sure.setText("开启美派之旅 （已选" + mCurrentChooseNums + "/5个）");
                }
            }
        });
        recyclerView.setAdapter(tagsAdapter);
        // Starts the load chain; categories are requested only after the user's tags return, in
        // chooseTag2.
        if (mPresenter != null) mPresenter.getCurrentUserTags2();

    }

    @Override
    public void setPresenter(StartTagsContract.Presenter presenter) {
        mPresenter = presenter;
    }

    public void initListener() {
        // throttleFirst with a one-millisecond window lets the first click through and drops any
        // further clicks within that millisecond.
        RxView.clicks(tv_skip).throttleFirst(
                1L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    onSkipClicked(aVoid);
                });
        RxView.clicks(tv_sure).throttleFirst(
                1L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    onSureClicked(aVoid);
                });

    }

    @Override
    public void onErrors(String error) {
        ToastUtil.showToast(error);
        // An error whose text contains the log-in-again phrase sends the user to LoginActivity and
        // finishes the host activity; any other error only shows a toast.
        if (error.contains("重新登录")) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            getActivity().finish();
        }
    }

    @Override
    public void onException() {
        // An exception from any request, including the tag load, sends the user to the home
        // screen.
        startActivity(new Intent(getActivity(), HomeActivity.class));
    }

    @Override
    public void onSuccessTag2(List<TagCategoryBean> configs) {
        if (configs != null && configs.size() > 0) {
            // The response can arrive after the views are unbound, when the bound fields are null.
            if (tv_sure == null) return;
            tv_sure.setVisibility(View.VISIBLE);
            // Refilled in place so that the adapter's list reference stays valid.
            mCategoryTags.clear();
            mCategoryTags.addAll(configs);
            // mark the tags the user already has
            if (currentChooseData != null && currentChooseData.size() > 0)
                for (int i = 0; i < mCategoryTags.size(); i++) {
                    List<UserTagBean> item = mCategoryTags.get(i).getTags();
                    for (int j = 0; j < item.size(); j++) {
                        for (int k = 0; k < currentChooseData.size(); k++) {
                            // Matching is by tag name. Each matching pair adds one to the count,
                            // and the count is not reset here, so it adds to any earlier value.
                            if (currentChooseData.get(k).getTagName().equals(item.get(j).getTagName())) {
                                item.get(j).setMine_has(true);
                                mCurrentChooseNums = mCurrentChooseNums + 1;
                            }
                        }
                    }
                }
            tv_num.setText(mCurrentChooseNums + "/5");

            tv_sure.setText("开启美派之旅 （已选" + mCurrentChooseNums + "/5个）");

            tagsAdapter.setData(mCategoryTags);

        } else {
            if (tv_sure == null) return;
            // With no categories, the confirm button is hidden but still takes up its space.
            tv_sure.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onSuccessDeviceList(List<DeviceListBean> list) {
        // A non-empty device list opens the home screen; an empty or null list opens the
        // device-add screen with argument 1.
        if (list != null && list.size() > 0) {
            startActivity(new Intent(getActivity(), HomeActivity.class));

        } else {
            DeviceAddActivity.startActivitys(getActivity(), 1);
        }
    }

    /**
     * Writes to its own preferences file. The time key is written only on skip, while the user-id
     * key is always written, as an empty string when no logged-in user is known.
     */
    public void saveTagsTime(boolean isSkip) {
        Context context = AppApplication.getContext();
        SharedPreferences.Editor shared = context.getSharedPreferences("midiplustagstime", Context.MODE_PRIVATE).edit();
        if (isSkip) {
            shared.putString("midiplustagstime", TimeUtils.getNowMills() + "");
        }
        shared.putString("midiplustagsUserid", (AppApplication.getmCurrentLoginAuth() != null &&
                AppApplication.getmCurrentLoginAuth().getUser() != null) ? AppApplication.getmCurrentLoginAuth().getUser().getUser_id() + "" : "");
        // commit writes synchronously on the calling thread, so the values are stored before the
        // next screen starts.
        shared.commit();
    }
}

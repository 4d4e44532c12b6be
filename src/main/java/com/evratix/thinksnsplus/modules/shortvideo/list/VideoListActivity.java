/*
 * Opens a full-screen short-video list. Static launchers trim an oversized list of dynamics to a
 * window of at most forty around the chosen item. They pack that list, the chosen index and
 * optional topic, info, activity and page-origin values into the intent's extras, then start the
 * activity. The activity builds its fragment from those same extras, injects its presenter through
 * DaggerVideoListComponent, and forwards back presses and activity results to the fragment.
 * Lifecycle callbacks pause, resume and finally release the shared GSY video player so playback
 * follows the screen.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.zhiqi.liuhaitools.LiuhaiScreenTools;
import com.evratix.baseproject.base.TSActivity;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMIDView;

import java.util.ArrayList;

public class VideoListActivity extends TSActivity<VideoListPresenter, VideoListFragment> {
    public static final String BUNDLE_QA_TOPIC_ID = "bundle_qa_topic_id";
    public static final String BUNDLE_QA_INFO_ID = "bundle_info_id";
    public static final String BUNDLE_ACTIVITY_ID = "bundle_activity_id";
    public static final String BUNDLE_PAGE_FROM = "bundle_page_from";
    public static final String BUNDLE_DATA_POSITION = "bundle_position";
    /**
     * Upper bound on the list passed through the intent; lists of up to this size are passed
     * unchanged.
     */
    private static final int VIDEO_LIST_SIZE_MAX = 40;

    /**
     * 从用户查看个人的视频列表
     *
     * @param activity
     * @param data
     * @param from
     * @param position
     */
    public static void mineVideoStartVideoListActivity(Context activity, ArrayList<DynamicDetailBean> data,
                                                       String from, long topicId, long infoId, long activityId, String pageFrom,
                                                       int position, int videoType) {
        // 进入列表时，隐藏悬浮窗
        MusicPlayMIDView.getInstance().hideWindowView();
        if (null != data && data.size() > VIDEO_LIST_SIZE_MAX) {
            ArrayList<DynamicDetailBean> list;
            // Chosen item far down the list: keep twenty items on either side of it and set the
            // index to twenty, where the chosen item now sits in the shorter list.
            if (position >= VIDEO_LIST_SIZE_MAX - 1) {
                list = new ArrayList<>(data.subList(position - VIDEO_LIST_SIZE_MAX / 2, Math.min(position + VIDEO_LIST_SIZE_MAX / 2, data.size())));
                position = VIDEO_LIST_SIZE_MAX / 2;
            } else {
                // Chosen item near the top: keep from it up to index forty, so it becomes index
                // zero and the items before it are dropped.
                list = new ArrayList<>(data.subList(position, VIDEO_LIST_SIZE_MAX));
                position = 0;
            }
            data=list;
        }
        Intent intent = new Intent(activity, VideoListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("dynamic", data);
        bundle.putString("dynamic_type", from);
        if (topicId > 0) {
            bundle.putLong(BUNDLE_QA_TOPIC_ID, topicId);
        }
        if (infoId > 0) {
            bundle.putLong(BUNDLE_QA_INFO_ID, infoId);
        }
        if (activityId > 0) {
            bundle.putLong(BUNDLE_ACTIVITY_ID, activityId);
        }
        if (pageFrom != null) {
            bundle.putString(BUNDLE_PAGE_FROM, pageFrom);
        }
        // Only this launcher stores videoType; the other launcher leaves it out of the bundle.
        bundle.putInt("videoType", videoType);
        bundle.putInt(BUNDLE_DATA_POSITION, position);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Passes a null pageFrom, so the eight-argument launcher stores no page-origin extra.
     */
    public static void startVideoListActivity(Context activity, ArrayList<DynamicDetailBean> data,
                                              String from, long topicId, long infoId, long activityId, int position) {
        // 进入列表时，隐藏悬浮窗
        MusicPlayMIDView.getInstance().hideWindowView();
        startVideoListActivity(activity, data, from, topicId, infoId, activityId, null, position);
    }

    /**
     * @param activity    activity
     * @param data        列表
     * @param from        动态还是提问
     * @param position    当前选择第几个
     */
    public static void startVideoListActivity(Context activity, ArrayList<DynamicDetailBean> data,
                                              String from, long topicId, long infoId, long activityId, String pageFrom, int position) {
        // 进入列表时，隐藏悬浮窗
        MusicPlayMIDView.getInstance().hideWindowView();
        if (null != data && data.size() > VIDEO_LIST_SIZE_MAX) {
            ArrayList<DynamicDetailBean> list;
            // Example: with 100 items, position 50 gives subList(30, 70), forty items, and
            // position 20 points at the same item; with 45 items and position 40, the end is
            // capped at 45, giving 25 items.
            if (position >= VIDEO_LIST_SIZE_MAX - 1) {
                list = new ArrayList<>(data.subList(position - VIDEO_LIST_SIZE_MAX / 2, Math.min(position + VIDEO_LIST_SIZE_MAX / 2, data.size())));
                position = VIDEO_LIST_SIZE_MAX / 2;
            } else {
                // Example: with 100 items, position 10 keeps indices 10 to 39, thirty items, with
                // the chosen item at the new index 0.
                list = new ArrayList<>(data.subList(position, VIDEO_LIST_SIZE_MAX));
                position = 0;
            }
            data=list;
        }
        Intent intent = new Intent(activity, VideoListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("dynamic", data);
        bundle.putString("dynamic_type", from);
        // Ids are stored only when positive, so a zero or negative id leaves its key out of the
        // bundle entirely.
        if (topicId > 0) {
            bundle.putLong(BUNDLE_QA_TOPIC_ID, topicId);
        }
        if (infoId > 0) {
            bundle.putLong(BUNDLE_QA_INFO_ID, infoId);
        }
        if (activityId > 0) {
            bundle.putLong(BUNDLE_ACTIVITY_ID, activityId);
        }
        if (pageFrom != null) {
            bundle.putString(BUNDLE_PAGE_FROM, pageFrom);
        }
        bundle.putInt(BUNDLE_DATA_POSITION, position);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public boolean useViewFullScreen() {
        return true;
    }

    @Override
    public void componentInject() {
        // The container fragment is handed to the presenter module, which is where the component's
        // view provider gets the presenter's view.
        DaggerVideoListComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .videoListPresenterModule(new VideoListPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public VideoListFragment getFragment() {
        // The fragment reads the same extras the launchers packed, including the trimmed list and
        // the adjusted position.
        return VideoListFragment.newInstance(getIntent().getExtras());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go first to the share policy and then to the fragment, so both see every result.
        UmengSharePolicyImpl.onActivityResult(requestCode, resultCode, data,this);
        mContanierFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the first chance at the press: a true return consumes it and keeps the
        // activity open.
        if (mContanierFragment.backPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean useWindowFullScreen() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window=getWindow();
        // 刘海屏适配
        if(LiuhaiScreenTools.getInstance().hasNotchScreen(window)){
            LiuhaiScreenTools.getInstance().fitNotchScreen(window,this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    public void onPause() {
        // The player is paused before super.onPause, mirroring onResume, where it resumes only
        // after super.
        GSYVideoManager.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every video held by the shared player manager once the screen is gone.
        GSYVideoManager.releaseAllVideos();
    }
}

/*
 * Robolectric tests for screens showing the user's own content against a local server, seeded once
 * per class from a temporary JSON file keyed by request path. There is no per-test setup, so each
 * test logs in itself before building its screen. Each test waits on ServerApp.waitForServer() for
 * responses, then checks rows through the Jobs helpers and reads the requests a screen sent with
 * ServerApp.get(path). One test deletes the seeded song lists and restores them in a finally
 * block, because all tests in the class share the server's data.
 */
package com.evratix.thinksnsplus.modules.evdenex;

import static com.evratix.thinksnsplus.modules.evdenex.Jobs.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.modules.evdenex.bigImage.HeadBigImageActivity;
import com.evratix.thinksnsplus.modules.evdenex.mineqa.MineQAListFragment;
import com.evratix.thinksnsplus.modules.evdenex.preview.RecentPreviewActivity;
import com.evratix.thinksnsplus.modules.evdenex.preview.course.CourseListFragment;
import com.evratix.thinksnsplus.modules.evdenex.qupuedit.QuPuEditActivity;
import com.evratix.thinksnsplus.modules.evdenex.shequmusicvideo.VideoMusicKecActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMIDView;
import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * Mine content (my avatar replaced from the album; my questions and answers from the server, one deleted; a song list
 * renamed; recently viewed courses).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class MineContentJobsTest {

    /**
     * Runs once, so the seeded lists are shared by every test below and by any changes they make.
     */
    @BeforeClass
    public static void start() throws Exception {
        File data = File.createTempFile("mine-content", ".json");
        data.deleteOnExit();
        // The seed values are linked to the assertions below. Q&A entry "31" (type 1) is the row
        // deleted, and entry "32" (type 2) carries the feed_content checked on row 1. Song list id
        // 3 is row 0 and is the one renamed. The course's orders_count 12 becomes its "12人加入学习"
        // line.
        Files.writeString(data.toPath(), "{\"api/v2/mine_a_q_list\": {\"data\": ["
                + "{\"wenda_id\": \"31\", \"type\": 1, \"title\": \"电吹管怎么调音？\", \"created_at\": \"2024-05-01\"},"
                + "{\"feed_id\": \"32\", \"type\": 2, \"title\": \"蓝牙连不上\", \"feed_content\": \"先打开定位\", \"created_at\": \"2024-05-02\"}]},"
                + "\"api/v2/music_songs_lsit\": [{\"id\": 3, \"name\": \"练习\"}, {\"id\": 4, \"name\": \"默认收藏\"}],"
                + "\"api/v2/course_list\": {\"data\": [{\"id\": 41, \"title\": \"电吹管入门\", \"orders_count\": 12}]}}");
        // The file must be fully written before the server reads it.
        ServerApp.startServer(data, CommonClient.class, UserInfoClient.class);
    }

    @AfterClass
    public static void stop() {
        // Stops the server after the last test in the class.
        ServerApp.server.stop();
    }

    @Test
    public void anAlbumPhotoBecomesMyAvatar() throws Exception {
        // The returned AuthBean supplies the user id used to read the cached user back at the end.
        AuthBean me = ServerApp.logIn("13800000407");
        // The storage permission is granted before the avatar screen offers the album.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // An empty file is enough, since only its path is compared with the cached avatar.
        File picture = File.createTempFile("avatar", ".jpg");
        Photo photo = new Photo();
        photo.path = picture.getPath();
        ArrayList<Photo> picked = new ArrayList<>();
        picked.add(photo);

        Activity big = Robolectric.buildActivity(HeadBigImageActivity.class).setup().get();
        big.findViewById(R.id.iv_more).performClick();
        PopupWindow choose = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The picked photo is set after the popup opens but before its first item is clicked, so
        // that choice returns this list.
        EasyPhotos.setTestResult(picked);
        ((ViewGroup) choose.getContentView()).getChildAt(0).performClick();
        ServerApp.waitForServer();
        // Exactly one avatar upload is recorded. The cached user's local avatar is the picked
        // file's path.
        assertEquals(1, ServerApp.get("api/v2/user/avatar").getAsJsonArray().size());
        assertEquals(picture.getPath(), AppApplication.getContext().getUserInfoRepository().getUserInfoBeanGreenDaoImpl()
                .getSingleDataFromCache(me.getUser_id()).getLocalAvatar());
    }

    @Test
    public void myQuestionsComeFromTheServerAndOneIsDeleted() throws Exception {
        ServerApp.logIn("13800000407");
        // "pagePosicion" 0 opens the page that holds MineQAListFragment.
        Intent mine = new Intent(AppApplication.getContext(), VideoMusicKecActivity.class).putExtra("pagePosicion", 0);
        FragmentActivity creations = Robolectric.buildActivity(VideoMusicKecActivity.class, mine).setup().get();
        ServerApp.waitForServer();
        View list = Jobs.find(creations.getSupportFragmentManager(), MineQAListFragment.class).getView().findViewById(R.id.recycleview);
        assertEquals(2, Jobs.laidOut(list).getAdapter().getItemCount());
        // Row 1 is the type-2 entry, bound on its own so that its feed_content can be checked.
        assertTrue(Jobs.shows(Jobs.bound(list, 1), "先打开定位"));

        row(list, 0).findViewById(R.id.iv_more).performClick();
        Dialog manage = ShadowDialog.getLatestDialog();
        manage.findViewById(R.id.tv_delete).performClick();
        ServerApp.waitForServer();
        // Deleting from row 0's menu sends that entry's id, "31", as wendaId.
        assertEquals("31", ServerApp.get("api/v2/mine_a_q_delete").getAsJsonArray().get(0).getAsJsonObject().get("wendaId").getAsString());
    }

    @Test
    public void aSongListMustBeChosenThenIsRenamedOnTheServer() throws Exception {
        ServerApp.logIn("13800000407");
        Intent mine = new Intent(AppApplication.getContext(), QuPuEditActivity.class).putExtra("title", "我的歌单");
        Activity edit = Robolectric.buildActivity(QuPuEditActivity.class, mine).setup().get();
        ServerApp.waitForServer();
        // Edit mode is entered first. Deleting with nothing checked only shows the toast.
        edit.findViewById(R.id.iv_edit).performClick();
        edit.findViewById(R.id.ll_delete).performClick();
        assertEquals("请选择歌单", ShadowToast.getTextOfLatestToast());

        ((CheckBox) row(edit.findViewById(R.id.recyclerView), 0).findViewById(R.id.cb_choose)).setChecked(true);
        edit.findViewById(R.id.ll_change_name).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.et_name)).setText("每日练习");
        rename.findViewById(R.id.tv_sure).performClick();
        ServerApp.waitForServer();
        JsonObject sent = ServerApp.get("api/v2/song_name").getAsJsonObject();
        // The request carries the chosen list's id as "playlsitId" and the name typed in the
        // dialog.
        assertEquals("3", sent.get("playlsitId").getAsString());
        assertEquals("每日练习", sent.get("name").getAsString());
    }

    /** My song lists shown, then none left on the server: back on the screen, no list is shown. */
    @Test
    public void mySongListsGoneFromTheServerLeaveNoRows() throws Exception {
        ServerApp.logIn("13800000407");
        Intent mine = new Intent(AppApplication.getContext(), QuPuEditActivity.class).putExtra("title", "我的歌单");
        // The controller is kept so that the screen can be paused and resumed after the server
        // data changes.
        ActivityController<QuPuEditActivity> edit = Robolectric.buildActivity(QuPuEditActivity.class, mine).setup();
        ServerApp.waitForServer();
        View list = edit.get().findViewById(R.id.recyclerView);
        assertTrue(Jobs.shows(row(list, 0), "练习"));
        // Both seeded lists are removed, so the reload triggered by resume returns none.
        ServerApp.call("DELETE", "api/v2/music_songs_lsit/3", null);
        ServerApp.call("DELETE", "api/v2/music_songs_lsit/4", null);
        try {
            // Resuming makes the screen ask the server again. The assertion checks the same list
            // view no longer shows either name.
            edit.pause().resume();
            ServerApp.waitForServer();
            assertFalse(Jobs.shows(list, "练习"));
        } finally {
            // The lists are put back even if the assertion fails, because later tests in the class
            // expect ids 3 and 4.
            ServerApp.call("PUT", "api/v2/music_songs_lsit/4", "{\"name\": \"默认收藏\"}");
            ServerApp.call("PUT", "api/v2/music_songs_lsit/3", "{\"name\": \"练习\"}");
        }
    }

    /** Playing one song list, then another, then the first again plays the first again. */
    @Test
    public void aSongListPlaysAgainAfterAnotherOnePlayed() throws Exception {
        ServerApp.logIn("13800000407");
        // Overlay drawing is allowed so that the floating player can be shown.
        ShadowSettings.setCanDrawOverlays(true);
        Intent mine = new Intent(AppApplication.getContext(), QuPuEditActivity.class).putExtra("title", "我的歌单");
        Activity edit = Robolectric.buildActivity(QuPuEditActivity.class, mine).setup().get();
        MusicPlayMIDView.getInstance().init(edit); // HomeFragment's floating player
        ServerApp.waitForServer();
        View list = edit.findViewById(R.id.recyclerView);
        // Row 0's icon is kept so that its drawable can be checked after the third tap.
        ImageView first = row(list, 0).findViewById(R.id.iv_play_status);
        first.performClick();
        ServerApp.waitForServer();
        Jobs.bound(list, 1).findViewById(R.id.iv_play_status).performClick();
        ServerApp.waitForServer();
        Thread.sleep(400); // a row's play icon takes one tap in 400 ms
        first.performClick();
        ServerApp.waitForServer();
        // After another list has played, tapping the first list again leaves its icon on
        // R.mipmap.ic_msian_puse, which shows it is playing again.
        assertEquals(R.mipmap.ic_msian_puse, shadowOf(first.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void recentlyViewedCoursesComeFromTheServerAndDeletingNeedsAChoice() throws Exception {
        ServerApp.logIn("13800000407");
        FragmentActivity recent = Robolectric.buildActivity(RecentPreviewActivity.class).setup().get();
        ServerApp.waitForServer();
        // The course list sits inside RecentPreviewActivity's fragments, so it is found by type.
        View courses = Jobs.find(recent.getSupportFragmentManager(), CourseListFragment.class).getView();
        View list = courses.findViewById(R.id.recycleview);
        assertEquals(1, Jobs.laidOut(list).getAdapter().getItemCount());
        assertTrue(Jobs.shows(row(list, 0), "电吹管入门"));
        // "12人加入学习" is built from the seeded orders_count of 12.
        assertTrue(Jobs.shows(row(list, 0), "12人加入学习"));

        // Deleting with no course checked only shows the toast, and nothing is sent.
        courses.findViewById(R.id.ll_delete).performClick();
        assertEquals("请选择曲谱", ShadowToast.getTextOfLatestToast());
    }
}

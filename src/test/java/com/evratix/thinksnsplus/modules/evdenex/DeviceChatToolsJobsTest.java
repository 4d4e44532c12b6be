package com.evratix.thinksnsplus.modules.evdenex;

import static com.evratix.thinksnsplus.modules.evdenex.Jobs.row;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.modules.evdenex.addfeedback.DeviceFeedBackActivity;
import com.evratix.thinksnsplus.modules.evdenex.conversationlist.ConversationListActivity;
import com.evratix.thinksnsplus.modules.evdenex.customerservice.groupchat.GroupChatActivity;
import com.evratix.thinksnsplus.modules.evdenex.handwrite.HandWriteActivity;
import com.evratix.thinksnsplus.modules.evdenex.tools.ToolsActivity;
import com.evratix.thinksnsplus.modules.home.message.notifacationlist.NotificationActivity;
import com.evratix.thinksnsplus.modules.tool.practice_song.base.PracticeSongListActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/**
 * B (a device by its typed serial, for a new device and for a batch repair), C (the conversation list with the notices the
 * server counts, the service chat's FAQ; chat runs on the OpenIM stand-in) and H (the tools hub).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class DeviceChatToolsJobsTest {

    @BeforeClass
    public static void start() throws Exception {
        File data = File.createTempFile("chat", ".json");
        data.deleteOnExit();
        Files.writeString(data.toPath(), "{\"api/v2/user/counts\": {\"badges\": {\"reward\": 3}},"
                + "\"api/v2/faq/list\": [{\"id\": 1, \"faq_list\": [{\"id\": 7, \"questions\": \"电吹管连不上蓝牙？\"}]}],"
                + "\"api/v2/faq/7\": {\"id\": 7, \"questions\": \"电吹管连不上蓝牙？\", \"answer\": \"请先打开手机定位再重新搜索\"}}");
        ServerApp.startServer(data, CommonClient.class, UserInfoClient.class);
    }

    @AfterClass
    public static void stop() {
        ServerApp.server.stop();
    }

    @Before
    public void user() throws Exception {
        Jobs.user("13800000404");
    }

    @Test
    public void conversationListShowsUnreadNoticesAndOpensThem() throws Exception {
        Activity list = Robolectric.buildActivity(ConversationListActivity.class).setup().get();
        ServerApp.waitForServer();
        TextView tip = list.findViewById(R.id.tv_header_notification_tip);
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertEquals("3", tip.getText().toString());

        list.findViewById(R.id.rl_system_notify).performClick();
        assertEquals(NotificationActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void serviceChatAnswersAFrequentQuestionFromTheServer() throws Exception {
        Activity chat = Robolectric.buildActivity(GroupChatActivity.class).setup().get();
        ServerApp.waitForServer();
        View question = row(chat.findViewById(R.id.recycleview_qa), 0);
        assertEquals("电吹管连不上蓝牙？", ((TextView) question.findViewById(R.id.tv_problem)).getText().toString());

        question.findViewById(R.id.ll).performClick();
        ServerApp.waitForServer();
        RecyclerView messages = chat.findViewById(R.id.recycleview);
        assertEquals(2, messages.getAdapter().getItemCount());
        RecyclerView.Adapter<RecyclerView.ViewHolder> rows = messages.getAdapter();
        RecyclerView.ViewHolder answer = rows.createViewHolder(messages, rows.getItemViewType(1));
        rows.bindViewHolder(answer, 1);
        assertTrue(Jobs.shows(answer.itemView, "请先打开手机定位再重新搜索"));
    }

    @Test
    public void aTypedSerialIsMatchedToItsDeviceOrRefusedWhenEmpty() {
        Activity type = Robolectric.buildActivity(HandWriteActivity.class).setup().get();
        type.findViewById(R.id.tv_sure).performClick();
        assertEquals("设备SN号不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(type).getNextStartedActivity());

        ((EditText) type.findViewById(R.id.et_content)).setText("DW02A0001");
        type.findViewById(R.id.tv_sure).performClick();
        Intent feedback = shadowOf(type).getNextStartedActivity();
        assertEquals(DeviceFeedBackActivity.class.getName(), feedback.getComponent().getClassName());
        assertEquals(1, feedback.getIntExtra("type", 0));
        assertArrayEquals(new String[]{"DW02A0001", "Wind Pro"}, feedback.getStringArrayExtra("snStr"));
        Activity found = Robolectric.buildActivity(DeviceFeedBackActivity.class, feedback).setup().get();
        assertEquals("设备：Wind Pro", ((TextView) found.findViewById(R.id.tv_device_name)).getText().toString());
    }

    @Test
    public void aBatchRepairGetsTheTypedSerialBack() {
        Intent forBatch = new Intent(AppApplication.getContext(), HandWriteActivity.class).putExtra("pageNum", 2);
        Activity type = Robolectric.buildActivity(HandWriteActivity.class, forBatch).setup().get();
        ((EditText) type.findViewById(R.id.et_content)).setText("GC2HB0002");
        type.findViewById(R.id.tv_sure).performClick();
        assertEquals(1531, shadowOf(type).getResultCode());
        assertArrayEquals(new String[]{"GC2HB0002", "Flow"}, shadowOf(type).getResultIntent().getStringArrayExtra("snStr"));
    }

    @Test
    public void aToolFromTheHubOpensAndComesFirstAmongRecentOnes() {
        Activity tools = Robolectric.buildActivity(ToolsActivity.class).setup().get();
        Jobs.row(tools.findViewById(R.id.all_tools_rv), 5).performClick();
        assertEquals(PracticeSongListActivity.class.getName(), shadowOf(tools).getNextStartedActivity().getComponent().getClassName());

        View recent = Jobs.row(tools.findViewById(R.id.hot_tools_rv), 0);
        assertEquals("练习曲", ((TextView) recent.findViewById(R.id.hot_tool_tv)).getText().toString());
    }
}

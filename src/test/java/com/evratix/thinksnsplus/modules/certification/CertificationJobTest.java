/*
 * Exercises the two-step identity certification flow against an API server that is started once
 * for the class with the user client. The input activity is built from an intent shaped like a
 * "user" type pick, filled through fill, and its next button is clicked; the intent it starts is
 * then used to build the send activity. There, committing without a photo must show the
 * empty-photo message, found anywhere in the window by shows, and keep the screen open. After a
 * temporary photo is handed to the fragment's photo callback, the commit posts once and finishes.
 * A second test leaves the ID number empty and checks the inline error and that nothing was
 * started.
 */
package com.evratix.thinksnsplus.modules.certification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.modules.certification.input.CertificationInputActivity;
import com.evratix.thinksnsplus.modules.certification.input.CertificationInputFragment;
import com.evratix.thinksnsplus.modules.certification.send.SendCertificationActivity;
import com.evratix.thinksnsplus.modules.certification.send.SendCertificationFragment;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import apiserver.ApiServer;

/**
 * Identity certification: the filled form moves on to the photo step, which sends it with the photo to the
 * server; an empty field stops the form, and the photo step refuses to send without a photo.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class CertificationJobTest {

    /**
     * TemporaryFolder gives each test a fresh directory and removes it afterwards, so the photo
     * file does not outlive the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Kept static so the class-level stop hook can shut down the server that start created.
     */
    private static ApiServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = ServerApp.startServer(null, UserInfoClient.class);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Test
    public void theFilledFormIsSentWithItsPhoto() throws Exception {
        ServerApp.logIn("13800000028");
        CertificationInputActivity input = Robolectric.buildActivity(CertificationInputActivity.class, inputIntent()).setup().get();
        // All three fields are non-empty here, so the form's empty check passes and the next step
        // opens.
        fill(input, "张三", "110101199003071234", "13800000028");
        ((UserInfoInroduceInputView) input.findViewById(R.id.edit_input_description)).getEtContent().setText("钢琴老师");
        input.findViewById(R.id.bt_to_send).performClick();
        // The recorded intent, not a running screen: the test builds the send activity from it by
        // hand, which carries over the form's extras.
        Intent next = shadowOf(input).getNextStartedActivity();
        assertEquals(SendCertificationActivity.class.getName(), next.getComponent().getClassName());

        SendCertificationActivity send = Robolectric.buildActivity(SendCertificationActivity.class, next).setup().get();
        // The first fragment is taken as the page so the test can call its photo callback
        // directly.
        SendCertificationFragment page = (SendCertificationFragment) send.getSupportFragmentManager().getFragments().get(0);
        send.findViewById(R.id.tv_commit).performClick();
        // shows searches the whole decor view because the message can sit in any TextView; the
        // isFinishing check confirms the refusal did not close the screen.
        assertTrue(shows(send.getWindow().getDecorView(), send.getString(R.string.certification_photo_empty)));
        assertFalse(send.isFinishing());

        File photo = folder.newFile("card.jpg");
        // The bytes are arbitrary; the assertions only count one file entry reaching the server.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        send.findViewById(R.id.fl_upload_pic_one).performClick();
        // Stands in for the picker's result after the click: one ImageBean pointing at the
        // temporary file.
        page.getPhotoSuccess(Collections.singletonList(new ImageBean(photo.getPath())));
        send.findViewById(R.id.tv_commit).performClick();
        ServerApp.waitForServer();
        assertTrue(send.isFinishing());
        // The first record posted to the certification route; its type "user" comes from
        // inputIntent.
        JsonObject sent = ServerApp.get("api/v2/user/certification").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("张三", sent.get("name").getAsString());
        assertEquals("110101199003071234", sent.get("number").getAsString());
        assertEquals("user", sent.get("type").getAsString());
        assertEquals(1, sent.getAsJsonArray("files").size());
    }

    @Test
    public void anEmptyFieldStopsTheForm() throws Exception {
        ServerApp.logIn("13800000029");
        CertificationInputActivity input = Robolectric.buildActivity(CertificationInputActivity.class, inputIntent()).setup().get();
        // Only the ID number is empty, so a single empty field is what stops the form.
        fill(input, "李四", "", "13800000029");
        ((UserInfoInroduceInputView) input.findViewById(R.id.edit_input_description)).getEtContent().setText("歌手");
        input.findViewById(R.id.bt_to_send).performClick();
        TextView tip = input.findViewById(R.id.tv_error_tip);
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertEquals(input.getString(R.string.certification_input_empty), tip.getText().toString());
        // null means the click started no activity, so the empty field blocked the move to the
        // photo step.
        assertEquals(null, shadowOf(input).getNextStartedActivity());
    }

    /** As the settings' certification type list starts it, for a person. */
    private static Intent inputIntent() {
        // The type travels as a nested Bundle under BUNDLE_CERTIFICATION_TYPE, with BUNDLE_TYPE
        // set to "user".
        Bundle type = new Bundle();
        type.putString(CertificationInputFragment.BUNDLE_TYPE, "user");
        return new Intent().putExtra(CertificationInputFragment.BUNDLE_CERTIFICATION_TYPE, type);
    }

    /**
     * Sets the three text fields only; callers set the description separately through its input
     * view.
     */
    private static void fill(CertificationInputActivity input, String name, String idCard, String phone) {
        ((EditText) input.findViewById(R.id.tv_name)).setText(name);
        ((EditText) input.findViewById(R.id.tv_id_card)).setText(idCard);
        ((EditText) input.findViewById(R.id.tv_phone)).setText(phone);
    }

    /**
     * A depth-first search of the view tree that returns true at the first TextView whose text
     * equals text exactly, and false if there is none. Because the instanceof test sits in the
     * loop condition, a leaf that is not a ViewGroup ends the loop at once.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}

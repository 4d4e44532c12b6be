/*
 * Runs three account flows under Robolectric against the ServerApp test server, which starts once
 * for the class with no seed file and stops after all tests. Robolectric records started
 * activities rather than launching them. Each flow therefore takes the intent from
 * getNextStartedActivity, builds the next screen from it, and answers picker and camera requests
 * with receiveResult. After each tap that reaches the server the test calls
 * ServerApp.waitForServer before asserting. It checks both the app's own state and what the server
 * kept, fetching stored files and the profile status through a separate OkHttp client.
 */
package com.evratix.thinksnsplus.modules.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcelable;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode.FillInviteCodeActivity;
import com.evratix.thinksnsplus.modules.login.CancelaccountAcitivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.login.bind.BindPhoneActivity;
import com.evratix.thinksnsplus.modules.tango.mine.face.FaceHintActivity;
import com.evratix.thinksnsplus.modules.tango.mine.uploadphoto.UploadPhotoActivity;
import com.evratix.thinksnsplus.modules.tango.mine.verification.VerificationActivity;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Jobs that rest on the server's files and codes: real-name verification uploads both ID photos and the
 * face photo and submits; a third-party user binds a new phone and is logged in; an account is cancelled by
 * code: a wrong code is refused, the right one ends the account and leaves the app logged out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class AccountServerJobsTest {

    @BeforeClass
    public static void start() throws Exception {
        // A null seed file; the settings tests pass a JSON file in this place.
        ServerApp.startServer(null, UserInfoClient.class, CommonClient.class);
    }

    @AfterClass
    public static void stop() {
        ServerApp.server.stop();
    }

    @Test
    public void aVerificationUploadsItsPhotosAndIsAccepted() throws Exception {
        ServerApp.logIn("13800000051");
        // Granted on the shadow application up front, so the album and camera paths run without
        // stopping at a permission check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Activity verification = Robolectric.buildActivity(VerificationActivity.class).setup().get();
        ServerApp.waitForServer();
        ((EditText) verification.findViewById(R.id.et_name)).setText("张三");
        ((EditText) verification.findViewById(R.id.et_card)).setText("110101199003071234");
        verification.findViewById(R.id.tv_cardphoto_state).performClick();
        // Tapping the card-photo row only records an intent for the upload screen, so the upload
        // screen is built here from that intent.
        FragmentActivity upload = Robolectric.buildActivity(UploadPhotoActivity.class, shadowOf(verification).getNextStartedActivity()).setup().get();
        // The front is 40x20 and the rear 30x20, so their PNG bytes differ and the exact byte
        // match below also tells front from rear.
        byte[] front = png(40, 20);
        pickFromAlbum(upload, R.id.iv_front, front);
        pickFromAlbum(upload, R.id.iv_rear, png(30, 20));
        upload.findViewById(R.id.tv_commit).performClick();

        FragmentActivity face = Robolectric.buildActivity(FaceHintActivity.class, shadowOf(upload).getNextStartedActivity()).setup().get();
        face.findViewById(R.id.tv_commit).performClick();
        // The face screen's started intent is answered with a 20x20 bitmap under the 'data' extra,
        // the form a camera capture returns when no output file is given.
        shadowOf(face).receiveResult(shadowOf(face).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)));
        ServerApp.waitForServer();
        // After the face photo is accepted, the upload screen finishes and the verification
        // screen's card row reads as uploaded.
        assertTrue(upload.isFinishing());
        assertEquals("已上传身份证", ((TextView) verification.findViewById(R.id.tv_cardphoto_state)).getText().toString());
        verification.findViewById(R.id.tv_commit).performClick();
        ServerApp.waitForServer();

        assertTrue(verification.isFinishing());
        // The first record the server keeps under 'api/v2/identity_verification' holds
        // data.id_card with the typed number and a file node for each photo; bytes() fetches each
        // node back.
        JsonObject card = ServerApp.get("api/v2/identity_verification").getAsJsonArray().get(0).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonObject("id_card");
        assertEquals("110101199003071234", card.get("number").getAsString());
        assertArrayEquals(front, bytes(card.get("front").getAsString()));
        assertTrue(bytes(card.get("rear").getAsString()).length > 0);
        assertTrue(bytes(card.get("face").getAsString()).length > 0);
    }

    @Test
    public void aThirdPartyUserBindsANewPhoneAndIsLoggedIn() throws Exception {
        String phone = "13900000052";
        // as the log-in screen opens it for a third-party account the server does not know
        Parcelable wechat = new ThridInfoBean("wechat", "openid-52", "微信用户", "http://127.0.0.1:1/a.png", "中国");
        // The bean carries platform, open id, name, avatar URL and region, and the bind screen
        // reads it from the 'bundle_third_info' extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class).putExtra("bundle_third_info", wechat);
        Activity bind = Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();
        ((EditText) bind.findViewById(R.id.et_phone_input)).setText(phone);
        bind.findViewById(R.id.bt_send_vertify_code).performClick();
        ServerApp.waitForServer();
        ((EditText) bind.findViewById(R.id.et_vertify_code)).setText(ServerApp.server.issuedCode(phone));
        bind.findViewById(R.id.bt_bind_phone).performClick();
        ServerApp.waitForServer();

        // The new phone must appear both in the app's saved login and in the server's user record.
        AuthBean me = AppApplication.getmCurrentLoginAuth();
        assertEquals(phone, me.getUser().getPhone());
        assertEquals(phone, ServerApp.get("api/v2/user").getAsJsonObject().get("phone").getAsString());
        // The server's first bind-with-login record must carry the wechat platform and the same
        // open id.
        JsonObject bound = ServerApp.get("api/v2/bind_with_login").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("wechat", bound.get("platformName").getAsString());
        assertEquals("openid-52", bound.get("openId").getAsString());
        // After binding, the screen goes on to the invite-code screen.
        assertEquals(FillInviteCodeActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWrongCodeIsRefusedThenTheRightOneCancelsTheAccount() throws Exception {
        // The login's AuthBean is kept so its token can be checked against the server after the
        // account is cancelled.
        AuthBean me = ServerApp.logIn("13800000053");
        FragmentActivity cancel = Robolectric.buildActivity(CancelaccountAcitivity.class).setup().get();
        Dialog dialog = openDialog(cancel);
        dialog.findViewById(R.id.bt_account_send_vertify_code).performClick();
        ServerApp.waitForServer();
        String code = ServerApp.server.issuedCode("13800000053");
        ((EditText) dialog.findViewById(R.id.et_login_vertify_code)).setText(code.equals("111111") ? "222222" : "111111");
        dialog.findViewById(R.id.tv_bard_to).performClick();
        ServerApp.waitForServer();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A refused code closes the dialog and leaves the account alive, so the old token still
        // gets 200 from the profile endpoint.
        assertFalse(dialog.isShowing());
        assertEquals(200, status(me));

        // The wrong attempt closed the dialog, so it has to be opened again through the button and
        // the intro.
        dialog = openDialog(cancel);
        ((EditText) dialog.findViewById(R.id.et_login_vertify_code)).setText(code);
        dialog.findViewById(R.id.tv_bard_to).performClick();
        ServerApp.waitForServer();

        // Once the account is cancelled, the app holds no login, the old token gets 401, and the
        // login screen is started.
        assertNull(AppApplication.getmCurrentLoginAuth());
        assertEquals(401, status(me));
        assertEquals(LoginActivity.class.getName(), shadowOf(cancel).getNextStartedActivity().getComponent().getClassName());
    }

    /** The cancel dialog as its button opens it, past its intro to the code row. */
    private static Dialog openDialog(FragmentActivity cancel) throws InterruptedException {
        // Idling the main looper runs the pending fragment transaction, so the DialogFragment can
        // be found by its tag and its dialog exists; the tv_bard tap then moves past the intro.
        ServerApp.tapAgain(cancel.findViewById(R.id.bt_sure_1));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ((DialogFragment) cancel.getSupportFragmentManager().findFragmentByTag("AccountDiagFragment")).getDialog();
        dialog.findViewById(R.id.tv_bard).performClick();
        return dialog;
    }

    /** Taps the side's picture, then the popup's album item, and hands back the picked image. */
    private static void pickFromAlbum(FragmentActivity upload, int side, byte[] image) throws Exception {
        // The image is written to a temp file so that the picked result can be a file URI, which
        // the upload screen reads from disk.
        File picked = File.createTempFile("card", ".png");
        Files.write(picked.toPath(), image);
        ServerApp.tapAgain(upload.findViewById(side));
        ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(0).performClick();
        shadowOf(upload).receiveResult(shadowOf(upload).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ServerApp.waitForServer();
    }

    private static byte[] png(int width, int height) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value has no effect and the returned bytes are the exact
        // file later compared with the server's copy.
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        return png.toByteArray();
    }

    /** The bytes the server answers for a file's node. */
    private static byte[] bytes(String node) throws Exception {
        // A plain OkHttp client, outside the app's own networking, fetches the server URL plus the
        // node; try-with-resources closes the response.
        try (Response file = new OkHttpClient().newCall(new Request.Builder().url(ServerApp.server.url() + node).build()).execute()) {
            return file.body().bytes();
        }
    }

    /** The server's status for the user's own profile with the token the user logged in with. */
    private static int status(AuthBean me) throws Exception {
        // Returns only the HTTP code: the cancel test expects 200 while the account lives and 401
        // once it is gone.
        try (Response user = new OkHttpClient().newCall(new Request.Builder().url(ServerApp.server.url() + "api/v2/user")
                .header("Authorization", "Bearer " + me.getToken()).build()).execute()) {
            return user.code();
        }
    }
}

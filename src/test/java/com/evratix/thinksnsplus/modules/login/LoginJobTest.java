package com.evratix.thinksnsplus.modules.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.baseproject.config.ApiConfig;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.modules.register.RegisterActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;

import apiserver.ApiServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Log in and register (start route): a phone registered on the server logs in with the code the server sent, a
 * wrong code is refused; a new phone registers with the code the server sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginJobTest.ServerApp.class)
public class LoginJobTest {

    private static final String PHONE = "13800000001";
    private static ApiServer server;

    /** The app, on a device with a working network, pointed at the server stand-in before it builds its clients. */
    public static class ServerApp extends AppApplication {
        @Override
        public void onCreate() {
            ConnectivityManager connectivity = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
            ApiConfig.APP_DOMAIN = server.url();
            super.onCreate();
        }
    }

    @BeforeClass
    public static void startServerWithARegisteredPhone() throws Exception {
        server = new ApiServer(null).listPaths(UserInfoClient.class, CommonClient.class).start();
        OkHttpClient http = new OkHttpClient();
        http.newCall(new Request.Builder().url(server.url() + "api/v2/non_member_vertify_code?phoneNum=" + PHONE).build()).execute().close();
        try (Response registered = http.newCall(new Request.Builder().url(server.url() + "api/v2/register_by_phone")
                .post(new FormBody.Builder().add("name", "player").add("phone", PHONE)
                        .add("vertifyCode", server.issuedCode(PHONE)).add("password", "secret1").build()).build()).execute()) {
            assertEquals(201, registered.code());
        }
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void registeredPhoneLogsInWithTheCodeTheServerSent() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_choose).performClick();
        ((EditText) login.findViewById(R.id.et_complete_input)).setText(PHONE);
        login.findViewById(R.id.bt_login_send_vertify_code).performClick();
        waitForServer();
        String code = server.issuedCode(PHONE);

        logIn(login, (code.charAt(0) == '9' ? "0" : "9") + code.substring(1));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(((TextView) login.findViewById(R.id.tv_toast)).getText().length() > 0);

        logIn(login, code);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertTrue(String.valueOf(next), next != null);
        assertEquals(PHONE, AppApplication.getmCurrentLoginAuth().getUser().getPhone());
    }

    @Test
    public void aNewPhoneRegistersWithTheCodeTheServerSent() throws Exception {
        String phone = "13900000002";
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) register.findViewById(R.id.et_regist_phone)).setText(phone);
        register.findViewById(R.id.bt_regist_send_vertify_code).performClick();
        waitForServer();
        ((EditText) register.findViewById(R.id.et_regist_username)).setText("newplayer");
        ((EditText) register.findViewById(R.id.et_regist_vertify_code)).setText(server.issuedCode(phone));
        ((EditText) register.findViewById(R.id.et_regist_password)).setText("secret2");
        register.findViewById(R.id.bt_regist_regist).performClick();
        waitForServer();

        assertEquals(phone, AppApplication.getmCurrentLoginAuth().getUser().getPhone());
        assertEquals("newplayer", AppApplication.getmCurrentLoginAuth().getUser().getName());
        assertTrue(shadowOf(register).getNextStartedActivity() != null);
    }

    private static void logIn(LoginActivity login, String code) throws InterruptedException {
        ((EditText) login.findViewById(R.id.et_login_vertify_code)).setText(code);
        login.findViewById(R.id.bt_login_login).performClick();
        waitForServer();
    }

    /** The request runs on Rx's io threads against the server: give it real time, then run the main looper. */
    private static void waitForServer() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}

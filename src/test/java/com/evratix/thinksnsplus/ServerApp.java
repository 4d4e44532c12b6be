package com.evratix.thinksnsplus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import com.evratix.baseproject.config.ApiConfig;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppConfigDataHandler;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.modules.sheetmusic.BluetoothUtils;
import com.evratix.thinksnsplus.utils.PrefsUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.simple.eventbus.EventBus;

import butterknife.internal.DebouncingOnClickListener;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

import apiserver.ApiServer;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app for job tests: on a device with a working network, pointed at the API server stand-in before it builds its
 * clients. A test class starts the server in @BeforeClass ({@link #startServer}) and stops it in @AfterClass, and
 * uses @Config(application = ServerApp.class).
 */
public class ServerApp extends AppApplication {
    public static ApiServer server;

    /** @param data the content the app only reads (see ApiServer), or null; clients: those whose List paths answer [] */
    public static ApiServer startServer(File data, Class<?>... clients) throws Exception {
        server = new ApiServer(data).listPaths(clients).start();
        return server;
    }

    @Override
    public void onCreate() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        ApiConfig.APP_DOMAIN = server.url();
        // a fresh start for each test, as in a new process: no instrument connected yet (BluetoothUtils keeps it in
        // static fields); PrefsUtils keeps the preferences of the first Application it met, the event bus the
        // subscribers of earlier tests' screens, AppConfigDataHandler the VIP config it was sent; ButterKnife's click
        // debouncing stays off when the post that turns it on again went with an earlier test's main looper
        BluetoothUtils.bleDevice = null;
        BluetoothUtils.bleDeviceList.clear();
        setStatic(BluetoothUtils.class, "successGatt", null);
        setStatic(PrefsUtils.class, "sharedPreferences", null);
        setStatic(EventBus.class, "sDefault", null);
        setStatic(AppConfigDataHandler.class, "sAppConfigDataHandler", null);
        setStatic(DebouncingOnClickListener.class, "enabled", true);
        super.onCreate();
    }

    private static void setStatic(Class<?> type, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Registers the phone on the server, or logs it in with the password if it is there; returns the AuthBean. */
    public static AuthBean register(String phone, String name, String password) throws Exception {
        AuthBean known = passwordLogin(phone, password);
        if (known != null) {
            return known;
        }
        OkHttpClient http = new OkHttpClient();
        http.newCall(new Request.Builder().url(server.url() + "api/v2/non_member_vertify_code?phoneNum=" + phone).build()).execute().close();
        try (Response registered = http.newCall(new Request.Builder().url(server.url() + "api/v2/register_by_phone")
                .post(new FormBody.Builder().add("name", name).add("phone", phone)
                        .add("vertifyCode", server.issuedCode(phone)).add("password", password).build()).build()).execute()) {
            assertEquals(201, registered.code());
            return new Gson().fromJson(registered.body().string(), AuthBean.class);
        }
    }

    /** Logs the phone in on the server with the password: its AuthBean, or null when the server refuses. */
    public static AuthBean passwordLogin(String phone, String password) throws Exception {
        try (Response login = new OkHttpClient().newCall(new Request.Builder().url(server.url() + "api/v2/auth/login")
                .post(new FormBody.Builder().add("login", phone).add("password", password).build()).build()).execute()) {
            return login.isSuccessful() ? new Gson().fromJson(login.body().string(), AuthBean.class) : null;
        }
    }

    /**
     * A request to the server as the user logged in on the app (if any), to set up or read its store: method GET, POST,
     * PATCH, PUT or DELETE, with a JSON body or null. Returns the answer's JSON.
     */
    public static JsonElement call(String method, String path, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(server.url() + path)
                .method(method, json == null ? null : RequestBody.create(json, MediaType.get("application/json")));
        AuthBean me = AppApplication.getmCurrentLoginAuth();
        if (me != null) {
            request.header("Authorization", "Bearer " + me.getToken());
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string());
        }
    }

    public static JsonElement get(String path) throws Exception {
        return call("GET", path, null);
    }

    /** A registered user, logged in as the log-in screen leaves it: the auth stored through the app's AuthRepository. */
    public static AuthBean logIn(String phone) throws Exception {
        AuthBean auth = register(phone, "user" + phone.substring(phone.length() - 4), "secret1");
        AppApplication.getContext().getAuthRepository().saveAuthBean(auth);
        return auth;
    }

    /**
     * Requests run on Rx's io threads against the server: give them real time and run the main looper, for at least
     * two seconds and until the server has been quiet for 600 ms (a screen's chain of requests has settled), 15 s at most.
     */
    public static void waitForServer() throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        for (int i = 0; i < 40 || server.quietMillis() < 600 && System.currentTimeMillis() < end; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** A second tap on a view: the screens' click streams drop a tap within 1 ms of the last (throttleFirst). */
    public static void tapAgain(View view) throws InterruptedException {
        Thread.sleep(2);
        view.performClick();
    }
}

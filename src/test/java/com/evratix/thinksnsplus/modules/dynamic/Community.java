/*
 * Base class for the community tests. It writes the given JSON, with ' in place of ", to a file in
 * a temporary folder, starts the API server with the given client classes, and registers one user
 * per class. That user's auth is saved before every test, so each test starts logged in as the
 * same player. Helpers record the snack bar texts a screen's fragments show, find the first view
 * of a type in a tree, and POST JSON as the logged-in user.
 */
package com.evratix.thinksnsplus.modules.dynamic;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import apiserver.ApiServer;

/** The community job tests' server (content as json with ' for ") and user; posting as the user, snack bars, view lookup. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public abstract class Community {

    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();
    /**
     * The server and the registered auth are static, shared by every test in the class, and set
     * only by start().
     */
    protected static ApiServer server;
    protected static AuthBean auth;

    /**
     * Must be called once per class, from the subclass's setup, before any test runs. It gives the
     * server its data and the user its phone.
     */
    protected static void start(String phone, String json, Class<?>... clients) throws Exception {
        File data = null;
        // A null json passes no data file, so the server starts with none.
        if (json != null) {
            data = new File(folder.getRoot(), "data.json");
            // Every ' becomes ", so {'id': 1} is written as {"id": 1}; the content therefore
            // cannot hold a literal apostrophe.
            Files.write(data.toPath(), json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        }
        server = ServerApp.startServer(data, clients);
        // The user name is "player" followed by the last two digits of the phone, for example a
        // phone ending in 41 gives "player41".
        auth = ServerApp.register(phone, "player" + phone.substring(phone.length() - 2), "secret1");
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Before
    public void user() {
        // Saves the class's auth again before each test, so a test that changed the saved auth
        // does not carry that change into the next test.
        AppApplication.getContext().getAuthRepository().saveAuthBean(auth);
    }

    /** Sets the screen up, adding to texts each snack bar its fragment shows (they hide themselves after a while). */
    public static <A extends FragmentActivity> A setUpRecordingSnacks(ActivityController<A> controller, List<String> texts) {
        // Only create runs here, so the callbacks below are registered before the later lifecycle
        // steps.
        A activity = controller.create().get();
        // Passing false registers the callbacks for this manager's fragments only, not for their
        // child fragments.
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                // Only a fragment view that has the ts_fl_body container is watched; other
                // fragments register nothing.
                ViewGroup body = v.findViewById(R.id.ts_fl_body);
                if (body != null) {
                    body.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                        @Override
                        public void onChildViewAdded(View parent, View child) {
                            TextView text = find(child, TextView.class);
                            // Records the first TextView's text found depth-first in the added
                            // view, or an empty string if it has none, so every added child adds
                            // one entry.
                            texts.add(text == null ? "" : text.getText().toString());
                        }

                        @Override
                        public void onChildViewRemoved(View parent, View child) {
                        }
                    });
                }
            }
        }, false);
        // Finishes the lifecycle after the callbacks are in place and returns the visible
        // activity.
        return controller.start().postCreate(null).resume().visible().get();
    }

    /**
     * Depth-first search that returns the view itself if it matches, otherwise the first match
     * among its descendants in child order, or null if none matches.
     */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** POST as the user logged in on the app (if any), the json written with ' for " */
    public static JsonObject post(String path, String json) throws Exception {
        // Swaps ' for " in the JSON and expects the server's reply to be a JSON object.
        return ServerApp.call("POST", path, json.replace('\'', '"')).getAsJsonObject();
    }
}

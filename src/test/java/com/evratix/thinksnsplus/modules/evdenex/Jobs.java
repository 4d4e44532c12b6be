package com.evratix.thinksnsplus.modules.evdenex;

import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.ServerApp;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** What the part's job tests share: a logged-in user, lists laid out, text on screen, the server's store. */
final class Jobs {
    private static final Map<String, AuthBean> USERS = new HashMap<>();

    /** ServerApp.logIn registers the phone, which the server refuses a second time: later tests reuse its answer. */
    static AuthBean user(String phone) throws Exception {
        AuthBean auth = USERS.get(phone);
        if (auth == null) {
            USERS.put(phone, auth = ServerApp.logIn(phone));
        } else {
            AppApplication.getContext().getAuthRepository().saveAuthBean(auth);
        }
        return auth;
    }

    static RecyclerView laidOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return (RecyclerView) list;
    }

    static View row(View list, int position) {
        return laidOut(list).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The intent as the system hands it to the other activity: parcelled, so its extras are copies. */
    static Intent delivered(Intent intent) {
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    static <T> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            T found = type.isInstance(fragment) ? type.cast(fragment) : find(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** What the server's store holds at the path. */
    static String stored(String path) throws Exception {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(ServerApp.server.url() + path).build()).execute()) {
            return response.body().string();
        }
    }
}

package com.evratix.common.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the open activities (registered on the application) so they can be finished together.
 */
public class ActivityHandler implements Application.ActivityLifecycleCallbacks {
    private static ActivityHandler sInstance;
    private final List<Activity> mActivities = new ArrayList<>();

    public static synchronized ActivityHandler getInstance() {
        if (sInstance == null) {
            sInstance = new ActivityHandler();
        }
        return sInstance;
    }

    /**
     * @return the activity opened last, or null
     */
    public Activity currentActivity() {
        return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
    }

    /**
     * Finishes every open activity of the given class.
     */
    public void removeActivity(Class<?> cls) {
        Iterator<Activity> iterator = mActivities.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity.getClass().equals(cls)) {
                iterator.remove();
                activity.finish();
            }
        }
    }

    public void finishAllActivityEcepteCurrent() {
        Activity current = currentActivity();
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (activity != current) {
                mActivities.remove(activity);
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mActivities.remove(activity);
    }
}

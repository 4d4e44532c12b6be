/*
 * Dagger module that provides a SharePolicy backed by UmengSharePolicyImpl, built around the
 * Activity given to the module.
 */
package com.evratix.baseproject.impl.share;

import android.app.Activity;

import com.evratix.baseproject.share.SharePolicy;

import dagger.Module;
import dagger.Provides;

/**
 * 提供分享策略
 */
@Module
public class ShareModule {
    private final Activity mActivity;

    public ShareModule(Activity activity) {
        mActivity = activity;
    }

    @Provides
    SharePolicy provideSharePolicy() {
        // Each provide call creates a new policy, and all of them share the module's Activity.
        return new UmengSharePolicyImpl(mActivity);
    }
}

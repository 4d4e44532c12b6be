/*
 * Activity for the comprehensive sheet-music view; it hosts a ComprehensiveFragment.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.comprehensive;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;

/**
 * 综合
 */
public class ComprehensiveActivity extends TSActivity<ComprehensivePresenter, ComprehensiveFragment> {
    /**
     * Starts this activity from act, storing the instrument id under the extra key
     * "instrument_id".
     */
    public static final void startActivitys(Activity act, String instrument_id) {
        Intent mIntent = new Intent(act, ComprehensiveActivity.class);
        mIntent.putExtra("instrument_id", instrument_id);
        act.startActivity(mIntent);
    }

    @Override
    public void componentInject() {

    }

    @Override
    public ComprehensiveFragment getFragment() {
        return ComprehensiveFragment.getInstance();
    }
}

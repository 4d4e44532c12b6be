/*
 * Activity for the coin earning rules. It can be started with an already loaded task list, which
 * it passes to CoinsObtainRuleFragment through the intent extras. It injects its presenter through
 * DaggerCoinsObtainRuleComponent with the hosted fragment as the view.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.rule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.CydatraTaskBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 赚金币规则（签到、任务）
 */
public class CoinsObtainRuleActivity extends TSActivity<CoinsObtainRulePresenter, CoinsObtainRuleFragment> {

    /**
     * @param taskList 已经拿到的任务列表，可为 null（进入后再请求）
     */
    public static void startCoinsObtainRuleActivity(Context context, List<CydatraTaskBean> taskList) {
        Intent intent = new Intent(context, CoinsObtainRuleActivity.class);
        Bundle bundle = new Bundle();
        if (taskList != null) {
            // The list is copied into an ArrayList because putParcelableArrayList takes only that
            // type; with null nothing is put, and the fragment finds no list under the key.
            bundle.putParcelableArrayList(CoinsObtainRuleFragment.BUNDLE_TASK_LIST, new ArrayList<>(taskList));
        }
        intent.putExtras(bundle);
        // A non-Activity context, such as the application, has no task of its own, so the new-task
        // flag is needed for startActivity to work.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public CoinsObtainRuleFragment getFragment() {
        // The fragment receives the same extras Bundle the static starter built.
        return CoinsObtainRuleFragment.newInstance(getIntent().getExtras());
    }

    @Override
    public void componentInject() {
        // Uses mContanierFragment as the view, so it relies on the fragment already existing when
        // componentInject runs.
        DaggerCoinsObtainRuleComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .coinsObtainRulePresenterModule(new CoinsObtainRulePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}

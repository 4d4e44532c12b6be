/*
 * Screen that hosts BankCardListAFragment and wires up its presenter. componentInject builds the
 * component from the app-wide component and a module wrapping mContanierFragment as the view, then
 * injects this activity, so the fragment must exist before that call.
 */
package com.evratix.thinksnsplus.modules.evdenex.addbankcard;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class BankCardListActivity extends TSActivity<BankCardListAPresenter, BankCardListAFragment> {

	/**
	 * Opens this screen from any activity with a plain intent that carries no extras.
	 */
	public static final void startActivitys(Activity activity) {
		Intent intent = new Intent(activity, BankCardListActivity.class);
		activity.startActivity(intent);
	}

	@Override
	public void componentInject() {
		DaggerBankCardListAComponent.builder()
			.appComponent(AppApplication.AppComponentHolder.getComponent())
			.bankCardListPresenterModule(new BankCardListPresenterModule(mContanierFragment))
			.build()
			.inject(this);
	}

	@Override
	public BankCardListAFragment getFragment() {
		return BankCardListAFragment.getInstance();
	}

	public UserInfoBean userInfoBean;
}

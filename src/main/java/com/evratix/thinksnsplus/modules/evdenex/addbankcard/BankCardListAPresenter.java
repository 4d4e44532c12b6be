/*
 * Loads a list of bank cards for its view: getBankCardList subscribes to the repository call,
 * passes a successful list to onSucessBankCardList, and on failure calls onErrors followed by
 * showMessage with the same message.
 */
package com.evratix.thinksnsplus.modules.evdenex.addbankcard;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.evdenex.BankCardListBean;

import java.util.List;

import javax.inject.Inject;

public class BankCardListAPresenter extends AppBasePresenter<BankCardListAContract.View>
	implements BankCardListAContract.Presenter {

	@Inject
	public BankCardListAPresenter(BankCardListAContract.View rootView) {
		super(rootView);
	}

	@Override
	public void getBankCardList() {
		mSystemRepository.getBankCardList().subscribe(
			new BaseSubscribeForV2<List<BankCardListBean>>() {
				@Override
				public void onFailure(String message, int code) {
					// Calling super first lets the base subscriber's failure handling run before
					// the view sees the message.
					super.onFailure(message, code);
					mRootView.onErrors(message);
					mRootView.showMessage(message);
				}

				@Override
				public void onSuccess(List<BankCardListBean> data) {
					mRootView.onSucessBankCardList(data);
				}
			}
		);
	}
}

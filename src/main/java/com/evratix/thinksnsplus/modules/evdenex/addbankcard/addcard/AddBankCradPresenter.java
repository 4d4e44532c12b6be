/*
 * Sends the form's card data to the system repository and reports the result to the view. Both
 * methods subscribe a BaseSubscribeForV2 to the repository call and route its three outcomes.
 * onSuccess goes to onSucessCommit, onFailure goes to onErrors plus showMessage, and onException
 * goes to onErrors with null.
 */
package com.evratix.thinksnsplus.modules.evdenex.addbankcard.addcard;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;

import javax.inject.Inject;

public class AddBankCradPresenter extends AppBasePresenter<AddBankCradContract.View> implements
		AddBankCradContract.Presenter {

	@Inject
	public AddBankCradPresenter(
			AddBankCradContract.View rootView) {
		super(rootView);
	}

	@Override
	public void addBankCards(String account_name, String account_number, String bank_name, String phone, String card_type, String
			id_number, String reserve_phone) {
		// Arguments pass through in the order the view gave them. card_type, id_number and
		// reserve_phone are not checked here, so nulls from the fragment reach the repository as
		// they are.
		mSystemRepository.addBankCards(account_name, account_number, bank_name,
				phone, card_type, id_number, reserve_phone)
				.subscribe(new BaseSubscribeForV2<Object>() {
					@Override
					public void onFailure(String message, int code) {
						// super runs first, so the base subscriber's own failure handling happens
						// before the view is told.
						super.onFailure(message, code);
						mRootView.onErrors(message);
						// The view's onErrors does not show the message, so it is shown here.
						mRootView.showMessage(message);

					}

					@Override
					public void onException(Throwable throwable) {
						super.onException(throwable);
						// An exception carries no server message, so the view gets null and only
						// re-enables its button.
						mRootView.onErrors(null);
					}

					@Override
					public void onSuccess(Object data) {
						// The data is passed on untouched; the fragment ignores it and closes the
						// screen.
						mRootView.onSucessCommit(data);
					}
				});
	}

	@Override
	public void changeBankCards(String account_name, String account_number, String bank_name, String phone, String card_type, String
			id_number, String reserve_phone,String state) {
		// Follows the same flow as addBankCards, with state forwarded as the last argument.
		mSystemRepository.changeBankCards(account_name, account_number, bank_name,
				phone, card_type, id_number, reserve_phone,state)
				.subscribe(new BaseSubscribeForV2<Object>() {
					@Override
					public void onFailure(String message, int code) {
						super.onFailure(message, code);
						mRootView.onErrors(message);
						mRootView.showMessage(message);

					}

					@Override
					public void onException(Throwable throwable) {
						super.onException(throwable);
						mRootView.onErrors(null);
					}

					@Override
					public void onSuccess(Object data) {
						mRootView.onSucessCommit(data);
					}
				});
	}

}

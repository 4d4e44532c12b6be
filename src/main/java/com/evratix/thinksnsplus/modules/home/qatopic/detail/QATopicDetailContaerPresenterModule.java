/*
 * Holds the view given at construction and provides it as the contract view that the presenter
 * factory needs.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import dagger.Module;
import dagger.Provides;

@Module
public class QATopicDetailContaerPresenterModule {
	private final QATopicDetailContanerContract.View mView;

	/**
	 * The view is stored without a null check; the generated factory rejects null later.
	 */
	public QATopicDetailContaerPresenterModule(QATopicDetailContanerContract.View view) {
		this.mView = view;
	}

	@Provides
	public QATopicDetailContanerContract.View provideContractView() {
		return mView;
	}
}

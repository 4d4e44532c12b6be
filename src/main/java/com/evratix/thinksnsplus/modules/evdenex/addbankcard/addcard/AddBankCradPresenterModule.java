/*
 * Holds the view passed in when the graph is built and supplies it wherever
 * AddBankCradContract.View is injected, which is the presenter constructor.
 */
package com.evratix.thinksnsplus.modules.evdenex.addbankcard.addcard;

import dagger.Module;
import dagger.Provides;

@Module
public class AddBankCradPresenterModule {
	private AddBankCradContract.View view;

	public AddBankCradPresenterModule(AddBankCradContract.View view) {
		this.view = view;
	}

	@Provides
	public AddBankCradContract.View provideExchangeContractView() {
		return view;
	}

}

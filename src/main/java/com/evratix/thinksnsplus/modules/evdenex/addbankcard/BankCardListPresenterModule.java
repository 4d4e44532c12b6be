/*
 * Supplies a fixed view to the graph: the view given to the constructor is returned unchanged by
 * every provide call.
 */
package com.evratix.thinksnsplus.modules.evdenex.addbankcard;

import dagger.Provides;

@dagger.Module
public class BankCardListPresenterModule {

	private BankCardListAContract.View view;
	public BankCardListPresenterModule(BankCardListAContract.View view){
		this.view = view;
	}

	@Provides
	public BankCardListAContract.View provideExchangeContractView(){
		return view;
	}
}

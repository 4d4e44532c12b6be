/*
 * Holds the view passed at construction and offers it to the graph as the contract View, which
 * becomes the presenter's root view. A null view is accepted here and fails only when the view is
 * requested.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.detail.horizontal;

import dagger.Module;
import dagger.Provides;

@Module
public class KnowmusicDetailHorizontalPresenterModule {  private KnowmusicDetailHorizontalContract.View view;

	public KnowmusicDetailHorizontalPresenterModule(KnowmusicDetailHorizontalContract.View view) {
		this.view = view;
	}

	@Provides
	public KnowmusicDetailHorizontalContract.View provideKnowmusicDetailHorizontalContractView() {
		return view;
	}
}

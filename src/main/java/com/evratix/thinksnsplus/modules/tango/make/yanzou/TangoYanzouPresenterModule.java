/*
 * Holds the contract view passed in by the caller and supplies that same instance whenever the
 * injector asks for the view.
 */
package com.evratix.thinksnsplus.modules.tango.make.yanzou;

import dagger.Module;
import dagger.Provides;

@Module
public class TangoYanzouPresenterModule {
    private TangoYanzouContract.View view;

    // **** 这个view 对象的意义让 dagger 注入时，拿到一个带 view 成员变量实例的 presenter ****
    public TangoYanzouPresenterModule(TangoYanzouContract.View view) {
        this.view = view;
    }

    @Provides
    public TangoYanzouContract.View provideExchangeContractView() {
        return view;
    }
}

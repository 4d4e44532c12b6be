/*
 * Declares the exchange-record injection graph: AppComponent supplies app-wide objects,
 * ExchangeRecordPresenterModule supplies the screen's view, and InjectComponent gives it an inject
 * method for the activity.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange.exchangerecord;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = ExchangeRecordPresenterModule.class)
public interface ExchangeRecordComponent extends InjectComponent<ExchangeRecordActivity> {

}

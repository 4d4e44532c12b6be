/*
 * Declares a Dagger component, scoped per fragment, that draws on AppComponent and
 * ScoreLotteryPresenterModule to inject ScoreLotteryActivity.
 */
package com.evratix.thinksnsplus.modules.memberPoints.pointscenter.usePoints.scoreLottery;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = ScoreLotteryPresenterModule.class)
public interface ScoreLotteryComponent extends InjectComponent<ScoreLotteryActivity>{

}

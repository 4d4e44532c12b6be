/*
 * Dagger component at fragment scope that injects ScoreHistoryActivity, combining
 * ScoreHistoryPresenterModule bindings with whatever AppComponent exposes.
 */
package com.evratix.thinksnsplus.modules.memberPoints.scoreHistory;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = ScoreHistoryPresenterModule.class, dependencies = AppComponent.class)
public interface ScoreHistoryComponent extends InjectComponent<ScoreHistoryActivity> {
}

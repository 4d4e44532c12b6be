/*
 * Dagger component for the topic detail screen; it combines the AppComponent bindings with
 * QATopicDetailContaerPresenterModule, injects QATopicDetailActivity, and is FragmentScoped.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = QATopicDetailContaerPresenterModule.class)
public interface QATopicDetailConaterComponent extends InjectComponent<QATopicDetailActivity> {
}

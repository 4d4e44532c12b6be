/*
 * Dagger component scoped to one fragment. It builds the like-notice presenter from AppComponent
 * and MessageLikePresenterModule and injects MessageLikeActivity.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelike;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = MessageLikePresenterModule.class)
public interface MessageLikeComponent {
    void inject(MessageLikeActivity activity);
}

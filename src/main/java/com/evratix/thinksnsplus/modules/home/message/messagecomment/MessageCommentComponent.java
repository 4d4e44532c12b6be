/*
 * Dagger component scoped to one fragment. It builds the comment-notice presenter from
 * AppComponent and MessageCommentPresenterModule and can inject it into either
 * MessageCommentActivity or MessageCommentFragment.
 */
package com.evratix.thinksnsplus.modules.home.message.messagecomment;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = MessageCommentPresenterModule.class)
public interface MessageCommentComponent {
    void inject(MessageCommentActivity activity);

    void inject(MessageCommentFragment fragment);
}

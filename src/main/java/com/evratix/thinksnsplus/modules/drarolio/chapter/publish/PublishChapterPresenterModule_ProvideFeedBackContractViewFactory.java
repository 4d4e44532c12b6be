/*
 * Dagger factory that hands out the view stored in PublishChapterPresenterModule. get rejects a
 * null from the module with a NullPointerException carrying the message below, because the
 * provides method is not marked nullable.
 */
package com.evratix.thinksnsplus.modules.drarolio.chapter.publish;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublishChapterPresenterModule_ProvideFeedBackContractViewFactory implements Factory<PublishChapterContract.View> {
    private final PublishChapterPresenterModule module;

    public PublishChapterPresenterModule_ProvideFeedBackContractViewFactory(PublishChapterPresenterModule module) {
        this.module = module;
    }

    @Override
    public PublishChapterContract.View get() {
        return Preconditions.checkNotNull(module.provideFeedBackContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PublishChapterContract.View> create(PublishChapterPresenterModule module) {
        return new PublishChapterPresenterModule_ProvideFeedBackContractViewFactory(module);
    }
}

/*
 * Declares the fragment-scoped injector that combines VideoCommentPresenterModule with the
 * application-wide AppComponent to fill VideoCommentFragment's injected fields.
 */
package com.evratix.thinksnsplus.modules.home.message.messagecomment.video.video;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(
  modules = VideoCommentPresenterModule.class,
  dependencies = AppComponent.class
)
public interface VideoCommentComponent extends InjectComponent<VideoCommentFragment> {
  @Override
  void inject(VideoCommentFragment fragment);
}

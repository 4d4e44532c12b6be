/*
 * Creates a new VideoListPresenter on every get. It takes the view, the send-dynamic DAO, the
 * circle repository and the comment repository from their providers, calls the presenter
 * constructor, and then runs the members injector on the new object. Dependencies are fetched
 * fresh on each call, so scoping depends entirely on the providers passed in.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VideoListPresenter_Factory implements Factory<VideoListPresenter> {
  /**
   * Fills the presenter's injectable fields and methods after the constructor has run.
   */
  private final MembersInjector<VideoListPresenter> videoListPresenterMembersInjector;

  private final Provider<VideoListContract.View> rootViewProvider;

  private final Provider<SendDynamicDataBeanV2GreenDaoImpl> sendDynamicDataBeanV2GreenDaoProvider;

  private final Provider<BaseCircleRepository> baseTopicRepositoryProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  public VideoListPresenter_Factory(
      MembersInjector<VideoListPresenter> videoListPresenterMembersInjector,
      Provider<VideoListContract.View> rootViewProvider,
      Provider<SendDynamicDataBeanV2GreenDaoImpl> sendDynamicDataBeanV2GreenDaoProvider,
      Provider<BaseCircleRepository> baseTopicRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider) {
    this.videoListPresenterMembersInjector = videoListPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
    this.sendDynamicDataBeanV2GreenDaoProvider = sendDynamicDataBeanV2GreenDaoProvider;
    this.baseTopicRepositoryProvider = baseTopicRepositoryProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
  }

  @Override
  public VideoListPresenter get() {
    // Injection happens after construction, so fields filled by the members injector are still
    // unset while the presenter and base constructors run. Provider order matches the
    // constructor's parameter order.
    return MembersInjectors.injectMembers(
        videoListPresenterMembersInjector,
        new VideoListPresenter(
            rootViewProvider.get(),
            sendDynamicDataBeanV2GreenDaoProvider.get(),
            baseTopicRepositoryProvider.get(),
            commentRepositoryProvider.get()));
  }

  /**
   * Static shortcut with the same arguments as the constructor, returning the factory as a plain
   * Factory.
   */
  public static Factory<VideoListPresenter> create(
          MembersInjector<VideoListPresenter> videoListPresenterMembersInjector,
          Provider<VideoListContract.View> rootViewProvider,
          Provider<SendDynamicDataBeanV2GreenDaoImpl>
                  sendDynamicDataBeanV2GreenDaoProvider,
          Provider<BaseCircleRepository> baseTopicRepositoryProvider,
          Provider<CommentRepository> commentRepositoryProvider) {
    return new VideoListPresenter_Factory(
            videoListPresenterMembersInjector, rootViewProvider, sendDynamicDataBeanV2GreenDaoProvider,
            baseTopicRepositoryProvider,
            commentRepositoryProvider);
  }
}

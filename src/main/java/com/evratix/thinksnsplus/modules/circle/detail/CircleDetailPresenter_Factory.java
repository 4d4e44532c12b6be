/*
 * Builds a fresh CircleDetailPresenter on every get() call. It pulls one value from each of five
 * providers and passes them to the presenter constructor in a fixed order. It then hands the new
 * object to the members injector, which sets the remaining fields before the presenter is
 * returned. Nothing is cached, so two get() calls yield two separate presenters. The static create
 * method only wraps its six arguments in a new factory.
 */
package com.evratix.thinksnsplus.modules.circle.detail;

import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CircleDetailPresenter_Factory implements Factory<CircleDetailPresenter> {
  /**
   * Runs after construction to set the presenter fields that the constructor does not take; the
   * component in this package passes CircleDetailPresenter_MembersInjector here.
   */
  private final MembersInjector<CircleDetailPresenter> circleDetailPresenterMembersInjector;

  private final Provider<CircleDetailContract.View> rootViewProvider;

  private final Provider<SendDynamicDataBeanV2GreenDaoImpl>
      sendDynamicDataBeanV2GreenDaoProvider;

  /**
   * Despite its name, this supplies the BaseCircleRepository, which is the third constructor
   * argument.
   */
  private final Provider<BaseCircleRepository> baseTopicRepositoryProvider;

  private final Provider<BaseRewardRepository> baseRewardRepositoryProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  public CircleDetailPresenter_Factory(
      MembersInjector<CircleDetailPresenter> circleDetailPresenterMembersInjector,
      Provider<CircleDetailContract.View> rootViewProvider,
      Provider<SendDynamicDataBeanV2GreenDaoImpl> sendDynamicDataBeanV2GreenDaoProvider,
      Provider<BaseCircleRepository> baseTopicRepositoryProvider,
      Provider<BaseRewardRepository> baseRewardRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider) {
    this.circleDetailPresenterMembersInjector = circleDetailPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
    this.sendDynamicDataBeanV2GreenDaoProvider = sendDynamicDataBeanV2GreenDaoProvider;
    this.baseTopicRepositoryProvider = baseTopicRepositoryProvider;
    this.baseRewardRepositoryProvider = baseRewardRepositoryProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
  }

  @Override
  public CircleDetailPresenter get() {
    // Java evaluates the constructor arguments left to right, so the five providers are asked in
    // this order. Injection happens only after the constructor returns, so fields set by the
    // injector are not yet available inside the constructor. MembersInjectors.injectMembers
    // returns the same instance it was given.
    return MembersInjectors.injectMembers(
        circleDetailPresenterMembersInjector,
        new CircleDetailPresenter(
            rootViewProvider.get(),
            sendDynamicDataBeanV2GreenDaoProvider.get(),
            baseTopicRepositoryProvider.get(),
            baseRewardRepositoryProvider.get(),
            commentRepositoryProvider.get()));
  }

  /**
   * Returns the factory typed as the Factory interface, so callers depend only on get().
   */
  public static Factory<CircleDetailPresenter> create(
      MembersInjector<CircleDetailPresenter> circleDetailPresenterMembersInjector,
      Provider<CircleDetailContract.View> rootViewProvider,
      Provider<SendDynamicDataBeanV2GreenDaoImpl> sendDynamicDataBeanV2GreenDaoProvider,
      Provider<BaseCircleRepository> baseTopicRepositoryProvider,
      Provider<BaseRewardRepository> baseRewardRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider) {
    return new CircleDetailPresenter_Factory(
        circleDetailPresenterMembersInjector,
        rootViewProvider,
        sendDynamicDataBeanV2GreenDaoProvider,
        baseTopicRepositoryProvider,
        baseRewardRepositoryProvider,
        commentRepositoryProvider);
  }
}

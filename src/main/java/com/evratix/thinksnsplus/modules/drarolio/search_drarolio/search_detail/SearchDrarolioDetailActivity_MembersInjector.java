/*
 * Fills the presenter of a SearchDrarolioDetailActivity by passing the stored presenter provider
 * to BaseActivity_MembersInjector. create and the constructor only store that provider.
 */
package com.evratix.thinksnsplus.modules.drarolio.search_drarolio.search_detail;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 该类实现了 MembersInjector<T> 接口 ，它用于注入器对应的Activity 实例
 * （往拥有@Inject标注属性的Activity进行属性的注解）
 * 传入参数 mPresenterProvider 是 Provider<SearchDrarolioDetailPresenter>
 * 即通过该参数生产出对应 SearchDrarolioDetailPresenter
 */
public final class SearchDrarolioDetailActivity_MembersInjector
    implements MembersInjector<SearchDrarolioDetailActivity> {
  private final javax.inject.Provider<SearchDrarolioDetailPresenter> mPresenterProvider;

  public SearchDrarolioDetailActivity_MembersInjector(
      Provider<SearchDrarolioDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchDrarolioDetailActivity> create(
      Provider<SearchDrarolioDetailPresenter> mPresenterProvider) {
    return new SearchDrarolioDetailActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * 将注入的SearchDrarolioDetailPresenter 实例注入到对应的 Activity实例之中
   */
  @Override
  public void injectMembers(SearchDrarolioDetailActivity instance) {
    // Fails fast on a null activity before the provider is handed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed, not a presenter, so the base injector decides when get is
    // called and thus when a new presenter is built.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}

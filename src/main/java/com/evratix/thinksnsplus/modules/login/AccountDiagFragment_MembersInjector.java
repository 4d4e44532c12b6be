/*
 * Implements Dagger's MembersInjector for AccountDiagFragment by setting its @Inject repository
 * field from a Provider. injectMembers rejects a null fragment with a NullPointerException. The
 * static injectMVertifyCodeRepository makes the same assignment without that check.
 */
package com.evratix.thinksnsplus.modules.login;

import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountDiagFragment_MembersInjector implements MembersInjector<AccountDiagFragment> {
  private final Provider<VertifyCodeRepository> mVertifyCodeRepositoryProvider;

  public AccountDiagFragment_MembersInjector(Provider<VertifyCodeRepository> mVertifyCodeRepositoryProvider) {
    this.mVertifyCodeRepositoryProvider = mVertifyCodeRepositoryProvider;
  }

  public static MembersInjector<AccountDiagFragment> create(
      Provider<VertifyCodeRepository> mVertifyCodeRepositoryProvider) {
    return new AccountDiagFragment_MembersInjector(mVertifyCodeRepositoryProvider);
  }

  @Override
  public void injectMembers(AccountDiagFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider.get runs on every injection, so whether fragments share one repository depends on
    // how that provider is scoped.
    instance.mVertifyCodeRepository = mVertifyCodeRepositoryProvider.get();
  }

  public static void injectMVertifyCodeRepository(AccountDiagFragment instance,
      Provider<VertifyCodeRepository> mVertifyCodeRepositoryProvider) {
    instance.mVertifyCodeRepository = mVertifyCodeRepositoryProvider.get();
  }
}

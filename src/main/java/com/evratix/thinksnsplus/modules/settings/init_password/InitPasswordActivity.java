/*
 * Hosts InitPasswordFragment and its presenter. componentInject builds an injection component from
 * the app-wide AppComponent and a module wrapping the container fragment, then injects this
 * activity, while getFragment hands the launching intent's extras to a new fragment.
 */
package com.evratix.thinksnsplus.modules.settings.init_password;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class InitPasswordActivity extends TSActivity<InitPasswordPresenter, InitPasswordFragment> {

  @Override
  public void componentInject() {
    DaggerInitPasswordComponent
        .builder()
        .appComponent(AppApplication.AppComponentHolder.getComponent())
        .initPasswordPresenterModule(new InitPasswordPresenterModule(mContanierFragment))
        .build()
        .inject(this);
  }

  @Override
  public InitPasswordFragment getFragment() {
    return new InitPasswordFragment().instance(getIntent().getExtras());
  }
}

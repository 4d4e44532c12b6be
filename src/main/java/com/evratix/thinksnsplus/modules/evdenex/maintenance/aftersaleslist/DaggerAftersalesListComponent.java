package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersaleslist;

import com.evratix.thinksnsplus.base.AppComponent;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

/**
 * Built from the app component. inject() applies no member injection to the fragment.
 */
public final class DaggerAftersalesListComponent implements AftersalesListComponent {
  private DaggerAftersalesListComponent(Builder builder) {
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(AftersalesListFragment aftersalesListFragment) {
    MembersInjectors.noOp().injectMembers(aftersalesListFragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * build() requires the app component. Without it, the IllegalStateException names the missing
     * type.
     */
    public AftersalesListComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAftersalesListComponent(this);
    }

    @Deprecated
    public Builder aftersalesListPresenterModule(AftersalesListPresenterModule aftersalesListPresenterModule) {
      Preconditions.checkNotNull(aftersalesListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null app component fails at this call rather than later in build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

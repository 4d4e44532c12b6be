/*
 * Component for NewDynamicFragment that injects nothing. inject() hands the fragment to a no-op
 * members injector, and the builder only checks that an AppComponent was supplied. The module
 * setter validates its argument and then drops it, so no module state reaches the fragment.
 */
package com.evratix.thinksnsplus.modules.home.newdynamic;

import com.evratix.thinksnsplus.base.AppComponent;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

public final class DaggerNewDynamicPresenterComponent implements NewDynamicPresenterComponent {

    private DaggerNewDynamicPresenterComponent(Builder builder) {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * NewDynamicFragment still calls this after building the component, but the call leaves every
     * field of the fragment unchanged.
     */
    @Override
    public void inject(NewDynamicFragment fragment) {
        MembersInjectors.noOp()
                .injectMembers(fragment);
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The AppComponent is required even though nothing here reads it; build() throws
         * IllegalStateException when it was never set.
         */
        public NewDynamicPresenterComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerNewDynamicPresenterComponent(this);
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component.
         */
        @Deprecated
        public Builder newDynamicPresenterModule(NewDynamicPresenterModule newDynamicPresenterModule) {
            Preconditions.checkNotNull(newDynamicPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}

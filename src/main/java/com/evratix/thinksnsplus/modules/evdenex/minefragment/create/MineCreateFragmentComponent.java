/*
 * Declares the fragment-scoped component that depends on AppComponent and uses
 * MineCreatePresenterModule, offering a typed inject plus the untyped override from
 * InjectComponent.
 */
package com.evratix.thinksnsplus.modules.evdenex.minefragment.create;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = MineCreatePresenterModule.class)
public interface MineCreateFragmentComponent extends InjectComponent {

    void inject(MineCreateFragment fragment);

    /**
     * Lets callers that hold only an InjectComponent inject; the implementation casts the argument
     * to MineCreateFragment.
     */
    @Override
    void inject(Object fragment);
}

/*
 * Declares the fragment-scoped face-hint component, which draws on FaceHintPresenterModule and
 * AppComponent and injects FaceHintActivity through InjectComponent.
 */
package com.evratix.thinksnsplus.modules.tango.mine.face;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@Component(modules = {FaceHintPresenterModule.class}, dependencies = {AppComponent.class})
@FragmentScoped
public interface FaceHintComponent extends InjectComponent<FaceHintActivity> {
}

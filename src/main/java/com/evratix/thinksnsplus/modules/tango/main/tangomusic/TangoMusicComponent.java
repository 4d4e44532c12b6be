package com.evratix.thinksnsplus.modules.tango.main.tangomusic;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * 音乐工具二级组件
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = {TangoMusicPresenterModule.class})
public interface TangoMusicComponent extends InjectComponent<TangoMusicActivity> {

}

/*
 * Declares the PDF screen's injector, scoped with FragmentScoped. It takes app-wide bindings from
 * AppComponent and the view binding from PDFFilePresenterModule, and inherits inject from
 * InjectComponent.
 */
package com.evratix.thinksnsplus.modules.evdenex.customerservice.filepdf;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = PDFFilePresenterModule.class)
public interface PDFFileComponent extends InjectComponent<PDFFileActivity> {
}

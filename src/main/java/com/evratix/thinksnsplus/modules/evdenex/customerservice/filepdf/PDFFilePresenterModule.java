/*
 * Holds the PDF screen's view, fixed at construction, and provides it to the component so the
 * presenter constructor can receive it.
 */
package com.evratix.thinksnsplus.modules.evdenex.customerservice.filepdf;

import dagger.Module;
import dagger.Provides;

@Module
public class PDFFilePresenterModule {
    private PDFFileContract.View view;
    public PDFFilePresenterModule(PDFFileContract.View view) {
        this.view=view;
    }
    @Provides
    public PDFFileContract.View provideExchangeContractView() {
        return view;
    }
}

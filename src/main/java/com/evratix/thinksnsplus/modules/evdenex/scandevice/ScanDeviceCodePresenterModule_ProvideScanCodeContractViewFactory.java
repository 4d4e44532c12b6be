/*
 * Adapts ScanDeviceCodePresenterModule to a Factory so the component can request the contract view
 * lazily. get calls the module's provider method each time and throws NullPointerException with a
 * message if it returns null. A module built with a null view therefore fails only when the
 * presenter is first created.
 */
package com.evratix.thinksnsplus.modules.evdenex.scandevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanDeviceCodePresenterModule_ProvideScanCodeContractViewFactory
        implements Factory<ScanDeviceCodeContract.View> {
    private final ScanDeviceCodePresenterModule module;

    public ScanDeviceCodePresenterModule_ProvideScanCodeContractViewFactory(
            ScanDeviceCodePresenterModule module) {
        this.module = module;
    }

    public static Factory<ScanDeviceCodeContract.View> create(ScanDeviceCodePresenterModule module) {
        return new ScanDeviceCodePresenterModule_ProvideScanCodeContractViewFactory(module);
    }

    @Override
    public ScanDeviceCodeContract.View get() {
        return Preconditions.checkNotNull(
                module.provideScanCodeContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

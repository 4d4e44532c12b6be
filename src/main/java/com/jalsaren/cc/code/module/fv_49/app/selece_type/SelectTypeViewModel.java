/*
 * Empty view model for the type selection screen, with nothing added to BaseViewModel.
 */
package com.jalsaren.cc.code.module.fv_49.app.selece_type;

import com.jalsaren.cc.code.base.viewmodel.BaseViewModel;

public class SelectTypeViewModel extends BaseViewModel {
}

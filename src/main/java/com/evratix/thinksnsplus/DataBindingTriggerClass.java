/*
 * Empty marker class; its only content is the @BindingBuildInfo annotation.
 */
package com.evratix.thinksnsplus;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}

/*
 * Resolves data-binding requests for this app's layouts: it turns a layout resource id plus its
 * inflated root view into the matching binding object, turns a root-view tag back into a layout
 * resource id, and turns a bindable-property id back into its name. Resource ids are first mapped
 * through INTERNAL_LAYOUT_ID_LOOKUP to small local numbers from 1 to 39, and a switch on that
 * number checks the root view's tag before building the binding. Two nested holder classes keep
 * the reverse tables and are filled on first use. The tables and the switch must list the same
 * layouts, or lookups return null or 0 for the ones left out.
 */
package com.jalsaren.cc.code;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalsaren.cc.code.databinding.ActivityBaseBindingImpl;
import com.jalsaren.cc.code.databinding.ActivityFv25MainViewBindingImpl;
import com.jalsaren.cc.code.databinding.ActivityFv25VelocityCurveBindingImpl;
import com.jalsaren.cc.code.databinding.ActivityFv49VelocityCurveBindingImpl;
import com.jalsaren.cc.code.databinding.ActivitySplashBindingImpl;
import com.jalsaren.cc.code.databinding.FragmentBaseBindingImpl;
import com.jalsaren.cc.code.databinding.FragmentControlKnobsCommonBindingImpl;
import com.jalsaren.cc.code.databinding.FragmentControlKnobsContainerBindingImpl;
import com.jalsaren.cc.code.databinding.FragmentCurrentBindingImpl;
import com.jalsaren.cc.code.databinding.FragmentCurrentKnobsBindingImpl;
import com.jalsaren.cc.code.databinding.FragmentFv25ArpeggiatorBindingImpl;
import com.jalsaren.cc.code.databinding.FragmentFv25ControllerSettingsBindingImpl;
import com.jalsaren.cc.code.databinding.FragmentFv25CvOuputsContainerBindingImpl;
import com.jalsaren.cc.code.databinding.FragmentFv25PitchOutBindingImpl;
import com.jalsaren.cc.code.databinding.FragmentFv25TouchSliderContanerBindingImpl;
import com.jalsaren.cc.code.databinding.FragmentFv25TouchSlidersContentBindingImpl;
import com.jalsaren.cc.code.databinding.FragmentFv25TransportContanerBindingImpl;
import com.jalsaren.cc.code.databinding.FragmentFv25TransportContentBindingImpl;
import com.jalsaren.cc.code.databinding.FragmentFv49ArpeggiatorBindingImpl;
import com.jalsaren.cc.code.databinding.FragmentKeyboardBindingImpl;
import com.jalsaren.cc.code.databinding.FragmentKnobsBindingImpl;
import com.jalsaren.cc.code.databinding.ActivityMainViewBindingImpl;
import com.jalsaren.cc.code.databinding.ActicitySelectTypeBindingImpl;
import com.jalsaren.cc.code.databinding.ActicityWebviewBindingImpl;
import com.jalsaren.cc.code.databinding.FragmentFv25GateOutBindingImpl;
import com.jalsaren.cc.code.databinding.FragmentFv25KeyboardBindingImpl;
import com.jalsaren.cc.code.databinding.FragmentFv25ModOutBindingImpl;
import com.jalsaren.cc.code.databinding.FragmentFv25PadsCcContainerBindingImpl;
import com.jalsaren.cc.code.databinding.FragmentFv25PadsContentBindingImpl;
import com.jalsaren.cc.code.databinding.FragmentFv25PadsModeContainerBindingImpl;
import com.jalsaren.cc.code.databinding.FragmentFv25PadsNoteContainerBindingImpl;
import com.jalsaren.cc.code.databinding.FragmentTransportBindingImpl;
import com.jalsaren.cc.code.databinding.FragmentXPadBindingImpl;
import com.jalsaren.cc.code.databinding.FragmentXypadBindingImpl;
import com.jalsaren.cc.code.databinding.FragmentYPadBindingImpl;
import com.jalsaren.cc.code.databinding.ViewLoadingBindingImpl;
import com.jalsaren.cc.code.databinding.ViewLoadErrorBindingImpl;
import com.jalsaren.cc.code.databinding.ViewNoDataBindingImpl;
import com.jalsaren.cc.code.databinding.ViewNoNetworkBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every table is static and filled once, so one instance can serve any
 * number of calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a key it does not
   * hold, so 0 is left to mean that the id is not one of this app's layouts.
   */
  private static final int LAYOUT_ACTIVITYFV25MAINVIEW = 1;

  private static final int LAYOUT_ACTIVITYFV25VELOCITYCURVE = 2;

  private static final int LAYOUT_ACTIVITYFV49VELOCITYCURVE = 3;

  private static final int LAYOUT_ACTIVITYSPLASH = 4;

  private static final int LAYOUT_FRAGMENTBASE = 5;

  private static final int LAYOUT_FRAGMENTCONTROLKNOBSCOMMON = 6;

  private static final int LAYOUT_FRAGMENTCONTROLKNOBSCONTAINER = 7;

  private static final int LAYOUT_FRAGMENTCURRENT = 8;

  private static final int LAYOUT_FRAGMENTCURRENTKNOBS = 9;

  private static final int LAYOUT_FRAGMENTFV25ARPEGGIATOR = 10;

  private static final int LAYOUT_FRAGMENTFV25CONTROLLERSETTINGS = 11;

  private static final int LAYOUT_FRAGMENTFV25CVOUPUTSCONTAINER = 12;

  private static final int LAYOUT_FRAGMENTFV25PITCHOUT = 13;

  private static final int LAYOUT_FRAGMENTFV25TOUCHSLIDERCONTANER = 14;

  private static final int LAYOUT_FRAGMENTFV25TOUCHSLIDERSCONTENT = 15;

  private static final int LAYOUT_FRAGMENTFV25TRANSPORTCONTANER = 16;

  private static final int LAYOUT_FRAGMENTFV25TRANSPORTCONTENT = 17;

  private static final int LAYOUT_FRAGMENTFV49ARPEGGIATOR = 18;

  private static final int LAYOUT_FRAGMENTKEYBOARD = 19;

  private static final int LAYOUT_FRAGMENTKNOBS = 20;

  /**
   * activity_base takes 21 even though it sits among the activities in the lookup below; the
   * numbers need only be distinct and positive, not follow any order.
   */
  private static final int LAYOUT_ACTIVITYBASE = 21;

  private static final int LAYOUT_ACTIVITYMAINVIEW = 22;

  private static final int LAYOUT_ACTICITYSELECTTYPE = 23;

  private static final int LAYOUT_ACTICITYWEBVIEW = 24;

  private static final int LAYOUT_FRAGMENTFV25GATEOUT = 25;

  private static final int LAYOUT_FRAGMENTFV25KEYBOARD = 26;

  private static final int LAYOUT_FRAGMENTFV25MODOUT = 27;

  private static final int LAYOUT_FRAGMENTFV25PADSCCCONTAINER = 28;

  private static final int LAYOUT_FRAGMENTFV25PADSCONTENT = 29;

  private static final int LAYOUT_FRAGMENTFV25PADSMODECONTAINER = 30;

  private static final int LAYOUT_FRAGMENTFV25PADSNOTECONTAINER = 31;

  private static final int LAYOUT_FRAGMENTTRANSPORT = 32;

  private static final int LAYOUT_FRAGMENTXPAD = 33;

  private static final int LAYOUT_FRAGMENTXYPAD = 34;

  private static final int LAYOUT_FRAGMENTYPAD = 35;

  private static final int LAYOUT_VIEWLOADING = 36;

  private static final int LAYOUT_VIEWLOADERROR = 37;

  private static final int LAYOUT_VIEWNODATA = 38;

  private static final int LAYOUT_VIEWNONETWORK = 39;

  /**
   * Keyed by R.layout resource id and valued by the local LAYOUT_ number; the capacity of 39
   * equals the number of entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Insertion order does not matter here because each put is keyed by a distinct resource id; a
    // layout missing from this block is treated by getDataBinder as unknown even if the switch has
    // a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsaren.cc.code.R.layout.activity_fv_25_main_view, LAYOUT_ACTIVITYFV25MAINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsaren.cc.code.R.layout.activity_fv_25_velocity_curve, LAYOUT_ACTIVITYFV25VELOCITYCURVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsaren.cc.code.R.layout.activity_fv_49_velocity_curve, LAYOUT_ACTIVITYFV49VELOCITYCURVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsaren.cc.code.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsaren.cc.code.R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsaren.cc.code.R.layout.fragment_base, LAYOUT_FRAGMENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsaren.cc.code.R.layout.fragment_control_knobs_common, LAYOUT_FRAGMENTCONTROLKNOBSCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsaren.cc.code.R.layout.fragment_control_knobs_container, LAYOUT_FRAGMENTCONTROLKNOBSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsaren.cc.code.R.layout.fragment_current, LAYOUT_FRAGMENTCURRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsaren.cc.code.R.layout.fragment_current_knobs, LAYOUT_FRAGMENTCURRENTKNOBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsaren.cc.code.R.layout.fragment_fv_25_arpeggiator, LAYOUT_FRAGMENTFV25ARPEGGIATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsaren.cc.code.R.layout.fragment_fv_25_controller_settings, LAYOUT_FRAGMENTFV25CONTROLLERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsaren.cc.code.R.layout.fragment_fv_25_cv_ouputs_container, LAYOUT_FRAGMENTFV25CVOUPUTSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsaren.cc.code.R.layout.fragment_fv_25_pitch_out, LAYOUT_FRAGMENTFV25PITCHOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsaren.cc.code.R.layout.fragment_fv_25_touch_slider_contaner, LAYOUT_FRAGMENTFV25TOUCHSLIDERCONTANER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsaren.cc.code.R.layout.fragment_fv_25_touch_sliders_content, LAYOUT_FRAGMENTFV25TOUCHSLIDERSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsaren.cc.code.R.layout.fragment_fv_25_transport_contaner, LAYOUT_FRAGMENTFV25TRANSPORTCONTANER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsaren.cc.code.R.layout.fragment_fv_25_transport_content, LAYOUT_FRAGMENTFV25TRANSPORTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsaren.cc.code.R.layout.fragment_fv_49_arpeggiator, LAYOUT_FRAGMENTFV49ARPEGGIATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsaren.cc.code.R.layout.fragment_keyboard, LAYOUT_FRAGMENTKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsaren.cc.code.R.layout.fragment_knobs, LAYOUT_FRAGMENTKNOBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsaren.cc.code.R.layout.activity_main_view, LAYOUT_ACTIVITYMAINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsaren.cc.code.R.layout.acticity_select_type, LAYOUT_ACTICITYSELECTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsaren.cc.code.R.layout.acticity_webview, LAYOUT_ACTICITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsaren.cc.code.R.layout.fragment_fv_25_gate_out, LAYOUT_FRAGMENTFV25GATEOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsaren.cc.code.R.layout.fragment_fv_25_keyboard, LAYOUT_FRAGMENTFV25KEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsaren.cc.code.R.layout.fragment_fv_25_mod_out, LAYOUT_FRAGMENTFV25MODOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsaren.cc.code.R.layout.fragment_fv_25_pads_cc_container, LAYOUT_FRAGMENTFV25PADSCCCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsaren.cc.code.R.layout.fragment_fv_25_pads_content, LAYOUT_FRAGMENTFV25PADSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsaren.cc.code.R.layout.fragment_fv_25_pads_mode_container, LAYOUT_FRAGMENTFV25PADSMODECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsaren.cc.code.R.layout.fragment_fv_25_pads_note_container, LAYOUT_FRAGMENTFV25PADSNOTECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsaren.cc.code.R.layout.fragment_transport, LAYOUT_FRAGMENTTRANSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsaren.cc.code.R.layout.fragment_x_pad, LAYOUT_FRAGMENTXPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsaren.cc.code.R.layout.fragment_xypad, LAYOUT_FRAGMENTXYPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsaren.cc.code.R.layout.fragment_y_pad, LAYOUT_FRAGMENTYPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsaren.cc.code.R.layout.view_loading, LAYOUT_VIEWLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsaren.cc.code.R.layout.view_load_error, LAYOUT_VIEWLOADERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsaren.cc.code.R.layout.view_no_data, LAYOUT_VIEWNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsaren.cc.code.R.layout.view_no_network, LAYOUT_VIEWNONETWORK);
  }

  /**
   * Builds the binding for a single-root layout. Example: a layoutId equal to
   * R.layout.fragment_knobs looks up 20, the tag is required to equal "layout/fragment_knobs_0",
   * and a FragmentKnobsBindingImpl is built over the view. A resource id not in the lookup returns
   * null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, which the next check treats as unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids put into the lookup reach the tag check; any other id returns null at the end of
    // the method.
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout it was inflated from; it is read only after the id is
      // known, so views of unknown layouts need no tag.
      final Object tag = view.getTag();
      // A missing tag is an error rather than a non-match, so for a known layout with a case below
      // the method ends in a binding or an exception.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case expects one exact tag string and builds only that layout's binding class,
      // throwing IllegalArgumentException on any other tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFV25MAINVIEW: {
          // The equals call is made on the literal, so a tag of any type other than String, or the
          // tag string of a different layout, fails it.
          if ("layout/activity_fv_25_main_view_0".equals(tag)) {
            return new ActivityFv25MainViewBindingImpl(component, view);
          }
          // The message names the expected layout and echoes the received tag.
          throw new IllegalArgumentException("The tag for activity_fv_25_main_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFV25VELOCITYCURVE: {
          if ("layout/activity_fv_25_velocity_curve_0".equals(tag)) {
            return new ActivityFv25VelocityCurveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fv_25_velocity_curve is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFV49VELOCITYCURVE: {
          if ("layout/activity_fv_49_velocity_curve_0".equals(tag)) {
            return new ActivityFv49VelocityCurveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fv_49_velocity_curve is invalid. Received: " + tag);
        }
        // This case is placed out of numeric order; a switch matches by value, so case order has
        // no effect.
        case  LAYOUT_ACTIVITYBASE: {
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASE: {
          if ("layout/fragment_base_0".equals(tag)) {
            return new FragmentBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTROLKNOBSCOMMON: {
          if ("layout/fragment_control_knobs_common_0".equals(tag)) {
            return new FragmentControlKnobsCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_control_knobs_common is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTROLKNOBSCONTAINER: {
          if ("layout/fragment_control_knobs_container_0".equals(tag)) {
            return new FragmentControlKnobsContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_control_knobs_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCURRENT: {
          if ("layout/fragment_current_0".equals(tag)) {
            return new FragmentCurrentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_current is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCURRENTKNOBS: {
          if ("layout/fragment_current_knobs_0".equals(tag)) {
            return new FragmentCurrentKnobsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_current_knobs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFV25ARPEGGIATOR: {
          if ("layout/fragment_fv_25_arpeggiator_0".equals(tag)) {
            return new FragmentFv25ArpeggiatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fv_25_arpeggiator is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFV25CONTROLLERSETTINGS: {
          if ("layout/fragment_fv_25_controller_settings_0".equals(tag)) {
            return new FragmentFv25ControllerSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fv_25_controller_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFV25CVOUPUTSCONTAINER: {
          if ("layout/fragment_fv_25_cv_ouputs_container_0".equals(tag)) {
            return new FragmentFv25CvOuputsContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fv_25_cv_ouputs_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFV25PITCHOUT: {
          if ("layout/fragment_fv_25_pitch_out_0".equals(tag)) {
            return new FragmentFv25PitchOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fv_25_pitch_out is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFV25TOUCHSLIDERCONTANER: {
          if ("layout/fragment_fv_25_touch_slider_contaner_0".equals(tag)) {
            return new FragmentFv25TouchSliderContanerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fv_25_touch_slider_contaner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFV25TOUCHSLIDERSCONTENT: {
          if ("layout/fragment_fv_25_touch_sliders_content_0".equals(tag)) {
            return new FragmentFv25TouchSlidersContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fv_25_touch_sliders_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFV25TRANSPORTCONTANER: {
          if ("layout/fragment_fv_25_transport_contaner_0".equals(tag)) {
            return new FragmentFv25TransportContanerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fv_25_transport_contaner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFV25TRANSPORTCONTENT: {
          if ("layout/fragment_fv_25_transport_content_0".equals(tag)) {
            return new FragmentFv25TransportContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fv_25_transport_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFV49ARPEGGIATOR: {
          if ("layout/fragment_fv_49_arpeggiator_0".equals(tag)) {
            return new FragmentFv49ArpeggiatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fv_49_arpeggiator is invalid. Received: " + tag);
        }
        // fragment_keyboard (19) and fragment_fv_25_keyboard (26) are separate layouts with
        // separate tags and binding classes; a view of one passed with the id of the other throws.
        case  LAYOUT_FRAGMENTKEYBOARD: {
          if ("layout/fragment_keyboard_0".equals(tag)) {
            return new FragmentKeyboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_keyboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKNOBS: {
          if ("layout/fragment_knobs_0".equals(tag)) {
            return new FragmentKnobsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_knobs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINVIEW: {
          if ("layout/activity_main_view_0".equals(tag)) {
            return new ActivityMainViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTICITYSELECTTYPE: {
          if ("layout/acticity_select_type_0".equals(tag)) {
            return new ActicitySelectTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for acticity_select_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTICITYWEBVIEW: {
          if ("layout/acticity_webview_0".equals(tag)) {
            return new ActicityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for acticity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFV25GATEOUT: {
          if ("layout/fragment_fv_25_gate_out_0".equals(tag)) {
            return new FragmentFv25GateOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fv_25_gate_out is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFV25KEYBOARD: {
          if ("layout/fragment_fv_25_keyboard_0".equals(tag)) {
            return new FragmentFv25KeyboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fv_25_keyboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFV25MODOUT: {
          if ("layout/fragment_fv_25_mod_out_0".equals(tag)) {
            return new FragmentFv25ModOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fv_25_mod_out is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFV25PADSCCCONTAINER: {
          if ("layout/fragment_fv_25_pads_cc_container_0".equals(tag)) {
            return new FragmentFv25PadsCcContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fv_25_pads_cc_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFV25PADSCONTENT: {
          if ("layout/fragment_fv_25_pads_content_0".equals(tag)) {
            return new FragmentFv25PadsContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fv_25_pads_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFV25PADSMODECONTAINER: {
          if ("layout/fragment_fv_25_pads_mode_container_0".equals(tag)) {
            return new FragmentFv25PadsModeContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fv_25_pads_mode_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFV25PADSNOTECONTAINER: {
          if ("layout/fragment_fv_25_pads_note_container_0".equals(tag)) {
            return new FragmentFv25PadsNoteContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fv_25_pads_note_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSPORT: {
          if ("layout/fragment_transport_0".equals(tag)) {
            return new FragmentTransportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transport is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTXPAD: {
          if ("layout/fragment_x_pad_0".equals(tag)) {
            return new FragmentXPadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_x_pad is invalid. Received: " + tag);
        }
        // fragment_xypad (34) is distinct from fragment_x_pad (33) and fragment_y_pad (35); the
        // underscores in the tag must match the layout name exactly.
        case  LAYOUT_FRAGMENTXYPAD: {
          if ("layout/fragment_xypad_0".equals(tag)) {
            return new FragmentXypadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xypad is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYPAD: {
          if ("layout/fragment_y_pad_0".equals(tag)) {
            return new FragmentYPadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_y_pad is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOADING: {
          if ("layout/view_loading_0".equals(tag)) {
            return new ViewLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOADERROR: {
          if ("layout/view_load_error_0".equals(tag)) {
            return new ViewLoadErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_load_error is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNODATA: {
          if ("layout/view_no_data_0".equals(tag)) {
            return new ViewNoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_no_data is invalid. Received: " + tag);
        }
        // Last of the 39 cases; adding a layout needs a new case here as well as entries in both
        // lookup tables, with the same tag string in the case and in InnerLayoutIdLookup.
        case  LAYOUT_VIEWNONETWORK: {
          if ("layout/view_no_network_0".equals(tag)) {
            return new ViewNoNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_no_network is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is unknown, or when its local number has no case in the
    // switch.
    return null;
  }

  /**
   * Variant for layouts whose inflation produced several root views; the first view carries the
   * tag that is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id mapping as the single-view variant, with 0 again meaning unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout in this mapper has a case for several root views, so a known id with a non-null
      // tag still leaves the switch and returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: given a root-view tag such as
   * "layout/view_loading_0", returns R.layout.view_loading.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so its table is not built for
    // this call.
    if (tag == null) {
      return 0;
    }
    // The first access here loads InnerLayoutIdLookup and runs its static block once.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag yields a null Integer, turned into 0 so callers get the same not-found value
    // as for a null tag; a found value is unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for an id from BR; for example 24 gives "listener" and 0 gives
   * "_all". An id outside 0 to 42 gives null, since SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns one more mapper, from the data-binding library's base adapters, so the data-binding
   * framework can use it alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call; this method keeps no reference to it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in its own nested class so the name table is built only when convertBrIdToString first
   * reads it, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 43 matches ids 0 through 42 in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(43);

    static {
      // Every id and name here must equal the matching constant in BR, or convertBrIdToString
      // returns a wrong name for that id.
      sKeys.put(0, "_all");
      sKeys.put(1, "checked");
      sKeys.put(2, "connected");
      sKeys.put(3, "currentTab");
      sKeys.put(4, "curveIcon0");
      sKeys.put(5, "curveIcon1");
      sKeys.put(6, "curveIcon2");
      sKeys.put(7, "curveIcon3");
      sKeys.put(8, "curveIcon4");
      sKeys.put(9, "curveName");
      sKeys.put(10, "curveType");
      sKeys.put(11, "customIcon");
      sKeys.put(12, "enabled");
      sKeys.put(13, "fixedIcon");
      sKeys.put(14, "flagVisible");
      sKeys.put(15, "gateEnabled");
      sKeys.put(16, "greyBgVisible");
      sKeys.put(17, "hardIcon");
      sKeys.put(18, "holdEnabled");
      sKeys.put(19, "index");
      sKeys.put(20, "label");
      sKeys.put(21, "largeAvatar");
      sKeys.put(22, "leftSelected");
      sKeys.put(23, "linearIcon");
      sKeys.put(24, "listener");
      sKeys.put(25, "loading");
      sKeys.put(26, "mode");
      sKeys.put(27, "panelVisible");
      sKeys.put(28, "refreshing");
      sKeys.put(29, "rightSelected");
      sKeys.put(30, "saving");
      sKeys.put(31, "secondBarShown");
      sKeys.put(32, "selected");
      sKeys.put(33, "selectedIndex");
      sKeys.put(34, "sending");
      sKeys.put(35, "softIcon");
      sKeys.put(36, "switchOneOn");
      sKeys.put(37, "switchTwoOn");
      sKeys.put(38, "toggled");
      sKeys.put(39, "updating");
      sKeys.put(40, "valueText");
      // viewmodel and viewModel are two entries whose names differ only in case.
      sKeys.put(41, "viewmodel");
      sKeys.put(42, "viewModel");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId, also built only on first use; each key is the same string
   * that getDataBinder requires for that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds a capacity of 39 up to a table of 64 with a threshold of 48 at the default
     * 0.75 load factor, so all 39 entries fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Tags take the form layout/<layout name>_0; a string here that differs from the one in the
      // switch makes getLayoutId and getDataBinder disagree about that layout.
      sKeys.put("layout/activity_fv_25_main_view_0", com.jalsaren.cc.code.R.layout.activity_fv_25_main_view);
      sKeys.put("layout/activity_fv_25_velocity_curve_0", com.jalsaren.cc.code.R.layout.activity_fv_25_velocity_curve);
      sKeys.put("layout/activity_fv_49_velocity_curve_0", com.jalsaren.cc.code.R.layout.activity_fv_49_velocity_curve);
      sKeys.put("layout/activity_splash_0", com.jalsaren.cc.code.R.layout.activity_splash);
      sKeys.put("layout/activity_base_0", com.jalsaren.cc.code.R.layout.activity_base);
      sKeys.put("layout/fragment_base_0", com.jalsaren.cc.code.R.layout.fragment_base);
      sKeys.put("layout/fragment_control_knobs_common_0", com.jalsaren.cc.code.R.layout.fragment_control_knobs_common);
      sKeys.put("layout/fragment_control_knobs_container_0", com.jalsaren.cc.code.R.layout.fragment_control_knobs_container);
      sKeys.put("layout/fragment_current_0", com.jalsaren.cc.code.R.layout.fragment_current);
      sKeys.put("layout/fragment_current_knobs_0", com.jalsaren.cc.code.R.layout.fragment_current_knobs);
      sKeys.put("layout/fragment_fv_25_arpeggiator_0", com.jalsaren.cc.code.R.layout.fragment_fv_25_arpeggiator);
      sKeys.put("layout/fragment_fv_25_controller_settings_0", com.jalsaren.cc.code.R.layout.fragment_fv_25_controller_settings);
      sKeys.put("layout/fragment_fv_25_cv_ouputs_container_0", com.jalsaren.cc.code.R.layout.fragment_fv_25_cv_ouputs_container);
      sKeys.put("layout/fragment_fv_25_pitch_out_0", com.jalsaren.cc.code.R.layout.fragment_fv_25_pitch_out);
      sKeys.put("layout/fragment_fv_25_touch_slider_contaner_0", com.jalsaren.cc.code.R.layout.fragment_fv_25_touch_slider_contaner);
      sKeys.put("layout/fragment_fv_25_touch_sliders_content_0", com.jalsaren.cc.code.R.layout.fragment_fv_25_touch_sliders_content);
      sKeys.put("layout/fragment_fv_25_transport_contaner_0", com.jalsaren.cc.code.R.layout.fragment_fv_25_transport_contaner);
      sKeys.put("layout/fragment_fv_25_transport_content_0", com.jalsaren.cc.code.R.layout.fragment_fv_25_transport_content);
      sKeys.put("layout/fragment_fv_49_arpeggiator_0", com.jalsaren.cc.code.R.layout.fragment_fv_49_arpeggiator);
      sKeys.put("layout/fragment_keyboard_0", com.jalsaren.cc.code.R.layout.fragment_keyboard);
      sKeys.put("layout/fragment_knobs_0", com.jalsaren.cc.code.R.layout.fragment_knobs);
      sKeys.put("layout/activity_main_view_0", com.jalsaren.cc.code.R.layout.activity_main_view);
      sKeys.put("layout/acticity_select_type_0", com.jalsaren.cc.code.R.layout.acticity_select_type);
      sKeys.put("layout/acticity_webview_0", com.jalsaren.cc.code.R.layout.acticity_webview);
      sKeys.put("layout/fragment_fv_25_gate_out_0", com.jalsaren.cc.code.R.layout.fragment_fv_25_gate_out);
      sKeys.put("layout/fragment_fv_25_keyboard_0", com.jalsaren.cc.code.R.layout.fragment_fv_25_keyboard);
      sKeys.put("layout/fragment_fv_25_mod_out_0", com.jalsaren.cc.code.R.layout.fragment_fv_25_mod_out);
      sKeys.put("layout/fragment_fv_25_pads_cc_container_0", com.jalsaren.cc.code.R.layout.fragment_fv_25_pads_cc_container);
      sKeys.put("layout/fragment_fv_25_pads_content_0", com.jalsaren.cc.code.R.layout.fragment_fv_25_pads_content);
      sKeys.put("layout/fragment_fv_25_pads_mode_container_0", com.jalsaren.cc.code.R.layout.fragment_fv_25_pads_mode_container);
      sKeys.put("layout/fragment_fv_25_pads_note_container_0", com.jalsaren.cc.code.R.layout.fragment_fv_25_pads_note_container);
      sKeys.put("layout/fragment_transport_0", com.jalsaren.cc.code.R.layout.fragment_transport);
      sKeys.put("layout/fragment_x_pad_0", com.jalsaren.cc.code.R.layout.fragment_x_pad);
      sKeys.put("layout/fragment_xypad_0", com.jalsaren.cc.code.R.layout.fragment_xypad);
      sKeys.put("layout/fragment_y_pad_0", com.jalsaren.cc.code.R.layout.fragment_y_pad);
      sKeys.put("layout/view_loading_0", com.jalsaren.cc.code.R.layout.view_loading);
      sKeys.put("layout/view_load_error_0", com.jalsaren.cc.code.R.layout.view_load_error);
      sKeys.put("layout/view_no_data_0", com.jalsaren.cc.code.R.layout.view_no_data);
      // A repeated key would overwrite the earlier entry in a HashMap, so each tag string must be
      // unique for every layout to stay reachable.
      sKeys.put("layout/view_no_network_0", com.jalsaren.cc.code.R.layout.view_no_network);
    }
  }
}

/*
 * Maps each bindable property name to a fixed int id, numbered densely from 0 to 42 in
 * alphabetical order, so binding code can pass and compare ints instead of strings.
 * DataBinderMapperImpl.InnerBrLookup holds the reverse table from id to name, and the two must
 * list the same ids with the same names.
 */
package com.jalsaren.cc.code;

public class BR {
  /**
   * Id 0 is kept apart from every named property, and the reverse table stores the name "_all"
   * under it.
   */
  public static final int _all = 0;

  public static final int checked = 1;

  public static final int connected = 2;

  public static final int currentTab = 3;

  public static final int curveIcon0 = 4;

  public static final int curveIcon1 = 5;

  public static final int curveIcon2 = 6;

  public static final int curveIcon3 = 7;

  public static final int curveIcon4 = 8;

  public static final int curveName = 9;

  public static final int curveType = 10;

  public static final int customIcon = 11;

  public static final int enabled = 12;

  public static final int fixedIcon = 13;

  public static final int flagVisible = 14;

  public static final int gateEnabled = 15;

  public static final int greyBgVisible = 16;

  public static final int hardIcon = 17;

  public static final int holdEnabled = 18;

  public static final int index = 19;

  public static final int label = 20;

  public static final int largeAvatar = 21;

  public static final int leftSelected = 22;

  public static final int linearIcon = 23;

  public static final int listener = 24;

  public static final int loading = 25;

  public static final int mode = 26;

  public static final int panelVisible = 27;

  public static final int refreshing = 28;

  public static final int rightSelected = 29;

  public static final int saving = 30;

  public static final int secondBarShown = 31;

  public static final int selected = 32;

  public static final int selectedIndex = 33;

  public static final int sending = 34;

  public static final int softIcon = 35;

  public static final int switchOneOn = 36;

  public static final int switchTwoOn = 37;

  public static final int toggled = 38;

  public static final int updating = 39;

  public static final int valueText = 40;

  /**
   * viewmodel (41) and viewModel (42) differ only in case, so they are separate properties with
   * separate ids and are not interchangeable.
   */
  public static final int viewmodel = 41;

  public static final int viewModel = 42;
}

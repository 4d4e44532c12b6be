/*
 * Maps data-binding ids and layouts for this module and points the data-binding runtime at five
 * library mappers through collectDependencies. The tag-requirement table and the layout-id map
 * hold no entries, so both getDataBinder overloads return null, getLayoutId returns 0 for every
 * key, and this mapper binds no layout of its own. Only convertBrIdToString answers from real
 * data, the fixed BR name table in InnerBrLookup.
 */
package com.evratix.thinksnsplus;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id to a localized id whose views need a tag; with no entries, get returns the
   * default 0 for every layout, so the tag checks below never run.
   */
  private static final SparseIntArray viewTagRequirements = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below; each call builds new mapper
    // instances.
    ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(5);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
    mappers.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
    mappers.add(new com.chad.library.DataBinderMapperImpl());
    mappers.add(new com.jalsaren.cc.code.DataBinderMapperImpl());
    return mappers;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 28, so an unknown id gives null, not an
    // exception.
    return InnerBrLookup.brNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = viewTagRequirements.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = viewTagRequirements.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String key) {
    // A null key is answered with 0 here, before the HashMap lookup.
    if(key == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(key);
    // A missing key gives a null Integer, mapped to 0 so that unboxing cannot throw; the map is
    // empty, so the result is 0 for any key.
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Index 0 holds "_all", and indexes 1 to 28 hold the bindable property names in alphabetical
     * order; the capacity of 29 equals the number of entries.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(29);
    static {
      brNames.put(0, "_all");
      brNames.put(1, "cC");
      brNames.put(2, "connect");
      brNames.put(3, "customImageRresouce");
      brNames.put(4, "fixedImageRresouce");
      brNames.put(5, "flag");
      brNames.put(6, "gate");
      brNames.put(7, "hardImageRresouce");
      brNames.put(8, "internal");
      brNames.put(9, "isdomestic");
      brNames.put(10, "linerImageRresouce");
      brNames.put(11, "listener");
      brNames.put(12, "midiThru");
      brNames.put(13, "mode");
      brNames.put(14, "model");
      brNames.put(15, "pitch");
      brNames.put(16, "retirgger");
      brNames.put(17, "scale");
      brNames.put(18, "showAvater");
      brNames.put(19, "showVelocity");
      brNames.put(20, "softImageRresouce");
      brNames.put(21, "state");
      brNames.put(22, "statusModel");
      brNames.put(23, "type");
      brNames.put(24, "typeName");
      brNames.put(25, "uiHandler");
      brNames.put(26, "viewHolder");
      brNames.put(27, "viewModel");
      brNames.put(28, "viewmodel");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {}
  }
}

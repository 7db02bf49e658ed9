/*
 * Turns a layout resource id and its inflated root view into the matching generated binding class,
 * and maps tags and variable ids back to names. getDataBinder first converts the resource id into
 * a local index from 1 to 6 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root's tag
 * against the one string expected for that layout before it builds the binding. getLayoutId goes
 * the other way, from a tag to a resource id, through InnerLayoutIdLookup, and convertBrIdToString
 * names a BR variable through InnerBrLookup. collectDependencies adds the base adapters mapper, so
 * its bindings can be reached as well.
 */
package com.oblavo.v2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oblavo.v2.databinding.ActivityMapBindingImpl;
import com.oblavo.v2.databinding.FragmentBottomSheetEditAddressBindingImpl;
import com.oblavo.v2.databinding.FragmentBottomSheetLocationBindingImpl;
import com.oblavo.v2.databinding.FragmentEssentialsBindingImpl;
import com.oblavo.v2.databinding.FragmentHomeBindingImpl;
import com.oblavo.v2.databinding.FragmentRestaurantBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this app's data-binding layouts to their binding classes, in the form the binding compiler
 * generates. A layout is known by its id, and its inflated root by the tag "layout/NAME_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYMAP = 1;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETEDITADDRESS = 2;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETLOCATION = 3;

  private static final int LAYOUT_FRAGMENTESSENTIALS = 4;

  private static final int LAYOUT_FRAGMENTHOME = 5;

  private static final int LAYOUT_FRAGMENTRESTAURANT = 6;

  /**
   * Maps each layout resource id to its local index. The capacity of 6 is one slot per layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblavo.v2.R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblavo.v2.R.layout.fragment_bottom_sheet_edit_address, LAYOUT_FRAGMENTBOTTOMSHEETEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblavo.v2.R.layout.fragment_bottom_sheet_location, LAYOUT_FRAGMENTBOTTOMSHEETLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblavo.v2.R.layout.fragment_essentials, LAYOUT_FRAGMENTESSENTIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblavo.v2.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblavo.v2.R.layout.fragment_restaurant, LAYOUT_FRAGMENTRESTAURANT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table gives 0 here, which skips the whole block and returns
    // null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Once the layout is known, a root without any tag is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAP: {
          // Only this exact tag is accepted. A root tagged "layout/activity_map_0" yields
          // ActivityMapBindingImpl, and any other tag throws IllegalArgumentException that names
          // the tag received. The five cases below follow the same pattern.
          if ("layout/activity_map_0".equals(tag)) {
            return new ActivityMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETEDITADDRESS: {
          if ("layout/fragment_bottom_sheet_edit_address_0".equals(tag)) {
            return new FragmentBottomSheetEditAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_edit_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETLOCATION: {
          if ("layout/fragment_bottom_sheet_location_0".equals(tag)) {
            return new FragmentBottomSheetLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTESSENTIALS: {
          if ("layout/fragment_essentials_0".equals(tag)) {
            return new FragmentEssentialsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_essentials is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESTAURANT: {
          if ("layout/fragment_restaurant_0".equals(tag)) {
            return new FragmentRestaurantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_restaurant is invalid. Received: " + tag);
        }
      }
    }
    // The switch covers all six indexes, so this line is reached only when the lookup gave 0.
    return null;
  }

  /**
   * The array form is for layouts whose root is a merge. Returning null tells the caller that none
   * of this mapper's layouts binds that way.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of these layouts has a <merge> root, so none binds several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_home_0" gives R.layout.fragment_home. An unknown tag gives
    // null from the map, which becomes 0 here instead of failing on unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The ids 0 to 8 from BR give their names. Any other id gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 fits the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * This is a nested holder, so its table is built by class initialisation only on the first name
   * lookup, not when the mapper loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.bottomSheetEditAddressFragment, "bottomSheetEditAddressFragment");
      sKeys.put(BR.bottomSheetLocationFragment, "bottomSheetLocationFragment");
      sKeys.put(BR.constants, "constants");
      sKeys.put(BR.essentialsFragment, "essentialsFragment");
      sKeys.put(BR.homeFragment, "homeFragment");
      sKeys.put(BR.learningActivityViewModel, "learningActivityViewModel");
      sKeys.put(BR.mapActivity, "mapActivity");
      sKeys.put(BR.restaurantFragment, "restaurantFragment");
    }
  }

  /**
   * Holds the inverse of INTERNAL_LAYOUT_ID_LOOKUP's keys, from tags to resource ids. Like
   * InnerBrLookup, it is built on first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_map_0", com.oblavo.v2.R.layout.activity_map);
      sKeys.put("layout/fragment_bottom_sheet_edit_address_0", com.oblavo.v2.R.layout.fragment_bottom_sheet_edit_address);
      sKeys.put("layout/fragment_bottom_sheet_location_0", com.oblavo.v2.R.layout.fragment_bottom_sheet_location);
      sKeys.put("layout/fragment_essentials_0", com.oblavo.v2.R.layout.fragment_essentials);
      sKeys.put("layout/fragment_home_0", com.oblavo.v2.R.layout.fragment_home);
      sKeys.put("layout/fragment_restaurant_0", com.oblavo.v2.R.layout.fragment_restaurant);
    }
  }
}

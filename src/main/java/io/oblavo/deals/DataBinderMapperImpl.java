/*
 * Resolves ten data-binding layouts in both directions. getDataBinder turns a layout resource id
 * into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against that
 * layout's expected tag and only then builds the binding. getLayoutId goes the other way, from a
 * root tag back to the resource id through InnerLayoutIdLookup. The two tables and the switch must
 * list the same layouts with matching names; a layout missing from one of them is found in one
 * direction only. Requests for layouts outside the tables get null or 0, and the library's base
 * adapters mapper is listed as a dependency.
 */
package io.oblavo.deals;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.oblavo.deals.databinding.ActivityHomePageBindingImpl;
import io.oblavo.deals.databinding.ActivityRewardPointsBindingImpl;
import io.oblavo.deals.databinding.ActivityProfileEditBindingImpl;
import io.oblavo.deals.databinding.ActivityProfileBindingImpl;
import io.oblavo.deals.databinding.ActivityPayCashFailureBindingImpl;
import io.oblavo.deals.databinding.ActivityStorePaymentBindingImpl;
import io.oblavo.deals.databinding.ActivityOrdersPaymentBindingImpl;
import io.oblavo.deals.databinding.ActivityStripeSuccessBindingImpl;
import io.oblavo.deals.databinding.ActivityScanBindingImpl;
import io.oblavo.deals.databinding.PayDirectWebViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the older part's data-binding layouts to their binding classes, in the form the binding
 * compiler generates. A layout is known by its id, and its inflated root by the tag "layout/NAME_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get answers 0 for an absent key, so 0
   * can only mean the layout is not one of these. Their values serve the switch alone and bear no
   * relation to the R ids.
   */
  private static final int LAYOUT_ACTIVITYREWARDPOINTS = 1;

  private static final int LAYOUT_ACTIVITYHOMEPAGE = 2;

  private static final int LAYOUT_ACTIVITYORDERSPAYMENT = 3;

  private static final int LAYOUT_ACTIVITYSTOREPAYMENT = 4;

  private static final int LAYOUT_ACTIVITYPAYCASHFAILURE = 5;

  private static final int LAYOUT_ACTIVITYPROFILE = 6;

  private static final int LAYOUT_ACTIVITYPROFILEEDIT = 7;

  private static final int LAYOUT_ACTIVITYSTRIPESUCCESS = 8;

  private static final int LAYOUT_ACTIVITYSCAN = 9;

  private static final int LAYOUT_PAYDIRECTWEBVIEW = 10;

  /**
   * Keyed by R.layout id, valued by the local constant; the capacity of 10 matches the ten entries
   * put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.oblavo.deals.R.layout.activity_reward_points, LAYOUT_ACTIVITYREWARDPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.oblavo.deals.R.layout.activity_home_page, LAYOUT_ACTIVITYHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.oblavo.deals.R.layout.activity_orders_payment, LAYOUT_ACTIVITYORDERSPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.oblavo.deals.R.layout.activity_store_payment, LAYOUT_ACTIVITYSTOREPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.oblavo.deals.R.layout.activity_pay_cash_failure, LAYOUT_ACTIVITYPAYCASHFAILURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.oblavo.deals.R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.oblavo.deals.R.layout.activity_profile_edit, LAYOUT_ACTIVITYPROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.oblavo.deals.R.layout.activity_stripe_success, LAYOUT_ACTIVITYSTRIPESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.oblavo.deals.R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.oblavo.deals.R.layout.pay_direct_web_view, LAYOUT_PAYDIRECTWEBVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_scan gives 9 and reaches the activity_scan case; an id that
    // was never put gives 0, skips the whole block and ends in return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The inflated root carries the tag "layout/NAME_0"; a root without any tag was not inflated
      // from a binding layout, so this fails before any binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's tag, so a root inflated from one layout can never
      // be bound with another layout's class.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYREWARDPOINTS: {
          // Calling equals on the constant also handles a tag that is not a String: it simply
          // fails the match and falls into the IllegalArgumentException, whose message shows the
          // tag received.
          if ("layout/activity_reward_points_0".equals(tag)) {
            return new ActivityRewardPointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reward_points is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEPAGE: {
          if ("layout/activity_home_page_0".equals(tag)) {
            return new ActivityHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERSPAYMENT: {
          if ("layout/activity_orders_payment_0".equals(tag)) {
            return new ActivityOrdersPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_orders_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOREPAYMENT: {
          if ("layout/activity_store_payment_0".equals(tag)) {
            return new ActivityStorePaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYCASHFAILURE: {
          if ("layout/activity_pay_cash_failure_0".equals(tag)) {
            return new ActivityPayCashFailureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_cash_failure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILEEDIT: {
          if ("layout/activity_profile_edit_0".equals(tag)) {
            return new ActivityProfileEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTRIPESUCCESS: {
          if ("layout/activity_stripe_success_0".equals(tag)) {
            return new ActivityStripeSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stripe_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCAN: {
          if ("layout/activity_scan_0".equals(tag)) {
            return new ActivityScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYDIRECTWEBVIEW: {
          if ("layout/pay_direct_web_view_0".equals(tag)) {
            return new PayDirectWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_direct_web_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside this table; a known id either returns a binding or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of these layouts has a <merge> root, so none binds several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag answers 0, the same as an unknown tag, meaning no layout here.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/activity_profile_0" gives R.layout.activity_profile; any tag not in the
    // table, including one with a different suffix than _0, gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // These bindings set their one variable by the literal id 1; there is no BR class to name it.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the single dependency added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holding this table in a nested class means Java initializes it only when getLayoutId first
     * touches sKeys, not when the mapper class itself loads. The capacity of 10 matches its ten
     * entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_reward_points_0", io.oblavo.deals.R.layout.activity_reward_points);
      sKeys.put("layout/activity_home_page_0", io.oblavo.deals.R.layout.activity_home_page);
      sKeys.put("layout/activity_orders_payment_0", io.oblavo.deals.R.layout.activity_orders_payment);
      sKeys.put("layout/activity_store_payment_0", io.oblavo.deals.R.layout.activity_store_payment);
      sKeys.put("layout/activity_pay_cash_failure_0", io.oblavo.deals.R.layout.activity_pay_cash_failure);
      sKeys.put("layout/activity_profile_0", io.oblavo.deals.R.layout.activity_profile);
      sKeys.put("layout/activity_profile_edit_0", io.oblavo.deals.R.layout.activity_profile_edit);
      sKeys.put("layout/activity_stripe_success_0", io.oblavo.deals.R.layout.activity_stripe_success);
      sKeys.put("layout/activity_scan_0", io.oblavo.deals.R.layout.activity_scan);
      sKeys.put("layout/pay_direct_web_view_0", io.oblavo.deals.R.layout.pay_direct_web_view);
    }
  }
}

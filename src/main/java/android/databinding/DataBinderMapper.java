/*
 * Maps between the app's ten data-bound layouts and their generated binding classes. getLayoutId
 * turns a layout tag string such as "layout/weight_0" into a layout resource id. getDataBinder
 * turns that id plus an inflated root view into the matching binding. convertBrIdToString turns a
 * bindable property id back into its name. Each lookup returns 0 or null for anything it does not
 * recognise rather than throwing.
 */
package android.databinding;

import android.view.View;

class DataBinderMapper {
  final static int TARGET_MIN_SDK = 19;
  public DataBinderMapper() {
  }
  /**
   * Dispatches on the layout resource id and passes the view and component to that layout's
   * generated bind method. Ids of any other layout fall through to null, so callers must treat
   * null as "not a bound layout".
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    switch(layoutId) {
      case com.ralnetra.zero.R.layout.activity_main:
        return com.ralnetra.zero.databinding.ActivityMainBinding.bind(view, bindingComponent);
      case com.ralnetra.zero.R.layout.compare:
        return com.ralnetra.zero.databinding.CompareBinding.bind(view, bindingComponent);
      case com.ralnetra.zero.R.layout.custom_fast:
        return com.ralnetra.zero.databinding.CustomFastBinding.bind(view, bindingComponent);
      case com.ralnetra.zero.R.layout.finish_fast:
        return com.ralnetra.zero.databinding.FinishFastBinding.bind(view, bindingComponent);
      case com.ralnetra.zero.R.layout.history_fast:
        return com.ralnetra.zero.databinding.HistoryFastBinding.bind(view, bindingComponent);
      case com.ralnetra.zero.R.layout.notifications:
        return com.ralnetra.zero.databinding.NotificationsBinding.bind(view, bindingComponent);
      case com.ralnetra.zero.R.layout.remove_adds:
        return com.ralnetra.zero.databinding.RemoveAddsBinding.bind(view, bindingComponent);
      case com.ralnetra.zero.R.layout.select_fast:
        return com.ralnetra.zero.databinding.SelectFastBinding.bind(view, bindingComponent);
      case com.ralnetra.zero.R.layout.settings:
        return com.ralnetra.zero.databinding.SettingsBinding.bind(view, bindingComponent);
      case com.ralnetra.zero.R.layout.weight:
        return com.ralnetra.zero.databinding.WeightBinding.bind(view, bindingComponent);
    }
    return null;
  }
  /**
   * The multi-view form has no mapped layouts and returns null for every id.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }
  /**
   * Returns 0 both for a null tag and for any tag not in the list below, so 0 means "no known
   * layout".
   */
  int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    final int code = tag.hashCode();
    // Each case constant is the hashCode of the one tag string compared inside it. The equals
    // check is still needed because an unrelated string can share that hash, and on a mismatch the
    // break drops through to return 0.
    switch(code) {
      case -1397741132: {
        if(tag.equals("layout/notifications_0")) {
          return com.ralnetra.zero.R.layout.notifications;
        }
        break;
      }
      case -1141873895: {
        if(tag.equals("layout/settings_0")) {
          return com.ralnetra.zero.R.layout.settings;
        }
        break;
      }
      case -479594831: {
        if(tag.equals("layout/compare_0")) {
          return com.ralnetra.zero.R.layout.compare;
        }
        break;
      }
      case -332341365: {
        if(tag.equals("layout/select_fast_0")) {
          return com.ralnetra.zero.R.layout.select_fast;
        }
        break;
      }
      case -71871331: {
        if(tag.equals("layout/history_fast_0")) {
          return com.ralnetra.zero.R.layout.history_fast;
        }
        break;
      }
      case -38384778: {
        if(tag.equals("layout/custom_fast_0")) {
          return com.ralnetra.zero.R.layout.custom_fast;
        }
        break;
      }
      case -1128167: {
        if(tag.equals("layout/remove_adds_0")) {
          return com.ralnetra.zero.R.layout.remove_adds;
        }
        break;
      }
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return com.ralnetra.zero.R.layout.activity_main;
        }
        break;
      }
      case 1324883988: {
        if(tag.equals("layout/finish_fast_0")) {
          return com.ralnetra.zero.R.layout.finish_fast;
        }
        break;
      }
      case 1735845230: {
        if(tag.equals("layout/weight_0")) {
          return com.ralnetra.zero.R.layout.weight;
        }
        break;
      }
    }
    return 0;
  }
  /**
   * Ids are positions in sKeys and agree with the BR constants, so 0 yields "_all" and 1 yields
   * "fasting"; negative or out-of-range ids return null.
   */
  String convertBrIdToString(int localId) {
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
        String key = InnerBrLookup.sKeys[localId];
        if (key != null) {
            return key;
        }
    }
    return null;
  }
  private static class InnerBrLookup {
    static String[] sKeys = new String[] {
      "_all"
      ,"fasting"
    };
  }
}

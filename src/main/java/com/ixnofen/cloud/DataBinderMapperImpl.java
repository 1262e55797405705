/*
 * Maps Android layout resource ids to the binding classes for this module's 22 layouts, and maps
 * tag strings and numeric binding ids back to names. A layout id is first turned into a small
 * local index through INTERNAL_LAYOUT_ID_LOOKUP, then the root view's tag is checked against the
 * expected "layout/<name>_0" string before the matching binding is constructed. getLayoutId goes
 * the other way, from that same tag string to the resource id, through InnerLayoutIdLookup, so
 * both tables must list the same layouts. collectDependencies supplies three further mappers, and
 * ids this mapper does not know yield null or 0 rather than an error.
 */
package com.ixnofen.cloud;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnofen.cloud.databinding.ActivityAboutAppBindingImpl;
import com.ixnofen.cloud.databinding.ActivityResolveFolderBindingImpl;
import com.ixnofen.cloud.databinding.ActivitySwitchUserBindingImpl;
import com.ixnofen.cloud.databinding.ActivityUserProfileBindingImpl;
import com.ixnofen.cloud.databinding.ActivityWebBindingImpl;
import com.ixnofen.cloud.databinding.DialogEditBaseBindingImpl;
import com.ixnofen.cloud.databinding.DialogEditPwdBindingImpl;
import com.ixnofen.cloud.databinding.DialogFileActionBaseBindingImpl;
import com.ixnofen.cloud.databinding.FragmentDownloadListBaseBindingImpl;
import com.ixnofen.cloud.databinding.FragmentFileBaseBindingImpl;
import com.ixnofen.cloud.databinding.FragmentHomeBindingImpl;
import com.ixnofen.cloud.databinding.FragmentMeBindingImpl;
import com.ixnofen.cloud.databinding.FragmentSettingBindingImpl;
import com.ixnofen.cloud.databinding.FragmentUploadAppSelectorBindingImpl;
import com.ixnofen.cloud.databinding.ItemFileParentBindingImpl;
import com.ixnofen.cloud.databinding.ItemGridShareFileBindingImpl;
import com.ixnofen.cloud.databinding.ItemListFileinfoBindingImpl;
import com.ixnofen.cloud.databinding.ItemListOptionBindingImpl;
import com.ixnofen.cloud.databinding.ItemListProfileBindingImpl;
import com.ixnofen.cloud.databinding.ItemListUserBindingImpl;
import com.ixnofen.cloud.databinding.ItemLogoutBindingImpl;
import com.ixnofen.cloud.databinding.ItemUserinfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats any result above 0 as a known layout. Each value also selects one switch
   * case, so a new layout needs a fresh number here, an entry in both lookup tables and a matching
   * case.
   */
  private static final int LAYOUT_ACTIVITYABOUTAPP = 1;

  private static final int LAYOUT_ACTIVITYRESOLVEFOLDER = 2;

  private static final int LAYOUT_ACTIVITYSWITCHUSER = 3;

  private static final int LAYOUT_ACTIVITYUSERPROFILE = 4;

  private static final int LAYOUT_ACTIVITYWEB = 5;

  private static final int LAYOUT_DIALOGEDITBASE = 6;

  private static final int LAYOUT_DIALOGEDITPWD = 7;

  private static final int LAYOUT_DIALOGFILEACTIONBASE = 8;

  private static final int LAYOUT_FRAGMENTDOWNLOADLISTBASE = 9;

  private static final int LAYOUT_FRAGMENTFILEBASE = 10;

  private static final int LAYOUT_FRAGMENTHOME = 11;

  private static final int LAYOUT_FRAGMENTME = 12;

  private static final int LAYOUT_FRAGMENTSETTING = 13;

  private static final int LAYOUT_FRAGMENTUPLOADAPPSELECTOR = 14;

  private static final int LAYOUT_ITEMFILEPARENT = 15;

  private static final int LAYOUT_ITEMGRIDSHAREFILE = 16;

  private static final int LAYOUT_ITEMLISTFILEINFO = 17;

  private static final int LAYOUT_ITEMLISTOPTION = 18;

  private static final int LAYOUT_ITEMLISTPROFILE = 19;

  private static final int LAYOUT_ITEMLISTUSER = 20;

  private static final int LAYOUT_ITEMLOGOUT = 21;

  private static final int LAYOUT_ITEMUSERINFO = 22;

  /**
   * Keyed by R.layout resource id and valued by the local indexes above; the capacity matches the
   * 22 entries put in the static block, and after class load the table is only read.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // The order of these puts does not matter, since SparseIntArray keeps its keys sorted for
    // binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_app, LAYOUT_ACTIVITYABOUTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resolve_folder, LAYOUT_ACTIVITYRESOLVEFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch_user, LAYOUT_ACTIVITYSWITCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_profile, LAYOUT_ACTIVITYUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_base, LAYOUT_DIALOGEDITBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_pwd, LAYOUT_DIALOGEDITPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_file_action_base, LAYOUT_DIALOGFILEACTIONBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_list_base, LAYOUT_FRAGMENTDOWNLOADLISTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_base, LAYOUT_FRAGMENTFILEBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_app_selector, LAYOUT_FRAGMENTUPLOADAPPSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_parent, LAYOUT_ITEMFILEPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_share_file, LAYOUT_ITEMGRIDSHAREFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_fileinfo, LAYOUT_ITEMLISTFILEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_option, LAYOUT_ITEMLISTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_profile, LAYOUT_ITEMLISTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_user, LAYOUT_ITEMLISTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logout, LAYOUT_ITEMLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_userinfo, LAYOUT_ITEMUSERINFO);
  }

  /**
   * Builds the binding for a single inflated root view, checking the view's tag before choosing
   * the binding class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table gives 0 here and drops straight to the null return at the end
    // without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so views of layouts this mapper does not
      // handle may lack a tag without causing an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a known layout a null tag is an error, unlike an unknown id, which just yields null.
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId R.layout.fragment_me looks up as 12, selects LAYOUT_FRAGMENTME, and with
      // tag "layout/fragment_me_0" returns a new FragmentMeBindingImpl; the same id with any other
      // tag throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTAPP: {
          // equals is called on the literal, so a tag that is not a String simply fails the match
          // and reaches the throw below.
          if ("layout/activity_about_app_0".equals(tag)) {
            return new ActivityAboutAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESOLVEFOLDER: {
          if ("layout/activity_resolve_folder_0".equals(tag)) {
            return new ActivityResolveFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_resolve_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWITCHUSER: {
          if ("layout/activity_switch_user_0".equals(tag)) {
            return new ActivitySwitchUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_switch_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPROFILE: {
          if ("layout/activity_user_profile_0".equals(tag)) {
            return new ActivityUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITBASE: {
          if ("layout/dialog_edit_base_0".equals(tag)) {
            return new DialogEditBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_base is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITPWD: {
          if ("layout/dialog_edit_pwd_0".equals(tag)) {
            return new DialogEditPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFILEACTIONBASE: {
          if ("layout/dialog_file_action_base_0".equals(tag)) {
            return new DialogFileActionBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_file_action_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADLISTBASE: {
          if ("layout/fragment_download_list_base_0".equals(tag)) {
            return new FragmentDownloadListBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download_list_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILEBASE: {
          if ("layout/fragment_file_base_0".equals(tag)) {
            return new FragmentFileBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_file_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPLOADAPPSELECTOR: {
          if ("layout/fragment_upload_app_selector_0".equals(tag)) {
            return new FragmentUploadAppSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload_app_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILEPARENT: {
          if ("layout/item_file_parent_0".equals(tag)) {
            return new ItemFileParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDSHAREFILE: {
          if ("layout/item_grid_share_file_0".equals(tag)) {
            return new ItemGridShareFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_share_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTFILEINFO: {
          if ("layout/item_list_fileinfo_0".equals(tag)) {
            return new ItemListFileinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_fileinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTOPTION: {
          if ("layout/item_list_option_0".equals(tag)) {
            return new ItemListOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTPROFILE: {
          if ("layout/item_list_profile_0".equals(tag)) {
            return new ItemListProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTUSER: {
          if ("layout/item_list_user_0".equals(tag)) {
            return new ItemListUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOGOUT: {
          if ("layout/item_logout_0".equals(tag)) {
            return new ItemLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERINFO: {
          if ("layout/item_userinfo_0".equals(tag)) {
            return new ItemUserinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_userinfo is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is absent from INTERNAL_LAYOUT_ID_LOOKUP, since every index 1 to 22
    // returns or throws inside its case.
    return null;
  }

  /**
   * Form of getDataBinder for layouts with several root views; in every path it either returns
   * null or throws, with the same null-tag rule as the single-view form.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before the lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so even a known id with a tagged first view falls through to the null
      // return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a root view tag string back into its R.layout id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, as does a tag with no entry such as
    // "layout/unknown_0"; 0 is the same not-found value the SparseIntArray lookup uses.
    if (tag == null) {
      return 0;
    }
    // This first access to InnerLayoutIdLookup is what initialises it, so its HashMap is built on
    // the first call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id outside 0 to 5, so callers receive null instead of an
    // exception; for example 3 gives "itemBg".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the three library mappers listed below, from the androidx base adapters and the
   * com.drake brv and engine packages.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list holding new mapper instances is built on every call; the capacity 3 fits the
    // three adds exactly.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.drake.engine.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for the numeric binding ids 0 through 5, read only by convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "checkable");
      sKeys.put(2, "checked");
      sKeys.put(3, "itemBg");
      sKeys.put(4, "m");
      sKeys.put(5, "progress");
    }
  }

  /**
   * Each key is exactly the tag string one getDataBinder case compares against, mapped to the same
   * R.layout id that INTERNAL_LAYOUT_ID_LOOKUP uses as its key, so renaming a layout means
   * changing both places.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity 22 up to 32 buckets with a resize threshold of 24, so
     * the 22 puts below finish without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      sKeys.put("layout/activity_about_app_0", com.ixnofen.cloud.R.layout.activity_about_app);
      sKeys.put("layout/activity_resolve_folder_0", com.ixnofen.cloud.R.layout.activity_resolve_folder);
      sKeys.put("layout/activity_switch_user_0", com.ixnofen.cloud.R.layout.activity_switch_user);
      sKeys.put("layout/activity_user_profile_0", com.ixnofen.cloud.R.layout.activity_user_profile);
      sKeys.put("layout/activity_web_0", com.ixnofen.cloud.R.layout.activity_web);
      sKeys.put("layout/dialog_edit_base_0", com.ixnofen.cloud.R.layout.dialog_edit_base);
      sKeys.put("layout/dialog_edit_pwd_0", com.ixnofen.cloud.R.layout.dialog_edit_pwd);
      sKeys.put("layout/dialog_file_action_base_0", com.ixnofen.cloud.R.layout.dialog_file_action_base);
      sKeys.put("layout/fragment_download_list_base_0", com.ixnofen.cloud.R.layout.fragment_download_list_base);
      sKeys.put("layout/fragment_file_base_0", com.ixnofen.cloud.R.layout.fragment_file_base);
      sKeys.put("layout/fragment_home_0", com.ixnofen.cloud.R.layout.fragment_home);
      sKeys.put("layout/fragment_me_0", com.ixnofen.cloud.R.layout.fragment_me);
      sKeys.put("layout/fragment_setting_0", com.ixnofen.cloud.R.layout.fragment_setting);
      sKeys.put("layout/fragment_upload_app_selector_0", com.ixnofen.cloud.R.layout.fragment_upload_app_selector);
      sKeys.put("layout/item_file_parent_0", com.ixnofen.cloud.R.layout.item_file_parent);
      sKeys.put("layout/item_grid_share_file_0", com.ixnofen.cloud.R.layout.item_grid_share_file);
      sKeys.put("layout/item_list_fileinfo_0", com.ixnofen.cloud.R.layout.item_list_fileinfo);
      sKeys.put("layout/item_list_option_0", com.ixnofen.cloud.R.layout.item_list_option);
      sKeys.put("layout/item_list_profile_0", com.ixnofen.cloud.R.layout.item_list_profile);
      sKeys.put("layout/item_list_user_0", com.ixnofen.cloud.R.layout.item_list_user);
      sKeys.put("layout/item_logout_0", com.ixnofen.cloud.R.layout.item_logout);
      sKeys.put("layout/item_userinfo_0", com.ixnofen.cloud.R.layout.item_userinfo);
    }
  }
}

/*
 * Binds the switch widget layout used for a preference. Its root is a single MaterialSwitch, and
 * switchWidget and getRoot() hold that same view, so no child lookup is needed.
 */
package com.ixnofen.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.ixnofen.cloud.R;

public final class PreferenceWidgetSwitchCompatBinding implements ViewBinding {
  @NonNull
  private final MaterialSwitch rootView;

  /**
   * Alias of rootView, set from the same cast in bind.
   */
  @NonNull
  public final MaterialSwitch switchWidget;

  private PreferenceWidgetSwitchCompatBinding(@NonNull MaterialSwitch rootView,
      @NonNull MaterialSwitch switchWidget) {
    this.rootView = rootView;
    this.switchWidget = switchWidget;
  }

  @Override
  @NonNull
  public MaterialSwitch getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceWidgetSwitchCompatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceWidgetSwitchCompatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can produce matching layout params. Attaching is
    // deferred to addView so the returned root is always the inflated switch rather than the
    // parent.
    View root = inflater.inflate(R.layout.preference_widget_switch_compat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceWidgetSwitchCompatBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root is not a MaterialSwitch.
    MaterialSwitch switchWidget = (MaterialSwitch) rootView;

    return new PreferenceWidgetSwitchCompatBinding((MaterialSwitch) rootView, switchWidget);
  }
}

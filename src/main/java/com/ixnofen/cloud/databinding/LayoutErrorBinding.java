/*
 * Binds the error layout, whose root is itself a TextView, so errorMsg and getRoot() return the
 * same view. bind rejects a null root by name before any cast.
 */
package com.ixnofen.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixnofen.cloud.R;

public final class LayoutErrorBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView errorMsg;

  private LayoutErrorBinding(@NonNull TextView rootView, @NonNull TextView errorMsg) {
    this.rootView = rootView;
    this.errorMsg = errorMsg;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params. The view is
    // added afterwards only when attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView errorMsg = (TextView) rootView;

    return new LayoutErrorBinding((TextView) rootView, errorMsg);
  }
}

/*
 * Binds the loading layout, which is only a CircularProgressIndicator root, so the binding exposes
 * no child fields and getRoot() is the whole view.
 */
package com.ixnofen.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ixnofen.cloud.R;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final CircularProgressIndicator rootView;

  private LayoutLoadingBinding(@NonNull CircularProgressIndicator rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CircularProgressIndicator getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent only informs the layout params here; attaching happens
    // in the next step.
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a CircularProgressIndicator.
    // A null view has already been rejected above with the name rootView.
    return new LayoutLoadingBinding((CircularProgressIndicator) rootView);
  }
}

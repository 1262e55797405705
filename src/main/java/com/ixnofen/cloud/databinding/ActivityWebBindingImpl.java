/*
 * Instantiable form of ActivityWebBinding; its public constructor forwards the component and root
 * view to the protected parent constructor.
 */
package com.ixnofen.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityWebBindingImpl extends ActivityWebBinding {
  public ActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}

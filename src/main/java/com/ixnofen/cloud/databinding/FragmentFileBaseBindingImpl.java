/*
 * Instantiable form of FragmentFileBaseBinding: the public constructor hands the component and
 * root view unchanged to the protected parent constructor.
 */
package com.ixnofen.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentFileBaseBindingImpl extends FragmentFileBaseBinding {
  public FragmentFileBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}

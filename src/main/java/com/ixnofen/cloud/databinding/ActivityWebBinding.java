/*
 * Holds the WebView of a variable-free layout, found by id under the root view when the binding is
 * built; StaticLayoutBinding makes binding a no-op.
 */
package com.ixnofen.cloud.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnofen.cloud.R;

public abstract class ActivityWebBinding extends StaticLayoutBinding {
  @NonNull
  public final WebView webView;

  protected ActivityWebBinding(@Nullable Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    webView = root.findViewById(R.id.webView);
  }
}

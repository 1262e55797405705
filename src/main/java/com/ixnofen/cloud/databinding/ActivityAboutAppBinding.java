/*
 * Holds direct references to five TextViews of a variable-free layout, each found once by id under
 * the root view when the binding is built. StaticLayoutBinding supplies the binding behaviour, so
 * nothing is ever rebound; ActivityAboutAppBindingImpl only adds a public constructor.
 */
package com.ixnofen.cloud.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnofen.cloud.R;

public abstract class ActivityAboutAppBinding extends StaticLayoutBinding {
  @NonNull
  public final TextView checkUpdate;

  @NonNull
  public final TextView tvDonate;

  @NonNull
  public final TextView tvGitee;

  @NonNull
  public final TextView tvGithub;

  @NonNull
  public final TextView tvVersion;

  protected ActivityAboutAppBinding(@Nullable Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    checkUpdate = root.findViewById(R.id.check_update);
    tvDonate = root.findViewById(R.id.tv_donate);
    tvGitee = root.findViewById(R.id.tv_gitee);
    tvGithub = root.findViewById(R.id.tv_github);
    tvVersion = root.findViewById(R.id.tv_version);
  }
}

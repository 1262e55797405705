/*
 * Holds a file row's check box, icon and two text views, each found by id under the root, and
 * keeps the bound model in mM for getM. The number of observed fields arrives as localFieldCount,
 * which ItemListFileinfoBindingImpl sets to 1. That subclass also supplies setM, which stores the
 * model and schedules a rebind.
 */
package com.ixnofen.cloud.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixnofen.cloud.R;
import com.ixnofen.cloud.model.FileInfoModel;

/**
 * Binds item_list_fileinfo, one row of a file list, to its variable m.
 */
public abstract class ItemListFileinfoBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected FileInfoModel mM;

  protected ItemListFileinfoBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    cb = root.findViewById(R.id.cb);
    ivIcon = root.findViewById(R.id.iv_icon);
    tvDesc = root.findViewById(R.id.tv_desc);
    tvName = root.findViewById(R.id.tv_name);
  }

  public abstract void setM(@Nullable FileInfoModel m);

  @Nullable
  public FileInfoModel getM() {
    return mM;
  }
}

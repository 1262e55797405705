package com.ixnofen.cloud.databinding;

import android.text.format.Formatter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixnofen.cloud.BR;
import com.ixnofen.cloud.R;
import com.ixnofen.cloud.model.FileInfoModel;

/**
 * Observes m (local field 0), so any property change of the model rebinds the row: the name, the
 * size of a file, a folder or file icon, and the check box while the list is checkable.
 */
public class ItemListFileinfoBindingImpl extends ItemListFileinfoBinding {
  private boolean mDirty;

  public ItemListFileinfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 1);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    mDirty = true;
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return mDirty;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (variableId != BR.m) {
      return false;
    }
    setM((FileInfoModel) variable);
    return true;
  }

  @Override
  public void setM(@Nullable FileInfoModel m) {
    updateRegistration(0, m);
    mM = m;
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    mDirty = true;
    return true;
  }

  @Override
  protected void executeBindings() {
    mDirty = false;
    FileInfoModel m = mM;
    if (m == null) {
      return;
    }
    // The ".." row goes up a folder, so it shows as one.
    boolean folder = m.isFolder() || "..".equals(m.getName());
    ivIcon.setImageResource(folder ? R.drawable.baseline_folder_24 : R.drawable.ic_file);
    tvName.setText(m.getName());
    tvDesc.setText(folder ? "" : Formatter.formatShortFileSize(getRoot().getContext(), m.getSize()));
    cb.setVisibility(m.getCheckable() ? View.VISIBLE : View.GONE);
    cb.setChecked(m.getChecked());
  }
}

/*
 * Used by FileFragment to reach its layout's delete button, RecyclerView and BRV
 * PageRefreshLayout, each looked up by id once in the constructor. The layout declares no
 * variables, so StaticLayoutBinding's no-op binding applies.
 */
package com.ixnofen.cloud.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.ixnofen.cloud.R;

public abstract class FragmentFileBaseBinding extends StaticLayoutBinding {
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final RecyclerView fileRv;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  protected FragmentFileBaseBinding(@Nullable Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    btnDelete = root.findViewById(R.id.btn_delete);
    fileRv = root.findViewById(R.id.file_rv);
    refreshLayout = root.findViewById(R.id.refresh_layout);
  }
}

/*
 * Exposes the views HomeFragment drives on its two sides. Each side has a content LinearLayout
 * whose width animChangeContent sets, a TabLayout and ViewPager2 pair, and two buttons. The
 * constructor finds all of them once, by id, under the root. No variables are bound, so
 * StaticLayoutBinding's empty binding applies.
 */
package com.ixnofen.cloud.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixnofen.cloud.R;

public abstract class FragmentHomeBinding extends StaticLayoutBinding {
  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnLeftMulti;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final Button btnRightMulti;

  @NonNull
  public final LinearLayout leftContent;

  @NonNull
  public final LinearLayout rightContent;

  @NonNull
  public final TabLayout tabLeft;

  @NonNull
  public final TabLayout tabRight;

  @NonNull
  public final ViewPager2 vpLeft;

  @NonNull
  public final ViewPager2 vpRight;

  protected FragmentHomeBinding(@Nullable Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    // HomeFragment wires btnLeft and btnRight to moveLayout(-1) and moveLayout(1), and each Multi
    // button to flipping its side's multi-select flow.
    btnLeft = root.findViewById(R.id.btn_left);
    btnLeftMulti = root.findViewById(R.id.btn_left_multi);
    btnRight = root.findViewById(R.id.btn_right);
    btnRightMulti = root.findViewById(R.id.btn_right_multi);
    leftContent = root.findViewById(R.id.left_content);
    rightContent = root.findViewById(R.id.right_content);
    tabLeft = root.findViewById(R.id.tab_left);
    tabRight = root.findViewById(R.id.tab_right);
    vpLeft = root.findViewById(R.id.vp_left);
    vpRight = root.findViewById(R.id.vp_right);
  }
}

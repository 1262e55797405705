/*
 * Wraps the inflated toolbar layout, giving typed access to its root FrameLayout and the three
 * TextViews found beneath it. Both inflate overloads funnel into bind, which looks up each child
 * by id and builds the binding only when all three are present; otherwise it throws, naming the id
 * that could not be found.
 */
package com.ixnofen.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnofen.cloud.R;

public final class LayoutEngineToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView actionLeft;

  @NonNull
  public final TextView actionRight;

  @NonNull
  public final TextView actionTitle;

  /**
   * Same object as the root: bind casts the root view itself to fill this field, so actionbar and
   * getRoot() refer to one FrameLayout.
   */
  @NonNull
  public final FrameLayout actionbar;

  private LayoutEngineToolbarBinding(@NonNull FrameLayout rootView, @NonNull TextView actionLeft,
      @NonNull TextView actionRight, @NonNull TextView actionTitle,
      @NonNull FrameLayout actionbar) {
    this.rootView = rootView;
    this.actionLeft = actionLeft;
    this.actionRight = actionRight;
    this.actionTitle = actionTitle;
    this.actionbar = actionbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEngineToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEngineToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that suit that
    // parent without attaching the view. addView then attaches it only on request, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_engine_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEngineToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.actionLeft;
      TextView actionLeft = ViewBindings.findChildViewById(rootView, id);
      if (actionLeft == null) {
        // The labeled break skips the rest of the block, leaving id set to the lookup that failed
        // so the message below can name it.
        break missingId;
      }

      id = R.id.actionRight;
      TextView actionRight = ViewBindings.findChildViewById(rootView, id);
      if (actionRight == null) {
        break missingId;
      }

      id = R.id.actionTitle;
      TextView actionTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionTitle == null) {
        break missingId;
      }

      FrameLayout actionbar = (FrameLayout) rootView;

      return new LayoutEngineToolbarBinding((FrameLayout) rootView, actionLeft, actionRight,
          actionTitle, actionbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

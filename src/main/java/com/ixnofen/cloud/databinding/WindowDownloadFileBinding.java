/*
 * Binds the download-file window, a CardView root holding one EditText located by id. bind checks
 * for the EditText before building the binding. When it is absent, bind throws a
 * NullPointerException carrying the resource name of R.id.edit, resolved through the root's
 * resources.
 */
package com.ixnofen.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnofen.cloud.R;

public final class WindowDownloadFileBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText edit;

  private WindowDownloadFileBinding(@NonNull CardView rootView, @NonNull EditText edit) {
    this.rootView = rootView;
    this.edit = edit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowDownloadFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowDownloadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for layout params only; a true attachToParent with a null parent
    // would fail at addView.
    View root = inflater.inflate(R.layout.window_download_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowDownloadFileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit;
      // findChildViewById searches the root's descendants, not the root itself.
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      // Only reached when the EditText was found; the cast assumes the layout's root is a
      // CardView.
      return new WindowDownloadFileBinding((CardView) rootView, edit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

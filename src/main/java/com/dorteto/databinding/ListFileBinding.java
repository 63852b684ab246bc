/*
 * Wraps a file-list row whose RelativeLayout root holds a check box, an image, an inner
 * LinearLayout and a text view, and exposes each one as a typed field. inflate builds the row and
 * hands it to bind. bind looks up the four children by id in a fixed order and throws a
 * NullPointerException naming the first one absent. relativeLayoutParent is not looked up; it is
 * the root itself, so that field and getRoot return the same object.
 */
package com.dorteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteto.R;

public final class ListFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imageFolder;

  @NonNull
  public final LinearLayout linearLayoutParent;

  @NonNull
  public final RelativeLayout relativeLayoutParent;

  @NonNull
  public final TextView textView;

  private ListFileBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ImageView imageFolder, @NonNull LinearLayout linearLayoutParent,
      @NonNull RelativeLayout relativeLayoutParent, @NonNull TextView textView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.imageFolder = imageFolder;
    this.linearLayoutParent = linearLayoutParent;
    this.relativeLayoutParent = relativeLayoutParent;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and is not attached, so
    // the caller must add getRoot() to a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root's layout attributes be resolved
    // against that parent without adding it. The manual addView then keeps the returned view as
    // the row root.
    View root = inflater.inflate(R.layout.list_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Checks run check box, image, inner layout, then text view. If several are missing, only
      // the first in this order is reported.
      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.imageFolder;
      ImageView imageFolder = rootView.findViewById(id);
      if (imageFolder == null) {
        break missingId;
      }

      id = R.id.linearLayoutParent;
      LinearLayout linearLayoutParent = rootView.findViewById(id);
      if (linearLayoutParent == null) {
        break missingId;
      }

      // No search is needed because the root is this view. The cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      RelativeLayout relativeLayoutParent = (RelativeLayout) rootView;

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new ListFileBinding((RelativeLayout) rootView, checkBox, imageFolder,
          linearLayoutParent, relativeLayoutParent, textView);
    }
    // getResourceName returns the package:type/entry form, so a missing text view yields a message
    // ending in id/textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

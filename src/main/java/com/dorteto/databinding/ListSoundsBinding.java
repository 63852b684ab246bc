/*
 * Wraps a layout whose LinearLayout root contains a ListView, so callers reach the list through a
 * typed field. inflate builds the layout and passes the root to bind, which checks for the one
 * ListView child and throws if it is absent. allSoundsLayout is the root itself, not a child.
 */
package com.dorteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteto.R;

public final class ListSoundsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allSoundsLayout;

  @NonNull
  public final ListView list;

  private ListSoundsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allSoundsLayout, @NonNull ListView list) {
    this.rootView = rootView;
    this.allSoundsLayout = allSoundsLayout;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSoundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSoundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters without attaching. addView then attaches on request while
    // the returned binding still wraps this layout's root.
    View root = inflater.inflate(R.layout.list_sounds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSoundsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The root is cast before the lookup, so a non-LinearLayout root throws ClassCastException
      // even when the list exists.
      LinearLayout allSoundsLayout = (LinearLayout) rootView;

      id = R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // rootView and allSoundsLayout are the same object.
      return new ListSoundsBinding((LinearLayout) rootView, allSoundsLayout, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a list row whose LinearLayout root contains a delete image and three text views, exposing
 * each as a typed field. inflate creates the row and passes its root to bind. bind finds the
 * children by id and throws a NullPointerException with the resource name of the first one
 * missing. changeSoundsLayout is the root itself, so it is never searched for.
 */
package com.dorteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteto.R;

public final class ListItemChBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout changeSoundsLayout;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final TextView nameTimeCh;

  @NonNull
  public final TextView numberStepCh;

  @NonNull
  public final TextView strob;

  private ListItemChBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout changeSoundsLayout, @NonNull ImageView imageDelete,
      @NonNull TextView nameTimeCh, @NonNull TextView numberStepCh, @NonNull TextView strob) {
    this.rootView = rootView;
    this.changeSoundsLayout = changeSoundsLayout;
    this.imageDelete = imageDelete;
    this.nameTimeCh = nameTimeCh;
    this.numberStepCh = numberStepCh;
    this.strob = strob;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching applies the parent's layout parameters. The
    // explicit addView keeps the row, not the parent, as the value handed to bind.
    View root = inflater.inflate(R.layout.list_item_ch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The cast runs first, so a root that is not a LinearLayout fails with ClassCastException
      // before any child lookup.
      LinearLayout changeSoundsLayout = (LinearLayout) rootView;

      // Lookups run imageDelete, nameTimeCh, numberStepCh, strob, and only the first absent view
      // in this order is reported.
      id = R.id.imageDelete;
      ImageView imageDelete = rootView.findViewById(id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.nameTimeCh;
      TextView nameTimeCh = rootView.findViewById(id);
      if (nameTimeCh == null) {
        break missingId;
      }

      id = R.id.numberStepCh;
      TextView numberStepCh = rootView.findViewById(id);
      if (numberStepCh == null) {
        break missingId;
      }

      id = R.id.strob;
      TextView strob = rootView.findViewById(id);
      if (strob == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as changeSoundsLayout, so both fields name one
      // view.
      return new ListItemChBinding((LinearLayout) rootView, changeSoundsLayout, imageDelete,
          nameTimeCh, numberStepCh, strob);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

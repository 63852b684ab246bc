/*
 * Wraps a row layout holding a check box and a text label so callers reach both through typed
 * fields. Either inflate overload creates the layout and passes its root to bind. bind finds the
 * two children by id and throws on the first one absent; it can also wrap a view that was inflated
 * elsewhere.
 */
package com.dorteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteto.R;

public final class ItemStandartMultiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkMulti;

  @NonNull
  public final TextView soundNameMulti;

  private ItemStandartMultiBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkMulti, @NonNull TextView soundNameMulti) {
    this.rootView = rootView;
    this.checkMulti = checkMulti;
    this.soundNameMulti = soundNameMulti;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStandartMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStandartMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so its layout parameters apply to the root. Attaching is left false
    // and done by hand below, so the method gets the new root back rather than the parent.
    View root = inflater.inflate(R.layout.item_standart_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStandartMultiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Storing the id before each lookup is what lets the error name the right view; if the label
      // alone is absent, the message names soundNameMulti, not checkMulti.
      id = R.id.checkMulti;
      CheckBox checkMulti = rootView.findViewById(id);
      if (checkMulti == null) {
        break missingId;
      }

      id = R.id.soundNameMulti;
      TextView soundNameMulti = rootView.findViewById(id);
      if (soundNameMulti == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups have
      // succeeded.
      return new ItemStandartMultiBinding((LinearLayout) rootView, checkMulti, soundNameMulti);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

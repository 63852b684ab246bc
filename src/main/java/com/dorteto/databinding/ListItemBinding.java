/*
 * Wraps a list row made of a LinearLayout root, four text views and one image view, exposing each
 * as a final field. The inflate overloads create the row from its layout and delegate to bind.
 * bind resolves the children by id and stops at the first one it cannot find, reporting that id's
 * resource name in a NullPointerException. addSoundsLayout is the root view, not a separate child,
 * so it and getRoot refer to one object.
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

public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addSoundsLayout;

  @NonNull
  public final TextView countRepeat;

  @NonNull
  public final TextView countStep;

  @NonNull
  public final ImageView imageViewPlay;

  @NonNull
  public final TextView nameProgram;

  @NonNull
  public final TextView textTime;

  private ListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addSoundsLayout,
      @NonNull TextView countRepeat, @NonNull TextView countStep,
      @NonNull ImageView imageViewPlay, @NonNull TextView nameProgram,
      @NonNull TextView textTime) {
    this.rootView = rootView;
    this.addSoundsLayout = addSoundsLayout;
    this.countRepeat = countRepeat;
    this.countStep = countStep;
    this.imageViewPlay = imageViewPlay;
    this.nameProgram = nameProgram;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens manually so that bind receives
    // the inflated row rather than the parent.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root of the wrong type throws
      // ClassCastException even when every child exists.
      LinearLayout addSoundsLayout = (LinearLayout) rootView;

      // Lookups go countRepeat, countStep, imageViewPlay, nameProgram, textTime. For example, if
      // both the image and textTime are absent, the error names imageViewPlay.
      id = R.id.countRepeat;
      TextView countRepeat = rootView.findViewById(id);
      if (countRepeat == null) {
        break missingId;
      }

      id = R.id.countStep;
      TextView countStep = rootView.findViewById(id);
      if (countStep == null) {
        break missingId;
      }

      id = R.id.imageViewPlay;
      ImageView imageViewPlay = rootView.findViewById(id);
      if (imageViewPlay == null) {
        break missingId;
      }

      id = R.id.nameProgram;
      TextView nameProgram = rootView.findViewById(id);
      if (nameProgram == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      // rootView and addSoundsLayout hold the same view, so a change made through either field
      // affects the whole row.
      return new ListItemBinding((LinearLayout) rootView, addSoundsLayout, countRepeat, countStep,
          imageViewPlay, nameProgram, textTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_sounds layout: bind finds the ImageView playSound44 and the TextView soundName44
 * by id inside a LinearLayout root, and inflate creates that tree before handing it to bind.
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

public final class ItemSoundsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView playSound44;

  @NonNull
  public final TextView soundName44;

  private ItemSoundsBinding(@NonNull LinearLayout rootView, @NonNull ImageView playSound44,
      @NonNull TextView soundName44) {
    this.rootView = rootView;
    this.playSound44 = playSound44;
    this.soundName44 = soundName44;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets layout params; the addView below attaches the root and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_sounds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoundsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // playSound44 is checked first, so if both views are missing the message names playSound44.
      id = R.id.playSound44;
      ImageView playSound44 = rootView.findViewById(id);
      if (playSound44 == null) {
        break missingId;
      }

      id = R.id.soundName44;
      TextView soundName44 = rootView.findViewById(id);
      if (soundName44 == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type, even
      // when both children were found.
      return new ItemSoundsBinding((LinearLayout) rootView, playSound44, soundName44);
    }
    // getResourceName gives the package:id/entry form, which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

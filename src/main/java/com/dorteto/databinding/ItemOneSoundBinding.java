/*
 * Binds the item_one_sound layout, keeping its LinearLayout root both as rootView and as
 * SoundLayout2, plus the TextView textNameSound2 found by id; inflate builds the tree and bind
 * wires it.
 */
package com.dorteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteto.R;

public final class ItemOneSoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout SoundLayout2;

  @NonNull
  public final TextView textNameSound2;

  private ItemOneSoundBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout SoundLayout2, @NonNull TextView textNameSound2) {
    this.rootView = rootView;
    this.SoundLayout2 = SoundLayout2;
    this.textNameSound2 = textNameSound2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOneSoundBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; the addView below attaches the root and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_one_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneSoundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // SoundLayout2 is the root cast rather than a lookup, so a root that is not a LinearLayout
      // throws ClassCastException before textNameSound2 is searched.
      LinearLayout SoundLayout2 = (LinearLayout) rootView;

      id = R.id.textNameSound2;
      TextView textNameSound2 = rootView.findViewById(id);
      if (textNameSound2 == null) {
        break missingId;
      }

      return new ItemOneSoundBinding((LinearLayout) rootView, SoundLayout2, textNameSound2);
    }
    // textNameSound2 is the only view looked up, so this message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

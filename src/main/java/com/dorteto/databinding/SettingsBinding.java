/*
 * Binds the views of the settings layout, whose root is a RelativeLayout, to final fields. inflate
 * inflates without attaching, adds the view to the parent on request and hands the root to bind.
 * bind looks up ContainerProgrS, ScrollViewSettings, line1 and textHeader1 in that order, stops at
 * the first one not found and throws with that view's resource name. RelativeLayoutSettings is
 * taken from the root itself rather than looked up, so it and getRoot return one object.
 */
package com.dorteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteto.R;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ContainerProgrS;

  /**
   * Same object as rootView; bind casts the root into both.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutSettings;

  @NonNull
  public final ScrollView ScrollViewSettings;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView textHeader1;

  /**
   * Private; reached only from bind, after all four lookups have returned non-null views.
   */
  private SettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ContainerProgrS, @NonNull RelativeLayout RelativeLayoutSettings,
      @NonNull ScrollView ScrollViewSettings, @NonNull View line1,
      @NonNull TextView textHeader1) {
    this.rootView = rootView;
    this.ContainerProgrS = ContainerProgrS;
    this.RelativeLayoutSettings = RelativeLayoutSettings;
    this.ScrollViewSettings = ScrollViewSettings;
    this.line1 = line1;
    this.textHeader1 = textHeader1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than the parent, which bind needs
    // for its cast; the parent, if any, only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.settings, parent, false);
    // When true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    // id holds the ID of the lookup in progress, so a break leaves it naming the missing view.
    // Example: if textHeader1 is absent, the first three lookups succeed, id becomes
    // R.id.textHeader1, and the message reports that name.
    missingId: {
      id = R.id.ContainerProgrS;
      LinearLayout ContainerProgrS = rootView.findViewById(id);
      if (ContainerProgrS == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after ContainerProgrS
      // has been found but before the remaining lookups run.
      RelativeLayout RelativeLayoutSettings = (RelativeLayout) rootView;

      id = R.id.ScrollViewSettings;
      ScrollView ScrollViewSettings = rootView.findViewById(id);
      if (ScrollViewSettings == null) {
        break missingId;
      }

      id = R.id.line1;
      // Typed as plain View, so any view class carrying this ID is accepted; only its absence
      // fails.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.textHeader1;
      TextView textHeader1 = rootView.findViewById(id);
      if (textHeader1 == null) {
        break missingId;
      }

      return new SettingsBinding((RelativeLayout) rootView, ContainerProgrS,
          RelativeLayoutSettings, ScrollViewSettings, line1, textHeader1);
    }
    // Reached only through a break; getResourceName converts the numeric ID into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

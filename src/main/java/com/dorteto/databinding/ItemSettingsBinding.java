/*
 * Binds the item_settings layout: bind finds the changeRepeats button and the countRepeatS and
 * nameProgramS text views by id, then takes the LinearLayout root as settingsLayout. inflate feeds
 * it freshly built trees.
 */
package com.dorteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteto.R;

public final class ItemSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button changeRepeats;

  @NonNull
  public final TextView countRepeatS;

  @NonNull
  public final TextView nameProgramS;

  @NonNull
  public final LinearLayout settingsLayout;

  private ItemSettingsBinding(@NonNull LinearLayout rootView, @NonNull Button changeRepeats,
      @NonNull TextView countRepeatS, @NonNull TextView nameProgramS,
      @NonNull LinearLayout settingsLayout) {
    this.rootView = rootView;
    this.changeRepeats = changeRepeats;
    this.countRepeatS = countRepeatS;
    this.nameProgramS = nameProgramS;
    this.settingsLayout = settingsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is done by the addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go in this order and stop at the first null, with id naming that view.
      id = R.id.changeRepeats;
      Button changeRepeats = rootView.findViewById(id);
      if (changeRepeats == null) {
        break missingId;
      }

      id = R.id.countRepeatS;
      TextView countRepeatS = rootView.findViewById(id);
      if (countRepeatS == null) {
        break missingId;
      }

      id = R.id.nameProgramS;
      TextView nameProgramS = rootView.findViewById(id);
      if (nameProgramS == null) {
        break missingId;
      }

      // This cast comes after all three lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once the children have been found.
      LinearLayout settingsLayout = (LinearLayout) rootView;

      return new ItemSettingsBinding((LinearLayout) rootView, changeRepeats, countRepeatS,
          nameProgramS, settingsLayout);
    }
    // For example, a missing countRepeatS leaves id at R.id.countRepeatS, and the message ends
    // with its full package:id/countRepeatS name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the alertname layout, whose LinearLayout root serves both as rootView and as the alertId
 * field; bind looks up only the EditText editName and fails if it is absent.
 */
package com.dorteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteto.R;

public final class AlertnameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout alertId;

  @NonNull
  public final EditText editName;

  private AlertnameBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout alertId,
      @NonNull EditText editName) {
    this.rootView = rootView;
    this.alertId = alertId;
    this.editName = editName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertnameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens in the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.alertname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertnameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // alertId needs no lookup because it is the root cast to LinearLayout, so a root of another
      // type throws ClassCastException before editName is searched.
      LinearLayout alertId = (LinearLayout) rootView;

      id = R.id.editName;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      return new AlertnameBinding((LinearLayout) rootView, alertId, editName);
    }
    // Reached only when editName is missing; id holds its id, so the message names editName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_main layout to typed fields: inflate creates the tree from a LayoutInflater,
 * optionally adds it to a parent, and passes the root to bind. bind looks up eleven child views by
 * id in a fixed order and stops at the first one that is missing. Otherwise it builds one binding
 * whose final fields, including the custom Strob preview, stay fixed for its life.
 */
package com.dorteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteto.R;
import com.dorteto.strob.Strob;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ContainerSound;

  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final ScrollView ScrollView1;

  @NonNull
  public final LinearLayout TextAbout;

  @NonNull
  public final Button addPr;

  @NonNull
  public final Strob surfPreview;

  @NonNull
  public final TextView textMenu1;

  @NonNull
  public final TextView textMenu2;

  @NonNull
  public final TextView textMenu22;

  @NonNull
  public final TextView textMenu3;

  @NonNull
  public final TextView textMenu4;

  @NonNull
  public final TextView textNameApp;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ContainerSound, @NonNull RelativeLayout RelativeLayout1,
      @NonNull ScrollView ScrollView1, @NonNull LinearLayout TextAbout, @NonNull Button addPr,
      @NonNull Strob surfPreview, @NonNull TextView textMenu1, @NonNull TextView textMenu2,
      @NonNull TextView textMenu22, @NonNull TextView textMenu3, @NonNull TextView textMenu4,
      @NonNull TextView textNameApp) {
    this.rootView = rootView;
    this.ContainerSound = ContainerSound;
    this.RelativeLayout1 = RelativeLayout1;
    this.ScrollView1 = ScrollView1;
    this.TextAbout = TextAbout;
    this.addPr = addPr;
    this.surfPreview = surfPreview;
    this.textMenu1 = textMenu1;
    this.textMenu2 = textMenu2;
    this.textMenu22 = textMenu22;
    this.textMenu3 = textMenu3;
    this.textMenu4 = textMenu4;
    this.textNameApp = textNameApp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-specific layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only shapes the root's layout params; the addView below
    // attaches it, and a null parent with attachToParent true fails there with
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the labeled block exits on the first null, so later views are
    // not searched.
    missingId: {
      id = R.id.ContainerSound;
      LinearLayout ContainerSound = rootView.findViewById(id);
      if (ContainerSound == null) {
        break missingId;
      }

      // RelativeLayout1 is the root itself, so it needs no lookup and cannot trigger the
      // missing-id path, but a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout RelativeLayout1 = (RelativeLayout) rootView;

      id = R.id.ScrollView1;
      ScrollView ScrollView1 = rootView.findViewById(id);
      if (ScrollView1 == null) {
        break missingId;
      }

      id = R.id.TextAbout;
      LinearLayout TextAbout = rootView.findViewById(id);
      if (TextAbout == null) {
        break missingId;
      }

      id = R.id.addPr;
      Button addPr = rootView.findViewById(id);
      if (addPr == null) {
        break missingId;
      }

      id = R.id.surfPreview;
      // findViewById returns whatever view has this id; if it is not a Strob, the assignment
      // throws ClassCastException instead of taking the missing-id path.
      Strob surfPreview = rootView.findViewById(id);
      if (surfPreview == null) {
        break missingId;
      }

      id = R.id.textMenu1;
      TextView textMenu1 = rootView.findViewById(id);
      if (textMenu1 == null) {
        break missingId;
      }

      id = R.id.textMenu2;
      TextView textMenu2 = rootView.findViewById(id);
      if (textMenu2 == null) {
        break missingId;
      }

      id = R.id.textMenu22;
      TextView textMenu22 = rootView.findViewById(id);
      if (textMenu22 == null) {
        break missingId;
      }

      id = R.id.textMenu3;
      TextView textMenu3 = rootView.findViewById(id);
      if (textMenu3 == null) {
        break missingId;
      }

      id = R.id.textMenu4;
      TextView textMenu4 = rootView.findViewById(id);
      if (textMenu4 == null) {
        break missingId;
      }

      id = R.id.textNameApp;
      TextView textNameApp = rootView.findViewById(id);
      if (textNameApp == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, ContainerSound, RelativeLayout1,
          ScrollView1, TextAbout, addPr, surfPreview, textMenu1, textMenu2, textMenu22, textMenu3,
          textMenu4, textNameApp);
    }
    // id still holds the last id tried, so a missing textMenu3, for example, gives a message
    // ending in the full resource name of textMenu3, in package:id/textMenu3 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

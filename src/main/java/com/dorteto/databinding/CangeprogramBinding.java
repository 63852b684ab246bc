/*
 * Binds the cangeprogram layout to typed fields for its containers, buttons, scroll view, play
 * image and text labels. inflate builds the tree and passes the root to bind, which searches
 * fourteen child ids in field order. It either returns one binding holding all of them or throws
 * naming the first missing id. The root RelativeLayout is stored twice, as rootView and as
 * RelativeLayout3.
 */
package com.dorteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteto.R;

public final class CangeprogramBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ContainerButton;

  @NonNull
  public final LinearLayout ContainerChange;

  @NonNull
  public final LinearLayout ContainerStep;

  @NonNull
  public final RelativeLayout RelativeLayout3;

  @NonNull
  public final Button SaveExitCh;

  @NonNull
  public final ScrollView ScrollView2;

  @NonNull
  public final LinearLayout TextAboutCh;

  @NonNull
  public final LinearLayout TextPlay;

  @NonNull
  public final Button addSoundCh;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final TextView textMenuCh1;

  @NonNull
  public final TextView textMenuCh2;

  @NonNull
  public final TextView textMenuCh3;

  @NonNull
  public final TextView textMenuCh4;

  @NonNull
  public final TextView textNameCh1;

  private CangeprogramBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ContainerButton, @NonNull LinearLayout ContainerChange,
      @NonNull LinearLayout ContainerStep, @NonNull RelativeLayout RelativeLayout3,
      @NonNull Button SaveExitCh, @NonNull ScrollView ScrollView2,
      @NonNull LinearLayout TextAboutCh, @NonNull LinearLayout TextPlay,
      @NonNull Button addSoundCh, @NonNull ImageView imagePlay, @NonNull TextView textMenuCh1,
      @NonNull TextView textMenuCh2, @NonNull TextView textMenuCh3, @NonNull TextView textMenuCh4,
      @NonNull TextView textNameCh1) {
    this.rootView = rootView;
    this.ContainerButton = ContainerButton;
    this.ContainerChange = ContainerChange;
    this.ContainerStep = ContainerStep;
    this.RelativeLayout3 = RelativeLayout3;
    this.SaveExitCh = SaveExitCh;
    this.ScrollView2 = ScrollView2;
    this.TextAboutCh = TextAboutCh;
    this.TextPlay = TextPlay;
    this.addSoundCh = addSoundCh;
    this.imagePlay = imagePlay;
    this.textMenuCh1 = textMenuCh1;
    this.textMenuCh2 = textMenuCh2;
    this.textMenuCh3 = textMenuCh3;
    this.textMenuCh4 = textMenuCh4;
    this.textNameCh1 = textNameCh1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CangeprogramBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root keeps default layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CangeprogramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only selects layout params; addView below attaches the
    // root, and would throw NullPointerException on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cangeprogram, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Used by inflate, and callable on any already inflated view whose tree contains these ids.
   */
  @NonNull
  public static CangeprogramBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when the block is left early it names exactly the
    // view that was not found.
    missingId: {
      id = R.id.ContainerButton;
      LinearLayout ContainerButton = rootView.findViewById(id);
      if (ContainerButton == null) {
        break missingId;
      }

      id = R.id.ContainerChange;
      LinearLayout ContainerChange = rootView.findViewById(id);
      if (ContainerChange == null) {
        break missingId;
      }

      id = R.id.ContainerStep;
      LinearLayout ContainerStep = rootView.findViewById(id);
      if (ContainerStep == null) {
        break missingId;
      }

      // The root stands in for RelativeLayout3 without a search; if the root is not a
      // RelativeLayout, this cast throws ClassCastException after the three container lookups have
      // already succeeded.
      RelativeLayout RelativeLayout3 = (RelativeLayout) rootView;

      id = R.id.SaveExitCh;
      Button SaveExitCh = rootView.findViewById(id);
      if (SaveExitCh == null) {
        break missingId;
      }

      id = R.id.ScrollView2;
      ScrollView ScrollView2 = rootView.findViewById(id);
      if (ScrollView2 == null) {
        break missingId;
      }

      id = R.id.TextAboutCh;
      LinearLayout TextAboutCh = rootView.findViewById(id);
      if (TextAboutCh == null) {
        break missingId;
      }

      id = R.id.TextPlay;
      LinearLayout TextPlay = rootView.findViewById(id);
      if (TextPlay == null) {
        break missingId;
      }

      id = R.id.addSoundCh;
      Button addSoundCh = rootView.findViewById(id);
      if (addSoundCh == null) {
        break missingId;
      }

      id = R.id.imagePlay;
      // findViewById is generic, so a view with this id that is not an ImageView throws
      // ClassCastException here rather than reaching the missing-id error.
      ImageView imagePlay = rootView.findViewById(id);
      if (imagePlay == null) {
        break missingId;
      }

      id = R.id.textMenuCh1;
      TextView textMenuCh1 = rootView.findViewById(id);
      if (textMenuCh1 == null) {
        break missingId;
      }

      id = R.id.textMenuCh2;
      TextView textMenuCh2 = rootView.findViewById(id);
      if (textMenuCh2 == null) {
        break missingId;
      }

      id = R.id.textMenuCh3;
      TextView textMenuCh3 = rootView.findViewById(id);
      if (textMenuCh3 == null) {
        break missingId;
      }

      id = R.id.textMenuCh4;
      TextView textMenuCh4 = rootView.findViewById(id);
      if (textMenuCh4 == null) {
        break missingId;
      }

      id = R.id.textNameCh1;
      TextView textNameCh1 = rootView.findViewById(id);
      if (textNameCh1 == null) {
        break missingId;
      }

      // All fourteen lookups found views; rootView is cast again for the first argument, matching
      // the earlier RelativeLayout3 cast.
      return new CangeprogramBinding((RelativeLayout) rootView, ContainerButton, ContainerChange,
          ContainerStep, RelativeLayout3, SaveExitCh, ScrollView2, TextAboutCh, TextPlay,
          addSoundCh, imagePlay, textMenuCh1, textMenuCh2, textMenuCh3, textMenuCh4, textNameCh1);
    }
    // getResourceName gives the full package:id/entry name, so a missing TextPlay, for example, is
    // reported as that full name after the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

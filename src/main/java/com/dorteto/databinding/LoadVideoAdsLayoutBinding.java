/*
 * Wraps a layout with a RelativeLayout root and a single text view. The inflate overloads create
 * it, and bind finds the text view by id, throwing a NullPointerException with the id's resource
 * name if it is absent.
 */
package com.dorteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteto.R;

public final class LoadVideoAdsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textView;

  private LoadVideoAdsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadVideoAdsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadVideoAdsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching resolves layout parameters; the manual addView keeps
    // the inflated root as the value bound.
    View root = inflater.inflate(R.layout.load_video_ads_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadVideoAdsLayoutBinding bind(@NonNull View rootView) {
    // With only one view to check, the missing-view error is raised inline rather than by breaking
    // out of a labelled block.
    int id = R.id.textView;
    TextView textView = rootView.findViewById(id);
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast comes after the lookup, so a missing text view is reported before a wrong root type
    // would throw ClassCastException.
    return new LoadVideoAdsLayoutBinding((RelativeLayout) rootView, textView);
  }
}

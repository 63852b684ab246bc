/*
 * Wraps a layout whose LinearLayout root holds twelve looked-up children: three LinearLayouts, six
 * Buttons and three EditTexts, each exposed as a final field. inflate creates the layout and hands
 * its root to bind. bind looks up every child by id and stops at the first one that is absent,
 * throwing a NullPointerException that carries that id's resource name. widgetL is not a child but
 * the root itself, so it and getRoot return the same view.
 */
package com.dorteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteto.R;

public final class NewWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout hourL;

  @NonNull
  public final Button minusH;

  @NonNull
  public final Button minusM;

  @NonNull
  public final Button minusS;

  @NonNull
  public final LinearLayout minutsM;

  @NonNull
  public final Button plusH;

  @NonNull
  public final Button plusM;

  @NonNull
  public final Button plusS;

  @NonNull
  public final LinearLayout secL;

  @NonNull
  public final EditText textH;

  @NonNull
  public final EditText textM;

  @NonNull
  public final EditText textS;

  @NonNull
  public final LinearLayout widgetL;

  private NewWidgetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout hourL,
      @NonNull Button minusH, @NonNull Button minusM, @NonNull Button minusS,
      @NonNull LinearLayout minutsM, @NonNull Button plusH, @NonNull Button plusM,
      @NonNull Button plusS, @NonNull LinearLayout secL, @NonNull EditText textH,
      @NonNull EditText textM, @NonNull EditText textS, @NonNull LinearLayout widgetL) {
    this.rootView = rootView;
    this.hourL = hourL;
    this.minusH = minusH;
    this.minusM = minusM;
    this.minusS = minusS;
    this.minutsM = minutsM;
    this.plusH = plusH;
    this.plusM = plusM;
    this.plusS = plusS;
    this.secL = secL;
    this.textH = textH;
    this.textM = textM;
    this.textS = textS;
    this.widgetL = widgetL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout parameters and is not attached. The caller
    // must place getRoot() into a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout attributes. Attaching is done below by
    // hand so that bind gets the inflated root, not the parent.
    View root = inflater.inflate(R.layout.new_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewWidgetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order, from hourL through textS. If the first found is hourL and
      // the second is missing, id then holds R.id.minusH and the message names minusH. Only the
      // first absent view in the order is reported.
      id = R.id.hourL;
      LinearLayout hourL = rootView.findViewById(id);
      if (hourL == null) {
        break missingId;
      }

      id = R.id.minusH;
      Button minusH = rootView.findViewById(id);
      if (minusH == null) {
        break missingId;
      }

      id = R.id.minusM;
      Button minusM = rootView.findViewById(id);
      if (minusM == null) {
        break missingId;
      }

      id = R.id.minusS;
      Button minusS = rootView.findViewById(id);
      if (minusS == null) {
        break missingId;
      }

      id = R.id.minutsM;
      LinearLayout minutsM = rootView.findViewById(id);
      if (minutsM == null) {
        break missingId;
      }

      id = R.id.plusH;
      Button plusH = rootView.findViewById(id);
      if (plusH == null) {
        break missingId;
      }

      id = R.id.plusM;
      Button plusM = rootView.findViewById(id);
      if (plusM == null) {
        break missingId;
      }

      id = R.id.plusS;
      Button plusS = rootView.findViewById(id);
      if (plusS == null) {
        break missingId;
      }

      id = R.id.secL;
      LinearLayout secL = rootView.findViewById(id);
      if (secL == null) {
        break missingId;
      }

      // The three EditText lookups come last, so a layout missing both a button and a text field
      // reports the button.
      id = R.id.textH;
      EditText textH = rootView.findViewById(id);
      if (textH == null) {
        break missingId;
      }

      id = R.id.textM;
      EditText textM = rootView.findViewById(id);
      if (textM == null) {
        break missingId;
      }

      id = R.id.textS;
      EditText textS = rootView.findViewById(id);
      if (textS == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed. A missing child is therefore
      // reported before a wrong root type would throw ClassCastException.
      LinearLayout widgetL = (LinearLayout) rootView;

      // rootView and widgetL receive the same object, so both fields refer to the whole layout.
      return new NewWidgetBinding((LinearLayout) rootView, hourL, minusH, minusM, minusS, minutsM,
          plusH, plusM, plusS, secL, textH, textM, textS, widgetL);
    }
    // getResourceName gives the package:type/entry form, so a missing text field yields a message
    // ending in id/textS.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

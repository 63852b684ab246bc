/*
 * Binds the views of the newsound layout to typed final fields, so callers reach them without
 * doing their own lookups. Both inflate methods end in bind, and callers that already hold an
 * inflated root can call bind directly. bind looks up each view by ID under the root and calls the
 * private constructor only after every lookup succeeds. So an instance either holds a full set of
 * non-null references or is never created, because bind throws at the first view it cannot find.
 * Every field is final, so the references stay tied to the one view tree they were found in.
 */
package com.dorteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorteto.R;
import com.dorteto.views.TimerView;

/**
 * An instance is only obtainable through bind, directly or via inflate, so every field it exposes
 * has passed the null checks there.
 */
public final class NewsoundBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind assigns the same object here and to RelativeLayout2, so
   * both names refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout BgLayout;

  @NonNull
  public final LinearLayout ComponentLayout1;

  @NonNull
  public final LinearLayout ComponentLayout2;

  @NonNull
  public final LinearLayout ComponentLayout3;

  @NonNull
  public final LinearLayout MultiTextLayout;

  /**
   * Not found by ID like the other fields: bind takes the root view itself, so this is identical
   * to rootView and to what getRoot returns.
   */
  @NonNull
  public final RelativeLayout RelativeLayout2;

  @NonNull
  public final Button SaveExit;

  @NonNull
  public final LinearLayout ScrollLayout1;

  @NonNull
  public final ScrollView ScrollView2;

  /**
   * Sound1 and Sound2 are typed as Spinner because bind assigns the lookup results to Spinner
   * variables. A view with that ID but a different class makes bind throw ClassCastException
   * rather than report a missing view.
   */
  @NonNull
  public final Spinner Sound1;

  @NonNull
  public final Spinner Sound2;

  @NonNull
  public final LinearLayout SoundLayout1;

  @NonNull
  public final LinearLayout SoundLayout2;

  @NonNull
  public final LinearLayout SoundLayout3;

  @NonNull
  public final LinearLayout StrobLayout;

  @NonNull
  public final LinearLayout TextAbout;

  @NonNull
  public final LinearLayout TimeTextLayout2;

  @NonNull
  public final SeekBar Vol1;

  @NonNull
  public final SeekBar Vol2;

  @NonNull
  public final SeekBar Vol3;

  @NonNull
  public final LinearLayout VolLayout1;

  @NonNull
  public final LinearLayout VolLayout2;

  @NonNull
  public final LinearLayout VolumeLayout3;

  @NonNull
  public final Button addSound;

  @NonNull
  public final Button btnChooseSounds;

  @NonNull
  public final Button btnMultiLoadSound;

  /**
   * These four buttons and radioGroup1 are separate lookups under the root; bind does not check
   * that the buttons sit inside the group, only that each ID exists somewhere in the tree.
   */
  @NonNull
  public final RadioButton radioBt10;

  @NonNull
  public final RadioButton radioBt3;

  @NonNull
  public final RadioButton radioBt7;

  @NonNull
  public final RadioButton radioBtNo;

  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final Button selSound1;

  @NonNull
  public final Button selSound2;

  @NonNull
  public final TextView textHour;

  @NonNull
  public final TextView textMin;

  @NonNull
  public final TextView textName2;

  @NonNull
  public final TextView textNameAct;

  @NonNull
  public final TextView textNameSound1;

  @NonNull
  public final TextView textNameSound2;

  @NonNull
  public final TextView textNameSound3;

  @NonNull
  public final TextView textNameStep1;

  @NonNull
  public final TextView textSec;

  @NonNull
  public final TextView textSound1;

  @NonNull
  public final TextView textSound2;

  @NonNull
  public final TextView textSound3;

  @NonNull
  public final TextView textStrob;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final LinearLayout textTimeLayout;

  @NonNull
  public final TextView textVol1;

  @NonNull
  public final TextView textVol2;

  @NonNull
  public final TextView textVol3;

  /**
   * The single field of a type from this app rather than the platform; the same ClassCastException
   * rule applies if the view with this ID is not a TimerView.
   */
  @NonNull
  public final TimerView time;

  /**
   * Private and unchecked: it copies references as given and relies on bind having already
   * rejected nulls. The root is passed separately from RelativeLayout2 even though bind supplies
   * the same object for both.
   */
  private NewsoundBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout BgLayout,
      @NonNull LinearLayout ComponentLayout1, @NonNull LinearLayout ComponentLayout2,
      @NonNull LinearLayout ComponentLayout3, @NonNull LinearLayout MultiTextLayout,
      @NonNull RelativeLayout RelativeLayout2, @NonNull Button SaveExit,
      @NonNull LinearLayout ScrollLayout1, @NonNull ScrollView ScrollView2, @NonNull Spinner Sound1,
      @NonNull Spinner Sound2, @NonNull LinearLayout SoundLayout1,
      @NonNull LinearLayout SoundLayout2, @NonNull LinearLayout SoundLayout3,
      @NonNull LinearLayout StrobLayout, @NonNull LinearLayout TextAbout,
      @NonNull LinearLayout TimeTextLayout2, @NonNull SeekBar Vol1, @NonNull SeekBar Vol2,
      @NonNull SeekBar Vol3, @NonNull LinearLayout VolLayout1, @NonNull LinearLayout VolLayout2,
      @NonNull LinearLayout VolumeLayout3, @NonNull Button addSound,
      @NonNull Button btnChooseSounds, @NonNull Button btnMultiLoadSound,
      @NonNull RadioButton radioBt10, @NonNull RadioButton radioBt3, @NonNull RadioButton radioBt7,
      @NonNull RadioButton radioBtNo, @NonNull RadioGroup radioGroup1, @NonNull Button selSound1,
      @NonNull Button selSound2, @NonNull TextView textHour, @NonNull TextView textMin,
      @NonNull TextView textName2, @NonNull TextView textNameAct, @NonNull TextView textNameSound1,
      @NonNull TextView textNameSound2, @NonNull TextView textNameSound3,
      @NonNull TextView textNameStep1, @NonNull TextView textSec, @NonNull TextView textSound1,
      @NonNull TextView textSound2, @NonNull TextView textSound3, @NonNull TextView textStrob,
      @NonNull TextView textTime, @NonNull LinearLayout textTimeLayout,
      @NonNull TextView textVol1, @NonNull TextView textVol2, @NonNull TextView textVol3,
      @NonNull TimerView time) {
    this.rootView = rootView;
    this.BgLayout = BgLayout;
    this.ComponentLayout1 = ComponentLayout1;
    this.ComponentLayout2 = ComponentLayout2;
    this.ComponentLayout3 = ComponentLayout3;
    this.MultiTextLayout = MultiTextLayout;
    this.RelativeLayout2 = RelativeLayout2;
    this.SaveExit = SaveExit;
    this.ScrollLayout1 = ScrollLayout1;
    this.ScrollView2 = ScrollView2;
    this.Sound1 = Sound1;
    this.Sound2 = Sound2;
    this.SoundLayout1 = SoundLayout1;
    this.SoundLayout2 = SoundLayout2;
    this.SoundLayout3 = SoundLayout3;
    this.StrobLayout = StrobLayout;
    this.TextAbout = TextAbout;
    this.TimeTextLayout2 = TimeTextLayout2;
    this.Vol1 = Vol1;
    this.Vol2 = Vol2;
    this.Vol3 = Vol3;
    this.VolLayout1 = VolLayout1;
    this.VolLayout2 = VolLayout2;
    this.VolumeLayout3 = VolumeLayout3;
    this.addSound = addSound;
    this.btnChooseSounds = btnChooseSounds;
    this.btnMultiLoadSound = btnMultiLoadSound;
    this.radioBt10 = radioBt10;
    this.radioBt3 = radioBt3;
    this.radioBt7 = radioBt7;
    this.radioBtNo = radioBtNo;
    this.radioGroup1 = radioGroup1;
    this.selSound1 = selSound1;
    this.selSound2 = selSound2;
    this.textHour = textHour;
    this.textMin = textMin;
    this.textName2 = textName2;
    this.textNameAct = textNameAct;
    this.textNameSound1 = textNameSound1;
    this.textNameSound2 = textNameSound2;
    this.textNameSound3 = textNameSound3;
    this.textNameStep1 = textNameStep1;
    this.textSec = textSec;
    this.textSound1 = textSound1;
    this.textSound2 = textSound2;
    this.textSound3 = textSound3;
    this.textStrob = textStrob;
    this.textTime = textTime;
    this.textTimeLayout = textTimeLayout;
    this.textVol1 = textVol1;
    this.textVol2 = textVol2;
    this.textVol3 = textVol3;
    this.time = time;
  }

  /**
   * Returns the root as a RelativeLayout rather than a plain View, which the covariant return
   * allowed by ViewBinding.getRoot permits.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no ViewGroup to build LayoutParams from, so the layout_
   * attributes on the layout's root element are not applied.
   */
  @NonNull
  public static NewsoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies LayoutParams during inflation; the view is added to it here
   * only when attachToParent is true, which then requires that parent is not null.
   */
  @NonNull
  public static NewsoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false: with true, LayoutInflater returns the parent instead of the inflated root, and
    // bind would then search and cast the wrong view. Attaching by hand afterwards keeps root
    // pointing at the layout's own root in both cases.
    View root = inflater.inflate(R.layout.newsound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built after any addView, so a missing view makes this throw with the view
    // already attached to the parent.
    return bind(root);
  }

  /**
   * Requires the root of the newsound layout; a root that is not a RelativeLayout fails with
   * ClassCastException partway through rather than with the missing-view message.
   */
  @NonNull
  public static NewsoundBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    // Inside this labeled block, id always holds the ID of the lookup just tried, so a break
    // leaves it naming the view that was not found. Example: if the tree lacks Vol2, every lookup
    // from BgLayout through Vol1 succeeds, id is set to R.id.Vol2, its lookup returns null, and
    // control jumps past the return to the throw. Views after Vol2 are not searched.
    missingId: {
      id = R.id.BgLayout;
      // findViewById checks the root itself and all of its descendants, so nested views such as
      // those inside the ScrollView are found without walking the hierarchy here.
      LinearLayout BgLayout = rootView.findViewById(id);
      if (BgLayout == null) {
        break missingId;
      }

      id = R.id.ComponentLayout1;
      LinearLayout ComponentLayout1 = rootView.findViewById(id);
      if (ComponentLayout1 == null) {
        break missingId;
      }

      id = R.id.ComponentLayout2;
      LinearLayout ComponentLayout2 = rootView.findViewById(id);
      if (ComponentLayout2 == null) {
        break missingId;
      }

      id = R.id.ComponentLayout3;
      LinearLayout ComponentLayout3 = rootView.findViewById(id);
      if (ComponentLayout3 == null) {
        break missingId;
      }

      id = R.id.MultiTextLayout;
      LinearLayout MultiTextLayout = rootView.findViewById(id);
      if (MultiTextLayout == null) {
        break missingId;
      }

      // No null check is needed because rootView is non-null. This cast is the point where a root
      // of the wrong class throws; id still holds MultiTextLayout's ID but is not used for that
      // error.
      RelativeLayout RelativeLayout2 = (RelativeLayout) rootView;

      id = R.id.SaveExit;
      Button SaveExit = rootView.findViewById(id);
      if (SaveExit == null) {
        break missingId;
      }

      id = R.id.ScrollLayout1;
      LinearLayout ScrollLayout1 = rootView.findViewById(id);
      if (ScrollLayout1 == null) {
        break missingId;
      }

      id = R.id.ScrollView2;
      ScrollView ScrollView2 = rootView.findViewById(id);
      if (ScrollView2 == null) {
        break missingId;
      }

      id = R.id.Sound1;
      Spinner Sound1 = rootView.findViewById(id);
      if (Sound1 == null) {
        break missingId;
      }

      id = R.id.Sound2;
      Spinner Sound2 = rootView.findViewById(id);
      if (Sound2 == null) {
        break missingId;
      }

      id = R.id.SoundLayout1;
      LinearLayout SoundLayout1 = rootView.findViewById(id);
      if (SoundLayout1 == null) {
        break missingId;
      }

      id = R.id.SoundLayout2;
      LinearLayout SoundLayout2 = rootView.findViewById(id);
      if (SoundLayout2 == null) {
        break missingId;
      }

      id = R.id.SoundLayout3;
      LinearLayout SoundLayout3 = rootView.findViewById(id);
      if (SoundLayout3 == null) {
        break missingId;
      }

      id = R.id.StrobLayout;
      LinearLayout StrobLayout = rootView.findViewById(id);
      if (StrobLayout == null) {
        break missingId;
      }

      id = R.id.TextAbout;
      LinearLayout TextAbout = rootView.findViewById(id);
      if (TextAbout == null) {
        break missingId;
      }

      id = R.id.TimeTextLayout2;
      LinearLayout TimeTextLayout2 = rootView.findViewById(id);
      if (TimeTextLayout2 == null) {
        break missingId;
      }

      id = R.id.Vol1;
      SeekBar Vol1 = rootView.findViewById(id);
      if (Vol1 == null) {
        break missingId;
      }

      id = R.id.Vol2;
      SeekBar Vol2 = rootView.findViewById(id);
      if (Vol2 == null) {
        break missingId;
      }

      id = R.id.Vol3;
      SeekBar Vol3 = rootView.findViewById(id);
      if (Vol3 == null) {
        break missingId;
      }

      id = R.id.VolLayout1;
      LinearLayout VolLayout1 = rootView.findViewById(id);
      if (VolLayout1 == null) {
        break missingId;
      }

      id = R.id.VolLayout2;
      LinearLayout VolLayout2 = rootView.findViewById(id);
      if (VolLayout2 == null) {
        break missingId;
      }

      id = R.id.VolumeLayout3;
      LinearLayout VolumeLayout3 = rootView.findViewById(id);
      if (VolumeLayout3 == null) {
        break missingId;
      }

      id = R.id.addSound;
      Button addSound = rootView.findViewById(id);
      if (addSound == null) {
        break missingId;
      }

      id = R.id.btnChooseSounds;
      Button btnChooseSounds = rootView.findViewById(id);
      if (btnChooseSounds == null) {
        break missingId;
      }

      id = R.id.btnMultiLoadSound;
      Button btnMultiLoadSound = rootView.findViewById(id);
      if (btnMultiLoadSound == null) {
        break missingId;
      }

      id = R.id.radioBt10;
      RadioButton radioBt10 = rootView.findViewById(id);
      if (radioBt10 == null) {
        break missingId;
      }

      id = R.id.radioBt3;
      RadioButton radioBt3 = rootView.findViewById(id);
      if (radioBt3 == null) {
        break missingId;
      }

      id = R.id.radioBt7;
      RadioButton radioBt7 = rootView.findViewById(id);
      if (radioBt7 == null) {
        break missingId;
      }

      id = R.id.radioBtNo;
      RadioButton radioBtNo = rootView.findViewById(id);
      if (radioBtNo == null) {
        break missingId;
      }

      id = R.id.radioGroup1;
      RadioGroup radioGroup1 = rootView.findViewById(id);
      if (radioGroup1 == null) {
        break missingId;
      }

      id = R.id.selSound1;
      Button selSound1 = rootView.findViewById(id);
      if (selSound1 == null) {
        break missingId;
      }

      id = R.id.selSound2;
      Button selSound2 = rootView.findViewById(id);
      if (selSound2 == null) {
        break missingId;
      }

      id = R.id.textHour;
      TextView textHour = rootView.findViewById(id);
      if (textHour == null) {
        break missingId;
      }

      id = R.id.textMin;
      TextView textMin = rootView.findViewById(id);
      if (textMin == null) {
        break missingId;
      }

      id = R.id.textName2;
      TextView textName2 = rootView.findViewById(id);
      if (textName2 == null) {
        break missingId;
      }

      id = R.id.textNameAct;
      TextView textNameAct = rootView.findViewById(id);
      if (textNameAct == null) {
        break missingId;
      }

      id = R.id.textNameSound1;
      TextView textNameSound1 = rootView.findViewById(id);
      if (textNameSound1 == null) {
        break missingId;
      }

      id = R.id.textNameSound2;
      TextView textNameSound2 = rootView.findViewById(id);
      if (textNameSound2 == null) {
        break missingId;
      }

      id = R.id.textNameSound3;
      TextView textNameSound3 = rootView.findViewById(id);
      if (textNameSound3 == null) {
        break missingId;
      }

      id = R.id.textNameStep1;
      TextView textNameStep1 = rootView.findViewById(id);
      if (textNameStep1 == null) {
        break missingId;
      }

      id = R.id.textSec;
      TextView textSec = rootView.findViewById(id);
      if (textSec == null) {
        break missingId;
      }

      id = R.id.textSound1;
      TextView textSound1 = rootView.findViewById(id);
      if (textSound1 == null) {
        break missingId;
      }

      id = R.id.textSound2;
      TextView textSound2 = rootView.findViewById(id);
      if (textSound2 == null) {
        break missingId;
      }

      id = R.id.textSound3;
      TextView textSound3 = rootView.findViewById(id);
      if (textSound3 == null) {
        break missingId;
      }

      id = R.id.textStrob;
      TextView textStrob = rootView.findViewById(id);
      if (textStrob == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.textTimeLayout;
      LinearLayout textTimeLayout = rootView.findViewById(id);
      if (textTimeLayout == null) {
        break missingId;
      }

      id = R.id.textVol1;
      TextView textVol1 = rootView.findViewById(id);
      if (textVol1 == null) {
        break missingId;
      }

      id = R.id.textVol2;
      TextView textVol2 = rootView.findViewById(id);
      if (textVol2 == null) {
        break missingId;
      }

      id = R.id.textVol3;
      TextView textVol3 = rootView.findViewById(id);
      if (textVol3 == null) {
        break missingId;
      }

      // Last lookup, so reaching the return means every ID in the chain resolved.
      id = R.id.time;
      TimerView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root is cast again here; the result is the same object already held in
      // RelativeLayout2.
      return new NewsoundBinding((RelativeLayout) rootView, BgLayout, ComponentLayout1,
          ComponentLayout2, ComponentLayout3, MultiTextLayout, RelativeLayout2, SaveExit,
          ScrollLayout1, ScrollView2, Sound1, Sound2, SoundLayout1, SoundLayout2, SoundLayout3,
          StrobLayout, TextAbout, TimeTextLayout2, Vol1, Vol2, Vol3, VolLayout1, VolLayout2,
          VolumeLayout3, addSound, btnChooseSounds, btnMultiLoadSound, radioBt10, radioBt3,
          radioBt7, radioBtNo, radioGroup1, selSound1, selSound2, textHour, textMin, textName2,
          textNameAct, textNameSound1, textNameSound2, textNameSound3, textNameStep1, textSec,
          textSound1, textSound2, textSound3, textStrob, textTime, textTimeLayout, textVol1,
          textVol2, textVol3, time);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // "package:id/entry" form so the message names the view. An ID unknown to these resources
    // would make this call throw its own exception.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers see the same exception type a null lookup
    // result would have caused; only the first missing ID is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

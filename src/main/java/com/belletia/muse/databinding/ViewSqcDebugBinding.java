/*
 * Binds the signal-quality debug panel to typed fields: a LinearLayout holding a seek bar, five
 * switches and three text views. The inflate overloads inflate the layout unattached, add it to
 * the parent only if asked, and then call bind. bind finds each child in a fixed order and either
 * returns a fully populated holder or throws. The private constructor runs only after every lookup
 * has succeeded, so no field of a constructed instance is ever null.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.proximanova.ProximaNovaTextView;

public final class ViewSqcDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar sbFakeBattery;

  @NonNull
  public final Switch swBodyFakeProgress;

  @NonNull
  public final Switch swBodySignalQuality;

  @NonNull
  public final Switch swFakeBattery;

  @NonNull
  public final Switch swHeartFakeProgress;

  @NonNull
  public final Switch swHeartSignalQuality;

  @NonNull
  public final ProximaNovaTextView tvSkipNoSignal;

  @NonNull
  public final ProximaNovaTextView tvSkipPoorSignal;

  @NonNull
  public final ProximaNovaTextView tvSkipSuccess;

  private ViewSqcDebugBinding(@NonNull LinearLayout rootView, @NonNull SeekBar sbFakeBattery,
      @NonNull Switch swBodyFakeProgress, @NonNull Switch swBodySignalQuality,
      @NonNull Switch swFakeBattery, @NonNull Switch swHeartFakeProgress,
      @NonNull Switch swHeartSignalQuality, @NonNull ProximaNovaTextView tvSkipNoSignal,
      @NonNull ProximaNovaTextView tvSkipPoorSignal, @NonNull ProximaNovaTextView tvSkipSuccess) {
    this.rootView = rootView;
    this.sbFakeBattery = sbFakeBattery;
    this.swBodyFakeProgress = swBodyFakeProgress;
    this.swBodySignalQuality = swBodySignalQuality;
    this.swFakeBattery = swFakeBattery;
    this.swHeartFakeProgress = swHeartFakeProgress;
    this.swHeartSignalQuality = swHeartSignalQuality;
    this.tvSkipNoSignal = tvSkipNoSignal;
    this.tvSkipPoorSignal = tvSkipPoorSignal;
    this.tvSkipSuccess = tvSkipSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSqcDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSqcDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView separately lets the parent supply layout params
    // even when attachToParent is false. A true flag with a null parent throws.
    View root = inflater.inflate(R.layout.view_sqc_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSqcDebugBinding bind(@NonNull View rootView) {
    int id;
    // Lookups use raw numeric ids rather than R.id names. Each id is written to id before its
    // lookup so the failure branch can report it. The first null result breaks out, and later
    // views are not searched. For example, if the view with 2131298053 is missing, the seek bar
    // and the first switch are found, the third lookup breaks, and the message names that id's
    // resource.
    missingId: {
      id = 2131297840;
      SeekBar sbFakeBattery = rootView.findViewById(id);
      if (sbFakeBattery == null) {
        break missingId;
      }

      id = 2131298052;
      Switch swBodyFakeProgress = rootView.findViewById(id);
      if (swBodyFakeProgress == null) {
        break missingId;
      }

      id = 2131298053;
      Switch swBodySignalQuality = rootView.findViewById(id);
      if (swBodySignalQuality == null) {
        break missingId;
      }

      id = 2131298054;
      Switch swFakeBattery = rootView.findViewById(id);
      if (swFakeBattery == null) {
        break missingId;
      }

      id = 2131298055;
      Switch swHeartFakeProgress = rootView.findViewById(id);
      if (swHeartFakeProgress == null) {
        break missingId;
      }

      id = 2131298056;
      Switch swHeartSignalQuality = rootView.findViewById(id);
      if (swHeartSignalQuality == null) {
        break missingId;
      }

      id = 2131298354;
      ProximaNovaTextView tvSkipNoSignal = rootView.findViewById(id);
      if (tvSkipNoSignal == null) {
        break missingId;
      }

      id = 2131298355;
      ProximaNovaTextView tvSkipPoorSignal = rootView.findViewById(id);
      if (tvSkipPoorSignal == null) {
        break missingId;
      }

      id = 2131298356;
      ProximaNovaTextView tvSkipSuccess = rootView.findViewById(id);
      if (tvSkipSuccess == null) {
        break missingId;
      }

      // This point is reached only when all nine lookups returned non-null. The cast needs the
      // root itself to be a LinearLayout.
      return new ViewSqcDebugBinding((LinearLayout) rootView, sbFakeBattery, swBodyFakeProgress,
          swBodySignalQuality, swFakeBattery, swHeartFakeProgress, swHeartSignalQuality,
          tvSkipNoSignal, tvSkipPoorSignal, tvSkipSuccess);
    }
    // getResourceName turns the saved numeric id into its package:type/entry name for the message.
    // It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

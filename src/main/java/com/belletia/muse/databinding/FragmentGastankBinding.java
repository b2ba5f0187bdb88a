/*
 * Binds the gastank session layout under a RelativeLayout root: calibration, essential-flow, intro
 * video and its blank cover, an instructions placeholder, the signal-quality graph and its
 * container, and a simulated-data switch. bind checks eight children by ID in a fixed order and
 * builds the instance only after all of them succeed, so every field is non-null. Unlike the
 * others, fragmentGastankRootLayout is never searched for: it is the root itself, so it and
 * getRoot() return the same object. The inflate overloads exist only to produce a root and hand it
 * to bind.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.session.essential_flow.EssentialFlowLayout;
import com.belletia.muse.session.gastank.calibration.GastankCalibrationLayout;
import com.belletia.muse.session.signal_quality_check.SignalQualityCheckHsiGraphLayout;
import com.sprylab.android.widget.TextureVideoView;

public final class FragmentGastankBinding implements ViewBinding {
  /**
   * Same reference as fragmentGastankRootLayout; both are casts of the one view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GastankCalibrationLayout fragmentGastankCalibration;

  @NonNull
  public final EssentialFlowLayout fragmentGastankEssentialFlow;

  @NonNull
  public final FrameLayout fragmentGastankInstructionsPlaceholderLayout;

  @NonNull
  public final FrameLayout fragmentGastankIntroVideoBlankCoverLayout;

  @NonNull
  public final TextureVideoView fragmentGastankIntroVideoVideoView;

  /**
   * Public alias of the root view, so callers can reach the root through the same kind of field as
   * the bound children.
   */
  @NonNull
  public final RelativeLayout fragmentGastankRootLayout;

  @NonNull
  public final SignalQualityCheckHsiGraphLayout fragmentGastankSignalQualityGraph;

  @NonNull
  public final PercentRelativeLayout fragmentGastankSignalQualityLayout;

  @NonNull
  public final Switch fragmentGastankSimulatedDataSwitch;

  private FragmentGastankBinding(@NonNull RelativeLayout rootView,
      @NonNull GastankCalibrationLayout fragmentGastankCalibration,
      @NonNull EssentialFlowLayout fragmentGastankEssentialFlow,
      @NonNull FrameLayout fragmentGastankInstructionsPlaceholderLayout,
      @NonNull FrameLayout fragmentGastankIntroVideoBlankCoverLayout,
      @NonNull TextureVideoView fragmentGastankIntroVideoVideoView,
      @NonNull RelativeLayout fragmentGastankRootLayout,
      @NonNull SignalQualityCheckHsiGraphLayout fragmentGastankSignalQualityGraph,
      @NonNull PercentRelativeLayout fragmentGastankSignalQualityLayout,
      @NonNull Switch fragmentGastankSimulatedDataSwitch) {
    this.rootView = rootView;
    this.fragmentGastankCalibration = fragmentGastankCalibration;
    this.fragmentGastankEssentialFlow = fragmentGastankEssentialFlow;
    this.fragmentGastankInstructionsPlaceholderLayout = fragmentGastankInstructionsPlaceholderLayout;
    this.fragmentGastankIntroVideoBlankCoverLayout = fragmentGastankIntroVideoBlankCoverLayout;
    this.fragmentGastankIntroVideoVideoView = fragmentGastankIntroVideoVideoView;
    this.fragmentGastankRootLayout = fragmentGastankRootLayout;
    this.fragmentGastankSignalQualityGraph = fragmentGastankSignalQualityGraph;
    this.fragmentGastankSignalQualityLayout = fragmentGastankSignalQualityLayout;
    this.fragmentGastankSimulatedDataSwitch = fragmentGastankSimulatedDataSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGastankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout attributes are not resolved against any container, and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGastankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root, with the parent used only for layout
    // params. When attachToParent is true the parent must be non-null, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.fragment_gastank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGastankBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The first failed lookup ends the block with id naming that child, and later children are not
    // checked, so when two views are absent only the earlier one in this order is reported.
    // Example: with both the graph and the switch missing, the message names
    // fragmentGastank_SignalQualityGraph.
    missingId: {
      id = R.id.fragmentGastank_Calibration;
      GastankCalibrationLayout fragmentGastankCalibration = rootView.findViewById(id);
      if (fragmentGastankCalibration == null) {
        break missingId;
      }

      id = R.id.fragmentGastank_EssentialFlow;
      EssentialFlowLayout fragmentGastankEssentialFlow = rootView.findViewById(id);
      if (fragmentGastankEssentialFlow == null) {
        break missingId;
      }

      id = R.id.fragmentGastank_InstructionsPlaceholder_Layout;
      FrameLayout fragmentGastankInstructionsPlaceholderLayout = rootView.findViewById(id);
      if (fragmentGastankInstructionsPlaceholderLayout == null) {
        break missingId;
      }

      id = R.id.fragmentGastank_IntroVideoBlankCover_Layout;
      FrameLayout fragmentGastankIntroVideoBlankCoverLayout = rootView.findViewById(id);
      if (fragmentGastankIntroVideoBlankCoverLayout == null) {
        break missingId;
      }

      id = R.id.fragmentGastank_IntroVideo_VideoView;
      TextureVideoView fragmentGastankIntroVideoVideoView = rootView.findViewById(id);
      if (fragmentGastankIntroVideoVideoView == null) {
        break missingId;
      }

      // No lookup or null check here, because the root is cast directly. A root that is not a
      // RelativeLayout throws ClassCastException at this point, before the three lookups that
      // follow run.
      RelativeLayout fragmentGastankRootLayout = (RelativeLayout) rootView;

      id = R.id.fragmentGastank_SignalQualityGraph;
      SignalQualityCheckHsiGraphLayout fragmentGastankSignalQualityGraph = rootView.findViewById(id);
      if (fragmentGastankSignalQualityGraph == null) {
        break missingId;
      }

      id = R.id.fragmentGastank_SignalQuality_Layout;
      PercentRelativeLayout fragmentGastankSignalQualityLayout = rootView.findViewById(id);
      if (fragmentGastankSignalQualityLayout == null) {
        break missingId;
      }

      id = R.id.fragmentGastank_simulated_data_switch;
      Switch fragmentGastankSimulatedDataSwitch = rootView.findViewById(id);
      if (fragmentGastankSimulatedDataSwitch == null) {
        break missingId;
      }

      // The root is cast a second time for the private field; both casts act on the same
      // reference.
      return new FragmentGastankBinding((RelativeLayout) rootView, fragmentGastankCalibration,
          fragmentGastankEssentialFlow, fragmentGastankInstructionsPlaceholderLayout,
          fragmentGastankIntroVideoBlankCoverLayout, fragmentGastankIntroVideoVideoView,
          fragmentGastankRootLayout, fragmentGastankSignalQualityGraph,
          fragmentGastankSignalQualityLayout, fragmentGastankSimulatedDataSwitch);
    }
    // The resource name is looked up only on the failure path, so a successful bind never touches
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the breath legend layout: the root ConstraintLayout plus twelve child
 * views whose names group them into high, medium and low sets of container, icon, title and length
 * text. Both inflate overloads inflate layout_breath_legend, attach it to a parent only when
 * asked, and hand the root to bind. bind looks up every child id in a fixed order before it calls
 * the private constructor. Fields are final and assigned once, so the binding keeps the exact view
 * instances found at bind time. If any id is absent, bind throws instead of returning a partial
 * binding.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

public final class LayoutBreathLegendBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires; it is the
   * same view that bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout breathGraphHighLegend;

  @NonNull
  public final ProximaNovaTextView breathGraphLegendHighLength;

  @NonNull
  public final ProximaNovaTextView breathGraphLegendLowLength;

  @NonNull
  public final ProximaNovaTextView breathGraphLegendMediumLength;

  @NonNull
  public final ConstraintLayout breathGraphLowLegend;

  @NonNull
  public final ConstraintLayout breathGraphMediumLegend;

  @NonNull
  public final View highLegendIcon;

  @NonNull
  public final ProximaNovaTextView highLegendTitle;

  @NonNull
  public final View lowLegendIcon;

  @NonNull
  public final ProximaNovaTextView lowLegendTitle;

  @NonNull
  public final View mediumLegendIcon;

  @NonNull
  public final ProximaNovaTextView mediumLegendTitle;

  /**
   * Private so that bind is the only way to build an instance, which means every instance holds
   * non-null references for all thirteen views.
   */
  private LayoutBreathLegendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout breathGraphHighLegend,
      @NonNull ProximaNovaTextView breathGraphLegendHighLength,
      @NonNull ProximaNovaTextView breathGraphLegendLowLength,
      @NonNull ProximaNovaTextView breathGraphLegendMediumLength,
      @NonNull ConstraintLayout breathGraphLowLegend,
      @NonNull ConstraintLayout breathGraphMediumLegend, @NonNull View highLegendIcon,
      @NonNull ProximaNovaTextView highLegendTitle, @NonNull View lowLegendIcon,
      @NonNull ProximaNovaTextView lowLegendTitle, @NonNull View mediumLegendIcon,
      @NonNull ProximaNovaTextView mediumLegendTitle) {
    this.rootView = rootView;
    this.breathGraphHighLegend = breathGraphHighLegend;
    this.breathGraphLegendHighLength = breathGraphLegendHighLength;
    this.breathGraphLegendLowLength = breathGraphLegendLowLength;
    this.breathGraphLegendMediumLength = breathGraphLegendMediumLength;
    this.breathGraphLowLegend = breathGraphLowLegend;
    this.breathGraphMediumLegend = breathGraphMediumLegend;
    this.highLegendIcon = highLegendIcon;
    this.highLegendTitle = highLegendTitle;
    this.lowLegendIcon = lowLegendIcon;
    this.lowLegendTitle = lowLegendTitle;
    this.mediumLegendIcon = mediumLegendIcon;
    this.mediumLegendTitle = mediumLegendTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no parent to build layout params from, and the
   * root's own layout_ attributes wait until a caller adds it to a container.
   */
  @NonNull
  public static LayoutBreathLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBreathLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params. attachToRoot stays false so
    // the call returns the inflated root itself rather than parent, and the attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.layout_breath_legend, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBreathLegendBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.breathGraphHighLegend;
      // findChildViewById returns null rather than throwing when the id is not found under
      // rootView, and the break relies on that.
      ConstraintLayout breathGraphHighLegend = ViewBindings.findChildViewById(rootView, id);
      if (breathGraphHighLegend == null) {
        break missingId;
      }

      id = R.id.breathGraphLegendHighLength;
      ProximaNovaTextView breathGraphLegendHighLength = ViewBindings.findChildViewById(rootView, id);
      if (breathGraphLegendHighLength == null) {
        break missingId;
      }

      id = R.id.breathGraphLegendLowLength;
      ProximaNovaTextView breathGraphLegendLowLength = ViewBindings.findChildViewById(rootView, id);
      if (breathGraphLegendLowLength == null) {
        break missingId;
      }

      id = R.id.breathGraphLegendMediumLength;
      ProximaNovaTextView breathGraphLegendMediumLength = ViewBindings.findChildViewById(rootView, id);
      if (breathGraphLegendMediumLength == null) {
        break missingId;
      }

      id = R.id.breathGraphLowLegend;
      ConstraintLayout breathGraphLowLegend = ViewBindings.findChildViewById(rootView, id);
      if (breathGraphLowLegend == null) {
        break missingId;
      }

      id = R.id.breathGraphMediumLegend;
      ConstraintLayout breathGraphMediumLegend = ViewBindings.findChildViewById(rootView, id);
      if (breathGraphMediumLegend == null) {
        break missingId;
      }

      id = R.id.highLegendIcon;
      View highLegendIcon = ViewBindings.findChildViewById(rootView, id);
      if (highLegendIcon == null) {
        break missingId;
      }

      id = R.id.highLegendTitle;
      ProximaNovaTextView highLegendTitle = ViewBindings.findChildViewById(rootView, id);
      if (highLegendTitle == null) {
        break missingId;
      }

      id = R.id.lowLegendIcon;
      View lowLegendIcon = ViewBindings.findChildViewById(rootView, id);
      if (lowLegendIcon == null) {
        break missingId;
      }

      id = R.id.lowLegendTitle;
      ProximaNovaTextView lowLegendTitle = ViewBindings.findChildViewById(rootView, id);
      if (lowLegendTitle == null) {
        break missingId;
      }

      id = R.id.mediumLegendIcon;
      View mediumLegendIcon = ViewBindings.findChildViewById(rootView, id);
      if (mediumLegendIcon == null) {
        break missingId;
      }

      id = R.id.mediumLegendTitle;
      ProximaNovaTextView mediumLegendTitle = ViewBindings.findChildViewById(rootView, id);
      if (mediumLegendTitle == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other root type fails this cast with a
      // ClassCastException, after all twelve lookups have succeeded.
      return new LayoutBreathLegendBinding((ConstraintLayout) rootView, breathGraphHighLegend,
          breathGraphLegendHighLength, breathGraphLegendLowLength, breathGraphLegendMediumLength,
          breathGraphLowLegend, breathGraphMediumLegend, highLegendIcon, highLegendTitle,
          lowLegendIcon, lowLegendTitle, mediumLegendIcon, mediumLegendTitle);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if
    // breathGraphLowLegend is absent, the first four lookups pass and the message gives the
    // package:id/entry resource name of R.id.breathGraphLowLegend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated activity_terms_definitions layout and holds direct references to its arc
 * view, three icon images, three header and description text pairs, the toolbar background, and a
 * nested binding for the included toolbar. Callers either inflate the layout through inflate,
 * which then delegates to bind, or call bind on a view tree they already have. bind resolves every
 * reference once, in declaration order, and builds the binding only if all of them are present. If
 * any view is absent, it throws before an instance exists, so every public field is always
 * non-null.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.florent37.shapeofview.shapes.ArcView;
import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.MuseoTextView;
import com.belletia.proximanova.ProximaNovaTextView;

public final class ActivityTermsDefinitionsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is LinearLayout because bind casts the
   * supplied root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArcView arcLayout;

  @NonNull
  public final ImageView ivBirds;

  @NonNull
  public final ImageView ivMusePoints;

  @NonNull
  public final ImageView ivRecoveries;

  /**
   * Holds a binding object, not a view. bind builds it from the included toolbar's root, so the
   * toolbar's children are reached through this field.
   */
  @NonNull
  public final LegacyLayoutToolbarHighArcBinding layoutToolbar;

  @NonNull
  public final ProximaNovaTextView tvBirdsDesc;

  @NonNull
  public final MuseoTextView tvBirdsHeader;

  @NonNull
  public final ProximaNovaTextView tvMusePointsDesc;

  @NonNull
  public final MuseoTextView tvMusePointsHeader;

  @NonNull
  public final ProximaNovaTextView tvRecoveriesDesc;

  @NonNull
  public final MuseoTextView tvRecoveriesHeader;

  @NonNull
  public final RelativeLayout viewToolbarBackground;

  private ActivityTermsDefinitionsBinding(@NonNull LinearLayout rootView,
      @NonNull ArcView arcLayout, @NonNull ImageView ivBirds, @NonNull ImageView ivMusePoints,
      @NonNull ImageView ivRecoveries, @NonNull LegacyLayoutToolbarHighArcBinding layoutToolbar,
      @NonNull ProximaNovaTextView tvBirdsDesc, @NonNull MuseoTextView tvBirdsHeader,
      @NonNull ProximaNovaTextView tvMusePointsDesc, @NonNull MuseoTextView tvMusePointsHeader,
      @NonNull ProximaNovaTextView tvRecoveriesDesc, @NonNull MuseoTextView tvRecoveriesHeader,
      @NonNull RelativeLayout viewToolbarBackground) {
    this.rootView = rootView;
    this.arcLayout = arcLayout;
    this.ivBirds = ivBirds;
    this.ivMusePoints = ivMusePoints;
    this.ivRecoveries = ivRecoveries;
    this.layoutToolbar = layoutToolbar;
    this.tvBirdsDesc = tvBirdsDesc;
    this.tvBirdsHeader = tvBirdsHeader;
    this.tvMusePointsDesc = tvMusePointsDesc;
    this.tvMusePointsHeader = tvMusePointsHeader;
    this.tvRecoveriesDesc = tvRecoveriesDesc;
    this.tvRecoveriesHeader = tvRecoveriesHeader;
    this.viewToolbarBackground = viewToolbarBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsDefinitionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached hierarchy: there is no parent, so the root is neither attached nor given
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsDefinitionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params, with
    // attachToRoot false. That way the returned root is always the layout's own root and never the
    // parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.activity_terms_definitions, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsDefinitionsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the first
    // lookup that failed.
    int id;
    // Any break leaves this block, skips the return, and falls through to the throw.
    missingId: {
      id = R.id.arcLayout;
      ArcView arcLayout = rootView.findViewById(id);
      if (arcLayout == null) {
        break missingId;
      }

      id = R.id.ivBirds;
      ImageView ivBirds = rootView.findViewById(id);
      if (ivBirds == null) {
        break missingId;
      }

      id = R.id.ivMusePoints;
      ImageView ivMusePoints = rootView.findViewById(id);
      if (ivMusePoints == null) {
        break missingId;
      }

      id = R.id.ivRecoveries;
      ImageView ivRecoveries = rootView.findViewById(id);
      if (ivRecoveries == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      // Looked up as a plain View because it is only handed to the nested binding's bind, not
      // stored.
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any requirement the nested bind enforces on the
      // included layout is checked at this point.
      LegacyLayoutToolbarHighArcBinding binding_layoutToolbar = LegacyLayoutToolbarHighArcBinding.bind(layoutToolbar);

      id = R.id.tvBirdsDesc;
      ProximaNovaTextView tvBirdsDesc = rootView.findViewById(id);
      if (tvBirdsDesc == null) {
        break missingId;
      }

      id = R.id.tvBirdsHeader;
      MuseoTextView tvBirdsHeader = rootView.findViewById(id);
      if (tvBirdsHeader == null) {
        break missingId;
      }

      id = R.id.tvMusePointsDesc;
      ProximaNovaTextView tvMusePointsDesc = rootView.findViewById(id);
      if (tvMusePointsDesc == null) {
        break missingId;
      }

      id = R.id.tvMusePointsHeader;
      MuseoTextView tvMusePointsHeader = rootView.findViewById(id);
      if (tvMusePointsHeader == null) {
        break missingId;
      }

      id = R.id.tvRecoveriesDesc;
      ProximaNovaTextView tvRecoveriesDesc = rootView.findViewById(id);
      if (tvRecoveriesDesc == null) {
        break missingId;
      }

      id = R.id.tvRecoveriesHeader;
      MuseoTextView tvRecoveriesHeader = rootView.findViewById(id);
      if (tvRecoveriesHeader == null) {
        break missingId;
      }

      id = R.id.viewToolbarBackground;
      RelativeLayout viewToolbarBackground = rootView.findViewById(id);
      if (viewToolbarBackground == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root fails here with a
      // ClassCastException rather than the missing-view error.
      return new ActivityTermsDefinitionsBinding((LinearLayout) rootView, arcLayout, ivBirds,
          ivMusePoints, ivRecoveries, binding_layoutToolbar, tvBirdsDesc, tvBirdsHeader,
          tvMusePointsDesc, tvMusePointsHeader, tvRecoveriesDesc, tvRecoveriesHeader,
          viewToolbarBackground);
    }
    // Example: if tvBirdsHeader is absent, id still holds R.id.tvBirdsHeader, and the message ends
    // with its full resource name of the form package:id/tvBirdsHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

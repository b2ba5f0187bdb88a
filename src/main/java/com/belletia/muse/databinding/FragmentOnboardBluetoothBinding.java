/*
 * Binds the Bluetooth onboarding layout's ten required child views to final fields, including a
 * RecyclerView, a divider, a button row and several text views. Inflation always passes through
 * bind, which looks each id up in a fixed order and stops at the first one missing. Text views of
 * two different ProximaNovaTextView classes sit side by side. Each field's declared class must
 * match what the layout declares for that id, or the lookup fails with a cast error.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.MuseoTextView;
import com.belletia.proximanova.ProximaNovaTextView;

public final class FragmentOnboardBluetoothBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bluetoothDeviceList;

  @NonNull
  public final ProximaNovaTextView btnHasDeviceNo;

  /**
   * Unlike footerText, tvEnsurePoweredOnText and tvMessage, this field and btnHasDeviceNo use the
   * imported com.belletia.proximanova class.
   */
  @NonNull
  public final ProximaNovaTextView cantConnect;

  /**
   * The fully qualified name is needed because the simple name ProximaNovaTextView already refers
   * to the com.belletia.proximanova import.
   */
  @NonNull
  public final com.belletia.muse.utils.shared_views.ProximaNovaTextView footerText;

  @NonNull
  public final ImageView ivIntroLogo;

  @NonNull
  public final LinearLayout layoutButtons;

  /**
   * Typed as plain View, so the layout may use any View subclass for this id.
   */
  @NonNull
  public final View recyclerTopDivider;

  @NonNull
  public final com.belletia.muse.utils.shared_views.ProximaNovaTextView tvEnsurePoweredOnText;

  @NonNull
  public final MuseoTextView tvHeader;

  @NonNull
  public final com.belletia.muse.utils.shared_views.ProximaNovaTextView tvMessage;

  private FragmentOnboardBluetoothBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bluetoothDeviceList, @NonNull ProximaNovaTextView btnHasDeviceNo,
      @NonNull ProximaNovaTextView cantConnect,
      @NonNull com.belletia.muse.utils.shared_views.ProximaNovaTextView footerText,
      @NonNull ImageView ivIntroLogo, @NonNull LinearLayout layoutButtons,
      @NonNull View recyclerTopDivider,
      @NonNull com.belletia.muse.utils.shared_views.ProximaNovaTextView tvEnsurePoweredOnText,
      @NonNull MuseoTextView tvHeader,
      @NonNull com.belletia.muse.utils.shared_views.ProximaNovaTextView tvMessage) {
    this.rootView = rootView;
    this.bluetoothDeviceList = bluetoothDeviceList;
    this.btnHasDeviceNo = btnHasDeviceNo;
    this.cantConnect = cantConnect;
    this.footerText = footerText;
    this.ivIntroLogo = ivIntroLogo;
    this.layoutButtons = layoutButtons;
    this.recyclerTopDivider = recyclerTopDivider;
    this.tvEnsurePoweredOnText = tvEnsurePoweredOnText;
    this.tvHeader = tvHeader;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached hierarchy with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. Attaching happens below only on request, so the
    // returned binding always wraps the layout root. A null parent combined with attachToParent
    // true reaches addView on null.
    View root = inflater.inflate(R.layout.fragment_onboard_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardBluetoothBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // All ten lookups must succeed before the return runs. Each one first stores its id so that a
    // break leaves id naming that view. If the first eight are found but tv_header is missing, the
    // loop breaks with id equal to R.id.tv_header, and that name appears in the exception.
    missingId: {
      id = R.id.bluetoothDeviceList;
      // Only the view reference is obtained here; nothing in this class sets an adapter or layout
      // manager on it.
      RecyclerView bluetoothDeviceList = rootView.findViewById(id);
      if (bluetoothDeviceList == null) {
        break missingId;
      }

      id = R.id.btnHasDeviceNo;
      ProximaNovaTextView btnHasDeviceNo = rootView.findViewById(id);
      if (btnHasDeviceNo == null) {
        break missingId;
      }

      id = R.id.cantConnect;
      ProximaNovaTextView cantConnect = rootView.findViewById(id);
      if (cantConnect == null) {
        break missingId;
      }

      id = R.id.footerText;
      // The local variable's type must match the field's fully qualified class, not the imported
      // one. Otherwise this id's view would be cast to the wrong class.
      com.belletia.muse.utils.shared_views.ProximaNovaTextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.iv_intro_logo;
      ImageView ivIntroLogo = rootView.findViewById(id);
      if (ivIntroLogo == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      LinearLayout layoutButtons = rootView.findViewById(id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.recyclerTopDivider;
      View recyclerTopDivider = rootView.findViewById(id);
      if (recyclerTopDivider == null) {
        break missingId;
      }

      id = R.id.tvEnsurePoweredOnText;
      com.belletia.muse.utils.shared_views.ProximaNovaTextView tvEnsurePoweredOnText = rootView.findViewById(id);
      if (tvEnsurePoweredOnText == null) {
        break missingId;
      }

      id = R.id.tv_header;
      MuseoTextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_message;
      com.belletia.muse.utils.shared_views.ProximaNovaTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root is cast directly and never looked up, so only its class matters, not its id.
      return new FragmentOnboardBluetoothBinding((ConstraintLayout) rootView, bluetoothDeviceList,
          btnHasDeviceNo, cantConnect, footerText, ivIntroLogo, layoutButtons, recyclerTopDivider,
          tvEnsurePoweredOnText, tvHeader, tvMessage);
    }
    // This line is reached only through a break, so id always holds the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the row_collection_program_module layout so callers can
 * reach them without repeated lookups. Either inflate method builds the view tree and hands its
 * root to bind. bind finds each of nine required children by id in a fixed order, casts the root
 * to ConstraintLayout and passes everything to the private constructor. Any child that cannot be
 * found stops binding with a NullPointerException naming that id, so a returned instance has every
 * field set.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.ContentLoaderView;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

/**
 * Instances come only from bind, since the constructor is private, and every view field is final
 * and set once there.
 */
public final class RowCollectionProgramModuleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the View return type of ViewBinding to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView collectionBackground;

  @NonNull
  public final ImageView collectionCompleteBackground;

  /**
   * This ProximaNovaTextView is the one from utils.shared_views, not the com.belletia.proximanova
   * class used by the other row bindings. The two types cannot be swapped for one another.
   */
  @NonNull
  public final ProximaNovaTextView collectionDescription;

  @NonNull
  public final ContentLoaderView collectionModuleLoader;

  @NonNull
  public final ProximaNovaTextView collectionTitle;

  @NonNull
  public final ProximaNovaTextView collectionType;

  @NonNull
  public final ImageButton deleteCollectionButton;

  @NonNull
  public final ImageButton lockCollectionButton;

  /**
   * Found under the root by its own id, so this is a separate ConstraintLayout from rootView even
   * though both share the type.
   */
  @NonNull
  public final ConstraintLayout moduleRow;

  private RowCollectionProgramModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView collectionBackground, @NonNull ImageView collectionCompleteBackground,
      @NonNull ProximaNovaTextView collectionDescription,
      @NonNull ContentLoaderView collectionModuleLoader,
      @NonNull ProximaNovaTextView collectionTitle, @NonNull ProximaNovaTextView collectionType,
      @NonNull ImageButton deleteCollectionButton, @NonNull ImageButton lockCollectionButton,
      @NonNull ConstraintLayout moduleRow) {
    this.rootView = rootView;
    this.collectionBackground = collectionBackground;
    this.collectionCompleteBackground = collectionCompleteBackground;
    this.collectionDescription = collectionDescription;
    this.collectionModuleLoader = collectionModuleLoader;
    this.collectionTitle = collectionTitle;
    this.collectionType = collectionType;
    this.deleteCollectionButton = deleteCollectionButton;
    this.lockCollectionButton = lockCollectionButton;
    this.moduleRow = moduleRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCollectionProgramModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout's root attributes are not turned into layout parameters
    // for any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCollectionProgramModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because inflate would otherwise return the parent rather than the
    // row root that bind needs; the parent, when given, only supplies layout parameters, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.row_collection_program_module, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCollectionProgramModuleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Example: if the first two lookups succeed and collectionDescription is absent, id holds
    // R.id.collectionDescription when the break fires, so that id's name goes into the exception
    // message and the remaining six lookups never run.
    missingId: {
      id = R.id.collectionBackground;
      ImageView collectionBackground = ViewBindings.findChildViewById(rootView, id);
      if (collectionBackground == null) {
        break missingId;
      }

      id = R.id.collectionCompleteBackground;
      ImageView collectionCompleteBackground = ViewBindings.findChildViewById(rootView, id);
      if (collectionCompleteBackground == null) {
        break missingId;
      }

      id = R.id.collectionDescription;
      ProximaNovaTextView collectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (collectionDescription == null) {
        break missingId;
      }

      id = R.id.collectionModuleLoader;
      ContentLoaderView collectionModuleLoader = ViewBindings.findChildViewById(rootView, id);
      if (collectionModuleLoader == null) {
        break missingId;
      }

      id = R.id.collectionTitle;
      ProximaNovaTextView collectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (collectionTitle == null) {
        break missingId;
      }

      id = R.id.collectionType;
      ProximaNovaTextView collectionType = ViewBindings.findChildViewById(rootView, id);
      if (collectionType == null) {
        break missingId;
      }

      id = R.id.deleteCollectionButton;
      ImageButton deleteCollectionButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteCollectionButton == null) {
        break missingId;
      }

      id = R.id.lockCollectionButton;
      ImageButton lockCollectionButton = ViewBindings.findChildViewById(rootView, id);
      if (lockCollectionButton == null) {
        break missingId;
      }

      id = R.id.moduleRow;
      ConstraintLayout moduleRow = ViewBindings.findChildViewById(rootView, id);
      if (moduleRow == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; another root type throws
      // ClassCastException here instead of the missing-view error.
      return new RowCollectionProgramModuleBinding((ConstraintLayout) rootView,
          collectionBackground, collectionCompleteBackground, collectionDescription,
          collectionModuleLoader, collectionTitle, collectionType, deleteCollectionButton,
          lockCollectionButton, moduleRow);
    }
    // getResourceName turns the int id into its full name, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

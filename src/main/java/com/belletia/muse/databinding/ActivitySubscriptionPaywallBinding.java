/*
 * Wraps the inflated subscription paywall layout and gives typed references to its sixteen
 * required child views and its ConstraintLayout root. Callers either use inflate, which inflates
 * R.layout.activity_subscription_paywall, optionally attaches it to a parent and then passes the
 * new root to bind, or call bind directly on a view inflated elsewhere. bind looks up each child
 * by ID in a fixed order. It then either builds the binding in one constructor call or throws, so
 * a half-filled instance cannot exist. All fields are final and set once, so a binding stays tied
 * to the view tree it was built from.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

import io.github.florent37.shapeofview.shapes.ArcView;

public final class ActivitySubscriptionPaywallBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers can use layout APIs without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArcView arcLayout;

  @NonNull
  public final ConstraintLayout arcLayoutContainer;

  @NonNull
  public final TextView benefit1Text;

  @NonNull
  public final TextView benefit2Text;

  @NonNull
  public final TextView benefit3Text;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView englishOnlyText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView introRenewalText;

  @NonNull
  public final RecyclerView offeringsList;

  @NonNull
  public final TextView refreshingText;

  @NonNull
  public final TextView subscriptionLegalText;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView termsOfServiceButton;

  @NonNull
  public final TextView titleText;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null; the constructor only stores them.
   */
  private ActivitySubscriptionPaywallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArcView arcLayout, @NonNull ConstraintLayout arcLayoutContainer,
      @NonNull TextView benefit1Text, @NonNull TextView benefit2Text, @NonNull TextView benefit3Text,
      @NonNull ImageView closeButton, @NonNull Button continueButton,
      @NonNull TextView englishOnlyText, @NonNull TextView headerText,
      @NonNull TextView introRenewalText, @NonNull RecyclerView offeringsList,
      @NonNull TextView refreshingText, @NonNull TextView subscriptionLegalText,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView termsOfServiceButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.arcLayout = arcLayout;
    this.arcLayoutContainer = arcLayoutContainer;
    this.benefit1Text = benefit1Text;
    this.benefit2Text = benefit2Text;
    this.benefit3Text = benefit3Text;
    this.closeButton = closeButton;
    this.continueButton = continueButton;
    this.englishOnlyText = englishOnlyText;
    this.headerText = headerText;
    this.introRenewalText = introRenewalText;
    this.offeringsList = offeringsList;
    this.refreshingText = refreshingText;
    this.subscriptionLegalText = subscriptionLegalText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.termsOfServiceButton = termsOfServiceButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that supplies no parent, so the root is neither attached anywhere nor given a
   * parent to build its layout params from.
   */
  @NonNull
  public static ActivitySubscriptionPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for the
    // root from the parent's type, while the actual attach is left to attachToParent below.
    View root = inflater.inflate(R.layout.activity_subscription_paywall, parent, false);
    // Attachment runs before bind, so if bind then throws, root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the paywall children, but the root itself must be a
   * ConstraintLayout. Otherwise the cast at the end throws ClassCastException, and that cast runs
   * only after all sixteen lookups succeed.
   */
  @NonNull
  public static ActivitySubscriptionPaywallBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump to the shared error path with id still
    // holding the ID just tried. Normal flow never falls out of the block because it ends in a
    // return.
    missingId: {
      // Lookup order decides which missing view is named: if both closeButton and titleText were
      // absent, closeButton is checked first and is the one reported.
      id = R.id.arcLayout;
      ArcView arcLayout = ViewBindings.findChildViewById(rootView, id);
      if (arcLayout == null) {
        break missingId;
      }

      id = R.id.arcLayoutContainer;
      ConstraintLayout arcLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (arcLayoutContainer == null) {
        break missingId;
      }

      id = R.id.benefit1Text;
      TextView benefit1Text = ViewBindings.findChildViewById(rootView, id);
      if (benefit1Text == null) {
        break missingId;
      }

      id = R.id.benefit2Text;
      TextView benefit2Text = ViewBindings.findChildViewById(rootView, id);
      if (benefit2Text == null) {
        break missingId;
      }

      id = R.id.benefit3Text;
      TextView benefit3Text = ViewBindings.findChildViewById(rootView, id);
      if (benefit3Text == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.englishOnlyText;
      TextView englishOnlyText = ViewBindings.findChildViewById(rootView, id);
      if (englishOnlyText == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.introRenewalText;
      TextView introRenewalText = ViewBindings.findChildViewById(rootView, id);
      if (introRenewalText == null) {
        break missingId;
      }

      id = R.id.offeringsList;
      RecyclerView offeringsList = ViewBindings.findChildViewById(rootView, id);
      if (offeringsList == null) {
        break missingId;
      }

      id = R.id.refreshingText;
      TextView refreshingText = ViewBindings.findChildViewById(rootView, id);
      if (refreshingText == null) {
        break missingId;
      }

      id = R.id.subscriptionLegalText;
      TextView subscriptionLegalText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionLegalText == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.termsOfServiceButton;
      TextView termsOfServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (termsOfServiceButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null.
      return new ActivitySubscriptionPaywallBinding((ConstraintLayout) rootView, arcLayout,
          arcLayoutContainer, benefit1Text, benefit2Text, benefit3Text, closeButton,
          continueButton, englishOnlyText, headerText, introRenewalText, offeringsList,
          refreshingText, subscriptionLegalText, swipeRefreshLayout, termsOfServiceButton,
          titleText);
    }
    // getResourceName turns the integer ID into its "package:type/entry" name so the message is
    // readable. It only runs after a break, so id is always one of the IDs tried above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with missing
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

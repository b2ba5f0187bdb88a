/*
 * Wires ShareMuseActivity to its layout for ButterKnife. bind first lets the base binder do its
 * part, then looks up each required view by id, casts it and stores it in the activity's
 * package-private fields, and loads the screen's strings from resources. The send button also gets
 * a debouncing click listener that calls sendCoupon. unbind clears only the view fields and leaves
 * the strings in place.
 */
package com.belletia.muse.me.settings;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseActivity$$ViewBinder;

public class ShareMuseActivity$$ViewBinder<T extends ShareMuseActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws with the quoted description if the id is missing from the layout, so
    // a layout that drops any of these ids breaks binding when the screen opens.
    view = finder.findRequiredView(source, R.id.activityShareMuse_edittext_email, "field 'emailET'");
    target.emailET = finder.castView(view, R.id.activityShareMuse_edittext_email, "field 'emailET'");
    view = finder.findRequiredView(source, R.id.dummy, "field 'dummyET'");
    target.dummyET = finder.castView(view, R.id.dummy, "field 'dummyET'");
    view = finder.findRequiredView(source, R.id.activityShareMuse_layout_send, "field 'sendBtn' and method 'sendCoupon'");
    target.sendBtn = finder.castView(view, R.id.activityShareMuse_layout_send, "field 'sendBtn'");
    // DebouncingOnClickListener drops clicks that arrive too close together, which limits
    // duplicate sendCoupon calls from rapid taps.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.sendCoupon();
        }
      });
    view = finder.findRequiredView(source, R.id.activityShareMuse_textview_title, "field 'titleTV'");
    target.titleTV = finder.castView(view, R.id.activityShareMuse_textview_title, "field 'titleTV'");
    view = finder.findRequiredView(source, R.id.activityShareMuse_textview_description, "field 'descriptionTV'");
    target.descriptionTV = finder.castView(view, R.id.activityShareMuse_textview_description, "field 'descriptionTV'");
    view = finder.findRequiredView(source, R.id.activityShareMuse_layout_email, "field 'emailContainerView'");
    // Kept as a plain View with no cast, since the activity only changes its visibility.
    target.emailContainerView = view;
    view = finder.findRequiredView(source, R.id.activityShareMuse_textview_info, "field 'infoTV'");
    target.infoTV = finder.castView(view, R.id.activityShareMuse_textview_info, "field 'infoTV'");
    // Strings are read from the source's context resources at bind time, so they follow the
    // configuration active then.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.thankYouForSharing = res.getString(R.string.settings_share_muse_thank_you_for_sharing_label);
    target.giveTheGift = res.getString(R.string.settings_share_muse_give_a_gift_label);
    target.enterFriendsEmail = res.getString(R.string.settings_share_muse_enter_friends_email_label);
    target.errMessage = res.getString(R.string.settings_share_muse_enter_valid_email_label);
    target.giftCodeSentPrefix = res.getString(R.string.gift_code_sent_to_prefix);
    target.giftCodeSentWithCode = res.getString(R.string.gift_code_sent_with_code_for_headband);
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling the views lets them be released after unbind; the string fields are not cleared.
    target.emailET = null;
    target.dummyET = null;
    target.sendBtn = null;
    target.titleTV = null;
    target.descriptionTV = null;
    target.emailContainerView = null;
    target.infoTV = null;
  }
}

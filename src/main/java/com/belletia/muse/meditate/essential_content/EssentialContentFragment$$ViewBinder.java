/*
 * Binds EssentialContentFragment's views, click handler and strings once the base binder has run.
 * bind looks up each required view by id and casts it into the matching field. It then wires the
 * continue button to startDownload through a debouncing listener and loads the four loading titles
 * and messages from resources. unbind clears only the view fields and leaves the strings in place.
 */
package com.belletia.muse.meditate.essential_content;

import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseFragment$$ViewBinder;

public class EssentialContentFragment$$ViewBinder<T extends EssentialContentFragment> extends BaseFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base bindings run first, so the superclass fields are set before this class's fields.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is missing from the layout, and the description string
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.groupSettingUp, "field 'settingUpGroup'");
    target.settingUpGroup = finder.castView(view, R.id.groupSettingUp, "field 'settingUpGroup'");
    view = finder.findRequiredView(source, R.id.groupSetupComplete, "field 'setupCompleteGroup'");
    target.setupCompleteGroup = finder.castView(view, R.id.groupSetupComplete, "field 'setupCompleteGroup'");
    view = finder.findRequiredView(source, R.id.groupFinishSettingUp, "field 'finishSetupGroup'");
    target.finishSetupGroup = finder.castView(view, R.id.groupFinishSettingUp, "field 'finishSetupGroup'");
    view = finder.findRequiredView(source, R.id.tvAlmostFinished, "field 'tvAlmostFinished'");
    target.tvAlmostFinished = finder.castView(view, R.id.tvAlmostFinished, "field 'tvAlmostFinished'");
    view = finder.findRequiredView(source, R.id.tvSettingUp, "field 'tvSettingUp'");
    target.tvSettingUp = finder.castView(view, R.id.tvSettingUp, "field 'tvSettingUp'");
    view = finder.findRequiredView(source, R.id.tvCompleteSize, "field 'tvCompleteSize'");
    target.tvCompleteSize = finder.castView(view, R.id.tvCompleteSize, "field 'tvCompleteSize'");
    view = finder.findRequiredView(source, R.id.tvSettingUpProgress, "field 'tvSettingUpProgress'");
    target.tvSettingUpProgress = finder.castView(view, R.id.tvSettingUpProgress, "field 'tvSettingUpProgress'");
    view = finder.findRequiredView(source, R.id.pbSettingUp, "field 'pbSettingUp'");
    target.pbSettingUp = finder.castView(view, R.id.pbSettingUp, "field 'pbSettingUp'");
    view = finder.findRequiredView(source, R.id.bContinueSetup, "method 'startDownload'");
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
    // calls startDownload only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.startDownload();
      }
    });
    // The strings come from the source's context, so they follow its current locale and
    // configuration.
    Resources res = finder.getContext(source).getResources();
    target.newUserLoadingTitle = res.getString(R.string.essential_download_initial_download_setup_title);
    target.newUserLoadingMessage = res.getString(R.string.essential_download_initial_download_setup_message);
    target.existingUserLoadingTitle = res.getString(R.string.essential_download_updating_language_title);
    target.existingUserLoadingMessage = res.getString(R.string.essential_download_updating_language_message);
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    // Nulling the view references lets the old view hierarchy be released; the button's click
    // listener is not cleared here.
    target.settingUpGroup = null;
    target.setupCompleteGroup = null;
    target.finishSetupGroup = null;
    target.tvAlmostFinished = null;
    target.tvSettingUp = null;
    target.tvCompleteSize = null;
    target.tvSettingUpProgress = null;
    target.pbSettingUp = null;
  }
}

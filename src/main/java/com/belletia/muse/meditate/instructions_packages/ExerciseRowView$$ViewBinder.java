/*
 * Binds ExerciseRowView's six child views by resource id when ButterKnife.bind runs on the row,
 * and clears them on unbind. Each lookup goes through findRequiredView, which fails if the id is
 * absent, and then castView, which fails if the view is not of the field's type. The quoted field
 * name is the text used in those failure messages.
 */
package com.belletia.muse.meditate.instructions_packages;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.belletia.muse.R;
import com.belletia.muse.meditate.DownloaderView;
import com.belletia.proximanova.ProximaNovaTextView;

public class ExerciseRowView$$ViewBinder<T extends com.belletia.muse.meditate.instructions_packages.ExerciseRowView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single local is reused for every lookup; each result is cast and stored before the next
    // lookup overwrites it.
    view = finder.findRequiredView(source, R.id.rowExerciseExercise_exercise_title, "field 'titleTextView'");
    target.titleTextView = (ProximaNovaTextView) finder.castView(view, R.id.rowExerciseExercise_exercise_title, "field 'titleTextView'");
    view = finder.findRequiredView(source, R.id.rowExerciseExercise_exercise_download_details, "field 'downloadDetailsTV'");
    target.downloadDetailsTV = (ProximaNovaTextView) finder.castView(view, R.id.rowExerciseExercise_exercise_download_details, "field 'downloadDetailsTV'");
    view = finder.findRequiredView(source, R.id.rowExerciseExercise_icon_completion_icon, "field 'completionIconIV'");
    target.completionIconIV = (ImageView) finder.castView(view, R.id.rowExerciseExercise_icon_completion_icon, "field 'completionIconIV'");
    view = finder.findRequiredView(source, R.id.rowExerciseExercise_icon_download_icon, "field 'downloadIconIV'");
    target.downloadIconIV = (ImageView) finder.castView(view, R.id.rowExerciseExercise_icon_download_icon, "field 'downloadIconIV'");
    view = finder.findRequiredView(source, R.id.rowExerciseExercise_downloader_view, "field 'downloaderView'");
    target.downloaderView = (DownloaderView) finder.castView(view, R.id.rowExerciseExercise_downloader_view, "field 'downloaderView'");
    view = finder.findRequiredView(source, R.id.rowExerciseExercise_highlighted_background, "field 'highlightedBackgroundRL'");
    target.highlightedBackgroundRL = (RelativeLayout) finder.castView(view, R.id.rowExerciseExercise_highlighted_background, "field 'highlightedBackgroundRL'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the references lets the inflated views be released; after this, the row's
    // configure() would hit null fields until the row is bound again.
    target.titleTextView = null;
    target.downloadDetailsTV = null;
    target.completionIconIV = null;
    target.downloadIconIV = null;
    target.downloaderView = null;
    target.highlightedBackgroundRL = null;
  }
}

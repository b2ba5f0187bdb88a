/*
 * Binds the instruction fragment's message, video, image and GIF views by id, after the base
 * fragment binder has bound its own fields. Each view is required and cast to the field's type, so
 * a missing or wrongly typed view stops binding with an error that names the field.
 */
package com.belletia.muse.session.signal_quality_check;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseFragment$$ViewBinder;
import com.belletia.muse.utils.shared_views.GifView;
import com.belletia.proximanova.ProximaNovaTextView;
import com.sprylab.android.widget.TextureVideoView;

public class SignalQualityCheckInstructionFragment$$ViewBinder<T extends SignalQualityCheckInstructionFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Delegating to the base binder keeps the base fragment's fields bound; without this call they
    // would stay null.
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.signalQualityCheckInstructionFragment_textview, "field 'messageView'");
    target.messageView = (ProximaNovaTextView) finder.castView(view, R.id.signalQualityCheckInstructionFragment_textview, "field 'messageView'");
    view = finder.findRequiredView(source, R.id.signalQualityCheckInstructionFragment_videoview, "field 'videoView'");
    target.videoView = (TextureVideoView) finder.castView(view, R.id.signalQualityCheckInstructionFragment_videoview, "field 'videoView'");
    view = finder.findRequiredView(source, R.id.signalQualityCheckInstructionFragment_imageView, "field 'imageView'");
    target.imageView = (ImageView) finder.castView(view, R.id.signalQualityCheckInstructionFragment_imageView, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.signalQualityCheckInstructionFragment_gifView, "field 'gifview'");
    target.gifview = (GifView) finder.castView(view, R.id.signalQualityCheckInstructionFragment_gifView, "field 'gifview'");
  }

  @Override public void unbind(T target) {
    // Clears the base fields first, then nulls this class's view references so the fragment holds
    // no views after unbinding.
    super.unbind(target);
    target.messageView = null;
    target.videoView = null;
    target.imageView = null;
    target.gifview = null;
  }
}

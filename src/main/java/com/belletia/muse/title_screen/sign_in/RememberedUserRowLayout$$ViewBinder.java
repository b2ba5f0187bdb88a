/*
 * Fills RememberedUserRowLayout's four view fields from views found by id in source, and clears
 * them in unbind. Unlike the other binders, it implements ButterKnife.ViewBinder directly and has
 * no base binder to call first. It attaches no listeners, so click handling for the delete icon is
 * left to whoever calls getDeleteView.
 */
package com.belletia.muse.title_screen.sign_in;

import android.view.View;

import com.belletia.muse.R;

public class RememberedUserRowLayout$$ViewBinder<T extends com.belletia.muse.title_screen.sign_in.RememberedUserRowLayout> implements butterknife.ButterKnife.ViewBinder<T> {
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each findRequiredView fails with the quoted field description if the inflated row lacks
        // the id.
        view = finder.findRequiredView(source, R.id.rowAccount_imageViewProfilePic, "field 'imageViewProfilePic'");
        target.imageViewProfilePic = finder.castView(view, R.id.rowAccount_imageViewProfilePic, "field 'imageViewProfilePic'");

        view = finder.findRequiredView(source, R.id.rowAccount_textViewName, "field 'textVirewUserName'");
        target.textVirewUserName = finder.castView(view, R.id.rowAccount_textViewName, "field 'textVirewUserName'");

        view = finder.findRequiredView(source, R.id.rowAccount_textViewDescription, "field 'textViewLevel'");
        target.textViewLevel = finder.castView(view, R.id.rowAccount_textViewDescription, "field 'textViewLevel'");

        view = finder.findRequiredView(source, R.id.rowAccount_imageview_delete, "field 'delete'");
        target.delete = finder.castView(view, R.id.rowAccount_imageview_delete, "field 'delete'");
    }

    public void unbind(T target) {
        target.imageViewProfilePic = null;
        target.textVirewUserName = null;
        target.textViewLevel = null;
        target.delete = null;
    }
}

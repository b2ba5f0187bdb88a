/*
 * Binds EmailPreferencesActivity's view fields from its layout using ButterKnife. bind first lets
 * the base binder fill the inherited fields, then looks up four required views by id and casts
 * each one to its field type. unbind clears the same four fields after the base class clears its
 * own. findRequiredView fails with the quoted field name if an id is absent, and castView fails if
 * the view has the wrong type.
 */
package com.belletia.muse.main.me.settings;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseActivity$$ViewBinder;

public class EmailPreferencesActivity$$ViewBinder<T extends EmailPreferencesActivity> extends BaseActivity$$ViewBinder<T> {

    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        target.containerLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.emailPreferencesActivity_layout_container, "field 'containerLL'"), R.id.emailPreferencesActivity_layout_container, "field 'containerLL'");
        target.toolbarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_textView_title, "field 'toolbarTitle'"), R.id.toolbar_textView_title, "field 'toolbarTitle'");
        target.ibToolbarLeftButton = (ImageButton) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_button_left, "field 'ibToolbarLeftButton'"), R.id.toolbar_button_left, "field 'ibToolbarLeftButton'");
        target.ibToolbarRightButton = (ImageButton) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_button_right, "field 'ibToolbarRightButton'"), R.id.toolbar_button_right, "field 'ibToolbarRightButton'");
    }

    public void unbind(T target) {
        // Nulling the fields drops the references to views, so the activity no longer holds on to
        // its old view hierarchy after unbinding.
        super.unbind(target);
        target.containerLL = null;
        target.toolbarTitle = null;
        target.ibToolbarLeftButton = null;
        target.ibToolbarRightButton = null;
    }
}

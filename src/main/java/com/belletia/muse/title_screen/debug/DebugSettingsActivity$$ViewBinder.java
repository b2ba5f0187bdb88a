/*
 * Connects DebugSettingsActivity's views to its fields and click methods. bind looks up each
 * required view in source by id, casts it into the matching field, and attaches debounced
 * listeners that call onButtonDevClick and onButtonProdClick. unbind clears the three view fields.
 * Both methods first defer to BaseActivity$$ViewBinder so the base class's bindings are handled
 * too.
 */
package com.belletia.muse.title_screen.debug;

import android.view.View;

import com.belletia.muse.R;

public class DebugSettingsActivity$$ViewBinder<T extends com.belletia.muse.title_screen.debug.DebugSettingsActivity> extends com.belletia.muse.app.BaseActivity$$ViewBinder<T> {
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        // findRequiredView fails with the quoted description if the id is absent, so the layout
        // must contain every id used here.
        view = finder.findRequiredView(source, R.id.activityDebugSettings_editUrl, "field 'editCloudUrl'");
        target.editCloudUrl = finder.castView(view, R.id.activityDebugSettings_editUrl, "field 'editCloudUrl'");

        view = finder.findRequiredView(source, R.id.activityDebugSettings_DeviceName, "field 'deviceNameField'");
        target.deviceNameField = finder.castView(view, R.id.activityDebugSettings_DeviceName, "field 'deviceNameField'");

        view = finder.findRequiredView(source, R.id.activityDebugSettings_DeviceInfo, "field 'deviceInfoField'");
        target.deviceInfoField = finder.castView(view, R.id.activityDebugSettings_DeviceInfo, "field 'deviceInfoField'");

        view = finder.findRequiredView(source, R.id.activityDebugSettings_buttonDev, "method 'onButtonDevClick'");
        // DebouncingOnClickListener drops rapid repeat taps, so one burst of taps copies the
        // preset URL once.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onButtonDevClick();
                    }
                });

        view = finder.findRequiredView(source, R.id.activityDebugSettings_buttonProd, "method 'onButtonProdClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onButtonProdClick();
                    }
                });
    }

    public void unbind(T target) {
        // The button listeners are not removed here; only the field references are cleared.
        super.unbind(target);
        target.editCloudUrl = null;
        target.deviceNameField = null;
        target.deviceInfoField = null;
    }
}

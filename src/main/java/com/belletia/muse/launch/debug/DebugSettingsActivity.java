/*
 * Shows a debug screen where the cloud API URL can be typed, or filled with the development or
 * production preset, and then stored through a debug settings view model taken from the
 * application's factory. The view model is obtained once in onCreate. onResume refreshes the
 * toolbar actions, the URL field and two device info lines each time the screen returns. Nothing
 * is stored until the toolbar's right action runs saveCurrentUrl.
 */
package com.belletia.muse.launch.debug;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseActivity;
import com.belletia.muse.app.MuseApplication;
import com.belletia.muse.djinni.DebugSettingsViewModel;
import com.belletia.muse.utils.shared_views.CustomEditText;
import com.belletia.muse.utils.shared_views.CustomToolbar;
import com.belletia.muse.utils.shared_views.UseSlidingActivityTransitions;
import com.belletia.proximanova.ProximaNovaTextView;

@UseSlidingActivityTransitions
public class DebugSettingsActivity extends BaseActivity {
    private DebugSettingsViewModel debugSettingsViewModel;

    CustomEditText editCloudUrl;
    ProximaNovaTextView deviceNameField;
    ProximaNovaTextView deviceInfoField;

    public static void start(Context context) {
        Intent starter = new Intent(context, DebugSettingsActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentViewWithToolbar(R.layout.activity_debug_settings);

        toolbar.setTitle(getResources().getString(R.string.Debug_Settings));

        debugSettingsViewModel = MuseApplication.getInstance().getVmFactory().createDebugSettingsVm();
    }

    @Override
    protected void onResume() {
        super.onResume();

        bindToolbarActions();
        // Reloads the stored URL on every resume, so unsaved text in the field is replaced.
        displayCurrentCloudApiUrl();
        deviceNameField.setText(getOsInfo());
        deviceInfoField.setText(getDeviceInfo());
    }

    private void bindToolbarActions() {
        toolbar.setRightAction(0, 0);

        toolbar.setClickListener(new CustomToolbar.ToolbarClickListener() {
            @Override
            public void onLeftActionClicked() {
                onBackPressed();
            }

            @Override
            public void onRightActionClicked() {
                saveCurrentUrl();
            }
        });
    }

    private void saveCurrentUrl() {
        // Trimming first means input of only spaces counts as empty: the toast shows and the
        // screen stays open. A non-empty URL is stored, and the screen closes.
        String url = editCloudUrl.getText().trim();
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(this, R.string.cloud_api_url_is_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        debugSettingsViewModel.setUrl(url);
        onBackPressed();
    }

    private void displayCurrentCloudApiUrl() {
        editCloudUrl.setText(debugSettingsViewModel.getUrl());
    }

    void onButtonDevClick() {
        editCloudUrl.setText(debugSettingsViewModel.getDevUrl());
    }

    void onButtonProdClick() {
        editCloudUrl.setText(debugSettingsViewModel.getProductionUrl());
    }

    private String getOsInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + "[" + Build.VERSION.RELEASE + "]";
    }

    private String getDeviceInfo() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;
        int height = dm.heightPixels;
        float dens = dm.xdpi;
        // The variable diagonal holds the height in inches (height pixels over vertical dpi), and
        // width uses the horizontal dpi; their hypotenuse is the diagonal. For example, 1080 by
        // 1920 pixels at 480 dpi gives 2.25 and 4.0 inches, a root of 21.06, printed as 4.6
        // inches.
        float diagonal = height / dm.ydpi;
        float wInches = width / dens;
        double dInches = Math.sqrt((wInches * wInches + diagonal * diagonal));

        return String.format("%.1f inches", dInches);
    }
}

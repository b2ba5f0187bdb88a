/*
 * Lets a user view and replace the cloud API URL held by the debug settings view model, and shows
 * the device's manufacturer, model, OS release and an estimated screen diagonal. onCreate sets up
 * the toolbar layout and gets the view model from the application's factory. onResume, which
 * always follows it, reloads the URL field from the view model and rewrites the device text each
 * time the screen comes back. The dev and production buttons only copy a preset URL into the edit
 * field. Nothing is stored until the toolbar's right action runs saveCurrentUrl, which trims the
 * text, rejects empty input with a toast, and otherwise hands it to the view model and leaves the
 * screen.
 */
package com.belletia.muse.title_screen.debug;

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
    
    /**
     * Created in onCreate; onResume and the click handlers read it, so they rely on onCreate
     * having run first.
     */
    private DebugSettingsViewModel debugSettingsViewModel;
    
    /**
     * Set by DebugSettingsActivity$$ViewBinder.bind and cleared by its unbind, not assigned in
     * this class.
     */
    CustomEditText editCloudUrl;
    
    ProximaNovaTextView deviceNameField;
    
    ProximaNovaTextView deviceInfoField;
    
    public static void start(final Context context) {
        final Intent starter = new Intent(context, DebugSettingsActivity.class);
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
        displayCurrentCloudApiUrl();
        deviceNameField.setText(getOsInfo());
        deviceInfoField.setText(getDeviceInfo());
    }
    
    private void bindToolbarActions() {
        toolbar.setRightAction(0, 0);
        toolbar.setClickListener(new CustomToolbar.ToolbarClickListener() {
            @Override
            public void onLeftActionClicked() {
                DebugSettingsActivity.this.onBackPressed();
            }
            
            @Override
            public void onRightActionClicked() {
                saveCurrentUrl();
            }
        });
    }
    
    private void saveCurrentUrl() {
        // Trimming first means a field holding only spaces counts as empty and is rejected below.
        final String urlToSet = editCloudUrl.getText().trim();
    
        if (TextUtils.isEmpty(urlToSet)) {
            Toast.makeText(this, R.string.cloud_api_url_is_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        
        // This is the only place the URL is stored, so a preset picked with the dev or production
        // button is lost if the user leaves through the left action instead.
        debugSettingsViewModel.setUrl(urlToSet);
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
        // Produces "manufacturer model[release]", with a space between the first two and no space
        // before the bracket.
        return Build.MANUFACTURER + " " + Build.MODEL + "[" + Build.VERSION.RELEASE + "]";
    }
    
    @SuppressWarnings("SuspiciousNameCombination")
    private String getDeviceInfo(){
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height=dm.heightPixels;
        
        // Each axis is converted to inches with its own dpi, then the diagonal comes from
        // Pythagoras: 1080 x 1920 px at 420 dpi gives 2.57 and 4.57 inches, and sqrt(6.61 + 20.90)
        // = 5.24, shown as "5.2 inches".
        float wi=(float)width/(float)dm.xdpi;
        float hi=(float)height/(float)dm.ydpi;
     
        float x = wi * wi;
        float y = hi * hi;
        double screenInches = Math.sqrt(x+y);
        // String.format uses the default locale, so the decimal separator may be a comma.
        return String.format("%.1f inches", screenInches);
    }
}

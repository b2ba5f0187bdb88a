/*
 * Drives the screen that connects a headband before a session. The user picks a headband family,
 * then sees either a list of discovered headbands or pairing instructions. Once a headband
 * connects, the fragment either starts the session or finishes its activity with RESULT_OK.
 * Screens are tracked as a stack of BluetoothCheck step ids: setStep maps the top id onto two
 * nested ViewFlippers, and backPressed pops the stack. Device work runs through view models that
 * call back into the fragment via LeeroyFacade and NevisFacade. They are set up from onResume and
 * torn down in onPause, so each resume re-runs setup and redraws the current step.
 */
package com.belletia.muse.session.bluetooth_check;

import android.app.Activity;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.ButterKnife;

import com.valsaza.libmuse.MuseManagerAndroid;
import com.valsaza.libmuse.NotchFrequency;
import com.belletia.muse.R;
import com.belletia.muse.app.BaseFragment;
import com.belletia.muse.app.Globals;
import com.belletia.muse.app.MuseApplication;
import com.belletia.muse.djinni.BluetoothCheckDiscoveryListFilter;
import com.belletia.muse.djinni.BluetoothCheckDiscoveryListViewFacade;
import com.belletia.muse.djinni.BluetoothCheckLeeroyViewFacade;
import com.belletia.muse.djinni.Region;
import com.belletia.muse.me.settings.RegionSelectionActivity;
import com.belletia.muse.services.Device;
import com.belletia.muse.utils.BluetoothAdapterListener;
import com.belletia.muse.utils.shared_views.CustomToolbar;
import com.belletia.muse.utils.shared_views.DebugTouchView;
import com.belletia.muse.utils.shared_views.GifView;
import com.belletia.muse.utils.shared_views.LocationPermissionKt;
import com.belletia.muse.utils.shared_views.UseToolbar;
import com.belletia.proximanova.ProximaNovaButton;
import com.belletia.proximanova.ProximaNovaTextView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Stack;

@UseToolbar
public class BluetoothCheckFragment extends BaseFragment implements ActivityCompat.OnRequestPermissionsResultCallback {
    public static final String BLUETOOTH_CHECK_FRAGMENT_LEEROY = "BLUETOOTH_CHECK_FRAGMENT_LEEROY";
    public static final String BLUETOOTH_CHECK_FRAGMENT_NEVIS = "BLUETOOTH_CHECK_FRAGMENT_NEVIS";
    public static final String BLUETOOTH_CHECK_FRAGMENT_GLASSES = "BLUETOOTH_CHECK_FRAGMENT_GLASSES";
    public static final String BLUETOOTH_CHECK_FRAGMENT_DISAMBIGUATE = "BLUETOOTH_CHECK_FRAGMENT_DISAMBIGUATE";
    /**
     * Argument keys for the Bundle built by the two newInstance factories and read back in
     * onResume.
     */
    private static final String ARG_FRAGMENT_MODE = "arg_fragment_mode";
    private static final String ARG_IS_DEVICE_CONNECTED = "arg_is_device_connected";
    private static final long TWO_SECONDS = 2000L;
    private static final long ONE_SECOND = 1000L;
    /**
     * Request code that ties the RegionSelectionActivity launch in leeroySelected to its result in
     * onActivityResult.
     */
    private static final int REQ_CODE_SELECT_REGION = 42;
    /**
     * Request code matched in onRequestPermissionsResult to recognise the fine-location prompt
     * raised in initOldWayDeviceSelection.
     */
    private static final int ACCESS_FINE_LOCATION_PERMISSION = 3;

    private BluetoothCheckViewModel viewModel;
    private ConnectionMode connectionMode;
    private AlertDialog dialogNevisFailedToConnect;
    private DebugTouchView.SwitchStateAction switchDebugVisibilityAction;

    private DebugTouchView debugTouchView;

    /**
     * Back stack of BluetoothCheck step ids. The top entry is the screen on show, and backPressed,
     * refreshScreen and getCurrentStep all read it.
     */
    private Stack<Integer> stepStack = new Stack<>();
    /**
     * Both facades hold this fragment only weakly. Each callback therefore checks that it still
     * exists, and usually that it is attached, before touching views.
     */
    private LeeroyFacade leeroyFacade = new LeeroyFacade(new WeakReference<>(this));
    private NevisFacade nevisFacade = new NevisFacade(new WeakReference<>(this));

    /**
     * Set once a headband connects. After that, backPressed ignores the back key while the delayed
     * session start or finish is pending.
     */
    private boolean headbandConnected = false;

    /**
     * A notch frequency chosen in RegionSelectionActivity that has not yet been applied.
     * NOTCH_NONE means nothing is pending; initOldWayDeviceSelection consumes the value and resets
     * it.
     */
    private NotchFrequency leeroyDemoUserNotchFrequency = NotchFrequency.NOTCH_NONE;

    /**
     * One progress dialog shared by two flows, enabling Bluetooth and connecting a NEVIS headband.
     * Whichever flow finishes dismisses it and clears the field.
     */
    ProgressDialog progressDialog;

    private com.belletia.muse.djinni.BluetoothCheckViewModel legacyViewModel;

    View wontConnectFirstItem;
    TextView pressPowerIndexTV;
    TextView availableDevicesIndexTV;
    LinearLayout nevisHeadbandsLL;
    View nevisOnlineHeaderLL;
    LinearLayout nevisOfflineLL;
    TextView nevisOfflineInstructionsTV;
    ScrollView scrollView;
    GifView logoIV;
    TextView bluetoothConnectingTV;
    View instructionsBtn;
    TextView headerTV;
    TextView skipTV;
    PercentRelativeLayout includeBluetoothMuseConnecting;
    ViewFlipper mainFlipper;
    ViewFlipper scanFlipper;
    GifView searchLightsIV;
    ProximaNovaButton faqButton;
    ProximaNovaTextView howToConnect1Title;
    ProximaNovaTextView howToConnect3Title;
    ProximaNovaTextView howToConnect11Body;
    ProximaNovaTextView howToConnect12Body;
    ProximaNovaTextView howToConnect31Body;
    ScrollView leeroy_scrollview;
    View asterCell;

    /**
     * Creates the all-headbands flow. The legacy view model is kept in a field rather than the
     * arguments, and onResume forwards it to the view model whenever it is non-null.
     */
    public static BluetoothCheckFragment newInstance(com.belletia.muse.djinni.BluetoothCheckViewModel legacyViewModel) {
        BluetoothCheckFragment fragment = new BluetoothCheckFragment();
        fragment.legacyViewModel = legacyViewModel;
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_FRAGMENT_MODE, ConnectionMode.ALL_HEADBANDS_CONNECTION_FLOW.ordinal());
        fragment.setArguments(bundle);
        return fragment;

    }

    /**
     * Creates the LEEROY-only flow. If the device is already connected, onResume goes straight to
     * the connected state and skips the menu.
     */
    public static BluetoothCheckFragment newInstance(boolean isLeeroyConnected) {
        BluetoothCheckFragment fragment = new BluetoothCheckFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_FRAGMENT_MODE, ConnectionMode.LEEROY_ONLY_CONNECTION_FLOW.ordinal());
        bundle.putBoolean(ARG_IS_DEVICE_CONNECTED, isLeeroyConnected);
        fragment.setArguments(bundle);
        return fragment;

    }

    public void setBluetoothCheckViewModel(com.belletia.muse.djinni.BluetoothCheckViewModel legacyViewModel) {
        this.legacyViewModel = legacyViewModel;
    }

    /**
     * Pushes INSTRUCTIONS as the bottom of the stack, so a later back press that empties the stack
     * exits the session. If the legacy view model reports a known version, the matching family is
     * opened at once. Any other version leaves the instructions showing. Both happen on the first
     * resume only: later resumes keep the steps on the stack.
     */
    private void initInstructionsView() {
        if (stepStack.isEmpty()) {
            stepStack.add(BluetoothCheck.INSTRUCTIONS);
            setStep(BluetoothCheck.INSTRUCTIONS);
            switch (viewModel.getLegacyViewModel().getMuseVersion()) {
                case NEVIS:
                case GLASSES:
                    nevisSelected();
                    break;

                case LEEROY:
                    leeroySelected();
                    break;
            }
        }

        displayConnectingLogoInstructions();

        scanFlipper.addOnLayoutChangeListener(onLayoutChangeListener_viewFlipper);

        if (viewModel.getAsterVisible()) {
            asterCell.setVisibility(View.GONE);
        }

        bluetoothConnectingTV.setVisibility(View.GONE);
    }

    private void displayConnectingLogoInstructions() {
        searchLightsIV.setMovieResource(R.drawable.img_searchinglights_clr_336dp);
        logoIV.setMovieResource(R.drawable.img_connecting_white_136dp);
    }

    /**
     * Keeps the connecting logo hidden while the scan flipper shows its INSTRUCTIONS child and
     * shown for every other child, whatever path changed the flipper.
     */
    View.OnLayoutChangeListener onLayoutChangeListener_viewFlipper = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            if (scanFlipper.getDisplayedChild() == BluetoothCheck.INSTRUCTIONS) {
                logoIV.setVisibility(View.GONE);
            } else {
                logoIV.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        injectSelf();
    }

    @Override
    public void onResume() {
        // The view model is fetched only on the first resume. Later resumes reuse it and re-run
        // the mode-specific setup below, which keeps the steps already on the stack.
        super.onResume();
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, vmFactory).get(BluetoothCheckViewModel.class);
        }
        if(legacyViewModel != null) {
            viewModel.setLegacyViewModel(legacyViewModel);
        }

        initToolbar();
        Bundle bundle = getArguments();
        // The mode is stored as the enum ordinal, so the ConnectionMode constants must keep their
        // order. A missing argument falls back to the all-headbands flow.
        int connectionModeIndex = bundle.getInt(ARG_FRAGMENT_MODE, ConnectionMode.ALL_HEADBANDS_CONNECTION_FLOW.ordinal());
        connectionMode = ConnectionMode.values()[connectionModeIndex];

        // The LEEROY-only flow never calls initOldWayDeviceSelection. So the legacy setup, the
        // location prompt and the pending-notch handling all belong to the all-headbands flow
        // alone.
        if (connectionMode == ConnectionMode.LEEROY_ONLY_CONNECTION_FLOW) {
            displayConnectingLogoInstructions();
            if (bundle.getBoolean(ARG_IS_DEVICE_CONNECTED, false)) {
                showConnectedSuccessfully();
            } else {
                leeroySelected();
            }
        } else {
            initInstructionsView();
            initOldWayDeviceSelection();
        }
    }

    private void initToolbar() {
        if (toolbar != null) {
            toolbar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent_toolbar_bg));
            toolbar.setClickListener(new CustomToolbar.ToolbarClickListener() {
                @Override
                public void onLeftActionClicked() {
                    getActivity().onBackPressed();
                }

                @Override
                public void onRightActionClicked() {

                }
            });
        }
    }

    /**
     * Runs on every resume in the all-headbands flow. It re-attaches any device view model that
     * still exists, for example after returning from region selection. It applies a pending notch
     * frequency by opening the LEEROY menu, and redraws the top step. refreshScreen peeks the
     * stack, which relies on initInstructionsView having pushed a step first.
     */
    private void initOldWayDeviceSelection() {
        viewModel.getLegacyViewModel().setup();
        if (viewModel.getLeeroyViewModel() != null) {
            viewModel.getLeeroyViewModel().setup(leeroyFacade);
            if (leeroyDemoUserNotchFrequency != NotchFrequency.NOTCH_NONE) {
                viewModel.getLeeroyViewModel().setNotchFrequency(leeroyDemoUserNotchFrequency);
                stepStack.add(BluetoothCheck.LEEROY_MENU);
                setStep(BluetoothCheck.LEEROY_MENU);
                leeroyDemoUserNotchFrequency = NotchFrequency.NOTCH_NONE;
            }
        }
        if (viewModel.getNevisViewModel() != null) {
            viewModel.getNevisViewModel().setup(nevisFacade);
        }
        refreshScreen();
        dismissConnectNevisFailAlertDialog();

        // The scan needs fine-location permission. When it is granted, the result handler restarts
        // listening.
        if (!LocationPermissionKt.isFineLocationPermissionGranted(getContext())) {
            LocationPermissionKt.requestLocationPermission(getActivity(), ACCESS_FINE_LOCATION_PERMISSION);
        }
        if (Device.INSTANCE.isDebugModeOn()) {
            skipTV.setVisibility(View.VISIBLE);
            debugTouchView = getView().getRootView().findViewById(R.id.activitySession_debug_touch_view);
            if (debugTouchView != null) {
                // In debug mode the skip button is visible, and the debug touch view can toggle
                // it: state on makes it INVISIBLE, state off makes it VISIBLE again.
                switchDebugVisibilityAction = stateOn -> skipTV.setVisibility(stateOn ? View.INVISIBLE : View.VISIBLE);
                debugTouchView.addSwitchStateAction(switchDebugVisibilityAction);
            }
        } else {
            skipTV.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (debugTouchView != null) {
            debugTouchView.removeSwitchStateAction(switchDebugVisibilityAction);
        }
        if (viewModel.getNevisViewModel() != null) {
            viewModel.getNevisViewModel().teardown();
        }
        if (viewModel.getLeeroyViewModel() != null) {
            viewModel.getLeeroyViewModel().teardown();
        }

        if (viewModel.getLegacyViewModel() != null) {
            viewModel.getLegacyViewModel().teardown();
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) context;
            // Passing the fragment as the lifecycle owner ties this callback to the fragment's
            // lifecycle. Back presses go to backPressed rather than straight to the activity.
            fragmentActivity.getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    backPressed();
                }
            });
        }
        if (context instanceof Callback) {
            callback = (Callback) context;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQ_CODE_SELECT_REGION && resultCode == Activity.RESULT_OK && data != null) {
            leeroyDemoUserNotchFrequency = (NotchFrequency) data.getSerializableExtra("selected_notch_frequency");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == ACCESS_FINE_LOCATION_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                restartScan();
            } else if (permissions.length > 0 && shouldShowRequestPermissionRationale(permissions[0])) {
                // Asked again only while the system would still show the permission dialog.
                LocationPermissionKt.requestLocationPermission(getActivity(), ACCESS_FINE_LOCATION_PERMISSION);
            }
        }
    }

    private void restartScan() {
        // Stops and then starts listening, so that discovery begins again from a fresh start.
        MuseManagerAndroid.getInstance().stopListening();
        MuseManagerAndroid.getInstance().startListening();
    }

    private void refreshScreen() {
        setStep(stepStack.peek());
    }

    void nevisSelected() {
        loadNevisBasedDevice(BluetoothCheckDiscoveryListFilter.NEVIS);
    }

    /**
     * The LEEROY view model comes from the legacy view model in the all-headbands flow and from
     * the application factory in the LEEROY-only flow. A default frequency per Region is collected
     * for the region picker. If the view model still needs a notch frequency, the picker is
     * opened; its result is applied later. Otherwise the LEEROY menu is pushed and shown.
     */
    void leeroySelected() {
        switch (connectionMode) {
            case ALL_HEADBANDS_CONNECTION_FLOW:
                viewModel.setLeeroyViewModel(viewModel.getLegacyViewModel().createBluetoothCheckLeeroyVm());
                break;
            case LEEROY_ONLY_CONNECTION_FLOW:
                viewModel.setLeeroyViewModel(MuseApplication.getInstance().getVmFactory().createBluetoothCheckLeeroyVm());
                break;
        }
        viewModel.getLeeroyViewModel().setup(leeroyFacade);

        HashMap<Region, NotchFrequency> defaultFrequency = new HashMap<>();
        for (Region region : Region.values()) {
            defaultFrequency.put(region, viewModel.getLeeroyViewModel().getDefaultFrequencyForRegion(region));
        }
        if(viewModel.getLeeroyViewModel().shouldAskForNotchFrequency()) {
            startActivityForResult(RegionSelectionActivity.createIntent(getActivity(), true, Region.NONE, NotchFrequency.NOTCH_NONE, defaultFrequency), REQ_CODE_SELECT_REGION);

        } else {
            // A resume of the LEEROY-only flow keeps the step shown before the pause.
            if (stepStack.isEmpty() || stepStack.peek() == BluetoothCheck.INSTRUCTIONS) {
                stepStack.push(BluetoothCheck.LEEROY_MENU);
            }
            setStep(stepStack.peek());
        }
    }

    void glassesSelected() {
        loadNevisBasedDevice(BluetoothCheckDiscoveryListFilter.GLASSES);
    }

    void skip() {
        this.viewModel.getLegacyViewModel().skipBluetoothCheck();
    }

    /**
     * Pushes LEEROY_HOW_TO and switches the flipper directly, not through setStep, so the
     * step-specific texts can be filled in. This variant hides the first item, so the numbered
     * steps read 1 and 2.
     */
    void leeroyFirstTime() {
        if (toolbar != null) {
            toolbar.setTitle(getString(R.string.session_flow_bluetooth_check_leeroy_how_to_pair_title));
        }
        stepStack.push(BluetoothCheck.LEEROY_HOW_TO);

        wontConnectFirstItem.setVisibility(View.GONE);
        pressPowerIndexTV.setText(String.valueOf(1));
        availableDevicesIndexTV.setText(String.valueOf(2));
        String type = Device.deviceType();
        howToConnect3Title.setText(String.format(getString(R.string.session_flow_bluetooth_check_leeroy_how_to_pair_android_step2_title), type));
        howToConnect31Body.setText(String.format(getString(R.string.session_flow_bluetooth_check_leeroy_how_to_pair_android_step2_details1), type));
        mainFlipper.setDisplayedChild(BluetoothCheck.LEEROY_HOW_TO);
    }

    /**
     * Uses the same how-to page as leeroyFirstTime but shows the extra first item, so the later
     * steps are renumbered 2 and 3. Titles and bodies are reformatted with the device type.
     * setStep for LEEROY_WONT_CONNECT only switches the flipper and keeps these texts.
     */
    void leeroyWontConnect() {
        if (toolbar != null) {
            toolbar.setTitle(getString(R.string.session_flow_bluetooth_check_leeroy_how_to_connect_title));
        }
        stepStack.push(BluetoothCheck.LEEROY_WONT_CONNECT);

        wontConnectFirstItem.setVisibility(View.VISIBLE);
        pressPowerIndexTV.setText(String.valueOf(2));
        availableDevicesIndexTV.setText(String.valueOf(3));
        mainFlipper.setDisplayedChild(BluetoothCheck.LEEROY_HOW_TO);

        String deviceType = Device.deviceType();

        howToConnect1Title.setText(String.format(getString(R.string.session_flow_bluetooth_check_leeroy_how_to_connect_step1_title), deviceType));
        howToConnect11Body.setText(String.format(getString(R.string.session_flow_bluetooth_check_leeroy_how_to_connect_step1_details1), deviceType));
        howToConnect12Body.setText(String.format(getString(R.string.session_flow_bluetooth_check_leeroy_how_to_connect_step1_details2), deviceType));
        howToConnect3Title.setText(String.format(getString(R.string.session_flow_bluetooth_check_leeroy_how_to_connect_step3_title), deviceType));
        howToConnect31Body.setText(String.format(getString(R.string.session_flow_bluetooth_check_leeroy_how_to_connect_android_step3_details1), deviceType));
    }

    void faqButton() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(Globals.VALSAZA_FAQ_URL);
        startActivity(browserIntent);
    }

    /**
     * Shows the connected header on the scan page and hides the back arrow. The all-headbands flow
     * starts the session after one second; the LEEROY-only flow finishes the activity with
     * RESULT_OK after two seconds. Both delays are posted on headerTV, so they run on the UI
     * thread.
     */
    private void headbandConnected() {
        setStep(BluetoothCheck.SCAN);
        if (toolbar != null) {
            toolbar.hideBack();
            toolbar.setTitle("");
        }

        instructionsBtn.setVisibility(View.GONE);
        headerTV.setText(getString(R.string.session_flow_bluetooth_check_connected));
        headbandConnected = true;


        if (connectionMode == ConnectionMode.ALL_HEADBANDS_CONNECTION_FLOW) {
            headerTV.postDelayed(() -> viewModel.getLegacyViewModel().startSessionWithMuse(), ONE_SECOND);
        } else {
            headerTV.postDelayed(() -> {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
            }, TWO_SECONDS);
        }

    }

    /**
     * Gates the NEVIS-style discovery in order. First, Bluetooth must be on unless the legacy view
     * model disables discovery mode. Next, the device must run KitKat or later and have Bluetooth
     * LE. Last, the model must not be in the unsupported list. Only then is a discovery view model
     * created with the given filter, the NEVIS step pushed and the list drawn.
     */
    private void loadNevisBasedDevice(BluetoothCheckDiscoveryListFilter filter) {
        if (!bluetoothEnabled() && !this.viewModel.getLegacyViewModel().disableBluetoothDiscoveryMode()) {
            showBluetoothDisabledDialog();
            return;
        }

        boolean incompatibleSDKVersion = Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT;
        boolean incompatibleDeviceSoftware = !getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
        if (incompatibleSDKVersion || incompatibleDeviceSoftware) {
            showNotCompatibleDialog();
            return;
        }
        if(this.viewModel.getLegacyViewModel().getUnsupportedAndroidModels().contains(Device.modelName())) {
            showNotCompatibleDialog();
            return;
        }

        viewModel.setNevisViewModel(this.viewModel.getLegacyViewModel().createBluetoothCheckDiscoveryListVm(filter));
        viewModel.getNevisViewModel().setup(nevisFacade);

        stepStack.push(BluetoothCheck.NEVIS);
        setStep(BluetoothCheck.NEVIS);

        loadHeadbands();
    }

    /**
     * Rebuilds the headband list from scratch on every update. Each row captures its loop index,
     * so tapping the third row calls connectToMuse(2). With zero headbands the list and its header
     * are hidden and the offline instructions are shown instead.
     */
    private void loadHeadbands() {
        Context context = getContext();
        nevisHeadbandsLL.removeAllViews();
        int count = viewModel.getNevisViewModel().getMuseCount();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                final String name = viewModel.getNevisViewModel().getMuseName(i);
                View row = View.inflate(context, R.layout.row_headband, null);

                TextView headbandNameTV = row.findViewById(R.id.rowAccount_textview_name);
                headbandNameTV.setText(name);

                row.setTag(name);
                final int index = i;
                row.setOnClickListener(view -> viewModel.getNevisViewModel().connectToMuse(index));
                nevisHeadbandsLL.addView(row);
            }

            nevisOfflineLL.setVisibility(View.GONE);
            nevisHeadbandsLL.setVisibility(View.VISIBLE);
            nevisOnlineHeaderLL.setVisibility(View.VISIBLE);
        } else {
            String type = Device.deviceType();
            nevisOfflineInstructionsTV.setText(String.format(getString(R.string.session_flow_bluetooth_check_nevis_turn_on_headband_instructions), type));

            nevisOfflineLL.setVisibility(View.VISIBLE);
            nevisHeadbandsLL.setVisibility(View.GONE);
            nevisOnlineHeaderLL.setVisibility(View.GONE);
        }

    }

    private boolean bluetoothEnabled() {
        return BluetoothAdapter.getDefaultAdapter().isEnabled();
    }

    private void showBluetoothDisabledDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View dialogLayout = View.inflate(getActivity(), R.layout.dialog_alert, null);

        TextView contentTV = ButterKnife.findById(dialogLayout, R.id.dialogAlert_textview_content);
        TextView positiveTV = ButterKnife.findById(dialogLayout, R.id.dialogAlert_textview_positive);
        TextView negativeTV = ButterKnife.findById(dialogLayout, R.id.dialogAlert_textview_negative);

        builder.setView(dialogLayout);
        negativeTV.setVisibility(View.VISIBLE);

        contentTV.setText(getString(R.string.session_flow_bluetooth_check_bluetooth_disabled_message));
        builder.setCancelable(true);

        positiveTV.setText(getString(R.string.session_flow_bluetooth_check_bluetooth_disabled_positive_button));

        negativeTV.setTextColor(ContextCompat.getColor(getActivity(), R.color.lighter_blue));
        negativeTV.setText(getString(R.string.session_flow_bluetooth_check_bluetooth_disabled_negative_button));

        final AlertDialog dialog = builder.create();
        // If the adapter is still off, a progress dialog is shown. A BluetoothAdapterListener is
        // registered before enable() is called, so the state change is caught. When the adapter
        // turns on, nevisSelected runs the gating checks again; when it turns off, only the
        // progress dialog is closed. The choice dialog itself always closes.
        positiveTV.setOnClickListener(view -> {
            BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (!mBluetoothAdapter.isEnabled()) {
                String title = getString(R.string.session_flow_bluetooth_check_bluetooth_disabled_progress_indicator);
                progressDialog = ProgressDialog.show(getActivity(), "", title, true);
                progressDialog.setIndeterminate(true);

                new BluetoothAdapterListener(getActivity(), new BluetoothAdapterListener.BluetoothOnCallback() {
                    @Override
                    public void onBluetoothAdapterOn() {
                        progressDialog.dismiss();
                        progressDialog = null;
                        nevisSelected();
                    }

                    @Override
                    public void onBluetoothAdapterOff() {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                });
                mBluetoothAdapter.enable();
            }
            dialog.dismiss();
        });
        negativeTV.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    /**
     * The progress dialog and any failure alert are cleared only when a progress dialog is open,
     * as it is after a NEVIS connect attempt. A LEEROY connection that never opened one skips
     * both.
     */
    private void showConnectedSuccessfully() {
        headbandConnected();
        if (progressDialog != null) {

            progressDialog.dismiss();
            progressDialog = null;

            dismissConnectNevisFailAlertDialog();
        }
    }

    private void showNevisFailedToConnect(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View dialogLayout = View.inflate(getActivity(), R.layout.dialog_alert, null);

        TextView titleTV = ButterKnife.findById(dialogLayout, R.id.dialogAlert_textview_title);
        TextView contentTV = ButterKnife.findById(dialogLayout, R.id.dialogAlert_textview_content);
        TextView positiveTV = ButterKnife.findById(dialogLayout, R.id.dialogAlert_textview_positive);

        builder.setView(dialogLayout);
        titleTV.setText(title);
        titleTV.setVisibility(View.VISIBLE);
        contentTV.setText(message);
        builder.setCancelable(true);

        positiveTV.setText(R.string.dismiss);

        dialogNevisFailedToConnect = builder.create();
        positiveTV.setOnClickListener(view -> dialogNevisFailedToConnect.dismiss());
        dialogNevisFailedToConnect.show();
    }

    private void dismissConnectNevisFailAlertDialog() {
        if (dialogNevisFailedToConnect != null && dialogNevisFailedToConnect.isShowing()) {
            dialogNevisFailedToConnect.dismiss();
        }
    }

    private void showNotCompatibleDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View dialogLayout = View.inflate(getActivity(), R.layout.dialog_alert, null);

        TextView titleTV = ButterKnife.findById(dialogLayout, R.id.dialogAlert_textview_title);
        TextView contentTV = ButterKnife.findById(dialogLayout, R.id.dialogAlert_textview_content);
        TextView positiveTV = ButterKnife.findById(dialogLayout, R.id.dialogAlert_textview_positive);

        builder.setView(dialogLayout);
        String model = Device.modelName();
        String title = String.format(getString(R.string.session_flow_bluetooth_check_incompatible_device_title), model);
        String message = String.format(getString(R.string.session_flow_bluetooth_check_incompatible_device_message), model);
        titleTV.setText(title);
        titleTV.setVisibility(View.VISIBLE);
        contentTV.setText(message);
        builder.setCancelable(true);

        positiveTV.setText(R.string.dismiss);

        final AlertDialog dialog = builder.create();
        positiveTV.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    public int getCurrentStep() {
        // Returns -1 for an empty stack. Otherwise it returns the top step and leaves the stack as
        // it is.
        return stepStack.isEmpty() ? -1 : stepStack.peek();
    }

    /**
     * Pops the current step. An empty stack means the user backed out of the first screen, so the
     * session is exited through both the legacy view model and the callback. Example: with the
     * stack [INSTRUCTIONS, NEVIS], the pop leaves INSTRUCTIONS on top, the NEVIS view model is
     * torn down and cleared, and the instructions are shown again.
     */
    public void backPressed() {
        if (headbandConnected) {
            return;
        }
        stepStack.pop();

        if (stepStack.isEmpty()) {
            com.belletia.muse.djinni.BluetoothCheckViewModel legacyViewModel = viewModel.getLegacyViewModel();
            if (legacyViewModel != null) {
                legacyViewModel.exitSession();
            }
            if(callback != null) {
                callback.onExitSession();
            }
        } else {
            if (stepStack.peek() == BluetoothCheck.INSTRUCTIONS) {
                if (viewModel.getNevisViewModel() != null) {
                    viewModel.getNevisViewModel().teardown();
                    viewModel.setNevisViewModel(null);
                } else if (viewModel.getLeeroyViewModel() != null) {
                    viewModel.getLeeroyViewModel().teardown();
                    viewModel.setLeeroyViewModel(null);
                }
            }
            setStep(stepStack.peek());
        }
    }

    /**
     * The BluetoothCheck step ids double as child indices for both flippers, so they must match
     * the child order in the layout. Each call first resets the title, the status text and the
     * logo animation, then shows the pages for the step. The LEEROY menu also scrolls to the top
     * and shows a status that depends on whether Bluetooth is on.
     */
    private void setStep(int step) {
        if (toolbar != null) {
            toolbar.setTitle("");
        }
        bluetoothConnectingTV.setVisibility(View.GONE);
        logoIV.setPaused(true);

        if (step == BluetoothCheck.SCAN) {
            mainFlipper.setDisplayedChild(BluetoothCheck.SCAN);
            scanFlipper.setDisplayedChild(BluetoothCheck.SCAN);
        } else if (step == BluetoothCheck.INSTRUCTIONS) {
            logoIV.setVisibility(View.GONE);
            scanFlipper.setDisplayedChild(BluetoothCheck.INSTRUCTIONS);
            mainFlipper.setDisplayedChild(BluetoothCheck.SCAN);
        } else if (step == BluetoothCheck.NEVIS) {
            logoIV.setMovieTime(0);
            scanFlipper.setDisplayedChild(BluetoothCheck.NEVIS);
        } else if (step == BluetoothCheck.LEEROY_MENU) {
            mainFlipper.setDisplayedChild(BluetoothCheck.SCAN);
            scanFlipper.setDisplayedChild(BluetoothCheck.LEEROY_MENU);
            bluetoothConnectingTV.setVisibility(View.VISIBLE);

            leeroy_scrollview.fullScroll(View.FOCUS_UP);

            if (bluetoothEnabled()) {
                bluetoothConnectingTV.setText(getString(R.string.session_flow_bluetooth_check_leeroy_idle_status));
            } else {
                bluetoothConnectingTV.setText(getString(R.string.session_flow_bluetooth_check_leeroy_android_bluetooth_disabled_status));
            }

        } else if (step == BluetoothCheck.LEEROY_HOW_TO) {
            wontConnectFirstItem.setVisibility(View.GONE);
            pressPowerIndexTV.setText(String.valueOf(1));
            availableDevicesIndexTV.setText(String.valueOf(2));
            mainFlipper.setDisplayedChild(BluetoothCheck.LEEROY_HOW_TO);
        } else if (step == BluetoothCheck.LEEROY_WONT_CONNECT) {
            mainFlipper.setDisplayedChild(BluetoothCheck.LEEROY_HOW_TO);
        }
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_bluetooth_check;
    }

    private enum ConnectionMode {
        ALL_HEADBANDS_CONNECTION_FLOW,
        LEEROY_ONLY_CONNECTION_FLOW
    }

    private static class LeeroyFacade extends BluetoothCheckLeeroyViewFacade {
        private WeakReference<BluetoothCheckFragment> fragment;

        LeeroyFacade(WeakReference<BluetoothCheckFragment> fragment) {
            this.fragment = fragment;
        }

        @Override
        public void showMuseConnecting(String name) {
            // The status text and animation change only while the fragment is attached and
            // Bluetooth is on.
            BluetoothCheckFragment bluetoothCheckFragment = fragment.get();
            if (bluetoothCheckFragment != null) {
                if (bluetoothCheckFragment.getActivity() != null && bluetoothCheckFragment.bluetoothEnabled()) {
                    bluetoothCheckFragment.bluetoothConnectingTV.setText(String.format(bluetoothCheckFragment.getResources().getString(R.string.session_flow_bluetooth_check_leeroy_connecting_status), name));
                    bluetoothCheckFragment.logoIV.setPaused(false);
                }
            }
        }

        @Override
        public void showMuseDisconnecting(String name) {
            BluetoothCheckFragment bluetoothCheckFragment = fragment.get();
            if (bluetoothCheckFragment != null) {
                if (bluetoothCheckFragment.getActivity() != null && bluetoothCheckFragment.bluetoothEnabled()) {
                    bluetoothCheckFragment.bluetoothConnectingTV.setText(String.format(bluetoothCheckFragment.getResources().getString(R.string.session_flow_bluetooth_check_leeroy_connection_failure_status), name));
                }
            }
        }

        @Override
        public void showMuseConnected() {
            BluetoothCheckFragment bluetoothCheckFragment = fragment.get();
            if (bluetoothCheckFragment != null) {
                if (bluetoothCheckFragment.getActivity() != null) {
                    bluetoothCheckFragment.showConnectedSuccessfully();
                }
            }
        }
    }

    private static class NevisFacade extends BluetoothCheckDiscoveryListViewFacade {
        private WeakReference<BluetoothCheckFragment> fragment;

        NevisFacade(WeakReference<BluetoothCheckFragment> fragment) {
            this.fragment = fragment;
        }

        @Override
        public void displayMuseFailedToConnectAlert() {
            // Runs even when the fragment is detached, since only its existence is checked. It
            // closes any connecting progress dialog before showing the failure alert.
            BluetoothCheckFragment bluetoothCheckFragment = fragment.get();
            if (bluetoothCheckFragment != null) {
                if (bluetoothCheckFragment.progressDialog != null) {
                    bluetoothCheckFragment.progressDialog.dismiss();
                    bluetoothCheckFragment.progressDialog = null;
                }
                bluetoothCheckFragment.showNevisFailedToConnect(
                        bluetoothCheckFragment.getString(R.string.session_flow_bluetooth_check_nevis_failed_to_connect_title),
                        bluetoothCheckFragment.getString(R.string.session_flow_bluetooth_check_nevis_failed_to_connect_message));
            }
        }

        @Override
        public void updateDiscoveredMuseList() {
            BluetoothCheckFragment bluetoothCheckFragment = fragment.get();
            if (bluetoothCheckFragment != null) {
                if (bluetoothCheckFragment.getActivity() != null) {
                    bluetoothCheckFragment.loadHeadbands();
                }
            }
        }

        @Override
        public void showMuseIsConnectingView() {
            BluetoothCheckFragment bluetoothCheckFragment = fragment.get();
            if (bluetoothCheckFragment != null) {
                if (bluetoothCheckFragment.getActivity() != null) {
                    String connectingTitle = bluetoothCheckFragment.getString(R.string.session_flow_bluetooth_check_nevis_connecting);
                    // Replaces the shared progress dialog with a connecting one and closes any
                    // earlier failure alert, so the two are never shown together.
                    bluetoothCheckFragment.progressDialog =
                            ProgressDialog.show(bluetoothCheckFragment.getActivity(), "", connectingTitle, true);
                    bluetoothCheckFragment.progressDialog.setIndeterminate(true);
                    bluetoothCheckFragment.dismissConnectNevisFailAlertDialog();
                }
            }
        }

        @Override
        public void showMuseConnectedView() {
            BluetoothCheckFragment bluetoothCheckFragment = fragment.get();
            if (bluetoothCheckFragment != null) {
                if (bluetoothCheckFragment.getActivity() != null) {
                    bluetoothCheckFragment.showConnectedSuccessfully();
                }
            }
        }
    }

    /**
     * Set in onAttach only when the host context implements it. It stays null otherwise, so
     * backPressed checks it before use.
     */
    private Callback callback = null;
    public interface Callback {
        void onExitSession();
    }

}

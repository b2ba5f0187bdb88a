/*
 * Guides the user through connecting a Muse headband. The screen shows either a connected message
 * or a leeroy pairing menu with how-to pages. A stack of step ids and two ViewFlippers, indexed by
 * the BluetoothCheck constants, drive what is shown. On resume the fragment gets a
 * BluetoothCheckViewModel, installs a fresh leeroy view model and passes it the LeeroyFacade. The
 * facade's callbacks update the status text and, on connection, show the connected state and then
 * finish the activity with RESULT_OK after two seconds. Back presses pop the stack and show the
 * new top step, or call `onExitSession` once the stack is empty. They are ignored after a
 * connection.
 */
package com.belletia.muse.muse.bluetooth_button.leeroy;

import android.app.Activity;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseFragment;
import com.belletia.muse.app.MuseApplication;
import com.belletia.muse.app.services.Device;
import com.belletia.muse.djinni.BluetoothCheckLeeroyViewFacade;
import com.belletia.muse.utils.shared_views.CustomToolbar;
import com.belletia.muse.utils.shared_views.GifView;
import com.belletia.muse.utils.shared_views.UseToolbar;
import com.belletia.proximanova.ProximaNovaTextView;

import java.lang.ref.WeakReference;
import java.util.Stack;

@UseToolbar
public class BluetoothCheckFragment extends BaseFragment {

    /**
     * Bundle key written by `newInstance` and read on each resume. When the key is absent it reads
     * as false.
     */
    private static final String ARG_IS_DEVICE_CONNECTED = "arg_is_device_connected";
    private static final long TWO_SECONDS = 2000;
    /**
     * Step ids, with the top being the step on screen. As a field it survives pause and resume of
     * the same instance, so a resume reshows the last step.
     */
    private final Stack<Integer> stepStack = new Stack<>();
    /**
     * The facade reaches the fragment only through a weak reference, so a callback that arrives
     * after the fragment has been collected finds null and does nothing.
     */
    private final LeeroyFacade leeroyFacade = new LeeroyFacade(new WeakReference<>(this));
    private BluetoothCheckViewModel viewModel;

    private ProgressDialog progressDialog = null;

    /**
     * Becomes true once the connected state is shown and is never reset. From then on,
     * `backPressed` does nothing.
     */
    private boolean headbandConnected = false;

    public interface Callback {
        void onExitSession();
    }

    /**
     * The only factory shown that sets the arguments `onResume` reads. Pass true to skip straight
     * to the connected screen.
     */
    public static BluetoothCheckFragment newInstance(boolean isDeviceConnected) {
        BluetoothCheckFragment fragment = new BluetoothCheckFragment();

        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_DEVICE_CONNECTED, isDeviceConnected);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Set only when the host context implements Callback. Otherwise the last back press has no
     * effect.
     */
    @Nullable private Callback callback = null;

    /**
     * These view fields are filled by the ButterKnife binder. They are null before binding and
     * after unbinding.
     */
    View wontConnectFirstItem;
    TextView pressPowerIndexTV;
    TextView availableDevicesIndexTV;

    GifView logoIV;
    TextView bluetoothConnectingTV;
    View instructionsBtn;
    TextView headerTV;
    PercentRelativeLayout includeBluetoothMuseConnecting;

    // flippers
    ViewFlipper mainFlipper;
    ViewFlipper scanFlipper;

    GifView searchLightsIV;

    // leeroy how to connect
    ProximaNovaTextView howToConnect1Title;
    ProximaNovaTextView howToConnect3Title;
    ProximaNovaTextView howToConnect11Body;
    ProximaNovaTextView howToConnect12Body;
    ProximaNovaTextView howToConnect31Body;
    ScrollView leeroy_scrollview;


    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        return createViewWithButterKnife(inflater, container);
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_bluetooth_check;
    }

    /**
     * Loads both animations. `setStep` pauses the logo, and it runs again only when the facade
     * reports a connection attempt.
     */
    private void displayConnectingLogoInstructions() {
        searchLightsIV.setMovieResource(R.drawable.img_searchinglights_clr_336dp);
        logoIV.setMovieResource(R.drawable.img_connecting_white_136dp);}

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        injectSelf();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Created once per fragment instance. Later resumes reuse the same view model that
        // ViewModelProvider scopes to this fragment.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, vmFactory).get(BluetoothCheckViewModel.class);
        }

        initToolbar();
        // Expects the arguments set by `newInstance`.
        Bundle arguments = getArguments();

        displayConnectingLogoInstructions();

        // Runs on every resume. A connected start finishes straight away; otherwise a fresh leeroy
        // view model is set up and the current step, or the menu at first, is shown.
        if (arguments.getBoolean(ARG_IS_DEVICE_CONNECTED, false)) {
            // A connected start never calls `leeroySelected`, so no leeroy view model is created
            // on this path.
            showConnectedSuccessfully();
        } else {
            // Runs on every resume, which pairs with the teardown in `onPause`.
            leeroySelected();
        }
    }

    private void initToolbar() {
        if (toolbar != null) {
            toolbar.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent_toolbar_bg));
            toolbar.setClickListener(new CustomToolbar.ToolbarClickListener() {
                @Override
                public void onLeftActionClicked() {
                    // Sends the toolbar's left action through the dispatcher, so the callback
                    // registered in `onAttach` runs `backPressed`, the same as the system back
                    // button.
                    requireActivity().getOnBackPressedDispatcher().onBackPressed();
                }

                @Override
                public void onRightActionClicked() {
                    // No right action available
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check covers starts where no leeroy view model was created, such as the
        // connected start in `onResume`.
        if(viewModel.getLeeroyViewModel()!=null) {
            viewModel.getLeeroyViewModel().teardown();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentActivity) {
            ((FragmentActivity) context).getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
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

    private void leeroySelected() {
        // start leeroy
        viewModel.setLeeroyViewModel(MuseApplication.getInstance().getVmFactory().createBluetoothCheckLeeroyVm());
        viewModel.getLeeroyViewModel().setup(leeroyFacade);

        // Only the first resume pushes the menu. Later resumes keep the existing stack and reshow
        // its top.
        if (stepStack.isEmpty()) {
            stepStack.push(BluetoothCheck.LEEROY_MENU);
        }
        setStep(stepStack.peek());
    }

    /**
     * Handles the first-time button. It pushes LEEROY_HOW_TO (1) and shows the shared how-to page
     * with the extra first item hidden and the steps numbered 1 and 2.
     */
    void leeroyFirstTime() {

        if (toolbar != null) {
            toolbar.setTitle(getString(R.string.session_flow_bluetooth_check_leeroy_how_to_pair_title));
        }

        stepStack.push(BluetoothCheck.LEEROY_HOW_TO);

        wontConnectFirstItem.setVisibility(View.GONE);

        pressPowerIndexTV.setText(String.valueOf(1));
        availableDevicesIndexTV.setText(String.valueOf(2));

        // now replace the strings to be android specific
        Object[] args = new Object[1];
        // The array is passed as varargs to `String.format`, so the device type fills the first
        // placeholder of each string.
        args[0] = Device.deviceType();
        howToConnect3Title.setText(String.format(getString(R.string.session_flow_bluetooth_check_leeroy_how_to_pair_android_step2_title), args));
        howToConnect31Body.setText(String.format(getString(R.string.session_flow_bluetooth_check_leeroy_how_to_pair_android_step2_details1), args));

        // LEEROY_HOW_TO is 1, the how-to child of `mainFlipper`.
        mainFlipper.setDisplayedChild(BluetoothCheck.LEEROY_HOW_TO);
    }

    /**
     * Handles the won't-connect button. It reuses the same how-to page but shows the extra first
     * item and shifts the numbering to 2 and 3. It also rewrites the step 1 and step 3 texts.
     */
    void leeroyWontConnect() {

        if (toolbar != null) {
            toolbar.setTitle(getString(R.string.session_flow_bluetooth_check_leeroy_how_to_connect_title));
        }

        // Pushes 2. `setStep` maps this back to `mainFlipper` child 1 rather than using it as an
        // index.
        stepStack.push(BluetoothCheck.LEEROY_WONT_CONNECT);

        wontConnectFirstItem.setVisibility(View.VISIBLE);

        pressPowerIndexTV.setText(String.valueOf(2));
        availableDevicesIndexTV.setText(String.valueOf(3));

        mainFlipper.setDisplayedChild(BluetoothCheck.LEEROY_HOW_TO);

        // replace strings with android specifics
        Object[] args = new Object[1];
        args[0] = Device.deviceType();
        howToConnect1Title.setText(String.format(getString(R.string.session_flow_bluetooth_check_leeroy_how_to_connect_step1_title), args));
        howToConnect11Body.setText(String.format(getString(R.string.session_flow_bluetooth_check_leeroy_how_to_connect_step1_details1), args));
        howToConnect12Body.setText(String.format(getString(R.string.session_flow_bluetooth_check_leeroy_how_to_connect_step1_details2), args));
        howToConnect3Title.setText(String.format(getString(R.string.session_flow_bluetooth_check_leeroy_how_to_connect_step3_title), args));
        howToConnect31Body.setText(String.format(getString(R.string.session_flow_bluetooth_check_leeroy_how_to_connect_android_step3_details1), args));
    }

    private void headbandConnected() {
        // SCAN is 0, so this shows the first child of both flippers and resets the status text and
        // logo.
        setStep(BluetoothCheck.SCAN);

        if (toolbar != null) {
            toolbar.setTitle("");
        }
        instructionsBtn.setVisibility(View.GONE);

        headerTV.setText(getString(R.string.session_flow_bluetooth_check_connected));

        // Set before the delayed finish, so back presses during the two-second wait are ignored.
        headbandConnected = true;

        // Posted on `headerTV` and runs after 2000 ms. The null check skips finishing if the
        // fragment has been detached by then.
        headerTV.postDelayed(() -> {
            Activity activity = getActivity();
            if (activity != null) {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        }, TWO_SECONDS);
    }

    private boolean bluetoothEnabled() {
        // Reads the default adapter on each call, so the status text reflects whether Bluetooth is
        // currently on.
        return BluetoothAdapter.getDefaultAdapter().isEnabled();
    }

    private void showConnectedSuccessfully() {
        headbandConnected();

        // Dismissed and cleared at most once, so a repeated connected callback does not dismiss it
        // again.
        if(progressDialog != null){
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Static, so the only link to the fragment is the weak reference. The fragment can be
     * collected while native code still holds the facade.
     */
    private static class LeeroyFacade extends BluetoothCheckLeeroyViewFacade {
        private final WeakReference<BluetoothCheckFragment> fragment;

        LeeroyFacade(WeakReference<BluetoothCheckFragment> fragment) {
            super();
            this.fragment = fragment;
        }

        @Override
        public void showMuseConnecting(String name) {
            // retrieve back reference to fragment, see if it's valid
            BluetoothCheckFragment frag = fragment.get();
            // Updates only when the fragment is still referenced, attached and Bluetooth is on.
            // The device name fills the status string, and the logo animation starts.
            if (frag != null && frag.getActivity() != null && frag.bluetoothEnabled()) {
                frag.bluetoothConnectingTV.setText(String.format(frag.getResources().getString(R.string.session_flow_bluetooth_check_leeroy_connecting_status), name));
                frag.logoIV.setPaused(false);
            }
        }

        @Override
        public void showMuseDisconnecting(String name) {
            // retrieve back reference to fragment, see if it's valid
            BluetoothCheckFragment frag = fragment.get();
            // Shows the failure text but leaves the logo animation in whatever state it was.
            if (frag != null && frag.getActivity() != null && frag.bluetoothEnabled()) {
                frag.bluetoothConnectingTV.setText(String.format(frag.getResources().getString(R.string.session_flow_bluetooth_check_leeroy_connection_failure_status), name));
            }
        }

        @Override
        public void showMuseConnected() {
            // retrieve back reference to fragment, see if it's valid
            BluetoothCheckFragment frag = fragment.get();
            // Unlike the other callbacks, this does not check whether Bluetooth is on before
            // showing the connected state.
            if (frag != null && frag.getActivity() != null) {
                frag.showConnectedSuccessfully();
            }
        }
    }

    /**
     * Example: with stack [MENU, HOW_TO], a press pops to [MENU] and shows the menu. A second
     * press empties the stack and calls `onExitSession`.
     */
    public void backPressed() {

        if (!headbandConnected) {

            if (!stepStack.isEmpty()) {
                // leave the current step
                stepStack.pop();
            }

            // we consume backbutton pushes when not at the bottom of the stack
            if (!stepStack.isEmpty()) {
                // Shows the step that is now on top.
                setStep(stepStack.peek());
            } else {
                // if we have no callback assigned just do nothing
                if (callback != null) {
                    callback.onExitSession();
                }
            }
        }
    }

    /**
     * Clears the title, hides the status text and pauses the logo before choosing a page. Each
     * branch then turns on only what its page needs.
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

        } else if (step == BluetoothCheck.LEEROY_MENU) {

            // The menu lives inside the scan page. `mainFlipper` stays on child 0, and
            // `scanFlipper` moves to its child 1.
            mainFlipper.setDisplayedChild(BluetoothCheck.SCAN);
            scanFlipper.setDisplayedChild(BluetoothCheck.LEEROY_MENU);

            bluetoothConnectingTV.setVisibility(View.VISIBLE);

            // Scrolls back to the top so the menu is shown from its start.
            leeroy_scrollview.fullScroll(ScrollView.FOCUS_UP);

            if (bluetoothEnabled()) {
                bluetoothConnectingTV.setText(getString(R.string.session_flow_bluetooth_check_leeroy_idle_status));

            } else {
                bluetoothConnectingTV.setText(getString(R.string.session_flow_bluetooth_check_leeroy_android_bluetooth_disabled_status));
            }

        } else if (step == BluetoothCheck.LEEROY_HOW_TO) {

            // since we removed one list item we have to shift
            wontConnectFirstItem.setVisibility(View.GONE);

            // Numbering starts at 1 because the first list item is hidden.
            pressPowerIndexTV.setText(String.valueOf(1));
            availableDevicesIndexTV.setText(String.valueOf(2));

            mainFlipper.setDisplayedChild(BluetoothCheck.LEEROY_HOW_TO);

        } else if (step == BluetoothCheck.LEEROY_WONT_CONNECT){

            // Only switches the page. The extra item and the 2 and 3 numbering stay as
            // `leeroyWontConnect` set them.
            mainFlipper.setDisplayedChild(BluetoothCheck.LEEROY_HOW_TO);
        }
    }

}

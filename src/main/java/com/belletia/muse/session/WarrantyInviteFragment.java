/*
 * Shows the warranty registration invite on a toolbar screen. The toolbar's right action and the
 * back press both tell the view model that the invite was skipped. The register button opens a
 * link built from view model parameters. The view model is set only through newInstance, so the
 * fragment must be created that way before any of these handlers run.
 */
package com.belletia.muse.session;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseFragment;
import com.belletia.muse.djinni.SessionWarrantyInviteViewModel;
import com.belletia.muse.utils.shared_views.CustomToolbar;
import com.belletia.muse.utils.shared_views.UseToolbar;

@UseToolbar
public class WarrantyInviteFragment extends BaseFragment {

    public static final String TAG = "WarrantyInviteFragment";

    private SessionWarrantyInviteViewModel warrantyInviteViewModel;

    public static WarrantyInviteFragment newInstance(
            @NonNull SessionWarrantyInviteViewModel warrantyInviteViewModel
    ) {
        WarrantyInviteFragment warrantyInviteFragment = new WarrantyInviteFragment();
        warrantyInviteFragment.warrantyInviteViewModel = warrantyInviteViewModel;
        return warrantyInviteFragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toolbar.setTitle(R.string.session_flow_warranty_invite_title);
        toolbar.setRightAction(0, 0);
        toolbar.setRightActionText(getString(R.string.skip));
        toolbar.hideBack();

        // The left action does nothing, which matches the hidden back button above; only the Skip
        // action reaches the view model.
        toolbar.setClickListener(new CustomToolbar.ToolbarClickListener() {
            @Override
            public void onLeftActionClicked() {}

            @Override
            public void onRightActionClicked() {
                warrantyInviteViewModel.skipButtonClicked();
            }
        });
    }

    @OnClick(R.id.warrantyInvite_btn_register)
    void onClickRegister() {
        // The parameters fill the placeholder in the registration link format string. The
        // resulting URI opens in whatever app handles ACTION_VIEW for it.
        String registrationLinkParameters = warrantyInviteViewModel.getRegistrationLinkParameters();
        String uri = String.format(
                getString(R.string.web_link_warranty_headband_registration_prod),
                registrationLinkParameters
        );

        Uri encodedUri = Uri.parse(uri);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(encodedUri);
        startActivity(intent);
    }

    /**
     * Back counts as a skip, the same as the toolbar's Skip action.
     */
    public void onBackPressed() {
        warrantyInviteViewModel.skipButtonClicked();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_warranty_invite;
    }
}

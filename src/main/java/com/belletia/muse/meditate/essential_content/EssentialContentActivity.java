/*
 * Hosts the essential-content screen. onCreate inflates a layout with a toolbar, hides that
 * toolbar and places EssentialContentFragment in the content container. From then on the fragment
 * runs the download and finishes this activity itself. Callers start the screen through the Intent
 * from newIntent.
 */
package com.belletia.muse.meditate.essential_content;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseActivity;
import com.belletia.muse.utils.shared_views.UseSlidingActivityTransitions;

@UseSlidingActivityTransitions
public class EssentialContentActivity extends BaseActivity {

  public static Intent newIntent(Context context) {
    return new Intent(context, EssentialContentActivity.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentViewWithToolbar(R.layout.activity_essential_content);
    hideToolbar();
    openEssentialContentLoadingScreen();
  }

  private void openEssentialContentLoadingScreen() {
    // The fragment is added under its TAG so it can be found again by that name.
    // commitAllowingStateLoss lets the transaction run even after state has been saved, but then
    // the change may be lost when the state is restored.
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.activityEssentialContent_layout_content,
            EssentialContentFragment.newInstance(), EssentialContentFragment.TAG)
        .commitAllowingStateLoss();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    finish();
  }
}

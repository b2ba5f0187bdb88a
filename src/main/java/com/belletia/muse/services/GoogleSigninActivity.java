/*
 * Receives the sign-in redirect intent, passes it to Auth0's WebAuthProvider.resume to complete
 * the pending web login, then finishes at once so it does not stay on the back stack.
 */
package com.belletia.muse.services;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.auth0.android.provider.WebAuthProvider;

public class GoogleSigninActivity extends AppCompatActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    WebAuthProvider.resume(intent);

    // remove this activity from the stack
    this.finish();
  }
}

/*
 * Stand-in for com.google.firebase.ktx.Firebase, the receiver of the Firebase KTX extensions. The
 * served firebase-common 22.0.1 (which firebase-perf 22.0.5 needs) no longer has it.
 */
package com.google.firebase.ktx

object Firebase

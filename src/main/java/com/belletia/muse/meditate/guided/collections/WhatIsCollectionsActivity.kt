/*
 * Static screen explaining collections: it is opened through start, closed by its close button,
 * and logs an analytics event when created.
 */
package com.belletia.muse.meditate.guided.collections

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.app.services.Logger
import com.belletia.muse.utils.shared_views.NoToolbar

@NoToolbar
class WhatIsCollectionsActivity : BaseActivity() {
    companion object {
        fun start(context: Context?) {
            // A null context silently does nothing.
            context?.startActivity(Intent(context, WhatIsCollectionsActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithToolbar(R.layout.activity_what_are_collections)
        findViewById<ImageButton>(R.id.imageButtonCloseScreen).setOnClickListener {
            // Closing goes through normal back handling, so it behaves the same as the system back
            // button.
            onBackPressed()
        }
        // Logged in onCreate, so the event fires again whenever the activity is recreated.
        Logger.getInstance().logAnalyticsEvent("view_collections_explanation")
    }
}

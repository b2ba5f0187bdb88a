/*
 * Shows a fixed screen explaining courses and logs an analytics event each time the screen is
 * created. The close button acts as a back press, and start launches the screen from any Context.
 */
package com.belletia.muse.meditate.guided.courses

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import com.belletia.muse.R
import com.belletia.muse.app.services.Logger

class WhatIsCoursesActivity: Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_what_are_courses)
        findViewById<ImageButton>(R.id.imageButtonCloseScreen).setOnClickListener { onBackPressed() }
        Logger.getInstance().logAnalyticsEvent("view_courses_explanation")
    }

    companion object {
        /**
         * Builds an explicit intent with no extras, so the screen needs no input.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, WhatIsCoursesActivity::class.java))
        }
    }
}

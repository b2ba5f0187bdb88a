/*
 * Shows a device-picker popover with no arrow that closes on an outside touch and forwards taps on
 * each device image to devicesCallback. initUI wires the close button and four device images and
 * hides the S image unless a feature flag is on. It then recolors the list background, the close
 * button's circle and all texts for the current day or night style. The callback is nullable and
 * read at tap time, so it can be set any time before a tap; while it is null, taps do nothing.
 */
package com.belletia.muse.meditate.popover.bt

import android.app.Application
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import androidx.core.content.ContextCompat

import com.belletia.muse.R
import com.belletia.muse.onboarding.DevicesListCallback
import com.belletia.muse.services.FeatureFlags
import com.belletia.muse.utils.ext.setVisible
import com.belletia.muse.utils.shared_views.MuseoTextView
import com.belletia.muse.utils.shared_views.ProximaNovaTextView
import com.belletia.muse.utils.shared_views.popover.ArrowType
import com.belletia.muse.utils.shared_views.popover.Popover

class TroubleshootMuseModelPopover(context: Context, rootView: ViewGroup) :
    Popover(context, rootView) {

    /**
     * Uses a transparent background and zero padding, so what shows is the inflated layout's own
     * background, which initUI recolors.
     */
    init {
        setArrowType(ArrowType.NONE)
        setDismissOnOutsideTouch(true)
        setBackgroundDrawable(context.getDrawable(R.drawable.transparent_bg)!!)
        setPadding(0f)
    }

    /**
     * Receives the device choice; each image tap calls exactly one of its methods.
     */
    var devicesCallback: DevicesListCallback? = null

    override fun getLayoutResId() = R.layout.popover_devices_list

    override fun initUI() {

        viewById<View>(R.id.closeButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })

        // The flag decides this image's fate: when enabled, taps are forwarded as asterSelected;
        // otherwise the image is hidden and gets no listener. A new FeatureFlags is built from the
        // application context each time initUI runs.
        viewById<View>(R.id.museSImageView).apply {
            if (FeatureFlags(this@TroubleshootMuseModelPopover.context.applicationContext as Application).isFeatureFlagEnabled(
                    "presleep_session_enabled", false
                )
            ) {
                setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        devicesCallback?.asterSelected()
                    }
                })
            } else {
                setVisible(false)
            }
        }

        viewById<View>(R.id.museNevisImageView).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                devicesCallback?.nevisSelected()
            }
        })

        viewById<View>(R.id.museLeeroyImageView).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                devicesCallback?.leeroySelected()
            }
        })

        viewById<View>(R.id.museFocusImageView).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                devicesCallback?.focusSelected()
            }
        })

        // set up the list background color by style
        val constraintLayout =
            viewById<View>(R.id.deviceListConstraintLayout)
        val constraintLayoutDrawable = constraintLayout.background
        // The color is applied only when the background is a GradientDrawable; any other drawable
        // keeps its own color. Day uses white, night a lighter sleep background.
        if (constraintLayoutDrawable is GradientDrawable) {
            constraintLayoutDrawable.setColor(
                ContextCompat.getColor(
                    constraintLayout.context,
                    when (style) {
                        Style.DAY -> R.color.white
                        Style.NIGHT -> R.color.sleep_screen_background_lighter
                    }
                )
            )
        }

        val backButton = viewById<ImageButton>(R.id.closeButton)
        val backButtonDrawable = backButton.drawable
        // Applies the same day or night coloring to the close button, but only the layer with id
        // backgroundCircle inside its layer list is tinted, so the other layers keep their colors.
        if (backButtonDrawable is LayerDrawable) {
            // LayerDrawable is an xml layer-list
            val backgroundCircleDrawable =
                backButtonDrawable.findDrawableByLayerId(R.id.backgroundCircle)
            if (backgroundCircleDrawable is GradientDrawable) {
                backgroundCircleDrawable.setColor(
                    ContextCompat.getColor(
                        backButton.context,
                        when (style) {
                            Style.DAY -> R.color.white
                            Style.NIGHT -> R.color.sleep_screen_background_lighter
                        }
                    )
                )
            }
        }

        // setup text color
        val museoTextView: MuseoTextView = viewById(R.id.museoTextView)
        // Header text turns green by day and white by night.
        museoTextView.setTextColor(
            ContextCompat.getColor(
                museoTextView.context,
                when (style) {
                    Style.DAY -> R.color.tooltip_header_green
                    Style.NIGHT -> R.color.white
                }
            )
        )
        // All four device labels share one color: main grey by day, white by night.
        val listOfTextViews: List<ProximaNovaTextView> = listOf(
            viewById(R.id.museSText),
            viewById(R.id.nevisText),
            viewById(R.id.leeroyText),
            viewById(R.id.focusText)
        )
        listOfTextViews.forEach() {
            it.setTextColor(
                ContextCompat.getColor(
                    context,
                    when (style) {
                        Style.DAY -> R.color.text_color_main_grey
                        Style.NIGHT -> R.color.white
                    }
                )
            )
        }
    }

}

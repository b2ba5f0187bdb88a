/*
 * Arrowless popover on a transparent background that lists device choices. Taps on the other-Muses
 * and Leeroy rows go to devicesCallback, and the popover closes on the close button or an outside
 * touch. initUI also recolours the list background, the close button circle and the texts by the
 * current day or night style, so one layout serves both themes.
 */
package com.belletia.muse.muse.bluetooth_button

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import androidx.core.content.ContextCompat

import com.belletia.muse.R
import com.belletia.muse.utils.shared_views.MuseoTextView
import com.belletia.muse.utils.shared_views.ProximaNovaTextView
import com.belletia.muse.utils.shared_views.popover.ArrowType
import com.belletia.muse.utils.shared_views.popover.Popover

class TroubleshootMuseModelPopover(context: Context, rootView: ViewGroup) : Popover(context, rootView) {
    /**
     * Optional; when null, the row taps do nothing, because each call is made through a safe call.
     */
    var devicesCallback: DevicesListCallback? = null

    init {
        arrowType = ArrowType.NONE
        dismissOnOutsideTouch = true
        // checkNotNull throws IllegalStateException during construction if the drawable resource
        // cannot be loaded.
        backgroundDrawable = checkNotNull(ContextCompat.getDrawable(context, R.drawable.transparent_bg))
        padding = 0f
    }

    override fun initUI() {
        viewById<View>(R.id.buttonCloseDialog).setOnClickListener {
            dismiss()
        }

        viewById<View>(R.id.viewOtherMuses).setOnClickListener {
            devicesCallback?.otherMusesSelected()
        }

        viewById<View>(R.id.viewLeeroy).setOnClickListener {
            devicesCallback?.leeroySelected()
        }

        // The colour is set only when the layout background is a GradientDrawable; any other
        // drawable is left unchanged.
        viewById<View>(R.id.deviceListConstraintLayout).apply {
            (background as? GradientDrawable)?.setColor(
                ContextCompat.getColor(context, when (style) {
                    Style.DAY -> R.color.white
                    Style.NIGHT -> R.color.sleep_screen_background_lighter
                })
            )
        }

        // The close icon must be a LayerDrawable with a layer whose id is backgroundCircle; if
        // either cast fails, the circle keeps its own colour.
        viewById<ImageButton>(R.id.buttonCloseDialog).apply {
            ((drawable as? LayerDrawable)?.findDrawableByLayerId(R.id.backgroundCircle)
                    as? GradientDrawable)
                    ?.setColor(
                            ContextCompat.getColor(
                                    context,
                                    when (style) {
                                        Style.DAY -> R.color.white
                                        Style.NIGHT -> R.color.sleep_screen_background_lighter
                                    }
                    )
            )
        }

        viewById<MuseoTextView>(R.id.museoTextView).apply {
            setTextColor(ContextCompat.getColor(context,
                    when(style) {
                        Style.DAY -> R.color.tooltip_header_green
                        Style.NIGHT -> R.color.white
                    })
            )
        }

        // Both body texts share one colour: main grey by day and white at night.
        listOf<ProximaNovaTextView>(
                viewById(R.id.otherMusesText),
                viewById(R.id.leeroyText)
        ).forEach {
            it.setTextColor(ContextCompat.getColor(
                    context,
                    when (style) {
                        Style.DAY -> R.color.text_color_main_grey
                        Style.NIGHT -> R.color.white
                    }
                )
            )
        }
    }

    override val layoutResId = R.layout.popover_devices_list
}

/*
 * The slider of the session settings' debug row, which sets the simulated headband's sleep data.
 * It is a plain SeekBar under the name the layouts inflate.
 */
package com.belletia.muse.utils.shared_views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

class AlertsControlSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatSeekBar(context, attrs)

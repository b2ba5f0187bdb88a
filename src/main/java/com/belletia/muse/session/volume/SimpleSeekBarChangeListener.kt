/*
 * Gives empty bodies to all three SeekBar callbacks, so listeners override only the ones they
 * need.
 */
package com.belletia.muse.session.volume

import android.widget.SeekBar

abstract class SimpleSeekBarChangeListener : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(
        seekBar: SeekBar,
        progress: Int,
        fromUser: Boolean
    ) {}

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}

/*
 * Gives every seek bar callback an empty body, so a subclass overrides only the events it needs.
 */
package com.belletia.muse.session.meditation_player

import android.widget.SeekBar

@Suppress("EmptyFunctionBlock")
abstract class SimpleSeekBarChangeListener : SeekBar.OnSeekBarChangeListener {
    override fun onStopTrackingTouch(seekBar: SeekBar) {}

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
}

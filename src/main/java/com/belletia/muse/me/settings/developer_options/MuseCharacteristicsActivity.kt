/*
 * Shows a developer screen that lists experiments from a settings view model and lets the user
 * pick one and turn the feature on or off. The adapter reads the count, names and selected index
 * straight from the view model on each bind, so that view model holds the only state. The switch
 * and row clicks write to the view model at once, and onPause calls apply to commit those edits.
 */
package com.belletia.muse.me.settings.developer_options

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.app.MuseApplication
import com.belletia.muse.djinni.SettingsMuseCharacteristicsViewModel
import com.belletia.muse.utils.shared_views.LinearLayoutManager

class MuseCharacteristicsActivity : BaseActivity() {
    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, MuseCharacteristicsActivity::class.java)
    }

    /**
     * Made when the activity object is constructed, before onCreate, so the adapter and switch
     * always find it ready.
     */
    private val viewModel: SettingsMuseCharacteristicsViewModel =
        MuseApplication.getInstance().vmFactory.createSettingsMuseCharacteristicsVm()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithToolbar(R.layout.activity_muse_characteristics)

        val recyclerView: RecyclerView = findViewById(R.id.recyclerView)
        recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@MuseCharacteristicsActivity)
            adapter = MuseCharacteristicsAdapter()
        }

        val enableSwitch: Switch = findViewById(R.id.enabledSwitch)
        // The checked state is set before the listener is attached, so this first assignment
        // doesn't write the same value back to the view model.
        enableSwitch.isChecked = viewModel.isEnabled
        findViewById<Switch>(R.id.enabledSwitch).setOnCheckedChangeListener { _, isChecked ->
            viewModel.isEnabled = isChecked
        }
    }

    override fun onPause() {
        super.onPause()
        // Commits the switch and selection edits each time the screen leaves the foreground, not
        // only when it is finished.
        viewModel.apply()
    }

    class MuseCharacteristicsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.textViewSessionsSpaceLimit)
        val imageView: ImageView = view.findViewById(R.id.imageView)
    }

    inner class MuseCharacteristicsAdapter :
        RecyclerView.Adapter<MuseCharacteristicsViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MuseCharacteristicsViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_muse_chars_row,
                parent,
                false)
            return MuseCharacteristicsViewHolder(view)
        }

        /**
         * Rows are never cached here, so a change to the view model's list shows up only when the
         * adapter is told to rebind.
         */
        override fun getItemCount() = viewModel.numExperiments
        override fun onBindViewHolder(holder: MuseCharacteristicsViewHolder, position: Int) {
            holder.textView.text = viewModel.getExperimentName(position)
            // Only the row whose index equals selectedExperiment shows the image, so at most one
            // row is marked.
            holder.imageView.visibility = if (viewModel.selectedExperiment == position) View.VISIBLE else View.GONE
            // The old selected row is refreshed before the index changes and the new row after it.
            // Clicking row 3 while row 1 is selected rebinds row 1, which hides its image, and
            // then row 3, which shows it.
            holder.itemView.setOnClickListener {
                notifyItemChanged(viewModel.selectedExperiment)
                viewModel.selectedExperiment = position
                notifyItemChanged(position)
            }
        }

    }
}

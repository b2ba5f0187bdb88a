/*
 * Shows a developer screen with an on/off switch and a single-choice list of experiments, both
 * backed by a settings view model. The switch writes its state straight to the view model, and a
 * row tap moves the selected experiment index there. Rows are drawn only from the view model's
 * count, names and selected index, so the view model is the only place that records the selection.
 * Pending changes are handed back to the view model through `apply()` each time the screen pauses.
 */
package com.belletia.muse.main.me.settings.developer_options

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView

import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.app.MuseApplication
import com.belletia.muse.databinding.ActivityMuseCharacteristicsBinding
import com.belletia.muse.djinni.SettingsMuseCharacteristicsViewModel
import com.belletia.muse.utils.ViewUtils
import androidx.recyclerview.widget.LinearLayoutManager

class MuseCharacteristicsActivity : BaseActivity() {

    private lateinit var binding: ActivityMuseCharacteristicsBinding
    /**
     * Built in a field initializer, so it is created when the activity object is constructed,
     * before `onCreate`, and needs `MuseApplication.instance` to be ready by then.
     */
    private val viewModel: SettingsMuseCharacteristicsViewModel =
        MuseApplication.instance.vmFactory.createSettingsMuseCharacteristicsVm()

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, MuseCharacteristicsActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMuseCharacteristicsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@MuseCharacteristicsActivity)
            adapter = MuseCharacteristicsAdapter()
        }

        // Seeding the switch before attaching the listener keeps this initial value from being
        // written back to the view model.
        binding.enabledSwitch.isChecked = viewModel.isEnabled
        binding.enabledSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.isEnabled = isChecked
        }
        ViewUtils.adjustMarginsForInsets(binding.toolbar.root, WindowInsetsCompat.Type.statusBars())
        binding.toolbar.tvToolbarTitle.setText(R.string.layout_muse_characteristics)
        binding.toolbar.toolbarActionLeft.setOnClickListener { finish() }
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, including when `finish()` is called from the toolbar, so switch and
        // selection edits are committed however the screen is left.
        viewModel.apply()
    }

    private inner class MuseCharacteristicsAdapter : RecyclerView.Adapter<MuseCharacteristicsViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MuseCharacteristicsViewHolder {
            val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.layout_muse_chars_row, parent, false)
            return MuseCharacteristicsViewHolder(view)
        }

        override fun getItemCount(): Int = viewModel.getNumExperiments()

        override fun onBindViewHolder(holder: MuseCharacteristicsViewHolder, position: Int) {
            (viewModel.getExperimentName(position)).also { holder.textView.text = it }
            // The check image is shown only on the row whose index equals the view model's
            // selected index.
            holder.imageView.visibility = if (viewModel.getSelectedExperiment() == position) View.VISIBLE else View.GONE

            holder.itemView.setOnClickListener {
                // The old row is refreshed before the selection changes, so its rebind reads the
                // new index and hides its check. Example: with 2 selected, tapping row 5 rebinds
                // row 2 (image hidden) and then row 5 (image shown). Tapping the selected row
                // refreshes that row twice.
                notifyItemChanged(viewModel.getSelectedExperiment())
                viewModel.setSelectedExperiment(position)
                notifyItemChanged(position)
            }
        }
    }

    private class MuseCharacteristicsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.textViewSessionsSpaceLimit)
        val imageView: ImageView = view.findViewById(R.id.imageView)
    }
}

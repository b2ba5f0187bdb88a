/*
 * Lets the user edit a first and last name, starting from values passed in the intent, and saves
 * them through SettingsNameViewModel when the screen is left. The system back gesture and the
 * toolbar's left button both go through the same back callback, which calls setName and then
 * finishes. setName compares the fields with the starting values, so an unchanged name makes no
 * save call.
 */
package com.belletia.muse.main.me.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.databinding.ActivitySettingsNameBinding
import com.belletia.muse.utils.ViewUtils

class SettingsNameActivity : BaseActivity() {

    /**
     * Set in onCreate and cleared in onDestroy. binding throws if it is read outside that span.
     */
    private var _binding: ActivitySettingsNameBinding? = null
    private val binding get() = _binding!!
    private val settingsNameViewModel: SettingsNameViewModel by lazy {
        // injectSelf runs before vmFactory is read, on the first use of the view model.
        injectSelf()
        ViewModelProvider(this, vmFactory)[SettingsNameViewModel::class.java]
    }
    /**
     * Names as received, kept to tell whether the user changed anything.
     */
    private var givenName: String = ""
    private var familyName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivitySettingsNameBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing or null extra becomes an empty string.
        givenName = intent.getStringExtra(GIVEN_NAME) ?: ""
        familyName = intent.getStringExtra(FAMILY_NAME) ?: ""

        binding.firstNameText.setText(givenName)
        binding.lastNameText.setText(familyName)

        setupToolbar()

        onBackPressedDispatcher.addCallback {
            setName()
            finish()
        }
    }

    private fun setName() {
        val newFirst = binding.firstNameText.text.toString()
        val newLast = binding.lastNameText.text.toString()

        // If the screen started with given X and family Y and only the last field is changed to Z,
        // setUserName is called once. Leaving both fields as they were calls nothing. Fields are
        // compared untrimmed, so an added space counts as a change.
        if (givenName != newFirst || familyName != newLast) {
            settingsNameViewModel.setUserName(newFirst, newLast)
        }
    }

    private fun setupToolbar() {
        binding.layoutToolbar.apply {
            tvToolbarTitle.text = getString(R.string.name)
            toolbarActionRight.visibility = View.INVISIBLE
            // Routes through the dispatcher so the button saves the same way the back gesture
            // does.
            toolbarActionLeft.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        }
        ViewUtils.adjustMarginsForInsets(
            binding.layoutToolbar.root,
            WindowInsetsCompat.Type.statusBars()
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    companion object {

        private const val GIVEN_NAME = "given_name"
        private const val FAMILY_NAME = "family_name"

        /**
         * Null names are stored as they are and read back as empty strings in onCreate.
         */
        fun createIntent(context: Context?, givenName: String?, familyName: String?): Intent {
            // setting given name and family name as intent extras
            return Intent(context, SettingsNameActivity::class.java).apply {
                putExtra(GIVEN_NAME, givenName)
                putExtra(FAMILY_NAME, familyName)
            }
        }
    }

}

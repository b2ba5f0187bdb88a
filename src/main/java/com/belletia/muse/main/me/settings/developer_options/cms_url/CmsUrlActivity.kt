/*
 * Shows the stored CMS base URL in an editable field and lets the user either save the typed value
 * or restore the default from string resources. Both paths write through CmsUrlViewModel to URL
 * storage. After either write, the same restart notice is shown.
 */
package com.belletia.muse.main.me.settings.developer_options.cms_url

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.core.view.WindowInsetsCompat
import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.databinding.ActivityCmsUrlBinding
import com.belletia.muse.utils.ViewUtils

class CmsUrlActivity : BaseActivity() {

    /**
     * injectSelf() runs before vmFactory is read, and the lazy delegate defers both until the
     * first access, which is updateUrlView() in onCreate.
     */
    private val viewModel: CmsUrlViewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory).get(CmsUrlViewModel::class.java)
    }

    private lateinit var binding: ActivityCmsUrlBinding

    companion object {
        @JvmStatic
        fun createIntent(context: Context) = Intent(context, CmsUrlActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCmsUrlBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ViewUtils.adjustMarginsForInsets(binding.toolbar.root, WindowInsetsCompat.Type.statusBars())
        binding.toolbar.tvToolbarTitle.setText(R.string.layout_change_cms_url)
        binding.toolbar.toolbarActionLeft.setOnClickListener { finish() }

        updateUrlView()
        setupButtons()
    }

    /**
     * Each button stores the URL first and only then shows the restart notice.
     */
    private fun setupButtons() {
        with(binding) {
            buttonSaveUrl.setOnClickListener {
                saveNewUrl()
                showErrorDialog("", "Restart the app for changes to take effect", null)
            }
            buttonResetToDefault.setOnClickListener {
                resetUrl()
                showErrorDialog("", "Restart the app for changes to take effect", null)
            }
        }
    }

    /**
     * A null argument falls back to the stored value, so onCreate shows the saved URL. Reset
     * passes the default directly instead of reading storage again.
     */
    private fun updateUrlView(url: String? = null) {
        val urlToShow = url ?: viewModel.savedUrl
        binding.editTextCmsUrl.setText(urlToShow)
    }

    /**
     * Writes the default resource string to storage and puts that same string in the field.
     */
    private fun resetUrl() {
        val defaultUrl = getString(R.string.meditation_studio_base_url)
        viewModel.saveNewUrl(defaultUrl)
        updateUrlView(defaultUrl)
    }

    /**
     * Spaces around the typed text are removed. Nothing else is checked before the value is
     * stored.
     */
    private fun saveNewUrl() {
        viewModel.saveNewUrl(binding.editTextCmsUrl.text.toString().trim())
    }
}

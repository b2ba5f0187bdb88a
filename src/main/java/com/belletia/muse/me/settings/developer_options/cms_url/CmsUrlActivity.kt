/*
 * Developer settings screen that shows the stored CMS base URL in an editable field. The user can
 * save an edited value or restore the default from the app's string resources. All reads and
 * writes go through CmsUrlViewModel, which is created on first use.
 */
package com.belletia.muse.me.settings.developer_options.cms_url

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.utils.shared_views.UseToolbar

@UseToolbar
class CmsUrlActivity : BaseActivity() {

    /**
     * The view model is built lazily, so injectSelf() always runs before vmFactory is read. The
     * first access happens in onCreate through updateUrlView.
     */
    private val viewModel: CmsUrlViewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory)[CmsUrlViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentViewWithToolbar(R.layout.activity_cms_url)

        updateUrlView()
        setupButtons()
    }

    private fun setupButtons() {
        findViewById<Button>(R.id.buttonSaveUrl).setOnClickListener { saveNewUrl() }
        findViewById<Button>(R.id.buttonResetToDefault).setOnClickListener { resetUrl() }
    }

    /**
     * A null url falls back to the stored value. resetUrl passes the default in directly, so the
     * field shows it without reading storage back.
     */
    private fun updateUrlView(url: String? = null) {
        findViewById<TextInputEditText>(R.id.editTextCmsUrl).setText(url ?: viewModel.getSavedUrl())
    }

    private fun resetUrl() {
        val url = getString(R.string.meditation_studio_base_url)
        viewModel.saveNewUrl(url)
        updateUrlView(url)
    }

    private fun saveNewUrl() {
        // Surrounding whitespace is trimmed, so blank input is saved as an empty string. The field
        // is not refreshed after saving.
        viewModel.saveNewUrl(findViewById<TextInputEditText>(R.id.editTextCmsUrl).text.toString().trim())
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, CmsUrlActivity::class.java)
        }
    }
}

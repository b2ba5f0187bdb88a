/*
 * Base of the app's activities: injection of the shared view model factory, the content frame with
 * or without the toolbar that the class annotations ask for, the status bar colour, the progress
 * popover, error dialogs and the keyboard.
 */
package com.belletia.muse.app

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import butterknife.ButterKnife
import com.belletia.muse.R
import com.belletia.muse.app.services.authentication.ActivityTracker
import com.belletia.muse.databinding.BaseLayoutWithOverlayedToolbarBinding
import com.belletia.muse.databinding.BaseLayoutWithToolbarBinding
import com.belletia.muse.databinding.BaseLayoutWithoutToolbarBinding
import com.belletia.muse.djinni.PlatformFeatureFlags
import com.belletia.muse.muse.bluetooth_access.ActivityBluetoothAccessor
import com.belletia.muse.muse.bluetooth_button.BluetoothConnectionView
import com.belletia.muse.utils.shared_views.CustomToolbar
import com.belletia.muse.utils.shared_views.NoToolbar
import com.belletia.muse.utils.shared_views.UseSlidingActivityTransitions
import com.belletia.muse.utils.shared_views.UserOverlayedToolbar
import javax.inject.Inject

abstract class BaseActivity(@LayoutRes contentLayoutId: Int = 0) : AppCompatActivity(contentLayoutId) {

    /**
     * Set by injectSelf(); reading it before then throws.
     */
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var featureFlags: PlatformFeatureFlags

    /**
     * The toolbar of the base layout, or null when the class is marked @NoToolbar or the content
     * was set another way.
     */
    @JvmField
    var toolbar: CustomToolbar? = null

    /**
     * Built with the activity, because its result launchers must be registered before it starts.
     */
    val activityBluetoothAccessor = ActivityBluetoothAccessor(this)

    private var progressPopover: ProgressWithMessagePopover? = null

    fun injectSelf() {
        MuseApplication.getInstance().appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (javaClass.isAnnotationPresent(UseSlidingActivityTransitions::class.java)) {
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    /**
     * Auth0Authenticator starts the browser sign-in from the activity that is resumed.
     */
    override fun onResume() {
        super.onResume()
        ActivityTracker.activityOnResume(this)
    }

    override fun onPause() {
        super.onPause()
        ActivityTracker.activityOnPause()
    }

    override fun finish() {
        super.finish()
        if (javaClass.isAnnotationPresent(UseSlidingActivityTransitions::class.java)) {
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        }
    }

    /**
     * Puts the layout into the base frame: with no toolbar for @NoToolbar, under an overlaid
     * toolbar for @UserOverlayedToolbar, and below the toolbar otherwise. Views are then bound.
     */
    fun setContentViewWithToolbar(@LayoutRes layoutResId: Int) {
        val root = when {
            javaClass.isAnnotationPresent(NoToolbar::class.java) ->
                BaseLayoutWithoutToolbarBinding.inflate(layoutInflater).also {
                    layoutInflater.inflate(layoutResId, it.baseContainerContentFrame, true)
                }.root
            javaClass.isAnnotationPresent(UserOverlayedToolbar::class.java) ->
                BaseLayoutWithOverlayedToolbarBinding.inflate(layoutInflater).also {
                    layoutInflater.inflate(layoutResId, it.baseContainerContentFrame, true)
                    toolbar = it.toolbar
                }.root
            else ->
                BaseLayoutWithToolbarBinding.inflate(layoutInflater).also {
                    layoutInflater.inflate(layoutResId, it.baseContainerContentFrame, true)
                    toolbar = it.toolbar
                }.root
        }
        setContentView(root)
        ButterKnife.bind(this)
    }

    open fun hideToolbar() {
        toolbar?.visibility = View.GONE
    }

    fun showToolbar() {
        toolbar?.visibility = View.VISIBLE
    }

    fun setStatusBarColor(@ColorRes colorRes: Int) {
        window.statusBarColor = ContextCompat.getColor(this, colorRes)
    }

    /**
     * Shows one progress popover at a time. dismissListener runs only when the user cancels it,
     * not when hideProgress() closes it.
     */
    @JvmOverloads
    fun showProgress(
        options: ProgressWithMessagePopover.ProgressPopoverOptions,
        dismissListener: (() -> Unit)? = null
    ) {
        hideProgress()
        progressPopover = ProgressWithMessagePopover.newInstance(options).also {
            it.dismissListener = dismissListener
            it.show(supportFragmentManager, ProgressWithMessagePopover.TAG)
        }
    }

    fun hideProgress() {
        progressPopover?.let {
            it.dismissListener = null
            it.dismissAllowingStateLoss()
        }
        progressPopover = null
    }

    /**
     * Codes: 0 no internet, 1 server problem, 3 online sign-in required, 6 too many attempts; any
     * other code gives the unknown-error message.
     */
    fun showErrorDialog(code: Int) {
        val (title, message) = errorTexts(code)
        showErrorDialog(title?.let { getString(it) }, getString(message), null)
    }

    fun showErrorDialog(title: String?, message: String, positiveButtonText: String?) {
        showErrorDialog(this, title, message, positiveButtonText)
    }

    fun closeKeyboard() {
        val view = currentFocus ?: window.decorView
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Lets the button ask for the Bluetooth permissions and adapter through this activity.
     */
    open fun setupBluetoothButtonPermissionHandling(bluetoothConnectionView: BluetoothConnectionView) {
        bluetoothConnectionView.bluetoothAccessor = activityBluetoothAccessor
    }

    companion object {
        internal fun errorTexts(code: Int): Pair<Int?, Int> = when (code) {
            0 -> null to R.string.error_no_internet_connection
            1 -> null to R.string.error_problem_with_the_server
            3 -> null to R.string.title_screen_sign_in_require_online_sign_in_alert
            6 -> R.string.title_screen_sign_in_too_many_attempts_alert to
                R.string.title_screen_sign_in_user_password_selection_too_many_attempts_alert_message
            else -> R.string.Error to R.string.unknown_error_occurred
        }

        /**
         * A null button text shows "OK"; a null or empty title shows no title.
         */
        internal fun showErrorDialog(
            context: Context,
            title: String?,
            message: String,
            positiveButtonText: String?
        ) {
            AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setTitle(title?.takeIf { it.isNotEmpty() })
                .setMessage(message)
                .setPositiveButton(positiveButtonText ?: context.getString(R.string.ok)) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
    }
}

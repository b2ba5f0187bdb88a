/*
 * Base of the app's fragments: injection of the shared view model factory, the layout from the
 * constructor or from getFragmentLayout() (with the base toolbar for @UseToolbar), the status bar
 * colour, the progress popover, error and alert dialogs and the keyboard.
 */
package com.belletia.muse.app

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import butterknife.ButterKnife
import com.belletia.muse.R
import com.belletia.muse.databinding.BaseLayoutWithToolbarBinding
import com.belletia.muse.muse.bluetooth_access.ActivityBluetoothAccessor
import com.belletia.muse.muse.bluetooth_button.BluetoothConnectionView
import com.belletia.muse.utils.shared_views.CustomToolbar
import com.belletia.muse.utils.shared_views.UseToolbar
import javax.inject.Inject

abstract class BaseFragment(@LayoutRes contentLayoutId: Int = 0) : Fragment(contentLayoutId) {

    /**
     * Set by injectSelf(); reading it before then throws.
     */
    @Inject
    protected lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * The base toolbar of a @UseToolbar fragment whose view comes from getFragmentLayout(), else
     * null.
     */
    @JvmField
    protected var toolbar: CustomToolbar? = null

    private var progressPopover: ProgressWithMessagePopover? = null

    protected val activityBluetoothAccessor: ActivityBluetoothAccessor
        get() = (requireActivity() as BaseActivity).activityBluetoothAccessor

    protected fun injectSelf() {
        MuseApplication.getInstance().appComponent.inject(this)
    }

    /**
     * The layout to inflate instead of the constructor's; 0 keeps the constructor's.
     */
    @LayoutRes
    protected open fun getFragmentLayout(): Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        if (getFragmentLayout() != 0) createViewWithButterKnife(inflater, container)
        else super.onCreateView(inflater, container, savedInstanceState)

    /**
     * Inflates getFragmentLayout(), inside the base toolbar layout for @UseToolbar, and binds the
     * views to this fragment.
     */
    protected fun createViewWithButterKnife(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = if (javaClass.isAnnotationPresent(UseToolbar::class.java)) {
            BaseLayoutWithToolbarBinding.inflate(inflater, container, false).also {
                inflater.inflate(getFragmentLayout(), it.baseContainerContentFrame, true)
                toolbar = it.toolbar
            }.root
        } else {
            inflater.inflate(getFragmentLayout(), container, false)
        }
        ButterKnife.bind(this, view)
        return view
    }

    /**
     * The default colour is transparent, for screens that draw under the status bar.
     */
    fun setStatusBarColor(
        context: Context = requireContext(),
        @ColorRes colorRes: Int = android.R.color.transparent
    ) {
        requireActivity().window.statusBarColor = ContextCompat.getColor(context, colorRes)
    }

    fun setStatusBarColor(@ColorRes colorRes: Int) {
        setStatusBarColor(requireContext(), colorRes)
    }

    /**
     * A null message shows the spinner alone. One popover is shown at a time.
     */
    fun showProgressDialog(message: String?) {
        hideProgressDialog()
        val options = ProgressWithMessagePopover.ProgressPopoverOptions().apply { msg = message }
        progressPopover = ProgressWithMessagePopover.newInstance(options).also {
            it.show(childFragmentManager, ProgressWithMessagePopover.TAG)
        }
    }

    fun hideProgressDialog() {
        progressPopover?.dismissAllowingStateLoss()
        progressPopover = null
    }

    /**
     * The codes are those of BaseActivity.showErrorDialog(Int).
     */
    fun showErrorDialog(code: Int) {
        val (title, message) = BaseActivity.errorTexts(code)
        showErrorDialog(title?.let { getString(it) }, getString(message), null)
    }

    fun showErrorDialog(title: String?, message: String, positiveButtonText: String? = null) {
        BaseActivity.showErrorDialog(requireContext(), title, message, positiveButtonText)
    }

    /**
     * A button is added only when it has a title; its listener may be null.
     */
    protected open fun showAlertDialog(
        title: String?,
        message: String?,
        negativeButtonTitle: String?,
        negativeOnClickListener: DialogInterface.OnClickListener?,
        positiveButtonTitle: String?,
        positiveOnClickListener: DialogInterface.OnClickListener?
    ) {
        showAlertDialog(
            title, message, negativeButtonTitle, negativeOnClickListener,
            positiveButtonTitle, positiveOnClickListener, R.style.AlertDialogTheme
        )
    }

    protected fun showAlertDialog(
        title: String?,
        message: String?,
        negativeButtonTitle: String?,
        negativeOnClickListener: DialogInterface.OnClickListener?,
        positiveButtonTitle: String?,
        positiveOnClickListener: DialogInterface.OnClickListener?,
        @StyleRes themeResId: Int
    ) {
        AlertDialog.Builder(requireActivity(), themeResId).apply {
            setTitle(title)
            setMessage(message)
            if (!negativeButtonTitle.isNullOrEmpty()) {
                setNegativeButton(negativeButtonTitle, negativeOnClickListener)
            }
            if (!positiveButtonTitle.isNullOrEmpty()) {
                setPositiveButton(positiveButtonTitle, positiveOnClickListener)
            }
        }.show()
    }

    fun closeKeyboard() {
        val activity = activity ?: return
        val view = activity.currentFocus ?: view ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showKeyboard() {
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    open fun setupBluetoothButtonPermissionHandling(bluetoothConnectionView: BluetoothConnectionView) {
        bluetoothConnectionView.bluetoothAccessor = activityBluetoothAccessor
    }
}

/*
 * Stand-in for the kotlinx.android.synthetic properties of layout fragment_new_sign_up, which the
 * removed kotlin-android-extensions compiler plugin generated: each view of the layout that the
 * app's code uses, found by its id in the fragment's view.
 */
package kotlinx.android.synthetic.main.fragment_new_sign_up

import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.belletia.muse.R
import com.google.android.material.textfield.TextInputLayout

val Fragment.et_signup_email: EditText
    get() = requireView().requireViewById<EditText>(R.id.et_signup_email)

val Fragment.et_signup_confirm_email: EditText
    get() = requireView().requireViewById<EditText>(R.id.et_signup_confirm_email)

val Fragment.et_signup_password: EditText
    get() = requireView().requireViewById<EditText>(R.id.et_signup_password)

val Fragment.tv_signup_terms: TextView
    get() = requireView().requireViewById<TextView>(R.id.tv_signup_terms)

val Fragment.layout_signup_email: TextInputLayout
    get() = requireView().requireViewById<TextInputLayout>(R.id.layout_signup_email)

val Fragment.layout_signup_confirm_email: TextInputLayout
    get() = requireView().requireViewById<TextInputLayout>(R.id.layout_signup_confirm_email)

val Fragment.layout_signup_password: TextInputLayout
    get() = requireView().requireViewById<TextInputLayout>(R.id.layout_signup_password)

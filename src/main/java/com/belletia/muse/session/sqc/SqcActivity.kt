/*
 * Hosts SqcFragment alone in a container and turns its callbacks into an activity result. Exit
 * finishes with RESULT_CANCELED and pass finishes with RESULT_FIRST_USER, so the caller can tell
 * the two apart.
 */
package com.belletia.muse.session.sqc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity

class SqcActivity:  BaseActivity(), SqcFragment.Callback {

    companion object {
        private const val ARGS_KEY = "args"

        /**
         * The args travel as a Bundle under ARGS_KEY and are handed unchanged to the fragment in
         * onCreate.
         */
        fun createIntent(context: Context, args: SqcFragmentArgs): Intent {
            return Intent(context, SqcActivity::class.java).apply {
                putExtra(ARGS_KEY, args.toBundle())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.fragment_container)

        // This runs only on first creation. After recreation the fragment manager restores the
        // existing fragment, and replacing it would discard its state.
        if (savedInstanceState == null) supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.container,
                SqcFragment::class.java,
                intent.getBundleExtra(ARGS_KEY)
            )
            .commit()
    }

    override fun onSqcExited() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onSqcPassed() {
        setResult(Activity.RESULT_FIRST_USER)
        finish()
    }
}

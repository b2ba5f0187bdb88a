/*
 * Hosts a navigation graph that starts at either the program screen or the program listing,
 * depending on which fragment-argument bundle the launching Intent carries. The two newIntent
 * builders each add exactly one of those bundles together with the Parcelable Args. Pressing a
 * program in the listing navigates to the program screen, and pressing a module launches
 * ModuleActivity through an activity-result launcher. When that session comes back saved or
 * deleted, sleep mode hands the result to this activity's caller and finishes, while meditate mode
 * pops back to the program screen.
 */
package com.belletia.muse.main.programs

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.main.programs.module.ModuleActivity
import com.belletia.muse.main.programs.program.ProgramFragment
import com.belletia.muse.main.programs.program.ProgramFragmentArgs
import com.belletia.muse.main.programs.vertical_listing.ProgramListingFragment
import com.belletia.muse.main.programs.vertical_listing.ProgramListingFragmentArgs
import com.belletia.muse.main.programs.vertical_listing.ProgramListingFragmentDirections
import com.belletia.muse.session.SessionActivity
import com.belletia.muse.user.content.ContentGroupsUtils
import com.belletia.muse.user.content.modules.ProgramModule
import com.belletia.muse.user.session.reports.ResultsMode

class ProgramContainerActivity :
    BaseActivity(R.layout.activity_fragment_container),
    ProgramListingFragment.Callback,
    ProgramFragment.Callback {

    /**
     * Lazy so that it is first read only after onCreate has assigned navHostFragment; reading it
     * earlier would hit the uninitialized lateinit and throw.
     */
    private val navController: NavController by lazy {
        navHostFragment.navController
    }

    /**
     * Arguments that must be set in the Intent which starts this activity.
     */
    private val args: Args by lazy {
        // From API 33 (TIRAMISU) the typed getParcelableExtra is used, and older versions use the
        // deprecated untyped call with a safe cast. In both cases the trailing !! throws if the
        // extra is absent or is not Args, so launches must carry it as the newIntent builders do.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(PROGRAM_LISTING_ACTIVITY_ARGS_EXTRA, Args::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(PROGRAM_LISTING_ACTIVITY_ARGS_EXTRA) as? Args
        }!!
    }

    /**
     * Overwritten with the id of the most recently pressed program from the listing.
     */
    private var selectedProgramId: String? = null

    private lateinit var navHostFragment: NavHostFragment

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, which
     * the activity result API requires.
     */
    private val startSessionActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (SessionActivity.parseResult(result)) {
                SessionActivity.Result.SAVED,
                SessionActivity.Result.DELETED,
                -> {
                    // The results mode reported by the session picks the follow-up; any other mode
                    // leaves the screen unchanged.
                    when (SessionActivity.parseResultsMode(result)) {
                        ResultsMode.SLEEP -> {
                            // Forwards the session's own result code and data unchanged to whoever
                            // started this activity.
                            setResult(result.resultCode, result.data)
                            finish()
                        }
                        ResultsMode.MEDITATE -> {
                            // With inclusive set to false, programFragment stays on the back stack
                            // and only the destinations above it are removed.
                            navController.popBackStack(R.id.programFragment, false)
                        }
                        else -> {}
                    }
                }
                // An exited session or an unparseable result needs no action.
                SessionActivity.Result.EXITED, null -> {}
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to be assigned before the next line, because navController's lazy delegate reads it.
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navGraph = navController.navInflater.inflate(R.navigation.program_nav_graph)

        // We need to set graph for navController with right start destination depending on
        // passed args extra
        when {
            // Program arguments win if both extras are present; if neither is present, no graph is
            // set. For example, an Intent built with ProgramFragmentArgs starts at
            // programFragment, with that bundle as its start arguments.
            intent.hasExtra(PROGRAM_FRAGMENT_ARGS_EXTRA) -> {
                navGraph.setStartDestination(R.id.programFragment)
                navController.setGraph(navGraph, intent.getBundleExtra(PROGRAM_FRAGMENT_ARGS_EXTRA))
            }
            intent.hasExtra(PROGRAM_LISTING_FRAGMENT_ARGS_EXTRA) -> {
                navGraph.setStartDestination(R.id.programListingFragment)
                navController.setGraph(navGraph, intent.getBundleExtra(PROGRAM_LISTING_FRAGMENT_ARGS_EXTRA))
            }
        }
    }

    override fun onToolbarBackPressed() {
        // with an empty back stack there is nothing to pop, so the activity is closed
        if (navHostFragment.childFragmentManager.backStackEntryCount == 0) {
            finish()
        } else {
            navController.popBackStack()
        }
    }

    override fun onProgramPressed(programId: String, sectionTitle: String?, contentGroup: String) {
        selectedProgramId = programId
        // The preset mode comes from the activity's default results mode, and the background
        // colour is derived from the program's content group.
        navController.navigate(
            ProgramListingFragmentDirections.actionProgramListingFragmentToProgramFragment(
                args.defaultResultsMode.musePresetMode,
                programId,
                null,
                ContentGroupsUtils.getDefaultBackgroundColor(contentGroup),
                sectionTitle,
            ),
        )
    }

    override fun onProgramModulePressed(module: ProgramModule, moduleAssetFilePath: String?, programId: String) {
        // Launching through startSessionActivity sends the module session's result to the callback
        // registered above.
        startSessionActivity.launch(
            ModuleActivity.newIntent(
                context = this,
                args = ModuleActivity.Args(
                    programId = programId,
                    moduleId = module.id,
                    defaultResultsMode = args.defaultResultsMode,
                ),
            ),
        )
    }

    /**
     * Holds the results mode shared by every destination started from this activity.
     */
    data class Args(
        val defaultResultsMode: ResultsMode,
    ) : Parcelable {

        /**
         * Must read fields in the same order writeToParcel writes them. A null string fails the
         * !!, and a name with no matching ResultsMode constant makes valueOf throw.
         */
        constructor(parcel: Parcel) : this(
            ResultsMode.valueOf(parcel.readString()!!),
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Stored by enum name, so renaming a ResultsMode constant breaks parcels that were
            // written before the rename.
            parcel.writeString(defaultResultsMode.name)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android locates the creator of a Parcelable through the static CREATOR field, which this
         * named companion object provides.
         */
        companion object CREATOR : Parcelable.Creator<Args> {
            override fun createFromParcel(parcel: Parcel): Args {
                return Args(parcel)
            }

            override fun newArray(size: Int): Array<Args?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        private const val PROGRAM_LISTING_ACTIVITY_ARGS_EXTRA = "program_listing_activity_args"
        private const val PROGRAM_FRAGMENT_ARGS_EXTRA = "program_fragment_args"
        private const val PROGRAM_LISTING_FRAGMENT_ARGS_EXTRA = "program_listing_fragment_args"

        /**
         * Creates Intent for showing [ProgramFragment]
         */
        fun newIntent(context: Context, args: Args, programFragmentArgs: ProgramFragmentArgs) =
            Intent(context, ProgramContainerActivity::class.java).apply {
                // Both builders add the activity Args, because the lazy args property fails on any
                // Intent without them.
                putExtra(PROGRAM_LISTING_ACTIVITY_ARGS_EXTRA, args)
                putExtra(PROGRAM_FRAGMENT_ARGS_EXTRA, programFragmentArgs.toBundle())
            }

        /**
         * Creates Intent for showing [ProgramListingFragment]
         */
        fun newIntent(
            context: Context,
            args: Args,
            programListingFragmentArgs: ProgramListingFragmentArgs,
        ) = Intent(context, ProgramContainerActivity::class.java).apply {
            putExtra(PROGRAM_LISTING_ACTIVITY_ARGS_EXTRA, args)
            putExtra(
                PROGRAM_LISTING_FRAGMENT_ARGS_EXTRA,
                programListingFragmentArgs.toBundle(),
            )
        }
    }
}

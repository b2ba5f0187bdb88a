/*
 * Decides which screen a program module opens on and builds that screen's arguments.
 * loadStartDestination must run first: it assigns programId and module, records the module in a
 * recents playlist, then prefers pre-session web content, next the journey or meditation flow from
 * getNextDestinationFromWeb, and last a plain native session. selectedDurationSecs, which callers
 * may set between calls, drives both the journey's duration choice and the tracking config built
 * by createSessionConfig. createSessionConfig packages that config with optional pre- and
 * post-review web content for the session screen.
 */
package com.belletia.muse.main.programs.module

import androidx.lifecycle.ViewModel

import com.belletia.muse.main.webview.ModuleWebContent
import com.belletia.muse.main.webview.ModuleWebContentScreenRange
import com.belletia.muse.session.SessionActivity
import com.belletia.muse.user.content.modules.ModuleRepository
import com.belletia.muse.user.content.modules.ProgramModule
import com.belletia.muse.user.content.modules.ProgramModuleSectionOptions
import com.belletia.muse.user.content.modules.ProgramModuleSections
import com.belletia.muse.user.content.playlists.Playlist
import com.belletia.muse.user.content.playlists.PlaylistRepository
import com.belletia.muse.user.content.programs.ProgramUserStorage
import com.belletia.muse.user.session.UserDataTrackingConfigFactory
import com.belletia.muse.user.session.reports.ResultsMode
import com.belletia.muse.utils.ext.resultsMode

import javax.inject.Inject

class ModuleViewModel @Inject constructor(
    private val programUserStorage: ProgramUserStorage,
    private val moduleRepo: ModuleRepository,
    private val dataTrackingConfigFactory: UserDataTrackingConfigFactory,
    private val playlistRepository: PlaylistRepository
) : ViewModel() {

    /**
     * Each subtype wraps the arguments for one target screen, so callers route on the subtype and
     * pass its args straight through.
     */
    sealed class Destination {
        data class Session(val args: SessionActivity.Args): Destination()
        data class Web(val args: ModuleWebViewFragmentArgs): Destination()
        data class Details(val args: JourneyDetailFragmentArgs): Destination()
        data class Duration(val args: SessionDurationFragmentArgs): Destination()
    }

    data class ContentGroupTitles(
        val meditation: String,
        val journey: String
    )

    /**
     * Both are lateinit, so any method that reads them before loadStartDestination has assigned
     * them throws.
     */
    lateinit var module: ProgramModule
    lateinit var programId: String
    /**
     * Null means no duration has been chosen, and the journey then falls back to its own duration.
     */
    var selectedDurationSecs: Int? = null
    private var defaultResultsMode: ResultsMode? = null
    private var groupTitles: ContentGroupTitles? = null

    fun loadStartDestination(programId: String, moduleId: String, groupTitles: ContentGroupTitles, defaultResultsMode: ResultsMode): Destination? {
        this.programId = programId
        // An unknown module id returns before anything is recorded; programId is already set, but
        // module stays unassigned.
        module = moduleRepo.getProgramModule(moduleId) ?: return null
        this.groupTitles  = groupTitles
        this.defaultResultsMode = defaultResultsMode
        // Every module played starts here, so it goes to the front of its mode's recents.
        playlistRepository.addModule(
            when (module.parsedSessionType?.resultsMode ?: defaultResultsMode) {
                ResultsMode.SLEEP -> Playlist.RECENT_SLEEP
                ResultsMode.MEDITATE -> Playlist.RECENT_MEDITATE
            },
            programId, module.id)

        val preSessionWebContent = getPreSessionModuleWebContent(
            programId,
            module.id,
            module.assetSections,
            moduleRepo.getAssetPath(programId, module)
        )
        // Web content wins whenever it exists; otherwise the native flow is tried, and null comes
        // back only if neither yields a destination.
        return when {
            preSessionWebContent != null -> Destination.Web(ModuleWebViewFragmentArgs(preSessionWebContent))
            else -> getNextDestinationFromWeb() ?: createSessionConfig()?.let { Destination.Session(it) }
        }
    }

    fun getNextDestinationFromWeb(): Destination? {
        if (module.parsedSessionType == null) return null
        // A null journeyStartsNativeSession counts as true, so only an explicit false skips the
        // journey branch and falls through to the meditation check.
        if (module.journey != null && module.journeyStartsNativeSession != false) {
            // The chosen duration wins over the journey's own duration
            val duration = selectedDurationSecs ?: module.journey?.duration
            val journey = module.journey!!
            // The -1 fallback sends a missing duration into the duration picker branch below.
            val durationSecs = duration ?: -1
            when {
                // For example, no selected duration and a journey duration of 0 opens the duration
                // screen, while a selected 600 opens details with 600.
                durationSecs <= 0 -> {
                    val args = SessionDurationFragmentArgs(
                        sessionType = module.parsedSessionType!!,
                        title = journey.name ?: "",
                        backgroundImageUrl = journey.previewImageURL
                    )
                    return Destination.Duration(args)
                }
                else -> {
                    return Destination.Details(JourneyDetailFragmentArgs(
                        module.name ?: "",
                        journey.id,
                        module.museRequirement,
                        module.musePresetMode,
                        durationSecs)
                    )
                }
            }
        } else if (module.meditation != null) {
            // Reached only when there is no journey or the journey is marked not to start a native
            // session.
            return createSessionConfig()?.let { Destination.Session(it) }
        }
        return null
    }

    /**
     * Skips the journey and duration branching, so it yields a session whenever the tracking
     * config can be built.
     */
    fun getJourneySessionDestination(): Destination.Session? {
        return createSessionConfig()?.let { Destination.Session(it) }
    }


    /**
     * A null asset path gives null. Sections that lack either pre-session start or end also give
     * null. With no sections at all, the whole asset is shown with a null screen range.
     */
    private fun getPreSessionModuleWebContent(programId: String, moduleId: String, assetSections: ProgramModuleSections?, moduleAssetFilePath: String?): ModuleWebContent? {
        if (moduleAssetFilePath == null) return null
        if (assetSections != null) {
            val preStart = assetSections.preSession?.startScreen
            val preEnd = assetSections.preSession?.endScreen
            val screenRange = if (preStart != null && preEnd != null) {
                ModuleWebContentScreenRange(preStart, preEnd)
            } else {
                return null
            }
            return ModuleWebContent(programId, moduleId, moduleAssetFilePath, screenRange,true)
        } else {
            return ModuleWebContent(programId, moduleId, moduleAssetFilePath, null, true)
        }
    }

    /**
     * Needs programId and module, so it depends on a successful loadStartDestination.
     */
    fun setModuleCompleted() {
        programUserStorage.setModuleCompleted(programId, module.id)
    }

    /**
     * Returns null when the tracking config factory returns null. The session is a native one, not
     * a web session; setModuleCompleted records completion separately.
     */
    private fun createSessionConfig(): SessionActivity.Args? {
        // Passes selectedDurationSecs along, so a duration picked earlier reaches the tracking
        // config.
        val dataTrackingConfig = dataTrackingConfigFactory.createDataTrackingConfig(
            UserDataTrackingConfigFactory.SelectedContent(
            programId = programId,
            module = module,
            webSession = false,
            sessionDurationSecs = selectedDurationSecs
        )) ?: return null

        // Looked up once and shared by the pre-review and post-review content.
        val moduleAssetPath = moduleRepo.getAssetPath(programId, module)

        val preReviewModuleWebContent = getInSessionModuleWebContent(
            programId = programId,
            moduleId = module.id,
            assetSections = module.assetSections,
            options = module.assetSections?.preReview,
            moduleAssetFilePath = moduleAssetPath)
        val postReviewModuleWebContent = getInSessionModuleWebContent(
            programId = programId,
            moduleId = module.id,
            assetSections = module.assetSections,
            options = module.assetSections?.postReview,
            moduleAssetFilePath = moduleAssetPath)
        val imagePreviewUrl = module.journey?.previewImageURL

        return SessionActivity.Args(
            dataTrackingConfig = dataTrackingConfig,
            backgroundUrl = imagePreviewUrl,
            preReviewModuleWebContent = preReviewModuleWebContent,
            postReviewModuleWebContent = postReviewModuleWebContent
        )
    }

    /**
     * Unlike the pre-session lookup, missing sections give null here rather than the whole asset.
     */
    private fun getInSessionModuleWebContent(
        programId: String,
        moduleId: String,
        assetSections: ProgramModuleSections?,
        options: ProgramModuleSectionOptions?,
        moduleAssetFilePath: String?
    ): ModuleWebContent? {
        if (assetSections == null) return null
        if (moduleAssetFilePath == null) return null
        // Both ends must be present: a start of 3 with a null end gives no range and therefore no
        // content.
        val screenRange = options?.startScreen?.let { start -> options.endScreen?.let { end -> ModuleWebContentScreenRange(start, end) } }
        return screenRange?.let { ModuleWebContent(programId, moduleId, moduleAssetFilePath, it, false) }
    }
}

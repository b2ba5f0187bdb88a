/*
 * Backs a program container screen by passing subscription checks, data-tracking config creation
 * and module completion on to injected repositories and factories. It also builds the
 * ModuleWebContent shown at three stages of a module: pre-session, pre-review and post-review.
 * Each stage is built from optional section data and an asset file path. The pre-session stage can
 * fall back to the whole asset file with no screen range and shows a loading indicator. The two
 * review stages share one stricter helper that needs every input and turns the loading indicator
 * off.
 */
package com.belletia.muse.main.programs

import androidx.lifecycle.ViewModel

import com.belletia.muse.djinni.SessionType
import com.belletia.muse.main.programs.module.ModuleWebContent
import com.belletia.muse.main.programs.module.ModuleWebContentScreenRange
import com.belletia.muse.session.data_tracking.DataTrackingConfig
import com.belletia.muse.user.content.meditations.Meditation
import com.belletia.muse.user.content.programs.ProgramModuleSectionOptions
import com.belletia.muse.user.content.programs.ProgramModuleSections
import com.belletia.muse.user.content.programs.ProgramUserStorage
import com.belletia.muse.user.muse_account.SubscriptionState
import com.belletia.muse.user.muse_account.UserMuseAccountRepository
import com.belletia.muse.user.session.UserDataTrackingConfigFactory
import com.belletia.muse.user.session.reports.ResultsMode

import javax.inject.Inject

class ProgramContainerViewModel @Inject constructor(
    private val programUserStorage: ProgramUserStorage,
    private val museAccountRepo: UserMuseAccountRepository,
    private val dataTrackingConfigFactory: UserDataTrackingConfigFactory
) : ViewModel() {
    fun isUserSubscribed(): Boolean {
        // blockingFirst blocks the calling thread until the subscription stream emits its first
        // value; if the stream completes empty, UNKNOWN is used, which counts as not subscribed,
        // as does any state other than ACTIVE.
        return museAccountRepo.subscriptionState.blockingFirst(SubscriptionState.UNKNOWN) == SubscriptionState.ACTIVE
    }

    fun createOnboardingDataTrackingConfig(programId: String, programModuleId: String): DataTrackingConfig {
        return dataTrackingConfigFactory.createDataTrackingConfigForOnboarding(programId, programModuleId)
    }

    fun createDataTrackingConfig(
        requestAudioFocus: Boolean,
        audioControlsVisible: Boolean,
        playEndingBell: Boolean,
        fadeAudio: Boolean,
        groupTitle: String,
        meditation: Meditation,
        programId: String?,
        programModuleId: String?,
        defaultSessionType: SessionType,
        defaultResultsMode: ResultsMode
    ): DataTrackingConfig {
        // Every argument is passed through unchanged and in the same order, so this method adds no
        // defaults of its own.
        return dataTrackingConfigFactory.createDataTrackingConfigForMeditationContent(
            requestAudioFocus,
            audioControlsVisible,
            playEndingBell,
            fadeAudio,
            groupTitle,
            meditation,
            programId,
            programModuleId,
            defaultSessionType,
            defaultResultsMode
        )
    }

    fun setModuleCompleted(programId: String, moduleId: String) {
        programUserStorage.setModuleCompleted(programId, moduleId)
    }

    /**
     * The checks run in a fixed order: a missing asset path gives null, sections whose preSession
     * lacks a start or end screen give null, and no sections at all give content for the whole
     * file.
     */
    fun getPreSessionModuleWebContent(
        programId: String,
        moduleId: String,
        assetSections: ProgramModuleSections?,
        moduleAssetFilePath: String?
    ): ModuleWebContent? {
        if (moduleAssetFilePath == null) {
            return null
        }

        // For example, preSession with startScreen 1 and endScreen 3 gives a range of 1 to 3,
        // while a preSession with only a startScreen gives null rather than an open range.
        return if (assetSections != null) {
            val start = assetSections.preSession?.startScreen
            val end = assetSections.preSession?.endScreen
            if (start != null && end != null) {
                ModuleWebContent(programId, moduleId, moduleAssetFilePath, ModuleWebContentScreenRange(start, end),
                    showLoadingIndicator = true
                )
            } else {
                null
            }
        } else {
            // A null range here means the whole asset file is shown, since no section data limits
            // it.
            ModuleWebContent(programId, moduleId, moduleAssetFilePath, null, showLoadingIndicator = true)
        }
    }

    fun getPreReviewModuleWebContent(
        programId: String,
        moduleId: String,
        assetSections: ProgramModuleSections?,
        moduleAssetFilePath: String?
    ): ModuleWebContent? {
        // The pre-review options are read with a safe call, so null sections reach the helper as
        // null options as well as null sections.
        return getInSessionModuleWebContent(programId, moduleId, assetSections, assetSections?.preReview, moduleAssetFilePath)
    }

    fun getPostReviewModuleWebContent(
        programId: String,
        moduleId: String,
        assetSections: ProgramModuleSections?,
        moduleAssetFilePath: String?
    ): ModuleWebContent? {
        return getInSessionModuleWebContent(programId, moduleId, assetSections, assetSections?.postReview, moduleAssetFilePath)
    }

    /**
     * Returns content only when the sections, path, options and both screens are all present;
     * unlike the pre-session path, there is no whole-file fallback when sections are absent.
     */
    private fun getInSessionModuleWebContent(
        programId: String,
        moduleId: String,
        assetSections: ProgramModuleSections?,
        options: ProgramModuleSectionOptions?,
        moduleAssetFilePath: String?
    ): ModuleWebContent? {
        if (assetSections == null) {
            return null
        }

        if (moduleAssetFilePath == null) {
            return null
        }

        if (options == null) {
            return null
        }

        val start = options.startScreen
        val end = options.endScreen
        return if (start == null || end == null) {
            null
        } else {
            // The loading indicator stays off for review stages, unlike pre-session content.
            ModuleWebContent(programId, moduleId, moduleAssetFilePath, ModuleWebContentScreenRange(start, end),
                showLoadingIndicator = false
            )
        }
    }
}

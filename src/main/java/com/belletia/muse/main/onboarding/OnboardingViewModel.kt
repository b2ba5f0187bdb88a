/*
 * Drives the onboarding web module and records when onboarding is complete. setup must be called
 * first. It stores the start section name and subscribes to the onboarding program, and
 * moduleWebContent stays null until the first module with an asset path arrives.
 * setOnboardingComplete chooses the next-step programs from the user's tags and the connected
 * headband model. It merges them with the completion flag and the banner into the user document,
 * signals finishOnboarding from the merge callback, and marks today's programs dirty.
 */
package com.belletia.muse.main.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valsaza.libmuse.MuseModel
import com.belletia.muse.main.webview.ModuleWebContent
import com.belletia.muse.muse.MuseConnector
import com.belletia.muse.user.content.modules.ProgramModule
import com.belletia.muse.user.content.programs.ProgramListingRepository
import com.belletia.muse.user.muse_account.UserMuseAccountRepository
import com.belletia.muse.user.preferences.BannerType
import com.belletia.muse.user.preferences.UserPreferencesRepository
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class OnboardingViewModel @Inject constructor(
    private val userPrefsRepo: UserPreferencesRepository,
    private val programListingRepository: ProgramListingRepository,
    private val museAccountRepository: UserMuseAccountRepository,
    private val museConnector: MuseConnector
) : ViewModel() {

    /**
     * updateModuleWebContent reads this value, and setup assigns it before subscribing, so every
     * emission sees it.
     */
    private lateinit var startSectionName: String
    private val disposable = CompositeDisposable()

    private val programRepo = programListingRepository.getProgramRepository(ONBOARDING_PROGRAM_ID)

    var moduleWebContent: ModuleWebContent? = null
        private set

    private val mutableFinishOnboarding: MutableLiveData<Boolean> = MutableLiveData()
    val finishOnboarding: LiveData<Boolean> = mutableFinishOnboarding

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    fun setup(startSectionName: String) {
        this.startSectionName = startSectionName
        // The subscription is added to disposable, so onCleared ends it. Each emission that has a
        // first module replaces moduleWebContent, and a program with no modules leaves it
        // unchanged.
        programRepo.getProgramRx().subscribe { program ->
            program?.programModules?.firstOrNull()?.let { module ->
                if (program != null && module != null) {
                    updateModuleWebContent(module)
                }
            }
        }.also {
            disposable.add(it)
        }
    }

    private fun updateModuleWebContent(module: ProgramModule) {
        // If no asset path is found, any earlier moduleWebContent is kept.
        programRepo.getAssetPath(module)?.let { assetPath ->
            moduleWebContent = ModuleWebContent(
                ONBOARDING_PROGRAM_ID,
                module.id,
                assetPath,
                null,
                true,
                startSectionName
            )
        }
    }

    fun setOnboardingComplete(banner: BannerType) {
        // When this tag is present, the pin program is the only next step, whatever headband is
        // connected.
        val needHideDiscoverMindBiofeedbackBanner = museAccountRepository.getUserTagsSnapshot().contains("hide-discover-mind-biofeedback-banner")
        val nextSteps = if(needHideDiscoverMindBiofeedbackBanner) {
            listOf(HOW_TO_PIN_PROGRAM_ID)
        } else {
            // An MS_03 gives [TODAY-SCREEN-BASICS, MFU-ATHENA-ONBOARDING]. Any other model, or no
            // connected Muse, gives [TODAY-SCREEN-BASICS, MFU-ONBOARDING].
            if (museConnector.getCurrentMuse()?.model === MuseModel.MS_03) {
                listOf(HOW_TO_PIN_PROGRAM_ID, NEXT_STEPS_ATHENA_PROGRAM_ID)
            } else {
                listOf(HOW_TO_PIN_PROGRAM_ID, NEXT_STEPS_PROGRAM_ID)
            }
        }

        userPrefsRepo.mergeUserDoc(
            UserPreferencesRepository.UserDoc(
                flags = listOf(UserPreferencesRepository.Flag.ONBOARDING_COMPLETE.key()),
                meditateBanner = banner.key(),
                nextSteps = nextSteps,
            )
        ) {
            // finishOnboarding fires only when the merge callback runs, but setTodayProgramsDirty
            // below runs straight away without waiting for it.
            mutableFinishOnboarding.postValue(true)
        }

        programListingRepository.setTodayProgramsDirty()
    }

    companion object {
        const val ONBOARDING_PROGRAM_ID = "MAGIC-1ST-USE-V6"
        private const val HOW_TO_PIN_PROGRAM_ID = "TODAY-SCREEN-BASICS"
        private const val NEXT_STEPS_PROGRAM_ID = "MFU-ONBOARDING"
        private const val NEXT_STEPS_ATHENA_PROGRAM_ID = "MFU-ATHENA-ONBOARDING"
    }
}

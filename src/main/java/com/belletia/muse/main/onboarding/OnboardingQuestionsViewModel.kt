/*
 * Runs the onboarding questionnaire. Chosen answer indices and free-text answers are held in two
 * maps, keyed by question id. Both maps are refilled at construction from JSON kept in user
 * preferences. setupStartingMultipleChoiceQuestion must run before getNextQuestionId or
 * startingQuestionId, since they read the lateinit fields it sets. getNextQuestionId then walks
 * ALL_QUESTIONS from the current question and the choices made there. saveAnswersLocally writes
 * the maps back as JSON. saveAnswersRemotely writes them to program storage and may also update
 * the user document, reporting through the loading, completion and error LiveData.
 */
package com.belletia.muse.main.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.firestore.FieldValue
import com.google.gson.Gson
import com.belletia.muse.app.services.Reachability
import com.belletia.muse.djinni.SignupUserInfoViewModel
import com.belletia.muse.launch.sign_up.DobValidator
import com.belletia.muse.launch.sign_up.SignUpDobViewModel
import com.belletia.muse.launch.sign_up.SignUpNameViewModel
import com.belletia.muse.main.onboarding.OnboardingQuestions.Companion.ALL_QUESTIONS
import com.belletia.muse.main.onboarding.OnboardingQuestions.Companion.getNextQuestion
import com.belletia.muse.main.onboarding.OnboardingQuestions.DeviceAnswer
import com.belletia.muse.user.content.programs.ProgramUserStorage
import com.belletia.muse.user.muse_account.UserMuseAccountRepository
import com.belletia.muse.user.preferences.BannerType
import com.belletia.muse.user.preferences.PowerGridAnswer
import com.belletia.muse.user.preferences.RegionAnswer
import com.belletia.muse.user.preferences.UserPreferencesRepository
import com.belletia.muse.utils.LiveEvent
import com.belletia.muse.utils.logNonFatal
import io.reactivex.disposables.CompositeDisposable
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import javax.inject.Inject

/**
 * One object serves the name, date of birth and multiple-choice interfaces, so answers given
 * through any of them share the same state.
 */
class OnboardingQuestionsViewModel @Inject constructor(
    private val programUserStorage: ProgramUserStorage,
    private val userPrefsRepo: UserPreferencesRepository,
    private val legacyVm: SignupUserInfoViewModel,
    private val museAccountRepo: UserMuseAccountRepository
): ViewModel(), SignUpNameViewModel, SignUpDobViewModel, MultipleChoiceViewModel {

    /**
     * Read by getNextQuestionId and shouldSkipQuestion; touching it before setup throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var deviceAnswer: DeviceAnswer
    /**
     * When true, saveAnswersRemotely completes without calling updateUserProfile.
     */
    private var skipPersonalQuestions: Boolean = false
    private lateinit var startingMultipleChoiceQuestion: MultipleChoiceQuestion

    enum class Error {
        NO_INTERNET,
        SERVER
    }

    /**
     * Posted only from the failure callback in updateUserProfile.
     */
    private val mutableError = MutableLiveData<LiveEvent<Error>>()
    val error: LiveData<LiveEvent<Error>> = mutableError

    private val mutableLoadingIndicatorVisible = MutableLiveData<Boolean>()
    val loadingIndicatorVisible: LiveData<Boolean> = mutableLoadingIndicatorVisible

    /**
     * Posted as true after the preferences-only path or after a successful document update.
     */
    private val mutableQuestionsCompleted = MutableLiveData<LiveEvent<Boolean>>()
    val questionsCompleted: LiveData<LiveEvent<Boolean>> = mutableQuestionsCompleted

    private val mutableFirstNameValid = MutableLiveData<Boolean>()
    override val firstNameValid: LiveData<Boolean> = mutableFirstNameValid

    private val mutableLastNameValid = MutableLiveData<Boolean>()
    override val lastNameValid: LiveData<Boolean> = mutableLastNameValid

    private val mutableDobValid = MutableLiveData<LiveEvent<Boolean>>()
    override val dobValid: LiveData<LiveEvent<Boolean>> = mutableDobValid

    /**
     * Name and date of birth are held only in userPrefsRepo, so edits persist at once and survive
     * this ViewModel.
     */
    override var firstName: String
        set(value) { userPrefsRepo.userFirstName = value }
        get() = userPrefsRepo.userFirstName

    override var lastName: String
        set(value) { userPrefsRepo.userLastName = value }
        get() = userPrefsRepo.userLastName

    override var dob: LocalDateTime?
        set(value) { userPrefsRepo.dob = value }
        get() = userPrefsRepo.dob

    /**
     * Runs once, during construction. It needs the LiveData fields above it already created,
     * because both validators set their values. Because of &&, validateDobField is skipped when a
     * name is empty, so dobValid is not posted in that case.
     */
    val skipNameAndDob: Boolean = validateNameFields() && validateDobField()
    /**
     * Values are choice indices, e.g. "region" to [2], which the answer getters below read as enum
     * ordinals.
     */
    private val questionIdSelectedChoices = HashMap<String, List<Int>>()
    /**
     * Keyed by a question's additionalTextId rather than by its question id; null means no text.
     */
    private var questionIdAdditionText = HashMap<String, String?>()

    private val disposables = CompositeDisposable()

    val startingQuestionId: String
        get() = startingMultipleChoiceQuestion.id

    companion object {
        private const val ONBOARDING_MODULE_ID = "onboarding"
        private const val ONBOARDING_PROGRAM_ID = "onboarding"
    }

    /**
     * Runs after the property initializers above, so both maps already exist when it fills them.
     */
    init {
        setupPreviouslyAnsweredQuestions()
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    private fun setupPreviouslyAnsweredQuestions() {
        userPrefsRepo.onboardingAnswersJson?.let { json ->
            val answers = Gson().fromJson(json, Map::class.java)
            answers.entries.forEach { (id, answer) ->
                if (id is String) {
                    when (answer) {
                        is List<*> -> {
                            questionIdSelectedChoices[id] = answer.map { (it as Number).toInt() }
                        }
                        is String -> {
                            questionIdAdditionText[id] = answer
                        }
                    }
                }
            }
        }
    }

    fun setupStartingMultipleChoiceQuestion(
        deviceAnswer: DeviceAnswer,
        skipPersonalQuestions: Boolean
    ) {
        this.deviceAnswer = deviceAnswer
        this.skipPersonalQuestions = skipPersonalQuestions

        // The device ordinal is stored as the choice index, so getDeviceAnswer can map it straight
        // back to DeviceAnswer.
        if (deviceAnswer != DeviceAnswer.UNKNOWN) {
            // Since the device question is skipped when the device
            // is known, record its answer here.
            val q = ALL_QUESTIONS["deviceQ1"]!!
            setSelectedChoices(
                questionId = q.id,
                selectedChoices = listOf(deviceAnswer.ordinal)
            )
        }

        // For example, skipping with DeviceAnswer.UNKNOWN starts at "deviceQ1"; without skipping,
        // every user starts at "handedness".
        startingMultipleChoiceQuestion = when {
            skipPersonalQuestions -> {
                // Users skipping the personal questions start at the
                // device question, or at the first with-Muse question
                // when the device is already known.
                when (deviceAnswer) {
                    DeviceAnswer.UNKNOWN -> ALL_QUESTIONS["deviceQ1"]!!
                    else -> ALL_QUESTIONS["withMuseQ1"]!!
                }
            }
            else -> ALL_QUESTIONS["handedness"]!!
        }
    }

    override fun getMultipleChoiceQuestion(questionId: String): MultipleChoiceQuestion? {
        return ALL_QUESTIONS[questionId]
    }

    /**
     * The new list replaces any earlier choice for the question.
     */
    override fun setSelectedChoices(questionId: String, selectedChoices: List<Int>) {
        questionIdSelectedChoices[questionId] = selectedChoices

        // Picking region index 1 also writes that region's power grid ordinal under "powerGrid". A
        // region with no power grid answer leaves any earlier powerGrid choice in place. An index
        // outside RegionAnswer throws.
        if (questionId == "region") {
            if (selectedChoices.isNotEmpty()) {
                // Derive the Power Grid setting from the
                // user's selected region, if it has one.
                val powerGridAnswer = RegionAnswer.values()
                    .get(selectedChoices.first())
                    .regionPowerGridAnswer
                powerGridAnswer?.let {
                    questionIdSelectedChoices["powerGrid"] = listOf(it.ordinal)
                }
            }
        }
    }

    override fun getSelectedChoices(questionId: String): List<Int> {
        return questionIdSelectedChoices[questionId] ?: emptyList()
    }

    /**
     * The text is dropped when the question id is unknown or the question has no additionalTextId.
     */
    override fun setAdditionalText(questionId: String, additionalText: String?) {
        ALL_QUESTIONS[questionId]?.let { question ->
            question.additionalTextId?.let { additionalTextId ->
                questionIdAdditionText[additionalTextId] = additionalText
            }
        }
    }

    override fun getAdditionalText(questionId: String): String? {
        // The return inside the inline let leaves getAdditionalText itself.
        ALL_QUESTIONS[questionId]?.let { question ->
            question.additionalTextId?.let { additionalTextId ->
                return questionIdAdditionText[additionalTextId]
            }
        }
        return null
    }

    /**
     * An id missing from ALL_QUESTIONS counts as answered.
     */
    fun isQuestionAnswered(questionId: String): Boolean {
        return ALL_QUESTIONS[questionId]?.isAnswered(
            getSelectedChoices(questionId),
            getAdditionalText(questionId)
        ) ?: true
    }

    /**
     * Program storage is written on both paths. Only the non-skipping path touches the remote user
     * document.
     */
    fun saveAnswersRemotely() {
        setOnboardingAnswers()

        val deviceAnswer = getDeviceAnswer()
        val meditationBanner = deviceAnswer?.meditationBanner

        if (skipPersonalQuestions) {
            meditationBanner?.let {
                userPrefsRepo.meditationBanner = it
            }
            mutableLoadingIndicatorVisible.postValue(false)
            mutableQuestionsCompleted.postValue(LiveEvent(true))
        } else {
            updateUserProfile(meditationBanner)
        }
    }

    private fun updateUserProfile(meditationBannerType: BannerType?) {
        // arrayUnion adds the completion flag without duplicating it. Unanswered region, power
        // grid or banner are sent as null values.
        val data = mapOf(
            UserPreferencesRepository.Field.FLAGS.key() to
                FieldValue.arrayUnion(UserPreferencesRepository.Flag.ONBOARDING_COMPLETE.key()),
            UserPreferencesRepository.Field.REGION.key() to getRegionAnswer()?.firestoreValue,
            UserPreferencesRepository.Field.POWER_GRID.key() to getPowerGridAnswer()?.firestoreValue,
            UserPreferencesRepository.Field.MEDITATION_BANNER.key() to meditationBannerType?.key()
        )
        // Added to disposables so onCleared cancels a pending update. The callbacks use postValue,
        // which is allowed from any thread.
        disposables.add(
            userPrefsRepo.createUpdateMuserDocCompletable(data).subscribe(
                {
                    mutableLoadingIndicatorVisible.postValue(false)
                    mutableQuestionsCompleted.postValue(LiveEvent(true))
                },
                { e ->
                    mutableLoadingIndicatorVisible.postValue(false)
                    logNonFatal(e)
                    if (e is Reachability.NoInternetConnectionException) {
                        mutableError.postValue(LiveEvent(Error.NO_INTERNET))
                    } else {
                        mutableError.postValue(LiveEvent(Error.SERVER))
                    }
                }
            )
        )

        // if user was not asked for name and dob don't
        // update these fields in the account repository.
        if (!skipNameAndDob) {
            museAccountRepo.setMeProfileBase(
                firstName = firstName,
                lastName = lastName,
                dob = dob?.format(DateTimeFormatter.ISO_LOCAL_DATE)
            )
        }
    }

    private fun getDeviceAnswer(): DeviceAnswer? {
        // An absent key or an empty list gives null; an index beyond the enum throws.
        return questionIdSelectedChoices["deviceQ1"]?.getOrNull(0)?.let {
            DeviceAnswer.values()[it]
        }
    }

    private fun getRegionAnswer(): RegionAnswer? {
        return questionIdSelectedChoices["region"]?.getOrNull(0)?.let {
            RegionAnswer.values()[it]
        }
    }

    private fun getPowerGridAnswer(): PowerGridAnswer? {
        return questionIdSelectedChoices["powerGrid"]?.getOrNull(0)?.let {
            PowerGridAnswer.values()[it]
        }
    }

    /**
     * Choices go in first, then texts. If a key appears in both, the text wins. filter returns a
     * new map without null texts.
     */
    private fun setOnboardingAnswers() {
        val data = HashMap<String, Any?>().apply {
            putAll(questionIdSelectedChoices)
            putAll(questionIdAdditionText)
        }.filter { (_, v) ->
            // Drop entries without a value.
            v != null
        }
        programUserStorage.setFormData(ONBOARDING_MODULE_ID, ONBOARDING_PROGRAM_ID, data)
    }

    /**
     * Same merge as setOnboardingAnswers, skipping null texts. The JSON written here is what
     * setupPreviouslyAnsweredQuestions reads back.
     */
    fun saveAnswersLocally() {
        HashMap<String, Any>().apply {
            putAll(questionIdSelectedChoices)
            questionIdAdditionText.forEach { (questionId, additionalText) ->
                additionalText?.let {
                    put(questionId, it)
                }
            }
        }.let { answers ->
            userPrefsRepo.onboardingAnswersJson = Gson().toJson(answers).toString()
        }
    }

    fun getNextQuestionId(currentQuestionId: String?): String? {
        // A null id means no question shown yet. An unknown id returns null, ending the flow.
        if (currentQuestionId == null) {
            return startingMultipleChoiceQuestion.id
        }

        val currentQuestion = ALL_QUESTIONS[currentQuestionId] ?: return null
        val currentQuestionSelectedChoices = questionIdSelectedChoices[currentQuestion.id] ?: emptyList()

        var nextQuestion = getNextQuestion(currentQuestion, currentQuestionSelectedChoices)

        // A skipped question is passed through once, using the known device ordinal as its choice,
        // so the branch taken matches the device. A second skippable question in a row would not
        // be skipped.
        if (nextQuestion != null && shouldSkipQuestion(nextQuestion)) {
            // Making an assumption here that we'll never
            // have these questions one after another.
            nextQuestion = getNextQuestion(
                currentQuestion = nextQuestion,
                selectedChoices = listOf(deviceAnswer.ordinal)
            )
        }

        return nextQuestion?.id
    }

    /**
     * Only "deviceQ1" can be skipped, and only when the device is already known.
     */
    private fun shouldSkipQuestion(question: MultipleChoiceQuestion): Boolean {
        val skip = when (question.id) {
            // Skip the device question when the
            // user's device is already known.
            "deviceQ1" -> deviceAnswer != DeviceAnswer.UNKNOWN
            else -> false
        }

        return skip
    }

    /**
     * An empty name is invalid. Both flags are posted before the result is returned, so each field
     * can show its own state.
     */
    fun validateNameFields(): Boolean {
        val isFirstNameValid = firstName?.isNotEmpty() ?: false
        val isLastNameValid = lastName?.isNotEmpty()?: false
        mutableFirstNameValid.value = isFirstNameValid
        mutableLastNameValid.value = isLastNameValid
        return isFirstNameValid && isLastNameValid
    }

    /**
     * A missing dob is invalid; otherwise DobValidator decides. Uses setValue, so it must run on
     * the main thread.
     */
    fun validateDobField(): Boolean {
        val currentDob = dob
        val isDobValid = if (currentDob != null) {
            DobValidator.isValidDob(currentDob)
        } else {
            false
        }
        mutableDobValid.value = LiveEvent(isDobValid)
        return isDobValid
    }

    /**
     * Sign-out is handed to legacyVm unchanged.
     */
    fun signOut() {
        legacyVm.signOut()
    }
}

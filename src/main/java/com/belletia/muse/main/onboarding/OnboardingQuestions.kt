/*
 * Defines the onboarding questionnaire as a fixed set of multiple-choice questions keyed by string
 * id, and the routing that moves a user from one question to the next. When the companion
 * initializes, the private builder functions each run once to fill ALL_QUESTIONS. getNextQuestion
 * looks up the successor by the previous question's id and branches on the index of the first
 * selected answer. getQuestionProgressPercentage maps the current id to a progress value. Answer
 * indices line up with the declaration order of the enums the answer lists are built from, so
 * reordering an enum changes what a stored index means.
 */
package com.belletia.muse.main.onboarding

import com.belletia.muse.R
import com.belletia.muse.user.preferences.BannerType
import com.belletia.muse.user.preferences.PowerGridAnswer
import com.belletia.muse.user.preferences.RegionAnswer

@Suppress("MemberVisibilityCanBePrivate")
class OnboardingQuestions private constructor() {

    /**
     * answerText holds a string resource id. personalQuestions maps values() in declaration order,
     * so the index a user picks in the sex question is this enum's ordinal.
     */
    enum class SexAnswer(val answerText: Int) {
        FEMALE(R.string.onboarding_sex_answer1),
        MALE(R.string.onboarding_sex_answer2),
        OTHER(R.string.onboarding_sex_answer3)
    }

    /**
     * The five options run from left to right and are offered in this order, so a selected index
     * in the handedness question equals the ordinal.
     */
    enum class HandednessAnswer(val answerText: Int) {
        LEFT(R.string.onboarding_handedness_answer1),
        MOSTLY_LEFT(R.string.onboarding_handedness_answer2),
        AMBIDEXTROUS(R.string.onboarding_handedness_answer3),
        MOSTLY_RIGHT(R.string.onboarding_handedness_answer4),
        RIGHT(R.string.onboarding_handedness_answer5)
    }

    /**
     * Only the first four constants are offered, because deviceQuestions filters out UNKNOWN.
     * getNextQuestion reads DeviceAnswer.values()[index], so UNKNOWN must stay last. If it moved
     * earlier, the filtered answer indices would no longer match the ordinals.
     */
    enum class DeviceAnswer(val answerText: Int) {
        MUSE_S(R.string.onboarding_device_muse_s_answer),
        MUSE_2(R.string.onboarding_device_muse_2_answer),
        ORIGINAL_MUSE(R.string.onboarding_device_original_muse_answer),
        NO_MUSE(R.string.onboarding_device_no_muse_answer),
        /**
         * UNKNOWN uses R.string.empty for its text and is never shown as a choice.
         */
        UNKNOWN(R.string.empty);

        /**
         * MUSE_2 and ORIGINAL_MUSE share one banner, and UNKNOWN gives null. The when is
         * exhaustive over the enum, so any new constant needs a branch here before the code
         * compiles.
         */
        val meditationBanner: BannerType?
            get() = when (this) {
                MUSE_S -> BannerType.MUSE_S
                MUSE_2, ORIGINAL_MUSE -> BannerType.MUSE_2
                NO_MUSE -> BannerType.NO_HEADBAND
                UNKNOWN -> null
            }
    }

    companion object {
        /**
         * These ids are the keys of ALL_QUESTIONS and the cases of both routing functions. Each
         * must be unique, because associateBy keeps the last question for a repeated id and map +
         * lets the right-hand entry win.
         */
        const val REGION_Q_ID = "region"
        const val POWER_GRID_Q_ID = "powerGrid"
        const val DEVICE_Q1_ID = "deviceQ1"

        private const val SEX_Q_ID = "sex"
        const val HANDEDNESS_Q_ID = "handedness"

        /**
         * The Other ids are never keys in ALL_QUESTIONS or routing cases; they appear only as
         * otherAnswerId on the questions built below.
         */
        private const val WITHOUT_MUSE_Q1_ID = "withoutMuseQ1"
        private const val WITHOUT_MUSE_Q1_OTHER_ID = "withoutMuseQ1Other"
        private const val WITHOUT_MUSE_Q2_ID = "withoutMuseQ2"
        private const val WITHOUT_MUSE_Q2_OTHER_ID = "withoutMuseQ2Other"

        const val WITH_MUSE_Q1_ID = "withMuseQ1"
        private const val WITH_MUSE_Q1_OTHER_ID = "withMuseQ1Other"
        private const val WITH_MUSE_Q2_ID = "withMuseQ2"
        private const val WITH_MUSE_Q3_ID = "withMuseQ3"
        private const val WITH_MUSE_Q3_OTHER_ID = "withMuseQ3Other"
        private const val WITH_MUSE_Q4_ID = "withMuseQ4"
        private const val WITH_MUSE_Q4_OTHER_ID = "withMuseQ4Other"
        private const val WITH_MUSE_Q5_ID = "withMuseQ5"

        /**
         * Built once, when the companion object is initialized, and this is the only place the
         * private builders are called. Each list becomes an id-to-question map. The maps are then
         * merged with +, where a later map overrides an earlier one on a key clash.
         */
        val ALL_QUESTIONS: Map<String, MultipleChoiceQuestion> =
            withMuseQuestions().associateBy(MultipleChoiceQuestion::id)           +
            withoutMuseQuestions().associateBy(MultipleChoiceQuestion::id)        +
            deviceQuestions().associateBy(MultipleChoiceQuestion::id)             +
            personalQuestions().associateBy(MultipleChoiceQuestion::id)           +
            powerGridQuestion().associateBy(MultipleChoiceQuestion::id)

        /**
         * Full chain: handedness, sex, region, power grid (only when needed), device, then either
         * with-muse Q1 to Q5 or without-muse Q1 to Q2. Each branch ends in null, and any unlisted
         * id also gives null. Only the first element of prevQuestionAnswer is used for branching.
         * No case returns the handedness question, so this function never leads to it.
         */
        fun getNextQuestion(
            prevQuestion: MultipleChoiceQuestion,
            prevQuestionAnswer: List<Int>
        ): MultipleChoiceQuestion? = when(prevQuestion.id) {
            REGION_Q_ID -> {
                // An empty answer returns the region question again, so the user is asked once
                // more instead of moving on.
                if (prevQuestionAnswer.isNotEmpty()) {
                    // Ask for the power grid only when the region doesn't determine it
                    if (RegionAnswer.values()[prevQuestionAnswer.first()]
                            .regionPowerGridAnswer == null) {
                        ALL_QUESTIONS[POWER_GRID_Q_ID]
                    } else {
                        ALL_QUESTIONS[DEVICE_Q1_ID]
                    }
                } else {
                    ALL_QUESTIONS[REGION_Q_ID]
                }
            }
            // Any answer, including an empty list, moves on to the device question.
            POWER_GRID_Q_ID -> {
                ALL_QUESTIONS[DEVICE_Q1_ID]
            }
            DEVICE_Q1_ID -> {
                if (prevQuestionAnswer.isNotEmpty()) {
                    // Example: index 3 is NO_MUSE (ordinal 3) and leads to without-muse Q1. Index
                    // 0, 1 or 2 selects a headband and leads to with-muse Q1.
                    if (DeviceAnswer.values()[prevQuestionAnswer.first()] == DeviceAnswer.NO_MUSE) {
                        ALL_QUESTIONS[WITHOUT_MUSE_Q1_ID]
                    } else {
                        ALL_QUESTIONS[WITH_MUSE_Q1_ID]
                    }
                } else {
                    ALL_QUESTIONS[DEVICE_Q1_ID]
                }
            }
            // From here both branches run in fixed order and ignore the answers.
            WITH_MUSE_Q1_ID -> ALL_QUESTIONS[WITH_MUSE_Q2_ID]
            WITH_MUSE_Q2_ID -> ALL_QUESTIONS[WITH_MUSE_Q3_ID]
            WITH_MUSE_Q3_ID -> ALL_QUESTIONS[WITH_MUSE_Q4_ID]
            WITH_MUSE_Q4_ID -> ALL_QUESTIONS[WITH_MUSE_Q5_ID]
            WITHOUT_MUSE_Q1_ID -> ALL_QUESTIONS[WITHOUT_MUSE_Q2_ID]
            // Returning null marks the end of the questionnaire for both branches.
            WITH_MUSE_Q5_ID -> null
            WITHOUT_MUSE_Q2_ID -> null
            // The personal questions lead into region, which joins the device flow above.
            HANDEDNESS_Q_ID -> ALL_QUESTIONS[SEX_Q_ID]
            SEX_Q_ID -> ALL_QUESTIONS[REGION_Q_ID]

            else -> null
        }

        /**
         * Returns null for any id not listed in the chosen mode. In the muse-only mode the
         * personal, region and power-grid questions and WITH_MUSE_Q5_ID are unlisted, so they all
         * give null.
         */
        fun getQuestionProgressPercentage(questionId: String, onlyMuseQuestions: Boolean) : Int? =
            if(onlyMuseQuestions) {
                when (questionId) {
                    WITH_MUSE_Q1_ID -> 20
                    WITH_MUSE_Q2_ID -> 40
                    WITH_MUSE_Q3_ID -> 60
                    WITH_MUSE_Q4_ID -> 80
                    WITHOUT_MUSE_Q1_ID -> 40
                    WITHOUT_MUSE_Q2_ID -> 80
                    // The device question is the first step of the muse-only flow, so it starts at
                    // 0.
                    DEVICE_Q1_ID -> 0
                    else -> null
                }
            } else {
                when (questionId) {
                    // The values rise along the routing order. Power grid sits at 45, between
                    // region (40) and device (50). Example: a region with no fixed power grid
                    // shows 40, then 45, then 50. The without-muse branch steps 70 to 90 because
                    // it has two questions where the other branch has five.
                    HANDEDNESS_Q_ID -> 20
                    SEX_Q_ID -> 30
                    REGION_Q_ID -> 40
                    DEVICE_Q1_ID -> 50
                    POWER_GRID_Q_ID -> 45
                    WITH_MUSE_Q1_ID -> 58
                    WITH_MUSE_Q2_ID -> 66
                    WITH_MUSE_Q3_ID -> 74
                    WITH_MUSE_Q4_ID -> 82
                    WITH_MUSE_Q5_ID -> 90
                    WITHOUT_MUSE_Q1_ID -> 70
                    WITHOUT_MUSE_Q2_ID -> 90
                    else -> null
                }
            }

        /**
         * The order of each answers list defines the indices reported for that question. Q1 and Q4
         * allow MULTIPLE selection and Q3 uses RANK_3, while Q2 and Q5 keep the constructor's
         * default selection. Q1, Q3 and Q4 each carry an otherAnswerId.
         */
        private fun withMuseQuestions() =
            listOf(
                MultipleChoiceQuestion(
                    id = WITH_MUSE_Q1_ID,
                    questionText = R.string.onboarding_with_muse_question1,
                    questionDescription = R.string.onboarding_with_muse_question1_description,
                    answers = listOf(
                        R.string.onboarding_with_muse_question1_answer1,
                        R.string.onboarding_with_muse_question1_answer2,
                        R.string.onboarding_with_muse_question1_answer3,
                        R.string.onboarding_with_muse_question1_answer4,
                        R.string.onboarding_with_muse_question1_answer5,
                        R.string.onboarding_with_muse_question1_answer6,
                        R.string.onboarding_with_muse_question1_answer7,
                        R.string.onboarding_with_muse_question1_answer8
                    ),
                    questionsPerRow = 2,
                    wrapAnswerWidth = true,
                    otherAnswerId = WITH_MUSE_Q1_OTHER_ID,
                    selection = MultipleChoiceQuestion.Selection.MULTIPLE
                ),
                MultipleChoiceQuestion(
                    id = WITH_MUSE_Q2_ID,
                    questionText = R.string.onboarding_with_muse_question2,
                    answers = listOf(
                        R.string.onboarding_with_muse_question2_answer1,
                        R.string.onboarding_with_muse_question2_answer2,
                        R.string.onboarding_with_muse_question2_answer3,
                        R.string.onboarding_with_muse_question2_answer4,
                        R.string.onboarding_with_muse_question2_answer5
                    ),
                    questionsPerRow = 3
                ),
                MultipleChoiceQuestion(
                    id = WITH_MUSE_Q3_ID,
                    questionText = R.string.onboarding_with_muse_question3,
                    answers = listOf(
                        R.string.onboarding_with_muse_question3_answer1,
                        R.string.onboarding_with_muse_question3_answer2,
                        R.string.onboarding_with_muse_question3_answer3,
                        R.string.onboarding_with_muse_question3_answer4,
                        R.string.onboarding_with_muse_question3_answer5,
                        R.string.onboarding_with_muse_question3_answer6,
                        R.string.onboarding_with_muse_question3_answer7,
                        R.string.onboarding_with_muse_question3_answer8,
                        R.string.onboarding_with_muse_question3_answer9
                    ),
                    questionsPerRow = 2,
                    wrapAnswerWidth = true,
                    otherAnswerId = WITH_MUSE_Q3_OTHER_ID,
                    selection = MultipleChoiceQuestion.Selection.RANK_3
                ),
                MultipleChoiceQuestion(
                    id = WITH_MUSE_Q4_ID,
                    questionText = R.string.onboarding_with_muse_question4,
                    questionDescription = R.string.onboarding_with_muse_question4_description,
                    answers = listOf(
                        R.string.onboarding_with_muse_question4_answer1,
                        R.string.onboarding_with_muse_question4_answer2,
                        R.string.onboarding_with_muse_question4_answer3,
                        R.string.onboarding_with_muse_question4_answer4,
                        R.string.onboarding_with_muse_question4_answer5,
                        R.string.onboarding_with_muse_question4_answer6,
                        R.string.onboarding_with_muse_question4_answer7,
                        R.string.onboarding_with_muse_question4_answer8,
                        R.string.onboarding_with_muse_question4_answer9
                    ),
                    questionsPerRow = 2,
                    wrapAnswerWidth = true,
                    otherAnswerId = WITH_MUSE_Q4_OTHER_ID,
                    selection = MultipleChoiceQuestion.Selection.MULTIPLE
                ),
                MultipleChoiceQuestion(
                    id = WITH_MUSE_Q5_ID,
                    questionText = R.string.onboarding_with_muse_question5,
                    answers = listOf(
                        R.string.onboarding_with_muse_question5_answer1,
                        R.string.onboarding_with_muse_question5_answer2,
                        R.string.onboarding_with_muse_question5_answer3,
                        R.string.onboarding_with_muse_question5_answer4,
                        R.string.onboarding_with_muse_question5_answer5
                    ),
                    questionsPerRow = 3
                )
            )

        /**
         * Both without-muse questions keep the default selection and carry an otherAnswerId; the
         * answers are ordered as listed.
         */
        private fun withoutMuseQuestions() =
            listOf(
                MultipleChoiceQuestion(
                    id = WITHOUT_MUSE_Q1_ID,
                    questionText = R.string.onboarding_without_muse_question1,
                    answers = listOf(
                        R.string.onboarding_without_muse_question1_answer1,
                        R.string.onboarding_without_muse_question1_answer2,
                        R.string.onboarding_without_muse_question1_answer3,
                        R.string.onboarding_without_muse_question1_answer4,
                        R.string.onboarding_without_muse_question1_answer5,
                        R.string.onboarding_without_muse_question1_answer6,
                        R.string.onboarding_without_muse_question1_answer7,
                        R.string.onboarding_without_muse_question1_answer8
                    ),
                    questionsPerRow = 2,
                    wrapAnswerWidth = true,
                    otherAnswerId = WITHOUT_MUSE_Q1_OTHER_ID
                ),
                MultipleChoiceQuestion(
                    id = WITHOUT_MUSE_Q2_ID,
                    questionText = R.string.onboarding_without_muse_question2,
                    answers = listOf(
                        R.string.onboarding_without_muse_question2_answer1,
                        R.string.onboarding_without_muse_question2_answer2,
                        R.string.onboarding_without_muse_question2_answer3,
                        R.string.onboarding_without_muse_question2_answer4,
                        R.string.onboarding_without_muse_question2_answer5,
                        R.string.onboarding_without_muse_question2_answer6,
                        R.string.onboarding_without_muse_question2_answer7
                    ),
                    questionsPerRow = 2,
                    wrapAnswerWidth = true,
                    otherAnswerId = WITHOUT_MUSE_Q2_OTHER_ID
                )
            )

        /**
         * Filtering UNKNOWN leaves four answer texts, at indices 0 to 3, which match DeviceAnswer
         * ordinals. answerImages is a parallel list of four, and NO_MUSE at index 3 gets a null
         * image.
         */
        private fun deviceQuestions() =
            listOf(
                MultipleChoiceQuestion(
                    id = DEVICE_Q1_ID,
                    questionText = R.string.onboarding_device_question,
                    answers = DeviceAnswer.values()
                        .filter { it != DeviceAnswer.UNKNOWN }
                        .map { it.answerText },
                    questionsPerRow = 3,
                    answerImages = listOf(
                        R.drawable.onboarding_muse_s,
                        R.drawable.onboarding_muse_2,
                        R.drawable.onboarding_muse_original,
                        null
                    )
                )
            )

        /**
         * Each answers list maps enum values() in declaration order, so a chosen index equals that
         * enum's ordinal. The region branch in getNextQuestion depends on this.
         */
        private fun personalQuestions() =
            listOf(
                MultipleChoiceQuestion(
                    id = HANDEDNESS_Q_ID,
                    questionText = R.string.onboarding_handedness_question,
                    questionDescription = R.string.onboarding_handedness_description,
                    answers = HandednessAnswer.values().map { it.answerText },
                    questionsPerRow = 2,
                    selection = MultipleChoiceQuestion.Selection.SINGLE
                ),
                MultipleChoiceQuestion(
                    id = SEX_Q_ID,
                    questionText = R.string.onboarding_sex_question,
                    questionDescription = R.string.onboarding_sex_description,
                    answers = SexAnswer.values().map { it.answerText },
                    questionsPerRow = 2,
                    selection = MultipleChoiceQuestion.Selection.SINGLE
                ),
                MultipleChoiceQuestion(
                    id = REGION_Q_ID,
                    questionText = R.string.onboarding_region_question,
                    questionDescription = R.string.onboarding_region_description,
                    answers = RegionAnswer.values().map { it.answerText },
                    questionsPerRow = 1,
                    selection = MultipleChoiceQuestion.Selection.SINGLE
                )
            )

        /**
         * Wrapped in a one-element list so it can be turned into a map with associateBy like the
         * other groups. Answer indices follow PowerGridAnswer declaration order.
         */
        private fun powerGridQuestion() =
            listOf(
                MultipleChoiceQuestion(
                    id = POWER_GRID_Q_ID,
                    questionText = R.string.onboarding_power_grid_question,
                    answers = PowerGridAnswer.values().map { it.answerText },
                    questionsPerRow = 2,
                    selection = MultipleChoiceQuestion.Selection.SINGLE
                )
            )
    }
}

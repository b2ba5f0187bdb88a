/*
 * Builds the insight cards shown for a cognitive performance result, and rebuilds them from stored
 * string ids. Each Name maps through getInsight to one fixed HealthInsight. That card holds
 * resource ids for its title and description paragraphs, a Category whose getText and getIcon
 * supply the label and icon, an optional Link, an editable flag and a CallbackAction.
 * createInsights picks names from a pool chosen by the result, mostly at random. stringVal and
 * fromStringVal turn a Name into an insightXxx id and back, so getInsights can rebuild cards from
 * a saved id list. The pools are read-only lists, and nothing is kept between calls.
 */
package com.belletia.muse.main.health

import android.os.Parcelable
import androidx.annotation.StringRes
import com.belletia.muse.R
import com.belletia.muse.main.health.HealthInsight.Category.*
import com.belletia.muse.main.health.HealthInsight.Name.*
import com.belletia.muse.session.review.metrics.cognitive_performance.CognitivePerformance
import com.belletia.muse.utils.logNonFatal
import java.util.Locale
import kotlinx.parcelize.Parcelize

/**
 * Parcelable card model. title and every entry of description are string resource ids, with
 * description holding one id per paragraph in display order. By default a card is read-only, has
 * no link and uses CallbackAction.INSIGHTS; only the two take-note cards set readOnly to false.
 * Every property is an enum, Int, List of Int or Parcelable Link, which the generated parcel code
 * can write.
 */
@Parcelize
data class HealthInsight(
        val name: Name,
        val category: Category,
        @StringRes val title: Int,
        val description: List<Int>,
        val link: Link? = null,
        val readOnly: Boolean = true,
        val callbackAction: CallbackAction = CallbackAction.INSIGHTS,
) : Parcelable {

    /**
     * Entries also serve as persisted ids through stringVal. Renaming an entry changes the id it
     * writes, and fromStringVal can then no longer find ids already stored under the old name.
     */
    enum class Name {
        TAKE_NOTE_FAIR, TAKE_NOTE_OPTIMAL,
        LIONS_MANE, BRAIN_BOOSTING_FOODS, TURMERIC, STABLE_BLOOD_SUGAR, OMEGA3,
        STRENGTH_TRAINING, BRAIN_BLOOD_FLOW, PRE_SLEEP_ROUTINE, REDUCE_BLUE_LIGHT,
        COGNITIVE_FLEXIBILITY, LEARN_NEW_SKILL, PUZZLES, TRAIN_YOUR_BRAIN, BIO_FEEDBACK,
        SENSORY_DEPRIVATION, ENGAGE_COMMUNITY, SAUNA, ALTERNATE_NOSTRIL_BREATHING,
        DIAPHRAGMATIC_BREATHING,
        BOOST_SIGNAL, EYES_CLOSED, OPTIMAL, APF_VARY, AGING, ALPHA_PEAK_MEASURE, MUSE_SCORES,
        BRAIN_RECOVERY;

        /**
         * Get insightXxx string value for current enum value.
         */
        val stringVal: String
            get() = "insight" + name.lowercase(Locale.US)
                    .split('_')
                    .joinToString(separator = "") {
                        it.replaceFirstChar { char -> if (char.isLowerCase()) char.titlecase(Locale.US) else char.toString() }
                    }

        companion object {
            /**
             * Parse name value from insightXxx string value.
             */
            fun fromStringVal(stringVal: String): Name? = try {
                // Reverses stringVal. insightBrainBloodFlow loses its prefix, gets an underscore
                // wherever a lowercase letter is followed by an uppercase one (Brain_Blood_Flow),
                // and is uppercased to BRAIN_BLOOD_FLOW for valueOf. A digit is never split off,
                // so Omega3 maps back to OMEGA3. Input without the prefix passes through unchanged
                // and is still tried as a name.
                stringVal.removePrefix("insight")
                        .replace("([a-z])([A-Z])".toRegex(), "$1_$2")
                        .uppercase()
                        .let { Name.valueOf(it) }
            } catch (e: Exception) {
                // valueOf throws for text that matches no entry, such as an unknown or misspelled
                // id. The failure is reported as non-fatal, and null lets callers skip the id.
                logNonFatal(e)
                null
            }
        }
    }

    /**
     * Carried by each card as callbackAction. The constructor default is INSIGHTS, the two
     * take-note cards use JOURNAL, and the brain recovery card uses BRAIN_RECOVERY.
     */
    enum class CallbackAction {
        BRAIN_RECOVERY,
        INSIGHTS,
        JOURNAL,
    }

    /**
     * getText and getIcon both use exhaustive when expressions, so adding a category fails to
     * compile until it has both a label string and an icon drawable.
     */
    enum class Category {
        NOTE, NUTRITION, EXERCISE_SLEEP, COGNITION, WELLNESS_BREATHING, EDUCATION;

        fun getText() : Int {
            return when (this) {
                NOTE -> R.string.session_results_cp_insight_type_note
                NUTRITION -> R.string.session_results_cp_insight_type_nutrition
                EXERCISE_SLEEP -> R.string.session_results_cp_insight_type_exercise_sleep
                COGNITION -> R.string.session_results_cp_insight_type_cognition
                WELLNESS_BREATHING -> R.string.session_results_cp_insight_type_wellness_breathing
                EDUCATION -> R.string.session_results_cp_insight_type_education
            }
        }

        /**
         * Returns a drawable resource id. NOTE gets the journal icon, matching the take-note cards
         * whose callbackAction is JOURNAL.
         */
        fun getIcon() : Int {
            return when (this) {
                NOTE -> R.drawable.ic_insights_journal
                NUTRITION -> R.drawable.ic_insights_nutrition
                EXERCISE_SLEEP -> R.drawable.ic_insights_exercise
                COGNITION -> R.drawable.ic_insights_cognition
                WELLNESS_BREATHING -> R.drawable.ic_insights_wellness
                EDUCATION -> R.drawable.ic_insights_education
            }
        }
    }

    /**
     * Optional extra action on a card. Program pairs a string resource id for the link text with a
     * program id string; PracticeReminder carries no data. Because Link is sealed, a when over it
     * can cover both cases without an else branch.
     */
    sealed class Link: Parcelable {
        @Parcelize data class Program(val stringId: Int, val programId: String): Link()
        @Parcelize data object PracticeReminder: Link()
    }

    companion object {
        /**
         * Builds a new HealthInsight on every call from the fixed values listed for the name, and
         * fields left unset take the constructor defaults. The when is exhaustive over Name, so
         * every entry has exactly one card.
         */
        fun getInsight(name: Name) = when (name) {
            // The two take-note cards share one title and differ only in description. They are the
            // only editable cards and the only ones using JOURNAL. createInsights puts them ahead
            // of the random picks instead of drawing them from a pool.
            TAKE_NOTE_FAIR -> HealthInsight(
                    name = TAKE_NOTE_FAIR,
                    category = NOTE,
                    title = R.string.session_results_cp_insight_title_take_note,
                    description = listOf(R.string.session_results_cp_insight_description_take_note_fair),
                    readOnly = false,
                    callbackAction = CallbackAction.JOURNAL,
            )
            TAKE_NOTE_OPTIMAL -> HealthInsight(
                    name = TAKE_NOTE_OPTIMAL,
                    category = NOTE,
                    title = R.string.session_results_cp_insight_title_take_note,
                    description = listOf(R.string.session_results_cp_insight_description_take_note_optimal),
                    readOnly = false,
                    callbackAction = CallbackAction.JOURNAL,
            )
            // Keeps the default readOnly but sends BRAIN_RECOVERY as its callback action. It
            // appears in every pool except CALIBRATION_GROUP.
            BRAIN_RECOVERY -> HealthInsight(
                    name = BRAIN_RECOVERY,
                    category = EDUCATION,
                    title = R.string.session_results_cp_insight_title_brain_recovery,
                    description = listOf(R.string.session_results_cp_insight_description_brain_recovery),
                    callbackAction = CallbackAction.BRAIN_RECOVERY,
            )
            // Two ids in description give two paragraphs, shown in list order; SAUNA and APF_VARY
            // carry three.
            LIONS_MANE -> HealthInsight(
                    name = LIONS_MANE,
                    category = NUTRITION,
                    title = R.string.session_results_cp_insight_title_lions_mane,
                    description = listOf(
                            R.string.session_results_cp_insight_description_lions_mane,
                            R.string.session_results_cp_insight_description_lions_mane_para2,
                    ),
            )
            BRAIN_BOOSTING_FOODS -> HealthInsight(
                    name = BRAIN_BOOSTING_FOODS,
                    category = NUTRITION,
                    title = R.string.session_results_cp_insight_title_brain_boosting,
                    description = listOf(R.string.session_results_cp_insight_description_brain_boosting),
            )
            TURMERIC -> HealthInsight(
                    name = TURMERIC,
                    category = NUTRITION,
                    title = R.string.session_results_cp_insight_title_turmeric,
                    description = listOf(
                            R.string.session_results_cp_insight_description_turmeric,
                            R.string.session_results_cp_insight_description_turmeric_para2,
                    ),
            )
            STABLE_BLOOD_SUGAR -> HealthInsight(
                    name = STABLE_BLOOD_SUGAR,
                    category = NUTRITION,
                    title = R.string.session_results_cp_insight_title_blood_sugar,
                    description = listOf(R.string.session_results_cp_insight_description_blood_sugar),
            )
            OMEGA3 -> HealthInsight(
                    name = OMEGA3,
                    category = NUTRITION,
                    title = R.string.session_results_cp_insight_title_omega3,
                    description = listOf(R.string.session_results_cp_insight_description_omega3),
            )
            STRENGTH_TRAINING -> HealthInsight(
                    name = STRENGTH_TRAINING,
                    category = EXERCISE_SLEEP,
                    title = R.string.session_results_cp_insight_title_strength_training,
                    description = listOf(R.string.session_results_cp_insight_description_strength_training),
            )
            BRAIN_BLOOD_FLOW -> HealthInsight(
                    name = BRAIN_BLOOD_FLOW,
                    category = EXERCISE_SLEEP,
                    title = R.string.session_results_cp_insight_title_brain_blood,
                    description = listOf(R.string.session_results_cp_insight_description_brain_blood),
            )
            PRE_SLEEP_ROUTINE -> HealthInsight(
                    name = PRE_SLEEP_ROUTINE,
                    category = EXERCISE_SLEEP,
                    title = R.string.session_results_cp_insight_title_presleep_routine,
                    description = listOf(R.string.session_results_cp_insight_description_presleep_routine),
            )
            REDUCE_BLUE_LIGHT -> HealthInsight(
                    name = REDUCE_BLUE_LIGHT,
                    category = EXERCISE_SLEEP,
                    title = R.string.session_results_cp_insight_title_blue_light,
                    description = listOf(R.string.session_results_cp_insight_description_blue_light),
            )
            // COGNITIVE_FLEXIBILITY, ALTERNATE_NOSTRIL_BREATHING and DIAPHRAGMATIC_BREATHING are
            // the only cards with a Link.Program, each naming a program by its id string.
            COGNITIVE_FLEXIBILITY -> HealthInsight(
                    name = COGNITIVE_FLEXIBILITY,
                    category = COGNITION,
                    title = R.string.session_results_cp_insight_title_test_cognitive,
                    description = listOf(R.string.session_results_cp_insight_description_test_cognitive),
                    link = Link.Program(
                            stringId = R.string.session_results_cp_insight_link_test_cognitive,
                            programId = "F019",
                    ),
            )
            LEARN_NEW_SKILL -> HealthInsight(
                    name = LEARN_NEW_SKILL,
                    category = COGNITION,
                    title = R.string.session_results_cp_insight_title_learn_new_skill,
                    description = listOf(R.string.session_results_cp_insight_description_learn_new_skill),
            )
            PUZZLES -> HealthInsight(
                    name = PUZZLES,
                    category = COGNITION,
                    title = R.string.session_results_cp_insight_title_puzzles,
                    description = listOf(R.string.session_results_cp_insight_description_puzzles),
            )
            TRAIN_YOUR_BRAIN -> HealthInsight(
                    name = TRAIN_YOUR_BRAIN,
                    category = COGNITION,
                    title = R.string.session_results_cp_insight_title_train_brain,
                    description = listOf(R.string.session_results_cp_insight_description_train_brain),
            )
            // The only card using PracticeReminder, which carries no program id.
            BIO_FEEDBACK -> HealthInsight(
                    name = BIO_FEEDBACK,
                    category = COGNITION,
                    title = R.string.session_results_cp_insight_title_biofeedback,
                    description = listOf(R.string.session_results_cp_insight_description_biofeedback),
                    link = Link.PracticeReminder,
            )
            SENSORY_DEPRIVATION -> HealthInsight(
                    name = SENSORY_DEPRIVATION,
                    category = WELLNESS_BREATHING,
                    title = R.string.session_results_cp_insight_title_sensory_deprivation,
                    description = listOf(R.string.session_results_cp_insight_description_sensory_deprivation),
            )
            ENGAGE_COMMUNITY -> HealthInsight(
                    name = ENGAGE_COMMUNITY,
                    category = WELLNESS_BREATHING,
                    title = R.string.session_results_cp_insight_title_engage_community,
                    description = listOf(R.string.session_results_cp_insight_description_engage_community),
            )
            SAUNA -> HealthInsight(
                    name = SAUNA,
                    category = WELLNESS_BREATHING,
                    title = R.string.session_results_cp_insight_title_sauna,
                    description = listOf(
                            R.string.session_results_cp_insight_description_sauna,
                            R.string.session_results_cp_insight_description_sauna_para2,
                            R.string.session_results_cp_insight_description_sauna_para3,
                    ),
            )
            ALTERNATE_NOSTRIL_BREATHING -> HealthInsight(
                    name = ALTERNATE_NOSTRIL_BREATHING,
                    category = WELLNESS_BREATHING,
                    title = R.string.session_results_cp_insight_title_alternate_nostril,
                    description = listOf(R.string.session_results_cp_insight_description_alternate_nostril),
                    link = Link.Program(
                            stringId = R.string.session_results_cp_insight_link_diaphragmatic_breathing,
                            programId = "F016",
                    ),
            )
            DIAPHRAGMATIC_BREATHING -> HealthInsight(
                    name = DIAPHRAGMATIC_BREATHING,
                    category = WELLNESS_BREATHING,
                    title = R.string.session_results_cp_insight_title_diaphragmatic_breathing,
                    description = listOf(R.string.session_results_cp_insight_description_diaphragmatic_breathing),
                    link = Link.Program(
                            stringId = R.string.session_results_cp_insight_link_diaphragmatic_breathing,
                            programId = "F016",
                    ),
            )
            BOOST_SIGNAL -> HealthInsight(
                    name = BOOST_SIGNAL,
                    category = EDUCATION,
                    title = R.string.session_results_cp_insight_title_boost_signal,
                    description = listOf(R.string.session_results_cp_insight_description_boost_signal),
            )
            EYES_CLOSED -> HealthInsight(
                    name = EYES_CLOSED,
                    category = EDUCATION,
                    title = R.string.session_results_cp_insight_title_eyes_closed,
                    description = listOf(R.string.session_results_cp_insight_description_eyes_closed),
            )
            OPTIMAL -> HealthInsight(
                    name = OPTIMAL,
                    category = EDUCATION,
                    title = R.string.session_results_cp_insight_title_optimal,
                    description = listOf(
                            R.string.session_results_cp_insight_description_optimal,
                            R.string.session_results_cp_insight_description_optimal_para2,
                    ),
            )
            APF_VARY -> HealthInsight(
                    name = APF_VARY,
                    category = EDUCATION,
                    title = R.string.session_results_cp_insight_title_vary_apf,
                    description = listOf(
                            R.string.session_results_cp_insight_description_vary_apf,
                            R.string.session_results_cp_insight_description_vary_apf_para2,
                            R.string.session_results_cp_insight_description_vary_apf_para3,
                    ),
            )
            AGING -> HealthInsight(
                    name = AGING,
                    category = EDUCATION,
                    title = R.string.session_results_cp_insight_title_alpha_peak_aging,
                    description = listOf(
                            R.string.session_results_cp_insight_description_alpha_peak_aging,
                            R.string.session_results_cp_insight_description_alpha_peak_aging_para2,
                    ),
            )
            ALPHA_PEAK_MEASURE -> HealthInsight(
                    name = ALPHA_PEAK_MEASURE,
                    category = EDUCATION,
                    title = R.string.session_results_cp_insight_title_how_measure_alpha_peak,
                    description = listOf(R.string.session_results_cp_insight_description_how_measure_alpha_peak),
            )
            MUSE_SCORES -> HealthInsight(
                    name = MUSE_SCORES,
                    category = EDUCATION,
                    title = R.string.session_results_cp_insight_title_how_muse_creates_scores,
                    description = listOf(
                            R.string.session_results_cp_insight_description_how_muse_creates_scores,
                            R.string.session_results_cp_insight_description_how_muse_creates_scores_para2,
                    ),
            )
        }

        /**
         * Pool for FAIR results, holding 14 names; createInsights draws 2 of them after
         * TAKE_NOTE_FAIR. Its last six entries, OPTIMAL through BRAIN_RECOVERY, also end the
         * GREAT, OPTIMAL and NO_READING pools, and the first five of those six end
         * CALIBRATION_GROUP. No pool lists a name twice, so a draw never repeats a card.
         */
        private val FAIR_GROUP = listOf(
                BRAIN_BOOSTING_FOODS,
                STABLE_BLOOD_SUGAR,
                BRAIN_BLOOD_FLOW,
                PRE_SLEEP_ROUTINE,
                BIO_FEEDBACK,
                TRAIN_YOUR_BRAIN,
                ENGAGE_COMMUNITY,
                DIAPHRAGMATIC_BREATHING,
                OPTIMAL,
                APF_VARY,
                AGING,
                ALPHA_PEAK_MEASURE,
                MUSE_SCORES,
                BRAIN_RECOVERY,
        )

        /**
         * Pool shared by GREAT and GOOD results, holding 18 names; 3 are drawn with no take-note
         * card first.
         */
        private val GREAT_GROUP = listOf(
                LIONS_MANE,
                TURMERIC,
                STRENGTH_TRAINING,
                REDUCE_BLUE_LIGHT,
                COGNITIVE_FLEXIBILITY,
                LEARN_NEW_SKILL,
                PUZZLES,
                TRAIN_YOUR_BRAIN,
                SENSORY_DEPRIVATION,
                SAUNA,
                ALTERNATE_NOSTRIL_BREATHING,
                OMEGA3,
                OPTIMAL,
                APF_VARY,
                AGING,
                ALPHA_PEAK_MEASURE,
                MUSE_SCORES,
                BRAIN_RECOVERY,
        )

        /**
         * Pool for OPTIMAL results, holding 16 names; 2 are drawn after TAKE_NOTE_OPTIMAL. The
         * OPTIMAL entry in this list is the Name of a card, not the result.
         */
        private val OPTIMAL_GROUP = listOf(
                LIONS_MANE,
                BRAIN_BOOSTING_FOODS,
                STRENGTH_TRAINING,
                REDUCE_BLUE_LIGHT,
                PUZZLES,
                COGNITIVE_FLEXIBILITY,
                SENSORY_DEPRIVATION,
                SAUNA,
                ALTERNATE_NOSTRIL_BREATHING,
                OMEGA3,
                OPTIMAL,
                APF_VARY,
                AGING,
                ALPHA_PEAK_MEASURE,
                MUSE_SCORES,
                BRAIN_RECOVERY,
        )

        /**
         * Returned whole and in this order for NO_READING, so its 8 cards are never shuffled and
         * reordering this list reorders them.
         */
        private val NO_READING_GROUP = listOf(
                BOOST_SIGNAL,
                EYES_CLOSED,
                OPTIMAL,
                APF_VARY,
                AGING,
                ALPHA_PEAK_MEASURE,
                MUSE_SCORES,
                BRAIN_RECOVERY,
        )

        /**
         * Pool for CALIBRATING, holding 9 names, of which 3 are drawn at random. Unlike the other
         * pools, it has no BRAIN_RECOVERY.
         */
        private val CALIBRATION_GROUP = listOf(
                BRAIN_BOOSTING_FOODS,
                PRE_SLEEP_ROUTINE,
                BIO_FEEDBACK,
                EYES_CLOSED,
                OPTIMAL,
                APF_VARY,
                AGING,
                ALPHA_PEAK_MEASURE,
                MUSE_SCORES,
        )

        /**
         * Maps a result to card names, then builds each card through getInsight. The Result
         * constants are written out in full because the star import of Name also brings in an
         * OPTIMAL. Every branch yields 3 cards except NO_READING, which yields 8. No pool holds a
         * take-note name or a duplicate, so no card repeats within one list.
         */
        fun createInsights(result: CognitivePerformance.Result): List<HealthInsight> {
            val names = when (result) {
                // Each call shuffles afresh, so two calls with the same result can give different
                // cards.
                CognitivePerformance.Result.CALIBRATING -> take(3, CALIBRATION_GROUP)
                CognitivePerformance.Result.NO_READING -> NO_READING_GROUP
                // The take-note card always comes first, followed by two random pool entries, e.g.
                // [TAKE_NOTE_FAIR, AGING, BIO_FEEDBACK].
                CognitivePerformance.Result.FAIR -> listOf(TAKE_NOTE_FAIR) + take(2, FAIR_GROUP)
                // GREAT and GOOD share one pool and one card count, so their cards can't be told
                // apart by this code.
                CognitivePerformance.Result.GREAT, CognitivePerformance.Result.GOOD -> take(3, GREAT_GROUP)
                CognitivePerformance.Result.OPTIMAL -> listOf(TAKE_NOTE_OPTIMAL) + take(2, OPTIMAL_GROUP)
            }
            // Keeps the order of names, so the first card matches the first name.
            return names.map { getInsight(it) }
        }

        /**
         * shuffled returns a new list using the default random source and leaves the pool
         * untouched. take returns the whole shuffled list if n exceeds its size, though no call
         * here asks for more than a pool holds.
         */
        private fun take(n: Int, from: List<Name>) = from.shuffled().take(n)

        /**
         * Rebuilds cards from stored insightXxx ids in their given order. Ids that fromStringVal
         * cannot parse are logged and dropped, a repeated id yields a repeated card, and an empty
         * list gives an empty result.
         */
        fun getInsights(insightIds: List<String>) =
                insightIds.mapNotNull { Name.fromStringVal(it) }.map { getInsight(it) }
    }
}

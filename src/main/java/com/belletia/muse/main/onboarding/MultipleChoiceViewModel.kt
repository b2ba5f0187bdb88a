/*
 * Gives the multiple-choice screen its questions and per-question answer state: selected choices
 * and optional free text, each keyed by question id.
 */
package com.belletia.muse.main.onboarding

interface MultipleChoiceViewModel {

    fun getMultipleChoiceQuestion(questionId: String): MultipleChoiceQuestion

    fun getSelectedChoices(questionId: String): List<Int>
    fun setSelectedChoices(questionId: String, selectedChoices: List<Int>)

    fun getAdditionalText(questionId: String): String?

    fun setAdditionalText(questionId: String, additionalText: String)

}

/*
 * Names each presenter model and maps it to the asset file that TfliteFactory.createPresenter
 * loads.
 */
package com.belletia.muse.session.data_tracking

/**
 * Used to indicate different presenters.
 */
enum class TflitePresenterModel {
    SLEEP_STAGE_GRAPH, SLEEP_POSITION_GRAPH, SLEEP_SCORE, LEGACY_DEEP_SLEEP_INTENSITY_GRAPH,
    DEEP_SLEEP_INTENSITY_GRAPH, LEGACY_DEEP_SLEEP_INTENSITY_SCORE, DEEP_SLEEP_INTENSITY_SCORE,
    SLEEP_MIND_SCORE_GRAPH, SLEEP_BODY_SCORE_GRAPH, SLEEP_HEART_SCORE_GRAPH, SLEEP_BREATH_SCORE_GRAPH,
    MEDITATE_MIND_SCORE_GRAPH, MEDITATE_BODY_SCORE_GRAPH, MEDITATE_HEART_SCORE_GRAPH, MEDITATE_BREATH_SCORE_GRAPH
    ;

    /**
     * The when is exhaustive, so a new constant will not compile until it has a filename here.
     * Each name already includes ".tflite".
     */
    val tfliteFilename: String
    get() = when (this) {
        SLEEP_POSITION_GRAPH -> "tf_sleep_position_graph_presenter.tflite"
        SLEEP_STAGE_GRAPH -> "tf_sleep_stage_graph_presenter.tflite"
        SLEEP_SCORE -> "tf_sleep_score.tflite"
        // Legacy variants use the same file name as the current one with a "legacy_" prefix.
        LEGACY_DEEP_SLEEP_INTENSITY_GRAPH -> "legacy_tf_deep_sleep_intensity_graph_presenter.tflite"
        DEEP_SLEEP_INTENSITY_GRAPH -> "tf_deep_sleep_intensity_graph_presenter.tflite"
        LEGACY_DEEP_SLEEP_INTENSITY_SCORE -> "legacy_tf_deep_sleep_intensity_score.tflite"
        DEEP_SLEEP_INTENSITY_SCORE -> "tf_deep_sleep_intensity_score.tflite"
        // The sleep score graphs use file names without "sleep", while the meditate ones carry a
        // "meditate_" segment.
        SLEEP_MIND_SCORE_GRAPH -> "tf_mind_score_graph_presenter.tflite"
        SLEEP_BODY_SCORE_GRAPH -> "tf_body_score_graph_presenter.tflite"
        SLEEP_HEART_SCORE_GRAPH -> "tf_heart_score_graph_presenter.tflite"
        SLEEP_BREATH_SCORE_GRAPH -> "tf_breath_score_graph_presenter.tflite"
        MEDITATE_MIND_SCORE_GRAPH -> "tf_meditate_mind_score_graph_presenter.tflite"
        MEDITATE_BODY_SCORE_GRAPH -> "tf_meditate_body_score_graph_presenter.tflite"
        MEDITATE_HEART_SCORE_GRAPH -> "tf_meditate_heart_score_graph_presenter.tflite"
        MEDITATE_BREATH_SCORE_GRAPH -> "tf_meditate_breath_score_graph_presenter.tflite"
    }
}

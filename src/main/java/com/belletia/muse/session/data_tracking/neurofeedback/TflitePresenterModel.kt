/*
 * Lists the presenter models and maps each one to the asset file that
 * TfliteFactory.createPresenter loads. The timeseries tracker in this package is built around one
 * of these constants.
 */
package com.belletia.muse.session.data_tracking.neurofeedback

enum class TflitePresenterModel {
    SLEEP_STAGE_GRAPH,
    SLEEP_POSITION_GRAPH,
    SLEEP_SCORE,
    LEGACY_DEEP_SLEEP_INTENSITY_GRAPH,
    DEEP_SLEEP_INTENSITY_GRAPH,
    LEGACY_DEEP_SLEEP_INTENSITY_SCORE,
    DEEP_SLEEP_INTENSITY_SCORE,
    HEART_SCORE_GRAPH,
    MIND_SCORE_GRAPH,
    BAND_POWER_GRAPH,
    FOX_SCORE_GRAPH,
    CONCENTRATIONS_SCORE_GRAPH;

    /**
     * Recomputed on each access. The when is exhaustive, so a new constant will not compile
     * without a filename. Each name already ends in ".tflite" and must match the asset name
     * exactly, including the last two, which lack the "tf_" prefix.
     */
    val tfliteFilename: String get() =
    when (this) {
        SLEEP_STAGE_GRAPH -> "tf_sleep_stage_graph_presenter.tflite"
        SLEEP_POSITION_GRAPH -> "tf_sleep_position_graph_presenter.tflite"
        SLEEP_SCORE -> "tf_sleep_score.tflite"
        LEGACY_DEEP_SLEEP_INTENSITY_GRAPH -> "legacy_tf_deep_sleep_intensity_graph_presenter.tflite"
        DEEP_SLEEP_INTENSITY_GRAPH -> "tf_deep_sleep_intensity_graph_presenter.tflite"
        LEGACY_DEEP_SLEEP_INTENSITY_SCORE -> "legacy_tf_deep_sleep_intensity_score.tflite"
        DEEP_SLEEP_INTENSITY_SCORE -> "tf_deep_sleep_intensity_score.tflite"
        // Heart Score Presenter
        HEART_SCORE_GRAPH -> "tf_heart_score_graph_presenter.tflite"
        // Mind Score Presenter
        MIND_SCORE_GRAPH -> "tf_mind_score_graph_presenter.tflite"
        // Band Power Presenter
        BAND_POWER_GRAPH -> "tf_band_power_graph_presenter.tflite"
        FOX_SCORE_GRAPH -> "fox_score_graph_presenter.tflite"
        CONCENTRATIONS_SCORE_GRAPH -> "concentrations_score_graph_presenter.tflite"
    }
}

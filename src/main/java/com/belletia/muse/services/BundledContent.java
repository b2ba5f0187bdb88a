/*
 * Answers the platform layer's bundled-content queries by turning Android resource ids into bare
 * file names and grouping them into soundscape, guidance and miscellaneous-file records. Every
 * getter builds fresh lists on each call through getResFilename, which reads each resource's
 * backing path through a weakly held Context, so that Context must still be alive whenever a
 * getter runs. The records take positional constructor arguments, so list order and argument order
 * carry all the meaning. Model and patch file paths come from Filesystem lookups instead of
 * resource ids.
 */
package com.belletia.muse.services;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import com.belletia.muse.R;
import com.belletia.muse.djinni.EssentialGuidance;
import com.belletia.muse.djinni.EssentialLocalizedMiscFiles;
import com.belletia.muse.djinni.EssentialNonLocalizedMiscFiles;
import com.belletia.muse.djinni.EssentialSoundscape;
import com.belletia.muse.djinni.PlatformBundledContent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public class BundledContent extends PlatformBundledContent {
    /**
     * Weak so this object does not keep the Context alive; get() returns null once the Context is
     * collected, and every lookup here dereferences it directly, so the Context must outlive any
     * call into this object.
     */
    private WeakReference<Context> contextRef;

    public BundledContent(Context context) {
        contextRef = new WeakReference<Context>(context);
    }

    private String getString(int resId) {
        Resources res = contextRef.get().getResources();
        return res.getString(resId);
    }

    // Returns the last path segment of the file backing the resource
    private String getResFilename(int resId) {
        Resources res = contextRef.get().getResources();
        final TypedValue value = new TypedValue();
        // Passing true resolves references through aliases, so value.string holds the final file
        // path, such as res/raw/forest.mp3.
        res.getValue(resId, value, true);
        // Splitting on "/" and keeping the last token turns res/raw/forest.mp3 into forest.mp3; a
        // path with no slash comes back whole.
        final String[] tokens = value.string.toString().split("/");
        return tokens[tokens.length-1];
    }

    @Override
    public ArrayList<EssentialSoundscape> getEssentialSoundscapes() {
        // Seven bird files in 01 to 07 order; the record receives them as one ordered list, so
        // position is what identifies each file.
        ArrayList<String> birdFilenames = new ArrayList<String>();
        birdFilenames.add(getResFilename(R.raw.forest_bird_01));
        birdFilenames.add(getResFilename(R.raw.forest_bird_02));
        birdFilenames.add(getResFilename(R.raw.forest_bird_03));
        birdFilenames.add(getResFilename(R.raw.forest_bird_04));
        birdFilenames.add(getResFilename(R.raw.forest_bird_05));
        birdFilenames.add(getResFilename(R.raw.forest_bird_06));
        birdFilenames.add(getResFilename(R.raw.forest_bird_07));

        // Eight files l0 through l7; list position is the only link between a file and its number,
        // so inserting or reordering shifts every later entry.
        ArrayList<String> eegFilenames = new ArrayList<String>();
        eegFilenames.add(getResFilename(R.raw.forest_l0));
        eegFilenames.add(getResFilename(R.raw.forest_l1));
        eegFilenames.add(getResFilename(R.raw.forest_l2));
        eegFilenames.add(getResFilename(R.raw.forest_l3));
        eegFilenames.add(getResFilename(R.raw.forest_l4));
        eegFilenames.add(getResFilename(R.raw.forest_l5));
        eegFilenames.add(getResFilename(R.raw.forest_l6));
        eegFilenames.add(getResFilename(R.raw.forest_l7));

        ArrayList<EssentialSoundscape> lst = new ArrayList<EssentialSoundscape>();
        // Only one soundscape is bundled; the first argument is null, the forest_static drawable
        // fills two consecutive arguments, and the trailing "forest" is a literal rather than a
        // name read from a resource.
        lst.add(new EssentialSoundscape(
                null,
                getResFilename(R.drawable.forest_static),
                getResFilename(R.drawable.forest_static),
                getResFilename(R.raw.sessions_forestdrk_image),
                birdFilenames,
                eegFilenames,
                getResFilename(R.raw.forest_environment),
                getResFilename(R.raw.forest),
                "forest"
        ));

        return lst;
    }

    @Override
    public ArrayList<EssentialGuidance> getEssentialGuidances() {
        // Four course entries plus one no_guided entry, all sharing the en_exercise_end file and
        // differing only in instruction file and ids; the last passes no_guided for both string
        // ids, where the others pair a course id with muse_essentials.
        ArrayList<EssentialGuidance> lst = new ArrayList<EssentialGuidance>();

        lst.add(new EssentialGuidance(
                null,
                getResFilename(R.raw.en_intro_course_01_exercise_instructions),
                getResFilename(R.raw.en_exercise_end),
                "intro_course_01",
                "muse_essentials"
        ));

        lst.add(new EssentialGuidance(
                null,
                getResFilename(R.raw.en_intro_course_02_exercise_instructions),
                getResFilename(R.raw.en_exercise_end),
                "intro_course_02",
                "muse_essentials"
        ));

        lst.add(new EssentialGuidance(
                null,
                getResFilename(R.raw.en_intro_course_03_exercise_instructions),
                getResFilename(R.raw.en_exercise_end),
                "intro_course_03",
                "muse_essentials"
        ));

        lst.add(new EssentialGuidance(
                null,
                getResFilename(R.raw.en_intro_course_04_exercise_instructions),
                getResFilename(R.raw.en_exercise_end),
                "intro_course_04",
                "muse_essentials"
        ));

        lst.add(new EssentialGuidance(
                null,
                getResFilename(R.raw.en_exercise_instructions_off),
                getResFilename(R.raw.en_exercise_end),
                "no_guided",
                "no_guided"
        ));

        return lst;
    }

    @Override
    public EssentialLocalizedMiscFiles getEssentialLocalizedMiscFiles() {
        // Seven support files kept in letter order a to g.
        ArrayList<String> open_guidance_support_filenames = new ArrayList<String>();
        open_guidance_support_filenames.add(getResFilename(R.raw.en_calibration_open_guidance_support_a));
        open_guidance_support_filenames.add(getResFilename(R.raw.en_calibration_open_guidance_support_b));
        open_guidance_support_filenames.add(getResFilename(R.raw.en_calibration_open_guidance_support_c));
        open_guidance_support_filenames.add(getResFilename(R.raw.en_calibration_open_guidance_support_d));
        open_guidance_support_filenames.add(getResFilename(R.raw.en_calibration_open_guidance_support_e));
        open_guidance_support_filenames.add(getResFilename(R.raw.en_calibration_open_guidance_support_f));
        open_guidance_support_filenames.add(getResFilename(R.raw.en_calibration_open_guidance_support_g));

        ArrayList<String> demoIntroFilenames = new ArrayList<String>();
        demoIntroFilenames.add(getResFilename(R.raw.en_exercise_demo_intro_01));
        demoIntroFilenames.add(getResFilename(R.raw.en_exercise_demo_intro_01));
        demoIntroFilenames.add(getResFilename(R.raw.en_exercise_demo_intro_02));

        // This list and the next are parallel three-item lists, one of intro_course_01
        // first-session files and one of general first-session files, each in 01 to 03 order.
        ArrayList<String> firstSessionPreFilenames = new ArrayList<String>();
        firstSessionPreFilenames.add(getResFilename(R.raw.en_intro_course_01_exercise_firstsession_01));
        firstSessionPreFilenames.add(getResFilename(R.raw.en_intro_course_01_exercise_firstsession_02));
        firstSessionPreFilenames.add(getResFilename(R.raw.en_intro_course_01_exercise_firstsession_03));

        ArrayList<String> firstSessionFilenames = new ArrayList<String>();
        firstSessionFilenames.add(getResFilename(R.raw.en_exercise_firstsession_01));
        firstSessionFilenames.add(getResFilename(R.raw.en_exercise_firstsession_02));
        firstSessionFilenames.add(getResFilename(R.raw.en_exercise_firstsession_03));

        // More than forty positional arguments, all Strings or String lists, so nothing checks
        // which file lands in which field: each must sit at the matching constructor parameter,
        // and adding or removing one anywhere moves every later file into the wrong field.
        return new EssentialLocalizedMiscFiles(
                null,
                getResFilename(R.raw.essential_flow__flourishandintro),
                getResFilename(R.raw.essential_flow_a),
                getResFilename(R.raw.essential_flow_b),
                getResFilename(R.raw.essential_flow_c),
                getResFilename(R.raw.essential_flow_d),
                getResFilename(R.raw.essential_flow_e),
                getResFilename(R.raw.essential_flow_f),
                getResFilename(R.raw.essential_flow_g),
                getResFilename(R.raw.essential_flow_h),
                getResFilename(R.raw.essential_flow_i),
                getResFilename(R.raw.essential_flow_j),
                getResFilename(R.raw.essential_flow_k),
                getResFilename(R.raw.essential_flow_l),
                getResFilename(R.raw.essential_flow_m),
                getResFilename(R.raw.essential_flow_n),
                getResFilename(R.raw.essential_flow_o),
                getResFilename(R.raw.essential_flow_p),
                getResFilename(R.raw.essential_flow_q),
                getResFilename(R.raw.essential_flow_y),
                getResFilename(R.raw.essential_flow_z),
                getResFilename(R.raw.en_calibration_open_intro_full),
                getResFilename(R.raw.en_calibration_open_intro_concise),
                getResFilename(R.raw.en_calibration_open_guidance),
                open_guidance_support_filenames,
                getResFilename(R.raw.en_calibration_noisealert),
                getResFilename(R.raw.en_calibration_noisealert_resume),
                getResFilename(R.raw.en_exercise_noisealert),
                demoIntroFilenames,
                firstSessionPreFilenames,
                firstSessionFilenames,
                getResFilename(R.raw.en_exercise_voicevolume),
                getResFilename(R.raw.en_exercise_firstsessionvolume),
                getResFilename(R.raw.en_exercise_noheadband_feedbacktour_a),
                getResFilename(R.raw.en_exercise_noheadband_feedbacktour_b),
                getResFilename(R.raw.en_exercise_noheadband_feedbacktour_c),
                getResFilename(R.raw.en_exercise_noheadband_intro_concise),
                getResFilename(R.raw.en_exercise_noheadband_intro_full),
                getResFilename(R.raw.en_exercise_noheadband_outro_concise_a),
                getResFilename(R.raw.en_exercise_noheadband_outro_concise_b),
                getResFilename(R.raw.en_exercise_noheadband_outro_concise_c),
                getResFilename(R.raw.en_exercise_noheadband_outro_concise_d),
                getResFilename(R.raw.en_exercise_noheadband_outro_full)
        );
    }

    @Override
    public EssentialNonLocalizedMiscFiles getEssentialNonLocalizedMiscFiles() {
        // Same pattern as the localized record, with null first followed by four single file names
        // and no lists.
        return new EssentialNonLocalizedMiscFiles(
                null,
                getResFilename(R.raw.en_calibration_drone),
                getResFilename(R.raw.fj_session_flow_success),
                getResFilename(R.raw.fj_session_flow_endingbell),
                getResFilename(R.raw.fj_session_flow_bluetoothalert)
        );
    }

    @Override
    public HashMap<String, String> getTfFilePaths() {
        // Keys are the names callers look paths up by, and they need not match the file: pure_data
        // maps to the file named pd_tflite_fmod_test with extension pd.
        HashMap<String, String> tfFilePaths = new HashMap<>();

        // Paths come from Filesystem.INSTANCE.filePathInAppBundle given a base name and an
        // extension, not from resource ids, so these entries do not pass through getResFilename.
        tfFilePaths.put("tf_sleep_stage_classifier",
                Filesystem.INSTANCE.filePathInAppBundle(
                        "tf_sleep_stage_classifier", "tflite"));
        tfFilePaths.put("pure_data", Filesystem.INSTANCE.filePathInAppBundle(
                        "pd_tflite_fmod_test", "pd"));

        return tfFilePaths;
    }
}

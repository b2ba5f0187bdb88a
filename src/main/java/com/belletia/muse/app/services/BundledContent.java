/*
 * Builds a fresh map on each call from two fixed keys to the paths of bundled files, which
 * Filesystem.INSTANCE resolves by base name and extension.
 */
package com.belletia.muse.app.services;

import com.belletia.muse.djinni.PlatformBundledContent;

import java.util.HashMap;

public class BundledContent extends PlatformBundledContent {
    @Override
    public HashMap<String, String> getTfFilePaths() {
        HashMap<String, String> paths = new HashMap<>();
        paths.put("tf_sleep_stage_classifier", Filesystem.INSTANCE.filePathInAppBundle("tf_sleep_stage_classifier", "tflite"));
        paths.put("pure_data", Filesystem.INSTANCE.filePathInAppBundle("pd_tflite_fmod_test", "pd"));
        return paths;
    }
}

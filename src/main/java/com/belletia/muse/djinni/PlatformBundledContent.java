/*
 * Abstract platform hook returning a string-to-string map of bundled file paths.
 */
package com.belletia.muse.djinni;

import java.util.HashMap;

public abstract class PlatformBundledContent {
    public abstract HashMap<String, String> getTfFilePaths();
}

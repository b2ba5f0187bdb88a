/*
 * The zip archive that the core asks the platform filesystem for: it is reported made only when
 * every file asked for is in it.
 */
package com.belletia.muse.app.services;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FilesystemTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void zipIsReportedMadeOnlyWhenEveryFileIsInIt() throws Exception {
        File log = folder.newFile("session.log");
        Files.write(log.toPath(), "eeg".getBytes());
        String missing = new File(folder.getRoot(), "missing.log").getPath();

        assertTrue(Filesystem.INSTANCE.createZipFile(new File(folder.getRoot(), "whole.zip").getPath(),
                new ArrayList<>(Arrays.asList(log.getPath()))));
        assertFalse(Filesystem.INSTANCE.createZipFile(new File(folder.getRoot(), "part.zip").getPath(),
                new ArrayList<>(Arrays.asList(log.getPath(), missing))));
    }
}

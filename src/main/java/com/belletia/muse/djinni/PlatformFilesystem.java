/*
 * Abstract filesystem bridge covering path building, file and directory listing, saving, deletion,
 * zipping and unzipping, and size queries. Most mutators report success as a boolean.
 * createDirectory returns nothing and gives no signal of failure.
 */
package com.belletia.muse.djinni;

import java.util.ArrayList;

public abstract class PlatformFilesystem {
    public abstract String filePathInAppBundle(String subdirectory, String filename);

    public abstract String documentDirectoryPath();

    public abstract String absolutePrivateDirectoryPath();

    public abstract String tempDirectoryPath();

    public abstract String appendPathComponentToPath(String path, String component);

    /**
     * The plural form takes an ordered list of components in one call, instead of repeated
     * appendPathComponentToPath calls.
     */
    public abstract String appendPathComponentsToPath(String path, ArrayList<String> components);

    public abstract boolean saveFile(String pathWithoutExtension, byte[] content);

    public abstract boolean fileExists(String path);

    public abstract ArrayList<String> filesAtPath(String path);

    public abstract boolean deleteFile(String path);

    /**
     * One boolean covers the whole list, so a false result does not say which path failed.
     */
    public abstract boolean deleteFiles(ArrayList<String> paths);

    public abstract boolean createZipFile(String path, ArrayList<String> items);

    public abstract boolean unzipFile(String zipFilePath, String unzipTargetDirectoryPath);

    public abstract long fileSizeBytes(String filePath);

    public abstract void createDirectory(String path);

    public abstract ArrayList<String> directoriesAtPath(String path);
}

/*
 * Implements the shared layer's filesystem interface on java.io, rooted in two directories given
 * at construction. The cache directory holds temporary copies and bundle-style paths; the private
 * directory is what the delete and size methods resolve relative paths against. Besides path
 * helpers and existence checks, it writes byte arrays, builds zip archives with java.util.zip
 * through zipFiles, extracts them with zip4j, and lists child names through findPathsAtPath.
 * Incoming streams are copied into the cache directory by createTempFile, which returns the new
 * file's absolute path or null. Checked I/O failures are reported through return values and logs
 * rather than thrown.
 */
package com.belletia.muse.app.services;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.belletia.muse.djinni.PlatformFilesystem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;

public class Filesystem extends PlatformFilesystem {
    private static final String TAG = "Filesystem";
    public static Filesystem INSTANCE = null;
    private static final String TMP_PROFILE_PHOTO_FILE_NAME = "tmp_profile_photo_file.jpg";
    private static final String TMP_SHAREABLE_IMAGE_FILE_BASE_NAME
                                                    = "tmp_social_shareable_image_file_";
    private static final String TMP_SHAREABLE_IMAGE_FILE_EXT = ".jpg";

    private File cacheDir;
    private File privateDir;

    public Filesystem(File cacheDir, File privateDir) {
        this.cacheDir = cacheDir;
        this.privateDir = privateDir;
    }

    /**
     * This method will concat the given file name to the given directory location.
     * Example:
     *   <li> input  => dir = "/folder1", fileName = "myFile.txt"
     *   <li> output => "/folder1/myFile.txt
     *
     * @param dir path to directory
     * @param fileName the name of the file
     *
     * @return the directory path concatenated with the given file name
     */
    @Override
    public String appendPathComponentToPath(String dir, String fileName) {
        // A relative dir is resolved against the process working directory by getAbsolutePath, so
        // the result is always absolute.
        File dirFile = new File(dir);
        File fullFile = new File(dirFile, fileName);

        return fullFile.getAbsolutePath();
    }

    /**
     * This method will concat the given file names to the given directory location.
     * Example:
     *   <li> input  => dir = "/folder1", fileName = ["myFile.txt", "anotherFile.txt"]
     *   <li> output => "/folder1/myFile.txt/anotherFile.txt
     *
     * @param dir path to directory
     * @param fileNames the names of the files to add to the directory path
     *
     * @return the directory path concatenated with the given file names
     */
    @Override
    public String appendPathComponentsToPath(String dir, ArrayList<String> fileNames) {
        // Plain string joining with no normalisation: an empty list returns dir unchanged, and a
        // trailing slash doubles, e.g. "/d/" with ["x"] gives "/d//x".
        for (String f: fileNames) {
            dir = dir + "/" + f;
        }

        return dir;
    }

    /**
     * Returns the absolute path to the device's private data directory
     *
     * @return absolute path to private data directory
     */
    @Override
    public String documentDirectoryPath() {
        return privateDir.getAbsolutePath();
    }

    /**
     * Returns the absolute path to the device's cached directory
     *
     * @return path to cached or temp directory
     */
    @Override
    public String tempDirectoryPath() {
        return cacheDir.getAbsolutePath();
    }

    @Override
    public String absolutePrivateDirectoryPath() {
        return privateDir.getAbsolutePath();
    }

    /**
     * Create zip file at given path and zip the given files.
     *
     * @param path the absolute path for the zip file to create
     * @param files the absolute paths to the files to include in the zip file
     *
     * @return true if zip file created, false otherwise
     */
    @Override
    public boolean createZipFile(String path, ArrayList<String> files) {
        ArrayList<File> fileObjs = new ArrayList<File>();
        for (String filePath: files) {
            fileObjs.add(new File(filePath));
        }

        try {
            File zipFile = new File(path);
            // Any IOException from zipFiles yields false, such as failing to open the zip path, a
            // duplicate entry name or a missing input file.
            zipFiles(fileObjs, zipFile);
        } catch (IOException e) {
            return false;
        }

        return true;
    }

    /**
     * Unzips the file at the given path to the destination directory.
     *
     * @param path the absolute to path to the zip file
     * @param destDir the absolute path to the destination directory
     *
     * @return true if the file was unzipped, false otherwise
     */
    @Override
    public boolean unzipFile(String path, String destDir) {
        try {
            // Any ZipException from opening or extracting the archive is printed and turned into
            // false.
            ZipFile file = new ZipFile(path);
            file.extractAll(destDir);
        } catch (ZipException e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    private void zipFiles(ArrayList<File> files, File zipFile) throws IOException{
        byte[] buffer = new byte[128];
        // Opened outside the try-with-resources, so failing to create the zip file propagates as
        // FileNotFoundException, an IOException, to createZipFile; closing the ZipOutputStream
        // closes it too.
        FileOutputStream fileOut = new FileOutputStream(zipFile);

        try(ZipOutputStream out = new ZipOutputStream(fileOut)) {

            for (int i = 0; i < files.size(); i++) {
                File file = files.get(i);

                if(file.isDirectory()){
                    // Directories are skipped silently, so passing one adds nothing to the
                    // archive.
                    continue;
                }

                ZipEntry ze = new ZipEntry(file.getName());
                // A missing input file throws FileNotFoundException here, which the catch below
                // prints and rethrows after the archive is closed, so createZipFile returns false.
                try (FileInputStream in = new FileInputStream(file)) {

                    out.putNextEntry(ze);

                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }

                    out.closeEntry();
                }
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            throw e;
        }
        fileOut.close();
    }

    @Override
    public void createDirectory(String directory) {
        File dir = new File(directory);
        dir.mkdirs();
    }

    private ArrayList<String> findPathsAtPath(String dirPath, Boolean isDir) {
        ArrayList<String> pathNames = new ArrayList<String>();
        File dir = new File(dirPath);

        if (!dir.exists() || !dir.isDirectory()) {
            Log.e(TAG, "path directory does not exist: " + dirPath);
            return pathNames;
        }

        // The filter keeps children whose directory status equals isDir, so true lists
        // subdirectories and false lists every non-directory; isDir is unboxed here, so it must
        // not be null.
        File[] pathFiles = dir.listFiles((file) -> file.isDirectory() == isDir);

        for (File p: pathFiles) {
            // Only bare names are returned, not full paths; callers must join them back onto
            // dirPath.
            pathNames.add(p.getName());
        }

        return pathNames;
    }

    /**
     * Get directories at input path. Only directories will be returned. Files will be ignored.
     * If the path does not exist or is not a directory, and empty ArrayList will be return.
     *
     * @param path absolute path to examine
     *
     * @return the directories found
     */
    @Override
    public ArrayList<String> directoriesAtPath(String path) {
        return findPathsAtPath(path, true);
    }

    /**
     * Get files at input path. Only files will be returned. Directories will be ignored. If
     * the path does not exist, or is not a directory, an empty ArrayList will be returned.
     *
     * @param path absolute path to examine
     *
     * @return the files found
     */
    @Override
    public ArrayList<String> filesAtPath(String path) {
        return findPathsAtPath(path, false);
    }

    /**
     * Determines if the given directory or file exists.
     *
     * @param path the path to a directory or file
     *
     * @return true if valid directory or file, false otherwise
     */
    @Override
    public boolean fileExists(String path) {
        File f = new File(path);
        return f.exists();
    }

    /**
     * Get file size at given path.
     *
     * @param filePath the path to the file, relative to the private data directory
     *
     * @return the size of the file in bytes, or 0 if it does not exist
     */
    @Override
    public long fileSizeBytes(String filePath) {
        //Attempt to get absolute file path in case file does not exists, so we are
        //given only file name
        String absFilePath = appendPathComponentToPath(absolutePrivateDirectoryPath(), filePath);
        // absFilePath always lies under the private directory: "a.bin" becomes "<private>/a.bin",
        // and even "/x/y" becomes "<private>/x/y".
        File f = new File(absFilePath);
        if(f.exists())
            return f.length();
        return 0l;
    }

    @Override
    public boolean saveFile(String path, byte[] bytes) {
        FileOutputStream fos = null;
        try {
            // Opening truncates any existing file at path; a missing parent directory or an
            // unwritable location fails here and returns false.
            fos = new FileOutputStream(path);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        try {
            fos.write(bytes);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // A close failure is only printed; the method still returns true once the write has
            // succeeded.
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /*
     *
     * Delete files in private data directory
     *
     * @param filePaths array of file paths to be deleted
     *
     * @return result of the last attempted deletion, true if none was attempted.
     */
    @Override
    public boolean deleteFiles(ArrayList<String> filePaths) {
        // Starts true, so an empty list, or one in which no file exists, reports success.
        boolean fileDeleted = true;

        for (String filePath: filePaths) {
            String file = appendPathComponentToPath(absolutePrivateDirectoryPath(), filePath);
            File oldData= new File(file);

            if (oldData.exists()) {
                // Overwritten for every existing file, so earlier failures are lost: if a fails to
                // delete and b then succeeds, the result is true.
                fileDeleted = oldData.delete();
            } else {
                Log.d("Dorothy", "Error deleting file: " + filePath);
            }
        }

        return fileDeleted;
    }

    /**
     * Delete file, if it exists. Input is the absolute path to the file.
     *
     * @param path path to file to delete
     *
     * @return true for success, false otherwise
     */
    @Override
    public boolean deleteFile(String path) {
        // Stays false when nothing exists at path; File.delete also returns false for a non-empty
        // directory.
        boolean fileDeleted = false;
        File file = new File(path);

        if (file.exists()) {
            fileDeleted = file.delete();
        } else {
            Log.d(TAG, "deleteFile file does not exist: " + path);
        }

        return fileDeleted;
    }

    /**
     * This method will add the given filename and extension to the cache directory path.
     *
     * @param filename name of file to construct path to
     * @param extension extension to concatenate to filename
     *
     * @return filename with directory and extension information appended to it
     */
    @Override
    public String filePathInAppBundle(String filename, String extension) {
        // Built by string concatenation in the cache directory, e.g. filename "intro" with
        // extension "mp3" gives "<cache>/intro.mp3"; the file is neither checked nor created.
        return cacheDir.getAbsolutePath().concat("/").concat(filename).concat(".").concat(extension);
    }

    /**
     * Converts given file uri to absolute file path
     *
     * @param context the activity context
     * @param contentUri the uri to convert
     *
     * @return absolute file path if success, otherwise null
     */
    public String getRealPathFromUri(Context context, Uri contentUri) {
        try(InputStream inputStream = context.getContentResolver().openInputStream(contentUri)) {
            // The content is copied into one fixed cache file name, so each call overwrites the
            // previous copy. The returned path points at that copy, not at the source, and the try
            // closes the stream after copying.
            return createTempFile(inputStream, TMP_PROFILE_PHOTO_FILE_NAME);
        } catch (IOException e) {
            Log.e(TAG, "Error opening input stream for: " + contentUri + ", e: " + e.getMessage());

            if (Device.INSTANCE.isDebugModeOn()) {
                e.printStackTrace();
            }

            return null;
        }
    }

    /**
     * Creates a temp file in the cache directory from the provided image stream.
     *
     * @param sharableImageStream the image to be shared on the given social channel
     * @param socialChannel the channel this will be shared to
     *
     * @return absolute path for newly created temp file, otherwise null
     */
    public String getSocialShareableImagePath(InputStream sharableImageStream, String socialChannel) {
        // One file per channel, e.g. channel "sms" gives tmp_social_shareable_image_file_sms.jpg
        // in the cache directory; a later share on the same channel overwrites it.
        String fileName = TMP_SHAREABLE_IMAGE_FILE_BASE_NAME + socialChannel +
                TMP_SHAREABLE_IMAGE_FILE_EXT;

        // The stream is read to its end but not closed here; the caller keeps ownership of it.
        return createTempFile(sharableImageStream, fileName);
    }

    /**
     * Determines if file already exists at the given path.
     *
     * @param path the path where we need to check if the file exists
     * @param fileName the name of the file we need to check the existence of
     *
     * @return true if the file exists at the location, false otherwise
     */
    public boolean checkFileExists(final String path, final String fileName) {
        String fullFilePath = (path.endsWith("/")) ? path + fileName : path + "/" + fileName;

        File newFile = new File(fullFilePath);
        return newFile.exists();
    }

    private String createTempFile(InputStream inputStream, String fileName) {
        String tmpFileAbsPath = null;
        // Resolved against cacheDir, so fileName must be a bare name; an existing file of that
        // name is truncated.
        File tmpFile = new File(cacheDir, fileName);

        try(OutputStream fileOutputStream = new FileOutputStream(tmpFile)){
            byte[] b = new byte[8192];
            int bytesRead = 0;
            while ((bytesRead = inputStream.read(b)) > 0) {
                fileOutputStream.write(b, 0, bytesRead);
            }
            // The path is set only after the whole stream has been copied, so a mid-copy failure
            // returns null and leaves the partial file in place.
            tmpFileAbsPath = tmpFile.getAbsolutePath();
            // deleteOnExit asks the JVM to remove the file when it shuts down, so the copy is not
            // meant to outlive the process.
            tmpFile.deleteOnExit();
        }  catch (IOException e) {
            Log.e(TAG, "Error creating tmp file: " + e.getMessage());
            if (Device.INSTANCE.isDebugModeOn()) {
                e.printStackTrace();
            }
            return null;
        }

        return tmpFileAbsPath;
    }
}

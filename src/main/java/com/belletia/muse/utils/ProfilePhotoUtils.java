/*
 * Loads profile and teacher photos into ImageViews through Glide with a few fixed option sets.
 * Local-photo variants turn path strings into file Uris, crop the image, skip both Glide caches,
 * and fall back to a drawable on error. Teacher and circle profile photos use circle crops with a
 * drawable shown both while loading and on failure.
 */
package com.belletia.muse.utils;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.belletia.muse.R;

import java.io.File;

public class ProfilePhotoUtils {

    private static final String TAG = ProfilePhotoUtils.class.getSimpleName();

    /**
     * The default drawable used as the error image for the Me-screen photo.
     */
    private static final int PROFILE_DEFAULT_PIC_ME_FRAGMENT = R.drawable
            .ic_profilepic_blu_60dp;
    /**
     * Pixel size passed to Glide override, so the Me-screen photo is decoded at 300 by 300 before
     * center cropping.
     */
    private static final int PROFILE_AVATAR_ME_FRAGMENT_SIZE = 300;

    private ProfilePhotoUtils() {
    }

    /**
     * Has no null checks of its own; showLocalProfilePhotoForMeFragment does them before calling
     * here.
     */
    public static void showProfilePhotoForMeFragment(Uri cameraUri, ImageView imageView) {
        showImage(cameraUri, imageView, PROFILE_AVATAR_ME_FRAGMENT_SIZE, PROFILE_DEFAULT_PIC_ME_FRAGMENT);
    }

    public static void showProfilePhotoForNewMeFragment(String photoPath, ImageView imageView) {
        // Returns silently when either argument is null, so the view keeps whatever it showed
        // before.
        if (photoPath == null || imageView == null)
            return;

        // Skipping the disk and memory caches makes Glide read the file on every call, so a photo
        // rewritten at the same path shows its new content instead of a cached copy.
        RequestOptions options = new RequestOptions()
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .error(R.drawable.ic_avatar_placeholder);

        Glide.with(imageView.getContext())
                .load(new File(photoPath))
                .apply(options)
                .into(imageView);
    }

    /**
     * Same circle-cropped, uncached load as the String overload, but for a Uri that is already
     * built.
     */
    public static void showProfilePhotoForNewMeFragment(Uri photoUri, ImageView imageView) {
        if (photoUri == null || imageView == null)
            return;

        RequestOptions options = new RequestOptions()
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .error(R.drawable.ic_avatar_placeholder);

        Glide.with(imageView.getContext())
                .load(photoUri)
                .apply(options)
                .into(imageView);
    }

    /**
     * An empty or null path, or a null view, is ignored; otherwise the path becomes a file Uri for
     * the 300-pixel square Me-screen load.
     */
    public static void showLocalProfilePhotoForMeFragment(String photoUrl, ImageView imageView) {
        if (!TextUtils.isEmpty(photoUrl) && imageView != null) {
            showProfilePhotoForMeFragment(buildFullLocalFilePath(photoUrl), imageView);
        }
    }

    public static void showCircleGuidedTeacherPhoto(String photoUrl, ImageView imageView) {
        // The same drawable serves as placeholder during loading and as error image, so the view
        // shows it until the real photo arrives or if the load fails.
        RequestOptions options = new RequestOptions()
                .circleCrop()
                .error(R.drawable.ic_teacher_loading_avatar)
                .placeholder(R.drawable.ic_teacher_loading_avatar);

        Glide.with(imageView.getContext())
                .load(photoUrl)
                .apply(options)
                .into(imageView);
    }

    /**
     * Treats photoUrl as a local file path, not a web address, by turning it into a file Uri
     * before loading.
     */
    public static void showCircleProfilePhoto(String photoUrl, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .circleCrop()
                .error(R.drawable.ic_gen_profilepic_trans_64dp)
                .placeholder(R.drawable.ic_gen_profilepic_trans_64dp);

        Glide.with(imageView.getContext())
                .load(buildFullLocalFilePath(photoUrl))
                .apply(options)
                .into(imageView);
    }

    private static void showImage(Uri cameraUri, ImageView imageView, int size, int defaultImage) {
        // Center-crops to a size by size square and bypasses both Glide caches, so a camera photo
        // replaced at the same Uri is loaded fresh.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .override(size, size)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .error(defaultImage);


        Glide.with(imageView.getContext())
                .load(cameraUri)
                .apply(options)
                .into(imageView);
    }

    /**
     * Wraps the path in a File and builds a file Uri from it; for example, a path under the app's
     * files folder becomes a file-scheme Uri that Glide can load.
     */
    private static Uri buildFullLocalFilePath(String localPath) {
        return Uri.fromFile(new File(localPath));
    }
}

/*
 * Row view for one soundscape package. It inflates row_soundscape_item into itself and binds its
 * children; configure then redraws the header image, title, size or progress text, download icon
 * and checkmark from a PackageItemInfo. Rows that are not downloaded show a grayscale header and
 * downloaded rows show full color. The header image is reloaded only when its path changes.
 */
package com.belletia.muse.meditate.soundscapes;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.belletia.muse.R;
import com.belletia.muse.djinni.PackageItemInfo;
import com.belletia.muse.meditate.DownloaderView;
import com.belletia.muse.app.services.ResourceLocator;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

public class SoundscapeItemRowLayout extends FrameLayout {

    ImageView background;

    ImageView downloadIcon;

    DownloaderView downloadProgress;

    ProximaNovaTextView title;

    ProximaNovaTextView sizeProgress;

    ImageView checkmark;

    /**
     * Path last loaded into background; null until the first configure, so the first call always
     * loads an image.
     */
    private String currentImagePath;
    /**
     * Starts true so the setColorMode(false) call in init passes the change guard and actually
     * applies the grayscale filter.
     */
    private boolean inColorMode = true;
    private ColorMatrix matrix = new ColorMatrix();

    public SoundscapeItemRowLayout(Context context) {
        this(context, null);
    }

    public SoundscapeItemRowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SoundscapeItemRowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        // Binding fills the view fields, so it must run before setColorMode and setColors below
        // touch them.
        ButterKnife.bind( this, inflate(getContext(), R.layout.row_soundscape_item, this) );

        setColorMode(false);
        downloadProgress.setColors(ContextCompat.getColor(getContext(), R.color.white),
                ContextCompat.getColor(getContext(), R.color.transparent_black));
    }

    public void configure( boolean selected ) {
        // INVISIBLE rather than GONE keeps the checkmark's space, so the row layout does not shift
        // when the selection moves.
        checkmark.setVisibility(selected ? VISIBLE : INVISIBLE);

    }
    public void configure( PackageItemInfo packageInfo, boolean selected ) {
        configure(selected);

        String headerImage = packageInfo.getPreviewHeaderImage();
        // Only reload the header image when its path changed
        if (currentImagePath == null || !currentImagePath.equals(headerImage)) {
            // Prefer a bundled raw resource, otherwise load the path with Glide
            int id = ResourceLocator.getResourceId(headerImage, R.raw.class);
            // An id of 0 means no raw resource matched the path, so the path itself is loaded with
            // Glide.
            if (id == 0) {
                Glide.with(getContext()).load(headerImage).into(background);
            } else {
                background.setImageResource(id);
            }
            currentImagePath = headerImage;
        }

        String sizeText;
        switch (packageInfo.getDownloadStatus()) {
            // Downloaded rows show only the plain content text, in color, and return before the
            // size and progress code runs.
            case DOWNLOADED:
                title.setText(packageInfo.getContentText());
                sizeProgress.setText(R.string.empty_string);
                sizeProgress.setVisibility(GONE);
                downloadProgress.setVisibility(GONE);
                downloadIcon.setVisibility(GONE);
                setColorMode(true);
                return;
            case DOWNLOADING:
                sizeText = getContext().getString(R.string.SessionSoundscapes_Downloading_Soundscape);
                downloadIcon.setVisibility(INVISIBLE);
                break;
            case NOT_DOWNLOADED:
                sizeText = getContext().getString(R.string.SessionSoundscapes_Download_Soundscape);
                downloadIcon.setVisibility(VISIBLE);
                break;
            default:
                // For any other status the format string is empty, so the title formatted below
                // ends up empty.
                sizeText = "";
                break;
        }

        title.setText(String.format(sizeText, packageInfo.getContentText()));

        // Converts bytes to MiB by dividing by 1024 twice; for example 5,242,880 gives 5, and a
        // progress of 0.4 then gives a downloaded size of 2.0.
        float fSize = packageInfo.getContentSize() / 1024f / 1024f;
        float downloadedSize = packageInfo.getDownloadProgress() * fSize;

        String progress = String.format(getContext().getString(R.string.session_soundscape_downloading_progress),
                downloadedSize,
                fSize);
        sizeProgress.setVisibility(VISIBLE);
        sizeProgress.setText(progress);
        downloadProgress.setVisibility(VISIBLE);
        downloadProgress.setPercent(packageInfo.getDownloadProgress());
        setColorMode(false);
    }

    private void setColorMode(boolean newColorMode) {
        // Skips rebuilding the filter when the mode is unchanged; saturation 1 leaves colors as
        // they are and 0 renders the image gray.
        if (inColorMode != newColorMode) {
            inColorMode = newColorMode;
            matrix.setSaturation(newColorMode ? 1 : 0);
            background.setColorFilter(new ColorMatrixColorFilter(matrix));
        }
    }


}

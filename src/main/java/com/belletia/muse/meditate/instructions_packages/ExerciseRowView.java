/*
 * Shows one instruction as a list row. Every constructor inflates the row layout into this view
 * and binds its child views to the public fields. configure() then restyles the row from an
 * InstructionStatus: first by selection and availability, then by download state, which sets the
 * title, the size or progress text and the downloader indicator, and last by completion.
 * configure() only works after construction, because the fields are filled during binding.
 */
package com.belletia.muse.meditate.instructions_packages;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.belletia.muse.R;
import com.belletia.muse.djinni.InstructionStatus;
import com.belletia.muse.meditate.DownloaderView;
import com.belletia.proximanova.ProximaNovaTextView;

import java.text.NumberFormat;

public class ExerciseRowView extends RelativeLayout {

    /**
     * Bytes per mebibyte (1,048,576), used to turn content sizes into the megabyte figures shown
     * in the row.
     */
    private static final float BYTE_TO_MEGABYTE = 1024f * 1024f;

    public ProximaNovaTextView titleTextView;
    public ProximaNovaTextView downloadDetailsTV;
    public ImageView completionIconIV;
    public ImageView downloadIconIV;
    public DownloaderView downloaderView;
    public RelativeLayout highlightedBackgroundRL;

    public ExerciseRowView(Context context) {
        super(context);
        init();
    }

    public ExerciseRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExerciseRowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void init() {
        // With this view as root, the layout's children attach directly to the row, so the
        // returned view is the row itself.
        View view = inflate(getContext(), R.layout.row_exercises_exercise, this);

        // Fills the public view fields; every field that configure() reads depends on this having
        // run.
        ButterKnife.bind(this, view);
    }

    /**
     * isSelectable only gates the completion icon; the collection fragment passes false, so
     * completed rows there never show it.
     */
    public void configure(InstructionStatus instruction, boolean isSelectable) {
        final Context context = getContext();

        // Selected wins over availability, so a selected row gets the highlighted background and
        // white text whatever its availability.
        if (instruction.getSelected()) {
            highlightedBackgroundRL.setVisibility(VISIBLE);
            titleTextView.setAlpha(1f);
            titleTextView.setTextColor(ContextCompat.getColor(context, R.color.white));
            downloadDetailsTV.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else if (instruction.getAvailable()) {
            highlightedBackgroundRL.setVisibility(INVISIBLE);
            titleTextView.setAlpha(1f);
            titleTextView.setTextColor(ContextCompat.getColor(context, R.color.text_color_light));
            downloadDetailsTV.setTextColor(ContextCompat.getColor(context, R.color.text_color_light));
            downloaderView.setAvailable(instruction.getAvailable());
        } else {
            // Greyed out
            highlightedBackgroundRL.setVisibility(INVISIBLE);
            titleTextView.setAlpha(0.5f);
            titleTextView.setTextColor(ContextCompat.getColor(context, R.color.primary));
            downloadDetailsTV.setTextColor(ContextCompat.getColor(context, R.color.primary));
            downloaderView.setAvailable(instruction.getAvailable());
        }

        // One decimal place in the default locale, so 2.5 stays "2.5" and 5 becomes "5.0", with
        // the separator following the locale.
        NumberFormat formatter = NumberFormat.getInstance();
        formatter.setMinimumFractionDigits(1);
        formatter.setMaximumFractionDigits(1);

        RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams) titleTextView.getLayoutParams();
        titleLayoutParams.addRule(CENTER_VERTICAL, 0);
        titleTextView.setLayoutParams(titleLayoutParams);
        downloadDetailsTV.setVisibility(VISIBLE);

        switch (instruction.getStatus().getDownloadStatus()) {
            case DOWNLOADING:
                // Download progress is treated as a fraction: for 5,242,880 bytes at progress 0.5,
                // the size is 5.0 MB and the progress 2.5 MB, shown as "2.5" of "5.0".
                float sizeInMb = instruction.getStatus().getContentSize() / BYTE_TO_MEGABYTE;
                float progressInMb = instruction.getStatus().getDownloadProgress() * sizeInMb;
                String progressText = context.getString(R.string.session_exercise_download_progress, formatter.format(progressInMb), formatter.format(sizeInMb));

                downloadIconIV.setVisibility(INVISIBLE);
                downloaderView.setVisibility(VISIBLE);
                titleTextView.setText(context.getString(R.string.session_exercise_downloading, instruction.getStatus().getContentText()));
                downloadDetailsTV.setText(progressText);
                // Dividing back by the size gives the original fraction again, 0.5 in the example
                // above.
                downloaderView.setPercent(progressInMb / sizeInMb);

                break;
            case NOT_DOWNLOADED:
                float sizeInMbNotDownloaded = instruction.getStatus().getContentSize() / BYTE_TO_MEGABYTE;
                String sizeInMbNotDownloadedText = getContext().getString(R.string.session_exercise_download_size, formatter.format(sizeInMbNotDownloaded));

                titleTextView.setText(instruction.getStatus().getContentText());
                downloadDetailsTV.setText(sizeInMbNotDownloadedText);
                downloadIconIV.setVisibility(VISIBLE);
                downloaderView.setVisibility(VISIBLE);
                downloaderView.setPercent(0f);

                break;
            case DOWNLOADED:
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleTextView.getLayoutParams();
                // The details line is hidden below, so the title is centred vertically in the row.
                layoutParams.addRule(CENTER_VERTICAL, TRUE);
                titleTextView.setLayoutParams(layoutParams);

                titleTextView.setText(instruction.getStatus().getContentText());
                downloadDetailsTV.setVisibility(GONE);
                downloadIconIV.setVisibility(INVISIBLE);
                downloaderView.setPercent(100f);

                break;
        }

        // The completion icon shows only when the instruction is completed and the caller allows
        // it; otherwise it is invisible but still takes its space.
        if (instruction.getCompleted() && isSelectable) {
            completionIconIV.setVisibility(VISIBLE);
        } else {
            completionIconIV.setVisibility(INVISIBLE);
        }
    }
}

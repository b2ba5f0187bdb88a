/*
 * Plays one sound in a seamless loop by chaining two MediaPlayer instances built from the same raw
 * resource or URI. The next player is attached to the current one with setNextMediaPlayer. When
 * the current player completes, it is released, the next one becomes current, and a new next
 * player is created and attached, so the chain goes on. The playing flag is shared with the
 * prepared listener, and needsPreparation records that stop left the current player needing
 * prepare before it can start.
 */
package com.belletia.muse.services;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;

public class LoopMediaPlayer {

    public final static String TAG = "LoopMediaPlayer";

    /**
     * Read by the prepared listener, so a player that finishes preparing starts only if start was
     * called and playback has not since been paused or stopped.
     */
    boolean playing = false;

    private Context mContext = null;
    private int mResId = 0;
    private Uri mFilePath = null;

    public MediaPlayer mCurrentPlayer = null;
    private MediaPlayer mNextPlayer = null;

    /**
     * Kept so that each newly created next player gets the current volume.
     */
    private float volume = 1.0f;

    private boolean needsPreparation = false;

    private LoopMediaPlayer(Context context, int resId) {
         mContext = context;
         mResId = resId;

        mCurrentPlayer = MediaPlayer.create(context, resId);
        init();
    }

    private LoopMediaPlayer(Context context, String filePath) {
        mContext = context;
        mFilePath = Uri.parse(filePath);

        mCurrentPlayer = MediaPlayer.create(mContext, mFilePath);
        init();
    }

    /**
     * Requires mCurrentPlayer to be non-null, and MediaPlayer.create returns null when the source
     * cannot be opened.
     */
    private void init(){
        mCurrentPlayer.setOnPreparedListener(mp -> {
            if (playing) {
                mCurrentPlayer.start();
            }
        });

        createNextMediaPlayer();
    }

    public static LoopMediaPlayer create(Context context, String filePath) {
        return new LoopMediaPlayer(context, filePath);
    }

    public static LoopMediaPlayer create(Context context, int resId) {
        return new LoopMediaPlayer(context, resId);
    }

    public void start() {
        playing = true;

        // A stopped MediaPlayer must be prepared again before it can start, so the first start
        // after a stop prepares synchronously.
        if (needsPreparation) {
            try {
                mCurrentPlayer.prepare();
            } catch (IOException | IllegalStateException e) {
                Log.e(TAG, String.valueOf(mFilePath), e);
            }

            needsPreparation = false;
        }
        try {
            mCurrentPlayer.start();
        } catch (IllegalStateException e) {
            Log.e(TAG, "", e);
        }
    }

    void pause() {
        playing = false;
        // Skipped after a stop, since a stopped player cannot move to the paused state.
        if (!needsPreparation) {
            mCurrentPlayer.pause();
        }
    }

    void stop() {
        playing = false;
        mCurrentPlayer.stop();

        needsPreparation = true;
    }

    void release() {
        mCurrentPlayer.release();
        mNextPlayer.release();
    }

    void reset(){
        mCurrentPlayer.reset();
        mNextPlayer.reset();
    }

    void setVolume(float volume) {
        this.volume = volume;

        mCurrentPlayer.setVolume(volume, volume);
        mNextPlayer.setVolume(volume, volume);
    }

    boolean isPlaying() {
        return mCurrentPlayer.isPlaying();
    }

    private void createNextMediaPlayer() {
        // A resource id of 0 means the player was built from the file URI instead.
        if (mResId != 0) {
            mNextPlayer = MediaPlayer.create(mContext, mResId);
        } else if (mFilePath != null) {
            mNextPlayer = MediaPlayer.create(mContext, mFilePath);
        }

        mNextPlayer.setVolume(volume, volume);
        mCurrentPlayer.setNextMediaPlayer(mNextPlayer);

        mCurrentPlayer.setOnCompletionListener(onCompletionListener);
    }

    private MediaPlayer.OnCompletionListener onCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            // The finished player is released because nothing refers to it once the next player
            // takes its place.
            mp.release();
            // Detaches the prepared listener from the finished player before the field moves on;
            // players created later never receive this listener.
            mCurrentPlayer.setOnPreparedListener(null);
            mCurrentPlayer = mNextPlayer;

            // The new current player is already playing, since setNextMediaPlayer handed playback
            // over to it; this call attaches a new successor and the completion listener to it.
            createNextMediaPlayer();
        }
    };
}

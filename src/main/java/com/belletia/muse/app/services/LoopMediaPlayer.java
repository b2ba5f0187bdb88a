/*
 * Loops one audio source without gaps by keeping two MediaPlayer instances for it, with the
 * current one chained to the next through setNextMediaPlayer. When the current one finishes, the
 * completion listener releases it, promotes the next one and builds a new next player, so the
 * chain stays one player ahead. The playing and needsPreparation flags decide what start(),
 * pause() and the prepared listener do after a stop. The stored volume is applied to each new
 * player.
 */
package com.belletia.muse.app.services;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;

public class LoopMediaPlayer {
    public static final String TAG = LoopMediaPlayer.class.getSimpleName();
    public MediaPlayer mCurrentPlayer = null;

    private Context mContext = null;
    private int mResId = 0;
    private Uri mFilePath = null;
    private MediaPlayer mNextPlayer = null;
    private float volume = 1.0f;
    /**
     * The argument is the finished player. createNextMediaPlayer then chains a fresh player to the
     * promoted one and gives it this same listener, which keeps the loop going.
     */
    private final MediaPlayer.OnCompletionListener onCompletionListener = player -> {
        player.release();
        mCurrentPlayer.setOnPreparedListener(null);
        mCurrentPlayer = mNextPlayer;
        createNextMediaPlayer();
    };
    boolean playing = false;
    private boolean needsPreparation = false;

    private LoopMediaPlayer(Context context, int resId) {
        mContext = context;
        mResId = resId;
        // MediaPlayer.create returns an already prepared player, so start() works without
        // prepare() until stop() is called.
        mCurrentPlayer = MediaPlayer.create(context, resId);
        init();
    }

    private LoopMediaPlayer(Context context, String uri) {
        mContext = context;
        mFilePath = Uri.parse(uri);
        mCurrentPlayer = MediaPlayer.create(mContext, mFilePath);
        init();
    }

    public static LoopMediaPlayer create(Context context, String uri) {
        return new LoopMediaPlayer(context, uri);
    }

    public static LoopMediaPlayer create(Context context, int resId) {
        return new LoopMediaPlayer(context, resId);
    }

    private void init() {
        // setOnPreparedListener to start the media player as soon as it's prepared
        mCurrentPlayer.setOnPreparedListener(player -> {
            if (playing) {
                mCurrentPlayer.start();
            }
        });

        // Create the next mediaplayer and set the listeners
        createNextMediaPlayer();
    }

    public void start() {
        playing = true;
        // A stopped MediaPlayer must be prepared again before it can start. A failure here is only
        // logged, and start() is still attempted.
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
        } catch (IllegalStateException ime) {
            Log.e(TAG, "", ime);
        }
    }

    void pause() {
        playing = false;
        // Skipped after stop(), because pausing a stopped MediaPlayer is not a valid state change.
        if (!needsPreparation) {
            mCurrentPlayer.pause();
        }
    }

    void stop() {
        playing = false;
        // Only the current player is stopped; the chained next player is left as it was.
        mCurrentPlayer.stop();
        needsPreparation = true;
    }

    void release() {
        mCurrentPlayer.release();
        mNextPlayer.release();
    }

    void reset() {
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
        // A non-zero resource id takes priority over the URI, so a resource id of 0 means URI
        // mode.
        if (mResId != 0) {
            mNextPlayer = MediaPlayer.create(mContext, mResId);
        } else if (mFilePath != null) {
            mNextPlayer = MediaPlayer.create(mContext, mFilePath);
        }
        mNextPlayer.setVolume(volume, volume);
        mCurrentPlayer.setNextMediaPlayer(mNextPlayer);
        mCurrentPlayer.setOnCompletionListener(onCompletionListener);
    }
}

/*
 * Plays sounds that callers address by an integer key. loadAudioWithProperties resolves the sound
 * to a path, derives the key from that path, stores the AudioProperties under that key, and builds
 * either a prepared MediaPlayer or a LoopMediaPlayer depending on the repeating flag. Every later
 * call looks the key up in audioProperties to decide which of the two player maps holds it, then
 * passes the action to that player. A key of 0 marks a failed load, and every control method
 * returns early on it.
 */
package com.belletia.muse.services;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.belletia.muse.djinni.AudioProperties;
import com.belletia.muse.djinni.NewPlatformAudioPlayer;
import com.belletia.muse.djinni.OnPlaybackCompleteCallback;

import java.io.IOException;

class NewAudioPlayer extends NewPlatformAudioPlayer {
    private static final String TAG = "NewAudioPlayer";

    private final Context context;
    private final Class rawClass;

    private OnPlaybackCompleteCallback onPlaybackCompleteCallback;
    /**
     * Properties for each loaded key. isSingleShotMedia and isLoopMedia read the repeating flag
     * from here, so every control method ignores a key with no entry.
     */
    private SparseArray<AudioProperties> audioProperties = new SparseArray<>();
    /**
     * One-shot players, each prepared at load time and keyed like audioProperties.
     */
    private SparseArray<MediaPlayer> mediaPlayers = new SparseArray<>();
    /**
     * Repeating players, looked up instead of mediaPlayers when the stored properties say
     * repeating.
     */
    private SparseArray<LoopMediaPlayer> loopMediaPlayers = new SparseArray<>();

    NewAudioPlayer(Context context, Class rawClass) {
        this.context = context;
        this.rawClass = rawClass;
    }

    @Override
    public Integer loadAudioWithProperties(AudioProperties audioProps) {
        Log.d(TAG, "LoadAudioWithProperties: " + audioProps);

        String filePath = getFilePathFrom(audioProps);
        if (TextUtils.isEmpty(filePath)) {
            Log.d(TAG, "Error loading local sound: " + audioProps.getFilename());
            return 0;
        }
        // The key is the absolute hash of the path, so loading the same path twice gives the same
        // key and the later load overwrites the earlier entries. For example, a path hashing to
        // -905 gets key 905.
        Integer audioKey = Math.abs(filePath.hashCode());
        Log.d(TAG, "AudioKey: " + audioKey + " assigned with MediaPlayer");
        unloadAudio(audioKey);
        audioProperties.put(audioKey, audioProps);

        if (audioProps.getRepeating()) {
            LoopMediaPlayer loopPlayer = createLoopMediaPlayerFor(audioProps, filePath);
            loopMediaPlayers.put(audioKey, loopPlayer);
        } else {
            MediaPlayer mediaPlayer = createMediaPlayerFor(audioProps, filePath);
            // A failed prepare returns null, and reporting 0 means the caller's later calls with
            // that key stop at the zero guard.
            if (mediaPlayer == null) return 0;
            mediaPlayers.put(audioKey, mediaPlayer);

            // The listener reads onPlaybackCompleteCallback when playback ends, not at load time,
            // so a callback set after loading still receives this key. Sounds loaded without
            // callbackOnPlaybackComplete never report completion.
            mediaPlayer.setOnCompletionListener(mp -> {
                if (audioProps.getCallbackOnPlaybackComplete() &&
                        onPlaybackCompleteCallback != null) {
                    onPlaybackCompleteCallback.audioDidFinishPlayback(audioKey);
                }
            });
        }

        return audioKey;
    }

    /**
     * Prepares synchronously, so the player can start as soon as the load returns. An IOException
     * from setDataSource or prepare is printed and turned into null. The single volume value goes
     * to both channels, so 0.5 becomes left 0.5 and right 0.5.
     */
    private MediaPlayer createMediaPlayerFor(AudioProperties audioProps, String filePath) {
        MediaPlayer mediaPlayer = null;
        try {
            float volume = (float) audioProps.getInitialVolume();

            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(context, Uri.parse(filePath));
            mediaPlayer.setVolume(volume, volume);
            mediaPlayer.prepare();
            return mediaPlayer;
        } catch (IOException e) {
            e.printStackTrace();
            if (mediaPlayer != null) mediaPlayer.release();
        }
        return null;
    }

    /**
     * The initial volume is narrowed from double to float before it is handed to the loop player.
     */
    private LoopMediaPlayer createLoopMediaPlayerFor(AudioProperties audioProps, String filePath) {
        LoopMediaPlayer loopMediaPlayer = LoopMediaPlayer.create(context, filePath);
        loopMediaPlayer.setVolume((float) audioProps.getInitialVolume());
        return loopMediaPlayer;
    }

    /**
     * Without a directory, the lower-cased filename is looked up as a resource in rawClass, and an
     * id of 0 means it is missing, which gives null. With a directory, the path is the directory,
     * a slash and the filename, so /sounds plus rain.mp3 gives /sounds/rain.mp3.
     */
    private String getFilePathFrom(AudioProperties props) {
        String filename = props.getFilename();
        String filePath;
        if (TextUtils.isEmpty(props.getAbsoluteDirPath())) {
            int audioFileId = ResourceLocator.getResourceId(filename.toLowerCase(), rawClass);
            if (audioFileId == 0) {
                Log.d(TAG, "Error loading local sound: " + filename);
                return null;
            }

            filePath = ResourceLocator.getResourcePath(context.getPackageName(), audioFileId);
        } else {
            filePath = props.getAbsoluteDirPath() + "/" + filename;
        }
        return filePath;
    }

    /**
     * Stops the player and removes it from its map. The stored properties decide which map is
     * used, so a key loaded with repeating set is looked up only in loopMediaPlayers.
     */
    @Override
    public void unloadAudio(int audioKey) {
        Log.d(TAG, "unloadAudio: " + audioKey);

        if (audioKey == 0) return;

        if (isSingleShotMedia(audioKey)) {
            MediaPlayer mediaPlayer = mediaPlayers.get(audioKey);
            if (mediaPlayer == null) {
                Log.e(TAG, "Can not find associated with: " + audioKey + " media player");
                return;
            }
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayers.remove(audioKey);
        } else if (isLoopMedia(audioKey)) {
            LoopMediaPlayer mediaPlayer = loopMediaPlayers.get(audioKey);
            if (mediaPlayer == null) {
                Log.e(TAG, "Can not find associated with: " + audioKey + " media player");
                return;
            }
            mediaPlayer.stop();
            loopMediaPlayers.remove(audioKey);
        }
    }

    /**
     * The one-shot player was prepared during load, which is what allows start() here without
     * another prepare.
     */
    @Override
    public void play(int audioKey) {
        Log.d(TAG, "play: " + audioKey);

        if (audioKey == 0) return;

        if (isSingleShotMedia(audioKey)) {
            MediaPlayer mediaPlayer = mediaPlayers.get(audioKey);
            if (mediaPlayer == null) {
                Log.e(TAG, "Can not find associated with: " + audioKey + " media player");
                return;
            }
            mediaPlayer.start();
        } else if (isLoopMedia(audioKey)) {
            LoopMediaPlayer mediaPlayer = loopMediaPlayers.get(audioKey);
            if (mediaPlayer == null) {
                Log.e(TAG, "Can not find associated with: " + audioKey + " media player");
                return;
            }
            mediaPlayer.start();
        }
    }

    @Override
    public void pause(int audioKey) {
        Log.d(TAG, "pause: " + audioKey);

        if (audioKey == 0) return;

        if (isSingleShotMedia(audioKey)) {
            MediaPlayer mediaPlayer = mediaPlayers.get(audioKey);
            if (mediaPlayer == null) {
                Log.e(TAG, "Can not find associated with: " + audioKey + " media player");
                return;
            }
            mediaPlayer.pause();
        } else if (isLoopMedia(audioKey)) {
            LoopMediaPlayer mediaPlayer = loopMediaPlayers.get(audioKey);
            if (mediaPlayer == null) {
                Log.e(TAG, "Can not find associated with: " + audioKey + " media player");
                return;
            }
            mediaPlayer.pause();
        }
    }

    @Override
    public void stop(int audioKey) {
        Log.d(TAG, "stop: " + audioKey);

        if (audioKey == 0) return;

        if (isSingleShotMedia(audioKey)) {
            MediaPlayer mediaPlayer = mediaPlayers.get(audioKey);
            if (mediaPlayer == null) {
                Log.e(TAG, "Can not find associated with: " + audioKey + " media player");
                return;
            }
            mediaPlayer.stop();
            try {
                mediaPlayer.prepare();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (isLoopMedia(audioKey)) {
            LoopMediaPlayer mediaPlayer = loopMediaPlayers.get(audioKey);
            if (mediaPlayer == null) {
                Log.e(TAG, "Can not find associated with: " + audioKey + " media player");
                return;
            }
            mediaPlayer.stop();
        }
    }

    /**
     * Narrows the volume to float. One-shot players get it on both channels, and loop players get
     * it through their own single-value setter.
     */
    @Override
    public void setVolume(int audioKey, double volume) {
        Log.d(TAG, "setVolume: " + audioKey);

        if (audioKey == 0) return;

        if (isSingleShotMedia(audioKey)) {
            MediaPlayer mediaPlayer = mediaPlayers.get(audioKey);
            if (mediaPlayer == null) {
                Log.e(TAG, "Can not find associated with: " + audioKey + " media player");
                return;
            }
            float volumeFloat = (float) volume;
            mediaPlayer.setVolume(volumeFloat, volumeFloat);
        } else if (isLoopMedia(audioKey)) {
            LoopMediaPlayer mediaPlayer = loopMediaPlayers.get(audioKey);
            if (mediaPlayer == null) {
                Log.e(TAG, "Can not find associated with: " + audioKey + " media player");
                return;
            }
            mediaPlayer.setVolume((float) volume);
        }
    }

    @Override
    public void setOnPlaybackCompleteCallback(OnPlaybackCompleteCallback callback) {
        onPlaybackCompleteCallback = callback;
    }

    /**
     * Returns false for keys with no stored properties, including keys that were never loaded.
     */
    private boolean isSingleShotMedia(int audioKey) {
        AudioProperties audioProps = audioProperties.get(audioKey);
        return audioProps != null && !audioProps.getRepeating();
    }

    private boolean isLoopMedia(int audioKey) {
        AudioProperties audioProps = audioProperties.get(audioKey);
        return audioProps != null && audioProps.getRepeating();
    }
}

/*
 * Plays app audio on Android by keeping each loaded key in one of three backends: a prepared
 * MediaPlayer for one-shot clips, a LoopMediaPlayer for looping audio, or a SoundPool sample for a
 * fixed set of short sounds. Callers share the single INSTANCE. They call init with a context and
 * raw-resource class, then load, play, pause, resume, stop and set volume by key. Each per-key
 * method checks the backend maps in a fixed order and acts on the first match. keyToVolume,
 * keyToFilepath and audioKeysPlaying carry state between calls. Looping keys of the form "NFB
 * <digit>" store only a path at load; setVolume builds or tears down their loop player on demand
 * and carries the position forward in currentPosition.
 */
package com.belletia.muse.services;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.LoudnessEnhancer;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.Nullable;

import com.belletia.muse.djinni.AudioFinishedPlayingListener;
import com.belletia.muse.djinni.NewPlatformAudioPlayer;
import com.belletia.muse.djinni.PlatformAudioPlayer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class AudioPlayer extends PlatformAudioPlayer implements MediaPlayer.OnCompletionListener, SoundPool.OnLoadCompleteListener {
    /**
     * Scales a volume above 1.0 into a LoudnessEnhancer target gain; for example, volume 1.5 gives
     * (int)(1.5 * 300) = 450 millibels.
     */
    private static final int LOUDNESS_ENHANCER_MULTIPLIER = 300;
    /**
     * The only instance, since the constructor is private, so every caller shares the maps, the
     * SoundPool and the listeners below.
     */
    public static final AudioPlayer INSTANCE = new AudioPlayer();

    private String TAG = "PlatformAudioPlayer";
    /**
     * Set by init and cleared by deinit; loadAudioFile dereferences it when it resolves a packaged
     * resource, so init must run first.
     */
    @Nullable private Context context;
    /**
     * Passed to ResourceLocator to turn a converted filename into a raw resource id.
     */
    @Nullable private Class rawClass;

    private ArrayList<AudioFinishedPlayingListener> listeners = new ArrayList<>();

    /**
     * One-shot players by key; this is also the only map that keyFromMediaPlayer searches when a
     * completion arrives.
     */
    private HashMap<String, MediaPlayer> mediaPlayers;
    /**
     * Resolved file or resource path per key; stopAudio reads it to give a reset MediaPlayer its
     * data source again.
     */
    private HashMap<String, String> keyToFilepath;
    /**
     * Last volume requested per key; getVolume falls back to 0 for absent keys, and SoundPool
     * playback reads it directly.
     */
    private HashMap<String, Float> keyToVolume;
    /**
     * Players that stopAudio has reset and re-sourced but not prepared; playAudio prepares them
     * before starting, and pauseAudio leaves them alone because a MediaPlayer in that state cannot
     * be paused.
     */
    private HashSet<MediaPlayer> needsPreparation;
    /**
     * Looping players by key, including the NFB players that setVolume creates and removes.
     */
    private HashMap<String, LoopMediaPlayer> loopMediaPlayers;
    private HashMap<String, Integer> soundPoolStreamIds;
    private HashMap<String, Integer> soundPoolPlayingStreamIds = new HashMap<>();
    private HashMap<MediaPlayer, LoudnessEnhancer> loudnessEnhancers = new HashMap<>();
    private NewExoAudioPlayer newPlatformAudioPlayer;
    //NFB audio gets a brand new loop player each time it's played, and the next
    //player is given the position of the previous one
    private HashMap<String, String> nfbAudioResourcePaths = new HashMap<>(); //map of key to file location
    /**
     * Position in milliseconds saved from the last NFB player torn down at zero volume; one value
     * is shared by all NFB keys and is used to seek the next player created.
     */
    int currentPosition = 0;
    /**
     * Keys asked to play and not yet paused or stopped; for NFB keys this set is the only playing
     * state, and it gates whether setVolume builds a player.
     */
    private HashSet<String> audioKeysPlaying;
    /**
     * Keys whose resumed SoundPool stream is set to loop endlessly; loadAudioFile adds every
     * SoundPool key here.
     */
    private HashSet<String> audioKeysLooping;
    @Nullable private SoundPool soundPool;
    //Houses whether Loudness support is available (the answer will not change)
    @Nullable private Boolean isLoudnessEnhancerSupported;

    private AudioPlayer() {
        // Allows up to seven simultaneous streams on the music stream; quality 0 is the default.
        soundPool = new SoundPool(7, AudioManager.STREAM_MUSIC, 0);
        soundPool.setOnLoadCompleteListener(this);
        mediaPlayers = new HashMap<>();
        keyToFilepath = new HashMap<>();
        keyToVolume = new HashMap<>();
        needsPreparation = new HashSet<>();
        loopMediaPlayers = new HashMap<>();
        soundPoolStreamIds = new HashMap<>();
        audioKeysPlaying = new HashSet<>();
        audioKeysLooping = new HashSet<>();
    }
    
    /**
     * Besides storing the context and class, hands the context to the new-style player if it
     * already exists; a player created later by getNewAudioPlayer receives the current context
     * when it is built.
     */
    public void init(Context context, Class rawClass) {
        this.context = context;
        this.rawClass = rawClass;
        if (null != newPlatformAudioPlayer) {
            newPlatformAudioPlayer.setContext(context);
        }
    }

    public void deinit() {
        context = null;
        rawClass = null;
        if (null != newPlatformAudioPlayer) {
            newPlatformAudioPlayer.setContext(null);
        }
    }

    /**
     * Builds the player on first request with whatever context is current, which is null before
     * init; later init and deinit calls keep its context in step.
     */
    @Override
    public NewPlatformAudioPlayer getNewAudioPlayer() {
        if (null == newPlatformAudioPlayer) {
            newPlatformAudioPlayer = new NewExoAudioPlayer(context);
        }
        return newPlatformAudioPlayer;
    }

    /**
     * True only when the converted filename equals one of these four names exactly; such
     * non-looping sounds load into the SoundPool instead of a MediaPlayer.
     */
    private boolean shouldUseSoundPool(String fileName) {
        return fileName.equals("en_exercise_end") ||
                fileName.equals("en_exercise_noisealert") ||
                fileName.equals("fj_session_flow_bluetoothalert") ||
                fileName.equals("fj_session_flow_success");
    }

    /**
     * Matches keys such as "Bird 3"; playAudio boosts these through adjustBirdsVolume.
     */
    private boolean isBirdsPlaying(String filepathOrKey) {
        return filepathOrKey.matches("Bird \\d+");
    }

    /***
     *
     * @param key
     * @param filepath Use this if you want to load a file by filepath e.g. if the audio is downloaded
     * @param filename Use this if you want to load a file from a packaged resource e.g. if the audio is static in the app e.g. en_chapter_unlock_programwizard
     */
    @Override
    public void loadAudioFile(String key, String filepath, String filename, float volume, boolean loops, boolean shouldNotifyOnCompletion) {
        // Releases the key's old backend and drops its old path and volume before the new ones
        // are recorded; an NFB key keeps its running loop player.
        if (key.matches("NFB \\d")) {
            clearLoadedKey(key);
        } else {
            unloadFile(key);
        }
        String formattedFilename = convertFileName(filename);
        keyToVolume.put(key, volume);

        int resid = 0;
        String file = "";

        // With no path, the name is looked up as a packaged raw resource after conversion, so
        // "My-Sound.mp3" is looked up as "my_sound.mp3". Otherwise the path and the unconverted
        // filename are joined with "/".
        if (filepath.isEmpty()) {
             resid = ResourceLocator.getResourceId(formattedFilename, rawClass);
            if (resid != 0) {
                file = ResourceLocator.getResourcePath(context.getPackageName(), resid);
            }
        } else {
            file = filepath + "/" + filename;
        }
        // Returns without registering a backend when no resource was found, so isAudioLoaded stays
        // false for the key.
        if (resid == 0 && file.isEmpty()) {
            Log.e(TAG, "Error loading audio key: " + key + "file: " + file);
            return;
        }

        keyToFilepath.put(key, file);

        if (loops) {
            // Keys like "NFB 2" only record their path; the loop player is built later by
            // setVolume once the key is playing, and this call updates the volume of a player that
            // is already running.
            if (key.matches("NFB \\d")) {
                nfbAudioResourcePaths.put(key, file);
                setVolume(key, volume);//update volume in case we're currently playing
            } else {
                // Other looping keys get their player at once, with the volume applied.
                LoopMediaPlayer loopMediaPlayer = LoopMediaPlayer.create(context, file);
                loopMediaPlayer.setVolume(volume);
                loopMediaPlayers.put(key, loopMediaPlayer);
            }
        } else if (shouldUseSoundPool(formattedFilename)) {
            int soundPoolStreamId;
            // Packaged resources load by id, downloaded files by path.
            if (resid != 0) {
                soundPoolStreamId = soundPool.load(context, resid, 1);
            } else {
                soundPoolStreamId = soundPool.load(file, 1);
            }
            soundPoolStreamIds.put(key, soundPoolStreamId);
            soundPool.setVolume(soundPoolStreamId, volume, volume);
            audioKeysLooping.add(key);
        } else {
            // One-shot audio is prepared synchronously here, so playAudio can start it at once; an
            // IOException is only logged.
            MediaPlayer mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(context, Uri.parse(file));
                mediaPlayer.setVolume(volume, volume);
                mediaPlayers.put(key, mediaPlayer);
                // Only players loaded with shouldNotifyOnCompletion report to listeners through
                // onCompletion.
                if (shouldNotifyOnCompletion) {
                    mediaPlayers.get(key).setOnCompletionListener(this);
                }
                mediaPlayer.prepare();
            } catch (IOException e) {
                Log.e(TAG, "Error loading audio key: " + key + "file: " + file);
                if (mediaPlayers.get(key) != mediaPlayer) {
                    mediaPlayer.release();
                }
            }
        }
    }

    @Override
    public void unloadFile(String key) {
        // Releases only the first matching backend, in the same order the other per-key methods
        // use; the path and volume entries are cleared in every case.
        if (mediaPlayers.containsKey(key)) {
            MediaPlayer mediaPlayer = mediaPlayers.remove(key);
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.reset();
            mediaPlayer.release();
            releaseLoudnessEnhancer(mediaPlayer);
        } else if (loopMediaPlayers.containsKey(key)) {
            LoopMediaPlayer loopMediaPlayer = loopMediaPlayers.remove(key);
            if (loopMediaPlayer.isPlaying()) {
                loopMediaPlayer.stop();
            }
            loopMediaPlayer.reset();
            loopMediaPlayer.release();
        } else if (soundPoolStreamIds.containsKey(key)) {
            int soundPoolStreamId = soundPoolStreamIds.remove(key);
            soundPool.unload(soundPoolStreamId);
            soundPoolPlayingStreamIds.remove(key);
        }
        clearLoadedKey(key);
    }

    @Override
    public boolean isAudioLoaded(String key) {
        // An NFB key counts as loaded as soon as its path is stored, before any loop player
        // exists.
        return (mediaPlayers.containsKey(key) ||
                loopMediaPlayers.containsKey(key) ||
                soundPoolStreamIds.containsKey(key) ||
                nfbAudioResourcePaths.containsKey(key));
    }

    @Override
    public boolean isAudioPlaying(String key) {
        if (mediaPlayers.containsKey(key)) {
            Boolean ret = mediaPlayers.get(key).isPlaying();
            return ret;
        } else if (loopMediaPlayers.containsKey(key)) {
            Boolean ret = loopMediaPlayers.get(key).isPlaying();
            return ret;
        } else if (key.matches("NFB \\d")) {
            return audioKeysPlaying.contains(key);
        }
        return false;
    }

    @Override
    public boolean isAudioPaused(String key) {
        if (mediaPlayers.containsKey(key)) {
            Boolean ret = !mediaPlayers.get(key).isPlaying();
            return ret;
        } else if (loopMediaPlayers.containsKey(key)) {
            Boolean ret =  !loopMediaPlayers.get(key).isPlaying();
            return ret;
        } else if (key.matches("NFB \\d")) {
            return !audioKeysPlaying.contains(key);
        }
        return false;
    }

    @Override
    public void playAudio(String key) {
        // Recorded before dispatch so that an NFB key counts as playing when the NFB branch calls
        // setVolume, which then builds its loop player at the stored volume.
        audioKeysPlaying.add(key);

        if (mediaPlayers.containsKey(key)) {
            MediaPlayer mediaPlayer = mediaPlayers.get(key);
            // Bird keys have their stored volume reapplied, and amplified above 1.0, before they
            // start.
            if (isBirdsPlaying(key)) {
                adjustBirdsVolume(mediaPlayer, key);
            }

            // A player reset by stopAudio has to be prepared again, or start throws
            // IllegalStateException.
            if (needsPreparation.contains(mediaPlayer)) {
                try {
                    mediaPlayer.prepare();
                    needsPreparation.remove(mediaPlayer);
                } catch (IOException | IllegalStateException e) {
                    Log.e(TAG, "", e);
                }
            }
            try {
                mediaPlayer.start();
            } catch (IllegalStateException e) {
                Log.e(TAG, "", e);
            }
        } else if (nfbAudioResourcePaths.containsKey(key)) {
            //hack to account for nfb audio
            setVolume(key, getVolume(key));
        } else if (loopMediaPlayers.containsKey(key)) {
                    // Reached only by looping keys that are not NFB, because NFB keys are taken by
                    // the branch above even when a loop player exists.
                    loopMediaPlayers.get(key).start();
                } else if (soundPoolStreamIds.containsKey(key)) {
                    float volume = keyToVolume.get(key);
                    int soundPoolStreamId = soundPoolStreamIds.get(key);
                    // Plays the sample once, with loop count 0, priority 1 and normal rate, at the
                    // stored volume on both channels.
                    soundPoolPlayingStreamIds.put(key, soundPool.play(soundPoolStreamId, volume, volume, 1, 0, 1.0f));
                }
    }

    @Override
    public void replayAudio(String key) {
        // Stopping first resets a media player and marks it for preparation, so the next play
        // starts from the beginning.
        stopAudio(key);
        playAudio(key);
    }

    @Override
    public void pauseAudio(String key) {
        audioKeysPlaying.remove(key);

        if (mediaPlayers.containsKey(key)) {
            MediaPlayer mediaPlayer = mediaPlayers.get(key);
            if(!needsPreparation.contains(mediaPlayer)) {
                mediaPlayer.pause();
            }
        } else if (loopMediaPlayers.containsKey(key)) {
                    loopMediaPlayers.get(key).pause();
                } else if (soundPoolStreamIds.containsKey(key)) {
                    int soundPoolStreamId = getPlayingStreamId(key);
                    soundPool.pause(soundPoolStreamId);
                }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void resumeAudio(String key) {
        // start continues a paused MediaPlayer or loop player from where it stopped.
        audioKeysPlaying.add(key);

        if (mediaPlayers.containsKey(key)) {
            mediaPlayers.get(key).start();
        } else if (loopMediaPlayers.containsKey(key)) {
                    loopMediaPlayers.get(key).start();
                } else if (soundPoolStreamIds.containsKey(key)) {
                    soundPool.resume(getPlayingStreamId(key));
                    // Endless looping (-1) is reapplied to the resumed stream for keys in
                    // audioKeysLooping.
                    if (audioKeysLooping.contains(key)) {
                        soundPool.setLoop(getPlayingStreamId(key), -1);
                    }
                }
    }

    @Override
    public void stopAudio(String key) {
        audioKeysPlaying.remove(key);

        // A stopped MediaPlayer cannot start again without preparation, so it is reset and
        // re-sourced now; preparation waits for the next playAudio.
        if (mediaPlayers.containsKey(key)) {
            MediaPlayer mediaPlayer = mediaPlayers.get(key);
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.reset();
            try {
                if (keyToFilepath.containsKey(key)) {
                    String file = keyToFilepath.get(key);
                    mediaPlayer.setDataSource(context, Uri.parse(file));
                    needsPreparation.add(mediaPlayer);
                }
            } catch(IOException e) {
                Log.e(TAG, "stopAudioError: " + e.getLocalizedMessage());
            }
        } else if (loopMediaPlayers.containsKey(key)) {
                    loopMediaPlayers.get(key).stop();
                } else if (soundPoolStreamIds.containsKey(key)) {
                    int soundPoolStreamId = getPlayingStreamId(key);
                    soundPool.stop(soundPoolStreamId);
                }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public float getVolume(String key) {
        if (keyToVolume.containsKey(key)) {
            return keyToVolume.get(key);
        }
        return 0f;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void setVolume(String key, float sysVolume) {
        // Negative requests clamp to 0, and the clamped value is stored even when the key has no
        // backend.
        float volume = Math.max(sysVolume, 0f);
        keyToVolume.put(key, volume);
        if (mediaPlayers.containsKey(key)) {
            mediaPlayers.get(key).setVolume(volume, volume);
        } else if (nfbAudioResourcePaths.containsKey(key)) {//account for recreating nfb loops every time they're played
            // While an NFB key is not playing, a volume change is only stored; playAudio applies
            // it later.
            if (!audioKeysPlaying.contains(key)) {
                return;
            }
            // Zero volume tears the NFB player down instead of muting it and saves its position,
            // so the next nonzero volume rebuilds a player there. For example, a player stopped at
            // 12000 ms gives a new player that seeks to 12000.
            if (volume == 0f) {
                LoopMediaPlayer toDelete = loopMediaPlayers.get(key);
                if (toDelete != null) {
                    currentPosition = toDelete.mCurrentPlayer.getCurrentPosition();
                    toDelete.stop();
                    toDelete.release();
                    loopMediaPlayers.remove(key);
                }
                    return;
            }
            LoopMediaPlayer currPlayer = loopMediaPlayers.get(key);
            // A fresh player is marked playing and given the volume before it is stored; an
            // existing player only has its volume updated below.
            if (currPlayer == null) {
                String filePath = nfbAudioResourcePaths.get(key);
                if (filePath != null) {
                    currPlayer = LoopMediaPlayer.create(context, filePath);
                    currPlayer.mCurrentPlayer.seekTo(currentPosition);
                    currPlayer.playing = true;
                    currPlayer.setVolume(volume);
                    loopMediaPlayers.put(key, currPlayer);
                }
            }

            if (currPlayer != null) {
                    currPlayer.setVolume(volume);
            }
        } else if (loopMediaPlayers.containsKey(key)) {
                    loopMediaPlayers.get(key).setVolume(volume);
                } else if (soundPoolStreamIds.containsKey(key)) {
                    int soundPoolStreamId = getPlayingStreamId(key);
                    soundPool.setVolume(soundPoolStreamId, volume, volume);
                }
    }

    @Override
    public void pauseAllAudio() {
        for (String key : mediaPlayers.keySet()) {
            pauseAudio(key);
        }
        for (String key : loopMediaPlayers.keySet()) {
            pauseAudio(key);
        }
        // autoPause pauses every active SoundPool stream at once, rather than per key.
        soundPool.autoPause();
    }

    @Override
    public void stopAllAudio() {
        // SoundPool streams are not stopped by this loop.
        for (String key : mediaPlayers.keySet()) {
            stopAudio(key);
        }
        for (String key : loopMediaPlayers.keySet()) {
            stopAudio(key);
        }
    }

    @Override
    public void unloadAllAudio() {
        for (String key : mediaPlayers.keySet()) {
            MediaPlayer mediaPlayer = mediaPlayers.get(key);
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            releaseLoudnessEnhancer(mediaPlayer);
        }
        mediaPlayers.clear();
        for (String key : loopMediaPlayers.keySet()) {
            LoopMediaPlayer loopMediaPlayer = loopMediaPlayers.get(key);
            if (loopMediaPlayer.isPlaying()) {
                loopMediaPlayer.stop();
            }
            loopMediaPlayer.release();
        }
        loopMediaPlayers.clear();
        // A released SoundPool cannot be reused, so a new one with the same settings replaces it.
        soundPool.release();
        soundPool = new SoundPool(7, AudioManager.STREAM_MUSIC, 0);
        soundPoolStreamIds.clear();
        soundPoolPlayingStreamIds.clear();
        audioKeysPlaying.clear();
        nfbAudioResourcePaths.clear();
        clearAllLoadedKey();
    }

    @Override
    public void registerListener(AudioFinishedPlayingListener listener) {
        // Duplicate registrations are ignored, so each listener hears a completion once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void unregisterListener(AudioFinishedPlayingListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Completions reported at position 0 are ignored, and the key stays in audioKeysPlaying.
        if (mediaPlayer.getCurrentPosition() == 0) {
            return;
        }
        // Finds the key by player identity among mediaPlayers; a player that is not found yields
        // "".
        String key = keyFromMediaPlayer(mediaPlayer);
        audioKeysPlaying.remove(key);
        for (AudioFinishedPlayingListener listener : listeners) {
            listener.audioDidFinish(key);
        }
    }
    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {

    }
    /**
     * Lowercases the name, turns dashes and dots into underscores, then turns the last underscore
     * back into a dot. For example, "Intro-Track.v2.MP3" becomes "intro_track_v2_mp3" and then
     * "intro_track_v2.mp3".
     */
    private String convertFileName(String fileName) {
        String newFileName = fileName
                .toLowerCase()
                .replace("-", "_") // replace dashes in filenames with underscores for android / ios resources
                .replace(".", "_"); // replace the . with _ so we follow the key.filetype syntax
        int extIndex = newFileName.lastIndexOf("_");
        if (extIndex >= 0) {
            newFileName = new StringBuilder(newFileName).replace(extIndex, extIndex + 1, ".").toString();
        }
        return newFileName;
    }

    private String keyFromMediaPlayer(MediaPlayer mediaPlayer) {
        for (Map.Entry entry : mediaPlayers.entrySet()) {
            if (entry.getValue() == mediaPlayer) {
                return entry.getKey().toString();
            }
        }
        return "";
    }

    private void clearAllLoadedKey() {
        keyToFilepath.clear();
        keyToVolume.clear();
    }

    /**
     * Clears only path and volume; backends are left untouched.
     */
    private void clearLoadedKey(String key) {
        keyToFilepath.remove(key);
        keyToVolume.remove(key);
    }

    private int getPlayingStreamId(String key) {
        Integer streamId = soundPoolPlayingStreamIds.get(key);
        return streamId == null ? 0 : streamId;
    }

    private void releaseLoudnessEnhancer(MediaPlayer media) {
        LoudnessEnhancer loudnessEnhancer = loudnessEnhancers.remove(media);
        if (loudnessEnhancer != null) {
            loudnessEnhancer.release();
        }
    }

    /**
     * Reapplies the stored volume through setVolume, then for volumes above 1.0 attaches a
     * LoudnessEnhancer to the player's audio session. A failure to create or enable it is logged,
     * and playback goes on at the plain volume.
     */
    private void adjustBirdsVolume(MediaPlayer media, String key) {
        float volume = getVolume(key);
        setVolume(key, volume);

        if (volume > 1.0f && isLoudnessEnhancerSupported()) {
            try {
                releaseLoudnessEnhancer(media);
                LoudnessEnhancer loudnessEnhancer = new LoudnessEnhancer(media.getAudioSessionId());
                loudnessEnhancers.put(media, loudnessEnhancer);
                int loudnessGain = (int) (volume * LOUDNESS_ENHANCER_MULTIPLIER);
                loudnessEnhancer.setTargetGain(loudnessGain);
                loudnessEnhancer.setEnabled(true);
            } catch (RuntimeException e) {
                Log.e(TAG, "Failed to enable LoudnessEnhancer: " + e.getMessage());
            }
        }
    }

    //Checks whether LoudnessEnhancer sound effect is available on device
    private boolean isLoudnessEnhancerSupported() {
        // Effects are queried only on the first call; null means not yet checked, and the cached
        // result is returned afterwards.
        if (null == isLoudnessEnhancerSupported) {
            isLoudnessEnhancerSupported = false;
            for (AudioEffect.Descriptor descriptor : AudioEffect.queryEffects()) {
                if (AudioEffect.EFFECT_TYPE_LOUDNESS_ENHANCER.equals(descriptor.type)) {
                    isLoudnessEnhancerSupported = true;
                    break;
                }
            }
        }
        return isLoudnessEnhancerSupported;
    }
}

/*
 * Plays audio for callers that address each sound by an integer id. loadAudioWithProperties turns
 * the AudioProperties into a ResourceDescriptor, which is either an app raw resource or a file
 * under a directory. It then builds a Player: a LoopPlayer that chains two MediaPlayers for
 * repeating sounds, or a SinglePlayer backed by an ExoPlayer instance for everything else. The
 * player is stored in players under the descriptor's id, and every control call looks it up there,
 * logging a warning and doing nothing when the id is unknown. Completion and state callbacks live
 * on the outer object, so they can be registered before or after loading.
 */
package com.belletia.muse.services;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.belletia.muse.djinni.AudioProperties;
import com.belletia.muse.djinni.NewPlatformAudioPlayer;
import com.belletia.muse.djinni.OnPlaybackCompleteCallback;

import java.io.IOException;

/** This class provides access to the Exo audio player engine to the native code. */
public class NewExoAudioPlayer extends NewPlatformAudioPlayer {
    private static final String TAG = "NewExoAudioPlayer";
    private static final String RAW_IDENTIFIER = "raw";
    private static final String MP3_EXTENSION = ".mp3";

    /**
     * Returned from loadAudioWithProperties when a one-shot player cannot be built. Only the
     * one-shot path produces it.
     */
    public static final int PLAYER_INIT_ERROR_CODE = -1;

    /**
     * Replaceable through setContext. Players built afterwards use the new context, while each
     * existing LoopPlayer keeps the context it was given.
     */
    private Context context;
    /**
     * Every loaded player, keyed by the descriptor id. Only unloadAudio removes entries.
     */
    private SparseArray<Player> players = new SparseArray<>();
    private OnPlaybackCompleteCallback completeCallback;
    /**
     * Notified only by one-shot players that were loaded with callbackOnPlaybackComplete set,
     * because only that listener calls notifyCallbacks.
     */
    private OnPlaybackStateCallback playerStateCallback;

    /** Defines a set of states which reflect the current state of the player. */
    public enum PlayerState {
        STOPPED,
        PLAYING,
        PAUSED,
        ENDED
    }

    public NewExoAudioPlayer(Context context) {
        this.context = context;
    }

    public void setContext(final Context context) {
        this.context = context;
    }

    /**
     * Seek to the position for the {@link Player} with corresponding resourceId.
     *
     * @param resourceId is the identifier used for loading audio file. Resource id is returned with
     *     {@link NewPlatformAudioPlayer#loadAudioWithProperties(AudioProperties)}.
     * @param msPosition is the milliseconds position in audio file.
     */
    public void seekToPos(int resourceId, final long msPosition) {
        final Player player = findPlayerById(resourceId);
        if (player != null) player.seekToPosition(msPosition);
    }

    /**
     * Get the duration for the {@link Player} with corresponding resourceId.
     *
     * @param resourceId is the identifier used for loading audio file. Resource id is returned with
     *     {@link NewPlatformAudioPlayer#loadAudioWithProperties(AudioProperties)}.
     * @return milliseconds duration or -1 if {@link Player} with corresponding resourceId was not
     *     found.
     */
    public long getDuration(int resourceId) {
        final Player player = findPlayerById(resourceId);
        return player != null ? player.getDuration() : -1;
    }

    /**
     * Get the current position for the {@link Player} with corresponding resourceId.
     *
     * @param resourceId is the identifier used for loading audio file. Resource id is returned with
     *     {@link NewPlatformAudioPlayer#loadAudioWithProperties(AudioProperties)}.
     * @return milliseconds position or -1 if {@link Player} with corresponding resourceId was not
     *     found.
     */
    public long getCurPosition(int resourceId) {
        final Player player = findPlayerById(resourceId);
        return player != null ? player.getCurrentPosition() : -1;
    }

    /**
     * Raw resources are keyed by their Android resource id, and downloaded files by the absolute
     * hash of their full path. A repeated load that produces the same id replaces the existing map
     * entry.
     */
    @Override
    public Integer loadAudioWithProperties(final AudioProperties audioProperties) {
        final ResourceDescriptor descriptor = extractResourceDescriptor(audioProperties);

        final Player player;
        if (audioProperties.getRepeating()) {
            player = createLoopAudioPlayer(audioProperties, descriptor);
        } else {
            try {
                player = createSingleAudioPlayer(audioProperties, descriptor);
            } catch (IllegalArgumentException e) {
                Logger.getInstance().logNonFatal(e);
                // Nothing is put into players on this path, so the error code is never a key for
                // this call.
                return PLAYER_INIT_ERROR_CODE;
            }
        }
        final Player previous = players.get(descriptor.resourceId);
        if (previous != null) previous.release();
        players.put(descriptor.resourceId, player);

        return descriptor.resourceId;
    }

    /**
     * The filename is expected to contain an extension dot. Dots before the last one become
     * underscores and the whole name is lower-cased, because raw resource names cannot hold extra
     * dots or capitals. For example, intro.v2.MP3 becomes intro_v2.mp3, and getRawRealResourceId
     * then looks up intro_v2.
     */
    private ResourceDescriptor extractResourceDescriptor(AudioProperties props) {
        final ResourceDescriptor descriptor = new ResourceDescriptor();
        if (TextUtils.isEmpty(props.getAbsoluteDirPath())) {
            descriptor.type = ResourceDescriptor.LOCAL_RAW_FILE;
            final String filename = props.getFilename();
            final int extPos = filename.lastIndexOf('.');
            final String resourceName =
                    (filename.substring(0, extPos).replaceAll("\\.", "_")
                            + filename.substring(extPos)).toLowerCase();
            descriptor.resourceId = getRawRealResourceId(resourceName);
            descriptor.filename = resourceName;
        } else {
            descriptor.type = ResourceDescriptor.DOWNLOADED_FILE;
            descriptor.filename = getFilePathFrom(props);
            // Downloaded files have no resource id, so the hash of the joined path stands in as
            // the key. A path hashing to -42 gets id 42.
            descriptor.resourceId = Math.abs(descriptor.filename.hashCode());
        }
        return descriptor;
    }

    /**
     * The LoopPlayer starts playing by itself once its first MediaPlayer finishes async
     * preparation, so a looping sound begins without a play() call.
     */
    private Player createLoopAudioPlayer(AudioProperties props, ResourceDescriptor descriptor) {
        final LoopPlayer player;
        if (descriptor.type == ResourceDescriptor.LOCAL_RAW_FILE) {
            player = new LoopPlayer(context, descriptor.resourceId);
        } else {
            player = new LoopPlayer(context, descriptor.filename);
        }
        player.setVolume(props.getInitialVolume());
        return player;
    }

    /**
     * Lets the IllegalArgumentException from SinglePlayer through when the media source cannot be
     * opened, so loadAudioWithProperties can turn it into the error code.
     */
    private Player createSingleAudioPlayer(AudioProperties audioProperties, ResourceDescriptor descriptor)
        throws IllegalArgumentException {
        return new SinglePlayer(audioProperties, descriptor);
    }

    /**
     * Only the first .mp3 occurrence and what follows it are cut off, so any other extension stays
     * part of the looked-up name. getIdentifier returns 0 when no raw resource matches.
     */
    private int getRawRealResourceId(final String filename) {
        final int extPos = filename.indexOf(MP3_EXTENSION);
        final String resName = extPos > -1 ? filename.substring(0, extPos) : filename;
        return context
                .getResources()
                .getIdentifier(resName, RAW_IDENTIFIER, context.getPackageName());
    }

    /**
     * Adds a separator only when the directory lacks one, so both /d and /d/ combined with a.mp3
     * give /d/a.mp3.
     */
    private String getFilePathFrom(AudioProperties props) {
        final String dirPath = props.getAbsoluteDirPath();
        return (dirPath.endsWith("/") ? dirPath : dirPath + "/") + props.getFilename();
    }

    @Override
    public void play(final int resourceId) {
        final Player player = findPlayerById(resourceId);
        if (player != null) player.play();
    }

    @Override
    public void pause(final int resourceId) {
        final Player player = findPlayerById(resourceId);
        if (player != null) player.pause();
    }

    @Override
    public void stop(final int resourceId) {
        final Player player = findPlayerById(resourceId);
        if (player != null) player.stop();
    }

    /**
     * Stops before releasing, then drops the entry so later calls with this id only log a warning.
     */
    @Override
    public void unloadAudio(final int resourceId) {
        final Player player = findPlayerById(resourceId);
        if (player != null) {
            player.stop();
            player.release();
            players.remove(resourceId);
        }
    }

    @Override
    public void setVolume(final int resourceId, final double volume) {
        final Player player = findPlayerById(resourceId);
        if (player != null) player.setVolume(volume);
    }

    @Override
    public void setOnPlaybackCompleteCallback(OnPlaybackCompleteCallback callback) {
        completeCallback = callback;
    }

    public void setOnPlaybackStateCallback(OnPlaybackStateCallback callback) {
        playerStateCallback = callback;
    }

    /**
     * Central lookup for every public control method. It returns null rather than throwing, and
     * each caller checks for null.
     */
    private Player findPlayerById(final int resourceId) {
        final Player player = players.get(resourceId);
        if (player == null)
            Log.w(TAG, "There is no associated with [" + resourceId + "] player");
        return player;
    }

    /**
     * Common operations for looping and one-shot players. Positions and durations are in
     * milliseconds.
     */
    private interface Player {
        void play();

        void pause();

        void stop();

        void release();

        void setVolume(double volume);

        void seekToPosition(final long msPosition);

        long getCurrentPosition();

        long getDuration();
    }

    /**
     * Simple implementation of {@link com.google.android.exoplayer2.Player.EventListener} with empty
     * method bodies.
     */
    private abstract class SimplePlayerListener
            implements com.google.android.exoplayer2.Player.EventListener {
        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {}

        @Override
        public void onLoadingChanged(boolean isLoading) {}

        @Override
        public void onPlayerError(ExoPlaybackException e) {}
        /**
         * The only callback that the subclasses below override.
         */
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {}
    }

    /** Describes whether an audio resource is a local raw file or a downloaded file. */
    private class ResourceDescriptor {
        /**
         * Values for type, which decide whether resourceId or filename identifies the source.
         */
        static final int LOCAL_RAW_FILE = 1;
        static final int DOWNLOADED_FILE = 2;

        public int type;
        /**
         * Android raw resource id for LOCAL_RAW_FILE, or the absolute path hash for
         * DOWNLOADED_FILE.
         */
        int resourceId;
        /**
         * Normalised resource name for raw files, or the full path for downloaded files.
         */
        String filename;
    }

    /**
     * Loops without a gap by keeping two MediaPlayers on the same source. currentPlayer plays
     * while nextPlayer is prepared in the background and registered through setNextMediaPlayer, so
     * the platform hands over to it when current ends. On each completion the roles swap, a new
     * next player is prepared, and the finished one is released.
     */
    private class LoopPlayer implements Player {
        private final String TAG = LoopPlayer.class.getSimpleName();

        private final Context context;

        private MediaPlayer currentPlayer;
        private MediaPlayer nextPlayer;

        /**
         * Stays null for path-based players, which is how the completion listener picks which
         * builder to rerun.
         */
        private Integer resourceId;
        /**
         * Remembered so that each player swapped in gets the latest volume, not the one it was
         * created with.
         */
        private float volume;
        private String filePath;

        /**
         * Set by stop(), because a stopped MediaPlayer must be prepared again before it can start.
         */
        private boolean needsPreparation;

        public LoopPlayer(final Context context, final int resourceId) {
            super();
            this.context = context;
            this.resourceId = resourceId;

            try {
                final AssetFileDescriptor afd =
                        context.getResources().openRawResourceFd(this.resourceId);
                currentPlayer = new MediaPlayer();
                currentPlayer.setDataSource(
                        afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                // Starts as soon as async preparation finishes, which is why looping sounds play
                // right after loading.
                currentPlayer.setOnPreparedListener(mp -> currentPlayer.start());
                currentPlayer.prepareAsync();
                // The next player is prepared in parallel, and its prepared listener links it to
                // currentPlayer.
                createNextMediaPlayerForRaw();
            } catch (IOException e) {
                Log.e(TAG, "Error while loading local RAW audio: " + e.getMessage());
                nextPlayer = new MediaPlayer();
            }
        }

        public LoopPlayer(final Context context, final String filePath) {
            super();
            this.context = context;
            this.filePath = filePath;
            try {
                currentPlayer = new MediaPlayer();
                currentPlayer.setDataSource(this.filePath);
                currentPlayer.setOnPreparedListener(mp -> currentPlayer.start());
                currentPlayer.prepareAsync();
                createNextMediaPlayerForPath();
            } catch (IOException e) {
                Log.e(TAG, "Error while loading audio [" + filePath + "]: " + e.getMessage());
                nextPlayer = new MediaPlayer();
            }
        }

        /**
         * mp is the player that just finished. The next player gets the stored volume before it
         * becomes current. A new next player is then built so the chain continues. The finished
         * player is released last, after nothing refers to it as current.
         */
        private MediaPlayer.OnCompletionListener onCompletionListener =
                mp -> {
                    nextPlayer.setVolume(volume, volume);
                    // Detaches the start-on-prepare listener from the finished player before it is
                    // replaced and released.
                    currentPlayer.setOnPreparedListener(null);
                    currentPlayer = nextPlayer;

                    // create a next mediaplayer for looping again
                    if (resourceId == null) {
                        createNextMediaPlayerForPath();
                    } else {
                        createNextMediaPlayerForRaw();
                    }
                    mp.release();
                };

        private void createNextMediaPlayerForRaw() {
            final AssetFileDescriptor afd = context.getResources().openRawResourceFd(resourceId);
            this.nextPlayer = new MediaPlayer();
            try {
                nextPlayer.setDataSource(
                        afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                nextPlayer.setOnPreparedListener(
                        mp -> {
                            // The completion listener is attached only here, once the next player
                            // is prepared, so the swap always hands over a prepared player that is
                            // positioned at the start.
                            nextPlayer.seekTo(0);
                            currentPlayer.setNextMediaPlayer(nextPlayer);
                            currentPlayer.setOnCompletionListener(onCompletionListener);
                        });
                nextPlayer.prepareAsync();
            } catch (IOException e) {
                Log.e(TAG, "Error preparing nextPlayerForRaw: " + e.getMessage());
            }
        }

        private void createNextMediaPlayerForPath() {
            nextPlayer = new MediaPlayer();
            try {
                nextPlayer.setDataSource(filePath);
                nextPlayer.setOnPreparedListener(
                        mp -> {
                            nextPlayer.seekTo(0);
                            currentPlayer.setNextMediaPlayer(nextPlayer);
                            currentPlayer.setOnCompletionListener(onCompletionListener);
                        });
                nextPlayer.prepareAsync();

            } catch (IOException e) {
                Log.e(TAG, "Error creating newMediaPlayerForPath: " + e.getMessage());
            }
        }

        /**
         * After stop() the player is prepared again synchronously. If that throws, the exception
         * is printed, the flag stays set and start is not called.
         */
        @Override
        public void play() {
            // prepare currentPlayer if it is in STOP state before
            if (needsPreparation) {
                try {
                    currentPlayer.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                needsPreparation = false;
            }
            currentPlayer.start();
        }

        @Override
        public void pause() {
            // A stopped player is not paused, because pause is not a valid transition out of the
            // stopped state.
            if (needsPreparation) return;

            currentPlayer.pause();
        }

        @Override
        public void stop() {
            currentPlayer.stop();
            needsPreparation = true;
        }

        /**
         * Both players are released, since nextPlayer is already prepared and holds its own
         * resources.
         */
        @Override
        public void release() {
            currentPlayer.release();
            nextPlayer.release();
        }

        /**
         * Stores the value for later swaps and applies it to both channels of both players.
         */
        @Override
        public void setVolume(final double volume) {
            this.volume = (float) volume;
            currentPlayer.setVolume(this.volume, this.volume);
            nextPlayer.setVolume(this.volume, this.volume);
        }

        @Override
        public void seekToPosition(long msPosition) {
            // Seeks only the playing player and narrows the position to the int that MediaPlayer
            // accepts.
            currentPlayer.seekTo((int) msPosition);
        }

        @Override
        public long getCurrentPosition() {
            return currentPlayer.getCurrentPosition();
        }

        @Override
        public long getDuration() {
            return currentPlayer.getDuration();
        }
    }

    /**
     * One-shot player on ExoPlayer. When playback ends it rewinds to zero and clears
     * playWhenReady, so a later play() starts the sound from the beginning.
     */
    private class SinglePlayer implements Player {
        private SimpleExoPlayer player;
        /**
         * Filled from the player on the first state change and left at -1 until then.
         */
        private int sessionId = -1;

        SinglePlayer(AudioProperties audioProperties, ResourceDescriptor descriptor)
                throws IllegalArgumentException {
            createExoPlayerEngine(audioProperties, descriptor);
        }

        private void createExoPlayerEngine(AudioProperties audioProperties, ResourceDescriptor descriptor)
                throws IllegalArgumentException {
            MediaSource audioSource = createMediaSource(descriptor);
            // A null source means the resource or file could not be opened. The message names the
            // resource id or the path, depending on the descriptor type.
            if (audioSource == null) {
                final String filepath =
                        descriptor.type == ResourceDescriptor.LOCAL_RAW_FILE
                                ? String.valueOf(descriptor.resourceId)
                                : descriptor.filename;
                throw new IllegalArgumentException("Invalid resource: " + filepath);
            }

            player =
                    ExoPlayerFactory.newSimpleInstance(
                            context, new DefaultTrackSelector(), new DefaultLoadControl());
            // After prepare, playback is controlled only by setPlayWhenReady in play, pause and
            // stop.
            player.prepare(audioSource);
            player.setVolume((float) audioProperties.getInitialVolume());
            // With the completion flag, the listener reports the finish to completeCallback and
            // forwards every state to notifyCallbacks. Without the flag, it only rewinds on end.
            if (audioProperties.getCallbackOnPlaybackComplete()) {
                player.addListener(
                        new SimplePlayerListener() {
                            @Override
                            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                                if (sessionId == -1) sessionId = player.getAudioSessionId();
                                // Watch for when the audio has finished playing. That is, when
                                // playWhenReady = true
                                // and the playbackState is 'ended'.
                                if (playWhenReady
                                        && playbackState == com.google.android.exoplayer2.Player.STATE_ENDED) {
                                    // The callback runs before the rewind. Clearing playWhenReady
                                    // before seekTo keeps the rewound player from starting again.
                                    if (completeCallback != null) completeCallback.audioDidFinishPlayback(descriptor.resourceId);
                                    // Stop the player and reset back to the start.
                                    player.setPlayWhenReady(false);
                                    player.seekTo(0L);
                                }
                                notifyCallbacks(playWhenReady, playbackState);
                            }
                        });
            } else {
                player.addListener(
                        new SimplePlayerListener() {
                            @Override
                            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                                // Watch for when the audio has finished playing, that is, when
                                // the playbackState is 'ended'.
                                if (playbackState == com.google.android.exoplayer2.Player.STATE_ENDED) {
                                    // Stop the player and reset back to the start.
                                    player.setPlayWhenReady(false);
                                    player.seekTo(0L);
                                }
                            }
                        });
            }
        }

        /**
         * Helper method that notifies callback about current state of the player from {@link
         * com.google.android.exoplayer2.Player.EventListener}.
         */
        private void notifyCallbacks(boolean playWhenReady, int playbackState) {
            // IDLE and BUFFERING both map to STOPPED. READY maps to PLAYING or PAUSED by
            // playWhenReady, so after pause() a READY state with playWhenReady false reports
            // PAUSED.
            if (playerStateCallback == null) return;

            switch (playbackState) {
                case com.google.android.exoplayer2.Player.STATE_IDLE:
                case com.google.android.exoplayer2.Player.STATE_BUFFERING:
                    playerStateCallback.onPlayerStateChanged(PlayerState.STOPPED);
                    break;
                case com.google.android.exoplayer2.Player.STATE_READY:
                    playerStateCallback.onPlayerStateChanged(
                            playWhenReady ? PlayerState.PLAYING : PlayerState.PAUSED);
                    break;
                case com.google.android.exoplayer2.Player.STATE_ENDED:
                    playerStateCallback.onPlayerStateChanged(PlayerState.ENDED);
                    break;
            }
        }

        /**
         * Selects the raw-resource or file overload by the descriptor type.
         */
        private MediaSource createMediaSource(ResourceDescriptor descriptor) {
            return descriptor.type == ResourceDescriptor.LOCAL_RAW_FILE
                    ? createMediaSource(descriptor.resourceId)
                    : createMediaSource(descriptor.filename);
        }

        /**
         * Opens the raw data source immediately so that a missing resource fails here and yields
         * null. The factory always returns that same instance, which the player opens again. Raw files are always parsed
         * with the MP3 extractor.
         */
        private MediaSource createMediaSource(final int rawResource) {
            Uri audioUri;
            try {
                audioUri = RawResourceDataSource.buildRawResourceUri(rawResource);

                final DataSpec dataSpec = new DataSpec(audioUri);
                final RawResourceDataSource rawDataSource =
                        new RawResourceDataSource(NewExoAudioPlayer.this.context);
                rawDataSource.open(dataSpec);
                rawDataSource.close();

                final DataSource.Factory factory =
                        new DataSource.Factory() {
                            @Override
                            public DataSource createDataSource() {
                                return rawDataSource;
                            }
                        };

                return new ExtractorMediaSource(
                        dataSpec.uri, factory, Mp3Extractor.FACTORY, null, null);
            } catch (RawResourceDataSource.RawResourceDataSourceException e) {
                Log.e(TAG, "Error loading local RAW file: " + e.getMessage());
                e.printStackTrace();
                return null;
            }
        }

        /**
         * The extractor is chosen by suffix. A path ending in m4a uses the MP4 extractor, and
         * anything else uses MP3, so /d/a.m4a gets Mp4Extractor and /d/a.ogg gets Mp3Extractor.
         * The file is opened now so that a missing file yields null.
         */
        private MediaSource createMediaSource(final String path) {
            try {
                final boolean isM4aFormat = path.endsWith("m4a");

                final DataSpec dataSpec = new DataSpec(Uri.parse(path));
                final FileDataSource fileDataSource = new FileDataSource();
                fileDataSource.open(dataSpec);
                fileDataSource.close();

                final DataSource.Factory factory =
                        new DataSource.Factory() {
                            @Override
                            public DataSource createDataSource() {
                                return fileDataSource;
                            }
                        };

                ExtractorsFactory extractorsFactory =
                        isM4aFormat ? Mp4Extractor.FACTORY : Mp3Extractor.FACTORY;
                return new ExtractorMediaSource(
                        dataSpec.uri, factory, extractorsFactory, null, null);
            } catch (FileDataSource.FileDataSourceException e) {
                Log.e(TAG, "Error loading downloaded file: " + e.getMessage());
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public void play() {
            player.setPlayWhenReady(true);
        }

        @Override
        public void pause() {
            player.setPlayWhenReady(false);
        }

        /**
         * Pauses and rewinds to zero but keeps the player prepared, so play() can restart it
         * without another prepare.
         */
        @Override
        public void stop() {
            player.setPlayWhenReady(false);
            player.seekTo(0L);
        }

        @Override
        public void setVolume(double volume) {
            player.setVolume((float) volume);
        }

        @Override
        public void release() {
            player.release();
        }

        @Override
        public void seekToPosition(long msPosition) {
            // Position is in milliseconds and is passed on without conversion.
            player.seekTo(msPosition);
        }

        @Override
        public long getCurrentPosition() {
            return player.getCurrentPosition();
        }

        @Override
        public long getDuration() {
            return player.getDuration();
        }
    }

    /**
     * Defines a set of callbacks that interested party want to get from {@link NewExoAudioPlayer}.
     */
    public interface OnPlaybackStateCallback {
        /**
         * Called when the audio engine has switched from one playback state to another.
         *
         * @param state the state that {@link NewExoAudioPlayer} has changed to.
         */
        void onPlayerStateChanged(PlayerState state);
    }
}

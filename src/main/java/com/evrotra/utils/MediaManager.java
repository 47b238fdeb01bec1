/*
 * Keeps one lazily created MediaPlayer and an isPause flag in static fields. playSound creates or
 * resets the player, prepares the source synchronously and starts it. pause and resume use isPause
 * to tell a paused clip from a finished one. release drops the player, so the next playSound
 * starts over with a fresh instance.
 */
package com.evrotra.utils;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.util.Log;

/**
 * Plays one voice message at a time through a single shared MediaPlayer: start a file, pause,
 * resume and release it. The state is static, so every chat screen drives the same player.
 */
public class MediaManager {
    private static final String TAG = "MediaManager";
    private static MediaPlayer mediaPlayer;
    /**
     * True only between a pause and the next resume, playSound or release; resume does nothing
     * unless it is set.
     */
    private static boolean isPause;

    public MediaManager() {
    }

    /**
     * Plays the file (or URL) at filePath from the start, stopping whatever was playing.
     * onCompletionListener is told when it ends.
     */
    public static void playSound(String filePath, MediaPlayer.OnCompletionListener onCompletionListener) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning false after the reset lets MediaPlayer go on to call the
                    // completion listener, so the screen still hears that playback ended.
                    mp.reset();
                    return false;
                }
            });
        } else {
            // reset stops the current clip and returns the player to the idle state, where a new
            // data source may be set.
            mediaPlayer.reset();
        }
        try {
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build());
            mediaPlayer.setOnCompletionListener(onCompletionListener);
            mediaPlayer.setDataSource(filePath);
            // prepare blocks the calling thread until the source is ready, which for a remote URL
            // includes buffering.
            mediaPlayer.prepare();
            mediaPlayer.start();
            isPause = false;
        } catch (Exception e) {
            // On failure nothing plays, isPause keeps its old value and the caller is not told.
            Log.w(TAG, "cannot play " + filePath, e);
        }
    }

    /** True while a clip is playing (not paused, not finished). */
    public static boolean isPlaying() {
        try {
            return mediaPlayer != null && mediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            // isPlaying throws on a player in an invalid state, which counts here as not playing.
            return false;
        }
    }

    /** Pauses the clip that is playing, if any. */
    public static void pause() {
        if (isPlaying()) {
            mediaPlayer.pause();
            isPause = true;
        }
    }

    /** Continues a paused clip. */
    public static void resume() {
        if (mediaPlayer != null && isPause) {
            try {
                mediaPlayer.start();
            } catch (IllegalStateException e) {
                Log.w(TAG, "resume", e);
            }
            // Cleared even when start fails, so a second resume does not retry.
            isPause = false;
        }
    }

    /** Frees the player; the next playSound creates a new one. */
    public static void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        isPause = false;
    }
}

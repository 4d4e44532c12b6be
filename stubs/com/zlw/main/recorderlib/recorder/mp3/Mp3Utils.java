// Stand-in for ZlwAudioRecorder (com.zlw.main.recorderlib), not served on Maven Central: only the members this project calls.
package com.zlw.main.recorderlib.recorder.mp3;

import android.media.MediaMetadataRetriever;

public class Mp3Utils {

    /** Length of the audio file at url in milliseconds, 0 when it can't be read. */
    public static long getDuration(String url) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(url);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}

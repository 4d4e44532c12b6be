/*
 * Loads a MIDI file into a list of tracks, keeps its ticks-per-quarter resolution, and writes the
 * tracks back out as format 0 or format 1. Loading parses the header chunk, then that many track
 * chunks from one shared cursor, then converts each event's tick to milliseconds with a tempo map
 * built from the first track. Saving writes the header, converts milliseconds back to ticks and
 * then writes each track.
 */
package com.evratix.thinksnsplus.widget.tango;

import androidx.annotation.NonNull;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

/**
 * In memory, event ms is what counts: ms is derived from ticks on load, and ticks from ms on save.
 * An event placed by tick only (ms still -1) keeps its tick on save.
 */
public class JMidiFile implements Serializable {

    public static final int DEFAULT_TPQ = 120;

    private static final int[] DEFAULT_TIME_SIGN = { 4, 4 };

    /**
     * Track 0 is the only track handed to JMidiTempoMap for either conversion.
     */
    private List<JMidiTrack> tracks = new ArrayList<>();

    private static void makeInvalidTrackIdException() throws InvalidParameterException {
        throw new InvalidParameterException("invalid track id");
    }

    /**
     * The map is rebuilt from track 0 as it stands on each call, so tempo edits made there are
     * picked up at save time.
     */
    private void setEventTick() {
        if (tracks.isEmpty()) {
            return;
        }

        JMidiTempoMap map = new JMidiTempoMap(tracks.get(0), tpq);
        for (JMidiTrack track: tracks) {
            for (JMidiEvent event: track.events) {
                if (event.ms >= 0) {
                    event.tick = map.msToTicks(event.ms);
                }
            }
        }
    }

    /**
     * Converts every event without checking tick, unlike setEventTick, which checks ms first.
     */
    private void setEventTime() {
        if (tracks.isEmpty()) {
            return;
        }

        JMidiTempoMap map = new JMidiTempoMap(tracks.get(0), tpq);
        for (JMidiTrack track: tracks) {
            for (JMidiEvent event: track.events) {
                event.ms = map.ticksToMs(event.tick);
            }
        }
    }

    /**
     * Rejects a track with no events. Duplicates are not checked, so the same track object can be
     * added twice.
     */
    public void addTrack(@NonNull JMidiTrack track) throws InvalidParameterException {
        if (track.events.isEmpty()) {
            throw new InvalidParameterException("empty track can't be added");
        }
        tracks.add(track);
    }

    public JMidiTrack getTrack(int index) throws InvalidParameterException {
        if (index < 0 || index >= tracks.size()) {
            makeInvalidTrackIdException();
        }
        return tracks.get(index);
    }

    public int getTrackCount() {
        return tracks.size();
    }

    /**
     * A negative index returns the longest track's duration, starting the search from -1; an index
     * past the end throws. With no tracks the result is 0 whatever the index.
     */
    public long getDuration(int trackIndex) throws InvalidParameterException {
        if (tracks.isEmpty()) {
            return 0;
        }

        if (trackIndex >= tracks.size()) {
            makeInvalidTrackIdException();
        }

        if (trackIndex < 0) {
            long duration = -1;
            for (JMidiTrack track: tracks) {
                duration = Math.max(duration, track.getDuration());
            }
            return duration;
        } else {
            return tracks.get(trackIndex).getDuration();
        }
    }

    public final int tpq;

    public JMidiFile() {
        this(DEFAULT_TPQ);
    }

    public JMidiFile(int tpq) throws InvalidParameterException {
        // For example, 96 and 120 pass, while 100 (not a multiple of 12) and 36 (below 48) are
        // rejected. The check is made only here, not on a resolution read from a file.
        if (tpq < 48 || (tpq % 12) != 0) {
            throw new InvalidParameterException("TPQ must be a multiple of 12 and bigger or equal 48");
        }

        this.tpq = tpq;
    }

    public JMidiFile(File fd) throws FileNotFoundException, IOException, InvalidParameterException {
        this(new FileInputStream(fd));
    }

    /**
     * The whole stream is read into memory first, in 8192-byte pieces, because the chunk parsers
     * work on a byte array with an int[1] cursor.
     */
    public JMidiFile(InputStream is) throws IOException, InvalidParameterException {
        BufferedInputStream buf = new BufferedInputStream(is);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = buf.read(chunk)) != -1) {
            out.write(chunk, 0, n);
        }
        byte[] data = out.toByteArray();
        int[] offset = new int[1];
        offset[0] = 0;

        // JMidiHead leaves offset[0] just past the header, and each JMidiTrack constructor
        // continues from that same offset, so tracks are read back to back.
        JMidiHead head = new JMidiHead(data, offset);
        for (int i = 0; i < head.trackCount; ++i) {
            tracks.add(new JMidiTrack(data, offset));
        }

        // tpq has to be assigned before setEventTime, which builds its tempo map from it.
        this.tpq = head.tpq;
        setEventTime();
    }

    public void save(String path) throws IOException {
        int size = tracks.size();
        // Saving with no tracks fails before the file is created.
        if (size == 0) {
            throw new IOException("empty midi data");
        }

        BufferedOutputStream buf = new BufferedOutputStream(new FileOutputStream(path));
        int format = size == 1 ? JMidiHead.SINGLE_TRACK_FORMAT : JMidiHead.COMMON_META_TRACK_FORMAT;
        new JMidiHead(format, size, tpq).save(buf);
        // Ticks are recomputed from ms before any track is written, so edits made in ms are saved;
        // events placed by tick only keep theirs.
        setEventTick();
        for (JMidiTrack track: tracks) {
            track.save(buf);
        }
        buf.flush();
    }
}

/*
 * Plays a JMidiFile in real time: a java.util.Timer calls update every 10 ms, which advances the
 * position by wall-clock time and hands each track's newly due events to the listeners in one
 * batch per track. Each track has a cursor at its next unplayed event, seeking moves every cursor,
 * and both rely on each track's events being in ascending ms order. play starts the timer, pause
 * and seek cancel it, and reaching the end stops playback. In cache mode the player also remembers
 * the note-on currently sounding for each track and pitch, so play can re-send held notes after a
 * pause or seek.
 */
package com.evratix.thinksnsplus.widget.tango;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class JMidiPlayer implements Serializable {

    private static final int SCHEDULE_PERIOD = 10; // in milliseconds
    private JMidiFile midiFile;

    public static final int STATE_STOPPED = 0;
    public static final int STATE_PLAYING = 1;
    public static final int STATE_PAUSED = 2;

    /**
     * Index of the next unplayed event in each track; once a track is finished, it equals that
     * track's event count.
     */
    private int[] cursors;
    /**
     * Null unless cacheMode is set. Slot trackIndex * 128 + pitch holds the latest note-on with
     * nonzero velocity for that key, and a release clears it.
     */
    private JMidiEvent[] notesResumeCache;
    private HashSet<EventListener> eventListeners = new HashSet<>();
    private int state;
    /**
     * Wall-clock milliseconds of the previous update, or of the call to play, used to measure each
     * step.
     */
    private long lastScheduleTime;
    /**
     * Playback position in ms, which update and seek keep within 0..duration.
     */
    private long passedTime;
    /**
     * The longest track's duration, taken once at construction, so tracks edited later do not
     * change it.
     */
    public final long duration;

    private static final int PITCH_LIMIT = 128;

    private Timer timer;

    /**
     * Static, so every player shares this value; each constructor overwrites it with the ms of
     * track 0's first event.
     */
    private static long currentDuration;

    /**
     * Calls getTrack(0), so the file needs at least one track.
     */
    public JMidiPlayer(@NonNull JMidiFile midiFile, boolean cacheMode) {
        this.midiFile = midiFile;
        this.duration = midiFile.getDuration(-1);
        state = STATE_STOPPED;
        cursors = new int[midiFile.getTrackCount()];
        if (cacheMode) {
            notesResumeCache = new JMidiEvent[cursors.length * PITCH_LIMIT];
            Arrays.fill(notesResumeCache, null);
        }

        if (midiFile != null) {
            if (midiFile.getTrack(0) != null) {
                if (midiFile.getTrack(0).events != null && midiFile.getTrack(0).events.size() > 0) {
                    if (midiFile.getTrack(0).events.get(0) != null) {
                        long ms = midiFile.getTrack(0).events.get(0).ms;
                        currentDuration = ms;
                        // A first event later than 0 makes the constructor seek there, which
                        // leaves the player paused at that time (or stopped, if that time is the
                        // end), so the first play resumes from it instead of restarting at 0.
                        if (ms != 0 && ms != -1) {
                            seek(ms);
                            passedTime = currentDuration;
                        }

                    }
                }
            }
        }
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void onEvents(int trackIndex, List<JMidiEvent> events, boolean firstTime) {
        for (EventListener listener: eventListeners) {
            listener.onEvents(this, trackIndex, events, firstTime);
        }
    }

    private void onJMidFiles(JMidiFile midiFiles) {
        for (EventListener listener : eventListeners) {
            listener.onJMidFiles(midiFiles);
        }
    }

    private void onStateChange(int oldState, int newState) {
        for (EventListener listener: eventListeners) {
            listener.onStateChange(this, oldState, newState);
        }
    }

    private void onUpdate(long msElapsed) {
        for (EventListener listener: eventListeners) {
            listener.onUpdate(this, msElapsed);
        }
    }

    private void resetNotesResumeCache() {
        if (notesResumeCache == null) {
            return;
        }
        Arrays.fill(notesResumeCache, null);
    }

    /**
     * Re-sends every cached held note, one batch per track with firstTime true, so listeners can
     * restart notes that should already be sounding at the resume point.
     */
    private void resumeNotes() {
        if (notesResumeCache == null) {
            return;
        }

        List<JMidiEvent> eventCache = new LinkedList<>();
        for (int i = 0; i < cursors.length; ++i) {
            eventCache.clear();

            for (int j = 0; j < PITCH_LIMIT; ++j) {
                JMidiEvent event = notesResumeCache[i * PITCH_LIMIT + j];
                if (event != null) {
                    eventCache.add(event);
                }
            }

            if (!eventCache.isEmpty()) {
                onEvents(i, eventCache, true);
            }
        }
    }

    private void seekTrack(int trackIndex, long passedTime) {
        JMidiTrack track = midiFile.getTrack(trackIndex);

        if (notesResumeCache == null) {
            // An upper-bound binary search: l ends at the first event whose ms is greater than
            // passedTime. With ms values 0, 10, 10, 20 and passedTime 10, l is 3, the step back
            // passes indexes 2 and 1, and the cursor lands on 1, so both events at 10 play on the
            // next update.
            int l = 0, r = track.events.size();
            while (l < r) {
                int m = (l + r) >>> 1;
                if (passedTime < track.events.get(m).ms) {
                    r = m;
                } else {
                    l = m + 1;
                }
            }

            // step back to the first event at exactly passedTime
            int i = l - 1;
            while (i >= 0 && track.events.get(i).ms == passedTime) {
                --i;
            }
            cursors[trackIndex] = i + 1;
        } else {
            Arrays.fill(notesResumeCache, trackIndex * PITCH_LIMIT, (trackIndex + 1) * PITCH_LIMIT, null);

            // At or past the end nothing remains, so the cursor goes past the last event and the
            // cleared cache stays empty.
            if (passedTime >= duration) {
                cursors[trackIndex] = track.events.size();
            } else {
                // Rebuilds the held-note cache by replaying every event before passedTime, and
                // parks the cursor at the first with ms >= passedTime.
                cursors[trackIndex] = track.events.size();
                for (int i = 0; i < track.events.size(); ++i) {
                    final JMidiEvent event = track.events.get(i);
                    if (event.ms >= passedTime) {
                        cursors[trackIndex] = i;
                        break;
                    }
                    updateNotesResumeCache(trackIndex, event);
                }
            }
        }
    }

    /**
     * Runs on the timer thread and shares the lock with the public controls; the state check drops
     * any tick that fires after a pause or stop.
     */
    private synchronized void update(long time) {
        if (state != STATE_PLAYING) {
            return;
        }

        // Elapsed time is measured from the previous call rather than assumed to be
        // SCHEDULE_PERIOD, so late timer ticks do not slow playback.
        long msPassed = time - lastScheduleTime;
        lastScheduleTime = time;

        passedTime += msPassed;

        if (passedTime >= duration) {
            passedTime = duration;
        }

        for (int i = 0; i < cursors.length; ++i) {
            JMidiTrack track = midiFile.getTrack(i);
            List<JMidiEvent> playing = new LinkedList<JMidiEvent>();

            // Emits every event whose ms has been reached, so a late tick delivers all the events
            // it skipped, in order, in one batch.
            while (cursors[i] < track.events.size()) {
                JMidiEvent event = track.events.get(cursors[i]);
                if (passedTime >= event.ms) {
                    playing.add(event);
                    updateNotesResumeCache(i, event);
                    cursors[i] += 1;
                } else {
                    break;
                }
            }

            if (!playing.isEmpty()) {
                onEvents(i, playing, false);
            }
        }

        onUpdate(msPassed);

        // Equality holds once the clamp above has reached the end; stop then cancels this timer
        // from its own thread.
        if (passedTime == duration) {
            stop();
        }
    }

    private void updateNotesResumeCache(int trackIndex, JMidiEvent event) {
        if (notesResumeCache == null) {
            return;
        }
        if (!event.isNote()) {
            return;
        }

        // A note-off and a zero-velocity note-on both report velocity 0 and clear the slot; a new
        // note-on for the same pitch replaces the previous one.
        notesResumeCache[trackIndex * PITCH_LIMIT + event.getPitch()] = event.getVelocity() <= 0 ? null : event;
    }

    public synchronized void addEventListener(EventListener listener) {
        if (listener == null) {
            return;
        }
        this.eventListeners.add(listener);
    }

    public synchronized void clearEventListeners() {
        eventListeners.clear();
    }

    public long getCurrentDuration() {
        return currentDuration;
    }

    public long getCurrentTime() {
        return passedTime;
    }

    public int getState() {
        return this.state;
    }

    public synchronized void pause() {
        if (state != STATE_PLAYING) {
            return;
        }

        int oldState = state;
        state = STATE_PAUSED;
        cancelTimer();
        onStateChange(oldState, state);
    }

    /**
     * Only a start from the stopped state rewinds to 0; from paused, the position and cursors left
     * by pause or seek are kept.
     */
    public synchronized void play() {
        if (state == STATE_PLAYING) {
            return;
        } else if (state == STATE_STOPPED) {
            passedTime = 0;
            for (int i = 0; i < cursors.length; ++i) {
                cursors[i] = 0;
            }
        }

        resumeNotes();
        // Taken before the timer starts, so the first update, which is scheduled with no delay,
        // measures from this moment.
        lastScheduleTime = System.currentTimeMillis();

        int oldState = state;
        state = STATE_PLAYING;

        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                update(System.currentTimeMillis());
            }
        }, 0, SCHEDULE_PERIOD);
        onStateChange(oldState, state);
        // Every play that starts the timer also hands the file being played to the listeners.
        onJMidFiles(midiFile);
    }

    public synchronized void removeEventListener(EventListener listener) {
        if (listener == null) {
            return;
        }
        eventListeners.remove(listener);
    }

    /**
     * Clamps the position to 0..duration and recomputes cursors only if the position changed. It
     * always leaves the player paused, or stopped when at the end, so a playing player's timer
     * stops here and play is needed to continue.
     */
    public synchronized void seek(long passedTime) {
        if (passedTime < 0) {
            passedTime = 0;
        }
        if (passedTime > duration) {
            passedTime = duration;
        }

        int oldState = state;
        if (passedTime != this.passedTime) {
            this.passedTime = passedTime;
            for (int i = 0; i < cursors.length; ++i) {
                seekTrack(i, passedTime);
            }
        }

        state = (this.passedTime == duration ? STATE_STOPPED : STATE_PAUSED);

        if (state != oldState) {
            cancelTimer();
            onStateChange(oldState, state);
        }
    }

    public synchronized void stop() {
        if (state == STATE_STOPPED) {
            return;
        }

        int oldState = state;
        state = STATE_STOPPED;
        // The end is reported as the current time; the next play resets the position to 0.
        passedTime = duration;

        cancelTimer();
        resetNotesResumeCache();

        onStateChange(oldState, state);
    }

    /**
     * Callbacks run while the player's lock is held: calls made from the control methods run on
     * the caller's thread, while event batches and updates come from the timer thread.
     */
    public interface EventListener {

        /**
         * firstTime is true for held notes re-sent by play from the cache, and false for events
         * reached during playback.
         */
        void onEvents(JMidiPlayer midiPlayer, int trackIndex, List<JMidiEvent> events, boolean firstTime);

        void onJMidFiles(JMidiFile midiFiles);

        void onStateChange(JMidiPlayer midiPlayer, int oldState, int newState);

        /**
         * msElapsed is the wall-clock time since the previous update, not the change in position,
         * which stops growing at the end.
         */
        void onUpdate(JMidiPlayer midiPlayer, long msElapsed);

    }
}

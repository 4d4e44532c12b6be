/*
 * Draws the whole keyboard in one coordinate space and shows a window of it by shifting the canvas
 * left by position whole white keys; touch hit-testing applies the same shift in reverse. Three
 * sets of held notes (touch, device, chord) and one set of hint notes decide each key's colour at
 * draw time, and every change calls invalidate. Notes go to a software synthesizer built on the
 * first sound and closed on detach. A listener hears touch presses, releases and every position
 * change.
 */
package com.evratix.thinksnsplus.modules.tool.common_chords.view.piano;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import cn.sherlock.com.sun.media.sound.SF2Soundbank;
import cn.sherlock.com.sun.media.sound.SoftSynthesizer;
import jp.kshoji.javax.sound.midi.InvalidMidiDataException;
import jp.kshoji.javax.sound.midi.MidiUnavailableException;
import jp.kshoji.javax.sound.midi.Receiver;
import jp.kshoji.javax.sound.midi.ShortMessage;

/**
 * 88 键钢琴键盘 (MIDI 21..108, 52 white keys). Only keyCount keys (12 = one octave, 25 = two
 * octaves) are shown at a time; the position is the index of the first white key shown, from 0 to
 * getMaxMovePosition(). Keys can be lit three ways: touched, keyDown from a device, and
 * setChordDown; setHintDown marks keys to play in another colour. With setIsPlaySound(true) the
 * keyboard sounds touched keys, keyDown notes and played chords itself (TimGM6mb.sf2 piano).
 */
public class PianoKeyBoard extends View {

    private static final int FIRST_MIDI = 21;
    private static final int LAST_MIDI = 108;
    private static final int WHITE_COUNT = 52;
    private static final int CHANNEL = 0;
    private static final int VELOCITY = 100;

    /**
     * White keys in pitch order, so index i is the i-th white key; position counts along this
     * list.
     */
    private final List<Key> whiteKeys = new ArrayList<>();
    /**
     * Black keys in pitch order; layoutKeys fills their rectangles in the same order.
     */
    private final List<Key> blackKeys = new ArrayList<>();
    /**
     * The note held by the finger; only one key is ever in it, since touches go through touchKey.
     */
    private final Set<Integer> touchDown = new HashSet<>();
    /**
     * Notes held from keyDown until keyUp, so a chord played on the device lights all its keys.
     */
    private final Set<Integer> deviceDown = new HashSet<>();
    /**
     * Replaced as a whole by each setChordDown call.
     */
    private final Set<Integer> chordDown = new HashSet<>();
    /**
     * Drawn in the hint colour only when the key is not also down.
     */
    private final Set<Integer> hintDown = new HashSet<>();

    private final Paint whitePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint blackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint downPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint hintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Keys per screen, black and white counted together.
     */
    private int keyCount = 12;
    /**
     * Index into whiteKeys of the leftmost visible white key, kept within 0..getMaxMovePosition().
     */
    private int position = 0;
    /**
     * Pixel width of one white key, set by layoutKeys; it is 0 until the view has a width.
     */
    private float whiteWidth;
    private boolean isPlaySound = false;
    private KeyListener keyListener;
    /**
     * The key under the finger, or null; it lets a slide across keys release one key and press the
     * next.
     */
    private Key touchKey;

    /**
     * Created together with receiver in sendNote and closed in onDetachedFromWindow.
     */
    private SoftSynthesizer synth;
    private Receiver receiver;

    public PianoKeyBoard(Context context) {
        this(context, null);
    }

    public PianoKeyBoard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PianoKeyBoard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The 88 notes split into 52 white keys and 36 black keys, each list in ascending pitch.
        for (int midi = FIRST_MIDI; midi <= LAST_MIDI; midi++) {
            if (isBlack(midi)) {
                blackKeys.add(new Key(midi, true));
            } else {
                whiteKeys.add(new Key(midi, false));
            }
        }
        whitePaint.setColor(Color.WHITE);
        blackPaint.setColor(Color.BLACK);
        linePaint.setColor(Color.GRAY);
        linePaint.setStyle(Paint.Style.STROKE);
        downPaint.setColor(Color.parseColor("#FF7B6B"));
        hintPaint.setColor(Color.parseColor("#7FC8FF"));
    }

    /**
     * Pitch class is the MIDI number mod 12, with 0 as C; 1, 3, 6, 8 and 10 are the sharps. For
     * example, 21 mod 12 is 9, a white key, and 22 gives 10, a black key.
     */
    private static boolean isBlack(int midi) {
        int n = midi % 12;
        return n == 1 || n == 3 || n == 6 || n == 8 || n == 10;
    }

    public void setKeyListener(KeyListener keyListener) {
        this.keyListener = keyListener;
    }

    public void setIsPlaySound(boolean isPlaySound) {
        this.isPlaySound = isPlaySound;
    }

    /**
     * 设置一屏显示的键数 (黑白键一起数)
     */
    public void setKeyCount(int keyCount) {
        this.keyCount = keyCount;
        // Layout comes first because whiteWidth depends on the visible count; the position is then
        // clamped to the new maximum. For example, at position 45 with 12 keys, switching to 25
        // keys lowers the maximum to 37, so the position becomes 37.
        layoutKeys();
        moveToPosition(position);
    }

    /**
     * White keys shown at once: 12 keys give 7, 25 keys give 15.
     */
    private int getVisibleWhiteCount() {
        // Clamped to 1..52, so a zero or very large keyCount still gives a drawable window.
        return Math.max(1, Math.min(WHITE_COUNT, Math.round(keyCount * 7f / 12f)));
    }

    public int getMaxMovePosition() {
        // With 7 white keys visible, the last page starts at 45, which puts the last white key at
        // the right edge.
        return WHITE_COUNT - getVisibleWhiteCount();
    }

    public void moveToPosition(int position) {
        // Out-of-range requests are clamped, not rejected; the listener always gets the clamped
        // value, even when it has not changed.
        this.position = Math.max(0, Math.min(getMaxMovePosition(), position));
        invalidate();
        if (keyListener != null) {
            keyListener.currentFirstKeyPosition(this.position);
        }
    }

    /**
     * 下一页
     */
    public void showNext() {
        // Pages by a full screen of white keys: from 42 with seven visible, the next page would
        // start at 49 and is clamped to 45.
        moveToPosition(position + getVisibleWhiteCount());
    }

    /**
     * 上一页
     */
    public void showPrevious() {
        moveToPosition(position - getVisibleWhiteCount());
    }

    /**
     * A key pressed on the device: lit until keyUp, and sounded when sound is on.
     */
    public void keyDown(int keyCode) {
        // Re-adding a held note keeps a single entry, so one keyUp clears it; with sound on, every
        // keyDown still sends NOTE_ON.
        deviceDown.add(keyCode);
        if (isPlaySound) {
            sendNote(ShortMessage.NOTE_ON, keyCode);
        }
        invalidate();
    }

    public void keyUp(int keyCode) {
        deviceDown.remove(keyCode);
        if (isPlaySound) {
            sendNote(ShortMessage.NOTE_OFF, keyCode);
        }
        invalidate();
    }

    /**
     * Lights the notes of one chord in place of the previous chord; with isPlay (and sound on) the
     * previous chord stops and this one sounds.
     */
    public void setChordDown(int[] midis, boolean isPlay) {
        // The old chord's notes are stopped only when both flags hold; otherwise the lit set is
        // swapped with no sound sent.
        if (isPlay && isPlaySound) {
            for (int midi : chordDown) {
                sendNote(ShortMessage.NOTE_OFF, midi);
            }
        }
        chordDown.clear();
        // null clears the chord.
        if (midis != null) {
            for (int midi : midis) {
                chordDown.add(midi);
                if (isPlay && isPlaySound) {
                    sendNote(ShortMessage.NOTE_ON, midi);
                }
            }
        }
        invalidate();
    }

    /**
     * Marks the keys to play next, in place of the previous marks.
     */
    public void setHintDown(int[] midis) {
        // null clears all hints.
        hintDown.clear();
        if (midis != null) {
            for (int midi : midis) {
                hintDown.add(midi);
            }
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Key widths depend on the view size, so the keys are laid out again whenever the size
        // changes.
        layoutKeys();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing both fields makes the next sound build a new synthesizer if the view is
        // attached again.
        if (synth != null) {
            synth.close();
            synth = null;
        }
        receiver = null;
    }

    private void layoutKeys() {
        // For example, 700 px wide with 7 visible white keys gives 100 px per key. All 52 keys
        // still get rectangles, most of them off screen.
        whiteWidth = getWidth() / (float) getVisibleWhiteCount();
        float height = getHeight();
        for (int i = 0; i < whiteKeys.size(); i++) {
            whiteKeys.get(i).rect.set(i * whiteWidth, 0, (i + 1) * whiteWidth, height);
        }
        // Black keys are 60% as wide as a white key and 62% as tall, drawn down from the top.
        float blackWidth = whiteWidth * 0.6f;
        int white = 0;
        for (int midi = FIRST_MIDI, b = 0; midi <= LAST_MIDI; midi++) {
            if (isBlack(midi)) {
                // 黑键压在前一个白键和后一个白键的交界处
                float centre = white * whiteWidth;
                // white counts the white keys below this note, so the centre falls on the boundary
                // between two white keys; for 22 one white key comes before it, so the centre is
                // at 1 × whiteWidth.
                blackKeys.get(b++).rect.set(centre - blackWidth / 2, 0, centre + blackWidth / 2, height * 0.62f);
            } else {
                white++;
            }
        }
        invalidate();
    }

    private boolean isDown(int midi) {
        // A key is down when any of the three sources holds it, so releasing it from one source
        // leaves it lit while another still holds it.
        return touchDown.contains(midi) || deviceDown.contains(midi) || chordDown.contains(midi);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // Moves the keyboard left by position white keys: at position 7 with 100 px keys, x 700
        // lands at the left edge.
        canvas.translate(-position * whiteWidth, 0);
        for (Key key : whiteKeys) {
            // The down colour wins over the hint colour, and the hint colour wins over the plain
            // one.
            Paint paint = isDown(key.getKeyCode()) ? downPaint : hintDown.contains(key.getKeyCode()) ? hintPaint : whitePaint;
            canvas.drawRect(key.rect, paint);
            canvas.drawRect(key.rect, linePaint);
        }
        // Black keys are drawn after the white keys so they sit on top.
        for (Key key : blackKeys) {
            Paint paint = isDown(key.getKeyCode()) ? downPaint : hintDown.contains(key.getKeyCode()) ? hintPaint : blackPaint;
            canvas.drawRect(key.rect, paint);
        }
        canvas.restore();
    }

    private Key findKey(float x, float y) {
        // Undoes the canvas shift to get keyboard coordinates.
        float kx = x + position * whiteWidth;
        // Black keys are tested first because they cover the upper part of the neighbouring white
        // keys.
        for (Key key : blackKeys) {
            if (key.rect.contains(kx, y)) {
                return key;
            }
        }
        for (Key key : whiteKeys) {
            if (key.rect.contains(kx, y)) {
                return key;
            }
        }
        // Returns null for a touch outside every key, for example past the last key.
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                Key key = findKey(event.getX(), event.getY());
                // Sliding within one key does nothing. Sliding onto another key releases the old
                // one first and then presses the new one, and sliding off all keys only releases.
                if (key != touchKey) {
                    releaseTouchKey();
                    if (key != null) {
                        pressTouchKey(key);
                    }
                }
                // Consuming DOWN keeps the later MOVE and UP events of the gesture coming to this
                // view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                releaseTouchKey();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void pressTouchKey(Key key) {
        touchKey = key;
        touchDown.add(key.getKeyCode());
        if (isPlaySound) {
            sendNote(ShortMessage.NOTE_ON, key.getKeyCode());
        }
        invalidate();
        if (keyListener != null) {
            keyListener.onKeyPressed(key);
        }
    }

    private void releaseTouchKey() {
        // There is nothing to release when no key is held, for example on UP after sliding off the
        // keys.
        if (touchKey == null) {
            return;
        }
        Key key = touchKey;
        // touchKey is cleared before the listener runs, so the listener sees no key held.
        touchKey = null;
        touchDown.remove(key.getKeyCode());
        if (isPlaySound) {
            sendNote(ShortMessage.NOTE_OFF, key.getKeyCode());
        }
        invalidate();
        if (keyListener != null) {
            keyListener.onKeyUp(key);
        }
    }

    /**
     * Loads TimGM6mb.sf2 from assets into a software synthesizer the first time a note sounds.
     * Failures are only logged and leave the keyboard silent.
     */
    private void sendNote(int command, int midi) {
        // The synthesizer is built only when there is no receiver: on first use, after a detach,
        // or after a failed load, so a failed load is retried on every note.
        if (receiver == null) {
            try {
                InputStream is = getContext().getAssets().open("TimGM6mb.sf2");
                SF2Soundbank sf2 = new SF2Soundbank(is);
                synth = new SoftSynthesizer();
                synth.open();
                synth.loadAllInstruments(sf2);
                synth.getChannels()[CHANNEL].programChange(121, 0);//钢琴
                receiver = synth.getReceiver();
            } catch (MidiUnavailableException e) {
                e.printStackTrace();
                return;
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
        }
        try {
            ShortMessage msg = new ShortMessage();
            // Uses the fixed channel 0 and velocity 100 (MIDI allows 0..127); NOTE_OFF uses the
            // same velocity.
            msg.setMessage(command, CHANNEL, midi, VELOCITY);
            receiver.send(msg, 0L);
        } catch (InvalidMidiDataException e) {
            // A bad note number is logged and dropped, and the drawn state is unaffected.
            e.printStackTrace();
        }
    }

    public interface KeyListener {
        /**
         * Called only for touch presses, not for keyDown or chords.
         */
        void onKeyPressed(Key key);

        void onKeyUp(Key key);

        /**
         * Called with the clamped position on every moveToPosition, including the calls from
         * setKeyCount and from paging.
         */
        void currentFirstKeyPosition(int position);
    }
}

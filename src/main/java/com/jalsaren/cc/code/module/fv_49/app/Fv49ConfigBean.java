/*
 * Holds the editable settings for one controller in memory as a single shared object returned by
 * getInstance. The settings are grouped into inner classes for arpeggiator, control knobs,
 * controller settings, CV outputs, keyboard, pads, touch sliders, transport and velocity. Each
 * group is created with hardcoded defaults when the bean is built. Callers fetch a group through
 * its getter and change it through its setters, so all code holding the bean sees the same mutable
 * objects. The groups are non-static inner classes, so each belongs to an enclosing bean, and
 * Keyboard reads the bean's velocity field while it is initialized. No getter copies anything and
 * no setter checks ranges or nulls.
 */
package com.jalsaren.cc.code.module.fv_49.app;

import java.util.ArrayList;
import java.util.List;

public class Fv49ConfigBean {

    // Declared before the keyboard, which shares this instance.
    private Velocity velocity = new Velocity();
    /**
     * Keyboard's field initializer reads the bean's velocity field, and instance fields initialize
     * in textual order. If this line moved above the velocity field, the keyboard would capture
     * null.
     */
    private Keyboard keyboard = new Keyboard();
    private Pads pads = new Pads();
    private Transport transport = new Transport();
    private TouchSliders touchSliders = new TouchSliders();
    private Arpeggiator arpeggiator = new Arpeggiator();
    private CvOuputs cvOutputs = new CvOuputs();
    private ControllerSettings controllerSettings = new ControllerSettings();
    private ControlKnobs controlKnobs = new ControlKnobs();

    /**
     * Static, so once built the bean stays alive as long as the class is loaded.
     */
    private static Fv49ConfigBean instance;

    /**
     * Builds the bean on the first call and returns the same object afterwards. It is synchronized
     * so two threads calling at once cannot both see null and build two beans. The implicit public
     * constructor still exists, so new Fv49ConfigBean() yields a separate bean that this method
     * never returns.
     */
    public static synchronized Fv49ConfigBean getInstance() {
        if (instance == null) {
            instance = new Fv49ConfigBean();
        }
        return instance;
    }

    /**
     * Getters return the stored group object, not a copy, so changes made through it are seen by
     * every holder of the bean.
     */
    public Arpeggiator getArpeggiator() {
        return arpeggiator;
    }

    public ControlKnobs getControlKnobs() {
        return controlKnobs;
    }

    public ControllerSettings getControllerSettings() {
        return controllerSettings;
    }

    public CvOuputs getCvOutputs() {
        return cvOutputs;
    }

    /**
     * The returned keyboard's getVelocity gives the Velocity that was in this bean's velocity
     * field when that keyboard was built.
     */
    public Keyboard getKeyboard() {
        return keyboard;
    }

    public Pads getPads() {
        return pads;
    }

    public TouchSliders getTouchSliders() {
        return touchSliders;
    }

    public Transport getTransport() {
        return transport;
    }

    public Velocity getVelocity() {
        return velocity;
    }

    /**
     * Replaces the whole group. The argument must be an inner instance built against some bean,
     * such as bean.new Arpeggiator(), since these classes are not static. Null is stored as is,
     * and a later getArpeggiator().getOrder() would then throw NullPointerException.
     */
    public void setArpeggiator(Arpeggiator arpeggiator) {
        this.arpeggiator = arpeggiator;
    }

    public void setControlKnobs(ControlKnobs controlKnobs) {
        this.controlKnobs = controlKnobs;
    }

    public void setControllerSettings(ControllerSettings controllerSettings) {
        this.controllerSettings = controllerSettings;
    }

    public void setCvOutputs(CvOuputs cvOutputs) {
        this.cvOutputs = cvOutputs;
    }

    /**
     * A keyboard built against another bean carries that bean's velocity, not this one's.
     */
    public void setKeyboard(Keyboard keyboard) {
        this.keyboard = keyboard;
    }

    public void setPads(Pads pads) {
        this.pads = pads;
    }

    public void setTouchSliders(TouchSliders touchSliders) {
        this.touchSliders = touchSliders;
    }

    public void setTransport(Transport transport) {
        this.transport = transport;
    }

    /**
     * Only this field changes, because the current Keyboard keeps the Velocity it captured at
     * construction. After this call, getVelocity() and getKeyboard().getVelocity() return
     * different objects until a new Keyboard is set.
     */
    public void setVelocity(Velocity velocity) {
        this.velocity = velocity;
    }

    /**
     * Arpeggiator settings stored as plain indices and numbers. ArpeggiatorViewModel reads them at
     * construction and writes each change here and to ConfigBean.
     */
    public class Arpeggiator {
        private boolean enabled = true;
        /**
         * Index into the order wheel of ArpeggiatorFragment. The default 4 is the fifth entry, the
         * random string, after the order, up, down and up-and-down entries.
         */
        private int order = 4;
        /**
         * Index into the eight-entry rate wheel, positions 0 to 7. For example, 0 selects "1/4"
         * and 2 selects "1/8".
         */
        private int rate = 0;
        /**
         * Index into the four-entry octave wheel, so the default 0 selects the entry from resource
         * one_oct.
         */
        private int octaves = 0;
        /**
         * Written from the gate knob's progress in ArpeggiatorFragment, and pushed into that knob
         * when the view model is built.
         */
        private int gate = 0;
        /**
         * Default 90; it moves to and from the fragment's second knob the same way gate does.
         */
        private int tempo = 90;

        public int getOrder() {
            return order;
        }

        public int getOctaves() {
            return octaves;
        }

        public int getRate() {
            return rate;
        }

        public int getGate() {
            return gate;
        }

        public int getTempo() {
            return tempo;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public void setOctaves(int octaves) {
            this.octaves = octaves;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }

        public void setGate(int gate) {
            this.gate = gate;
        }

        public void setTempo(int tempo) {
            this.tempo = tempo;
        }
    }

    /**
     * Four knobs, each a control number with a current value, plus a selected field. Selected
     * starts at 0 and is not bounded against the list size here.
     */
    public class ControlKnobs {
        private int selected = 0;
        private List<ControlKnobsCommon> knobs = new ArrayList<>();

        public ControlKnobs() {
            // add(index, ...) with an index equal to the current size appends, so these indices
            // must run 0 to 3 in order; a gap would throw IndexOutOfBoundsException. Knob 0 gets
            // control number 12 and knob 3 gets 15, all with value 0.
            knobs.add(0, new ControlKnobsCommon(12, 0));
            knobs.add(1, new ControlKnobsCommon(13, 0));
            knobs.add(2, new ControlKnobsCommon(14, 0));
            knobs.add(3, new ControlKnobsCommon(15, 0));
        }

        /**
         * Mutable pair of control number and value; neither setter limits its range.
         */
        public class ControlKnobsCommon {
            private int controlNumber;
            private int value;

            public ControlKnobsCommon(int controlNumber, int value) {
                this.controlNumber = controlNumber;
                this.value = value;
            }

            public int getValue() {
                return value;
            }

            public int getControlNumber() {
                return controlNumber;
            }

            public void setValue(int value) {
                this.value = value;
            }

            public void setControlNumber(int controlNumber) {
                this.controlNumber = controlNumber;
            }
        }

        /**
         * Returns the stored list itself, so adding or removing through it changes the bean's knob
         * count.
         */
        public List<ControlKnobsCommon> getKnobs() {
            return knobs;
        }

        public int getSelected() {
            return selected;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }
    }

    /**
     * Off by default with level 1, and level has no bounds check.
     */
    public class ControllerSettings {
        private boolean enabled = false;
        private int level = 1;

        public int getLevel() {
            return level;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /**
     * Groups the pitch, gate and mod output settings with a selected field starting at 0. Each
     * sub-object can be swapped out through its setter.
     */
    public class CvOuputs {
        private int selected = 0;
        private PitchOut pitchOut = new PitchOut();
        private GateOut gateOut = new GateOut();
        private ModOut modOut = new ModOut();

        /**
         * Both range bounds start at 2 and both offsets at 0. Nothing here keeps rangeMin at or
         * below rangeMax, or offsetMin at or below offsetMax.
         */
        public class PitchOut {
            private int rangeMax = 2;
            private int rangeMin = 2;
            private int offsetMin = 0;
            private int offsetMax = 0;

            public int getOffsetMax() {
                return offsetMax;
            }

            public int getOffsetMin() {
                return offsetMin;
            }

            public int getRangeMin() {
                return rangeMin;
            }

            public int getRangeMax() {
                return rangeMax;
            }

            public void setOffsetMax(int offsetMax) {
                this.offsetMax = offsetMax;
            }

            public void setOffsetMin(int offsetMin) {
                this.offsetMin = offsetMin;
            }

            public void setRangeMin(int rangeMin) {
                this.rangeMin = rangeMin;
            }

            public void setRangeMax(int rangeMax) {
                this.rangeMax = rangeMax;
            }
        }

        /**
         * Single flag, false by default.
         */
        public class GateOut {
            private boolean gateOpen = false;

            public boolean isGateOpen() {
                return gateOpen;
            }

            public void setGateOpen(boolean gateOpen) {
                this.gateOpen = gateOpen;
            }
        }

        /**
         * Upper and lower both start at 0, and this class does not keep them ordered against each
         * other.
         */
        public class ModOut {
            private int upper = 0;
            private int lower = 0;

            public int getLower() {
                return lower;
            }

            public int getUpper() {
                return upper;
            }

            public void setLower(int lower) {
                this.lower = lower;
            }

            public void setUpper(int upper) {
                this.upper = upper;
            }
        }

        public GateOut getGateOut() {
            return gateOut;
        }

        public ModOut getModOut() {
            return modOut;
        }

        public PitchOut getPitchOut() {
            return pitchOut;
        }

        public int getSelected() {
            return selected;
        }

        public void setGateOut(GateOut gateOut) {
            this.gateOut = gateOut;
        }

        public void setModOut(ModOut modOut) {
            this.modOut = modOut;
        }

        public void setPitchOut(PitchOut pitchOut) {
            this.pitchOut = pitchOut;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }
    }

    /**
     * Transpose has no initializer and so starts at 0; octave starts at 1.
     */
    public class Keyboard {
        private int transpose;
        private int octave = 1;
        // Same instance as the bean's velocity settings.
        private Velocity velocity = Fv49ConfigBean.this.velocity;

        public int getOctave() {
            return octave;
        }

        public int getTranspose() {
            return transpose;
        }

        /**
         * Returns the Velocity captured when this keyboard was built. The class has no setter for
         * it, so it changes only when the whole Keyboard is replaced.
         */
        public Velocity getVelocity() {
            return velocity;
        }

        public void setOctave(int octave) {
            this.octave = octave;
        }

        public void setTranspose(int transpose) {
            this.transpose = transpose;
        }
    }

    /**
     * Disabled by default, with two independent pad banks. The flag passed to the PadsPostion
     * constructor chooses each bank's preset.
     */
    public class Pads {
        private boolean enabled = false;
        private PadsPostion first = new PadsPostion(true);
        private PadsPostion second = new PadsPostion(false);

        public PadsPostion getFirstPosition() {
            return first;
        }

        public PadsPostion getSecondPosition() {
            return second;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setFirstPosition(PadsPostion first) {
            this.first = first;
        }

        public void setSecondPosition(PadsPostion second) {
            this.second = second;
        }

        public class PadsPostion {
            private List<PadsContentContent> contents;
            private int offset = 0;

            /**
             * The flag picks one of two hardcoded 16-pad presets, with every pad starting
             * unlatched. In the first preset every pad uses channel 0, pads 0 to 7 get note 16 and
             * pads 8 to 15 get note 24. In the second preset every pad uses channel 10 and most
             * pads get 36 or 44, with pad 1 on 37, pad 9 on 45 and pad 13 on 36. Indices must run
             * in order from 0, since add(index, ...) only appends when the index equals the size.
             */
            public PadsPostion(boolean isFirst) {
                contents = new ArrayList<>();
                if (isFirst) {
                    contents.add(0, new PadsContentContent(0, false, 16));
                    contents.add(1, new PadsContentContent(0, false, 16));
                    contents.add(2, new PadsContentContent(0, false, 16));
                    contents.add(3, new PadsContentContent(0, false, 16));
                    contents.add(4, new PadsContentContent(0, false, 16));
                    contents.add(5, new PadsContentContent(0, false, 16));
                    contents.add(6, new PadsContentContent(0, false, 16));
                    contents.add(7, new PadsContentContent(0, false, 16));
                    contents.add(8, new PadsContentContent(0, false, 24));
                    contents.add(9, new PadsContentContent(0, false, 24));
                    contents.add(10, new PadsContentContent(0, false, 24));
                    contents.add(11, new PadsContentContent(0, false, 24));
                    contents.add(12, new PadsContentContent(0, false, 24));
                    contents.add(13, new PadsContentContent(0, false, 24));
                    contents.add(14, new PadsContentContent(0, false, 24));
                    contents.add(15, new PadsContentContent(0, false, 24));
                } else {
                    contents.add(0, new PadsContentContent(10, false, 36));
                    contents.add(1, new PadsContentContent(10, false, 37));
                    contents.add(2, new PadsContentContent(10, false, 36));
                    contents.add(3, new PadsContentContent(10, false, 36));
                    contents.add(4, new PadsContentContent(10, false, 36));
                    contents.add(5, new PadsContentContent(10, false, 36));
                    contents.add(6, new PadsContentContent(10, false, 36));
                    contents.add(7, new PadsContentContent(10, false, 36));
                    contents.add(8, new PadsContentContent(10, false, 44));
                    contents.add(9, new PadsContentContent(10, false, 45));
                    contents.add(10, new PadsContentContent(10, false, 44));
                    contents.add(11, new PadsContentContent(10, false, 44));
                    contents.add(12, new PadsContentContent(10, false, 44));
                    contents.add(13, new PadsContentContent(10, false, 36));
                    contents.add(14, new PadsContentContent(10, false, 44));
                    contents.add(15, new PadsContentContent(10, false, 44));
                }
            }

            /**
             * One pad: channel, latch flag and note, all settable without range checks.
             */
            public class PadsContentContent {
                private int channel;
                private boolean latch;
                private int note;

                public PadsContentContent(int channel, boolean latch, int note) {
                    this.channel = channel;
                    this.latch = latch;
                    this.note = note;
                }

                public int getNote() {
                    return note;
                }

                public int getChannel() {
                    return channel;
                }

                public boolean isLatch() {
                    return latch;
                }

                public void setNote(int note) {
                    this.note = note;
                }

                public void setChannel(int channel) {
                    this.channel = channel;
                }

                public void setLatch(boolean latch) {
                    this.latch = latch;
                }
            }


            /**
             * Returns the stored list, so callers edit pads in place through it.
             */
            public List<PadsContentContent> getContents() {
                return contents;
            }

            public int getOffset() {
                return offset;
            }

            /**
             * Replaces all pads without a size check, so a list of a length other than 16, or
             * null, is stored as is.
             */
            public void setContents(List<PadsContentContent> contents) {
                this.contents = contents;
            }

            public void setOffset(int offset) {
                this.offset = offset;
            }
        }
    }

    /**
     * The pitch slider starts disabled with note 71 and bend 0, and the mod slider starts with
     * depth 1 and offset 0. Selected starts at 0.
     */
    public class TouchSliders {
        private int selected = 0;
        private PitchBean pitch = new PitchBean(false, 71, 0);
        private ModBean mod = new ModBean(1, 0);

        public class PitchBean {
            private boolean enabled;
            private int note;
            private int bend;

            public PitchBean(boolean enabled, int note, int bend) {
                this.enabled = enabled;
                this.note = note;
                this.bend = bend;
            }

            public int getNote() {
                return note;
            }

            public int getBend() {
                return bend;
            }

            public boolean isEnabled() {
                return enabled;
            }

            public void setNote(int note) {
                this.note = note;
            }

            public void setBend(int bend) {
                this.bend = bend;
            }

            public void setEnabled(boolean enabled) {
                this.enabled = enabled;
            }
        }

        public class ModBean {
            private int depth;
            private int offset;

            public ModBean(int depth, int offset) {
                this.depth = depth;
                this.offset = offset;
            }

            public int getDepth() {
                return depth;
            }

            public int getOffset() {
                return offset;
            }

            public void setDepth(int depth) {
                this.depth = depth;
            }

            public void setOffset(int offset) {
                this.offset = offset;
            }
        }

        public ModBean getMod() {
            return mod;
        }

        public PitchBean getPitch() {
            return pitch;
        }

        public int getSelected() {
            return selected;
        }

        public void setMod(ModBean mod) {
            this.mod = mod;
        }

        public void setPitch(PitchBean pitch) {
            this.pitch = pitch;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }
    }

    /**
     * Three transport buttons built in the constructor. Each has a control number, a value, toggle
     * and momentary flags, and a mode.
     */
    public class Transport {
        private int selected = 0;
        private List<TransportContent> contents = new ArrayList<>();

        public Transport() {
            // Control numbers 46, 47 and 48 go to indices 0 to 2, with modes 1, 2 and 0. All three
            // are momentary, not toggled, with value 0. The indices must stay consecutive from 0
            // for add(index, ...) to append.
            contents.add(0, new TransportContent(false, 46, 0, true, 1));
            contents.add(1, new TransportContent(false, 47, 0, true, 2));
            contents.add(2, new TransportContent(false, 48, 0, true, 0));
        }

        public class TransportContent {
            private boolean toggle;
            private int controlNumber;
            private int value;
            private boolean momentary;
            private int mode;

            public TransportContent(boolean toggle, int controlNumber, int value, boolean momentary, int mode) {
                this.toggle = toggle;
                this.controlNumber = controlNumber;
                this.value = value;
                this.momentary = momentary;
                this.mode = mode;
            }

            public int getControlNumber() {
                return controlNumber;
            }

            public int getValue() {
                return value;
            }

            public int getMode() {
                return mode;
            }

            public boolean isMomentary() {
                return momentary;
            }

            public boolean isToggle() {
                return toggle;
            }

            public void setToggle(boolean toggle) {
                this.toggle = toggle;
            }

            public void setControlNumber(int controlNumber) {
                this.controlNumber = controlNumber;
            }

            public void setValue(int value) {
                this.value = value;
            }

            public void setMode(int mode) {
                this.mode = mode;
            }

            public void setMomentary(boolean momentary) {
                this.momentary = momentary;
            }
        }

        public int getSelected() {
            return selected;
        }

        /**
         * Returns the stored list, so edits change the bean's buttons directly.
         */
        public List<TransportContent> getContents() {
            return contents;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }
    }


    /**
     * The curve type is kept in the field named selected and defaults to 0; the curve list starts
     * empty.
     */
    public class Velocity {
        private int selected = 0;
        /**
         * The list is public as well as reachable through the getter, so code can replace or
         * mutate it without going through setCurve.
         */
        public List<Float> curve = new ArrayList<>();

        public List<Float> getCurve() {
            return curve;
        }

        /**
         * Returns the selected field, which setCurveType also writes.
         */
        public int getCurveType() {
            return selected;
        }

        public void setCurve(List<Float> curve) {
            this.curve = curve;
        }

        public void setCurveType(int selected) {
            this.selected = selected;
        }
    }

}

/*
 * Keeps one in-memory tree of controller settings in inner sections: keyboard, velocity curve,
 * pads, transport entries, touch sliders, arpeggiator, CvOuputs, controller settings and knobs.
 * Each section is built with its defaults when the outer object is constructed. getInstance lazily
 * creates and returns one shared instance, and other code edits the sections in place through
 * their getters or swaps whole sections with the outer setters. Every section is a non-static
 * inner class, so it belongs to an outer instance, and Keyboard reads the outer velocity while it
 * is being built, which makes field order matter. Only the two pad-page LiveData values notify
 * observers; no method here validates or saves any value.
 */
package com.jalsaren.cc.code.module.fv_25.app;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

public class Fv25ConfigBean {

    /**
     * Holds the shared instance; it stays null until the first getInstance call.
     */
    private static Fv25ConfigBean instance;

    // Declared before the keyboard, which shares this instance.
    private Velocity velocity = new Velocity();
    /**
     * Field initializers run top to bottom, so when this Keyboard is built, velocity already holds
     * the Velocity created above and Keyboard copies that reference; if the two lines were
     * swapped, Keyboard would copy null.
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
     * Public, so new Fv25ConfigBean() builds a separate tree with its own defaults that
     * getInstance never returns; only getInstance hands out the shared tree.
     */
    public Fv25ConfigBean() {
    }

    /**
     * The lock covers only the null check and creation, so two threads making the first call
     * together still get one instance; getters and setters on the result take no lock.
     */
    public synchronized static Fv25ConfigBean getInstance() {
        if (instance == null)
            instance = new Fv25ConfigBean();
        return instance;
    }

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
     * Replacing the keyboard does not touch velocity; a Keyboard made later as bean.new Keyboard()
     * copies whatever velocity the bean holds at that moment.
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
     * Replaces only the outer field. The Keyboard already built keeps the Velocity it copied at
     * construction, so after this call getVelocity() and getKeyboard().getVelocity() return
     * different objects until a new Keyboard is set.
     */
    public void setVelocity(Velocity velocity) {
        this.velocity = velocity;
    }

    /**
     * Inner class, so each Keyboard is tied to an outer bean and its field initializers can read
     * that bean's fields.
     */
    public class Keyboard {

        /**
         * Starts at 1 while transpose starts at 0; neither setter limits the range.
         */
        private int octave = 1;
        private int transpose;
        /**
         * Copied once when this Keyboard is constructed and has no setter, so this reference
         * changes only when the whole Keyboard is replaced.
         */
        private Velocity velocity = Fv25ConfigBean.this.velocity;

        public Keyboard() {
        }

        public int getOctave() {
            return octave;
        }

        public int getTranspose() {
            return transpose;
        }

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
     * Holds a list of float points and an int curve type; getCurveType and saveCurveType read and
     * write the same curve field despite their different names.
     */
    public class Velocity {
        /**
         * Public as well as exposed by getValues, so code may read or replace it directly; it
         * starts as an empty list and becomes null only if null is assigned or passed to
         * setValues.
         */
        public List<Float> values = new ArrayList<>();
        private int curve = 0;

        public Velocity() {
        }

        public List<Float> getValues() {
            return values;
        }

        public int getCurveType() {
            return curve;
        }

        public void setValues(List<Float> values) {
            this.values = values;
        }

        public void saveCurveType(int curve) {
            this.curve = curve;
        }
    }

    public class Pads {

        /**
         * The two positions differ only in their starting contents, which the constructor flag
         * selects: true fills the first set and false fills the second.
         */
        private PadsPostion firstPosition = new PadsPostion(true);
        private PadsPostion secondPosition = new PadsPostion(false);
        /**
         * Starts false and changes only through setEnabled.
         */
        private boolean enabled = false;

        /**
         * CC 模式开关，以及音符/CC 两种模式下上次停留的页
         */
        private boolean ccMode = false;
        /**
         * Both page values are MutableLiveData objects starting at 0 with no setter, so each
         * object lasts as long as this Pads section and observers attached once keep getting
         * updates. Change a page with setValue on the main thread or postValue from other threads.
         */
        private MutableLiveData<Integer> notePage = new MutableLiveData<>(0);
        private MutableLiveData<Integer> ccPage = new MutableLiveData<>(0);

        public Pads() {
        }

        public boolean isCcMode() {
            return ccMode;
        }

        public void setCcMode(boolean ccMode) {
            this.ccMode = ccMode;
        }

        public MutableLiveData<Integer> getNotePage() {
            return notePage;
        }

        public MutableLiveData<Integer> getCcPage() {
            return ccPage;
        }

        public PadsPostion getFirstPosition() {
            return firstPosition;
        }

        public PadsPostion getSecondPosition() {
            return secondPosition;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setFirstPosition(PadsPostion firstPosition) {
            this.firstPosition = firstPosition;
        }

        public void setSecondPosition(PadsPostion secondPosition) {
            this.secondPosition = secondPosition;
        }


        /**
         * Inner class of Pads holding per-pad entries and an offset that starts at 0; nothing here
         * ties the offset to the list size.
         */
        public class PadsPostion {
            private int offset = 0;
            private List<PadsContentContent> contents;

            /**
             * Builds sixteen entries. add(index, element) with an index equal to the current size
             * appends, so the indices must stay 0, 1, 2 and so on in order; skipping one would
             * throw IndexOutOfBoundsException.
             */
            public PadsPostion(boolean isFirst) {
                contents = new ArrayList<>();
                if (isFirst){
                    // Arguments are note, latch, channel: every entry gets note 0 and latch off,
                    // with channel 16 for entries 0 to 7 and 24 for entries 8 to 15.
                    contents.add(0,new PadsContentContent(0,false, 16));
                    contents.add(1,new PadsContentContent(0,false, 16));
                    contents.add(2,new PadsContentContent(0,false, 16));
                    contents.add(3,new PadsContentContent(0,false, 16));
                    contents.add(4,new PadsContentContent(0,false, 16));
                    contents.add(5,new PadsContentContent(0,false, 16));
                    contents.add(6,new PadsContentContent(0,false, 16));
                    contents.add(7,new PadsContentContent(0,false, 16));
                    contents.add(8,new PadsContentContent(0,false, 24));
                    contents.add(9,new PadsContentContent(0,false, 24));
                    contents.add(10,new PadsContentContent(0,false, 24));
                    contents.add(11,new PadsContentContent(0,false, 24));
                    contents.add(12,new PadsContentContent(0,false, 24));
                    contents.add(13,new PadsContentContent(0,false, 24));
                    contents.add(14,new PadsContentContent(0,false, 24));
                    contents.add(15,new PadsContentContent(0,false, 24));


                }else {
                    // Every entry gets note 10 and latch off. The third argument is 36 for entries
                    // 0 and 2 to 7, 37 for entry 1, 44 for entries 8, 10 to 12, 14 and 15, 45 for
                    // entry 9 and 36 for entry 13.
                    contents.add(0,new PadsContentContent(10,false, 36));
                    contents.add(1,new PadsContentContent(10,false, 37));
                    contents.add(2,new PadsContentContent(10,false, 36));
                    contents.add(3,new PadsContentContent(10,false, 36));
                    contents.add(4,new PadsContentContent(10,false, 36));
                    contents.add(5,new PadsContentContent(10,false, 36));
                    contents.add(6,new PadsContentContent(10,false, 36));
                    contents.add(7,new PadsContentContent(10,false, 36));
                    contents.add(8,new PadsContentContent(10,false, 44));
                    contents.add(9,new PadsContentContent(10,false, 45));
                    contents.add(10,new PadsContentContent(10,false, 44));
                    contents.add(11,new PadsContentContent(10,false, 44));
                    contents.add(12,new PadsContentContent(10,false, 44));
                    contents.add(13,new PadsContentContent(10,false, 36));
                    contents.add(14,new PadsContentContent(10,false, 44));
                    contents.add(15,new PadsContentContent(10,false, 44));

                }
            }

            public List<PadsContentContent> getContents() {
                return contents;
            }

            public int getOffset() {
                return offset;
            }

            /**
             * Replaces the list reference and accepts any length, so code that expects sixteen
             * entries must keep that count itself.
             */
            public void setContents(List<PadsContentContent> contents) {
                this.contents = contents;
            }

            public void setOffset(int offset) {
                this.offset = offset;
            }

            /**
             * Innermost class, so creating one outside the constructor needs a position instance,
             * as in position.new PadsContentContent(note, latch, channel).
             */
            public class PadsContentContent {
                private int note;
                private boolean latch;
                private int channel;

                public PadsContentContent(int note, boolean latch, int channel) {
                    this.note = note;
                    this.latch = latch;
                    this.channel = channel;
                }

                public int getChannel() {
                    return channel;
                }

                public int getNote() {
                    return note;
                }

                public boolean isLatch() {
                    return latch;
                }

                public void setChannel(int channel) {
                    this.channel = channel;
                }

                public void setNote(int note) {
                    this.note = note;
                }

                public void setLatch(boolean latch) {
                    this.latch = latch;
                }
            }
        }
    }


    /**
     * Three transport entries plus a selected position; position starts at 0 and is not checked
     * against the list size.
     */
    public class Transport {
        private int position = 0;
        private List<TransportContent> contents = new ArrayList<>();

        public Transport() {
            // The constructor order is active, note, channel, latch, mode, so this entry gets
            // active false, note 46, channel 0, latch true and mode 1; the next two use notes 47
            // and 48 with modes 2 and 0.
            contents.add(0, new TransportContent(false, 46, 0, true, 1));
            contents.add(1, new TransportContent(false, 47, 0, true, 2));
            contents.add(2, new TransportContent(false, 48, 0, true, 0));
        }

        public int getPosition() {
            return position;
        }

        public List<TransportContent> getContents() {
            return contents;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public class TransportContent {
            private boolean active;
            private int note;
            private int channel;

            /**
             * Declared before latch, but the constructor takes latch first, so check the argument
             * order when building entries.
             */
            private int mode;
            private boolean latch;

            public TransportContent(boolean active, int note, int channel, boolean latch, int mode) {
                this.active = active;
                this.note = note;
                this.channel = channel;
                this.latch = latch;
                this.mode = mode;
            }

            public int getNote() {
                return note;
            }

            public int getChannel() {
                return channel;
            }

            public int getMode() {
                return mode;
            }

            public boolean isLatch() {
                return latch;
            }

            public boolean isActive() {
                return active;
            }

            public void setActive(boolean active) {
                this.active = active;
            }

            public void setNote(int note) {
                this.note = note;
            }

            public void setChannel(int channel) {
                this.channel = channel;
            }

            public void setMode(int mode) {
                this.mode = mode;
            }

            public void setLatch(boolean latch) {
                this.latch = latch;
            }
        }

    }

    /**
     * selected starts at 0, and nothing checks it against the two slider beans.
     */
    public class TouchSliders {
        private int selected = 0;
        /**
         * Sets enabled false, center 71 and offset 0; value and channel are not constructor
         * arguments, so they start at 0.
         */
        private PitchBean pitchSlider = new PitchBean(false, 71, 0);
        /**
         * Sets min 0 and max 1, with value and channel at 0; no setter checks that min stays at or
         * below max or that value lies between them.
         */
        private ModBean modSlider = new ModBean(0, 1);

        public TouchSliders() {
        }

        public ModBean getModSlider() {
            return modSlider;
        }

        public PitchBean getPitchSlider() {
            return pitchSlider;
        }

        public int getSelected() {
            return selected;
        }

        public void setModSlider(ModBean modSlider) {
            this.modSlider = modSlider;
        }

        public void setPitchSlider(PitchBean pitchSlider) {
            this.pitchSlider = pitchSlider;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }

        public class PitchBean {
            private boolean enabled;
            private int center;
            private int offset;

            private int value;
            private int channel;

            public PitchBean(boolean enabled, int center, int offset) {
                this.enabled = enabled;
                this.center = center;
                this.offset = offset;
            }

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }

            public int getChannel() {
                return channel;
            }

            public void setChannel(int channel) {
                this.channel = channel;
            }

            public int getCenter() {
                return center;
            }

            public int getOffset() {
                return offset;
            }

            public boolean isEnabled() {
                return enabled;
            }

            public void setCenter(int center) {
                this.center = center;
            }

            public void setOffset(int offset) {
                this.offset = offset;
            }

            public void setEnabled(boolean enabled) {
                this.enabled = enabled;
            }
        }

        public class ModBean {
            private int min;
            private int max;

            private int value;
            private int channel;

            public ModBean(int min, int max) {
                this.min = min;
                this.max = max;
            }

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }

            public int getChannel() {
                return channel;
            }

            public void setChannel(int channel) {
                this.channel = channel;
            }

            public int getMin() {
                return min;
            }

            public int getMax() {
                return max;
            }

            public void setMin(int min) {
                this.min = min;
            }

            public void setMax(int max) {
                this.max = max;
            }
        }
    }

    /**
     * Defaults are enabled, rate 4 and gate length 90, with every other setting 0 or false;
     * setters store values without checks.
     */
    public class Arpeggiator {
        private boolean enabled = true;
        private int rate = 4;
        private int direction = 0;
        private int octaveRange = 0;
        private int sustain = 0;
        private int gateLength = 90;
        private boolean hold = false;
        private int order = 0;
        private int octave = 0;
        private int velocity = 0;
        private int swing = 0;

        public Arpeggiator() {
        }

        public boolean isHold() {
            return hold;
        }

        public void setHold(boolean hold) {
            this.hold = hold;
        }

        public int getOrder() {
            return order;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public int getOctave() {
            return octave;
        }

        public void setOctave(int octave) {
            this.octave = octave;
        }

        public int getVelocity() {
            return velocity;
        }

        public void setVelocity(int velocity) {
            this.velocity = velocity;
        }

        public int getSwing() {
            return swing;
        }

        public void setSwing(int swing) {
            this.swing = swing;
        }

        public int getRate() {
            return rate;
        }

        public int getOctaveRange() {
            return octaveRange;
        }

        public int getDirection() {
            return direction;
        }

        public int getSustain() {
            return sustain;
        }

        public int getGateLength() {
            return gateLength;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }

        public void setOctaveRange(int octaveRange) {
            this.octaveRange = octaveRange;
        }

        public void setDirection(int direction) {
            this.direction = direction;
        }

        public void setSustain(int sustain) {
            this.sustain = sustain;
        }

        public void setGateLength(int gateLength) {
            this.gateLength = gateLength;
        }
    }

    /**
     * mode and selectedOutput both start at 0; the three output objects are created with the
     * section and can be replaced whole through their setters.
     */
    public class CvOuputs {
        private int mode = 0;
        private PitchOut pitchOut = new PitchOut();
        private GateOut gateOut = new GateOut();
        private ModOut modOut = new ModOut();
        private int selectedOutput = 0;

        public CvOuputs() {
        }

        public int getSelectedOutput() {
            return selectedOutput;
        }

        public void setSelectedOutput(int selectedOutput) {
            this.selectedOutput = selectedOutput;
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

        public int getMode() {
            return mode;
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

        public void setMode(int mode) {
            this.mode = mode;
        }

        public class ModOut {
            private int depth = 0;
            private int rate = 0;

            private int voltageIndex = 0;
            private int targetIndex = 0;

            public ModOut() {
            }

            public int getVoltageIndex() {
                return voltageIndex;
            }

            public void setVoltageIndex(int voltageIndex) {
                this.voltageIndex = voltageIndex;
            }

            public int getTargetIndex() {
                return targetIndex;
            }

            public void setTargetIndex(int targetIndex) {
                this.targetIndex = targetIndex;
            }

            public int getRate() {
                return rate;
            }

            public int getDepth() {
                return depth;
            }

            public void setRate(int rate) {
                this.rate = rate;
            }

            public void setDepth(int depth) {
                this.depth = depth;
            }
        }

        /**
         * rangeUp and rangeDown start at 2 and every other field at 0. The range fields and the
         * upper, lower and rangeStart values are stored independently, and nothing here recomputes
         * one from another.
         */
        public class PitchOut {
            private int rangeUp = 2;
            private int rangeDown = 2;
            private int offset = 0;
            private int curve = 0;

            private int rangeStart = 0;
            private int modeIndex = 0;
            private int upperValue = 0;
            private int lowerValue = 0;

            public PitchOut() {
            }

            public int getRangeStart() {
                return rangeStart;
            }

            public void setRangeStart(int rangeStart) {
                this.rangeStart = rangeStart;
            }

            public int getModeIndex() {
                return modeIndex;
            }

            public void setModeIndex(int modeIndex) {
                this.modeIndex = modeIndex;
            }

            public int getUpperValue() {
                return upperValue;
            }

            public void setUpperValue(int upperValue) {
                this.upperValue = upperValue;
            }

            public int getLowerValue() {
                return lowerValue;
            }

            public void setLowerValue(int lowerValue) {
                this.lowerValue = lowerValue;
            }

            public int getCurve() {
                return curve;
            }

            public int getOffset() {
                return offset;
            }

            public int getRangeDown() {
                return rangeDown;
            }

            public int getRangeUp() {
                return rangeUp;
            }

            public void setCurve(int curve) {
                this.curve = curve;
            }

            public void setOffset(int offset) {
                this.offset = offset;
            }

            public void setRangeDown(int rangeDown) {
                this.rangeDown = rangeDown;
            }

            public void setRangeUp(int rangeUp) {
                this.rangeUp = rangeUp;
            }
        }



        /**
         * Holds only an on/off flag, which is false by default.
         */
        public class GateOut {
            private boolean enabled = false;

            public GateOut() {
            }

            public boolean isEnabled() {
                return enabled;
            }

            public void setEnabled(boolean enabled) {
                this.enabled = enabled;
            }
        }
    }

    /**
     * Starts disabled with channel 1 and value 0; setters accept any int.
     */
    public class ControllerSettings {
        private boolean enabled = false;
        private int channel = 1;

        private int value = 0;

        public ControllerSettings() {
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public int getChannel() {
            return channel;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /**
     * Four knobs plus a selected index that starts at 0 and is not checked against the list. The
     * knobs list has no setter, so edits are made in place on the list from getKnobs.
     */
    public class ControlKnobs {

        private int selected = 0;

        private List<ControlKnobsCommon> knobs = new ArrayList<>();

        public ControlKnobs() {
            // Arguments are cc, then value: knobs 0 to 3 get cc 12, 13, 14 and 15, each with value
            // 0; the indexed add appends only while the indices stay in order.
            knobs.add(0, new ControlKnobsCommon(12, 0));
            knobs.add(1, new ControlKnobsCommon(13, 0));
            knobs.add(2, new ControlKnobsCommon(14, 0));
            knobs.add(3, new ControlKnobsCommon(15, 0));
        }

        public List<ControlKnobsCommon> getKnobs() {
            return knobs;
        }

        public int getSelected() {
            return selected;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }

        /**
         * Each knob's cc and value are separate ints with no range checks.
         */
        public class ControlKnobsCommon {

            private int cc;
            private int value;

            public ControlKnobsCommon(int cc, int value) {
                this.cc = cc;
                this.value = value;
            }

            public int getValue() {
                return value;
            }

            public int getCc() {
                return cc;
            }

            public void setValue(int value) {
                this.value = value;
            }

            public void setCc(int cc) {
                this.cc = cc;
            }
        }
    }
}

/*
 * Plain mutable data holder with no logic: an outer record carries a mode, a name and a DataDTO
 * payload. The payload holds forty-five integer settings and two per-pad tables. One table gives
 * each of sixteen pads a list of integers; the other gives each pad a single integer. Values enter
 * only through setters and leave through getters, with nothing computed, validated or copied on
 * the way, so each getter returns exactly the value or reference last stored. Unset ints read as 0
 * and unset objects as null, and the three levels are linked only by references passed to setData,
 * setPadsCcTable and setPadsNoteMap, in any order.
 */
package com.jalsaren.cc.code.module.fv_25.app;

import java.util.List;

/**
 * Top-level record with only the implicit no-argument constructor, so a new instance has data
 * null, mode 0 and name null until the setters run.
 */
public class FV25ConfigModel {

    /**
     * The whole settings payload; it stays null until setData is called, so code must check
     * getData before reading any setting from it.
     */
    private DataDTO data;
    /**
     * Raw int with no range check; nothing here gives meaning to particular values, so 0 is both
     * the default and an accepted setting.
     */
    private int mode;
    /**
     * May stay null, since nothing in this class defaults it to any string.
     */
    private String name;

    /**
     * Returns the same DataDTO object that was passed to setData, so changes made through the
     * result are seen by anyone else holding that object.
     */
    public DataDTO getData() {
        return data;
    }

    public int getMode() {
        return mode;
    }

    public String getName() {
        return name;
    }

    /**
     * Stores the reference without copying; passing null detaches the payload, and later getData
     * calls then return null.
     */
    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Static nested class, so it can be created as new FV25ConfigModel.DataDTO() without an outer
     * record. Each of its fields has exactly one getter and one setter, but they are listed in
     * mixed order, not next to their field, so look accessors up by name rather than by position.
     */
    public static class DataDTO {

        /**
         * Setting fields declare no initial values, so each starts at 0. No setter clamps or
         * checks its argument, so negative or very large ints are stored unchanged, and a reader
         * cannot tell an explicit 0 from a field that was never set.
         */
        private int padsOctave;
        private int keyboardChannel;
        private int arpeggioDivision;
        private int arpeggioOctave;
        private int controllerChannel;
        private int controllerCurve;
        private int lfoRate;
        private int lfoDepth;
        /**
         * Stays null until setPadsCcTable runs, because no initializer or constructor in this
         * class creates the table.
         */
        private PadsCCOneToSixteenDataDTO padsCcTable;
        private int cvOffset;
        private int cvSlew;
        private int cvScale;
        private int gateLength;
        private int gateDelay;
        private int gateThreshold;
        private int modDepth;
        private int modRate;
        private int modShape;
        private int touchSlider1;
        private int touchSlider2;
        private int touchSliderRange;
        private int velocityMin;
        private int velocityMax;
        private int pitchBendRange;
        private int modWheelRange;
        private int aftertouchRange;
        private int sustainMode;
        /**
         * padsNoteBase and padsCcBase are separate from padsNoteMap and padsCcTable; nothing here
         * derives one from the other, so changing a base leaves every per-pad value as it was.
         */
        private int padsNoteBase;
        private int padsCcBase;
        private int knobMin;
        private int knobMax;
        /**
         * Like padsCcTable, this starts null and must be attached with setPadsNoteMap before
         * getPadsNoteMap returns anything else.
         */
        private PadsNoteOneToSixteenMidiNoteDTO padsNoteMap;
        /**
         * The note table and the CC table each have their own channel field, and setting one does
         * not update the other.
         */
        private int padsNoteChannel;
        private int padsCcChannel;
        private int sliderChannel;
        private int sliderMin;
        private int sliderMax;
        private int sliderCurve;
        private int clockSource;
        private int clockDivision;
        private int clockSwing;
        private int sequencerLength;
        private int sequencerMode;
        private int sequencerSwing;
        private int sequencerLatch;
        private int programChange;
        private int programBank;

        /**
         * Returns the live table, not a copy, so calling a pad setter on the result changes this
         * DataDTO directly; returns null if no table was attached.
         */
        public PadsCCOneToSixteenDataDTO getPadsCcTable() {
            return padsCcTable;
        }

        public void setAftertouchRange(int aftertouchRange) {
            this.aftertouchRange = aftertouchRange;
        }

        public int getPadsNoteBase() {
            return padsNoteBase;
        }

        public void setArpeggioOctave(int arpeggioOctave) {
            this.arpeggioOctave = arpeggioOctave;
        }

        public int getSequencerLength() {
            return sequencerLength;
        }

        public void setSequencerSwing(int sequencerSwing) {
            this.sequencerSwing = sequencerSwing;
        }

        public PadsNoteOneToSixteenMidiNoteDTO getPadsNoteMap() {
            return padsNoteMap;
        }

        public void setCvScale(int cvScale) {
            this.cvScale = cvScale;
        }

        public int getClockDivision() {
            return clockDivision;
        }

        public void setModRate(int modRate) {
            this.modRate = modRate;
        }

        public int getAftertouchRange() {
            return aftertouchRange;
        }

        public void setVelocityMax(int velocityMax) {
            this.velocityMax = velocityMax;
        }

        public int getArpeggioOctave() {
            return arpeggioOctave;
        }

        public void setSliderChannel(int sliderChannel) {
            this.sliderChannel = sliderChannel;
        }

        public int getSequencerSwing() {
            return sequencerSwing;
        }

        public void setGateLength(int gateLength) {
            this.gateLength = gateLength;
        }

        public int getCvScale() {
            return cvScale;
        }

        public void setPadsNoteChannel(int padsNoteChannel) {
            this.padsNoteChannel = padsNoteChannel;
        }

        public int getModRate() {
            return modRate;
        }

        public void setGateDelay(int gateDelay) {
            this.gateDelay = gateDelay;
        }

        public int getVelocityMax() {
            return velocityMax;
        }

        public void setCvSlew(int cvSlew) {
            this.cvSlew = cvSlew;
        }

        public int getSliderChannel() {
            return sliderChannel;
        }

        public void setVelocityMin(int velocityMin) {
            this.velocityMin = velocityMin;
        }

        public int getGateLength() {
            return gateLength;
        }

        public void setGateThreshold(int gateThreshold) {
            this.gateThreshold = gateThreshold;
        }

        public int getPadsNoteChannel() {
            return padsNoteChannel;
        }

        public void setSequencerMode(int sequencerMode) {
            this.sequencerMode = sequencerMode;
        }

        public int getGateDelay() {
            return gateDelay;
        }

        public void setKnobMin(int knobMin) {
            this.knobMin = knobMin;
        }

        public int getCvSlew() {
            return cvSlew;
        }

        public void setSequencerLatch(int sequencerLatch) {
            this.sequencerLatch = sequencerLatch;
        }

        public int getVelocityMin() {
            return velocityMin;
        }

        public int getGateThreshold() {
            return gateThreshold;
        }

        public int getSequencerMode() {
            return sequencerMode;
        }

        public int getKnobMin() {
            return knobMin;
        }

        public int getSequencerLatch() {
            return sequencerLatch;
        }

        public void setSliderMax(int sliderMax) {
            this.sliderMax = sliderMax;
        }

        public void setSliderMin(int sliderMin) {
            this.sliderMin = sliderMin;
        }

        public void setKeyboardChannel(int keyboardChannel) {
            this.keyboardChannel = keyboardChannel;
        }

        public void setProgramChange(int programChange) {
            this.programChange = programChange;
        }

        public void setKnobMax(int knobMax) {
            this.knobMax = knobMax;
        }

        public int getSliderMax() {
            return sliderMax;
        }

        public void setPitchBendRange(int pitchBendRange) {
            this.pitchBendRange = pitchBendRange;
        }

        public int getSliderMin() {
            return sliderMin;
        }

        public void setArpeggioDivision(int arpeggioDivision) {
            this.arpeggioDivision = arpeggioDivision;
        }

        public int getKeyboardChannel() {
            return keyboardChannel;
        }

        public void setPadsOctave(int padsOctave) {
            this.padsOctave = padsOctave;
        }

        public int getProgramChange() {
            return programChange;
        }

        public void setSustainMode(int sustainMode) {
            this.sustainMode = sustainMode;
        }

        public int getKnobMax() {
            return knobMax;
        }

        public void setClockSource(int clockSource) {
            this.clockSource = clockSource;
        }

        public int getPitchBendRange() {
            return pitchBendRange;
        }

        public void setTouchSliderRange(int touchSliderRange) {
            this.touchSliderRange = touchSliderRange;
        }

        public int getArpeggioDivision() {
            return arpeggioDivision;
        }

        public void setPadsCcBase(int padsCcBase) {
            this.padsCcBase = padsCcBase;
        }

        public int getPadsOctave() {
            return padsOctave;
        }

        public void setLfoRate(int lfoRate) {
            this.lfoRate = lfoRate;
        }

        public int getSustainMode() {
            return sustainMode;
        }

        public void setTouchSlider1(int touchSlider1) {
            this.touchSlider1 = touchSlider1;
        }

        public int getClockSource() {
            return clockSource;
        }

        public void setLfoDepth(int lfoDepth) {
            this.lfoDepth = lfoDepth;
        }

        public int getTouchSliderRange() {
            return touchSliderRange;
        }

        public void setModWheelRange(int modWheelRange) {
            this.modWheelRange = modWheelRange;
        }

        public int getPadsCcBase() {
            return padsCcBase;
        }

        public void setTouchSlider2(int touchSlider2) {
            this.touchSlider2 = touchSlider2;
        }

        public int getLfoRate() {
            return lfoRate;
        }

        public void setModShape(int modShape) {
            this.modShape = modShape;
        }

        public int getTouchSlider1() {
            return touchSlider1;
        }

        public void setClockSwing(int clockSwing) {
            this.clockSwing = clockSwing;
        }

        public int getLfoDepth() {
            return lfoDepth;
        }

        public void setSliderCurve(int sliderCurve) {
            this.sliderCurve = sliderCurve;
        }

        public int getModWheelRange() {
            return modWheelRange;
        }

        public void setControllerCurve(int controllerCurve) {
            this.controllerCurve = controllerCurve;
        }

        public int getTouchSlider2() {
            return touchSlider2;
        }

        public void setProgramBank(int programBank) {
            this.programBank = programBank;
        }

        public int getModShape() {
            return modShape;
        }

        public void setControllerChannel(int controllerChannel) {
            this.controllerChannel = controllerChannel;
        }

        public int getClockSwing() {
            return clockSwing;
        }

        public void setModDepth(int modDepth) {
            this.modDepth = modDepth;
        }

        public int getSliderCurve() {
            return sliderCurve;
        }

        public void setCvOffset(int cvOffset) {
            this.cvOffset = cvOffset;
        }

        public int getControllerCurve() {
            return controllerCurve;
        }

        public void setPadsCcChannel(int padsCcChannel) {
            this.padsCcChannel = padsCcChannel;
        }

        public int getProgramBank() {
            return programBank;
        }

        /**
         * Stores the reference as given; a null argument detaches the table.
         */
        public void setPadsCcTable(PadsCCOneToSixteenDataDTO padsCcTable) {
            this.padsCcTable = padsCcTable;
        }

        public int getControllerChannel() {
            return controllerChannel;
        }

        public void setPadsNoteBase(int padsNoteBase) {
            this.padsNoteBase = padsNoteBase;
        }

        public int getModDepth() {
            return modDepth;
        }

        public void setSequencerLength(int sequencerLength) {
            this.sequencerLength = sequencerLength;
        }

        public int getCvOffset() {
            return cvOffset;
        }

        /**
         * Keeps the map by reference, so attaching the same map to two DataDTO objects makes them
         * share every pad value.
         */
        public void setPadsNoteMap(PadsNoteOneToSixteenMidiNoteDTO padsNoteMap) {
            this.padsNoteMap = padsNoteMap;
        }

        public int getPadsCcChannel() {
            return padsCcChannel;
        }

        public void setClockDivision(int clockDivision) {
            this.clockDivision = clockDivision;
        }

        /**
         * Static nested class holding one List<Integer> per pad, sixteen in all, each with its own
         * getter and setter. Lists are never created here, so an unset pad returns null rather
         * than an empty list, and nothing limits how many entries a pad's list holds, zero
         * included.
         */
        public static class PadsCCOneToSixteenDataDTO {

            /**
             * Fields run pad1Cc to pad16Cc in order, but the accessors below do not; for example,
             * getPad10Cc comes right after getPad1Cc.
             */
            private List<Integer> pad1Cc;
            private List<Integer> pad2Cc;
            private List<Integer> pad3Cc;
            private List<Integer> pad4Cc;
            private List<Integer> pad5Cc;
            private List<Integer> pad6Cc;
            private List<Integer> pad7Cc;
            private List<Integer> pad8Cc;
            private List<Integer> pad9Cc;
            private List<Integer> pad10Cc;
            private List<Integer> pad11Cc;
            private List<Integer> pad12Cc;
            private List<Integer> pad13Cc;
            private List<Integer> pad14Cc;
            private List<Integer> pad15Cc;
            private List<Integer> pad16Cc;

            /**
             * Setters keep the caller's list object itself, so later changes the caller makes to
             * that list show through the matching getter.
             */
            public void setPad4Cc(List<Integer> pad4Cc) {
                this.pad4Cc = pad4Cc;
            }

            public void setPad5Cc(List<Integer> pad5Cc) {
                this.pad5Cc = pad5Cc;
            }

            public void setPad6Cc(List<Integer> pad6Cc) {
                this.pad6Cc = pad6Cc;
            }

            public void setPad7Cc(List<Integer> pad7Cc) {
                this.pad7Cc = pad7Cc;
            }

            public void setPad8Cc(List<Integer> pad8Cc) {
                this.pad8Cc = pad8Cc;
            }

            public void setPad9Cc(List<Integer> pad9Cc) {
                this.pad9Cc = pad9Cc;
            }

            /**
             * Getters return the stored list itself, so adding to or removing from the result
             * alters this table; a caller that needs an independent list must copy it.
             */
            public List<Integer> getPad1Cc() {
                return pad1Cc;
            }

            public List<Integer> getPad10Cc() {
                return pad10Cc;
            }

            public List<Integer> getPad11Cc() {
                return pad11Cc;
            }

            public List<Integer> getPad12Cc() {
                return pad12Cc;
            }

            public List<Integer> getPad13Cc() {
                return pad13Cc;
            }

            public List<Integer> getPad14Cc() {
                return pad14Cc;
            }

            public List<Integer> getPad15Cc() {
                return pad15Cc;
            }

            public List<Integer> getPad16Cc() {
                return pad16Cc;
            }

            public List<Integer> getPad2Cc() {
                return pad2Cc;
            }

            public List<Integer> getPad3Cc() {
                return pad3Cc;
            }

            public List<Integer> getPad4Cc() {
                return pad4Cc;
            }

            public List<Integer> getPad5Cc() {
                return pad5Cc;
            }

            public List<Integer> getPad6Cc() {
                return pad6Cc;
            }

            public List<Integer> getPad7Cc() {
                return pad7Cc;
            }

            public List<Integer> getPad8Cc() {
                return pad8Cc;
            }

            public List<Integer> getPad9Cc() {
                return pad9Cc;
            }

            /**
             * Accepts null, after which getPad1Cc returns null again.
             */
            public void setPad1Cc(List<Integer> pad1Cc) {
                this.pad1Cc = pad1Cc;
            }

            public void setPad10Cc(List<Integer> pad10Cc) {
                this.pad10Cc = pad10Cc;
            }

            public void setPad11Cc(List<Integer> pad11Cc) {
                this.pad11Cc = pad11Cc;
            }

            public void setPad12Cc(List<Integer> pad12Cc) {
                this.pad12Cc = pad12Cc;
            }

            public void setPad13Cc(List<Integer> pad13Cc) {
                this.pad13Cc = pad13Cc;
            }

            public void setPad14Cc(List<Integer> pad14Cc) {
                this.pad14Cc = pad14Cc;
            }

            public void setPad15Cc(List<Integer> pad15Cc) {
                this.pad15Cc = pad15Cc;
            }

            public void setPad16Cc(List<Integer> pad16Cc) {
                this.pad16Cc = pad16Cc;
            }

            public void setPad2Cc(List<Integer> pad2Cc) {
                this.pad2Cc = pad2Cc;
            }

            /**
             * No method takes a pad number, so picking a pad at run time means choosing among
             * these sixteen named setters.
             */
            public void setPad3Cc(List<Integer> pad3Cc) {
                this.pad3Cc = pad3Cc;
            }
        }

        /**
         * Static nested class mapping each of the sixteen pads to one int. The fields are
         * primitives, so an unset pad reads as 0 instead of null, and 0 cannot be told apart from
         * a value that was never assigned.
         */
        public static class PadsNoteOneToSixteenMidiNoteDTO {

            /**
             * As in the CC table, fields run pad1Note to pad16Note, while the getters below go
             * pad1, pad10 to pad16, then pad2 to pad9.
             */
            private int pad1Note;
            private int pad2Note;
            private int pad3Note;
            private int pad4Note;
            private int pad5Note;
            private int pad6Note;
            private int pad7Note;
            private int pad8Note;
            private int pad9Note;
            private int pad10Note;
            private int pad11Note;
            private int pad12Note;
            private int pad13Note;
            private int pad14Note;
            private int pad15Note;
            private int pad16Note;

            /**
             * Setters store any int without bounds checks; keeping each pad's value in the range
             * its consumer expects is up to the caller.
             */
            public void setPad4Note(int pad4Note) {
                this.pad4Note = pad4Note;
            }

            public void setPad5Note(int pad5Note) {
                this.pad5Note = pad5Note;
            }

            public void setPad6Note(int pad6Note) {
                this.pad6Note = pad6Note;
            }

            public void setPad7Note(int pad7Note) {
                this.pad7Note = pad7Note;
            }

            public void setPad8Note(int pad8Note) {
                this.pad8Note = pad8Note;
            }

            public void setPad9Note(int pad9Note) {
                this.pad9Note = pad9Note;
            }

            /**
             * Returns the primitive by value, so unlike the CC table's lists, nothing done with
             * the result can change this object.
             */
            public int getPad1Note() {
                return pad1Note;
            }

            public int getPad10Note() {
                return pad10Note;
            }

            public int getPad11Note() {
                return pad11Note;
            }

            public int getPad12Note() {
                return pad12Note;
            }

            public int getPad13Note() {
                return pad13Note;
            }

            public int getPad14Note() {
                return pad14Note;
            }

            public int getPad15Note() {
                return pad15Note;
            }

            public int getPad16Note() {
                return pad16Note;
            }

            public int getPad2Note() {
                return pad2Note;
            }

            public int getPad3Note() {
                return pad3Note;
            }

            public int getPad4Note() {
                return pad4Note;
            }

            public int getPad5Note() {
                return pad5Note;
            }

            public int getPad6Note() {
                return pad6Note;
            }

            public int getPad7Note() {
                return pad7Note;
            }

            public int getPad8Note() {
                return pad8Note;
            }

            public int getPad9Note() {
                return pad9Note;
            }

            public void setPad1Note(int pad1Note) {
                this.pad1Note = pad1Note;
            }

            public void setPad10Note(int pad10Note) {
                this.pad10Note = pad10Note;
            }

            public void setPad11Note(int pad11Note) {
                this.pad11Note = pad11Note;
            }

            public void setPad12Note(int pad12Note) {
                this.pad12Note = pad12Note;
            }

            public void setPad13Note(int pad13Note) {
                this.pad13Note = pad13Note;
            }

            public void setPad14Note(int pad14Note) {
                this.pad14Note = pad14Note;
            }

            public void setPad15Note(int pad15Note) {
                this.pad15Note = pad15Note;
            }

            /**
             * There is no indexed accessor here either, so code that loops over pads has to call
             * each named method in turn.
             */
            public void setPad16Note(int pad16Note) {
                this.pad16Note = pad16Note;
            }

            public void setPad2Note(int pad2Note) {
                this.pad2Note = pad2Note;
            }

            public void setPad3Note(int pad3Note) {
                this.pad3Note = pad3Note;
            }
        }
    }
}

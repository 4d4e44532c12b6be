/*
 * Holds one app-wide settings tree made of keyboard, velocity curve, transport, XY pad, knobs and
 * arpeggiator sections, each an inner class that is built with defaults when the singleton is
 * first created. getInstance creates the object lazily under the class lock, and every caller then
 * reads and changes the same section objects through the getters. The inner classes are
 * non-static, so each instance carries its enclosing ConfigBean, and Keyboard uses that link to
 * share the outer Velocity object at construction.
 */
package com.jalsaren.cc.code.module.fv_49.app;

import java.util.ArrayList;
import java.util.List;

public class ConfigBean {

    /**
     * Fields initialise in declaration order. Keyboard reads this class's velocity field while it
     * is being constructed, so velocity comes first; moving keyboard above it would leave
     * Keyboard.getVelocity null.
     */
    private Velocity velocity= new Velocity();
    private Keyboard keyboard = new Keyboard();
    /**
     * Each of these sections is built once with the singleton; only velocity and arpeggiator have
     * setters that replace the object.
     */
    private Transport transport = new Transport();
    private XYPad xyPad = new XYPad();
    private Knobs knobs = new Knobs();
    private Arpeggiator arpeggiator=new Arpeggiator();

    /**
     * Created on the first getInstance call and then shared by every caller.
     */
    private static ConfigBean instance;

    /**
     * Private, so outside code gets the object only through getInstance.
     */
    private ConfigBean() {

    }
    /**
     * Being synchronized on the class, concurrent first calls still build a single instance, and
     * every later call returns that same one.
     */
    public synchronized static ConfigBean getInstance() {
        if (instance == null) {
            instance = new ConfigBean();
        }
        return instance;
    }
    /**
     * Static helper called from Keyboard's field initializer with ConfigBean.this; it returns
     * whatever the velocity field holds at that moment.
     */
    public static ConfigBean.Velocity velocityOf(ConfigBean outerInstance) {
        return outerInstance.velocity;
    }
    /**
     * Field initializers run before this constructor body, so velocity is already linked when
     * channel 1 and octave 0 are set.
     */
    public class Keyboard {
        public Keyboard() {
            setChannel(1);
            setOctave(0);
        }

        /**
         * Channel
         */
        private int Channel;

        /**
         * Octave
         */
        private int Octave;

        /**
         * Velocity
         */
        private ConfigBean.Velocity velocity = velocityOf(ConfigBean.this);

        public int getChannel() {
            return Channel;
        }

        public void setChannel(int Channel) {
            this.Channel = Channel;
        }

        public int getOctave() {
            return Octave;
        }

        public void setOctave(int Octave) {
            this.Octave = Octave;
        }

        /**
         * 键盘页旋钮的值
         */
        private int crollerValue;
        /**
         * 键盘页选中的音阶
         */
        private int scaleIndex;

        public int getCrollerValue() {
            return crollerValue;
        }

        public void setCrollerValue(int crollerValue) {
            this.crollerValue = crollerValue;
        }

        public int getScaleIndex() {
            return scaleIndex;
        }

        public void setScaleIndex(int scaleIndex) {
            this.scaleIndex = scaleIndex;
        }

        /**
         * Right after construction this is the same object ConfigBean.getVelocity returns, so
         * changes to its value or curve show through both.
         */
        public ConfigBean.Velocity getVelocity() {
            return velocity;
        }

        /**
         * Replaces the reference only in this Keyboard; ConfigBean's own velocity field keeps the
         * earlier object.
         */
        public void setVelocity(ConfigBean.Velocity velocity) {
            this.velocity = velocity;
        }

    }

    /**
     * Starts with value 0 and an empty, mutable curve list.
     */
    public class Velocity {

        private int value =0;

        /**
         * getCurve hands out this list itself, and setCurve stores the caller's list without
         * copying it, so outside changes to either list show up here.
         */
        public List<Float> curve =new ArrayList<>();


        public Velocity() {
        }

        public List<Float> getCurve() {
            return curve;
        }

        public int getValue() {
            return value;
        }

        public void setCurve(List<Float> curve) {
            this.curve = curve;
        }

        public void setValue(int value) {
            this.value = value;
        }

    }

    /**
     * The three details are created by field initializers before the constructor body configures
     * them.
     */
    public class Transport {
        private TransportDetail firstDetail = new TransportDetail();

        private TransportDetail secondDetail = new TransportDetail();

        private TransportDetail thirdDetail = new TransportDetail();
        private int value;

        /**
         * Each detail gets its own controller number, value 0, and enabled and toggle both on; the
         * modes are 1, 2 and 0 in that order.
         */
        public Transport() {
            firstDetail.setController(0x10);
            firstDetail.setEnabled(true);
            firstDetail.setValue(0);
            firstDetail.setMode(1);
            firstDetail.setToggle(true);

            secondDetail.setController(0x0f);
            secondDetail.setEnabled(true);
            secondDetail.setValue(0);
            secondDetail.setMode(2);
            secondDetail.setToggle(true);

            thirdDetail.setController(0x0e);
            thirdDetail.setEnabled(true);
            thirdDetail.setValue(0);
            thirdDetail.setMode(0);
            thirdDetail.setToggle(true);
            // Transport's own value, separate from the value in each detail.
            setValue(0);
        }

        public TransportDetail getFirstDetail() {
            return firstDetail;
        }

        public TransportDetail getSecondDetail() {
            return secondDetail;
        }

        public TransportDetail getThirdDetail() {
            return thirdDetail;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        /**
         * 走带页当前显示的页
         */
        private int position;

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        /**
         * An inner class of Transport, so it can only be created through a Transport instance, as
         * the field initializers above do.
         */
        public class TransportDetail {

            /** 值 */
            private int value;
            private int controller;
            private int mode;
            private boolean enabled;
            private boolean toggle;

            public int getValue() {
                return value;
            }

            public int getController() {
                return controller;
            }

            public int getMode() {
                return mode;
            }

            public boolean isEnabled() {
                return enabled;
            }

            public boolean isToggle() {
                return toggle;
            }

            public void setValue(int value) {
                this.value = value;
            }

            public void setEnabled(boolean enabled) {
                this.enabled = enabled;
            }

            public void setToggle(boolean toggle) {
                this.toggle = toggle;
            }

            public void setController(int controller) {
                this.controller = controller;
            }

            public void setMode(int mode) {
                this.mode = mode;
            }

            /**
             * 走带页的滚轮、E/F 两个旋钮和勾选
             */
            private int wheel;
            private int crollerE;
            private int crollerF;
            private boolean checked;

            public int getWheel() {
                return wheel;
            }

            public void setWheel(int wheel) {
                this.wheel = wheel;
            }

            public int getCrollerE() {
                return crollerE;
            }

            public void setCrollerE(int crollerE) {
                this.crollerE = crollerE;
            }

            public int getCrollerF() {
                return crollerF;
            }

            public void setCrollerF(int crollerF) {
                this.crollerF = crollerF;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }

    public class XYPad {

        /**
         * This body runs after all field initializers, including those written below it, so
         * xDetail and yDetail already exist when their controllers are set.
         */
        public XYPad() {
            xDetail.setController(0x47);
            xDetail.setValue(0);

            yDetail.setController(0x4a);
            yDetail.setValue(0);
            setValue(0);
            setEnabled(true);
        }
        private int value;

        /**
         * Starts true here, and the constructor sets it true again.
         */
        private boolean enabled = true;

        private XPadDetail xDetail = new XPadDetail();

        private YPadDertail yDetail = new YPadDertail();

        public YPadDertail getYDetail() {
            return yDetail;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public XPadDetail getXDetail() {
            return xDetail;
        }

        public int getValue() {
            return value;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }

        /**
         * XY 板页当前显示的页（X 或 Y）
         */
        private int position;
        /**
         * X、Y 两个方向的细调/粗调
         */
        private Pad xPad = new Pad();
        /**
         * Separate Pad objects for X and Y, with fine and coarse both starting at 0.
         */
        private Pad yPad = new Pad();

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public Pad getXPad() {
            return xPad;
        }

        public Pad getYPad() {
            return yPad;
        }

        public class Pad {
            private int fine;
            private int coarse;

            public int getFine() {
                return fine;
            }

            public void setFine(int fine) {
                this.fine = fine;
            }

            public int getCoarse() {
                return coarse;
            }

            public void setCoarse(int coarse) {
                this.coarse = coarse;
            }
        }

        /**
         * Created with both stored numbers at 1; XYPad's constructor then sets its controller to
         * 0x47 and its value to 0 through the setters.
         */
        public class XPadDetail {


            public XPadDetail() {
            }

            private int value = 1;

            private int controller = 1;

            public int getValue() {
                return controller;
            }

            public int getController() {
                return value;
            }

            public void setValue(int controller) {
                this.controller = controller;
            }

            public void setController(int value) {
                this.value = value;
            }
        }

        /**
         * Set up the same way as XPadDetail, with a controller of 0x4a.
         */
        public class YPadDertail {


            public YPadDertail() {
            }

            private int value = 1;

            private int controller = 1;

            public int getValue() {
                return controller;
            }

            public int getController() {
                return value;
            }

            public void setValue(int controller) {
                this.controller = controller;
            }

            public void setController(int value) {
                this.value = value;
            }
        }
    }

    public class Knobs {


        /**
         * Value
         */
        private int value;

        /**
         * PrimaryDetail
         */
        private KnobsDetail primaryDetail = new KnobsDetail();

        /**
         * SecondaryDetail
         */
        private KnobsDetail secondaryDetail = new KnobsDetail();

        /**
         * The details already exist from their field initializers; the constructor gives them
         * controllers 12 and 13 and sets every value to 0.
         */
        public Knobs() {
            primaryDetail.setController(12);
            primaryDetail.setValue(0);

            secondaryDetail.setController(13);
            secondaryDetail.setValue(0);
            setValue(0);
        }


        public KnobsDetail getPrimaryDetail() {
            return primaryDetail;
        }

        public KnobsDetail getSecondaryDetail() {
            return secondaryDetail;
        }

        public void setValue(int Value) {
            this.value = Value;
        }

        public int getValue() {
            return value;
        }

        /**
         * 旋钮页当前显示的页
         */
        private int pageIndex;

        public int getPageIndex() {
            return pageIndex;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public class KnobsDetail {

            /**
             * 旋钮的主值、副值
             */
            private int primaryValue;
            private int secondaryValue;

            public int getPrimaryValue() {
                return primaryValue;
            }

            public void setPrimaryValue(int primaryValue) {
                this.primaryValue = primaryValue;
            }

            public int getSecondaryValue() {
                return secondaryValue;
            }

            public void setSecondaryValue(int secondaryValue) {
                this.secondaryValue = secondaryValue;
            }

            /**
             * The pair written through setController and setValue by the Knobs constructor,
             * independent of primaryValue and secondaryValue.
             */
            private int value;
            private int controller;

            public int getValue() {
                return controller;
            }

            public int getController() {
                return value;
            }

            public void setValue(int controller) {
                this.controller = controller;
            }

            public void setController(int value) {
                this.value = value;
            }
        }
    }
    public class Arpeggiator {
        private boolean enabled;

        private int rate;

        private int octaves;

        private int pattern;

        private int swing;

        private int gate;

        /**
         * Defaults are enabled, rate 4, gate 90, and 0 for pattern, octaves and swing; tempo and
         * order keep the int default of 0.
         */
        public Arpeggiator() {
            enabled=true;
            rate = 4;
            pattern = 0;
            octaves = 0;
            swing = 0;
            gate = 90;
        }

        public int getGate() {
            return gate;
        }

        public int getOctaves() {
            return octaves;
        }

        public int getPattern() {
            return pattern;
        }

        public int getRate() {
            return rate;
        }

        public int getSwing() {
            return swing;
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

        public void setOctaves(int octaves) {
            this.octaves = octaves;
        }

        public void setPattern(int pattern) {
            this.pattern = pattern;
        }

        public void setSwing(int swing) {
            this.swing = swing;
        }

        public void setGate(int gate) {
            this.gate = gate;
        }

        /**
         * 琶音的速度和顺序
         */
        private int tempo;
        private int order;

        public int getTempo() {
            return tempo;
        }

        public void setTempo(int tempo) {
            this.tempo = tempo;
        }

        public int getOrder() {
            return order;
        }

        public void setOrder(int order) {
            this.order = order;
        }
    }

    /**
     * Each getter returns the live section object, so changes made through it apply to the shared
     * singleton.
     */
    public Keyboard getKeyboard() {
        return keyboard;
    }

    public Velocity getVelocity() {
        return velocity;
    }

    public Transport getTransport() {
        return transport;
    }

    public XYPad getXYPad() {
        return xyPad;
    }

    public Knobs getKnobs() {
        return knobs;
    }
    public Arpeggiator getArpeggiator() {
        return arpeggiator;
    }

    /**
     * Accepts any Arpeggiator, including one built from a different ConfigBean, since the inner
     * type does not tie it to this instance.
     */
    public void setArpeggiator(Arpeggiator arpeggiator) {
        this.arpeggiator = arpeggiator;
    }


    /**
     * Keyboard.getVelocity keeps returning the earlier object unless Keyboard.setVelocity is
     * called as well.
     */
    public void setVelocity(Velocity velocity) {
        this.velocity = velocity;
    }

}

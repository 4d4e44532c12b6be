/*
 * Copies FV49 settings between the app's setting objects and ConfigModel. convertToModel reads the
 * keyboard, transport, XY pad and knob groups from the bean it is given, but it reads the
 * arpeggiator and the curve type from the Fv49ConfigBean singleton. applyModel writes into the
 * ConfigBean singleton instead of a passed bean. It writes the arpeggiator into both ConfigBean
 * and Fv49ConfigBean and the curve type into Fv49ConfigBean only, then refreshes the keyboard
 * page.
 */
package com.jalsaren.cc.code.utils;

import androidx.fragment.app.Fragment;

import com.jalsaren.cc.code.module.fv_49.app.ConfigBean;
import com.jalsaren.cc.code.module.fv_49.app.Fv49ConfigBean;
import com.jalsaren.cc.code.module.fv_49.app.keyboard.KeyboardFragment;
import com.jalsaren.cc.code.module.fv_49.app.main.MainActivity;
import com.jalsaren.cc.code.module.fv_49.app.main.localBeans.ConfigModel;

/**
 * FV49 设置与 ConfigModel 互转。ConfigModel 是导出/导入的 JSON、预设和设备配置包共用的平铺形式，
 * 字段按 a..z、A..J 的次序（也是配置包里的字节次序）：
 * a 音阶、b 键盘旋钮、c 琶音速率、d 走带页；e..s 三个走带键各 [开关、滚轮、旋钮 E、勾选、旋钮 F]；
 * t XY 板开关、u XY 板页、v/w X 细调/粗调、x/y Y 细调/粗调；z 旋钮页、A/B 主旋钮主值/副值、
 * C/D 副旋钮主值/副值；E 琶音开关（0/1）、F 琶音顺序、G 力度曲线类型、H 琶音八度、I 时值、J 速度。
 */
public class FV49Toolutils {

    /**
     * bean and every group it returns must be non-null, or a NullPointerException is thrown at the
     * first missing one.
     */
    public static ConfigModel convertToModel(ConfigBean bean) {
        ConfigModel model = new ConfigModel();
        ConfigBean.Keyboard keyboard = bean.getKeyboard();
        model.setParamLowerA(keyboard.getScaleIndex());
        model.setParamLowerB(keyboard.getCrollerValue());

        ConfigBean.Transport transport = bean.getTransport();
        // Field c is left out here and set later from the arpeggiator.
        model.setParamLowerD(transport.getPosition());
        ConfigBean.Transport.TransportDetail first = transport.getFirstDetail();
        model.setFlagE(first.isEnabled());
        model.setParamLowerF(first.getWheel());
        model.setParamLowerG(first.getCrollerE());
        model.setFlagH(first.isChecked());
        model.setParamLowerI(first.getCrollerF());
        ConfigBean.Transport.TransportDetail second = transport.getSecondDetail();
        model.setFlagJ(second.isEnabled());
        model.setParamLowerK(second.getWheel());
        model.setParamLowerL(second.getCrollerE());
        model.setFlagM(second.isChecked());
        model.setParamLowerN(second.getCrollerF());
        ConfigBean.Transport.TransportDetail third = transport.getThirdDetail();
        model.setFlagO(third.isEnabled());
        model.setParamLowerP(third.getWheel());
        model.setParamLowerQ(third.getCrollerE());
        model.setFlagR(third.isChecked());
        model.setParamLowerS(third.getCrollerF());

        ConfigBean.XYPad xyPad = bean.getXYPad();
        model.setFlagT(xyPad.isEnabled());
        model.setParamLowerU(xyPad.getPosition());
        model.setParamLowerV(xyPad.getXPad().getFine());
        model.setParamLowerW(xyPad.getXPad().getCoarse());
        model.setParamLowerX(xyPad.getYPad().getFine());
        model.setParamLowerY(xyPad.getYPad().getCoarse());

        ConfigBean.Knobs knobs = bean.getKnobs();
        model.setParamLowerZ(knobs.getPageIndex());
        model.setParamUpperA(knobs.getPrimaryDetail().getPrimaryValue());
        model.setParamUpperB(knobs.getPrimaryDetail().getSecondaryValue());
        model.setParamUpperC(knobs.getSecondaryDetail().getPrimaryValue());
        model.setParamUpperD(knobs.getSecondaryDetail().getSecondaryValue());

        // Arpeggiator values come from Fv49ConfigBean, so bean's own arpeggiator group has no
        // effect on the model.
        Fv49ConfigBean.Arpeggiator arpeggiator = Fv49ConfigBean.getInstance().getArpeggiator();
        model.setParamLowerC(arpeggiator.getRate());
        // Stored as 0 or 1 in an int field, unlike the boolean flags from e to t.
        model.setParamUpperE(arpeggiator.isEnabled() ? 1 : 0);
        model.setParamUpperF(arpeggiator.getOrder());
        // The curve type comes from the Fv49ConfigBean velocity group and becomes payload byte 32
        // in BlueCommandUtils.toPayload.
        model.setParamUpperG(Fv49ConfigBean.getInstance().getVelocity().getCurveType());
        model.setParamUpperH(arpeggiator.getOctaves());
        model.setParamUpperI(arpeggiator.getGate());
        model.setParamUpperJ(arpeggiator.getTempo());
        return model;
    }

    /**
     * 把 model 写回设置（琶音与力度曲线同时写进 Fv49ConfigBean，这两页从那里读），再刷新已显示的键盘页
     */
    public static void applyModel(MainActivity activity, ConfigModel model) {
        // A null model, such as the one BlueCommandUtils.toConfigModel returns for a reply shorter
        // than 36 bytes, changes nothing.
        if (model == null) {
            return;
        }
        // Writes go into the ConfigBean singleton, not into any bean passed in.
        ConfigBean bean = ConfigBean.getInstance();
        ConfigBean.Keyboard keyboard = bean.getKeyboard();
        keyboard.setScaleIndex(model.getParamLowerA());
        keyboard.setCrollerValue(model.getParamLowerB());

        ConfigBean.Transport transport = bean.getTransport();
        transport.setPosition(model.getParamLowerD());
        ConfigBean.Transport.TransportDetail first = transport.getFirstDetail();
        first.setEnabled(model.isFlagE());
        first.setWheel(model.getParamLowerF());
        first.setCrollerE(model.getParamLowerG());
        first.setChecked(model.isFlagH());
        first.setCrollerF(model.getParamLowerI());
        ConfigBean.Transport.TransportDetail second = transport.getSecondDetail();
        second.setEnabled(model.isFlagJ());
        second.setWheel(model.getParamLowerK());
        second.setCrollerE(model.getParamLowerL());
        second.setChecked(model.isFlagM());
        second.setCrollerF(model.getParamLowerN());
        ConfigBean.Transport.TransportDetail third = transport.getThirdDetail();
        third.setEnabled(model.isFlagO());
        third.setWheel(model.getParamLowerP());
        third.setCrollerE(model.getParamLowerQ());
        third.setChecked(model.isFlagR());
        third.setCrollerF(model.getParamLowerS());

        ConfigBean.XYPad xyPad = bean.getXYPad();
        xyPad.setEnabled(model.isFlagT());
        xyPad.setPosition(model.getParamLowerU());
        xyPad.getXPad().setFine(model.getParamLowerV());
        xyPad.getXPad().setCoarse(model.getParamLowerW());
        xyPad.getYPad().setFine(model.getParamLowerX());
        xyPad.getYPad().setCoarse(model.getParamLowerY());

        ConfigBean.Knobs knobs = bean.getKnobs();
        knobs.setPageIndex(model.getParamLowerZ());
        knobs.getPrimaryDetail().setPrimaryValue(model.getParamUpperA());
        knobs.getPrimaryDetail().setSecondaryValue(model.getParamUpperB());
        knobs.getSecondaryDetail().setPrimaryValue(model.getParamUpperC());
        knobs.getSecondaryDetail().setSecondaryValue(model.getParamUpperD());

        // Each arpeggiator value goes into both copies, so convertToModel, which reads
        // Fv49ConfigBean, and any code reading ConfigBean's arpeggiator see the same values.
        ConfigBean.Arpeggiator arpeggiator = bean.getArpeggiator();
        Fv49ConfigBean.Arpeggiator fv49Arpeggiator = Fv49ConfigBean.getInstance().getArpeggiator();
        arpeggiator.setRate(model.getParamLowerC());
        fv49Arpeggiator.setRate(model.getParamLowerC());
        // Any non-zero E turns the arpeggiator on, so a value of 2 counts as on.
        arpeggiator.setEnabled(model.getParamUpperE() != 0);
        fv49Arpeggiator.setEnabled(model.getParamUpperE() != 0);
        arpeggiator.setOrder(model.getParamUpperF());
        fv49Arpeggiator.setOrder(model.getParamUpperF());
        // The curve type has no ConfigBean copy and is written to Fv49ConfigBean only.
        Fv49ConfigBean.getInstance().getVelocity().setCurveType(model.getParamUpperG());
        arpeggiator.setOctaves(model.getParamUpperH());
        fv49Arpeggiator.setOctaves(model.getParamUpperH());
        arpeggiator.setGate(model.getParamUpperI());
        fv49Arpeggiator.setGate(model.getParamUpperI());
        arpeggiator.setTempo(model.getParamUpperJ());
        fv49Arpeggiator.setTempo(model.getParamUpperJ());

        // If getFragmentAt returns null or a fragment of another type, instanceof is false and
        // nothing is refreshed, though the settings above are still updated.
        Fragment keyboardPage = activity.getFragmentAt(MainActivity.PAGE_KEYBOARD);
        if (keyboardPage instanceof KeyboardFragment) {
            ((KeyboardFragment) keyboardPage).refresh();
        }
    }
}

/*
 * Builds the 49-key request frames and converts the 49-key configuration between ConfigModel and
 * the bytes of a write frame or read reply. buildConfigPacket takes the app's settings through
 * FV49Toolutils.convertToModel, flattens them with toPayload and wraps them in a header and
 * trailer. toConfigModel does the reverse for a reply's data part. toPayload and toConfigModel
 * must keep the same field order, index for index, because that order is the byte order on the
 * wire.
 */
package com.jalsaren.cc.code.utils;

import com.jalsaren.cc.code.module.fv_49.app.ConfigBean;
import com.jalsaren.cc.code.module.fv_49.app.main.localBeans.ConfigModel;

/**
 * BLE-MIDI SysEx commands of the Vboard/FV keyboards. A frame is wrapped as 80 80 F0 ... 80 F7;
 * byte 6 is the model (03 = 49 keys, 04 = 25 keys). The int constants name the command whose
 * reply a screen is waiting for, so the reply can be matched to it.
 */
public class BlueCommandUtils {

    /**
     * 等待 49 键（FV49 / Vboard 49）序列号应答 F0000074034E43010005010009...
     */
    public static final int LOAD_SN_VBOARD_49 = 1;
    /**
     * 等待 25 键（FV25 / Vboard 25）序列号应答 F0000074044E43010005010009...
     */
    public static final int LOAD_SN_VBOARD_25 = 2;
    /**
     * These wait states continue the numbering after the two serial-number states, so every value
     * is distinct.
     */
    public static final int commandReadConfig = 3;
    public static final int commandWriteConfig = 4;
    public static final int commandSaveConfig = 5;
    public static final int commandReadCurve = 6;
    public static final int commandWriteCurve = 7;

    /**
     * 读取 49 键设备信息（序列号）
     */
    public static byte[] getDeviceInfoPacket() {
        // A fresh array is returned on each call, so a caller can change it without affecting
        // later calls; readCurvePacket, by contrast, is a single shared array.
        return new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0xF0, 0x00, 0x00, 0x74, 0x03, 0x4E, 0x43, 0x01, 0x00, 0x05, 0x01, 0x00, 0x09, (byte) 0x80, (byte) 0xF7};
    }

    /**
     * 配置包的数据长度：ConfigModel 的 36 个字段各占一个字节，后两字节为 0
     */
    private static final int CONFIG_PAYLOAD_LENGTH = 38;
    /**
     * This is the minimum data length that toConfigModel accepts; the two trailing payload bytes
     * need not be in a reply.
     */
    private static final int CONFIG_FIELD_COUNT = 36;

    /**
     * 读取 49 键当前力度曲线，应答 F0000074034E4301000540 后跟 128 个曲线值
     */
    public static final byte[] readCurvePacket = new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0xF0, 0x00, 0x00, 0x74, 0x03, 0x4E, 0x43, 0x01, 0x00, 0x05, 0x00, 0x00, (byte) 0x80, (byte) 0xF7};

    /**
     * 读取 49 键配置，应答 F0000074034E430100422C00 后跟配置数据
     */
    public static byte[] getReadConfigPacket() {
        return new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0xF0, 0x00, 0x00, 0x74, 0x03, 0x4E, 0x43, 0x01, 0x00, 0x02, 0x00, 0x00, (byte) 0x80, (byte) 0xF7};
    }

    /**
     * 把写入的配置保存到设备，应答 F0000074034E43010045010001F7
     */
    public static byte[] getCommitPacket() {
        return new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0xF0, 0x00, 0x00, 0x74, 0x03, 0x4E, 0x43, 0x01, 0x00, 0x05, 0x01, 0x00, 0x01, (byte) 0x80, (byte) 0xF7};
    }

    /**
     * 写配置包：14 字节头（命令 01，长度 2C 00），38 字节数据，80 F7 结尾；数据字节依次是
     * ConfigModel 的字段（见 FV49Toolutils），第 32 字节（G）即力度曲线类型
     */
    public static byte[] buildConfigPacket(ConfigBean bean) {
        // convertToModel reads both this bean and the Fv49ConfigBean singleton, so both must hold
        // the current settings before a packet is built.
        byte[] payload = toPayload(FV49Toolutils.convertToModel(bean));
        // Gives 54 bytes: the 14-byte header, the payload at 14 to 51 and the trailer at 52 and
        // 53.
        byte[] result = new byte[14 + CONFIG_PAYLOAD_LENGTH + 2];
        byte[] header = new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0xF0, 0x00, 0x00, 0x74, 0x03, 0x4E, 0x43, 0x01, 0x00, 0x01, 0x2C, 0x00};
        System.arraycopy(header, 0, result, 0, header.length);
        System.arraycopy(payload, 0, result, header.length, payload.length);
        result[result.length - 2] = (byte) 0x80;
        result[result.length - 1] = (byte) 0xF7;
        return result;
    }

    /**
     * 读配置应答的数据部分转成 ConfigModel；不足 36 字节时返回 null
     */
    public static ConfigModel toConfigModel(byte[] data) {
        // The length is checked against the 36 fields only, and extra bytes are ignored.
        if (data == null || data.length < CONFIG_FIELD_COUNT) {
            return null;
        }
        int[] v = new int[CONFIG_FIELD_COUNT];
        for (int i = 0; i < CONFIG_FIELD_COUNT; i++) {
            v[i] = data[i] & 0xFF;
        }
        ConfigModel model = new ConfigModel();
        model.setParamLowerA(v[0]);
        model.setParamLowerB(v[1]);
        model.setParamLowerC(v[2]);
        model.setParamLowerD(v[3]);
        // Any non-zero byte counts as true, so 0x02 reads as true and is written back as 1 by
        // toPayload.
        model.setFlagE(v[4] != 0);
        model.setParamLowerF(v[5]);
        model.setParamLowerG(v[6]);
        model.setFlagH(v[7] != 0);
        model.setParamLowerI(v[8]);
        model.setFlagJ(v[9] != 0);
        model.setParamLowerK(v[10]);
        model.setParamLowerL(v[11]);
        model.setFlagM(v[12] != 0);
        model.setParamLowerN(v[13]);
        model.setFlagO(v[14] != 0);
        model.setParamLowerP(v[15]);
        model.setParamLowerQ(v[16]);
        model.setFlagR(v[17] != 0);
        model.setParamLowerS(v[18]);
        model.setFlagT(v[19] != 0);
        model.setParamLowerU(v[20]);
        model.setParamLowerV(v[21]);
        model.setParamLowerW(v[22]);
        model.setParamLowerX(v[23]);
        model.setParamLowerY(v[24]);
        model.setParamLowerZ(v[25]);
        model.setParamUpperA(v[26]);
        model.setParamUpperB(v[27]);
        model.setParamUpperC(v[28]);
        model.setParamUpperD(v[29]);
        model.setParamUpperE(v[30]);
        model.setParamUpperF(v[31]);
        model.setParamUpperG(v[32]);
        model.setParamUpperH(v[33]);
        model.setParamUpperI(v[34]);
        model.setParamUpperJ(v[35]);
        return model;
    }

    /**
     * Each field takes one byte, in the order toConfigModel reads. Booleans become 1 or 0, and
     * ints keep their low 8 bits, so 256 is sent as 0.
     */
    private static byte[] toPayload(ConfigModel m) {
        int[] v = new int[]{m.getParamLowerA(), m.getParamLowerB(), m.getParamLowerC(), m.getParamLowerD(),
                m.isFlagE() ? 1 : 0, m.getParamLowerF(), m.getParamLowerG(), m.isFlagH() ? 1 : 0, m.getParamLowerI(),
                m.isFlagJ() ? 1 : 0, m.getParamLowerK(), m.getParamLowerL(), m.isFlagM() ? 1 : 0, m.getParamLowerN(),
                m.isFlagO() ? 1 : 0, m.getParamLowerP(), m.getParamLowerQ(), m.isFlagR() ? 1 : 0, m.getParamLowerS(),
                m.isFlagT() ? 1 : 0, m.getParamLowerU(), m.getParamLowerV(), m.getParamLowerW(), m.getParamLowerX(),
                m.getParamLowerY(), m.getParamLowerZ(), m.getParamUpperA(), m.getParamUpperB(), m.getParamUpperC(),
                m.getParamUpperD(), m.getParamUpperE(), m.getParamUpperF(), m.getParamUpperG(), m.getParamUpperH(),
                m.getParamUpperI(), m.getParamUpperJ()};
        // Java zero-fills the array, so payload bytes 36 and 37 are always 0.
        byte[] payload = new byte[CONFIG_PAYLOAD_LENGTH];
        for (int i = 0; i < v.length; i++) {
            payload[i] = (byte) v[i];
        }
        return payload;
    }
}

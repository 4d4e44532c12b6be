package com.jalsaren.cc.code.utils;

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
    public static final int commandReadConfig = 3;
    public static final int commandWriteConfig = 4;
    public static final int commandSaveConfig = 5;
    public static final int commandReadCurve = 6;
    public static final int commandWriteCurve = 7;

    /**
     * 读取 49 键设备信息（序列号）
     */
    public static byte[] getDeviceInfoPacket() {
        return new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0xF0, 0x00, 0x00, 0x74, 0x03, 0x4E, 0x43, 0x01, 0x00, 0x05, 0x01, 0x00, 0x09, (byte) 0x80, (byte) 0xF7};
    }
}

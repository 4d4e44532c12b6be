package com.jalsaren.cc.code.module.fv_25.app.utils;

/**
 * FV25 BLE-MIDI commands (model byte 04). The STATE_ constants name the command whose reply
 * FV25MainActivity is waiting for.
 */
public class Fv25DataUtils {

    public static final int STATE_DEVICE_INFO = 1;
    public static final int STATE_READ = 2;
    public static final int STATE_SEND = 3;
    public static final int STATE_CURVE_READ = 4;
    public static final int STATE_CURVE_WRITE = 5;

    /**
     * 读取设备信息（序列号），应答 F0000074044E43010005010009...
     */
    public static final byte[] CMD_DEVICE_INFO = {(byte) 0x80, (byte) 0x80, (byte) 0xF0, 0x00, 0x00, 0x74, 0x04, 0x4E, 0x43, 0x01, 0x00, 0x05, 0x01, 0x00, 0x09, (byte) 0x80, (byte) 0xF7};
}

/*
 * Builds the FV25 request frames and converts the keyboard's 110-byte configuration block to and
 * from FV25ConfigModel.DataDTO. parseConfig reads a reply's data part field by field. toBytes
 * writes the same fields back in the same order inside a write frame, so the two methods must
 * change together. The static currentConfig is the configuration the screens share.
 * getCurrentConfig creates an empty one on first use, and applyConfig replaces it and asks each
 * listed page that has a binding to redraw.
 */
package com.jalsaren.cc.code.module.fv_25.app.utils;

import com.jalsaren.cc.code.base.fragment.BaseFragment;
import com.jalsaren.cc.code.module.fv_25.app.FV25ConfigModel;

import java.util.ArrayList;
import java.util.List;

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

    /**
     * 读取配置，应答 F0000074044E430100426E00 后跟 110 字节配置（与 49 键的读配置帧相同，型号字节 04）
     */
    public static final byte[] CMD_READ_CONFIG = {(byte) 0x80, (byte) 0x80, (byte) 0xF0, 0x00, 0x00, 0x74, 0x04, 0x4E, 0x43, 0x01, 0x00, 0x02, 0x00, 0x00, (byte) 0x80, (byte) 0xF7};

    /**
     * 读取当前力度曲线，应答 F0000074044E4301000540 后跟曲线值（与 49 键的读曲线帧相同，型号字节 04）
     */
    public static final byte[] CMD_READ_CURVE = {(byte) 0x80, (byte) 0x80, (byte) 0xF0, 0x00, 0x00, 0x74, 0x04, 0x4E, 0x43, 0x01, 0x00, 0x05, 0x00, 0x00, (byte) 0x80, (byte) 0xF7};

    /**
     * 配置数据长度 0x6E（应答与写配置帧中的长度字节）
     */
    public static final int CONFIG_LENGTH = 0x6E;

    /**
     * Number of leading one-byte int fields, so the pad notes start at offset 45 and the CC table
     * at 45 + 16 = 61.
     */
    private static final int INT_FIELD_COUNT = 45;
    /**
     * Sixteen pads of 3 bytes fill offsets 61 to 108, which leaves the block one byte short of
     * CONFIG_LENGTH.
     */
    private static final int CC_VALUES_PER_PAD = 3;

    /**
     * 当前配置：最后一次从设备读到、导入或选用的预设
     */
    private static FV25ConfigModel.DataDTO currentConfig;

    /**
     * Never returns null: if nothing has been applied yet, or applyConfig was given null, a new
     * empty DataDTO is created and kept, so later calls return that same object.
     */
    public static FV25ConfigModel.DataDTO getCurrentConfig() {
        if (currentConfig == null) {
            currentConfig = new FV25ConfigModel.DataDTO();
        }
        return currentConfig;
    }

    /**
     * 把配置设为当前配置，并让已创建的页面重新绑定
     */
    public static void applyConfig(List<BaseFragment> fragments, FV25ConfigModel.DataDTO data) {
        // Only the reference is stored, so later edits made through data also show up in
        // currentConfig.
        currentConfig = data;
        for (BaseFragment fragment : fragments) {
            // Null entries and fragments without a binding are skipped; invalidateAll marks every
            // binding expression dirty so the next rebind re-reads its data.
            if (fragment != null && fragment.binding != null) {
                fragment.binding.invalidateAll();
            }
        }
    }

    /**
     * 设备的配置数据转成 DataDTO；不足 110 字节时返回 null。
     * 字节顺序（设备协议不在源码中，按 DataDTO 的字段顺序）：45 个 int 字段，16 个 pad 音符，
     * 再是 16 个 pad 的 CC 表各 3 字节，共 109 字节，第 110 字节不用。
     */
    public static FV25ConfigModel.DataDTO parseConfig(byte[] data) {
        // Only offsets 0 to 108 are read below, and bytes past them are ignored.
        if (data == null || data.length < CONFIG_LENGTH) {
            return null;
        }
        int[] v = new int[INT_FIELD_COUNT];
        for (int i = 0; i < INT_FIELD_COUNT; i++) {
            // Masking turns the signed Java byte into 0 to 255, so 0xC8 is read as 200 rather than
            // -56.
            v[i] = data[i] & 0xFF;
        }
        FV25ConfigModel.DataDTO dto = new FV25ConfigModel.DataDTO();
        // v[i] goes to the i-th setter; this order is the wire order and must match the getter
        // array in toBytes.
        dto.setPadsOctave(v[0]);
        dto.setKeyboardChannel(v[1]);
        dto.setArpeggioDivision(v[2]);
        dto.setArpeggioOctave(v[3]);
        dto.setControllerChannel(v[4]);
        dto.setControllerCurve(v[5]);
        dto.setLfoRate(v[6]);
        dto.setLfoDepth(v[7]);
        dto.setCvOffset(v[8]);
        dto.setCvSlew(v[9]);
        dto.setCvScale(v[10]);
        dto.setGateLength(v[11]);
        dto.setGateDelay(v[12]);
        dto.setGateThreshold(v[13]);
        dto.setModDepth(v[14]);
        dto.setModRate(v[15]);
        dto.setModShape(v[16]);
        dto.setTouchSlider1(v[17]);
        dto.setTouchSlider2(v[18]);
        dto.setTouchSliderRange(v[19]);
        dto.setVelocityMin(v[20]);
        dto.setVelocityMax(v[21]);
        dto.setPitchBendRange(v[22]);
        dto.setModWheelRange(v[23]);
        dto.setAftertouchRange(v[24]);
        dto.setSustainMode(v[25]);
        dto.setPadsNoteBase(v[26]);
        dto.setPadsCcBase(v[27]);
        dto.setKnobMin(v[28]);
        dto.setKnobMax(v[29]);
        dto.setPadsNoteChannel(v[30]);
        dto.setPadsCcChannel(v[31]);
        dto.setSliderChannel(v[32]);
        dto.setSliderMin(v[33]);
        dto.setSliderMax(v[34]);
        dto.setSliderCurve(v[35]);
        dto.setClockSource(v[36]);
        dto.setClockDivision(v[37]);
        dto.setClockSwing(v[38]);
        dto.setSequencerLength(v[39]);
        dto.setSequencerMode(v[40]);
        dto.setSequencerSwing(v[41]);
        dto.setSequencerLatch(v[42]);
        dto.setProgramChange(v[43]);
        dto.setProgramBank(v[44]);
        FV25ConfigModel.DataDTO.PadsNoteOneToSixteenMidiNoteDTO map = new FV25ConfigModel.DataDTO.PadsNoteOneToSixteenMidiNoteDTO();
        // Pad notes take offsets 45 to 60, one byte per pad.
        map.setPad1Note(data[45] & 0xFF);
        map.setPad2Note(data[46] & 0xFF);
        map.setPad3Note(data[47] & 0xFF);
        map.setPad4Note(data[48] & 0xFF);
        map.setPad5Note(data[49] & 0xFF);
        map.setPad6Note(data[50] & 0xFF);
        map.setPad7Note(data[51] & 0xFF);
        map.setPad8Note(data[52] & 0xFF);
        map.setPad9Note(data[53] & 0xFF);
        map.setPad10Note(data[54] & 0xFF);
        map.setPad11Note(data[55] & 0xFF);
        map.setPad12Note(data[56] & 0xFF);
        map.setPad13Note(data[57] & 0xFF);
        map.setPad14Note(data[58] & 0xFF);
        map.setPad15Note(data[59] & 0xFF);
        map.setPad16Note(data[60] & 0xFF);
        dto.setPadsNoteMap(map);
        FV25ConfigModel.DataDTO.PadsCCOneToSixteenDataDTO table = new FV25ConfigModel.DataDTO.PadsCCOneToSixteenDataDTO();
        // Pad n's three CC bytes start at 61 + 3 × (n − 1), so pad 16 reads offsets 106, 107 and
        // 108.
        table.setPad1Cc(ccValues(data, 61));
        table.setPad2Cc(ccValues(data, 64));
        table.setPad3Cc(ccValues(data, 67));
        table.setPad4Cc(ccValues(data, 70));
        table.setPad5Cc(ccValues(data, 73));
        table.setPad6Cc(ccValues(data, 76));
        table.setPad7Cc(ccValues(data, 79));
        table.setPad8Cc(ccValues(data, 82));
        table.setPad9Cc(ccValues(data, 85));
        table.setPad10Cc(ccValues(data, 88));
        table.setPad11Cc(ccValues(data, 91));
        table.setPad12Cc(ccValues(data, 94));
        table.setPad13Cc(ccValues(data, 97));
        table.setPad14Cc(ccValues(data, 100));
        table.setPad15Cc(ccValues(data, 103));
        table.setPad16Cc(ccValues(data, 106));
        dto.setPadsCcTable(table);
        return dto;
    }

    /**
     * 写配置帧：14 字节头（命令 01，长度 6E 00），110 字节数据（顺序见 parseConfig），80 F7 结尾
     */
    public static byte[] toBytes(FV25ConfigModel.DataDTO dto) {
        // Java zero-fills the new array, so any data byte not written below goes out as 0, data
        // offset 109 among them.
        byte[] result = new byte[14 + CONFIG_LENGTH + 2];
        byte[] header = {(byte) 0x80, (byte) 0x80, (byte) 0xF0, 0x00, 0x00, 0x74, 0x04, 0x4E, 0x43, 0x01, 0x00, 0x01, 0x6E, 0x00};
        System.arraycopy(header, 0, result, 0, header.length);
        // dto must be non-null. The getter order mirrors the setter order in parseConfig, so a
        // parsed block that is written back keeps every field at its offset.
        int[] v = {
                dto.getPadsOctave(),
                dto.getKeyboardChannel(),
                dto.getArpeggioDivision(),
                dto.getArpeggioOctave(),
                dto.getControllerChannel(),
                dto.getControllerCurve(),
                dto.getLfoRate(),
                dto.getLfoDepth(),
                dto.getCvOffset(),
                dto.getCvSlew(),
                dto.getCvScale(),
                dto.getGateLength(),
                dto.getGateDelay(),
                dto.getGateThreshold(),
                dto.getModDepth(),
                dto.getModRate(),
                dto.getModShape(),
                dto.getTouchSlider1(),
                dto.getTouchSlider2(),
                dto.getTouchSliderRange(),
                dto.getVelocityMin(),
                dto.getVelocityMax(),
                dto.getPitchBendRange(),
                dto.getModWheelRange(),
                dto.getAftertouchRange(),
                dto.getSustainMode(),
                dto.getPadsNoteBase(),
                dto.getPadsCcBase(),
                dto.getKnobMin(),
                dto.getKnobMax(),
                dto.getPadsNoteChannel(),
                dto.getPadsCcChannel(),
                dto.getSliderChannel(),
                dto.getSliderMin(),
                dto.getSliderMax(),
                dto.getSliderCurve(),
                dto.getClockSource(),
                dto.getClockDivision(),
                dto.getClockSwing(),
                dto.getSequencerLength(),
                dto.getSequencerMode(),
                dto.getSequencerSwing(),
                dto.getSequencerLatch(),
                dto.getProgramChange(),
                dto.getProgramBank()
        };
        for (int i = 0; i < v.length; i++) {
            // The cast keeps the low 8 bits: 200 becomes 0xC8, and 300 wraps to 0x2C.
            result[14 + i] = (byte) v[i];
        }
        FV25ConfigModel.DataDTO.PadsNoteOneToSixteenMidiNoteDTO map = dto.getPadsNoteMap();
        // Without a note map, the 16 note bytes at frame offsets 59 to 74 stay 0.
        if (map != null) {
            int[] notes = new int[16];
            notes[0] = map.getPad1Note();
            notes[1] = map.getPad2Note();
            notes[2] = map.getPad3Note();
            notes[3] = map.getPad4Note();
            notes[4] = map.getPad5Note();
            notes[5] = map.getPad6Note();
            notes[6] = map.getPad7Note();
            notes[7] = map.getPad8Note();
            notes[8] = map.getPad9Note();
            notes[9] = map.getPad10Note();
            notes[10] = map.getPad11Note();
            notes[11] = map.getPad12Note();
            notes[12] = map.getPad13Note();
            notes[13] = map.getPad14Note();
            notes[14] = map.getPad15Note();
            notes[15] = map.getPad16Note();
            for (int i = 0; i < 16; i++) {
                // The frame offset is the 14-byte header plus the 45 int fields plus the pad
                // index, so pad 1 lands at 59.
                result[14 + INT_FIELD_COUNT + i] = (byte) notes[i];
            }
        }
        FV25ConfigModel.DataDTO.PadsCCOneToSixteenDataDTO table = dto.getPadsCcTable();
        // Without a CC table, frame offsets 75 to 122 stay 0.
        if (table != null) {
            List<Integer>[] cc = new List[16];
            cc[0] = table.getPad1Cc();
            cc[1] = table.getPad2Cc();
            cc[2] = table.getPad3Cc();
            cc[3] = table.getPad4Cc();
            cc[4] = table.getPad5Cc();
            cc[5] = table.getPad6Cc();
            cc[6] = table.getPad7Cc();
            cc[7] = table.getPad8Cc();
            cc[8] = table.getPad9Cc();
            cc[9] = table.getPad10Cc();
            cc[10] = table.getPad11Cc();
            cc[11] = table.getPad12Cc();
            cc[12] = table.getPad13Cc();
            cc[13] = table.getPad14Cc();
            cc[14] = table.getPad15Cc();
            cc[15] = table.getPad16Cc();
            for (int i = 0; i < 16; i++) {
                // A null list skips that pad. A list shorter than 3 leaves the rest of the pad's
                // bytes at 0, and entries past the third are not sent.
                for (int j = 0; cc[i] != null && j < CC_VALUES_PER_PAD && j < cc[i].size(); j++) {
                    // For example, pad 2 (i = 1) with j = 2 goes to 14 + 45 + 16 + 3 + 2 = 80.
                    result[14 + INT_FIELD_COUNT + 16 + i * CC_VALUES_PER_PAD + j] = (byte) (int) cc[i].get(j);
                }
            }
        }
        // Closes the frame with the same two bytes that end every command array in this class.
        result[result.length - 2] = (byte) 0x80;
        result[result.length - 1] = (byte) 0xF7;
        return result;
    }

    /**
     * Returns a new list of the three bytes from start to start + 2, each as 0 to 255;
     * parseConfig's length check covers every start it passes, up to 106.
     */
    private static List<Integer> ccValues(byte[] data, int start) {
        List<Integer> values = new ArrayList<>();
        for (int j = 0; j < CC_VALUES_PER_PAD; j++) {
            values.add(data[start + j] & 0xFF);
        }
        return values;
    }
}

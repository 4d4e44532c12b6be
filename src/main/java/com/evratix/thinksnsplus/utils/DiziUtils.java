/*
 * Translates between hex-encoded device messages, lists of open holes and note numbers for several
 * wind instruments, and also formats counts as short strings. Incoming messages are found by fixed
 * hex markers, and their payload bytes are read bit by bit. convertNote turns two payload bytes
 * into a list of hole numbers and hands that list to holeNote, which looks up the matching note
 * numbers. The three get*HoleMs methods work the other way: each maps the first item's note number
 * to a fixed list through returnHole. All members are static, and no state is kept between calls
 * apart from the public readParameter array.
 */
package com.evratix.thinksnsplus.utils;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.mode.DiziDataMode;

import java.util.ArrayList;
import java.util.List;

public class DiziUtils {

    /**
     * read parameter
     */
    public static byte[] readParameter = new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0xF0, (byte) 0x20, (byte) 0x00, (byte) 0x80, (byte) 0xF7};

    /**
     * 判断指法
     *
     * @param value 16进制的acsii码
     * @return 标志字节为0时返回false，否则返回true
     */
    public static boolean getFingering(String value) {
        // The payload starts right after the six-character marker. The end index stops two hex
        // characters (one byte) before the first "F7", so that byte is left out. Example:
        // "F002080000010000000000001AF7" gives start 0, end 22 and the 16 characters
        // "0000010000000000". That is eight bytes with newDate[2] == 1, so the method returns
        // true.
        int start = value.indexOf("F00208");
        // Callers must pass an uppercase hex string that holds the marker followed later by "F7".
        // Otherwise indexOf returns -1 and the substring bounds are computed from it.
        int end = value.indexOf("F7") - 2;
        String date = value.substring(start + 6, end);
        byte[] newDate = ConvertUtils.hexString2Bytes(date);
        // Only an eight-byte payload is checked. Any other length, or a third byte other than 0 or
        // 1, falls through to the final return true, so false comes only from an exact 0.
        if (newDate.length == 8) {
            if (newDate[2] == 1) {
                return true;
            } else if (newDate[2] == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取孔的开关信息
     *
     * @param value 16进制的acsii码
     * @return 第二个字节的第3或第4位为1时返回true
     */
    public static boolean convertFingering(String value) {
        String split = "";
        // Uses the same framing as getFingering but with the "F00103" marker. A three-byte payload
        // is expected, and any other length yields false.
        int start = value.indexOf("F00103");
        int end = value.indexOf("F7") - 2;
        String substring = value.substring(start + 6, end);
        byte[] bytes = ConvertUtils.hexString2Bytes(substring);
        if (bytes.length == 3) {
            // bytes2Bits writes the bits most significant first, so after the split into
            // one-character strings, bits[2] and bits[3] are the 0x20 and 0x10 bits of the second
            // byte. For example, 0x10 gives "00010000" and returns true.
            String[] bits = ConvertUtils.bytes2Bits(new byte[]{bytes[1]}).split(split);
            return bits[2].equals("1") || bits[3].equals("1");
        }
        return false;
    }

    /**
     * 根据孔的开关信息获取音符
     *
     * @param data 原始数据
     * @return 对应的音符，无法识别时为null
     */
    public static Integer[] convertNote(byte[] data) {
        String split = "";
        // The raw bytes are turned into a hex string so the same marker search as the other
        // parsers can be used. The two contains checks turn a message that lacks either marker
        // into a null result before any substring bounds are computed.
        String value = ConvertUtils.bytes2HexString(data);
        if (value.contains("F00103") && value.contains("F7")) {
            int start = value.indexOf("F00103");
            int end = value.indexOf("F7") - 2;
            String substring = value.substring(start + 6, end);
            byte[] bytes = ConvertUtils.hexString2Bytes(substring);
            // Only the first two payload bytes are read. A third or later byte only satisfies the
            // length check and is otherwise ignored.
            if (bytes.length >= 3) {
                List<Integer> holeList = new ArrayList<>();
                String[] left = ConvertUtils.bytes2Bits(new byte[]{bytes[0]}).split(split);
                String[] right = ConvertUtils.bytes2Bits(new byte[]{bytes[1]}).split(split);
                // Reversing makes index i equal to bit i counted from the least significant end.
                // So bit 0 of the first byte becomes hole 1 and bit 7 becomes hole 8.
                ArrayUtils.reverse(left);
                ArrayUtils.reverse(right);
                for (int i = 0; i < left.length; i++) {
                    if (left[i].equals("1")) {
                        holeList.add(i + 1);
                    }
                }
                // Only the low four bits of the second byte count, mapping to holes 8 to 11. Hole
                // 8 can therefore be added twice, once from each byte; apart from that, the list
                // comes out in ascending order.
                for (int i = 0; i < right.length; i++) {
                    if (i < 4 && right[i].equals("1")) {
                        holeList.add(i + 8);
                    }
                }
                // Worked example: a first byte of 0x0D sets bits 0, 2 and 3, and a second byte of
                // 0x00 adds nothing, so holeList is [1, 3, 4]. holeNote then sees "134" and
                // returns {81}. If no bit is set the list is empty and null is returned.
                if (holeList.size() > 0) {
                    return holeNote(holeList);
                }
            }
        }
        return null;
    }

    /**
     * 根据音符获取通用笛子吹孔
     */
    public static List<Integer> getHoleMs(List<DiziDataMode> holes, boolean copy) {
        // Only the first element's note number is used, so the list must be non-empty, because
        // get(0) throws on an empty list. Notes 48 to 86 each have a fixed array, returned element
        // by element through returnHole; any other note gets [1]. Example: note 55 returns [1, 2,
        // 3, 0].
        switch (holes.get(0).getF_note()) {
            case 48:
                return returnHole(new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 0});

            case 49:
                return returnHole(new int[]{1, 2, 3, 4, 5, 6, 7, 8, 0});

            case 50:
                return returnHole(new int[]{1, 2, 3, 4, 5, 6, 7, 0});

            case 51:
                return returnHole(new int[]{1, 2, 3, 4, 5, 6, 0});

            case 52:
                return returnHole(new int[]{1, 2, 3, 4, 5, 0});

            case 53:
                return returnHole(new int[]{1, 2, 3, 4, 0});

            case 54:
                return returnHole(new int[]{1, 2, 3, 5, 6, 7, 8, 9, 0});

            case 55:
                return returnHole(new int[]{1, 2, 3, 0});

            case 56:
                return returnHole(new int[]{1, 2, 4, 5, 6, 0});

            case 57:
                return returnHole(new int[]{1, 2, 0});

            case 58:
                return returnHole(new int[]{1, 3, 4, 6, 7, 0});

            case 59:
                return returnHole(new int[]{1, 0});

            case 60:
                return returnHole(new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 0x2});

            case 61:
                return returnHole(new int[]{1, 2, 3, 4, 5, 6, 7, 8, 10, 11, 0x2});

            case 62:
                return returnHole(new int[]{1, 2, 3, 4, 5, 6, 7, 10, 11, 0x2});

            case 63:
                return returnHole(new int[]{1, 2, 3, 4, 5, 6, 10, 11, 0x2});

            case 64:
                return returnHole(new int[]{1, 2, 3, 4, 5, 10, 11, 0x2});

            case 65:
                return returnHole(new int[]{1, 2, 3, 4, 10, 11, 0x2});

            case 66:
                return returnHole(new int[]{1, 2, 3, 5, 6, 7, 8, 9, 10, 11, 0x2});

            case 67:
                return returnHole(new int[]{1, 2, 3, 10, 11, 0x2});

            case 68:
                return returnHole(new int[]{1, 2, 4, 5, 6, 10, 11, 0x2});

            case 69:
                return returnHole(new int[]{1, 2, 10, 11, 0x2});

            case 70:
                return returnHole(new int[]{1, 3, 4, 6, 7, 10, 11, 0x2});

            case 71:
                return returnHole(new int[]{1, 10, 11, 0x2});

            case 72:
                return returnHole(new int[]{0x2, 10, 11, 0x2});

            case 73:
                // The copy flag changes the result only for notes 73, 74, 78, 80, 82, 83 and 84;
                // every other case ignores it.
                if (copy) {
                    return returnHole(new int[]{1, 2, 3, 4, 5, 6, 7, 8, 10, 0});
                } else {
                    return returnHole(new int[]{1, 2, 0x1});
                }

            case 74:
                if (copy) {
                    return returnHole(new int[]{1, 2, 3, 4, 5, 6, 7, 10, 0});
                } else {
                    return returnHole(new int[]{0x2, 1});
                }
            case 75:
                return returnHole(new int[]{0x2, 3, 4, 5, 6, 7, 0x2});
            case 76:
                return returnHole(new int[]{1, 2, 3, 4, 5, 10, 0x2});
            case 77:
                return returnHole(new int[]{1, 2, 3, 4, 10, 0x2});
            case 78:
                if (copy) {
                    return returnHole(new int[]{1, 2, 3, 5, 6, 7, 8, 9, 10, 0});
                } else {
                    return returnHole(new int[]{1, 2, 3, 8, 9, 10, 0x1});
                }

            case 79:
                return returnHole(new int[]{1, 2, 3, 10, 0x2});
            case 80:
                if (copy) {
                    return returnHole(new int[]{1, 2, 4, 5, 6, 10, 0});
                } else {
                    return returnHole(new int[]{1, 2, 3, 5, 6, 7, 8, 9, 10, 11, 0x1});
                }
            case 81:
                return returnHole(new int[]{1, 2, 10, 0x2});
            case 82:
                if (copy) {
                    return returnHole(new int[]{1, 3, 4, 6, 7, 10, 0});
                } else {
                    return returnHole(new int[]{1, 2, 4, 5, 6, 7, 10, 0x1});
                }
            case 83:
                if (copy) {
                    return returnHole(new int[]{1, 10, 0});
                } else {
                    return returnHole(new int[]{1, 2, 4, 5, 0x1});
                }
            case 84:
                if (copy) {
                    return returnHole(new int[]{0x2, 10, 0});
                } else {
                    return returnHole(new int[]{1, 4, 5, 10, 0x1});
                }
            case 85:
                return returnHole(new int[]{1, 3, 4, 6, 7, 8, 9, 10, 0x1});

            case 86:
                return returnHole(new int[]{1, 3, 4, 6, 7, 10, 0x1});

        }
        return returnHole(new int[]{1});
    }

    /**
     * 根据音符获取萨克斯按孔
     */
    public static List<Integer> getSaxHoleMs(List<DiziDataMode> holes, boolean copy) {
        // Follows the same lookup pattern as getHoleMs over notes 48 to 84. copy is never read
        // here, so both values give the same list, and unlisted notes such as 85 return [1].
        switch (holes.get(0).getF_note()) {
            case 48:
                return returnHole(new int[]{1, 2, 3, 4, 5, 6, 7, 11, 2});
            case 49:
                return returnHole(new int[]{1, 2, 3, 4, 5, 6, 7, 8, 11, 2});
            case 50:
                return returnHole(new int[]{1, 2, 3, 4, 5, 6, 11, 2});
            case 51:
                return returnHole(new int[]{1, 2, 3, 4, 5, 6, 8, 11, 2});
            case 52:
                return returnHole(new int[]{1, 2, 3, 4, 5, 11, 2});
            case 53:
                return returnHole(new int[]{1, 2, 3, 4, 11, 2});
            case 54:
                return returnHole(new int[]{1, 2, 3, 5, 11, 2});
            case 55:
                return returnHole(new int[]{1, 2, 3, 11, 0});
            case 56:
                return returnHole(new int[]{1, 2, 3, 8, 11, 0});
            case 57:
                return returnHole(new int[]{1, 2, 11, 0});
            case 58:
                return returnHole(new int[]{1, 2, 8, 11, 0});
            case 59:
                return returnHole(new int[]{1, 11, 0});
            case 60:
                return returnHole(new int[]{1, 2, 3, 4, 5, 6, 7, 2});
            case 61:
                return returnHole(new int[]{1, 2, 3, 4, 5, 6, 7, 8, 2});
            case 62:
                return returnHole(new int[]{1, 2, 3, 4, 5, 6, 2});
            case 63:
                return returnHole(new int[]{1, 2, 3, 4, 5, 6, 8, 2});
            case 64:
                return returnHole(new int[]{1, 2, 3, 4, 5, 2});
            case 65:
                return returnHole(new int[]{1, 2, 3, 4, 2});
            case 66:
                return returnHole(new int[]{1, 2, 3, 5, 2});
            case 67:
                return returnHole(new int[]{1, 2, 3, 0});
            case 68:
                return returnHole(new int[]{1, 2, 3, 8, 0});
            case 69:
                return returnHole(new int[]{1, 2, 0});
            case 70:
                return returnHole(new int[]{1, 2, 8, 0});
            case 71:
                return returnHole(new int[]{1, 0});
            case 72:
                return returnHole(new int[]{2, 2});
            case 73:
                return returnHole(new int[]{0x2});
            case 74:
                return returnHole(new int[]{1, 2, 3, 4, 5, 6, 10, 2});
            case 75:
                return returnHole(new int[]{1, 2, 3, 4, 5, 6, 8, 10, 2});
            case 76:
                return returnHole(new int[]{1, 2, 3, 4, 5, 10, 2});
            case 77:
                return returnHole(new int[]{1, 2, 3, 4, 10, 2});
            case 78:
                return returnHole(new int[]{1, 2, 3, 5, 10, 2});
            case 79:
                return returnHole(new int[]{1, 2, 3, 10, 0});
            case 80:
                return returnHole(new int[]{1, 2, 3, 8, 10, 0});
            case 81:
                return returnHole(new int[]{1, 2, 10, 0});
            case 82:
                return returnHole(new int[]{1, 2, 8, 10, 0});
            case 83:
                return returnHole(new int[]{1, 10, 0});
            case 84:
                return returnHole(new int[]{0x2, 10, 0});
        }
        return returnHole(new int[]{1});
    }

    /**
     * 根据音符获取WindPro吹孔
     */
    public static List<Integer> getWindProHoleMs(List<DiziDataMode> holes, boolean copy) {
        // Follows the same pattern again for notes 48 to 84, and copy is not read here either.
        // Example: note 64 returns [1, 2], and note 90 falls to the default [1].
        switch (holes.get(0).getF_note()) {
            case 48:
                return returnHole(new int[]{1, 2, 3, 11, 0});
            case 49:
                return returnHole(new int[]{1, 2, 3, 8, 11, 0});
            case 50:
                return returnHole(new int[]{1, 2, 11, 0});
            case 51:
                return returnHole(new int[]{1, 2, 8, 11, 0});
            case 52:
                return returnHole(new int[]{1, 11, 0});
            case 53:
                return returnHole(new int[]{2, 3, 11, 0});
            case 54:
                return returnHole(new int[]{2, 3, 8, 11, 0});
            case 55:
                return returnHole(new int[]{1, 2, 3, 4, 5, 6, 0});
            case 56:
                return returnHole(new int[]{1, 2, 3, 4, 5, 6, 8, 0});
            case 57:
                return returnHole(new int[]{1, 2, 3, 4, 5, 0});
            case 58:
                return returnHole(new int[]{1, 2, 3, 4, 5, 8, 0});
            case 59:
                return returnHole(new int[]{1, 2, 3, 4, 0});
            case 60:
                return returnHole(new int[]{1, 2, 3, 2});
            case 61:
                return returnHole(new int[]{1, 2, 3, 8, 2});
            case 62:
                return returnHole(new int[]{1, 2, 2});
            case 63:
                return returnHole(new int[]{1, 2, 8, 2});
            case 64:
                return returnHole(new int[]{1, 2});
            case 65:
                return returnHole(new int[]{2, 3, 2});
            case 66:
                return returnHole(new int[]{2, 3, 8, 2});
            case 67:
                return returnHole(new int[]{1, 2, 3, 4, 5, 6, 10, 0});
            case 68:
                return returnHole(new int[]{1, 2, 3, 4, 5, 6, 8, 10, 0});
            case 69:
                return returnHole(new int[]{1, 2, 3, 4, 5, 10, 0});
            case 70:
                return returnHole(new int[]{1, 2, 3, 4, 5, 8, 10, 0});
            case 71:
                return returnHole(new int[]{1, 2, 3, 4, 10, 0});
            case 72:
                return returnHole(new int[]{1, 2, 3, 10, 2});
            case 73:
                return returnHole(new int[]{1, 2, 3, 8, 10, 2});
            case 74:
                return returnHole(new int[]{1, 2, 10, 2});
            case 75:
                return returnHole(new int[]{1, 2, 8, 10, 2});
            case 76:
                return returnHole(new int[]{1, 10, 2});
            case 77:
                return returnHole(new int[]{2, 3, 10, 2});
            case 78:
                return returnHole(new int[]{2, 3, 8, 10, 2});
            case 79:
                return returnHole(new int[]{3, 4, 5, 6, 10, 0});
            case 80:
                return returnHole(new int[]{3, 4, 5, 6, 8, 10, 0});
            case 81:
                return returnHole(new int[]{3, 4, 5, 10, 0});
            case 82:
                return returnHole(new int[]{3, 4, 5, 8, 10, 0});
            case 83:
                return returnHole(new int[]{3, 4, 10, 0});
            case 84:
                return returnHole(new int[]{3, 10, 0});
        }
        return returnHole(new int[]{1});
    }

    /**
     * 根据孔返回音符
     */
    public static Integer[] holeNote(List<Integer> list) {
        // The hole numbers are joined with no separator, so the key depends on order as well as
        // content. [3, 4, 5, 6, 7, 8, 9, 10, 11] becomes "34567891011" and matches {48, 74}, while
        // [1, 3, 4] gives "134" and [4, 3, 1] gives "431", which has no case.
        String holes = "";
        for (int i = 0; i < list.size(); i++) {
            holes += String.valueOf(list.get(i));
        }
        // Some keys yield two note numbers; for example, "3456789" gives {50, 75}. Several keys
        // share one result, and any key not listed gives null, which convertNote passes straight
        // through.
        switch (holes) {
            case "123":
                return new Integer[]{71};
            case "14":
            case "1356":
            case "1367":
                return new Integer[]{84};
            case "124":
            case "34589":
            case "134567891011":
            case "124689":
            case "345789":
                return new Integer[]{72};
            case "134":
                return new Integer[]{81};
            case "3":
                return new Integer[]{59};
            case "345678910":
                return new Integer[]{49};
            case "137891011":
            case "13467":
            case "13":
                return new Integer[]{83};
            case "3456789":
                return new Integer[]{50, 75};
            case "13456789":
            case "5689":
                return new Integer[]{74};
            case "34567891011":
                return new Integer[]{48, 74};
            case "1345":
                return new Integer[]{79};
            case "1346":
            case "134678":
                return new Integer[]{80};
            case "1289":
            case "45789":
                return new Integer[]{73};
            case "34":
                return new Integer[]{57, 73};
            case "13456":
            case "1345689":
                return new Integer[]{77};
            case "13457891011":
                return new Integer[]{78, 80};
            case "123456789":
                return new Integer[]{62};
            case "345":
                return new Integer[]{55};
            case "1234567891011":
            case "4":
                return new Integer[]{60, 74};
            case "135689":
            case "1346789":
                return new Integer[]{82, 86};
            case "34567":
                return new Integer[]{52, 76};
            case "3456":
                return new Integer[]{53};
            case "35689":
                return new Integer[]{58, 73};
            case "12345":
                return new Integer[]{67};
            case "13457":
            case "134571011":
            case "134589":
                return new Integer[]{78};
            case "3457891011":
                return new Integer[]{54};
            case "12456":
            case "1235689":
                return new Integer[]{70};
            case "34678":
                return new Integer[]{56};
            case "1234589":
            case "123456":
                return new Integer[]{65};
            case "124567":
            case "134567":
                return new Integer[]{76};
            case "12345678910":
                return new Integer[]{61};
            case "1234678":
                return new Integer[]{68};
            case "1356891011":
            case "13567891011":
                return new Integer[]{85};
            case "123457891011":
            case "1234789":
                return new Integer[]{66};
            case "12345678":
                return new Integer[]{63};
            case "1234":
                return new Integer[]{69};
            case "1234567":
                return new Integer[]{64};
            case "345678":
                return new Integer[]{51};
            case "456789":
            case "1345678":
                return new Integer[]{75};

        }
        return null;

    }

    /**
     * Boxes each int into a fresh ArrayList in the same order. Every call therefore gives the
     * caller its own list, which can be changed without affecting later lookups.
     */
    private static List<Integer> returnHole(int[] array) {
        List<Integer> notes = new ArrayList<>();
        for (int i = 0; i < array.length; i++) {
            notes.add(array[i]);
        }
        return notes;
    }

    /**
     * Shortens counts above 9999 with a "w" suffix in units of 10000, truncating rather than
     * rounding. Values of 100000 and up keep only the whole part: 123456 gives "12w". Values from
     * 10000 to 99999 add one decimal: 56789 gives f = 5 and i = 6789 / 1000 = 6, so "5.6w". Any
     * value up to 9999, including negatives, is printed as is.
     */
    public static String numberConvert(int number) {
        if (number > 9999) {
            if (number >= 100000) {
                int f = number / 10000;
                return f + "w";
            } else {
                int f = number / 10000;
                int i = (number - f * 10000) / 1000;
                return f + "." + i + "w";
            }
        }
        return String.valueOf(number);
    }
}

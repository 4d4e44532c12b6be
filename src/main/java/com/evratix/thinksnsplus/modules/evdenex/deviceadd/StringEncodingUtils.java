/*
 * Text encoding helpers for turning raw bytes or wrongly decoded strings into readable text.
 */
package com.evratix.thinksnsplus.modules.evdenex.deviceadd;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class StringEncodingUtils {
    /**
     * Undoes text that was decoded as ISO-8859-1 when it was UTF-8. For example, the string "Ã©"
     * gives bytes C3 A9, which UTF-8 reads as "é". Characters above U+00FF become '?' bytes first.
     */
    public static String fixHttpEncoding(String rawHttpResponse) throws Exception {
        //把字符串按ISO-8859-1编码获取字节数组
        byte[] bytes = rawHttpResponse.getBytes(StandardCharsets.ISO_8859_1);
        //再用UTF-8重新解码
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * Returns the first decoding, in array order, that holds a character from U+4E00 to U+9FA5 or
     * has no U+FFFD replacement character.
     */
    public static String decodeWithDetection(byte[] rawBytes) {
        Charset[] charsets = {
                StandardCharsets.UTF_8,
                Charset.forName("GBK"),
                StandardCharsets.ISO_8859_1,
                StandardCharsets.UTF_16
        };

        for (Charset charset : charsets) {
            try {
                String result = new String(rawBytes, charset);
                // 预验证：包含中文，或者没有乱码字符，即认为解码成功
                if (result.matches(".*[\\u4e00-\\u9fa5]+.*")) {
                    return result;
                }
                if (!result.contains("\ufffd")) {
                    return result;
                }
            } catch (Exception e) {
                continue;
            }
        }

        // 如果所有编码都失败，返回ISO-8859-1作为保底
        return new String(rawBytes, StandardCharsets.ISO_8859_1);
    }

    /**
     * Reads two hex digits per byte, in either case: "0aFF" gives 0x0A and 0xFF (-1 as a byte). An
     * odd last digit is ignored, and a pair that parseInt rejects throws NumberFormatException.
     */
    public static byte[] hexToBytes(String hexStr) {
        int len = hexStr.length() / 2;
        byte[] bytes = new byte[len];
        for (int i = 0; i < len; i++) {
            bytes[i] = (byte) Integer.parseInt(hexStr.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

}

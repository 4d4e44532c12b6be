/*
 * Static helpers for phone masking, random strings, length checks that count CJK ideographs as two
 * units, and HTTP error handling. readErrorBody buffers a Retrofit error body and passes a copy to
 * decodeBody. decodeBody unpacks gzip or zlib through ZipHelper, or decodes plain text by the
 * body's charset. parseErrorMessage turns such JSON text into one readable message.
 * isLengthInRange builds on countChineseChars, and startsWithDigits builds on matchesRegex.
 */
package com.jalsaren.cc.code.utils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Response;

public final class Utils {
    private Utils() {}

    /**
     * Works on the character array from split(""), and six or fewer entries return "". With more
     * than eleven, the first six and last six are kept. With fewer than eleven, one random digit
     * per missing entry is spliced in after the first four. Then the first run of eleven digits is
     * masked, so "13812345678" becomes "138__5678".
     */
    public static String maskPhone(String phoneNumber) {
        String temp = "";
        String[] phoneNumbers = (phoneNumber).split("");
        if (phoneNumbers.length > 6) {
            if (phoneNumbers.length > 11) {
                for (int i = 0; i < phoneNumbers.length; i++) {
                    if (i <= 5)
                        temp = temp + phoneNumbers[i];
                    if (i > phoneNumbers.length - 7)
                        temp = temp + phoneNumbers[i];
                }
            } else if (phoneNumbers.length < 11) {
                String tempMock = "";
                for (int i = 0; i < 11 - phoneNumbers.length; i++) {
                    tempMock = tempMock + ((int) (Math.random() * 10)) + "";
                }
                for (int i = 0; i <= 3; i++) {
                    temp = temp + phoneNumbers[i];
                }
                temp = temp + tempMock;
                for (int i = 3; i < phoneNumbers.length; i++) {
                    temp = temp + phoneNumbers[i];
                }
            } else {
                for (int i = 0; i < phoneNumbers.length; i++) {
                    temp = temp + phoneNumbers[i];
                }
            }
            temp = temp.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1__$2");
            return temp;
        }
        return "";
    }

    public static int countChineseChars(String str) {
        // Each ideograph in U+4E00–U+9FA5 becomes two characters, so the length gain equals their
        // count: "ab中文" grows from 4 to 6, giving 2.
        return str.replaceAll("[\\u4e00-\\u9fa5]", "aa").length() - str.length();
    }

    public static String randomString(int length) {
        String symbols = "0123456789abcdefghijklmnopqrstuvwxyz0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        Random random = new Random();
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < length; i++) {
            // Only the first 46 symbols are drawn (digits, lowercase letters, then digits again),
            // so uppercase letters never appear. Length 0 gives an empty string.
            buf.append(symbols.charAt(random.nextInt(46)));
        }
        return buf.toString();
    }

    /**
     * 生成包含大小写字母和数字的字符串
     */
    public static String randomMixedString(int len, boolean flag) {
        // Matches len to 20 alphanumerics that are neither all digits nor all letters.
        String regx = "(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{" + len + ",20}";
        String str;

        str = randomString(len);

        // With flag false the first draw is returned as it is. With flag true, draws repeat until
        // one holds both a digit and a letter.
        while (flag) {
            str = randomString(len);
            // 判断是否包含数字和字母
            if (str.matches(regx)) break;
        }
        return str;
    }

    public static String readErrorBody(Response response) throws IOException {
        ResponseBody error = response.errorBody();
        BufferedSource source = error.source();
        // Pulls the whole body into the source's buffer, and decodeBody reads a clone so the
        // buffered bytes stay in the body.
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.getBuffer();
        return decodeBody(error, response.headers().get("Content-Encoding"), buffer.clone());
    }

    public static boolean isJsonArray(String content) {
        if (StringUtils.isEmpty(content)) {
            return false;
        }
        StringUtils.isEmpty(content);
        try {
            // Returns true only when fastjson parses the text as an array without throwing.
            JSON.parseArray(content);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isListEmpty(List<?> target) {
        return target == null || target.size() == 0;
    }

    public static boolean matchesRegex(String regex, CharSequence input) {
        // Null or empty input is false before the regex runs, and Pattern.matches requires the
        // whole input to match.
        if (input == null || input.length() <= 0) return false;
        return Pattern.matches(regex, input);
    }

    public static boolean isLengthInRange(CharSequence input, int min, int max) {
        int count = countChineseChars(input.toString());
        // Ideographs count two and everything else one, so "ab中" gives 1*2 + 2 = 4, checked
        // against min and max inclusive.
        float length = count * 2 + (input.toString().length() - count);
        if (length >= min && length <= max) {
            return true;
        }
        return false;
    }

    public static boolean startsWithDigits(CharSequence input) {
        return matchesRegex("^(\\d+)(.*)", input);
    }

    public static String decodeBody(ResponseBody body, String headerEncoding, Buffer clone)
    {
        String bodyString;
        // The header is compared ignoring case. gzip and zlib bytes go to ZipHelper, whose null on
        // failure comes back as the result. Other bodies are read in the content type's charset,
        // or UTF-8 when none is given.
        if (headerEncoding != null && headerEncoding.equalsIgnoreCase("gzip")) {
            //使用Gzip解压
            bodyString = ZipHelper.gunzipToString(clone.readByteArray());
        } else if (headerEncoding != null && headerEncoding.equalsIgnoreCase("zlib")) {
            bodyString = ZipHelper.inflateToString(clone.readByteArray());
        } else {
            Charset charset = Charset.forName("UTF-8");
            MediaType contentType = body.contentType();
            if (contentType != null) {
                charset = contentType.charset(charset);
            }
            bodyString = clone.readString(charset);
        }
        return bodyString;
    }

    /*
     * 根据请求结果的body，生成可读错误信息
     */
    public static String parseErrorMessage(String errorJson) {
        // A bracket anywhere only makes an array worth trying. If fastjson cannot read the text as
        // an array, it falls through to object parsing.
        boolean isJsonArray = errorJson.contains("[") && errorJson.contains("]");
        String msg = "";
        if (isJsonArray) {
            // global error message format
            if (Utils.isJsonArray(errorJson)) {
                List<String> globalErrorMessage = JSON.parseArray(errorJson, String.class);
                for (int i = 0; i < globalErrorMessage.size(); i++) {
                    // Elements are joined with commas: ["a","b"] gives "a,b", and an empty array
                    // gives "".
                    msg = i == 0 ? globalErrorMessage.get(i) : msg + "," + globalErrorMessage.get(i);
                }
                return msg;
            }
        }

        // Gson maps nested objects to Map and arrays to List here. Entries are scanned in order, a
        // later "message" or "errors" overwrites msg, and the first list value ends the scan.
        Map<String, Object> errors = new Gson().fromJson(errorJson, new TypeToken<Map<String, Object>>() {
        }.getType());
        if (errors == null) return msg;
        Iterator<Map.Entry<String, Object>> iterator = errors.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<String, Object> entry = iterator.next();
            // field error message format
            if (entry.getValue() instanceof String) {
                if ("message".equals(entry.getKey())) {
                    msg = (String) entry.getValue();
                }
            } else if (entry.getValue() instanceof Map) {
                if ("errors".equals(entry.getKey())) {
                    // Recursion re-serializes the nested object, so
                    // {"errors":{"name":["required"]}} yields "required".
                    msg = parseErrorMessage(new Gson().toJson(entry.getValue()));
                }
            } else if (entry.getValue() instanceof String[]) {
                try {
                    String[] array = (String[]) entry.getValue();
                    msg = array[0];
                } catch (Exception ex) {
                }
                break;
            } else if (entry.getValue() instanceof List) {
                try {
                    // An empty list or a non-string first element throws inside the try, which
                    // leaves msg unchanged before the loop stops.
                    List<String> array = (List<String>) entry.getValue();
                    msg = array.get(0);
                } catch (Exception ex) {
                }
                break;
            }
        }
        return msg;
    }
}

/*
 * Holds what a player should load: an insertion-ordered map from names to sources, plus title,
 * request headers, a looping flag and extra data. Positions index the map in insertion order.
 * getUrl returns the key at a position and getSource returns the value, so a single-source
 * instance yields DEFAULT_URL_KEY from getUrl and the source itself from getSource.
 */
package io.dcloud.uniplugin.utils.jzvd;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class JZDataSource_Cm {

    public final static String DEFAULT_URL_KEY = "URL_KEY_DEFAULT";


    /**
     * 要播放的数据
     */
    public LinkedHashMap urlMap = new LinkedHashMap();

    /**
     * 额外传递信息
     */
    public Object[] extras;

    /**
     * 视频名字
     */
    public String title = "";

    /**
     * 当前数据的下标
     */
    public int currentIndex;

    /**
     * 当前请求自定义数据的header
     */
    public HashMap<String, String> headers = new HashMap<>();

    /**
     * 是否循环播放
     */
    public boolean looping = false;

    /**
     * 创建一个播放数据，URL_KEY_DEFAULT是默认的key
     */
    public JZDataSource_Cm(Object url) {
        // Single-source constructors store the source under DEFAULT_URL_KEY, which is position 0.
        urlMap.put(DEFAULT_URL_KEY, url);
        currentIndex = 0;
    }

    public JZDataSource_Cm(String url) {
        urlMap.put(DEFAULT_URL_KEY, url);
        currentIndex = 0;
    }

    public JZDataSource_Cm(String url, String title) {
        urlMap.put(DEFAULT_URL_KEY, url);
        this.title = title;
        currentIndex = 0;
    }

    /**
     * 用名称到播放地址的映射创建播放数据
     */
    public JZDataSource_Cm(LinkedHashMap urlMap) {
        // Copies the caller's entries into this map, so later additions or removals in the
        // caller's map do not change this one.
        this.urlMap.clear();
        this.urlMap.putAll(urlMap);
        currentIndex = 0;
    }

    public JZDataSource_Cm(LinkedHashMap urlMap, String title) {
        this.urlMap.clear();
        this.urlMap.putAll(urlMap);
        this.title = title;
        currentIndex = 0;
    }

    /**
     * 复制一份
     */
    public JZDataSource_Cm copy() {
        // Only the entries and the title carry over; headers, looping, extras and currentIndex
        // start from their defaults in the copy.
        LinkedHashMap newUrlMaps = new LinkedHashMap();
        newUrlMaps.putAll(this.urlMap);
        return new JZDataSource_Cm(newUrlMaps, this.title);
    }

    /**
     * Matches against the map's values, not its names; null always gives false.
     */
    public boolean containsSource(Object url) {
        if (url != null) {
            return urlMap.containsValue(url);
        }
        return false;
    }

    public Object getCurrentUrl() {
        return getUrl(currentIndex);
    }

    public Object getCurrentSource() {
        return getSource(currentIndex);
    }

    /**
     * Walks the keys in insertion order, so each call costs time linear in position; a negative or
     * too-large position returns null.
     */
    public String getUrl(int position) {
        int index = 0;
        for (Object keyName : urlMap.keySet()) {
            if (position == index) {
                return keyName.toString();
            }
            index = index + 1;
        }
        return null;
    }

    public Object getSource(int position) {
        int index = 0;
        for (Object keyName : urlMap.keySet()) {
            if (position == index) {
                return urlMap.get(keyName);
            }
            index = index + 1;
        }
        return null;
    }
}

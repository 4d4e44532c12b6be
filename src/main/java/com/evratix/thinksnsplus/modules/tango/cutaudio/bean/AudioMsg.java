/*
 * Carries the outcome of an audio cut: a result code and, on success, a text and the output file
 * path.
 */
package com.evratix.thinksnsplus.modules.tango.cutaudio.bean;

/**
 * 剪切音频的结果，通过 EventBus 的 "CUTAUDIO" 标签发出
 */
public class AudioMsg {

    /**
     * The only two values stored in what by the cutting code.
     */
    public static final int CUT_SUCCESS = 1;
    public static final int CUT_FAIL = 2;

    /**
     * CUT_SUCCESS 或 CUT_FAIL
     */
    public int what;
    /**
     * 成功时为提示文字；失败时为空
     */
    public String msg;
    /**
     * 剪切后的文件路径，失败时为空
     */
    public String path;

    public AudioMsg(int what, String msg, String path) {
        this.what = what;
        this.msg = msg;
        this.path = path;
    }
}

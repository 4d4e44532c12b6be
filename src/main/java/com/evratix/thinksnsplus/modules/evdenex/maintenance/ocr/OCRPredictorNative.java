package com.evratix.thinksnsplus.modules.evdenex.maintenance.ocr;

/**
 * JNI bridge to the native OCR engine (libNative.so, built on Paddle-Lite). forward returns, per
 * text line: word count, score, then the word indexes into the label file.
 */
class OCRPredictorNative {

    static boolean loadLibrary() {
        try {
            System.loadLibrary("Native");
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    static native long init(String modelDir, int cpuThreadNum, String cpuPowerMode);

    static native float[] forward(long pointer, float[] input, long[] shape);

    static native void release(long pointer);
}

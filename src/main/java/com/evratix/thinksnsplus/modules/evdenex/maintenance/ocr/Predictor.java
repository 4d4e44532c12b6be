/*
 * Holds one native model handle plus its settings. init checks the shape sizes and loads the model
 * and labels, and setInputImage stores a bitmap copy. runModel then resizes and normalizes that
 * bitmap into a planar float array, calls the engine and decodes the flat output into lines kept
 * for getResults. It does nothing until init has succeeded and an image is set.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.ocr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads text off a receipt photo: loads the model (copied out of assets) and the label file, scales
 * the image to the input shape, normalizes it with mean/std, runs the native engine and turns the
 * word indexes into text lines.
 */
public class Predictor {
    private static final String TAG = Predictor.class.getSimpleName();

    private boolean isLoaded = false;
    private long pointer = 0;
    private List<String> wordLabels = new ArrayList<>();
    private String inputColorFormat = "BGR";
    /**
     * Index 1 is the channel count and index 2 the longest side after scaling.
     */
    private long[] inputShape = new long[]{1, 3, 960};
    private float[] inputMean = new float[]{0.485f, 0.456f, 0.406f};
    private float[] inputStd = new float[]{0.229f, 0.224f, 0.225f};
    private float scoreThreshold = 0.1f;
    private Bitmap inputImage = null;
    private ArrayList<OcrResultModel> outputResult = new ArrayList<>();

    public boolean init(Context appCtx, String modelPath, String labelPath, int cpuThreadNum, String cpuPowerMode,
                        String inputColorFormat, long[] inputShape, float[] inputMean, float[] inputStd,
                        float scoreThreshold) {
        // Mean and std need one value per channel, e.g. three for {1, 3, 960}. On a mismatch
        // nothing is changed and false is returned.
        if (inputShape.length != 3 || inputMean.length != inputShape[1] || inputStd.length != inputShape[1]) {
            Log.e(TAG, "Size of input shape, mean or std does not match");
            return false;
        }
        this.inputColorFormat = inputColorFormat;
        this.inputShape = inputShape;
        this.inputMean = inputMean;
        this.inputStd = inputStd;
        this.scoreThreshold = scoreThreshold;
        // Labels load only if the model did. A failed re-init leaves the predictor unloaded,
        // because loadModel has already released the old handle.
        isLoaded = loadModel(appCtx, modelPath, cpuThreadNum, cpuPowerMode) && loadLabel(appCtx, labelPath);
        return isLoaded;
    }

    protected boolean loadModel(Context appCtx, String modelPath, int cpuThreadNum, String cpuPowerMode) {
        releaseModel();
        if (modelPath.isEmpty() || !OCRPredictorNative.loadLibrary()) {
            return false;
        }
        String realPath = modelPath;
        if (!modelPath.startsWith("/")) {
            // Model in assets: copy it to the cache so the engine can open it by path
            realPath = appCtx.getCacheDir() + "/" + modelPath;
            if (!copyDirectoryFromAssets(appCtx, modelPath, realPath)) {
                return false;
            }
        }
        pointer = OCRPredictorNative.init(realPath, cpuThreadNum, cpuPowerMode);
        return pointer != 0;
    }

    protected boolean loadLabel(Context appCtx, String labelPath) {
        wordLabels.clear();
        // Index 0 is a placeholder and a space is added after the file, so label lines a, b, c
        // give the list black, a, b, c, space, and engine index 1 yields a.
        wordLabels.add("black");
        try {
            InputStream in = appCtx.getAssets().open(labelPath);
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                wordLabels.add(line);
            }
            wordLabels.add(" ");
            reader.close();
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            return false;
        }
        return true;
    }

    public boolean isLoaded() {
        return pointer != 0 && isLoaded;
    }

    public void setInputImage(Bitmap image) {
        if (image == null) {
            return;
        }
        // A null image is ignored and the earlier one kept. The copy is ARGB_8888, so getPixels
        // yields packed colours.
        this.inputImage = image.copy(Bitmap.Config.ARGB_8888, true);
    }

    public boolean runModel() {
        if (inputImage == null || !isLoaded()) {
            return false;
        }
        // Scale the longer side to the input size, each side a multiple of 32
        int channels = (int) inputShape[1];
        int maxSide = (int) inputShape[2];
        // The ratio is capped at 1, so large images shrink and smaller ones keep their size. For
        // 1920x1080 with 960 the ratio is 0.5, giving width 960 and height round(16.875)=17 times
        // 32 = 544. A 10-pixel side rounds to 0 and is raised to 32.
        float ratio = Math.min(1f, (float) maxSide / Math.max(inputImage.getWidth(), inputImage.getHeight()));
        int width = Math.max(32, Math.round(inputImage.getWidth() * ratio / 32) * 32);
        int height = Math.max(32, Math.round(inputImage.getHeight() * ratio / 32) * 32);
        Bitmap scaled = Bitmap.createScaledBitmap(inputImage, width, height, true);
        int[] pixels = new int[width * height];
        scaled.getPixels(pixels, 0, width, 0, 0, width, height);
        float[] input = new float[channels * width * height];
        // Any format other than RGB, ignoring case, is treated as BGR, so channel 0 takes blue.
        int[] order = inputColorFormat.equalsIgnoreCase("RGB") ? new int[]{0, 1, 2} : new int[]{2, 1, 0};
        for (int i = 0; i < pixels.length; i++) {
            int[] rgb = {Color.red(pixels[i]), Color.green(pixels[i]), Color.blue(pixels[i])};
            for (int c = 0; c < channels; c++) {
                // All of channel c comes before channel c+1, and mean and std are indexed by
                // output channel. For example, red 255 in RGB gives (1 - 0.485) / 0.229 ≈ 2.25.
                input[c * pixels.length + i] = (rgb[order[c]] / 255.0f - inputMean[c]) / inputStd[c];
            }
        }
        // Height comes before width, matching the row-major pixel order.
        float[] raw = OCRPredictorNative.forward(pointer, input, new long[]{1, channels, height, width});
        if (raw == null) {
            return false;
        }
        outputResult = postprocess(raw);
        return true;
    }

    private ArrayList<OcrResultModel> postprocess(float[] raw) {
        ArrayList<OcrResultModel> results = new ArrayList<>();
        int begin = 0;
        // Each record is a count, a score, then that many label indexes. {2, 0.9, 5, 7, 1, 0.05,
        // 3} yields one line from indexes 5 and 7, while the second record, scoring 0.05 under the
        // default 0.1, is read but dropped.
        while (begin + 1 < raw.length) {
            int wordNum = Math.round(raw[begin]);
            OcrResultModel model = new OcrResultModel();
            model.setConfidence(raw[begin + 1]);
            StringBuilder label = new StringBuilder();
            for (int i = 0; i < wordNum && begin + 2 + i < raw.length; i++) {
                int index = Math.round(raw[begin + 2 + i]);
                // Out-of-range indexes are skipped, and the loop stops at the array end for a
                // cut-off record.
                if (index >= 0 && index < wordLabels.size()) {
                    label.append(wordLabels.get(index));
                }
            }
            model.setLabel(label.toString());
            if (model.getConfidence() >= scoreThreshold) {
                results.add(model);
            }
            begin += 2 + wordNum;
        }
        return results;
    }

    public ArrayList<OcrResultModel> getResults() {
        // Returns the stored list itself. Each successful run replaces it with a new list rather
        // than changing it.
        return outputResult;
    }

    public void releaseModel() {
        if (pointer != 0) {
            OCRPredictorNative.release(pointer);
            pointer = 0;
        }
        isLoaded = false;
    }

    /**
     * Copies only the names listed directly under srcDir, over any existing files. An empty or
     * missing directory, or any I/O error, returns false.
     */
    private static boolean copyDirectoryFromAssets(Context appCtx, String srcDir, String dstDir) {
        try {
            String[] files = appCtx.getAssets().list(srcDir);
            if (files == null || files.length == 0) {
                return false;
            }
            new File(dstDir).mkdirs();
            for (String name : files) {
                InputStream in = appCtx.getAssets().open(srcDir + "/" + name);
                OutputStream out = new FileOutputStream(new File(dstDir, name));
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
                in.close();
                out.close();
            }
            return true;
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            return false;
        }
    }
}

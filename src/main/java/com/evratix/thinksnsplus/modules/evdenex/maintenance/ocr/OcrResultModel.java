package com.evratix.thinksnsplus.modules.evdenex.maintenance.ocr;

/**
 * One recognized text line: its text (label) and the engine's score.
 */
public class OcrResultModel {
    private String label;
    private float confidence;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public float getConfidence() {
        return confidence;
    }

    public void setConfidence(float confidence) {
        this.confidence = confidence;
    }
}

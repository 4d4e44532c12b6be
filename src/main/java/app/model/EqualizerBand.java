/*
 * Holds a band label and its gain as a mutable string; the equalizer parses the gain with
 * Integer.parseInt, so it must be a whole number such as "-3".
 */
package app.model;

/**
 * 均衡器的一个频段：频率名与增益（dB，字符串形式，如 "-3"）。
 */
public class EqualizerBand {

    private String label;
    private String value;

    public EqualizerBand(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

/*
 * Holds a fixed table that maps device codes to display names, shared through a lazily created
 * singleton. Each row of deviceArray is a two-element array with the code first and the name
 * second. getDeviceArray returns that same array object, so any change a caller makes to it is
 * seen by every other user of the singleton. The int constants sit beside the table and are not
 * used by any code in this class.
 */
package com.evratix.thinksnsplus.modules.evdenex.data;

public class DeviceData {

    public static final int WIND = 7;
    public static final int PIANO = 11;
    public static final int HAVEBLUE = 14;
    public static final int MIDIKEYWORD = 33;

    public DeviceData() {
    }
    /**
     * Names repeat across rows: GC14, GC1B, GC1E and GC1H all give Wind, and MAI22T and MA22T both
     * give Studio 2 OTG. A lookup by name can therefore match many rows, and a lookup by code has
     * to compare the first element of each row.
     */
    private final String[][] deviceArray = {
            {"GC14", "Wind"},
            {"GC1B", "Wind"},
            {"GC1E", "Wind"},
            {"GC1H", "Wind"},
            {"DW01", "Wind 2"},
            {"DW02", "Wind Pro"},
            {"GC2H", "Flow"},
            {"GC2E", "Flow"},
            {"APX02", "Band"},
            {"81", "Folding piano 88 Air"},
            {"49", "Folding piano 49 Air"},
            {"91", "Folding piano 49 Air"},
            {"FV25", "Vboard 25"},
            {"21ZZ", "Vboard 25"},
            {"FV49", "Vboard 49"},
            {"MK32", "Tiny+"},
            {"MKT32", "Tiny"},
            {"KCX43", "X4 Ⅲ"},
            {"KCX63", "X6 Ⅲ"},
            {"KCX83", "X8 Ⅲ"},
            {"MKC02", "X2 mini"},
            {"MKC03", "X3 mini"},
            {"MKC04", "X4 mini"},
            {"MKC06", "X6 mini"},
            {"MKC05", "X4 Pro mini"},
            {"MKC07", "X6 Pro mini"},
            {"MKC67", "X6 Pro"},
            {"MKC92", "X8 Pro"},
            {"KCX8H", "X8H Ⅲ"},
            {"KX6R2", "X6 Pro Ⅱ"},
            {"KX8R2", "X8 Pro Ⅱ"},
            {"MKX4M", "X4 MAX"},
            {"MKX6M", "X6 MAX"},
            {"MKX8M", "X8 MAX"},
            {"88", "Folding Piano 88"},
            {"10", "Folding Piano 49"},
            {"MAI47", "Titan Q6 Rev2"},
            {"MA02D", "Routist R2 GEN Ⅱ"},
            {"LMK08", "UP"},
            {"LMK09", "UP+"},
            {"LMK16", "FIT"},
            {"MS52B", "MS5V2"},
            {"MS62B", "MS6V2"},
            {"MI3S", "MI3 S"},
            {"MI32", "MI3 V2"},
            {"MI52", "MI5 V2"},
            {"MAI46", "Titan Q6"},
            {"MAI43", "Titan Q3"},
            {"MAI10", "Studio M"},
            {"MA11T", "Studio M Pro OTG"},
            {"MA22T", "Studio 2 OTG"},
            {"MAI22T", "Studio 2 OTG"},
            {"MA23T", "Studio 2 Pro OTG"},
            {"MA25T", "Studio 4 Pro OTG"},
            {"MAI23T", "Studio 2 Pro OTG"},
            {"MAI13T", "Studio S Pro OTG"},
            {"MA13T", "Studio S Pro OTG"},
            {"MA26T", "Studio Valve OTG"},
            {"MAI26", "Studio Valve OTG"},
            {"MAI01", "Routist RS"},
            {"MAI03", "Routist One"},
            {"MAI02", "Routist R2"},
            {"MAI04", "Routist R4"},
            {"DM012", "Tube"},
            {"UMIC1", "Hz3"},
            {"UMIC2", "Hz6"},
            {"MT03W", "Wave"},
            {"MSG01", "miniEngine USB"},
            {"MSG03", "miniEngine pro"},
            {"MSP02", "SP-2"},
            {"00000", "FIT"},
            {"KCX4", "X4 Ⅲ"},
            {"X83", "X8 Ⅲ"},
            {"KCX6", "X6 Ⅲ"},
            {"AT03B", "Wave"},
            {"AT03W", "Wave"},
            {"HM80B", "HM80"},
            {"MKC93", "X8 Ⅱ"},
    };

    /**
     * 单例模式获取实例对象
     */
    private static DeviceData instance = null;
    /**
     * synchronized makes the null check and the creation one step, so two threads calling at once
     * still get a single instance. The constructor is public, so new DeviceData() elsewhere makes
     * a separate object with its own table.
     */
    public synchronized static DeviceData getInstance() {
        if (instance == null) {
            instance = new DeviceData();
        }
        return instance;
    }

    public String[][] getDeviceArray() {
        return deviceArray;
    }
}

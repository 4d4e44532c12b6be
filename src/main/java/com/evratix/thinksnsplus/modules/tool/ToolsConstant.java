/*
 * Holds shared integer codes and string key constants for the music tools; as interface fields,
 * all are implicitly public static final.
 */
package com.evratix.thinksnsplus.modules.tool;

public interface ToolsConstant {
    int SECTION = 3;
    int CHORDS = 2;
    int MELODY = 4;
    int MONOPHONIC = 1;
    String bpm = "BPM";
    String Tools = "TOOLS";
    String beat = "BEAT";
    String ChordsList = "CHORDSLIST";
    String COMMONCHORDS_NOTE = "COMMONCHORDS_NOTE";
    String COMMONCHORDS_BEAT = "COMMONCHORDS_BEAT";
    String COMMONCHORDS_SPEED = "COMMONCHORDS_SPEED";
}

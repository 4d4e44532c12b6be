/*
 * Stateless conversions between three-byte tempo values, bpm, ticks and milliseconds; invalid or
 * non-positive inputs give 0 or null instead of throwing.
 */
package com.evratix.thinksnsplus.widget.tango;

public final class JMidiUtils
{
	public static int mppToBpm(byte[] mppData, int beatUnit)
	{
		if ((mppData == null) || (mppData.length != 3) || (beatUnit <= 0))
			return 0;

		// E.g. bytes 07 A1 20, which is 500000, at beat unit 4 give 60000000 / 500000 = 120.
		return (int) (60000000.0 / (((mppData[0] & 0xff) << 16) | ((mppData[1] & 0xff) << 8) | (mppData[2] & 0xff)) * ((double) beatUnit / 4.0) + 0.5);
	}

	public static byte[] bpmToMpp(int bpm, int beatUnit)
	{
		if ((bpm <= 0) || (beatUnit <= 0))
			return null;

		byte[] mpp = new byte[3];
		int t = (int) (60000000.0 * beatUnit / 4 / bpm);
		mpp[2] = (byte) (t & 0xff);
		mpp[1] = (byte) ((t >> 8) & 0xff);
		mpp[0] = (byte) ((t >> 16) & 0xff);

		return mpp;
	}

	public static int msToTicks(long ms, int tpq, int bpm, int beatUnit)
	{
		if ((beatUnit <= 0) || (bpm <= 0) || (tpq <= 0) || (ms <= 0))
			return 0;
		// At beat unit 4 this is ms * tpq * bpm / 60000, e.g. 500 ms at tpq 480 and 120 bpm gives
		// 480 ticks; the cast truncates.
		return (int) (ms * tpq * bpm / (beatUnit * 15000.0));
	}

	public static long ticksToMs(int ticks, int tpq, int bpm, int beatUnit)
	{
		if ((ticks <= 0) || (bpm <= 0) || (tpq <= 0) || (beatUnit <= 0))
			return 0;
		return (long) (ticks * beatUnit * 15000.0 / (tpq * bpm));
	}

}

/*
 * Converts between milliseconds and ticks for a track whose tempo changes. The constructor walks
 * the track's FF 51 set-tempo meta events and builds tempo points, each tying a tick to a
 * millisecond time and a bpm, starting at tick 0, 0 ms, 120 bpm. msToTicks and ticksToMs
 * binary-search for the last point at or before the given time and extrapolate from it at its bpm
 * through JMidiUtils, so the points must ascend in both tick and ms.
 */
package com.evratix.thinksnsplus.widget.tango;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.LinkedList;

public final class JMidiTempoMap implements Serializable
{
	private final int tpq;
	private final TempoPoint[] tempoPoints;

	public JMidiTempoMap(@NonNull JMidiTrack track, int tpq)
	{
		LinkedList<TempoPoint> list = new LinkedList<>();
		TempoPoint tp = new TempoPoint();
		list.add(tp);

		this.tpq = tpq;

		for (JMidiEvent event : track.events)
		{
			if ((event.getEventType() != 0xff) || (event.getMetaType() != 0x51)) continue;
			int bpm = event.getBPM();

			// A null result means the event fell exactly on the current point, whose bpm was
			// overwritten in place; a tempo event at tick 0 therefore replaces the 120 bpm default
			// instead of adding a point.
			TempoPoint exist = updateTempoPoint(event, bpm, tp, tpq);
			if (exist != null)
			{
				list.add(exist);
				tp = exist;
			}
		}

		tempoPoints = new TempoPoint[list.size()];
		list.toArray(tempoPoints);
	}

	public static class TempoPoint implements Serializable
	{
		public long ms;
		public int tick;
		public int bpm = DEFAULT_BPM;

		private TempoPoint()
		{
		}
	}

	public static final int DEFAULT_BPM = 120;
	private static final int DEFAULT_BEAT_UNIT = 4;

	private static TempoPoint findTempoPointByTick(@NonNull TempoPoint[] tempoPoints, int tick)
	{
		if (tick < tempoPoints[0].tick) return null;

		int lo = 0;
		int hi = tempoPoints.length;

		while (lo < hi)
		{
			// Upper-bound search: lo ends at the first point with a larger tick, so lo - 1 is the
			// last point at or before tick.
			int m = (lo + hi) >>> 1;
			if (tick < tempoPoints[m].tick)
				hi = m;
			else
				lo = m + 1;
		}

		return (lo > 0) ? tempoPoints[lo - 1] : null;
	}

	private static TempoPoint findTempoPointByMs(@NonNull TempoPoint[] tempoPoints, long ms)
	{
		if (ms < tempoPoints[0].ms) return null;

		int lo = 0;
		int hi = tempoPoints.length;

		while (lo < hi)
		{
			int m = (lo + hi) >>> 1;
			if (ms < tempoPoints[m].ms)
				hi = m;
			else
				lo = m + 1;
		}

		return (lo > 0) ? tempoPoints[lo - 1] : null;
	}

	/**
	 * When event.ms is negative the new point is placed by tick and its ms derived at the previous
	 * point's bpm, otherwise by ms with the tick derived; e.g. with tpq 480 at 120 bpm, an event
	 * 960 ticks past the current point lands 1000 ms after it.
	 */
	private static TempoPoint updateTempoPoint(@NonNull JMidiEvent event, int bpm, @NonNull TempoPoint current, int tpq)
	{
		TempoPoint exist;
		if (event.ms < 0)
		{
			if (event.tick == current.tick)
			{
				current.bpm = bpm;
				return null;
			}

			exist = new TempoPoint();
			exist.bpm = bpm;
			exist.tick = event.tick;
			exist.ms = current.ms + JMidiUtils.ticksToMs(event.tick - current.tick, tpq, current.bpm, DEFAULT_BEAT_UNIT);
		}
		else
		{
			if (event.ms == current.ms)
			{
				current.bpm = bpm;
				return null;
			}

			exist = new TempoPoint();
			exist.bpm = bpm;
			exist.ms = event.ms;
			exist.tick = current.tick + JMidiUtils.msToTicks(event.ms - current.ms, tpq, current.bpm, DEFAULT_BEAT_UNIT);
		}

		return exist;
	}

	/**
	 * Snaps ms down to a whole tick and back, e.g. with tpq 480 at 120 bpm 501 ms becomes 480
	 * ticks and then 500 ms; negative input gives -1 from both steps.
	 */
	public long msToInnerMs(long ms)
	{
		return ticksToMs(msToTicks(ms));
	}

	public int msToTicks(long ms)
	{
		TempoPoint tp = findTempoPointByMs(tempoPoints, ms);
		if (tp == null) return -1;

		return tp.tick + JMidiUtils.msToTicks(ms - tp.ms, tpq, tp.bpm, DEFAULT_BEAT_UNIT);
	}

	public long ticksToMs(int ticks)
	{
		TempoPoint tp = findTempoPointByTick(tempoPoints, ticks);
		if (tp == null) return -1;

		return tp.ms + JMidiUtils.ticksToMs(ticks - tp.tick, tpq, tp.bpm, DEFAULT_BEAT_UNIT);
	}

}

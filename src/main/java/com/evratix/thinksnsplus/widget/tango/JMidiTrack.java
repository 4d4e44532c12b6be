/*
 * Parses a MIDI track chunk into a list of events stamped with accumulated tick times and writes
 * that list back out. Reading walks the body as delta-time and event pairs, expanding running
 * status so every stored event starts with its status byte, then drops trailing end-of-track
 * events; save re-encodes deltas and running status and appends one end-of-track event. Meta
 * events are held as FF, type, data and system-exclusive events as F0, payload, F7.
 */
package com.evratix.thinksnsplus.widget.tango;

import androidx.annotation.NonNull;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings("WeakerAccess")
public class JMidiTrack extends JMidiChunk implements Serializable
{
	public List<JMidiEvent> events = new ArrayList<JMidiEvent>();

	@SuppressWarnings("unused")
	public JMidiTrack()
	{
		super(TRACK_ID);
	}

	/**
	 * The high nibble sets the data byte count, 2 for 8x, 9x, Ax, Bx and Ex, 1 for Cx and Dx; the
	 * returned count excludes the status byte, which is stored even when the file used running
	 * status.
	 */
	private int readCommonEvent(byte[] data, int off, int time, int eventType, int len) throws InvalidParameterException
	{
		int dataBytes;
		switch (eventType & 0xf0)
		{
			case 0x80: // 8X
			case 0x90: // 9X
			case 0xa0: // AX
			case 0xb0: // BX
			case 0xe0: // EX
				dataBytes = 2;
				break;
			case 0xc0: // CX
			case 0xd0: // DX
				dataBytes = 1;
				break;
			default:
				return 0;
		}

		if (len < dataBytes)
			makeInvalidMidiFileException();

		events.add(new JMidiEvent(time, (dataBytes > 1)
				? new byte[]{(byte) eventType, data[off], data[off + 1]}
				: new byte[]{(byte) eventType, data[off]}));

		return dataBytes;
	}

	private int readEvent(byte[] data, int off, int time, int[] lastEventType, int len) throws InvalidParameterException
	{
		int consumed = 0;

		if (len < 1)
			makeInvalidMidiFileException();

		int eventType = data[off++] & 0xff;
		len--;
		consumed++;
		// A byte below 0x80 is data under running status: the previous status is reused and off,
		// len and consumed are rewound so the byte is read again as the first data byte.
		if (eventType < 0x80)
		{
			if (lastEventType[0] == 0)
				makeInvalidMidiFileException();

			eventType = lastEventType[0];
			off--;
			len++;
			consumed--;
		}
		else
		{
			// Meta events leave running status alone; any other status, F0 and F7 included, is
			// kept in lastEventType[0] for the constructor's next call.
			if ((byte) eventType != (byte) 0xff)
				lastEventType[0] = eventType;
		}

		// Signed byte compare: 0xf0–0xff become -16..-1 and 0x80–0xef become -128..-17, so only
		// system statuses take this branch.
		if ((byte) eventType >= (byte) 0xf0)
		{
			switch (eventType)
			{
				case 0xf0:
				case 0xf7:
					consumed += readSysexEvent(data, off, time, len);
					break;

				case 0xff:
					consumed += readMetaEvent(data, off, time, len);
					break;

				default:
					makeInvalidMidiFileException();

			}
		}
		else
		{
			consumed += readCommonEvent(data, off, time, eventType, len);
		}

		return consumed;
	}

	private int readMetaEvent(byte[] data, int off, int time, int len) throws InvalidParameterException
	{
		int consumed = 0;

		if (len < 1)
			makeInvalidMidiFileException();

		int metaType = data[off++] & 0xff;
		len--;
		consumed++;

		Var var = new Var();
		int v = var.readValue(data, off, len);
		if (var.len == 0)
			makeInvalidMidiFileException();
		off += var.len;
		len -= var.len;
		consumed += var.len;

		if (len < v)
			makeInvalidMidiFileException();

		consumed += v;

		byte[] eventData = new byte[2 + v];
		eventData[0] = (byte) 0xff;
		eventData[1] = (byte) metaType;
		System.arraycopy(data, off, eventData, 2, v);
		events.add(new JMidiEvent(time, eventData));

		return consumed;
	}

	private int readSysexEvent(byte[] data, int off, int time, int len) throws InvalidParameterException
	{
		Var var = new Var();
		int v = var.readValue(data, off, len);
		if (var.len == 0)
			makeInvalidMidiFileException();
		off += var.len;
		len -= var.len;
		// consumed uses the length as read, before the F0/F7 trimming below changes v.
		int consumed = var.len + v;

		if (len < v)
			makeInvalidMidiFileException();

		// A leading F0 and trailing F7 in the payload are dropped so they are not doubled when
		// rebuilt; e.g. length 4 with 43 10 4C F7 is stored as F0 43 10 4C F7, and 5 bytes are
		// reported consumed.
		if ((data[off] & 0xff) == 0xf0)
		{
			off++;
			v--;
		}
		if ((data[off + v - 1] & 0xff) == 0xf7)
		{
			v--;
		}

		byte[] eventData = new byte[2 + v];
		eventData[0] = (byte) 0xf0;
		System.arraycopy(data, off, eventData, 1, v);
		eventData[v + 1] = (byte) 0xf7;
		events.add(new JMidiEvent(time, eventData));

		return consumed;
	}

	private static void writeCommonEvent(@NonNull ByteArrayOutputStream bos, @NonNull JMidiEvent event, byte lastEventType) throws IOException
	{
		// The status byte is omitted when it equals the previous event's first byte; since save
		// also records FF or F0 from meta and sysex events, a channel event after one always
		// carries its status.
		if (lastEventType == event.data[0])
			bos.write(event.data, 1, event.data.length - 1);
		else
			bos.write(event.data);
	}

	private static void writeEvent(@NonNull ByteArrayOutputStream bos, @NonNull JMidiEvent event, byte lastEventType) throws IOException
	{
		switch (event.getEventType())
		{
			case 0xf0:
			case 0xf7:
				writeSysexEvent(bos, event);
				break;

			case 0xff:
				writeMetaEvent(bos, event);
				break;

			default:
				writeCommonEvent(bos, event, lastEventType);
				break;

		}
	}

	private static void writeMetaEvent(@NonNull ByteArrayOutputStream bos, @NonNull JMidiEvent event) throws IOException
	{
		Var var = new Var();
		bos.write(event.data, 0, 2);
		bos.write(var.writeData(event.data.length - 2));
		bos.write(event.data, 2, event.data.length - 2);
	}

	private static void writeSysexEvent(@NonNull ByteArrayOutputStream bos, @NonNull JMidiEvent event) throws IOException
	{
		Var var = new Var();
		bos.write(event.data, 0, 1);
		bos.write(var.writeData(event.data.length - 1));
		bos.write(event.data, 1, event.data.length - 1);
	}

	public JMidiTrack(byte[] data, int[] pointer) throws InvalidParameterException
	{
		super(data, pointer);

		if (!Arrays.equals(TRACK_ID, id))
			makeInvalidMidiFileException();

		Var var = new Var();
		int off = 0;
		int lastEventType[] = new int[1];
		lastEventType[0] = 0;
		int time = 0;

		while (off < size)
		{
			int i = var.readValue(data, pointer[0] + off, size - off);
			if (i < 0)
				makeInvalidMidiFileException();
			time += i;
			off += var.len;
			off += readEvent(data, pointer[0] + off, time, lastEventType, size - off);
		}

		// remove trailing end-of-track events
		int index = events.size();
		// save appends a fresh end-of-track, so removing these keeps events added later ahead of
		// it.
		while (index > 0)
		{
			index--;
			JMidiEvent event = events.get(index);
			if ((event.getEventType() == 0xff) && (event.getMetaType() == 0x2f))
				events.remove(index);
			else
				break;
		}

		// The body was read at pointer[0] + off, so advancing by size leaves the shared cursor
		// after this track.
		pointer[0] += size;
	}

	/**
	 * Returns false without adding when event.ms is earlier than the last event's ms; equal times
	 * are accepted.
	 */
	public boolean add(@NonNull JMidiEvent event)
	{
		int size = events.size();

		// check decrease time
		if ((size != 0) && (events.get(size - 1).ms > event.ms)) return false;

		return events.add(event);
	}

	// unit millisecond
	public long getDuration()
	{
		int size = events.size();
		if (size == 0) return -1;
		return events.get(size - 1).ms;
	}

	@Override
	public void save(@NonNull BufferedOutputStream fos) throws IOException
	{
		ByteArrayOutputStream bos = new ByteArrayOutputStream(4096);
		Var var = new Var();
		int t=0;
		byte lastEventType=0;
		for (JMidiEvent event : events)
		{
			bos.write(var.writeData(event.tick - t));
			t = event.tick;
			writeEvent(bos, event, lastEventType);
			lastEventType = event.data[0];
		}
		bos.write(var.writeData(0));
		// end of track
		JMidiEvent event = new JMidiEvent(0);
		event.setTrackEnd();
		writeMetaEvent(bos, event);
		// size must hold the body length before super.save runs, because the body bytes are
		// written only after it.
		size = bos.size();
		super.save(fos);
		fos.write(bos.toByteArray());
	}

}

/*
 * Parses an AVC decoder configuration record from a ByteReader into an immutable value object. It
 * skips the first four bytes and reads the NAL length-field size. It then copies each SPS unit and
 * each PPS unit into its own array, prefixed with the NalUnits start code. When at least one SPS
 * exists, the first one goes to NalParser.parseSps for dimensions, cropping, aspect ratio and the
 * three bytes of an avc1 codec string. Any out-of-bounds read while parsing is rethrown as a
 * ParserException.
 */
package app.core;

import androidx.media3.common.ParserException;

import java.util.ArrayList;

public final class AvcConfig {
	/**
	 * Holds byte[] entries, all SPS units first and then all PPS units, each starting with the
	 * 4-byte start code.
	 */
	public final ArrayList initializationData;
	/**
	 * parse fills this with the NAL length-field size (1, 2 or 4), not with a byte read from the
	 * record.
	 */
	public final int configVersion;
	public final int profileIdc;
	public final int levelIdc;
	public final int width;
	public final int height;
	public final int cropLeft;
	public final int cropRight;
	public final int cropTop;
	public final int cropBottom;
	public final float pixelAspectRatio;
	public final String codecs;

	public AvcConfig(ArrayList initializationData, int configVersion, int profileIdc, int levelIdc, int width, int height, int cropLeft, int cropRight, int cropTop, int cropBottom, float pixelAspectRatio, String codecs) {
		this.initializationData = initializationData;
		this.configVersion = configVersion;
		this.profileIdc = profileIdc;
		this.levelIdc = levelIdc;
		this.width = width;
		this.height = height;
		this.cropLeft = cropLeft;
		this.cropRight = cropRight;
		this.cropTop = cropTop;
		this.cropBottom = cropBottom;
		this.pixelAspectRatio = pixelAspectRatio;
		this.codecs = codecs;
	}

	public static AvcConfig parse(ByteReader reader) throws ParserException {
		try {
			reader.skipBytes(4);
			// Only the low two bits count, plus one, so the result is 1 to 4; for example a byte
			// of 0xFF gives 3 + 1 = 4.
			int lengthFieldSize = (reader.readUnsignedByte() & 3) + 1;
			// A size of 3 throws IllegalStateException, which the catch below does not handle, so
			// it reaches the caller unwrapped.
			if (lengthFieldSize == 3) {
				throw new IllegalStateException();
			}
			ArrayList nalUnits = new ArrayList();
			// The low five bits of this byte give the SPS count, so at most 31 units are read.
			int spsCount = reader.readUnsignedByte() & 31;
			for (int index = 0; index < spsCount; index++) {
				// Each unit is a 16-bit length followed by that many bytes; the reader skips past
				// the payload first, and the copy then reads from reader.data at the saved start,
				// so a 10-byte unit becomes a 14-byte array.
				int length = reader.readUnsignedShort();
				int start = reader.position;
				reader.skipBytes(length);
				byte[] source = reader.data;
				byte[] startCode = NalUnits.START_CODE;
				byte[] unit = new byte[length + 4];
				System.arraycopy(startCode, 0, unit, 0, 4);
				System.arraycopy(source, start, unit, 4, length);
				nalUnits.add(unit);
			}
			// Unlike the SPS count, the PPS count uses the whole byte, allowing 0 to 255 units.
			int ppsCount = reader.readUnsignedByte();
			for (int index = 0; index < ppsCount; index++) {
				int length = reader.readUnsignedShort();
				int start = reader.position;
				reader.skipBytes(length);
				byte[] source = reader.data;
				byte[] startCode = NalUnits.START_CODE;
				byte[] unit = new byte[length + 4];
				System.arraycopy(startCode, 0, unit, 0, 4);
				System.arraycopy(source, start, unit, 4, length);
				nalUnits.add(unit);
			}
			String codecs;
			int cropRight;
			int cropTop;
			int cropBottom;
			float pixelAspectRatio;
			int levelIdc;
			int width;
			int height;
			int cropLeft;
			int profileIdc;
			// Only the first SPS is decoded; any further SPS units are kept in the list but not
			// inspected.
			if (spsCount > 0) {
				Object[] formatArgs = new Object[3];
				byte[] firstUnit = (byte[]) nalUnits.get(0);
				byte[] sps = (byte[]) nalUnits.get(0);
				SpsInfo spsInfo = NalParser.parseSps(lengthFieldSize, firstUnit.length, sps);
				profileIdc = spsInfo.profileIdc;
				levelIdc = spsInfo.levelIdc;
				width = spsInfo.width;
				height = spsInfo.height;
				cropLeft = spsInfo.cropLeft;
				cropRight = spsInfo.cropRight;
				cropTop = spsInfo.cropTop;
				cropBottom = spsInfo.cropBottom;
				pixelAspectRatio = spsInfo.pixelAspectRatio;
				int codecProfile = spsInfo.codecProfile;
				int codecFlags = spsInfo.codecFlags;
				int codecLevel = spsInfo.codecLevel;
				byte[] startCode = NalUnits.START_CODE;
				formatArgs[0] = codecProfile;
				formatArgs[1] = codecFlags;
				formatArgs[2] = codecLevel;
				// Each value is printed as two uppercase hex digits; profile 100, flags 0 and
				// level 40 give "avc1.640028".
				codecs = String.format("avc1.%02X%02X%02X", formatArgs);
			} else {
				codecs = null;
				profileIdc = -1;
				levelIdc = -1;
				width = -1;
				cropRight = -1;
				cropTop = -1;
				cropBottom = 16;
				pixelAspectRatio = 1.0f;
				height = -1;
				cropLeft = -1;
			}
			return new AvcConfig(nalUnits, lengthFieldSize, profileIdc, levelIdc, width, height, cropLeft, cropRight, cropTop, cropBottom, pixelAspectRatio, codecs);
		} catch (ArrayIndexOutOfBoundsException e) {
			throw ParserException.a(e, "Error parsing AVC config");
		}
	}
}

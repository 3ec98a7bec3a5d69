/*
 * Writes package-check reports into a JSONObject through writeTo, in one of two modes picked by
 * the constructor. Type 0 holds a list of PackageTrustInfo at BASIC detail and writes a JSON array
 * with one object per package, built by buildJson. Type 1 holds a key and a JSONObject and simply
 * puts that pair. Every JSON key comes from byte arrays run through unscramble, which rewrites a
 * data array in place using a key array.
 */
package app.core;

import android.content.pm.PackageInfo;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import app.core.tp2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonPayloadBuilder implements JsonWriter2 {
	/**
	 * 0 selects the package-list branch of writeTo; any other value selects the key/value branch.
	 */
	public final int type;
	/**
	 * Holds an ArrayList of PackageTrustInfo when type is 0, and the String key when type is 1.
	 */
	public final Serializable payload;
	/**
	 * Holds a ReportDetail when type is 0, and the JSONObject value when type is 1.
	 */
	public final Object argument;

	/**
	 * Builds a type-0 report over list with BASIC detail.
	 */
	public JsonPayloadBuilder(ArrayList list) {
		this.type = 0;
		byte[] firstBytes = {};
		unscramble(firstBytes, new byte[]{});
		Charset charset = StandardCharsets.UTF_8;
		new String(firstBytes, charset).intern();
		byte[] secondBytes = {};
		unscramble(secondBytes, new byte[]{});
		new String(secondBytes, charset).intern();
		this.payload = list;
		this.argument = ReportDetail.BASIC;
	}

	/**
	 * Builds one package's object in three passes: first an array of the code of every
	 * ScanFinding, then extra fields chosen by each finding's kind, and finally the origin entry.
	 */
	public static JSONObject buildJson(PackageTrustInfo info) throws JSONException {
		String origin;
		JSONObject json = new JSONObject();
		JSONArray array = new JSONArray();
		Set signatures = info.signatures;
		String knownOrigin = info.origin;
		Iterator signatureIterator = signatures.iterator();
		while (signatureIterator.hasNext()) {
			array.put(((ScanFinding) signatureIterator.next()).code);
		}
		byte[] arrayKey = {};
		unscramble(arrayKey, new byte[]{});
		json.put(new String(arrayKey, StandardCharsets.UTF_8).intern(), array);
		// Each ScanFinding must be one of the four singleton kinds below; any other kind throws
		// NoWhenBranchMatchedException, so a new kind needs its own branch here.
		Iterator findingIterator = info.signatures.iterator();
		while (findingIterator.hasNext()) {
			ScanFinding finding = (ScanFinding) findingIterator.next();
			// The origin kind adds the origin only when info.origin is set, and minVersion as a
			// decimal string, so 29 becomes "29".
			if (tp2.g(finding, OriginFinding.INSTANCE)) {
				if (knownOrigin != null) {
					byte[] originKeyBytes = {};
					unscramble(originKeyBytes, new byte[]{});
					json.put(new String(originKeyBytes, StandardCharsets.UTF_8).intern(), knownOrigin);
				}
				Number number = info.minVersion;
				if (number != null) {
					int intValue = number.intValue();
					byte[] versionKey = {};
					unscramble(versionKey, new byte[]{});
					json.put(new String(versionKey, StandardCharsets.UTF_8).intern(), String.valueOf(intValue));
				}
			} else if (tp2.g(finding, InstallerFinding.INSTANCE)) {
				String installerName = info.installerName;
				if (installerName != null) {
					byte[] installerKey = {};
					unscramble(installerKey, new byte[]{});
					json.put(new String(installerKey, StandardCharsets.UTF_8).intern(), installerName);
				}
			} else if (tp2.g(finding, MarkerFinding.INSTANCE)) {
				byte[] markerKey = {};
				unscramble(markerKey, new byte[]{});
				Charset charset = StandardCharsets.UTF_8;
				String markerName = new String(markerKey, charset).intern();
				byte[] markerValue = {};
				unscramble(markerValue, new byte[]{});
				json.put(markerName, new String(markerValue, charset).intern());
			} else if (tp2.g(finding, SignatureListFinding.INSTANCE)) {
				// Each name in trustedSignatures is copied in iteration order; nothing is written
				// when the set is null.
				Iterable trusted = info.trustedSignatures;
				if (trusted != null) {
					JSONArray trustedArray = new JSONArray();
					Iterator nameIterator = trusted.iterator();
					while (nameIterator.hasNext()) {
						trustedArray.put((String) nameIterator.next());
					}
					byte[] trustedKey = {};
					unscramble(trustedKey, new byte[]{});
					json.put(new String(trustedKey, StandardCharsets.UTF_8).intern(), trustedArray);
				}
			} else {
				throw new NoWhenBranchMatchedException();
			}
		}
		byte[] originKeyBytes = {};
		unscramble(originKeyBytes, new byte[]{});
		String originKey = new String(originKeyBytes, StandardCharsets.UTF_8).intern();
		// When info.origin is null, PackageOrigins.resolve derives the value from the PackageInfo
		// instead.
		if (knownOrigin == null) {
			Set sourcePaths = PackageSourceChecker.suspiciousSourcePaths;
			origin = PackageOrigins.resolve(info.packageInfo);
		} else {
			origin = knownOrigin;
		}
		json.put(originKey, origin);
		return json;
	}

	/** Decodes {@code data} in place with {@code key}. */
	public static void unscramble(byte[] data, byte[] key) {
		// The loop runs as a state machine: each pass turns state into a case value, runs one
		// step, then sets the next state. It only ends through the case that returns.
		byte[] target = data;
		byte[] keyRef = null;
		int remainder = 0;
		int offset = 0;
		int tailIndex = 0;
		int state = 1180709023;
		byte[] buffer = null;
		while (true) {
			// These lines are plain integer arithmetic on state that yields the case value; the
			// same state always selects the same case.
			int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
			int shifted = state >>> 8;
			int mixed = MixOps.merge(shifted, high, 1, -1 - shifted | -1 - high);
			int folded = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
			int nextState = 1565752577;
			state = 1621215041;
			switch (folded - 814310662 - (folded & 0xcf769afa) * 2) {
				case -2000520841:
					{
						// Stores remainder into tailIndex. Comparing any double with NaN is never
						// "less", so flag is always 1 and state moves to nextState.
						int length = buffer.length;
						int rem = 0 - (0 - remainder);
						double sample = (byte) keyRef[(length & ~rem) * 2 - (length ^ rem)];
						int flag;
						if ((sample < Double.NaN ? -1 : sample == Double.NaN ? 0 : 1) <= -1) {
							flag = 0;
						} else {
							flag = 1;
						}
						if (flag == 0) {
							nextState = 1621215041;
						}
						if (flag != 0) {
							state = nextState;
						} else {
							state = -1164716566;
						}
						tailIndex = remainder;
						continue;
					}
				case -870579640:
					{
						// Word step: four key bytes and four data bytes at offset are each
						// assembled as little-endian words.
						int index3 = offset - 1 - (offset | 0xfffffffc);
						byte keyTop = (byte) keyRef[index3];
						int keyTopMixed = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
						int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
						int keyThird = keyRef[index2] & 0xff;
						int keyThirdShifted = keyThird * (~keyThird & 0x10000);
						int keyUpper = ~((0xb46b5cf6 | ~keyThirdShifted | keyTopMixed) - (keyThirdShifted & 0xb46b5cf6 | keyTopMixed));
						int index1 = IndexOps.step(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
						int keySecond = keyRef[index1] & 0xff;
						int keySecondShifted = keySecond * (~keySecond & 0x100);
						int keyFirst = keyRef[offset] & 0xff;
						int keyWord = (~keyFirst & keySecondShifted + keyUpper - (keySecondShifted & keyUpper)) + keyFirst;
						byte dataTop = (byte) buffer[index3];
						int dataTopMixed = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
						int dataThird = buffer[index2] & 0xff;
						int dataThirdShifted = dataThird * (~dataThird & 0x10000);
						int dataUpper = ~((dataTopMixed | (~dataThirdShifted | 0xaf2f3113)) - (dataThirdShifted & 0xaf2f3113 | dataTopMixed));
						int dataSecond = buffer[index1] & 0xff;
						int dataSecondShifted = dataSecond * (~dataSecond & 0x100);
						int dataMixed = MixOps.merge(dataSecondShifted, dataUpper, 1, -1 - dataSecondShifted | -1 - dataUpper);
						int dataWord = dataMixed - 1 - (~(buffer[offset] & 0xff) | dataMixed);
						double sample = keyWord;
						// Comparing with NaN always gives 1, and 1 >>> 31 is 0, so the key word is
						// not shifted.
						int keyShifted = keyWord << ((sample < Double.NaN ? -1 : sample == Double.NaN ? 0 : 1) >>> 31);
						// (a ^ b) + (a & b) * 2 equals a + b, so this adds the constant to the key
						// word, and the next line XORs the result into the data word.
						int salted = (keyShifted ^ 0xe715d017) + (keyShifted & 0xe715d017) * 2;
						int word = salted + dataWord - (salted & dataWord) * 2;
						buffer[offset] = (byte) word;
						buffer[index1] = (byte) (word >>> 8);
						buffer[index2] = (byte) (word >>> 16);
						buffer[index3] = (byte) (word >>> 24);
						// Equivalent to offset + 4, moving to the next 4-byte word.
						offset = (offset ^ 4) + (offset & 4) * 2;
						int length = buffer.length;
						int tail = LengthOps.tail(buffer.length);
						long position = offset;
						long limit = (length & ~tail) * 2 - (length ^ tail);
						// The word step repeats while offset is below a limit derived from
						// LengthOps.tail of the buffer length.
						if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
							state = 1910359311;
							continue;
						}
						state = 1621215041;
						continue;
					}
				case -97532338:
					{
						// The 1 to 3 bytes past the last full word are handled separately; a
						// 10-byte buffer leaves 2, and a remainder of 0 branches away from the
						// tail steps.
						remainder = buffer.length % 4;
						long rem = remainder;
						long one = 1;
						int less = (rem < one ? -1 : rem == one ? 0 : 1) >>> 31 & 1;
						if (less != 0) {
							state = 986083301;
						}
						if (less != 0) {
							continue;
						}
						break;
					}
				case 298177592:
					{
						// Writes the sum of two key bytes back into keyRef, so the key array is
						// changed as well as the data.
						int length = buffer.length;
						int negTail = 0 - tailIndex;
						int index = SumOps.add(length & 2 | MaskOps.blend(negTail, length), negTail * 3);
						byte current = keyRef[index];
						int bufferLength = buffer.length;
						int tail = 0 - negTail;
						int combined = tail | bufferLength;
						byte other = keyRef[SpanOps.resolve(tail, 2, combined, bufferLength ^ tail ^ combined)];
						keyRef[index] = (byte) ((byte) (other ^ current) + (byte) ((byte) 2 * (byte) (other & current)));
						state = 1565752577;
						continue;
					}
				case 373627814:
					return;
				case 975213712:
					{
						int length = buffer.length;
						int negTail = 0 - tailIndex;
						int sourceLength = buffer.length;
						int inverted = ~negTail;
						// Combines one tail byte with one key byte; (k - c) + 2 * (~k & c) equals
						// k ^ c, so the byte is XORed with the key byte.
						byte current = buffer[(sourceLength | negTail) - (0xd8e528c6 & inverted & sourceLength) + ((negTail | 0xd8e528c6) & sourceLength)];
						int keyLength = buffer.length;
						byte keyByte = keyRef[(keyLength ^ inverted) + (keyLength | negTail) * 2 + 1];
						buffer[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) keyByte - (byte) current)
								+ (byte) ((byte) 2 * (byte) (~keyByte & current)));
						// Equivalent to tailIndex - 1; once tailIndex is below 2, the tail loop
						// stops.
						remainder = ~tailIndex + tailIndex * 2;
						long position = tailIndex;
						long two = 2;
						int less = (position < two ? -1 : position == two ? 0 : 1) >>> 31 & 1;
						if (less != 0) {
							state = 986083301;
						}
						if (less != 0) {
							continue;
						}
						break;
					}
				case 1548321255:
					{
						// Setup: length minus length % 4 is the size of the whole-word part, so a
						// 3-byte array skips the word loop entirely.
						int length = data.length;
						int rem = 0 - (0 - data.length % 4);
						if ((length & ~rem) - (~length & rem) <= 0) {
							state = 1621215041;
						} else {
							state = 1910359311;
						}
						keyRef = key;
						buffer = target;
						offset = 0;
						continue;
					}
				default:
					continue;
			}
			// The cases that break instead of continuing all arrive here and set this shared next
			// state.
			state = -1138188205;
		}
	}

	@Override
	public final void writeTo(JSONObject json) throws JSONException {
		int kind = this.type;
		Object argument = this.argument;
		Serializable payload = this.payload;
		// Type 0 walks the package list, and the detail level decides what is written for each
		// package.
		switch (kind) {
			case 0:
				byte[] labelBytes = {};
				unscramble(labelBytes, new byte[]{});
				new String(labelBytes, StandardCharsets.UTF_8).intern();
				JSONArray array = new JSONArray();
				Iterator it = ((ArrayList) payload).iterator();
				while (it.hasNext()) {
					PackageTrustInfo info = (PackageTrustInfo) it.next();
					// At BASIC detail, each package contributes exactly what buildJson produces.
					if (tp2.g((ReportDetail) argument, ReportDetail.BASIC)) {
						array.put(buildJson(info));
					} else if (tp2.g((ReportDetail) argument, FullDetail.INSTANCE)) {
						JSONObject details = buildJson(info);
						byte[] nameKey = {};
						unscramble(nameKey, new byte[]{});
						Charset charset = StandardCharsets.UTF_8;
						String nameKeyString = new String(nameKey, charset).intern();
						PackageInfo packageInfo = info.packageInfo;
						details.put(nameKeyString, packageInfo.packageName);
						byte[] timeKey = {};
						unscramble(timeKey, new byte[]{});
						details.put(new String(timeKey, charset).intern(), packageInfo.firstInstallTime);
						String installerName = info.installerName;
						if (installerName != null) {
							byte[] installerKey = {};
							unscramble(installerKey, new byte[]{});
							details.put(new String(installerKey, charset).intern(), installerName);
						}
						array.put(details);
					} else if (!tp2.g((ReportDetail) argument, NoDetail.INSTANCE)) {
						throw new NoWhenBranchMatchedException();
					}
				}
				byte[] arrayKey = {};
				unscramble(arrayKey, new byte[]{});
				json.put(new String(arrayKey, StandardCharsets.UTF_8).intern(), array);
				return;
			default:
				// Type 1 puts the stored JSONObject under the stored key, replacing any value json
				// already holds for it.
				json.put((String) payload, (JSONObject) argument);
				return;
		}
	}

	/**
	 * Builds a type-1 entry that writeTo puts into the target object as a single key/value pair.
	 */
	public JsonPayloadBuilder(String key, JSONObject value) {
		this.type = 1;
		this.payload = key;
		this.argument = value;
	}
}

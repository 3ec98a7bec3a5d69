// The library copies of AppHelpers, left out of the build: OkHttp's public-suffix binary search and ALPN names, an SNTP
// exchange's timestamps, Okio's class-file filter, typeface creation, a Media3 seek map, kotlinx's SharingStarted, a
// profile installer's result log, and the interfaces they implement (StartupGate, ScrollObserver, SeekableSource,
// PlaybackListener, ClockSource, ByteSource), which are library types under names that exist nowhere.
// Moved unchanged from AppHelpers.java; the app's statics (recentKeyFor, parseScope) stay there.
import android.graphics.Typeface;
import android.os.SystemClock;
import android.util.Log;

import java.io.EOFException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The kind passed at construction selects behavior in command, onResultReceived and toString; the
 * other interface methods ignore it.
 */
public class AppHelpers implements StartupGate, ScrollObserver, SeekableSource, PlaybackListener, ClockSource, ByteSource {
    public final int kind;

    public AppHelpers(int kind) {
        this.kind = kind;
    }

    // Binary search over the newline-separated, sorted rule list; returns the matching rule or null.
    public static final String binarySearch(byte[] bytes, byte[][] labels, int labelIndex) {
        // Every line, including the last, must end with a newline byte (10), because the scan
        // below reads forward until it finds one and never checks bounds.
        int high = bytes.length;
        int low = 0;
        while (low < high) {
            int mid;
            // Step back to the start of the line that holds the midpoint.
            for (mid = (low + high) / 2; mid > -1 && bytes[mid] != 10; mid--) {}
            // mid is -1 when the midpoint falls in the first line, so start becomes 0.
            int start = mid + 1;
            int length = 1;
            int end;
            while (true) {
                end = start + length;
                if (bytes[end] == 10) {
                    break;
                }
                length++;
            }
            int ruleLength = end - start;
            int currentLabelIndex = labelIndex;
            boolean expectDot = false;
            int currentLabelByteIndex = 0;
            int ruleByteIndex = 0;
            int compareResult;
            // Labels are compared as if joined by dots, each byte taken as unsigned. The loop
            // stops at the first difference, at the end of the rule, or at the end of the last
            // label.
            while (true) {
                int labelByte;
                if (expectDot) {
                    labelByte = 46;
                    expectDot = false;
                } else {
                    labelByte = labels[currentLabelIndex][currentLabelByteIndex] & 0xff;
                }
                compareResult = labelByte - (bytes[start + ruleByteIndex] & 0xff);
                if (compareResult != 0) {
                    break;
                }
                ruleByteIndex++;
                currentLabelByteIndex++;
                if (ruleByteIndex == ruleLength) {
                    break;
                }
                if (labels[currentLabelIndex].length != currentLabelByteIndex) {
                    continue;
                }
                if (currentLabelIndex == labels.length - 1) {
                    break;
                }
                currentLabelIndex++;
                // Set to -1 because the next pass compares the dot and then increments this to 0.
                currentLabelByteIndex = -1;
                expectDot = true;
            }
            // A positive difference means the labels sort after this line, so low moves past it. A
            // negative one moves high down to mid.
            if (compareResult >= 0) {
                if (compareResult > 0) {
                    low = end + 1;
                    continue;
                }
                // On a shared prefix, the side with more bytes left sorts later, and only equal
                // counts are a match. Example: rule "ab" against labels ["abc"] leaves 0 against
                // 1, so low moves past the line.
                int ruleBytesLeft = ruleLength - ruleByteIndex;
                int labelBytesLeft = labels[currentLabelIndex].length - currentLabelByteIndex;
                currentLabelIndex++;
                int labelCount = labels.length;
                for (; currentLabelIndex < labelCount; currentLabelIndex++) {
                    labelBytesLeft += labels[currentLabelIndex].length;
                }
                if (labelBytesLeft >= ruleBytesLeft) {
                    if (labelBytesLeft <= ruleBytesLeft) {
                        Charset charset = StandardCharsets.UTF_8;
                        return new String(bytes, start, ruleLength, charset);
                    }
                    low = end + 1;
                    continue;
                }
            }
            high = mid;
        }
        return null;
    }

    /**
     * Matching ignores case, so "A.CLASS" is excluded as well.
     */
    public static final boolean isNotClassFile(FilePath path) {
        return !StringMatching.endsWith(path.name(), ".class", true);
    }


    // Unlinks the item from the ordered registry, retrying until the state update wins.
    public static final void removeFromRegistry(AppHelpers item) {
        StateCell state;
        RegistryState current;
        LinkedRegistryState updated;
        // Each pass rebuilds from a fresh snapshot. If another thread changed STATE in the
        // meantime, compareAndSet fails and the removal is redone.
        do {
            state = SubscriptionRegistry.STATE;
            current = (RegistryState) state.getValue();
            updated = (LinkedRegistryState) current;
            TrieMap entries = updated.entries;
            LinkEntry links = (LinkEntry) entries.get(item);
            // An absent item leaves updated equal to current, so the loop ends without writing.
            if (links != null) {
                Object previous = links.previous;
                Object next = links.next;
                TrieNode root = entries.root;
                // A null item is hashed as 0.
                TrieNode newRoot = root.remove(item != null ? item.hashCode() : 0, 0, item);
                if (root != newRoot) {
                    // Removing the only entry yields the shared empty map instead of a new
                    // wrapper.
                    if (newRoot == null) {
                        entries = TrieMap.EMPTY;
                    } else {
                        entries = new TrieMap(newRoot, entries.size - 1);
                    }
                }
                EndMarker none = EndMarker.INSTANCE;
                // The neighbors are linked to each other, skipping the removed item;
                // EndMarker.INSTANCE stands for no neighbor.
                if (previous != none) {
                    LinkEntry previousLinks = (LinkEntry) entries.get(previous);
                    entries = entries.put(previous, new LinkEntry(previousLinks.previous, next));
                }
                if (next != none) {
                    LinkEntry nextLinks = (LinkEntry) entries.get(next);
                    entries = entries.put(next, new LinkEntry(previous, nextLinks.next));
                }
                // If the removed item was first, its successor becomes first; if it was last, its
                // predecessor becomes last.
                Object first = previous != none ? updated.first : next;
                Object last = next != none ? updated.last : previous;
                updated = new LinkedRegistryState(first, last, entries);
            }
        } while (current != updated && !state.compareAndSet(current, updated));
    }

    /**
     * HTTP_1_0 is dropped, and the remaining protocols keep their order.
     */
    public static ArrayList alpnProtocolNames(List protocols) {
        ArrayList list = new ArrayList<>();
        for (Object protocol : protocols) {
            if ((HttpProtocol) protocol != HttpProtocol.HTTP_1_0) {
                list.add(protocol);
            }
        }
        ArrayList names = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(list, 10));
        for (HttpProtocol protocol : (ArrayList<HttpProtocol>) list) {
            names.add(protocol.protocolName);
        }
        return names;
    }

    // NTP clock offset: ((t1 - t0) + (t2 - t3)) / 2.
    public static long clockOffset(long[] timestamps) {
        // timestamps must hold t0 to t3 in order. Example: t0 1000, t1 1100, t2 1105 and t3 1010
        // give (100 + 95) / 2 = 97, since integer division truncates.
        long l = timestamps[1] - timestamps[0];
        return (timestamps[2] - timestamps[3] + l) / 2L;
    }

    // Each protocol name is written as a length byte followed by its UTF-8 bytes.
    public static byte[] concatLengthPrefixed(List protocols) throws EOFException {
        ByteAccumulator buffer = new ByteAccumulator();
        for (String name : (ArrayList<String>) alpnProtocolNames(protocols)) {
            // The prefix is the char count, which equals the UTF-8 byte count only for ASCII
            // names.
            buffer.writeByte(name.length());
            buffer.writeUtf8(name);
        }
        return buffer.readByteArray(buffer.size);
    }

    public static Typeface createTypefaceWithWeight(String family, TextWeight weight, int style) {
        // No style, normal weight and no family reuse the shared default face.
        if (style == 0 && Intrinsics.areEqual(weight, TextWeight.NORMAL) && (family == null || family.length() == 0)) {
            return Typeface.DEFAULT;
        }
        // This overload sets the numeric weight directly, and style 1 is treated as italic.
        return Typeface.create(family == null ? Typeface.DEFAULT : Typeface.create(family, 0), weight.weight, style == 1);
    }

    public static Typeface createTypeface(String family, TextWeight weight, int style) {
        if (style == 0 && Intrinsics.areEqual(weight, TextWeight.NORMAL) && (family == null || family.length() == 0)) {
            return Typeface.DEFAULT;
        }
        // The style constant combines style and weight. A null or empty family falls back to the
        // default family.
        int typefaceStyle = TypefaceStyles.styleOf(style, weight);
        if (family != null && family.length() != 0) {
            return Typeface.create(family, typefaceStyle);
        }
        return Typeface.defaultFromStyle(typefaceStyle);
    }

    public static boolean isDalvik() {
        // Android's runtime reports "Dalvik" for java.vm.name, while desktop JVMs report other
        // names.
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    private final void discardDiagnostic(int code, Object data) {}


    // Reads a big-endian unsigned 32-bit value.
    public static long readUnsigned32(int offset, byte[] bytes) {
        // Each byte is masked before shifting so sign bits don't leak. The result spans 0 to
        // 4294967295.
        return ((long) (bytes[offset] & 0xff) << 24) + ((long) (bytes[offset + 1] & 0xff) << 16)
                + ((long) (bytes[offset + 2] & 0xff) << 8) + (bytes[offset + 3] & 0xff);
    }

    // Converts an NTP timestamp (seconds since 1900 plus fraction) to milliseconds since 1970.
    public static long readTimestamp(int offset, byte[] bytes) {
        long seconds = readUnsigned32(offset, bytes);
        // The fraction is multiplied by 1000 before dividing to keep millisecond precision.
        // Example: seconds 2208988801 with fraction 0x80000000 give 1000 + 500 = 1500.
        return readUnsigned32(offset + 4, bytes) * 1000L / 4294967296L + (seconds - 2208988800L) * 1000L;
    }

    // Writes the transmit timestamp into bytes 40..47 of an NTP packet; the last byte is random.
    public static void writeTransmitTimestamp(long time, byte[] bytes) {
        long seconds = time / 1000L;
        long ntpSeconds = seconds + 2208988800L;
        // Only the low 32 bits of ntpSeconds are written, and the array needs at least 48 bytes.
        bytes[40] = (byte) (int) (ntpSeconds >> 24);
        bytes[41] = (byte) (int) (ntpSeconds >> 16);
        bytes[42] = (byte) (int) (ntpSeconds >> 8);
        bytes[43] = (byte) (int) ntpSeconds;
        // Example: time 1500 gives seconds 1 and fraction 500 * 4294967296 / 1000 = 2147483648,
        // written as 0x80, 0x00, 0x00.
        long fraction = (time - seconds * 1000L) * 4294967296L / 1000L;
        bytes[44] = (byte) (int) (fraction >> 24);
        bytes[45] = (byte) (int) (fraction >> 16);
        bytes[46] = (byte) (int) (fraction >> 8);
        // Math.random() * 255.0 truncates to a value from 0 to 254.
        bytes[47] = (byte) (int) (Math.random() * 255.0);
    }

    @Override
    public CommandFlow command(CountState subscriptionCount) {
        // Kind 23 ignores subscriptionCount and yields START alone; other kinds derive commands
        // from the count.
        switch (kind) {
            case 23:
                {
                    ShareCommand start = ShareCommand.START;
                    return new SimpleFlow(1, start);
                }
            default:
                {
                    StreamfreeCoroutine block = new StreamfreeCoroutine(subscriptionCount, null, 1);
                    return new SimpleFlow(block);
                }
        }
    }

    @Override
    public void ensureInitialized() {
        // INIT_LOCK lets only one caller initialize. STATE_LOCK is dropped while currentTime()
        // runs, so readers of the state are not held up by it.
        synchronized (ClockSync.INIT_LOCK) {
            Object lock = ClockSync.STATE_LOCK;
            synchronized (lock) {
                // Once initialized, later callers return without reading the clock again.
                if (ClockSync.initialized) {
                    return;
                }
            }
            long now = ClockSync.currentTime();
            synchronized (lock) {
                SystemClock.elapsedRealtime();
                ClockSync.baseTime = now;
                ClockSync.initialized = true;
            }
            return;
        }
    }

    @Override
    public long read(MediaInput input) {
        // Always -1, so this source never yields data.
        return -1L;
    }

    @Override
    public void onResultReceived(int code, Object data) {
        // Kind 5 ignores all results.
        switch (kind) {
            case 5:
                break;
            default:
                {
                    String message;
                    switch (code) {
                        case 1:
                            message = "RESULT_INSTALL_SUCCESS";
                            break;
                        case 2:
                            message = "RESULT_ALREADY_INSTALLED";
                            break;
                        case 3:
                            message = "RESULT_UNSUPPORTED_ART_VERSION";
                            break;
                        case 4:
                            message = "RESULT_NOT_WRITABLE";
                            break;
                        case 5:
                            message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                            break;
                        case 6:
                            message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                            break;
                        case 7:
                            message = "RESULT_IO_EXCEPTION";
                            break;
                        case 8:
                            message = "RESULT_PARSE_EXCEPTION";
                            break;
                        case 10:
                            message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                            break;
                        case 11:
                            message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                            break;
                        default:
                            message = "";
                            break;
                    }
                    // Only codes 6, 7 and 8 are logged, and for them data must be a Throwable or
                    // null or the cast fails. Messages for other codes are computed and dropped.
                    if (code != 6 && code != 7 && code != 8) {
                        break;
                    }
                    Log.e("ProfileInstaller", message, (Throwable) data);
                    break;
                }
        }
    }

    @Override
    public SeekMapping createSeekMap() {
        // The value is Long.MIN_VALUE + 1, media3's unset-time value, so the duration is unknown.
        return new UnseekableMapping(-9223372036854775807L);
    }

    @Override
    public void reset() {}

    @Override
    public void startSeek(long target) {}

    @Override
    public void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart) {}

    @Override
    public void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels) {}

    @Override
    public String toString() {
        // Kinds without a name fall back to Object's default string.
        switch (kind) {
            case 23:
                return "SharingStarted.Eagerly";
            case 24:
                return "SharingStarted.Lazily";
            case 28:
                return "ReusedSlotId";
            default:
                return super.toString();
        }
    }

    public void handle(EventSource source, int first, int second) {}
}

/*
 * Holds a client identity and a session id that are filled in asynchronously. The constructor
 * starts a single-thread executor running a dispatch task. startLoading submits a branching
 * callback to a shared background pool. completeLoad reads lazily built app components, combines
 * their values into sessionId, and counts down the ready latch. getClientId, getSessionToken and
 * toString block on that latch while the field they need is still null. Every text constant is
 * kept as a byte array, run through decode and built as an interned UTF-8 string.
 */
package app.core;

import android.content.Context;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

public final class DeviceIdLoader {
    static {
        byte[] encoded = {};
        decode(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
    }

    public static final SignatureHasher hasher = new SignatureHasher(2);
    public static DeviceIdLoader instance = null;
    public static final ReentrantLock initLock = new ReentrantLock();
    /**
     * Read by getClientId and getSessionToken; while it is null, both wait on ready before reading
     * it.
     */
    public ClientInfo info;
    public final ExecutorService worker;
    /**
     * Set by completeLoad to the combined signal string, or to "" when combining fails; toString
     * waits on ready while this is null.
     */
    public String sessionId = null;
    /**
     * await returns only after two countDown calls; completeLoad makes one of them on its success
     * path.
     */
    public final CountDownLatch ready = new CountDownLatch(2);

    /**
     * The dispatch task runs on its own thread, so fields may still be unset when the constructor
     * returns.
     */
    public DeviceIdLoader(Context context) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        this.worker = executor;
        executor.execute(new DispatchRunnable2(context, 15, this));
    }

    /** Transforms the given byte arrays in place. */
    public static void decode(byte[] data, byte[] key) {
        byte[] source = data;
        byte[] keyBytes = null;
        // state drives a loop with a switch: each pass derives a selector from state by bit
        // arithmetic, runs one case, and that case sets state for the next pass; the loop ends
        // only through the case that returns.
        int state = 1516727821;
        int tailOffset = 0;
        int blockIndex = 0;
        int tailCount = 0;
        byte[] target = null;
        while (true) {
            int mixed = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int blended = BitBlend.blend(0x26cc2060 & ~mixed & shifted, shifted, mixed, (mixed | 0x26cc2060) & shifted);
            int next = (blended ^ 0x264c5215) + (blended & 0x264c5215) * 2;
            state = -365117735;
            int flag = 1;
            switch (~next + (next | 1) * 2 ^ 0x3962f1ef) {
                // Uses (a ^ b) + (a & b) * 2 == a + b, so tailIndex is target.length - tailOffset.
                case -1896910703:
                    {
                        int length = target.length;
                        int negOffset = 0 - tailOffset;
                        int tailIndex = (length ^ negOffset) + (length & negOffset) * 2;
                        byte tailByte = keyBytes[tailIndex];
                        int currentLength = target.length;
                        int offset = 0 - negOffset;
                        int orValue = offset | currentLength;
                        byte otherByte = keyBytes[BitFold.fold(offset, 2, orValue, currentLength ^ offset ^ orValue)];
                        // 2 * (x | y) - (x ^ y) equals x + y, so the key byte becomes the sum of
                        // the two key bytes, wrapped to a byte.
                        keyBytes[tailIndex] = (byte) ((byte) ((byte) 2 * (byte) (otherByte | tailByte)) - (byte) (otherByte ^ tailByte));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // The sign bit of the three-way compare is set only when tailCount < 1,
                        // that is, when the length is a multiple of 4.
                        tailCount = target.length % 4;
                        long left = tailCount;
                        long right = 1;
                        if (((left < right ? -1 : left == right ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        int highIndex = BitBlend.blend(0xb82b9fa4 & blockIndex, blockIndex, 3, 0xb82b9fa7 & blockIndex);
                        byte highKeyByte = (byte) keyBytes[highIndex];
                        int keyHigh = (highKeyByte & 0x1000000) * (highKeyByte | 0x1000000) + (highKeyByte & 0xfeffffff) * (~highKeyByte & 0x1000000);
                        int prevIndex = blockIndex - 1;
                        // When the low two bits of blockIndex are zero, blockIndex | 0xfffffffd is
                        // -3, so midHighIndex is blockIndex + 2; for blockIndex 4 it is 6.
                        int midHighIndex = prevIndex - (blockIndex | 0xfffffffd);
                        int keyMidHigh = keyBytes[midHighIndex] & 0xff;
                        // keyMidHigh is at most 255, so bit 16 of its complement is always set;
                        // the product is keyMidHigh << 16.
                        int keyMidHighShifted = keyMidHigh * (~keyMidHigh & 0x10000);
                        int keyUpper = BitMerge.merge(keyMidHighShifted, keyHigh, 1, -1 - keyMidHighShifted | -1 - keyHigh);
                        // When bit 0 of blockIndex is zero, the OR gives -2, so midLowIndex is
                        // blockIndex + 1.
                        int midLowIndex = prevIndex - (blockIndex | 0xfffffffe);
                        int keyMidLow = keyBytes[midLowIndex] & 0xff;
                        int keyMidLowShifted = keyMidLow * (~keyMidLow & 0x100);
                        int keyUpperThree = keyMidLowShifted - 1 - (~keyUpper | keyMidLowShifted);
                        int keyLow = keyBytes[blockIndex] & 0xff;
                        int keyWord = BitMerge.merge(keyUpperThree, keyLow, 1, -1 - keyUpperThree | -1 - keyLow);
                        byte highDataByte = (byte) target[highIndex];
                        int dataHigh = (highDataByte & 0x1000000) * (highDataByte | 0x1000000) + (highDataByte & 0xfeffffff) * (~highDataByte & 0x1000000);
                        int dataMidHigh = target[midHighIndex] & 0xff;
                        // (x & ~h) + h equals x | h, which places the second data byte above the
                        // high byte.
                        int dataUpper = (dataMidHigh * (~dataMidHigh & 0x10000) & ~dataHigh) + dataHigh;
                        int dataMidLow = target[midLowIndex] & 0xff;
                        int dataMidLowShifted = dataMidLow * (~dataMidLow & 0x100);
                        int dataUpperThree = ~((~dataMidLowShifted | 0x3652d953 | dataUpper) - (dataMidLowShifted & 0x3652d953 | dataUpper));
                        int dataLow = target[blockIndex] & 0xff;
                        int dataWord = ~((~dataUpperThree | 0x557285b4 | dataLow) - (dataUpperThree & 0x557285b4 | dataLow));
                        double keyAsDouble = keyWord;
                        // Any comparison with NaN is false, so the compare yields 1, >>> 31 gives
                        // 0, and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                        int keyMix = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                        int mixedWord = keyMix + dataWord - (keyMix & dataWord) * 2;
                        // Writes the mixed word back little-endian: low byte at blockIndex, then
                        // +1, +2, and the top byte at highIndex.
                        target[blockIndex] = (byte) mixedWord;
                        target[midLowIndex] = (byte) (mixedWord >>> 8);
                        target[midHighIndex] = (byte) (mixedWord >>> 16);
                        target[highIndex] = (byte) (mixedWord >>> 24);
                        // (b ^ 4) + (b & 4) * 2 equals b + 4, which moves to the next 4-byte
                        // block.
                        blockIndex = (blockIndex ^ 4) + (blockIndex & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long left = blockIndex;
                        long right = IntCombine.combine(length & 2 | BitJoin.join(negRemainder, length), negRemainder * 3);
                        int below = (left < right ? -1 : left == right ? 0 : 1) >>> 31 & 1;
                        state = below != 0 ? -1605440657 : -365117735;
                        if (below != 0) {
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                case -1135475043:
                    return;
                case 180635757:
                    {
                        // The test reduces to length - length % 4 <= 0, true only for arrays
                        // shorter than 4 bytes; for length 3 it gives 0 and clears flag.
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1605440657 : -365117735;
                        if (flag == 0) {
                            state = -169475207;
                        }
                        // Binds the working arrays and resets the block cursor, so the block and
                        // tail steps always work on data and key.
                        keyBytes = key;
                        target = source;
                        blockIndex = 0;
                        continue;
                    }
                case 511524454:
                    {
                        int length = target.length;
                        int negOffset = 0 - tailOffset;
                        int offset = 0 - negOffset;
                        int currentLength = target.length;
                        // Both index expressions reduce to length - tailOffset, the same slot that
                        // is written below.
                        byte dataByte = target[(currentLength | negOffset) * 2 - (currentLength ^ negOffset)];
                        int lengthAgain = target.length;
                        byte keyByte = keyBytes[(negOffset ^ lengthAgain) + (lengthAgain & negOffset) * 2];
                        // k - d + 2 * (~k & d) equals k ^ d, so the data byte is XORed with the
                        // key byte at the same index.
                        target[(length ^ offset) - (~length & offset) * 2] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) 2 * (byte) (~keyByte & dataByte)));
                        tailCount = BitShuffle.shuffle(tailOffset, 3, ~tailOffset * 2);
                        long left = tailOffset;
                        long right = 2;
                        // Jumps while tailOffset < 2; otherwise the switch breaks and state is
                        // reset below.
                        if (((left < right ? -1 : left == right ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        int length = target.length;
                        int negCount = 0 - tailCount;
                        double keyAsDouble = (byte) keyBytes[(length | negCount) - (0x9dab291 & ~negCount & length) + ((negCount | 0x9dab291) & length)];
                        // A comparison with NaN never yields -1, so flag stays 1 and state always
                        // becomes -746753280 here.
                        if ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        tailOffset = tailCount;
                        continue;
                    }
                default:
                    break;
            }
            // Cases that break out of the switch, and unmatched selector values, continue from the
            // same state that is set before the switch.
            state = -365117735;
        }
    }

    public final void startLoading(UndoNode undoNode) {
        DownloadEntity fallbackBlock = ErrorDefaults.defaultEntity;

        // onSuccess and onError are one object, so both branches of stage1 reach the same handler
        // bound to this loader.
        DrawableLambda onSuccess = new DrawableLambda(17, this);
        DrawableLambda onError = onSuccess;
        BranchingLambda stage1 = new BranchingLambda(undoNode, onSuccess, onError);
        Object outcome;
        // Only a throw from submit itself is caught; it is turned into a failure outcome so that
        // the check below reports it.
        try {
            BackgroundExecutors.pool.submit(new ClickRunnable(4, stage1));
            outcome = VoidResult.INSTANCE;
        } catch (Throwable thrown) {
            outcome = ResultFactory.failure(thrown);
        }
        Throwable error = Outcome.exceptionOrNull(outcome);
        // On a submission failure, the handler gets FailureMarker and the error is logged; the
        // method never rethrows.
        if (error != null) {
            onError.invoke(FailureMarker.INSTANCE);
            UiHelpers3.logError(error);
        }
    }

    public final void completeLoad(UndoNode undoNode) {
        SafeLazy lazy = (SafeLazy) undoNode.componentsLazy;
        // The lazy value is an Outcome; when it is not a failure, it is unwrapped to the holder's
        // components.
        Object value = ((Outcome) lazy.getValue()).value;
        if (!(value instanceof FailedOutcome)) {
            value = ((ComponentsHolder) value).components;
        }
        // A failure is only logged here; the null components below then lead to the throwing
        // branch.
        Throwable error = Outcome.exceptionOrNull(value);
        if (error != null) {
            UiHelpers3.logError(error);
        }
        AppComponents components = (AppComponents) (value instanceof FailedOutcome ? null : value);
        if (components != null) {
            // Calls getValue on 38 components, in this order, then appends connectionMonitor as
            // the 39th value.
            ArrayList values = ListFactory.fromArray(new NamedValueBase[]{
                    components.deviceInfo.getValue(),
                    components.localeInfo.getValue(),
                    components.timeZoneInfo.getValue(),
                    components.displayInfo.getValue(),
                    components.memoryInfo.getValue(),
                    components.storageInfo.getValue(),
                    components.networkInfo.getValue(),
                    components.buildInfo.getValue(),
                    components.appAnalytics.getValue(),
                    components.cpuInfo.getValue(),
                    components.httpClient.getValue(),
                    components.settings.getValue(),
                    components.json.getValue(),
                    components.keyValueStorageService.getValue(),
                    components.sensorInfo.getValue(),
                    components.packageInfo.getValue(),
                    components.offlineManager.getValue(),
                    components.eventProcessor.getValue(),
                    components.authManager.getValue(),
                    components.imageManager.getValue(),
                    components.postService.getValue(),
                    components.profileService.getValue(),
                    components.authService.getValue(),
                    components.databaseService.getValue(),
                    components.navigator.getValue(),
                    components.analysisService.getValue(),
                    components.book.getValue(),
                    components.bookService.getValue(),
                    components.enrollmentService.getValue(),
                    components.packageService.getValue(),
                    components.offerService.getValue(),
                    components.batteryMetricsService.getValue(),
                    components.experimentsService.getValue(),
                    components.packageSyncService.getValue(),
                    components.instructorService.getValue(),
                    components.mediaRepository.getValue(),
                    components.bookReportingService.getValue(),
                    components.directiveService.getValue()
            });
            values.add(components.connectionMonitor.getValue());
            SignalFormatter factory = new SignalFormatter(18);
            // Reads the lazy outcome again; combineSignals runs only if that outcome is not a
            // failure, and any throw from it becomes a failure outcome.
            Object combined = ((Outcome) lazy.getValue()).value;
            if (!(combined instanceof FailedOutcome)) {
                Object computed;
                try {
                    computed = ComponentsHolder.combineSignals(factory, values);
                } catch (Throwable thrown) {
                    computed = ResultFactory.failure(thrown);
                }
                combined = new Outcome(computed);
            }
            Object unwrapped = OutcomeUtils.unwrap(combined);
            Throwable combineError = Outcome.exceptionOrNull(unwrapped);
            if (combineError != null) {
                UiHelpers3.logError(combineError);
            }
            // A failed combine still stores "" rather than null, so toString does not wait again
            // after this point.
            this.sessionId = (String) (unwrapped instanceof FailedOutcome ? "" : unwrapped);
            // Counts down only on this path; when components are null, the method throws before
            // this and ready is not decremented.
            this.ready.countDown();
        } else {
            byte[] encoded = {};
            decode(encoded, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            String message = new String(encoded, charset).intern();
            // Callers see IllegalArgumentException whenever the components are unavailable.
            throw new IllegalArgumentException(message);
        }
    }

    public final String getClientId() {
        try {
            // Waits only while info is null; after the latch opens, info may still be null, and
            // then null is returned.
            if (this.info == null) {
                this.ready.await();
            }
            ClientInfo manager = this.info;
            if (manager != null) {
                return manager.clientId;
            }
            return null;
        } catch (Throwable thrown) {
            // Exceptions, including InterruptedException from await, are rethrown unchanged
            // without being declared.
            throw sneakyThrow(thrown);
        }
    }

    public final String getSessionToken() {
        try {
            // Same wait-then-read rule as getClientId, but returns the token field.
            if (this.info == null) {
                this.ready.await();
            }
            ClientInfo manager = this.info;
            if (manager != null) {
                return manager.sessionToken;
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        try {
            // Builds the text as prefix, client id or a fallback, separator, token or a fallback,
            // separator, session id, suffix; every literal passes through decode.
            StringBuilder builder = new StringBuilder();
            byte[] encoded = {};
            decode(encoded, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            builder.append(new String(encoded, charset).intern());
            String idHash = getClientId();
            if (idHash == null) {
                byte[] encodedFallback = {93};
                decode(encodedFallback, new byte[]{});
                idHash = new String(encodedFallback, charset).intern();
            }
            builder.append(idHash);
            byte[] encodedSeparator = {};
            decode(encodedSeparator, new byte[]{});
            builder.append(new String(encodedSeparator, charset).intern());
            String sessionToken = getSessionToken();
            if (sessionToken == null) {
                byte[] encodedTokenFallback = {-36};
                decode(encodedTokenFallback, new byte[]{});
                sessionToken = new String(encodedTokenFallback, charset).intern();
            }
            builder.append(sessionToken);
            byte[] encodedNextSeparator = {};
            decode(encodedNextSeparator, new byte[]{});
            builder.append(new String(encodedNextSeparator, charset).intern());
            // completeLoad assigns sessionId before countDown, so once the latch opens the field
            // is set, unless completeLoad threw.
            if (this.sessionId == null) {
                this.ready.await();
            }
            String sid = this.sessionId;
            if (sid == null) {
                byte[] encodedSidFallback = {22};
                decode(encodedSidFallback, new byte[]{});
                sid = new String(encodedSidFallback, charset).intern();
            }
            builder.append(sid);
            byte[] encodedSuffix = {-116, 52};
            decode(encodedSuffix, new byte[]{});
            builder.append(new String(encodedSuffix, charset).intern());
            StringBuilder completed = builder;
            String str = completed.toString();
            byte[] encodedMessage = {};
            decode(encodedMessage, new byte[]{});
            // StringBuilder.toString never returns null, so this check always passes.
            NullChecks.checkNotNullValue(str, new String(encodedMessage, charset).intern());
            return str;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates as is; the return
        // type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

/*
 * Holds one of several unrelated behaviours in a single class, each reading the untyped slots
 * first, second and third by casting them to what that behaviour expects. The constructor that is
 * used decides which slots are filled and with what, so a method called on an instance built for
 * another role fails with a ClassCastException. Some roles do security work: checking a
 * permission, a system feature or a hardware-backed key, reading the last known location, or
 * reporting threat events through masked byte arrays. Other roles are upload callbacks that log
 * the outcome, update stored batches or rows, and wake or reschedule whoever is waiting. The two
 * static unscramble methods rebuild strings in place before those strings are interned and used.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;

import androidx.security.BNatives;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

public final class SecurityMonitor
implements Dispatchable,
FutureResolver,
UploadResultCallback,
NetworkResponseCallback {
    /**
     * Only clone (kind 4) and onBatchUploaded (kind 9 versus any other) branch on this value;
     * every other method trusts the slot contents instead.
     */
    public final int kind;
    /**
     * Role-dependent slot: a Context for kinds 2 and 3, a name for kind 1, an app id for the
     * MeasurementService constructor, and the first clone node for kind 4.
     */
    public Object first;
    public Object second;
    public Object third;

    /**
     * Kind 0 shares one immutable empty list between first and second, so neither slot is null.
     */
    public SecurityMonitor() {
        this.kind = 0;
        this.first = Collections.EMPTY_LIST;
        this.second = this.first;
    }

    public SecurityMonitor(int kind) {
        this.kind = kind;
    }

    public SecurityMonitor(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public SecurityMonitor(MeasurementService service, String appId, Object payload, int kind) {
        this.kind = kind;
        this.first = appId;
        this.second = payload;
        this.third = service;
    }

    /**
     * Kind 2 pairs the Context with a lock; checkSecurityState relies on this layout and fills
     * third lazily with a key checker.
     */
    public SecurityMonitor(Context context) {
        kind = 2;
        byte[] encoded = {};
        SecurityMonitor.unscrambleInPlace(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        first = context;
        this.second = new ReentrantLock();
    }

    /**
     * Kind 3 stores the Context that hasFeature uses and the LocationManager that getLastLocation
     * reads.
     */
    public SecurityMonitor(Context context, LocationManager locationManager) {
        kind = 3;
        byte[] encoded = {};
        SecurityMonitor.unscrambleLocation(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        this.first = context;
        this.second = locationManager;
    }

    /**
     * Kind 1 keeps the name for sendErrorReport, the guard provider in second and an empty queue
     * in third.
     */
    public SecurityMonitor(GuardProvider provider, String name) {
        this.kind = 1;
        this.third = new LinkedList<>();
        this.first = name;
        this.second = provider;
        // The executor is created here and not kept in a field, so this instance holds no handle
        // to stop the periodic task.
        ScheduledExecutorService scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        Runnable runnable = new PeriodicRunnable(10, this);
        // The task first runs one second after construction and then every five seconds. The task
        // gets this instance while the constructor is still running, so every slot is assigned
        // before scheduling.
        scheduledExecutorService.scheduleAtFixedRate(runnable, 1L, 5L, TimeUnit.SECONDS);
    }

    // Masks every value with two random bytes and hands them to the native layer.
    public static void reportEvent(String payload, String hostId, String name, String eventName) {
        // Two separate Random instances draw the seed byte and the mask byte. The native call
        // receives both, alongside every encoded field.
        byte checksum = (byte) new Random().nextInt(256);
        byte mask = (byte) new Random().nextInt(256);
        // Eight fields are passed in a fixed order: the host id, two null slots, the JSON payload,
        // the name, the event name and two more null slots. Each null slot is sent as the encoded
        // five-zero placeholder, not as a null array.
        BNatives.a.d(encodeString(hostId, checksum, mask), encodeString(null, checksum, mask),
                encodeString(null, checksum, mask), encodeString(payload, checksum, mask),
                encodeString(name, checksum, mask), encodeString(eventName, checksum, mask),
                encodeString(null, checksum, mask), encodeString(null, checksum, mask), checksum, mask);
    }

    // XORs the UTF-8 bytes with the mask and appends a masked XOR checksum byte.
    public static byte[] encodeString(String value, byte checksum, byte mask) {
        int index = 0;
        byte[] source;
        // A null value becomes five zero bytes. XOR with zero changes neither the masked bytes nor
        // the running checksum, so the output is five copies of mask followed by checksum ^ mask.
        if (value == null) {
            source = new byte[]{0, 0, 0, 0, 0};
        } else {
            source = value.getBytes(StandardCharsets.UTF_8);
        }
        int length = source.length;
        // The output is always one byte longer than the input. For example, "A" (0x41) with
        // checksum c and mask m gives {0x41 ^ m, c ^ 0x41 ^ m}; an empty string gives only {c ^
        // m}.
        byte[] encoded = new byte[length + 1];
        for (; index < length; index++) {
            byte current = source[index];
            // The parameter itself serves as the running checksum, so the caller's seed is folded
            // into the trailer byte.
            checksum ^= current;
            encoded[index] = (byte) (current ^ mask);
        }
        encoded[source.length] = (byte) (checksum ^ mask);
        return encoded;
    }

    // Combines the key into the data in place; the control flow is flattened into a state machine.
    public static void unscrambleInPlace(byte[] data, byte[] key) {
        byte[] keyBytes = null;
        int index = 0;
        int nextIndex = 0;
        int state = -1850458006;
        byte[] target = null;
        while (true) {
            int high = state >>> 8;
            int flag = 1;
            int mixed = high - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | high);
            int folded = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            state = -1396193641;
            // Each pass turns the current state into a case label through fixed arithmetic; each
            // case then sets the state for the next pass or returns.
            switch (0xaebb822b ^ ~folded + (folded | 1) * 2) {
                case -1940167324:
                    {
                        // In this case the key array itself is changed. By the identity a - b = (a
                        // & ~b) - (~a & b), the byte becomes value minus its negation, that is,
                        // twice value truncated to a byte.
                        byte value = keyBytes[index];
                        int negated = (byte) 0 - (byte) value;
                        keyBytes[index] = (byte) ((byte) (value & ~negated) - (byte) (~value & negated));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        double probe = (byte) keyBytes[nextIndex];
                        // Any comparison with NaN is false, so this expression always evaluates to
                        // 1, flag stays 1 and the state is set to 614229416.
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 427928065;
                        }
                        if (flag != 0) {
                            state = 614229416;
                        }
                        index = nextIndex;
                        continue;
                    }
                case 399486784:
                    return;
                case 585276366:
                    // This is the setup step: it binds the working arrays, starts at index 0 and
                    // chooses the next state depending on whether data has any bytes.
                    if (data.length <= 0) {
                        state = -1396193641;
                    } else {
                        state = 1985663266;
                    }
                    target = data;
                    keyBytes = key;
                    nextIndex = 0;
                    continue;
                case 1733787683:
                    {
                        byte value = target[index];
                        byte keyByte = keyBytes[index];
                        // The identity a + b - 2(a & b) = a ^ b makes each data byte equal to
                        // itself XOR the key byte at the same index. Because the key is indexed in
                        // step with data, the key must be at least as long as data.
                        target[index] = (byte) ((byte) ((byte) keyByte + (byte) value) - (byte) ((byte) 2 * (byte) (keyByte & value)));
                        // The identity (x ^ 1) + 2(x & 1) = x + 1 gives the next index; for
                        // example, index 4 leads to 5.
                        nextIndex = (index ^ 1) + (index & 1) * 2;
                        long current = nextIndex;
                        long limit = target.length;
                        // The shifted compare result is 1 only while the next index is below the
                        // data length, so the loop continues until every byte has been combined.
                        if (((current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1985663266;
                            continue;
                        }
                        break;
                    }
                default:
                    break;
            }
            // A case that breaks out of the switch, or a label no case handles, falls back to this
            // fixed state before the next pass.
            state = -1396193641;
        }
    }

    // Combines the key into the data in place, four bytes at a time with a byte-wise tail;
    // the control flow is flattened into a state machine.
    public static void unscrambleLocation(byte[] data, byte[] key) {
        byte[] source = data;
        byte[] keyBytes = null;
        int state = 1516727821;
        int offset = 0;
        int wordIndex = 0;
        int remainder = 0;
        byte[] target = null;
        while (true) {
            int lowBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int high = state >>> 8;
            int blended = BitBlend.blend(0x26cc2060 & ~lowBit & high, high, lowBit, (lowBit | 0x26cc2060) & high);
            int folded = (blended ^ 0x264c5215) + (blended & 0x264c5215) * 2;
            state = -365117735;
            int flag = 1;
            switch (~folded + (folded | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        // The identity (a ^ b) + 2(a & b) = a + b makes position equal to length
                        // minus offset, the same tail index that case 511524454 uses.
                        int length = target.length;
                        int negOffset = 0 - offset;
                        int position = (length ^ negOffset) + (length & negOffset) * 2;
                        byte value = keyBytes[position];
                        int otherLength = target.length;
                        int posOffset = 0 - negOffset;
                        int combined = posOffset | otherLength;
                        byte other = keyBytes[IndexMath.offsetIndex(posOffset, 2, combined, otherLength ^ posOffset ^ combined)];
                        // Since 2(a | b) - (a ^ b) = a + b, this key byte becomes the byte sum of
                        // itself and a second key byte. The key array is therefore modified while
                        // data is being processed.
                        keyBytes[position] = (byte) ((byte) ((byte) 2 * (byte) (other | value)) - (byte) (other ^ value));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // The remainder is the number of trailing bytes outside whole four-byte
                        // words; for a length of 10 it is 2.
                        remainder = target.length % 4;
                        long current = remainder;
                        long limit = 1;
                        if (((current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        int top = BitBlend.blend(0xb82b9fa4 & wordIndex, wordIndex, 3, 0xb82b9fa7 & wordIndex);
                        byte keyTop = (byte) keyBytes[top];
                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int previous = wordIndex - 1;
                        // Since (w - 1) - (w | ~2) = w | 2, this is the third byte of the word
                        // when w is a multiple of 4; the line below gives w | 1 in the same way.
                        int upperMid = previous - (wordIndex | 0xfffffffd);
                        int keyByte2 = keyBytes[upperMid] & 0xff;
                        int keyShifted2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyPartial = BitMerge.merge(keyShifted2, keyHigh, 1, -1 - keyShifted2 | -1 - keyHigh);
                        int lowerMid = previous - (wordIndex | 0xfffffffe);
                        int keyByte1 = keyBytes[lowerMid] & 0xff;
                        int keyShifted1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpper = keyShifted1 - 1 - (~keyPartial | keyShifted1);
                        int keyByte0 = keyBytes[wordIndex] & 0xff;
                        int keyWord = BitMerge.merge(keyUpper, keyByte0, 1, -1 - keyUpper | -1 - keyByte0);
                        byte dataTop = (byte) target[top];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = target[upperMid] & 0xff;
                        int dataPartial = (dataByte2 * (~dataByte2 & 0x10000) & ~dataHigh) + dataHigh;
                        int dataByte1 = target[lowerMid] & 0xff;
                        int dataShifted1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataUpper = ~((~dataShifted1 | 0x3652d953 | dataPartial) - (dataShifted1 & 0x3652d953 | dataPartial));
                        int dataByte0 = target[wordIndex] & 0xff;
                        int dataWord = ~((~dataUpper | 0x557285b4 | dataByte0) - (dataUpper & 0x557285b4 | dataByte0));
                        double probe = keyWord;
                        int shiftedKey = keyWord << ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) >>> 31);
                        int adjustedKey = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                        // The adjusted key word and the data word are combined through a + b - 2(a
                        // & b), which is their XOR.
                        int mixedWord = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
                        // The mixed word is written back lowest byte first, to index w, then w |
                        // 1, w | 2 and the top index.
                        target[wordIndex] = (byte) mixedWord;
                        target[lowerMid] = (byte) (mixedWord >>> 8);
                        target[upperMid] = (byte) (mixedWord >>> 16);
                        target[top] = (byte) (mixedWord >>> 24);
                        // Since (w ^ 4) + 2(w & 4) = w + 4, the loop moves one whole word at a
                        // time; for example, 8 becomes 12.
                        wordIndex = (wordIndex ^ 4) + (wordIndex & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long current = wordIndex;
                        long limit = SumMath.add(length & 2 | MaskMath.mask(negRemainder, length), negRemainder * 3);
                        // The loop repeats while wordIndex is below the limit and otherwise moves
                        // to state -169475207.
                        int more = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        state = more != 0 ? -1605440657 : -365117735;
                        if (more != 0) {
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                case -1135475043:
                    return;
                case 180635757:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        // Since (a ^ ~b) + 2(a | b) + 1 = a + b, this tests length minus length %
                        // 4. For lengths 0 to 3 there is no whole word, so the word loop is
                        // skipped and state -169475207 is chosen instead.
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1605440657 : -365117735;
                        if (flag == 0) {
                            state = -169475207;
                        }
                        keyBytes = key;
                        target = source;
                        wordIndex = 0;
                        continue;
                    }
                case 511524454:
                    {
                        int length = target.length;
                        int negOffset = 0 - offset;
                        int posOffset = 0 - negOffset;
                        int otherLength = target.length;
                        // Because (a | b) * 2 - (a ^ b) = a + b, the data byte, the key byte and
                        // the write index on the next lines all come out as length minus offset.
                        byte value = target[(otherLength | negOffset) * 2 - (otherLength ^ negOffset)];
                        int thirdLength = target.length;
                        byte other = keyBytes[(negOffset ^ thirdLength) + (thirdLength & negOffset) * 2];
                        // Since a - b + 2(~a & b) = a ^ b, the tail byte becomes itself XOR the
                        // key byte at the same index.
                        target[(length ^ posOffset) - (~length & posOffset) * 2] = (byte) ((byte) ((byte) other - (byte) value)
                                + (byte) ((byte) 2 * (byte) (~other & value)));
                        remainder = StepMath.advance(offset, 3, ~offset * 2);
                        long current = offset;
                        long limit = 2;
                        if (((current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        int length = target.length;
                        int negRemainder = 0 - remainder;
                        double probe = (byte) keyBytes[(length | negRemainder) - (0x9dab291 & ~negRemainder & length) + ((negRemainder | 0x9dab291) & length)];
                        // As in the other NaN comparisons, the result is always 1, so flag stays 1
                        // and the next state is -746753280.
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        offset = remainder;
                        continue;
                    }
                default:
                    break;
            }
            state = -365117735;
        }
    }

    /**
     * Builds the permission name with unscrambleLocation and asks PermissionUtils whether the
     * Context in first holds it; this relies on the kind-3 or kind-2 layout.
     */
    public boolean hasFeature() {
        Context context = (Context)this.first;
        byte[] encoded = {};
        SecurityMonitor.unscrambleLocation(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        return PermissionUtils.hasPermission(context, new String(encoded, charset).intern());
    }

    /**
     * The provider name is rebuilt on every call. A missing manager yields null without calling
     * the LocationManager, so callers must handle a null location.
     */
    public Location getLastLocation() {
        LocationManager locationManager = (LocationManager)this.second;
        if (locationManager != null) {
            byte[] encoded = {};
            SecurityMonitor.unscrambleLocation(encoded, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            return locationManager.getLastKnownLocation(new String(encoded, charset).intern());
        }
        return null;
    }

    /**
     * Requires the kind-1 layout: the guard provider in second, cast to its concrete guard type,
     * supplies the host identifier, and first supplies the name.
     */
    public void sendErrorReport(ThreatEvent event) {
        try {
            Host host = ((TalsecGuard) (GuardProvider) this.second).guardListener;
            // If the event cannot be serialised, the JSONException is swallowed and nothing is
            // reported.
            SecurityMonitor.reportEvent(event.toJson().toString(), host.getIdentifier(), (String) this.first, event.getName());
        }
        catch (JSONException ignored) {
        }
    }

    public SecurityState checkSecurityState() {
        // On API 28 and later, if the rebuilt feature name is present, FeatureState is returned at
        // once and neither the lock nor the key checker is touched.
        if (Build.VERSION.SDK_INT >= 28) {
            PackageManager packageManager = ((Context)this.first).getPackageManager();
            byte[] encoded = {};
            SecurityMonitor.unscrambleInPlace(encoded, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            if (packageManager.hasSystemFeature(new String(encoded, charset).intern())) {
                return FeatureState.INSTANCE;
            }
        }
        ReentrantLock reentrantLock = (ReentrantLock)this.second;
        // The lock serialises lazy creation of the checker and creation of its key, so concurrent
        // callers cannot both create them. It is released in finally even when an exception
        // escapes.
        reentrantLock.lock();
        Object fallback;
        Object outcome;
        try {
            fallback = null;
            try {
                // Makes the catch below legal for the checked exception.
                if (false) {
                    throw (com.zallador.talsec.security.c4) null;
                }
                // Third starts out null for kind 2 and is filled once on first use; later calls
                // reuse the same checker.
                if ((HardwareKeyChecker) this.third == null) {
                    KeyStoreFactory.INSTANCE.getClass();
                    this.third = KeyStoreFactory.createChecker();
                }
                KeyCheck checker = (HardwareKeyChecker) this.third;
                if (checker == null) {
                    byte[] encoded = {};
                    SecurityMonitor.unscrambleInPlace(encoded, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    RuntimeChecks.throwUninitialized(new String(encoded, charset).intern());
                    // If throwUninitialized returns instead of throwing, throw null raises a
                    // NullPointerException, so execution never continues with a null checker.
                    throw null;
                }
                // A missing key is created before the check runs, so check always sees a key that
                // exists.
                if (!checker.hasKey()) {
                    HardwareKeyChecker keyChecker = (HardwareKeyChecker) this.third;
                    if (keyChecker == null) {
                        byte[] encoded = {};
                        SecurityMonitor.unscrambleInPlace(encoded, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        RuntimeChecks.throwUninitialized(new String(encoded, charset).intern());
                        throw null;
                    }
                    keyChecker.createKey();
                }
                KeyCheck current = (HardwareKeyChecker) this.third;
                if (current == null) {
                    byte[] encoded = {};
                    SecurityMonitor.unscrambleInPlace(encoded, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    RuntimeChecks.throwUninitialized(new String(encoded, charset).intern());
                    throw null;
                }
                outcome = current.check();
            } catch (com.zallador.talsec.security.c4 exception) {
                // Only this checked exception is turned into a failure result; other runtime
                // exceptions pass through after the lock is released.
                outcome = ResultFactory.createFailure(exception);
            }
        }
        finally {
            reentrantLock.unlock();
        }
        // A FailureResult becomes null, which matches neither Boolean and so gives
        // UndeterminedState; a successful Boolean maps to SecureState for TRUE and InsecureState
        // for FALSE.
        Boolean result = (Boolean) (!(outcome instanceof FailureResult) ? outcome : fallback);
        if (RuntimeChecks.areEqual(result, Boolean.TRUE)) {
            return SecureState.INSTANCE;
        }
        if (RuntimeChecks.areEqual(result, Boolean.FALSE)) {
            return InsecureState.INSTANCE;
        }
        return UndeterminedState.INSTANCE;
    }

    @Override
    public void onComplete(AsyncResult recycleRequest) {
        // The registry, key and scheduled future come from the slots; the AsyncResult argument is
        // not read.
        TimeoutRegistry registry = (TimeoutRegistry)this.first;
        String key = (String)this.second;
        Future future = (ScheduledFuture)this.third;
        // The pending map is changed only while holding its monitor, so other users of the
        // registry must synchronise on the same object.
        synchronized (registry.pending) {
            registry.pending.remove(key);
        }
        // Passing false cancels the timeout without interrupting it if it is already running.
        future.cancel(false);
    }

    @Override
    public Object submitTask(FutureCompleter completer) {
        MainThreadPoster poster = (MainThreadPoster)this.first;
        TaskInput input = (TaskInput)this.second;
        TaskInput extra = (TaskInput)this.third;
        // Calling getClass on a null poster throws a NullPointerException before the runnable is
        // built.
        poster.getClass();
        DispatchRunnable runnable = new DispatchRunnable(6, poster, input, extra, completer, false);
        // The returned value is Handler.post's boolean, boxed: true if the runnable was queued. It
        // says nothing about whether the runnable has run.
        return poster.handler.post(runnable);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Only kind 4 gets a deep copy; any other kind uses Object.clone, which copies the fields
        // shallowly or throws CloneNotSupportedException if the class is not Cloneable.
        switch (this.kind) {
            case 4: {
                CloneableNode base = (CloneableNode) ((CloneableNode) this.first).clone();
                SecurityMonitor copy = new SecurityMonitor(4);
                copy.first = base;
                // Second in the copy is a clone of the newly cloned first, not of the original
                // second.
                copy.second = (CloneableNode) base.clone();
                copy.third = new ArrayList<>();
                // Each node in the list is cloned on its own, so the copy's list shares no node
                // objects with the original.
                for (CloneableNode node : (ArrayList<CloneableNode>) this.third) {
                    ((ArrayList) copy.third).add((CloneableNode) node.clone());
                }
                return copy;
            }
            default: {
                return super.clone();
            }
        }
    }

    @Override
    public void onUploadResult(int statusCode, Throwable throwable, byte[] response) {
        SgtmUploader uploader = (SgtmUploader)this.first;
        AtomicReference result = (AtomicReference)this.second;
        UploadRow row = (UploadRow)this.third;
        uploader.checkOnWorkerThread();
        boolean succeeded;
        // Success needs status 200, 204 or 304 and no throwable; for example, 304 with a null
        // throwable succeeds, but 200 with an exception fails.
        if (statusCode != 200 && statusCode != 204 && statusCode != 304 || throwable != null) {
            succeeded = false;
        } else {
            succeeded = true;
        }
        if (succeeded) {
            uploader.getLogger().verbose.logValue(row.id, "[sgtm] Upload succeeded for row_id");
        } else {
            uploader.getLogger().warn.logDetails("[sgtm] Upload failed for row_id. response, exception", row.id, statusCode, throwable);
        }
        ServiceClient client = ((MeasurementHost) uploader.host).getServiceClient();
        // The stored status is 1 for success and 2 for failure, together with the row's original
        // timestamp.
        UploadStatusUpdate update = new UploadStatusUpdate(row.id, succeeded ? 1 : 2, row.timestamp);
        client.checkOnWorkerThread();
        client.checkInitialized();
        AppInfo appInfo = client.buildAppInfo(true);
        // The update is sent as a kind-8 task carrying the client, the app info and the update,
        // and it is dispatched before any waiting thread is woken.
        ServiceTask task = new ServiceTask(8);
        task.first = client;
        task.second = appInfo;
        task.third = update;
        client.runOnService(task);
        uploader.getLogger().verbose.logValues(row.id, succeeded ? "SUCCESS" : "FAILURE", "[sgtm] Updated status for row_id");
        // Setting the value and calling notifyAll while holding the reference's monitor wakes
        // threads that wait on this same AtomicReference for the result.
        synchronized (result) {
            result.set(succeeded);
            result.notifyAll();
        }
    }

    @Override
    public void onBatchUploaded(String url, int statusCode, Throwable throwable, byte[] response, Map headers) {
        switch (this.kind) {
            case 9: {
                MeasurementService service = (MeasurementService)this.third;
                String appId = (String)this.first;
                long batchId = ((QueuedBatch)this.second).id;
                ServiceChecks.check(service);
                try {
                    // A null response is treated as an empty body, so the failure preview below
                    // never dereferences null.
                    byte[] body = response == null ? new byte[0] : response;
                    // Unlike onUploadResult, 304 counts as a failure here; only 200 or 204 without
                    // a throwable deletes the batch.
                    if (statusCode != 200 && statusCode != 204 || throwable != null) {
                        String text = new String(body, StandardCharsets.UTF_8);
                        // The log shows the throwable if there is one, and otherwise at most the
                        // first 32 characters of the body.
                        Object preview = text.substring(0, Math.min(32, text.length()));
                        service.getLogger().error.logDetails("Network upload failed. Will retry later. appId, status, error", appId, statusCode,
                                throwable != null ? throwable : preview);
                        UploadStore store = service.store;
                        MeasurementService.checkRegistered(store);
                        store.markUploadFailed(batchId);
                        // The failed batch stays stored, marked as failed, and another upload pass
                        // is scheduled.
                        service.scheduleUpload();
                    } else {
                        UploadStore store = service.store;
                        MeasurementService.checkRegistered(store);
                        store.deleteBatch(batchId);
                        service.getLogger().verbose.logValues(appId, statusCode, "Successfully uploaded batch from upload queue. appId, status");
                        // Queued batches are drained straight away only when the flag is on, the
                        // network is connected and this app id still has queued batches; otherwise
                        // a normal upload is scheduled.
                        if (service.getConfig().isEnabled(null, FeatureFlags.DRAIN_UPLOAD_QUEUE)) {
                            NetworkMonitor network = service.network;
                            MeasurementService.checkRegistered(network);
                            if (network.isConnected()) {
                                UploadStore pending = service.store;
                                MeasurementService.checkRegistered(pending);
                                if (pending.hasQueuedBatches(appId)) {
                                    // Returning here still runs the finally block, so uploading is
                                    // cleared and finishUpload is called after uploadNext has been
                                    // started.
                                    service.uploadNext(appId);
                                    return;
                                }
                            }
                        }
                        service.scheduleUpload();
                    }
                }
                finally {
                    // This runs on every path of the try block, including after exceptions, so the
                    // uploading flag never stays set.
                    service.uploading = false;
                    service.finishUpload();
                }
                return;
            }
            default:
                ((MeasurementService)this.third).handleUploadResponse(true, statusCode, throwable, response, (String)this.first, (ArrayList)this.second);
                return;
        }
    }
}

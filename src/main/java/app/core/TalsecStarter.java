/*
 * Starts the security library: the requested mode picks the dispatcher for a coroutine scope, and
 * the collaborators are then built either at once on the calling thread or from a launched
 * coroutine. init fills the fields in a fixed order (data holder, shared guard, payload client,
 * process-wide client state, then the monitor), and each step reads fields set by the ones before
 * it. init ends by launching one more start-up task on the IO dispatcher. transformBytes rewrites
 * byte arrays in place, and its output becomes the label strings passed to the null checks.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;

import com.zallador.talsec_security.security.api.TalsecConfig;
import com.zallador.talsec_security.security.api.TalsecMode;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CompletableDeferred;

public final class TalsecStarter {
    public static final ReentrantLock lock = new ReentrantLock();
    public static TalsecStarter instance;
    public final CoroutineScopeImpl scope;
    /**
     * Points to the process-wide ClientState once init has created it or found one already there.
     */
    public ClientState settings;
    public Payload client;
    public SecurityMonitor2 monitor;
    public TalsecGuard configStore;
    public UndoNode dataHolder;
    public StartupScheduler scheduler;
    public CompletableDeferred ready;

    /**
     * The mode goes through the same ordinal mapping twice, first to pick the scope's dispatcher
     * and then to pick how start-up runs, and an unmapped mode throws from the first switch.
     */
    public TalsecStarter(Context context, TalsecConfig config, TalsecMode mode) {
        JobHandle job = MiscUtils.createEmpty();
        int[] modeMap = TalsecModeMappings.$SwitchMap$com$zallador$talsec_security$security$api$TalsecMode;
        TaskDispatcher dispatcher;
        // The first mapped mode starts synchronously, the second launches start-up inside the scope.
        switch (modeMap[mode.ordinal()]) {
            // Mapping 1 gives the scope the main dispatcher.
            case 1: {
                CoroutineDispatcher ioDispatcher = DispatchersIo.instance;
                dispatcher = MainDispatcherProvider.mainDispatcher;
                break;
            }
            // Mapping 2 gives the scope the IO dispatcher, so the task launched further down runs
            // on IO threads.
            case 2: {
                dispatcher = DispatchersIo.instance;
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
        // The scope joins a fresh job with the chosen dispatcher and has to exist before either
        // start-up path, because init hands it to the monitor and launches into it.
        scope = CoroutineUtils2.createScope(UiHelpers2.plusElement(job, dispatcher));
        switch (modeMap[mode.ordinal()]) {
            case 1: {
                init(context, config);
                break;
            }
            case 2: {
                // On this path the constructor returns right after launching and does not call
                // init itself.
                CoroutineBuilders.launch(scope, null, null, new TalsecStartupContinuation(this, context, config, null, 12), 3);
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    // Obfuscated in-place decoder for the strings of this class; both arrays are rewritten.
    public static void transformBytes(byte[] dataBytes, byte[] keyBytes) {
        // Works as a state machine: each pass folds state into a selector that picks a case, the
        // case does one step and sets the next state, and the method returns from only one case.
        byte[] source = dataBytes;
        byte[] data = null;
        int tailIndex = 0;
        int offset = 0;
        int nextTail = 0;
        // Fixed starting state, and every later state comes from constants inside the cases, so
        // changing any constant reroutes the whole sequence.
        int state = -585497720;
        byte[] key = null;
        while (true) {
            int stateMix = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateHigh = state >>> 8;
            int folded = ~((~stateHigh | 0xf1cb17fb | stateMix) - (stateHigh & 0xf1cb17fb | stateMix));
            int selector = -1081514022 - (folded & 2 | -10362931 - folded);
            int branch = BitMergeMath.mix(selector | 0xe67a7917, selector, -428181225);
            int altState = 2100390411;
            state = -897645243;
            int hasWords = 1;
            // A case that breaks resets state after the switch, while the word step falls into
            // default and continues with the state it set.
            switch (branch) {
                // Tail step: rewrites the data byte at length minus tailIndex from itself and a
                // key byte, then sets nextTail, and goes on with altState when tailIndex is below
                // 2 and otherwise breaks to the reset.
                case -1819084085: {
                    int length = data.length;
                    int negTail = 0 - tailIndex;
                    int length1 = data.length;
                    int posTail = 0 - negTail;
                    byte dataByte = data[(length1 & ~posTail) - (~length1 & posTail)];
                    int length2 = data.length;
                    byte keyByte = key[(length2 | negTail) - (0x9bfb9859 & ~negTail & length2)
                            + ((negTail | 0x9bfb9859) & length2)];
                    // The index uses the identity 2(a|b) - (a^b) = a + b, so it equals length
                    // minus tailIndex, the same byte read above.
                    data[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) ((byte) 2 * (byte) (keyByte | dataByte))
                            - (byte) keyByte) - (byte) dataByte);
                    nextTail = 4 - (5 - tailIndex | tailIndex & 2);
                    long current = tailIndex;
                    long limit = 2;
                    int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                    if (below == 0) {
                        altState = -897645243;
                    }
                    if (below != 0) {
                        state = altState;
                        continue;
                    }
                    break;
                }
                // Setup step: the length test sets hasWords, and hasWords picks one of two next
                // states.
                case -1350640889: {
                    int length = dataBytes.length;
                    int negRemainder = 0 - dataBytes.length % 4;
                    if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length)
                            + ((negRemainder | 0x3831aa16) & length) <= 0) {
                        hasWords = 0;
                    }
                    state = hasWords != 0 ? -897645243 : 1251644638;
                    if (hasWords != 0) {
                        state = -1469476344;
                    }
                    // data and key alias the caller's arrays, so every write below changes the
                    // arrays that were passed in.
                    key = keyBytes;
                    data = source;
                    offset = 0;
                    continue;
                }
                // Rewrites one key byte from two key bytes, at positions derived from the data
                // length and tailIndex, then moves to a fixed next state.
                case -477594107: {
                    int length = data.length;
                    int negTail = 0 - tailIndex;
                    int index = (length | negTail) - (0xe14783f0 & ~negTail & length) + ((negTail | 0xe14783f0) & length);
                    byte keyByte = key[index];
                    int length1 = data.length;
                    byte otherByte = key[(negTail | length1) * 2 - (length1 ^ negTail)];
                    int negated = (byte) 0 - (byte) keyByte;
                    int merged = negated | otherByte;
                    key[index] = (byte) ((byte) ((byte) merged - (byte) ((byte) 2 * (byte) negated))
                            + (byte) (otherByte ^ negated ^ merged));
                    state = -1057239115;
                    continue;
                }
                // The only return from the loop.
                case 769572960:
                    return;
                // Word step: reads four key bytes and four data bytes at a 4-aligned offset into
                // two ints, combines them, and writes the result back over the same four data
                // bytes.
                case 783648904: {
                    // For an offset that is a multiple of 4, this works out to offset + 3, and the
                    // two indexes below work out to offset + 2 and offset + 1.
                    int index3 = offset + 4 + (-1 - offset | 0xfffffffc);
                    byte keyHigh = (byte) key[index3];
                    int keyMix3 = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                    int lowBits = offset & 2;
                    int index2 = offset + 2 - lowBits;
                    int keyByte2 = key[index2] & 0xff;
                    int keyMix2 = keyByte2 * (~keyByte2 & 0x10000);
                    int keyPart = ~((keyMix3 | (~keyMix2 | 0x1bdaa809)) - (keyMix2 & 0x1bdaa809 | keyMix3));
                    int index1 = offset + 1 - (offset & 1);
                    int keyByte1 = key[index1] & 0xff;
                    int keyMix1 = keyByte1 * (~keyByte1 & 0x100);
                    int keyPart2 = ~((keyPart | (~keyMix1 | 0x4f34c9ef)) - (keyMix1 & 0x4f34c9ef | keyPart));
                    int keyByte0 = key[offset] & 0xff;
                    int keyWord = BitOps.merge(keyPart2, keyByte0, 1, -1 - keyPart2 | -1 - keyByte0);
                    byte dataHigh = (byte) data[index3];
                    int dataMix3 = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                    int dataByte2 = data[index2] & 0xff;
                    int dataMix2 = dataByte2 * (~dataByte2 & 0x10000);
                    int dataPart = MiscUtils.blend(~dataMix3 & 0x622bed86 & dataMix2, dataMix2, dataMix3, (dataMix3 | 0x622bed86) & dataMix2);
                    int dataByte1 = data[index1] & 0xff;
                    int dataMix1 = dataByte1 * (~dataByte1 & 0x100);
                    int dataPart2 = ~((dataPart | (~dataMix1 | 0x853f6546)) - (dataMix1 & 0x853f6546 | dataPart));
                    int dataByte0 = data[offset] & 0xff;
                    int dataWord = BitOps.merge(dataPart2, dataByte0, 1, -1 - dataPart2 | -1 - dataByte0);
                    double keyValue = keyWord;
                    int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                    // a + b - 2(a & b) equals a ^ b, so this is the XOR of the key word and the
                    // data word.
                    int word = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                    // Written back lowest byte first: data[offset] gets bits 0 to 7 and
                    // data[index3] gets bits 24 to 31.
                    data[offset] = (byte) word;
                    data[index1] = (byte) (word >>> 8);
                    data[index2] = (byte) (word >>> 16);
                    data[index3] = (byte) (word >>> 24);
                    // With offset a multiple of 4, lowBits is 0 and this adds 4, so offset 8
                    // becomes 12.
                    offset = -11 - (-15 - offset | lowBits);
                    int length = data.length;
                    int tail = ChunkMath.tail(data.length);
                    long current = offset;
                    // The loop over words keeps going only while the new offset stays below this
                    // limit, which is built from the length and the value ChunkMath.tail gives for
                    // it.
                    long limit = (length & ~tail) * 2 - (length ^ tail);
                    int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                    if (below == 0) {
                        state = 1251644638;
                    }
                    if (below != 0) {
                        state = -1469476344;
                        continue;
                    }
                }
                // Also receives the fall-through from the word step, so the loop goes on with
                // whichever state that step set.
                default:
                    continue;
                // Picks the next state from a key byte found at a position derived from nextTail,
                // then commits nextTail as the new tailIndex.
                case 1758587480: {
                    int length = data.length;
                    int negNext = 0 - nextTail;
                    double probe = (byte) key[(length | negNext) - (0x310b7971 & ~negNext & length)
                            + ((negNext | 0x310b7971) & length)];
                    if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                        state = -897645243;
                    } else {
                        state = -1057239115;
                    }
                    tailIndex = nextTail;
                    continue;
                }
                // Tail start: nextTail becomes the number of bytes left over after whole words,
                // e.g. 3 for an 11-byte array.
                case 2013813686: {
                    nextTail = data.length % 4;
                    long current = nextTail;
                    long limit = 1;
                    // A remainder of 0 goes on with altState, and any other remainder breaks to
                    // the reset.
                    int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                    if (below == 0) {
                        altState = -897645243;
                    }
                    if (below != 0) {
                        state = altState;
                        continue;
                    }
                    break;
                }
            }
            state = -2079636786;
        }
    }

    /**
     * Needs scope, which the constructor sets before calling it. Each collaborator is built from
     * earlier ones: the data holder feeds the payload client and the client state, the guard
     * supplies the root listener, and the monitor takes all of them.
     */
    public final void init(Context context, TalsecConfig config) {
        // Created first because every later step reads this holder's model or store.
        dataHolder = new UndoNode(context, 19);
        TalsecGuard existingGuard = TalsecGuard.instance;
        byte[] lockLabel = {};
        ByteArrays.combine(lockLabel, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(lockLabel, charset).intern();
        // The guard is a process-wide instance created under its own lock, so every starter shares
        // the one built from the first config, and later configs are not applied to it here.
        ReentrantLock reentrantLock = TalsecGuard.lock;
        reentrantLock.lock();
        TalsecGuard talsecGuard;
        try {
            if (TalsecGuard.instance == null) {
                TalsecGuard.instance = new TalsecGuard(config);
            }
            talsecGuard = TalsecGuard.instance;
            if (talsecGuard == null) {
                byte[] message = {};
                ByteArrays.combine(message, new byte[]{});
                NullChecks.throwUninitialized(new String(message, charset).intern());
                throw null;
            }
        } finally {
            reentrantLock.unlock();
        }
        // Each field is copied into a local and checked before use; a null one goes to
        // NullChecks.throwUninitialized with a label built by transformBytes, and the branch ends
        // in throw null.
        configStore = talsecGuard;
        UndoNode undoNode = dataHolder;
        if (undoNode == null) {
            byte[] message = {};
            transformBytes(message, new byte[]{});
            NullChecks.throwUninitialized(new String(message, charset).intern());
            throw null;
        }
        // Wraps the holder's model, and its byteHolder later becomes the third-party detector
        // passed to the monitor.
        client = new Payload((DataModel) undoNode.model);
        UndoNode undoNode2 = dataHolder;
        if (undoNode2 == null) {
            byte[] message = {};
            transformBytes(message, new byte[]{});
            NullChecks.throwUninitialized(new String(message, charset).intern());
            throw null;
        }
        TalsecGuard talsecGuard2 = configStore;
        if (talsecGuard2 == null) {
            byte[] message = {};
            transformBytes(message, new byte[]{});
            NullChecks.throwUninitialized(new String(message, charset).intern());
            throw null;
        }
        // The guard's root listener is carried into the AppInfo below.
        Payload rootListener = talsecGuard2.rootListener;
        // Checked twice, the second time under the class lock, so only the first starter builds
        // the client state and its context, watcher mail and holder values hold for the whole
        // process.
        if (ClientState.instance == null) {
            synchronized (ClientState.class) {
                if (ClientState.instance == null) {
                    String platform = PlatformInfo.describe();
                    DeviceInfo.factory.getClass();
                    DeviceInfo deviceInfo = DeviceInfoFactory.create(context);
                    String appDescription = ClientState.describeApp(context);
                    String packageName = context.getPackageName();
                    String versionName = null;
                    // A missing package or a bad argument only leaves versionName null, and
                    // start-up carries on.
                    try {
                        versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
                    } catch (PackageManager.NameNotFoundException | IllegalArgumentException ignored) {
                        // version name stays null
                    }
                    String packageName1 = context.getPackageName();
                    AppInfo appInfo = new AppInfo(packageName1, rootListener, appDescription, versionName);
                    String identifier = ((DataModel) undoNode2.model).identifier;
                    ModelStore store = (ModelStore) undoNode2.store;
                    String watcherMail = config.getWatcherMail();
                    // Every field is filled in before the object is stored in
                    // ClientState.instance.
                    ClientState created = new ClientState(0);
                    created.identifier = identifier;
                    created.store = store;
                    created.platform = platform;
                    created.appInfo = appInfo;
                    created.watcherMail = watcherMail;
                    created.deviceInfo = deviceInfo;
                    // The cache starts empty, with a HashMap initial capacity of 15.
                    KeyValueCache cache = new KeyValueCache();
                    cache.entries = new HashMap<>(15);
                    created.cache = cache;
                    ClientState.instance = created;
                }
            }
        }
        // Reads the shared instance whether this call created it or an earlier starter did.
        settings = ClientState.instance;
        Payload payload = client;
        // Everything from here on needs the payload client, and when it is null control drops to
        // the error branch at the end of the method.
        if (payload != null) {
            ByteHolder thirdPartyDetector = (ByteHolder) payload.byteHolder;
            byte[] detectorLabel = {};
            transformBytes(detectorLabel, new byte[]{});
            // The detector is checked for null before it is handed to the monitor.
            NullChecks.checkValue(thirdPartyDetector, new String(detectorLabel, charset).intern());
            UndoNode undoNode3 = dataHolder;
            if (undoNode3 == null) {
                byte[] message = {};
                transformBytes(message, new byte[]{});
                NullChecks.throwUninitialized(new String(message, charset).intern());
                throw null;
            }
            String detailsValue = ((DataModel) undoNode3.model).details.value;
            ClientState clientState = settings;
            if (clientState == null) {
                byte[] message = {};
                transformBytes(message, new byte[]{});
                NullChecks.throwUninitialized(new String(message, charset).intern());
                throw null;
            }
            TalsecGuard talsecGuard3 = configStore;
            if (talsecGuard3 == null) {
                byte[] message = {};
                transformBytes(message, new byte[]{});
                NullChecks.throwUninitialized(new String(message, charset).intern());
                throw null;
            }
            CoroutineScopeImpl coroutineScopeImpl = scope;
            // The monitor receives the same scope the constructor created, along with the
            // detector, model details, client state, guard and config.
            monitor = new SecurityMonitor2(context, thirdPartyDetector, detailsValue, clientState, talsecGuard3, config, coroutineScopeImpl);
            TalsecReporter talsecReporter = TalsecReporter.INSTANCE;
            UndoNode undoNode4 = dataHolder;
            if (undoNode4 == null) {
                byte[] message = {};
                transformBytes(message, new byte[]{});
                NullChecks.throwUninitialized(new String(message, charset).intern());
                throw null;
            }
            DataModel dataModel = (DataModel) undoNode4.model;
            byte[] modelLabel = {};
            transformBytes(modelLabel, new byte[]{});
            // The model is checked for null before it goes into the final start-up task.
            NullChecks.checkValue(dataModel, new String(modelLabel, charset).intern());
            CoroutineScopeImpl launchScope = scope;
            talsecReporter.getClass();
            byte[] tag1 = {};
            // All four tags are produced with TalsecReporter.unscramble, but only the last is
            // used, as the label for the check on the scope.
            TalsecReporter.unscramble(tag1, new byte[]{});
            new String(tag1, charset).intern();
            byte[] tag2 = {};
            TalsecReporter.unscramble(tag2, new byte[]{});
            new String(tag2, charset).intern();
            byte[] tag3 = {};
            TalsecReporter.unscramble(tag3, new byte[]{});
            new String(tag3, charset).intern();
            byte[] tag4 = {};
            TalsecReporter.unscramble(tag4, new byte[]{});
            NullChecks.checkArgument(launchScope, new String(tag4, charset).intern());
            CoroutineDispatcher ioDispatcher = DispatchersIo.instance;
            // The last start-up task runs on the IO dispatcher with the config, context and model,
            // and init returns as soon as it is launched.
            CoroutineBuilders.launch(launchScope, CoroutineDispatchers.io, null, new TalsecStartupContinuation(config, context, dataModel, null, 14), 2);
            return;
        }
        // Reached only when the payload client is null.
        byte[] message = {};
        transformBytes(message, new byte[]{});
        NullChecks.throwUninitialized(new String(message, charset).intern());
        throw null;
    }
}

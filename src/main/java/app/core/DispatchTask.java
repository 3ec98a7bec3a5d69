/*
 * Runs one of eleven small jobs picked by kind, each casting the payload to the type that branch
 * expects before reading or writing it. Kind 0 gathers class-path roots as pairs of a file system
 * and a path: plain directories first, then jars found through their manifests. The other kinds
 * read or write Compose state, list device sensors, mark layout slots dirty, build an input
 * connection, drive a WebView or size an array. Any Throwable leaves invoke as the same object
 * through rethrow, so callers see the original exception type.
 */
package app.core;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.webkit.WebView;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.flow.Flow;
import app.core.iv6;
import kotlin.jvm.functions.Function0;
import app.core.kj0;
import app.core.mj7;
import androidx.compose.runtime.MutableState;
import app.core.pl4;
import app.core.tp2;
import kotlin.Unit;
import kotlin.Pair;

/**
 * The kind chooses the branch of invoke, and the payload must have that branch's type; a mismatch
 * surfaces as a ClassCastException from invoke.
 */
public final class DispatchTask extends LambdaBase implements Function0 {
    public final int kind;
    public final Object payload;

    public DispatchTask(int kind, Object payload) {
        super(0);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        try {
            int i = this.kind;
            Object obj = this.payload;
            Unit unit = mj7.a;
            switch (i) {
                case 0:
                    // Collect roots from class-path directories and from jars carrying a manifest
                    FileTypes fileTypes = (FileTypes) obj;
                    ClassLoader classLoader = fileTypes.classLoader;
                    AppStorage fileSystem = fileTypes.fileSystem;
                    // The resources named by the empty string are the loader's root locations;
                    // only those with the file protocol become directory roots, and the null check
                    // below drops every other protocol.
                    Enumeration<URL> resources = classLoader.getResources("");
                    tp2.o(resources, "getResources(...)");
                    Iterable resourceRoots = Collections.list(resources);
                    tp2.o(resourceRoots, "list(...)");
                    Collection roots = new ArrayList();
                    Iterator iterator = ((Iterable) resourceRoots).iterator();
                    while (true) {
                        if (iterator.hasNext()) {
                            Object nextRoot = iterator.next();
                            URL it = (URL) nextRoot;
                            tp2.m(it);
                            Pair rootEntry;
                            if (tp2.g(it.getProtocol(), "file")) {
                                String separator = DirectoryPath.SEPARATOR;
                                // toURI can throw a checked URISyntaxException, which reaches the
                                // caller unchanged through the catch block at the end.
                                URI uri = it.toURI();
                                DirectoryPath resourcePath = PathUtils.toDirectoryPath(new File(uri));
                                Pair directoryPair = new Pair(fileSystem, resourcePath);
                                rootEntry = directoryPair;
                            } else {
                                rootEntry = null;
                            }
                            if (rootEntry != null) {
                                roots.add(rootEntry);
                            }
                        } else {
                            // Once the directory URLs run out, every visible manifest is listed to
                            // find jar roots; this pass runs once, because its loop returns when
                            // it ends.
                            Enumeration<URL> jarManifestUrls = classLoader.getResources("META-INF/MANIFEST.MF");
                            tp2.o(jarManifestUrls, "getResources(...)");
                            Iterable jarRoots = Collections.list(jarManifestUrls);
                            tp2.o(jarRoots, "list(...)");
                            Collection jarRootsCollection = new ArrayList();
                            Iterator iterator2 = ((Iterable) jarRoots).iterator();
                            while (true) {
                                if (iterator2.hasNext()) {
                                    Object nextManifest = iterator2.next();
                                    URL it2 = (URL) nextManifest;
                                    tp2.m(it2);
                                    String urlStr = it2.toString();
                                    tp2.o(urlStr, "toString(...)");
                                    Pair jarEntry;
                                    int idx;
                                    if (StringUtils.A(urlStr, "jar:file:", false) && (idx = iv6.S(6, urlStr, "!")) != -1) {
                                        String separator2 = DirectoryPath.SEPARATOR;
                                        // For a URL such as
                                        // jar:file:/x/lib.jar!/META-INF/MANIFEST.MF, with idx at
                                        // the !, characters 4 up to idx give file:/x/lib.jar, the
                                        // jar file's own URI.
                                        String substring = urlStr.substring(4, idx);
                                        tp2.o(substring, "substring(...)");
                                        URI uri2 = URI.create(substring);
                                        // The jar becomes an archive file system built from its
                                        // path and the caller's file system, and
                                        // FileTypes.rootPath is paired with it rather than any
                                        // path inside the jar.
                                        ArchiveFileSystem jarFileSystem = StringResources.createFileSystem(PathUtils.toDirectoryPath(new File(uri2)), fileSystem, ColorToken.DEFAULT);
                                        DirectoryPath rootsPath = FileTypes.rootPath;
                                        Pair jarPair = new Pair(jarFileSystem, rootsPath);
                                        jarEntry = jarPair;
                                    } else {
                                        jarEntry = null;
                                    }
                                    if (jarEntry != null) {
                                        jarRootsCollection.add(jarEntry);
                                    }
                                } else {
                                    // Directory roots go in as the first argument and jar roots as
                                    // the second; with no roots of either kind, both collections
                                    // are empty.
                                    return kj0.r1(roots, jarRootsCollection);
                                }
                            }
                        }
                    }
                case 1:
                    return ((MutableState) obj).getValue();
                case 2:
                    LogInfo sensorHolder = (LogInfo) obj;
                    SensorManager sensorManager = (SensorManager) sensorHolder.service;
                    tp2.m(sensorManager);
                    List sensors = sensorManager.getSensorList(-1);
                    tp2.m(sensors);
                    List sensorSource = sensors;
                    Collection sensorEntries = new ArrayList(CollectionUtils.N0(sensorSource, 10));
                    Iterator iterator3 = sensorSource.iterator();
                    while (iterator3.hasNext()) {
                        Object nextSensor = iterator3.next();
                        Sensor it3 = (Sensor) nextSensor;
                        tp2.m(it3);
                        String name = it3.getName();
                        tp2.m(name);
                        String vendor = it3.getVendor();
                        tp2.m(vendor);
                        KeyValue keyValue = new KeyValue(name, vendor);
                        sensorEntries.add(keyValue);
                    }
                    List sensorNames = (List) sensorEntries;
                    return sensorNames;
                case 3:
                    DensityInfo density = (DensityInfo) obj;
                    return density.measure(125);
                case 4:
                    ResultHolder holder = (ResultHolder) obj;
                    // The completed state must hold a non-null Boolean; the callback runs only
                    // while that flag is false and a callback is set, and Unit is returned either
                    // way.
                    boolean isCompleted = ((Boolean) holder.completed.getValue()).booleanValue();
                    Function0 value;
                    if (!isCompleted && (value = holder.callback) != null) {
                        Function0 callback = value;
                        callback.invoke();
                    }
                    return unit;
                case 5:
                    SubcomposeLayoutHolder layoutHolder = (SubcomposeLayoutHolder) obj;
                    LayoutState state = layoutHolder.requireLayout();
                    Listener3 listener = state.listener;
                    pl4 currentSnapshot = (pl4) ((SnapshotHolder) listener.currentSnapshot()).snapshot;
                    // The whole marking block is skipped while the stored snapshotVersion equals
                    // the current snapshot's c.
                    if (state.snapshotVersion != currentSnapshot.c) {
                        // Walk the map's control bytes and mark every occupied slot dirty
                        OpenHashMap slots = state.slots;
                        Object[] values = slots.values;
                        long[] metadata = slots.metadata;
                        // metadata holds eight one-byte slots per long, read low byte first by the
                        // shift below; n is the last word walked, so the array's final element is
                        // never read.
                        int n = metadata.length - 2;
                        if (n >= 0) {
                            int i2 = 0;
                            while (true) {
                                long slot = metadata[i2];
                                // A word whose mask test yields the constant is skipped whole, so
                                // its bytes are never examined one by one.
                                if ((((~slot) << 7) & slot & (-9187201950435737472L)) != (-9187201950435737472L)) {
                                    // innerLimit is 8 for every word before n and 7 for word n:
                                    // with i2 = 3 and n = 5, ~(i2 - n) is 1 and the shift gives 0,
                                    // while with i2 = n, ~0 is -1, whose top bit gives 1.
                                    int innerLimit = 8 - ((~(i2 - n)) >>> 31);
                                    for (int slotIndex = 0; slotIndex < innerLimit; slotIndex++) {
                                        // Only bytes below 128 count; the matching value sits at
                                        // word × 8 + slot, so word 2, slot 3 gives index 19, and
                                        // it must be a SlotEntry.
                                        if ((255 & slot) < 128) {
                                            ((SlotEntry) values[(i2 << 3) + slotIndex]).dirty = true;
                                        }
                                        slot >>= 8;
                                    }
                                    // A short word means word n has been handled; when the mask
                                    // test skips word n instead, the i2 == n check below ends the
                                    // walk.
                                    if (innerLimit != 8) {
                                        break;
                                    }
                                }
                                if (i2 == n) {
                                    break;
                                }
                                i2++;
                            }
                        }
                        // After marking, a listener with pending work is marked dirty unless its
                        // lock is closed; one without pending work gets a release scheduled unless
                        // it is closed.
                        if (listener.pending != null) {
                            if (!listener.lock.closed) {
                                Listener3.markDirty(listener, false, 7);
                            }
                        } else if (!listener.isClosed()) {
                            Listener3.scheduleRelease(listener, false, 7);
                        }
                    }
                    return unit;
                case 6:
                    View view = ((ViewWrapper) obj).view;
                    // The false argument makes a connection that is not a full editor for the
                    // wrapped view, and a new one is built on each call.
                    return new BaseInputConnection(view, false);
                case 7:
                    MutableState state2 = ((StateHolder) obj).state;
                    state2.setValue(unit);
                    return unit;
                case 8:
                    WebView webView = (WebView) obj;
                    // A null WebView payload is ignored; otherwise it goes back one history entry,
                    // and Unit is returned in both cases.
                    if (webView != null) {
                        webView.goBack();
                    }
                    return unit;
                case 9:
                    MutableState state3 = ((WebViewState) obj).page;
                    return state3.getValue();
                default:
                    // Any other kind, negatives included, yields a SessionSource array as long as
                    // the Flow array, with every element null; an empty Flow array gives an empty
                    // result.
                    return new SessionSource[((Flow[]) obj).length];
            }
        } catch (Throwable e) {
            // rethrow never returns normally, so this throw only satisfies the compiler.
            throw rethrow(e);
        }
    }

    /**
     * The unchecked cast to the type parameter lets checked exceptions, such as the IOException
     * from getResources, escape without a throws clause on invoke; the cast is erased, so it never
     * fails at run time.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}

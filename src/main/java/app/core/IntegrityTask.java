/*
 * Runs one of two integrity checks for the app as a Function0 task, chosen by the mode given at
 * construction. Mode 0 checks the app's single signing-certificate digest and its package name
 * against the verifier's policy lists, then sends the allowed package names to the native layer
 * and uses any report it returns to decide the environment result. Any other mode sends the
 * package resource path to the native layer and reads back a 4-byte integer. Both paths frame the
 * native request and response the same way: an XOR checksum seeded with a key byte is appended,
 * and every byte is XORed with a mask byte. Findings are recorded on the shared SignatureVerifier
 * through addMessage, addError, addCertificate and its flag holder.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import androidx.security.BNatives;

import java.io.Serializable;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class IntegrityTask implements Function0
{
    /**
     * Selects the check that invoke runs: 0 for the signature check, any other value for the path
     * check.
     */
    public final int mode;
    /**
     * Supplies the policy lists, the flag holder, the known digests and fallback bytes, and the
     * message log that both checks write to.
     */
    public final SignatureVerifier verifier;
    public final Context context;
    
    /**
     * Only stores its arguments; no check runs until invoke is called.
     */
    public IntegrityTask(final SignatureVerifier verifier, final Context context, final int mode) {
        this.mode = mode;
        this.verifier = verifier;
        this.context = context;
    }
    
    // Checks the app signature and package name against the configured lists and asks the native side for a report.
    private final Object checkSignature() {
        byte[] bs = {};
        SignatureVerifier.decode(bs, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bs, charset).intern();
        final SignatureVerifier signatureVerifier = this.verifier;
        final PolicyLists signerConfig = signatureVerifier.signerConfig;
        byte[] bs1 = {};
        SignatureVerifier.decode(bs1, new byte[]{});
        new String(bs1, charset).intern();
        final FlagHolder holder = signatureVerifier.holder;
        // FLAG_ONE is cleared before any check runs; FLAG_TWO is set further down from the
        // signature result.
        holder.setFlag(Category.FLAG_ONE, false);
        final Context context = this.context;
        final String packageName = context.getPackageName();
        PackageInfo packageInfo;
        if (packageName != null) {
            final PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                try {
                    // Flag 64 is PackageManager.GET_SIGNATURES, so the returned PackageInfo
                    // carries the signatures array. A missing package name, a missing
                    // PackageManager or NameNotFoundException all leave packageInfo null.
                    packageInfo = packageManager.getPackageInfo(packageName, 64);
                } catch (final PackageManager.NameNotFoundException ex) {
                    packageInfo = null;
                }
            } else {
                packageInfo = null;
            }
        } else {
            packageInfo = null;
        }
        Signature[] signatures;
        List list;
        // When there is no package info or no signatures, the list is empty, so the zero-size
        // branch below records a message and counts a mismatch.
        if (packageInfo != null && (signatures = packageInfo.signatures) != null) {
            list = ByteUtils.toList(signatures);
        } else {
            list = EmptyLists.INSTANCE;
        }
        final int size = list.size();
        // Starts as true, so every case except a single signature whose digest is in the list
        // leaves it as a mismatch. That includes more than one signature, which only records a
        // message.
        boolean signatureMismatch = true;
        if (size != 0) {
            if (size != 1) {
                byte[] bs2 = {};
                SignatureVerifier.decode(bs2, new byte[]{});
                final String intern = new String(bs2, charset).intern();
                byte[] bs3 = {};
                SignatureVerifier.decode(bs3, new byte[]{});
                signatureVerifier.addMessage(intern, new String(bs3, charset).intern());
            } else {
                final Signature signature = (Signature) list.get(0);
                SignatureVerifier.hasher.getClass();
                // The digest comes back as a Serializable that is either the hash string or an
                // error value; errorOf returns the Throwable in the error case and null otherwise.
                final Serializable digest = SignatureDigests.digest(signature);
                final Throwable error = AccessType.errorOf(digest);
                int found;
                if (error == null) {
                    final String hash = (String) digest;
                    final String[] signatureHashes = (String[]) signerConfig.signatureHashes;
                    byte[] bs2 = {};
                    SignatureVerifier.decode(bs2, new byte[]{});
                    tp2.o(signatureHashes, new String(bs2, charset).intern());
                    final int length = signatureHashes.length;
                    int index = 0;
                    // The loop always ends on its first pass through the break below. It scans
                    // signatureHashes with tp2.g and sets found to 1 on the first match or 0 once
                    // every entry has been tried.
                    while (true) {
                        if (index < length) {
                            if (!tp2.g(signatureHashes[index], hash)) {
                                index++;
                                continue;
                            }
                            found = 1;
                        } else {
                            found = 0;
                        }
                        // When no hash matches, the computed hash is logged along with the
                        // certificate, or the reason the certificate could not be read, to support
                        // diagnosis.
                        if (found == 0) {
                            byte[] bs3 = {};
                            SignatureVerifier.decode(bs3, new byte[]{});
                            final Charset charset1 = StandardCharsets.UTF_8;
                            signatureVerifier.addMessage(new String(bs3, charset1).intern(), hash);
                            final Serializable certificateResult = SignatureVerifier.certificateOf(signature);
                            if (!(certificateResult instanceof ErrorResult)) {
                                final X509Certificate certificate = (X509Certificate) certificateResult;
                                byte[] bs4 = {};
                                SignatureVerifier.decode(bs4, new byte[]{});
                                signatureVerifier.addCertificate(new String(bs4, charset1).intern(), certificate);
                            }
                            final Throwable error2 = AccessType.errorOf(certificateResult);
                            if (error2 != null) {
                                byte[] bs4 = {};
                                SignatureVerifier.decode(bs4, new byte[]{});
                                signatureVerifier.addMessage(new String(bs4, charset1).intern(), SignatureVerifier.describe(error2));
                            }
                        }
                        break;
                    }
                } else {
                    // The digest could not be computed, so the error and whatever certificate data
                    // can be read are logged, and the signature counts as not found.
                    byte[] bs2 = {};
                    SignatureVerifier.decode(bs2, new byte[]{});
                    signatureVerifier.addMessage(new String(bs2, charset).intern(), SignatureVerifier.describe(error));
                    final Serializable certificateResult = SignatureVerifier.certificateOf(signature);
                    if (!(certificateResult instanceof ErrorResult)) {
                        final X509Certificate certificate = (X509Certificate) certificateResult;
                        byte[] bs3 = {};
                        SignatureVerifier.decode(bs3, new byte[]{});
                        signatureVerifier.addCertificate(new String(bs3, charset).intern(), certificate);
                    }
                    final Throwable error3 = AccessType.errorOf(certificateResult);
                    if (error3 != null) {
                        byte[] bs3 = {};
                        SignatureVerifier.decode(bs3, new byte[]{});
                        signatureVerifier.addMessage(new String(bs3, charset).intern(), SignatureVerifier.describe(error3));
                    }
                    found = 0;
                }
                if (found != 0) {
                    signatureMismatch = false;
                } else {
                    signatureMismatch = true;
                }
            }
        } else {
            byte[] bs2 = {};
            SignatureVerifier.decode(bs2, new byte[]{});
            final String intern = new String(bs2, charset).intern();
            byte[] bs3 = {};
            SignatureVerifier.decode(bs3, new byte[]{});
            signatureVerifier.addMessage(intern, new String(bs3, charset).intern());
            signatureMismatch = true;
        }
        // FLAG_TWO is true when there is no signature, more than one, a failed digest or a hash
        // that is not in the list.
        holder.setFlag(Category.FLAG_TWO, signatureMismatch);
        String ownPackageName = context.getPackageName();
        // A null package name is replaced with a decoded default so the comparison below always
        // has a value to compare.
        if (ownPackageName == null) {
            byte[] bs2 = {};
            SignatureVerifier.decode(bs2, new byte[]{});
            final Charset charset1 = StandardCharsets.UTF_8;
            ownPackageName = new String(bs2, charset1).intern();
        }
        final String[] packageNames = (String[]) signerConfig.packageNames;
        byte[] bs2 = {};
        SignatureVerifier.decode(bs2, new byte[]{});
        final Charset charset1 = StandardCharsets.UTF_8;
        tp2.o(packageNames, new String(bs2, charset1).intern());
        final int length = packageNames.length;
        int index = 0;
        int packageMismatch;
        // Scans packageNames with tp2.g. If nothing matches, including when the list is empty, the
        // reported package name is logged and packageMismatch becomes 1.
        while (true) {
            if (index >= length) {
                byte[] bs3 = {};
                SignatureVerifier.decode(bs3, new byte[]{});
                final Charset charset2 = StandardCharsets.UTF_8;
                final String intern = new String(bs3, charset2).intern();
                final String reportedPackageName = context.getPackageName();
                byte[] bs4 = {};
                SignatureVerifier.decode(bs4, new byte[]{});
                tp2.o(reportedPackageName, new String(bs4, charset2).intern());
                signatureVerifier.addMessage(intern, reportedPackageName);
                packageMismatch = 1;
                break;
            }
            if (tp2.g(packageNames[index], ownPackageName)) {
                packageMismatch = 0;
                break;
            }
            index++;
        }
        // The check fails when either the package name or the signature did not match.
        final boolean failed = packageMismatch != 0 || signatureMismatch;
        final KeySource keySource = KeySources.DEFAULT;
        // key seeds the XOR checksum and mask is XORed onto each byte. Both come from checksums of
        // the same key source bytes, computed in separate calls.
        byte key = ByteUtils.checksum(keySource.getBytes());
        final byte mask = ByteUtils.checksum(keySource.getBytes());
        final BNatives natives = BNatives.a;
        final String[] allowedPackages = (String[]) signerConfig.packageNames;
        byte[] bs3 = {};
        SignatureVerifier.decode(bs3, new byte[]{});
        final Charset charset2 = StandardCharsets.UTF_8;
        tp2.o(allowedPackages, new String(bs3, charset2).intern());
        final StringBuilder builder = new StringBuilder();
        // Each name is followed by a comma, trailing one included. For example, {"a","b"} joins to
        // "a,b,".
        for (final String allowedPackage : allowedPackages) {
            builder.append(allowedPackage);
            builder.append(',');
        }
        final String joined = builder.toString();
        byte[] bs4 = {};
        SignatureVerifier.decode(bs4, new byte[]{});
        final Charset charset3 = StandardCharsets.UTF_8;
        tp2.o(joined, new String(bs4, charset3).intern());
        // Request: payload plus an XOR checksum byte, every byte masked.
        final byte[] input = StringUtils.getBytes(joined);
        final int inputLength = input.length;
        // The checksum starts at key and XORs in every payload byte. For example, with key 0x05
        // and input 0x61,0x2C, the sum is 0x05^0x61=0x64, then 0x64^0x2C=0x48, giving
        // 0x61,0x2C,0x48 before masking.
        byte sum = key;
        for (int i = 0; i < inputLength; i++) {
            sum ^= input[i];
        }
        final byte[] withSum = ByteUtils.appendByte(input, sum);
        final int withSumLength = withSum.length;
        final ArrayList masked = new ArrayList<>(withSumLength);
        for (final byte value : withSum) {
            masked.add(Byte.valueOf((byte) (value ^ mask)));
        }
        // A null response means the native call produced nothing; it is recorded as an error and
        // treated as having no report.
        final byte[] response = natives.h(context, CollectionsKt2.toByteArray(masked), key, mask);
        byte[] bs8 = {};
        SignatureVerifier.decode(bs8, new byte[]{});
        final Charset charset4 = StandardCharsets.UTF_8;
        final String errorTag = new String(bs8, charset4).intern();
        byte[] payload;
        if (response == null) {
            byte[] bs10 = {};
            SignatureVerifier.decode(bs10, new byte[]{});
            signatureVerifier.addError(errorTag, new String(bs10, charset4).intern());
            payload = null;
        } else {
            // Response: unmask, split off the trailing checksum byte and verify it.
            final int responseLength = response.length;
            final ArrayList unmasked = new ArrayList<>(responseLength);
            for (final byte value : response) {
                unmasked.add(Byte.valueOf((byte) (value ^ mask)));
            }
            // The last unmasked byte is the checksum and the rest is the payload, which mirrors
            // how the request was framed.
            payload = CollectionsKt2.toByteArray((List) CollectionsKt2.dropLast(unmasked));
            final byte receivedSum = ((Number) CollectionsKt2.last(unmasked)).byteValue();
            // key is reused here as the running checksum over the response payload. For a 1-byte
            // response the payload is empty, so the received byte must equal the original key.
            if (response.length != 1) {
                final int payloadLength = payload.length;
                for (int i = 0; i < payloadLength; i++) {
                    key ^= payload[i];
                }
            }
            // A response is rejected when its checksum does not match or it equals either known
            // digest; each of these cases logs an error and clears the payload.
            if (receivedSum != key) {
                byte[] bs10 = {};
                SignatureVerifier.decode(bs10, new byte[]{});
                final Charset charset5 = StandardCharsets.UTF_8;
                signatureVerifier.addError(errorTag, new String(bs10, charset5).intern());
                payload = null;
            } else if (Arrays.equals(payload, signatureVerifier.knownDigest1)) {
                byte[] bs10 = {};
                SignatureVerifier.decode(bs10, new byte[]{});
                final Charset charset5 = StandardCharsets.UTF_8;
                signatureVerifier.addError(errorTag, new String(bs10, charset5).intern());
                payload = null;
            } else if (Arrays.equals(payload, signatureVerifier.knownDigest2)) {
                byte[] bs10 = {};
                SignatureVerifier.decode(bs10, new byte[]{});
                final Charset charset5 = StandardCharsets.UTF_8;
                signatureVerifier.addError(errorTag, new String(bs10, charset5).intern());
                payload = null;
            } else if (Arrays.equals(payload, signatureVerifier.fallbackBytes)) {
                payload = null;
            }
        }
        String report;
        if (payload == null) {
            report = null;
        } else {
            final Charset textCharset = TextCharsets.UTF_8;
            report = new String(payload, textCharset);
        }
        int reported;
        // A decoded report is logged, and reported is set to 1, which forces environmentFlag to
        // true below.
        if (report == null) {
            reported = 0;
        } else {
            byte[] bs10 = {};
            SignatureVerifier.decode(bs10, new byte[]{});
            final Charset charset5 = StandardCharsets.UTF_8;
            signatureVerifier.addMessage(new String(bs10, charset5).intern(), report);
            reported = 1;
        }
        boolean environmentFlag;
        // environmentFlag ends up false only when there was no report, checkEnvironment returned
        // false and checkRuntime returned true. Every other combination sets it to true.
        if (reported == 0 && !signatureVerifier.checkEnvironment(context)) {
            signatureVerifier.checker.getClass();
            if (signatureVerifier.checkRuntime(context)) {
                environmentFlag = false;
            } else {
                environmentFlag = true;
            }
        } else {
            environmentFlag = true;
        }
        final boolean deviceFlag = signatureVerifier.checkDevice(context);
        // The first value is true only when both the signature and the package name matched. The
        // second is the inverse of environmentFlag, and the third is passed through from
        // checkDevice.
        return new CheckResult(!failed, !environmentFlag, deviceFlag);
    }
    
    // Sends the package resource path (or the fallback bytes) to the native side and reads back a 4-byte integer.
    private final Object readPathValue() {
        byte[] bs = {};
        SignatureVerifier.decode(bs, new byte[]{});
        final Charset charset = StandardCharsets.UTF_8;
        new String(bs, charset).intern();
        // The same verifier object is used through its EventBuffer type, for its fallback bytes,
        // known digests and error log.
        final EventBuffer eventBuffer = this.verifier;
        final byte[] fallback = eventBuffer.fallbackBytes;
        byte[] bs1 = {};
        SignatureVerifier.decode(bs1, new byte[]{});
        new String(bs1, charset).intern();
        final KeySource keySource = KeySources.DEFAULT;
        byte key = ByteUtils.checksum(keySource.getBytes());
        final byte mask = ByteUtils.checksum(keySource.getBytes());
        final BNatives natives = BNatives.a;
        final String packageResourcePath = context.getPackageResourcePath();
        // Declared here so that the response checksum loop further down can reuse it; it is still
        // 0 when that loop starts.
        int i = 0;
        ArrayList list;
        // A null resource path is replaced by the fallback bytes. If the native side echoes them
        // back, the payload is dropped below and the method returns null.
        if (packageResourcePath == null) {
            final int length = fallback.length;
            byte sum = key;
            for (int j = 0; j < length; j++) {
                sum ^= fallback[j];
            }
            final byte[] appendByte = ByteUtils.appendByte(fallback, sum);
            final int length2 = appendByte.length;
            list = new ArrayList<>(length2);
            for (final byte value : appendByte) {
                list.add(Byte.valueOf((byte) (value ^ mask)));
            }
        } else {
            final byte[] bytes = StringUtils.getBytes(packageResourcePath);
            final int length = bytes.length;
            byte sum = key;
            for (int j = 0; j < length; j++) {
                sum ^= bytes[j];
            }
            final byte[] appendByte = ByteUtils.appendByte(bytes, sum);
            final int length2 = appendByte.length;
            list = new ArrayList<>(length2);
            for (final byte value : appendByte) {
                list.add(Byte.valueOf((byte) (value ^ mask)));
            }
        }
        // Unlike the signature check, this native call takes no Context, only the framed bytes,
        // the key and the mask.
        final byte[] response = natives.n(CollectionsKt2.toByteArray(list), key, mask);
        byte[] bs3 = {};
        SignatureVerifier.decode(bs3, new byte[]{});
        final Charset charset1 = StandardCharsets.UTF_8;
        final String errorTag = new String(bs3, charset1).intern();
        // Stays null unless a payload passes every check and is exactly 4 bytes long.
        Integer integer = null;
        byte[] payload;
        if (response == null) {
            byte[] bs5 = {};
            SignatureVerifier.decode(bs5, new byte[]{});
            eventBuffer.addError(errorTag, new String(bs5, charset1).intern());
            payload = null;
        } else {
            final int length = response.length;
            final ArrayList list2 = new ArrayList<>(length);
            for (final byte value : response) {
                list2.add(Byte.valueOf((byte) (value ^ mask)));
            }
            // The trailing checksum byte is split off and checked exactly as in checkSignature,
            // with key updated over the payload bytes.
            payload = CollectionsKt2.toByteArray((List) CollectionsKt2.dropLast(list2));
            final byte receivedSum = ((Number) CollectionsKt2.last(list2)).byteValue();
            if (response.length != 1) {
                final int length1 = payload.length;
                for (; i < length1; i++) {
                    key ^= payload[i];
                }
            }
            if (receivedSum != key) {
                byte[] bs5 = {};
                SignatureVerifier.decode(bs5, new byte[]{});
                final Charset charset2 = StandardCharsets.UTF_8;
                eventBuffer.addError(errorTag, new String(bs5, charset2).intern());
                payload = null;
            } else if (Arrays.equals(payload, eventBuffer.knownDigest1)) {
                byte[] bs5 = {};
                SignatureVerifier.decode(bs5, new byte[]{});
                final Charset charset2 = StandardCharsets.UTF_8;
                eventBuffer.addError(errorTag, new String(bs5, charset2).intern());
                payload = null;
            } else if (Arrays.equals(payload, eventBuffer.knownDigest2)) {
                byte[] bs5 = {};
                SignatureVerifier.decode(bs5, new byte[]{});
                final Charset charset2 = StandardCharsets.UTF_8;
                eventBuffer.addError(errorTag, new String(bs5, charset2).intern());
                payload = null;
            } else if (Arrays.equals(payload, fallback)) {
                payload = null;
            }
        }
        if (payload != null) {
            // Any other length, including 0, logs an error and returns null.
            if (payload.length != 4) {
                byte[] bs5 = {};
                SignatureVerifier.decode(bs5, new byte[]{});
                final Charset charset2 = StandardCharsets.UTF_8;
                eventBuffer.addError(errorTag, new String(bs5, charset2).intern());
            } else {
                // BigInteger reads the 4 bytes as a big-endian two's-complement value. For
                // example, 00 00 01 00 gives 256 and FF FF FF FF gives -1.
                integer = new BigInteger(payload).intValue();
            }
        }
        return integer;
    }
    
    @Override
    public final Object invoke() {
        // Only mode 0 selects the signature check; every other value, negative ones included, runs
        // readPathValue.
        switch (this.mode) {
            case 0: {
                return checkSignature();
            }
            default: {
                return readPathValue();
            }
        }
    }
}

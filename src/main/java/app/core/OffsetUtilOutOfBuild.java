// Members of OffsetUtil left out of the build, moved unchanged: copies of library code that nothing in the app calls.
// signatureHasher, computeOffset, encodeBlockMap and collectCertificates: apksig's APK signature scheme v2/v3 block code
// (com.android.tools.build:apksig); typeToIndex: androidx.core's WindowInsetsCompat.Type.indexOf (androidx.core:core);
// resetTextSizes and applyUnitScale: Media3's SubtitleViewUtils (androidx.media3:media3-ui); mergeTextStyle: Compose's
// TextStyle resolveDefaults (androidx.compose.ui:ui-text); imageVector: a cached Material icon (androidx.compose.material:material-icons-core).
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.android.apksig.apk.ApkFormatException;
import com.android.apksig.internal.apk.SignatureNotFoundException;
import com.velranix.app.R;
import com.velranix.app.data.dto.OrizonInboxNotificationDto;

import java.io.IOException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public abstract class OffsetUtilOutOfBuild {

    public static ImageVector imageVector;

    public static SignatureHasher signatureHasher;

    /**
     * Returns i2 − 2·i − 2 + i3. For i = 3, i2 = 20 and i3 = 1 the result is 13. Int arithmetic
     * wraps on overflow.
     */
    public static int computeOffset(int i, int i2, int i3) {
        return ((i2 - (i * 2)) - 2) + i3;
    }

    /**
     * For each outer key, packs that key's digests into one little-endian byte array. The output
     * keys match the input keys. An empty inner map yields a zero-length array.
     */
    public static HashMap encodeBlockMap(HashMap map) {
        HashMap map2 = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Map map3 = (Map) entry.getValue();
            ArrayList arrayList = new ArrayList();
            for (Map.Entry entry2 : (Set<Map.Entry>) map3.entrySet()) {
                Integer algorithmId = ((DigestAlgorithm) entry2.getKey()).id;
                byte[] digest = (byte[]) entry2.getValue();
                arrayList.add(new CharIntPair(algorithmId, digest));
            }
            // Records are written in sorted order rather than in the map's iteration order.
            Collections.sort(arrayList, new EntryComparator(12));
            Integer num = (Integer) entry.getKey();
            char[] cArr = ByteBufferUtils.CHARS;
            int size = 0;
            for (CharIntPair charIntPair : (ArrayList<CharIntPair>) arrayList) {
                // Each record takes 12 header bytes plus its digest. A 32-byte digest needs 44
                // bytes.
                size += ((byte[]) charIntPair.second).length + 12;
            }
            ByteBuffer byteBufferAllocate = ByteBuffer.allocate(size);
            byteBufferAllocate.order(ByteOrder.LITTLE_ENDIAN);
            // Each record: record length, algorithm id, digest length, digest bytes.
            for (CharIntPair charIntPair : (ArrayList<CharIntPair>) arrayList) {
                byte[] bArr = (byte[]) charIntPair.second;
                // The length field does not count itself. For a 32-byte digest it holds 40.
                byteBufferAllocate.putInt(bArr.length + 8);
                byteBufferAllocate.putInt(((Integer) charIntPair.first).intValue());
                byteBufferAllocate.putInt(bArr.length);
                byteBufferAllocate.put(bArr);
            }
            map2.put(num, byteBufferAllocate.array());
        }
        return map2;
    }

    // Maps a single-bit type flag to its bit index.
    public static int typeToIndex(int i) {
        // Only the ten exact powers of two from 1 to 512 are accepted; for example, 64 gives 6.
        // Values such as 0, 1024 or a combination like 3 throw IllegalArgumentException.
        if (i == 1) {
            return 0;
        }
        if (i == 2) {
            return 1;
        }
        if (i == 4) {
            return 2;
        }
        if (i == 8) {
            return 3;
        }
        if (i == 16) {
            return 4;
        }
        if (i == 32) {
            return 5;
        }
        if (i == 64) {
            return 6;
        }
        if (i == 128) {
            return 7;
        }
        if (i == 256) {
            return 8;
        }
        if (i == 512) {
            return 9;
        }
        throw new IllegalArgumentException(StringConcat.appendInt(i, "type needs to be >= FIRST and <= LAST, type="));
    }

    /**
     * Clears every size setting on the cue. The size fields get their unset markers, and size
     * spans are stripped from the text.
     */
    public static void resetTextSizes(TextCue cue) {
        // −Float.MAX_VALUE and Integer.MIN_VALUE act as the unset values, which is the same marker
        // applyUnitScale checks for.
        cue.textSize = -3.4028235E38f;
        cue.textSizeType = Integer.MIN_VALUE;
        CharSequence charSequence = cue.text;
        if (charSequence instanceof Spanned) {
            // Spanned text that cannot be modified is copied into a SpannableString so its spans
            // can be removed. Text without spans is left as is.
            if (!(charSequence instanceof Spannable)) {
                cue.text = SpannableString.valueOf(charSequence);
            }
            CharSequence spannableText = cue.text;
            spannableText.getClass();
            Spannable spannable = (Spannable) spannableText;
            // getSpans returns an array, so removing spans while looping over it is allowed. Only
            // absolute and relative size spans are removed.
            for (Object obj : spannable.getSpans(0, spannable.length(), Object.class)) {
                if (obj instanceof AbsoluteSizeSpan) {
                    spannable.removeSpan(obj);
                } else if (obj instanceof RelativeSizeSpan) {
                    spannable.removeSpan(obj);
                }
            }
        }
    }

    /**
     * Returns a copy of the style with every unspecified field replaced by a concrete default, and
     * resolves text direction against layoutDirection. Platform styles and lineHeightStyle are
     * carried over unchanged, including null.
     */
    public static final TextStyle2 mergeTextStyle(TextStyle2 textStyle2, LayoutDirection layoutDirection) {
        Object defaultStyle = TextStyle2.DEFAULT;
        SpanStyle spanStyle = textStyle2.spanStyle;
        ValueProvider4 defaultForeground = SpanDefaults.DEFAULT_FOREGROUND;
        ValueProvider4 foreground = spanStyle.foreground;
        ValueProvider4 resolvedForeground = foreground.equals(UnspecifiedForeground.INSTANCE) ? SpanDefaults.DEFAULT_FOREGROUND : foreground;
        long fontSize = spanStyle.fontSize;
        UnitType[] unitTypes = TextUnitTypes.VALUES;
        // A value with zero in bits 32–39 counts as unspecified and takes the default. Letter
        // spacing and line height use the same test.
        long resolvedFontSize = (fontSize & 0xff00000000L) == 0L ? SpanDefaults.DEFAULT_FONT_SIZE : fontSize;
        AnimatedValue fontWeight = spanStyle.fontWeight;
        AnimatedValue resolvedFontWeight = fontWeight == null ? AnimatedValue.DEFAULT_WEIGHT : fontWeight;
        TextDecorationStyle fontStyle = spanStyle.fontStyle;
        // A missing font style becomes 0, and a missing font synthesis becomes 65535.
        int fontStyleValue = fontStyle != null ? fontStyle.value : 0;
        TextDecorationStyle resolvedFontStyle = new TextDecorationStyle(fontStyleValue);
        TextAlignStyle fontSynthesis = spanStyle.fontSynthesis;
        int fontSynthesisValue = fontSynthesis != null ? fontSynthesis.value : 65535;
        TextAlignStyle resolvedFontSynthesis = new TextAlignStyle(fontSynthesisValue);
        FontFamilies fontFamilies = spanStyle.fontFamily;
        FontFamilies resolvedFontFamily = fontFamilies == null ? FontFamilies.DEFAULT : fontFamilies;
        String str = spanStyle.fontFeatureSettings;
        String resolvedFeatureSettings = str == null ? "" : str;
        long letterSpacing = spanStyle.letterSpacing;
        long resolvedLetterSpacing = (letterSpacing & 0xff00000000L) == 0L ? SpanDefaults.DEFAULT_LETTER_SPACING : letterSpacing;
        LineHeightStyle2 baselineShift = spanStyle.baselineShift;
        float fallbackShift = 0.0f;
        float shift;
        if (baselineShift != null) {
            shift = baselineShift.multiplier;
        } else {
            shift = 0.0f;
        }
        // A null or NaN baseline shift becomes 0.
        float resolvedShift = !Float.isNaN(shift) ? shift : fallbackShift;
        LineHeightStyle2 resolvedBaselineShift = new LineHeightStyle2(resolvedShift);
        TextGeometry textGeometry = spanStyle.textGeometricTransform;
        TextGeometry resolvedGeometry = textGeometry == null ? TextGeometry.NONE : textGeometry;
        TextLocales localeList = spanStyle.localeList;
        // A null locale list takes the current locale from LocaleProvider.
        if (localeList == null) {
            TextLocales emptyLocales = TextLocales.EMPTY;
            localeList = LocaleProvider.INSTANCE.current();
        }
        long background = spanStyle.background;
        long resolvedBackground = background == 16L ? SpanDefaults.DEFAULT_BACKGROUND : background;
        LocaleStyle localeStyle = spanStyle.textDecoration;
        LocaleStyle resolvedDecoration = localeStyle == null ? LocaleStyle.NONE : localeStyle;
        TextShadow shadow = spanStyle.shadow;
        TextShadow resolvedShadow = shadow == null ? TextShadow.NONE : shadow;
        PlatformSpanStyle platformSpanStyle = spanStyle.platformStyle;
        TextDrawStyle drawStyle = spanStyle.drawStyle;
        TextDrawStyle resolvedDrawStyle = drawStyle == null ? DrawStyles.FILL : drawStyle;
        SpanStyle spanStyle2 = new SpanStyle(resolvedForeground, resolvedFontSize, resolvedFontWeight, resolvedFontStyle, resolvedFontSynthesis, resolvedFontFamily,
                resolvedFeatureSettings, resolvedLetterSpacing, resolvedBaselineShift, resolvedGeometry, localeList, resolvedBackground, resolvedDecoration, resolvedShadow,
                platformSpanStyle, resolvedDrawStyle);
        ParagraphStyle paragraphStyle = textStyle2.paragraphStyle;
        int defaultAlignment = ParagraphDefaults.DEFAULT_ALIGNMENT;
        int i2 = paragraphStyle.textAlign;
        int resolvedDirection = 5;
        // Alignment 0 is replaced by 5.
        if (i2 == 0) {
            i2 = 5;
        }
        int i3 = paragraphStyle.textDirection;
        // Direction 3 resolves by layout: ordinal 0 gives 4, and ordinal 1 keeps the initial 5.
        // Direction 0 resolves to 1 or 2 in the same way. Any other ordinal throws, and other
        // directions pass through unchanged.
        if (i3 == 3) {
            int iOrdinal = layoutDirection.ordinal();
            if (iOrdinal != 0) {
                if (iOrdinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                resolvedDirection = 4;
            }
            i3 = resolvedDirection;
        } else if (i3 == 0) {
            int iOrdinal2 = layoutDirection.ordinal();
            if (iOrdinal2 == 0) {
                i3 = 1;
            } else {
                if (iOrdinal2 != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                resolvedDirection = 2;
                i3 = resolvedDirection;
            }
        }
        long lineHeight = paragraphStyle.lineHeight;
        long resolvedLineHeight = (lineHeight & 0xff00000000L) == 0L ? ParagraphDefaults.DEFAULT_LINE_HEIGHT : lineHeight;
        LongRange longRange = paragraphStyle.textIndent;
        LongRange resolvedIndent = longRange == null ? LongRange.NONE : longRange;
        PlatformStyle platformStyle = paragraphStyle.platformStyle;
        LineHeightStyle lineHeightStyle = paragraphStyle.lineHeightStyle;
        int lineBreak = paragraphStyle.lineBreak;
        // A zero line break takes LineBreaks.DEFAULT, and zero hyphens becomes 1.
        int resolvedLineBreak = lineBreak == 0 ? LineBreaks.DEFAULT : lineBreak;
        int hyphens = paragraphStyle.hyphens;
        int resolvedHyphens = hyphens == 0 ? 1 : hyphens;
        TextMotion textMotion = paragraphStyle.textMotion;
        TextMotion resolvedTextMotion = textMotion == null ? TextMotion.DEFAULT : textMotion;
        ParagraphStyle paragraphStyle2 = new ParagraphStyle(i2, i3, resolvedLineHeight, resolvedIndent, platformStyle, lineHeightStyle, resolvedLineBreak, resolvedHyphens,
                resolvedTextMotion);
        PlatformTextOptions platformTextOptions = textStyle2.platformStyle;
        return new TextStyle2(spanStyle2, paragraphStyle2, platformTextOptions);
    }

    /**
     * Scales f by the unit kind i. Kind 0 multiplies by i3, kind 1 multiplies by i2, kind 2
     * returns f unchanged, and any other kind gives the unset marker. For i = 1, f = 0.5 and i2 =
     * 40 the result is 20.
     */
    public static float applyUnitScale(int i, float f, int i2, int i3) {
        // An unset input stays unset rather than being scaled.
        if (f == -3.4028235E38f) {
            return -3.4028235E38f;
        }
        float scale;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return -3.4028235E38f;
                }
                return f;
            }
            scale = i2;
        } else {
            scale = i3;
        }
        return f * scale;
    }

    /**
     * Reads the signature block with id 1845461005, parses its signers against the digests in map,
     * and returns the result. verified is true only when parsing recorded neither errors nor
     * warnings.
     */
    public static VerificationResult collectCertificates(ApkDataSource apkDataSource, ZipSectionsInfo zipSectionsInfo, byte[] bArr, HashMap map, int i) throws SignatureNotFoundException, IOException, NoSuchAlgorithmException {
        VerificationResult result = new VerificationResult(0);
        ByteBuffer signatureBlock = ByteBufferUtils.findSignature(apkDataSource, zipSectionsInfo, 1845461005).signatureBlock;
        EventBuffer2 eventBuffer2 = new EventBuffer2();
        ((ArrayList) result.signers).add(eventBuffer2);
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            SizeModifiers.parseSigners(ByteBufferUtils.getLengthPrefixedSlice(signatureBlock), certificateFactory, eventBuffer2, encodeBlockMap(map), bArr, i);
            result.verified = !result.containsErrors() && !result.containsWarnings();
            return result;
        } catch (CertificateException e) {
            // Every Java platform must provide an X.509 CertificateFactory, so failing to get one
            // is treated as an illegal state.
            throw new IllegalStateException("Failed to obtain X.509 CertificateFactory", e);
        } catch (ApkFormatException | BufferUnderflowException unused) {
            // A malformed or truncated block is recorded as error 20, and the result is returned
            // without setting verified.
            eventBuffer2.addError(20);
            return result;
        }
    }
}

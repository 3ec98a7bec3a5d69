/*
 * Builds a JSON report about the app and posts it over HTTP, calling a listener when the response
 * reports success. Every key, the URL, the media type and the header names and values come from
 * byte arrays that unscramble rewrites in place with a key array and that are then read as UTF-8.
 * buildPayload produces the JSONObject that sendReport sends, and sendReport swallows failures, so
 * callers learn of a success only through the listener. unscramble is a state machine that walks
 * the data first in four-byte words and then byte by byte over the leftover tail.
 */
package app.core;

import android.content.Context;

import com.zallador.talsec_security.security.api.TalsecConfig;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Exposes a single INSTANCE, though both report methods are static and need no instance.
 */
public final class TalsecReporter {
    public static final TalsecReporter INSTANCE;

    static {
        byte[] nameBytes = {};
        unscramble(nameBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(nameBytes, charset).intern();
        INSTANCE = new TalsecReporter();
    }

    /**
     * The payload always holds three entries: the value from ReportFields.firstValue(), the
     * package name of the given Context and the numeric code; a JSONException from any put reaches
     * the caller.
     */
    public static JSONObject buildPayload(Context context, TalsecConfig config, int code) throws JSONException {
        JSONObject payload = new JSONObject();
        byte[] firstKeyBytes = {};
        unscramble(firstKeyBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String firstKey = new String(firstKeyBytes, charset).intern();
        payload.put(firstKey, ReportFields.firstValue());
        byte[] packageKeyBytes = {};
        unscramble(packageKeyBytes, new byte[]{});
        payload.put(new String(packageKeyBytes, charset).intern(), context.getPackageName());
        byte[] codeKeyBytes = {};
        unscramble(codeKeyBytes, new byte[]{});
        payload.put(new String(codeKeyBytes, charset).intern(), code);
        String watcherMail = config.getWatcherMail();
        // The mail entry is added only for a non-null, non-empty watcher mail, so an empty string
        // is treated like no mail.
        if (watcherMail != null && watcherMail.length() != 0) {
            byte[] mailKeyBytes = {};
            unscramble(mailKeyBytes, new byte[]{});
            payload.put(new String(mailKeyBytes, charset).intern(), config.getWatcherMail());
        }
        return payload;
    }

    /**
     * Builds a request with a URL, a POST body made from the payload's JSON text and the parsed
     * media type, and two headers, then executes it; a response that arrives is closed on both the
     * normal and the failing path.
     */
    public static void sendReport(JSONObject payload, ReportListener listener) {
        Charset charset;
        HttpResponse response;
        try {
            HttpRequestBuilder builder = new HttpRequestBuilder();
            byte[] urlBytes = {};
            unscramble(urlBytes, new byte[]{});
            charset = StandardCharsets.UTF_8;
            builder.url(new String(urlBytes, charset).intern());
            HttpRequestBodyFactory bodyFactory = HttpRequestBody.Companion;
            String json = payload.toString();
            Pattern typePattern = HttpMediaType.PATTERN;
            byte[] typeBytes = {};
            unscramble(typeBytes, new byte[]{});
            HttpMediaType mediaType = MediaTypes.parse(new String(typeBytes, charset).intern());
            builder.method("POST", bodyFactory.create(json, mediaType));
            byte[] firstHeaderNameBytes = {};
            unscramble(firstHeaderNameBytes, new byte[]{});
            String firstHeaderName = new String(firstHeaderNameBytes, charset).intern();
            byte[] firstHeaderValueBytes = {};
            unscramble(firstHeaderValueBytes, new byte[]{});
            builder.addHeader(firstHeaderName, new String(firstHeaderValueBytes, charset).intern());
            byte[] secondHeaderNameBytes = {};
            unscramble(secondHeaderNameBytes, new byte[]{});
            String secondHeaderName = new String(secondHeaderNameBytes, charset).intern();
            byte[] secondHeaderValueBytes = {};
            unscramble(secondHeaderValueBytes, new byte[]{});
            builder.addHeader(secondHeaderName, new String(secondHeaderValueBytes, charset).intern());
            HttpRequest request = builder.build();
            // An exception while building the request or during the call ends the method here,
            // with no listener call and no response to close.
            response = new HttpClient().newCall(request).execute();
        } catch (Exception e) {
            return;
        }
        try {
            byte[] tagBytes = {};
            unscramble(tagBytes, new byte[]{});
            new String(tagBytes, charset).intern();
            byte[] messageBytes = {};
            unscramble(messageBytes, new byte[]{});
            new String(messageBytes, charset).intern();
            response.toString();
            // Only a successful response triggers the listener, which gets a fixed key and value
            // pair rather than anything read from the response.
            if (response.isSuccessful()) {
                byte[] resultKeyBytes = {};
                unscramble(resultKeyBytes, new byte[]{});
                String resultKey = new String(resultKeyBytes, charset).intern();
                byte[] resultValueBytes = {};
                unscramble(resultValueBytes, new byte[]{});
                listener.onReport(resultKey, new String(resultValueBytes, charset).intern());
            }
        } catch (Throwable error) {
            try {
                // A failure while handling the response closes it with the error attached and
                // rethrows it; an Exception from that path is absorbed and the method returns.
                Closeables.closeFinally(response, error);
                throw error;
            } catch (Exception e) {
                return;
            }
        }
        try {
            // On the normal path the response is closed after the listener runs, and errors from
            // closing are ignored.
            response.close();
        } catch (Exception e) {
        }
    }

    /**
     * Rewrites data in place using key, one switch step per loop pass, and the returning case is
     * the only exit. Four-byte words are combined with the matching four key bytes, then each byte
     * after the last full word is combined with one key byte. The tail steps also write into key,
     * so the caller's key array changes as well.
     */
    public static void unscramble(byte[] data, byte[] key) {
        byte[] source = data;
        byte[] keyBytes = null;
        int tail = 0;
        int offset = 0;
        int remainder = 0;
        int state = -894652659;
        byte[] buffer = null;
        // Flattened state machine: each pass derives the next branch from the current state.
        while (true) {
            // The selector depends only on state, so the same state always reaches the same case.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int merged = shifted + high - (shifted & high);
            int folded = (merged ^ 0x56e7650f) + (merged & 0x56e7650f) * 2;
            int fallback = 145880015;
            // Preset before each switch; cases that continue overwrite it, and cases that break
            // get -518432968 at the bottom of the loop.
            state = 1298988808;
            int flag = 1;
            switch (folded - 1434379843 + (~folded & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        // Tail key step: rewrites the key byte at one tail index from itself and a
                        // second key byte, so later tail steps see altered key bytes.
                        int length = buffer.length;
                        int negTail = 0 - tail;
                        int invTail = ~negTail;
                        int index = (length | negTail) - (0x23ed3929 & invTail & length) + ((negTail | 0x23ed3929) & length);
                        byte current = keyBytes[index];
                        int length1 = buffer.length;
                        byte previous = keyBytes[(length1 ^ invTail) + (negTail | length1) * 2 + 1];
                        int negCurrent = (byte) 0 - (byte) current;
                        keyBytes[index] = (byte) ((byte) ((byte) 2 * (byte) (previous & ~negCurrent)) - (byte) (previous ^ negCurrent));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // For an offset that is a multiple of four, index3 and index2 work out to
                        // offset+3 and offset+2; offset 4 gives 7 and 6.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyHigh = (byte) keyBytes[index3];
                        int keyHighBits = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyMid = keyBytes[index2] & 0xff;
                        int keyMidBits = keyMid * (~keyMid & 0x10000);
                        int keyUpper = ~((keyHighBits | (~keyMidBits | 0x45bca602)) - (keyMidBits & 0x45bca602 | keyHighBits));
                        int index1 = IndexCalc.shift(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                        int keyLow = keyBytes[index1] & 0xff;
                        int keyPartial = (~keyUpper & keyLow * (~keyLow & 0x100)) + keyUpper;
                        int keyWord = keyPartial - 1 - (~(keyBytes[offset] & 0xff) | keyPartial);
                        byte dataHigh = (byte) buffer[index3];
                        int dataHighBits = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int dataMid = buffer[index2] & 0xff;
                        int dataMidBits = dataMid * (~dataMid & 0x10000);
                        int dataUpper = ~((dataHighBits | (~dataMidBits | 0xe56f6087)) - (dataMidBits & 0xe56f6087 | dataHighBits));
                        int dataLow = buffer[index1] & 0xff;
                        int dataLowBits = dataLow * (~dataLow & 0x100);
                        int dataFirst = buffer[offset] & 0xff;
                        int dataWord = (dataLowBits + dataUpper - (dataLowBits & dataUpper) & ~dataFirst) + dataFirst;
                        double keyValue = keyWord;
                        // Every comparison with NaN is false, so the selector is 1, and 1 >>> 31
                        // is 0, so the key word is shifted by nothing.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2 * (a & b) equals a XOR b, here of the key word and the data
                        // word.
                        int xored = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        int result = 659933421 - (xored & 2 | -1983400303 - xored);
                        // The result is stored back lowest byte first at offset, index1, index2
                        // and index3.
                        buffer[offset] = (byte) result;
                        buffer[index1] = (byte) (result >>> 8);
                        buffer[index2] = (byte) (result >>> 16);
                        buffer[index3] = (byte) (result >>> 24);
                        // (offset ^ 4) + (offset & 4) * 2 equals offset + 4 for any offset, moving
                        // to the next word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int negRemainder = 0 - buffer.length % 4;
                        long position = offset;
                        // limit is length minus length % 4, the end of the last full word; a
                        // 10-byte array has words at 0 and 4, stops at limit 8 and leaves 2 tail
                        // bytes.
                        long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            fallback = 196573321;
                        }
                        if (more != 0) {
                            state = -826922365;
                            continue;
                        }
                        state = fallback;
                        continue;
                    }
                case -625567707:
                    return;
                case 172635213:
                    {
                        int length = buffer.length;
                        int negRemainder = 0 - remainder;
                        double value = (byte) keyBytes[(length ^ negRemainder) + (length & negRemainder) * 2];
                        // A comparison with NaN is false, so this test never holds and the next
                        // state is always -34715366.
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            state = 196573321;
                        } else {
                            state = -34715366;
                        }
                        // tail becomes the number of tail bytes still to process.
                        tail = remainder;
                        continue;
                    }
                case 614184219:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tail;
                        int combined = PairCalc.combine(negTail, length);
                        int length1 = buffer.length;
                        // Tail byte step: the data byte and the key byte at index length - tail
                        // are combined by k + c - 2 * (k & c), which is XOR, and the result is
                        // stored into buffer.
                        byte current = buffer[(length1 ^ negTail) + (length1 & negTail) * 2];
                        int length2 = buffer.length;
                        int posTail = 0 - negTail;
                        byte keyByte = keyBytes[(~posTail & length2) * 2 - (length2 ^ posTail)];
                        buffer[DiffCalc.apply(length & 2 | combined, negTail * 3)] = (byte) ((byte) ((byte) keyByte + (byte) current)
                                - (byte) ((byte) 2 * (byte) (keyByte & current)));
                        // The two constants share no bits and together cover all 32, so this sum
                        // equals tail - 1; tail 2 gives remainder 1.
                        remainder = (0xebda5001 | tail) + (0x1425affe | tail);
                        long position = tail;
                        long limit = 2;
                        // A tail below 2 means this was the last tail byte.
                        int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 196573321;
                        }
                        if (below != 0) {
                            break;
                        }
                        continue;
                    }
                case 835516413:
                    {
                        int length = data.length;
                        // aligned is length % 4, and the test below is length - aligned <= 0
                        // written bitwise, so arrays shorter than four bytes skip the word loop.
                        int aligned = 0 - (0 - data.length % 4);
                        if ((length ^ aligned) - (~length & aligned) * 2 <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            fallback = 196573321;
                        }
                        if (flag != 0) {
                            state = -826922365;
                        } else {
                            state = fallback;
                        }
                        // Init step: key and data are bound and offset starts at 0 whichever
                        // branch was chosen.
                        keyBytes = key;
                        buffer = source;
                        offset = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // remainder is the tail size after the words: 2 for a 10-byte array and 0
                        // for an 8-byte one.
                        remainder = buffer.length % 4;
                        long value = remainder;
                        long one = 1;
                        int below = (value < one ? -1 : value == one ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 196573321;
                        }
                        if (below != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    // Any unmatched selector moves to 196573321.
                    state = 196573321;
                    continue;
            }
            state = -518432968;
        }
    }
}

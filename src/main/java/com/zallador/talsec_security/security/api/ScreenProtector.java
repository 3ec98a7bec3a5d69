package com.zallador.talsec_security.security.api;

import android.app.Activity;
import android.util.Log;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

import app.core.ArithOps;
import app.core.BitOps;
import app.core.CaptureMessageDecoder;
import app.core.ContextUtils;
import app.core.EncodedStringHolder;
import app.core.MathUtils;
import app.core.ParameterChecks;
import app.core.RecordingMessageDecoder;
import app.core.SafeLazy;
import app.core.ScreenRecordingHolder;

/**
 * Registers and removes the screen capture and screen recording callbacks of an activity.
 * */
public final class ScreenProtector {
    public static EncodedStringHolder captureCallbackHolder;
    public static ScreenRecordingHolder recordingCallbackHolder;
    public static boolean initialized;
    public static final String TAG;
    public static final ScreenProtector INSTANCE;

    static {
        byte[] tagBytes = {};
        decode(tagBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        TAG = new String(tagBytes, charset).intern();
        INSTANCE = new ScreenProtector();
    }

    /**
     * Decodes the given bytes in place with the given key.
     */
    public static void decode(byte[] data, byte[] key) {
        byte[] input = data;
        byte[] keyBuffer = null;
        int tailIndex = 0;
        int position = 0;
        int tailCount = 0;
        int state = -894652659;
        byte[] buffer = null;
        while (true) {
            int highBits = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int merged = shifted + highBits - (shifted & highBits);
            int mixed = (merged ^ 0x56e7650f) + (merged & 0x56e7650f) * 2;
            int nextState = 145880015;
            state = 1298988808;
            int hasBlocks = 1;
            switch (mixed - 1434379843 + (~mixed & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int notNegIndex = ~negIndex;
                        int keyIndex = (length | negIndex) - (0x23ed3929 & notNegIndex & length) + ((negIndex | 0x23ed3929) & length);
                        byte current = keyBuffer[keyIndex];
                        int bufferLength = buffer.length;
                        byte previous = keyBuffer[(bufferLength ^ notNegIndex) + (negIndex | bufferLength) * 2 + 1];
                        int negCurrent = (byte) 0 - (byte) current;
                        keyBuffer[keyIndex] = (byte) ((byte) ((byte) 2 * (byte) (previous & ~negCurrent)) - (byte) (previous ^ negCurrent));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        int fourthIndex = position - 1 - (position | 0xfffffffc);
                        byte keyFourth = (byte) keyBuffer[fourthIndex];
                        int keyHigh = (keyFourth & 0x1000000) * (keyFourth | 0x1000000) + (keyFourth & 0xfeffffff) * (~keyFourth & 0x1000000);
                        int thirdIndex = position + 3 + (-1 - position | 0xfffffffd);
                        int keyThird = keyBuffer[thirdIndex] & 0xff;
                        int keyThirdShifted = keyThird * (~keyThird & 0x10000);
                        int keyUpper = ~((keyHigh | (~keyThirdShifted | 0x45bca602)) - (keyThirdShifted & 0x45bca602 | keyHigh));
                        int secondIndex = MathUtils.combine(0x29123d34 & position, position, 1, 0x29123d35 & position);
                        int keySecond = keyBuffer[secondIndex] & 0xff;
                        int keyPartial = (~keyUpper & keySecond * (~keySecond & 0x100)) + keyUpper;
                        int keyWord = keyPartial - 1 - (~(keyBuffer[position] & 0xff) | keyPartial);
                        byte dataFourth = (byte) buffer[fourthIndex];
                        int dataHigh = (dataFourth & 0x1000000) * (dataFourth | 0x1000000) + (dataFourth & 0xfeffffff) * (~dataFourth & 0x1000000);
                        int dataThird = buffer[thirdIndex] & 0xff;
                        int dataThirdShifted = dataThird * (~dataThird & 0x10000);
                        int dataUpper = ~((dataHigh | (~dataThirdShifted | 0xe56f6087)) - (dataThirdShifted & 0xe56f6087 | dataHigh));
                        int dataSecond = buffer[secondIndex] & 0xff;
                        int dataSecondShifted = dataSecond * (~dataSecond & 0x100);
                        int dataFirst = buffer[position] & 0xff;
                        int dataWord = (dataSecondShifted + dataUpper - (dataSecondShifted & dataUpper) & ~dataFirst) + dataFirst;
                        double keyValue = keyWord;
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int xored = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        int result = 659933421 - (xored & 2 | -1983400303 - xored);
                        buffer[position] = (byte) result;
                        buffer[secondIndex] = (byte) (result >>> 8);
                        buffer[thirdIndex] = (byte) (result >>> 16);
                        buffer[fourthIndex] = (byte) (result >>> 24);
                        position = (position ^ 4) + (position & 4) * 2;
                        int length = buffer.length;
                        int negRemainder = 0 - buffer.length % 4;
                        long currentPosition = position;
                        long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                        int hasMore = (currentPosition < limit ? -1 : currentPosition == limit ? 0 : 1) >>> 31 & 1;
                        if (hasMore != 0) {
                            nextState = 196573321;
                        }
                        if (hasMore != 0) {
                            state = -826922365;
                            continue;
                        }
                        state = nextState;
                        continue;
                    }
                case -625567707:
                    return;
                case 172635213:
                    {
                        int length = buffer.length;
                        int negCount = 0 - tailCount;
                        double value = (byte) keyBuffer[(length ^ negCount) + (length & negCount) * 2];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            state = 196573321;
                        } else {
                            state = -34715366;
                        }
                        tailIndex = tailCount;
                        continue;
                    }
                case 614184219:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int combined = ArithOps.combine(negIndex, length);
                        int bufferLength = buffer.length;
                        byte dataByte = buffer[(bufferLength ^ negIndex) + (bufferLength & negIndex) * 2];
                        int keyLength = buffer.length;
                        int index = 0 - negIndex;
                        byte keyByte = keyBuffer[(~index & keyLength) * 2 - (keyLength ^ index)];
                        buffer[BitOps.combine(length & 2 | combined, negIndex * 3)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                                - (byte) ((byte) 2 * (byte) (keyByte & dataByte)));
                        tailCount = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                        long current = tailIndex;
                        long bound = 2;
                        int isBelow = (current < bound ? -1 : current == bound ? 0 : 1) >>> 31 & 1;
                        if (isBelow != 0) {
                            state = 196573321;
                        }
                        if (isBelow != 0) {
                            break;
                        }
                        continue;
                    }
                case 835516413:
                    {
                        int length = data.length;
                        int remainderOffset = 0 - (0 - data.length % 4);
                        if ((length ^ remainderOffset) - (~length & remainderOffset) * 2 <= 0) {
                            hasBlocks = 0;
                        }
                        if (hasBlocks != 0) {
                            nextState = 196573321;
                        }
                        if (hasBlocks != 0) {
                            state = -826922365;
                        } else {
                            state = nextState;
                        }
                        keyBuffer = key;
                        buffer = input;
                        position = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        tailCount = buffer.length % 4;
                        long current = tailCount;
                        long bound = 1;
                        int isBelow = (current < bound ? -1 : current == bound ? 0 : 1) >>> 31 & 1;
                        if (isBelow != 0) {
                            state = 196573321;
                        }
                        if (isBelow != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    state = 196573321;
                    continue;
            }
            state = -518432968;
        }
    }

    /**
     * Registers the screen capture and screen recording callbacks for the activity, creating them
     * on the first call.
     *
     * @param activity The {@link Activity} that shows the sensitive screen.
     */
    public static final void registerScreenCallbacks(Activity activity) {
        byte[] activityNameBytes = {};
        decode(activityNameBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        ParameterChecks.checkNotNull(activity, new String(activityNameBytes, charset).intern());
        if (!initialized) {
            initialized = true;
            boolean captureSupported = EncodedStringHolder.isSupported;
            byte[] captureTagBytes = {};
            decode(captureTagBytes, new byte[]{});
            String captureTag = new String(captureTagBytes, charset).intern();
            byte[] captureUnusedBytes = {};
            CaptureMessageDecoder.decode(captureUnusedBytes, new byte[]{});
            new String(captureUnusedBytes, charset).intern();
            byte[] captureTagNameBytes = {};
            CaptureMessageDecoder.decode(captureTagNameBytes, new byte[]{});
            ParameterChecks.checkNotNull(captureTag, new String(captureTagNameBytes, charset).intern());
            boolean captureAvailable = EncodedStringHolder.isSupported;
            ScreenRecordingHolder recordingHolder = null;
            EncodedStringHolder captureHolder;
            if (!captureAvailable) {
                byte[] unsupportedBytes = {};
                CaptureMessageDecoder.decode(unsupportedBytes,
                        new byte[]{});
                Log.e(captureTag, new String(unsupportedBytes, charset).intern());
                captureHolder = null;
            } else {
                String permission = EncodedStringHolder.PERMISSION;
                if (ContextUtils.checkSelfPermission(activity, permission) == 0) {
                    captureHolder = new EncodedStringHolder();
                } else {
                    byte[] prefixBytes = {};
                    CaptureMessageDecoder.decode(prefixBytes,
                            new byte[]{});
                    String prefix = new String(prefixBytes, charset).intern();
                    byte[] suffixBytes = {};
                    CaptureMessageDecoder.decode(suffixBytes,
                            new byte[]{});
                    Log.e(captureTag, prefix + permission + new String(suffixBytes, charset).intern());
                    captureHolder = null;
                }
            }
            captureCallbackHolder = captureHolder;
            boolean recordingSupported = ScreenRecordingHolder.isSupported;
            byte[] recordingTagBytes = {};
            decode(recordingTagBytes, new byte[]{});
            String recordingTag = new String(recordingTagBytes, charset).intern();
            byte[] recordingUnusedBytes = {};
            RecordingMessageDecoder.decode(recordingUnusedBytes, new byte[]{});
            new String(recordingUnusedBytes, charset).intern();
            byte[] recordingTagNameBytes = {};
            RecordingMessageDecoder.decode(recordingTagNameBytes, new byte[]{});
            ParameterChecks.checkNotNull(recordingTag, new String(recordingTagNameBytes, charset).intern());
            if (!ScreenRecordingHolder.isSupported) {
                byte[] unsupportedBytes = {};
                RecordingMessageDecoder.decode(unsupportedBytes,
                        new byte[]{});
                Log.e(recordingTag, new String(unsupportedBytes, charset).intern());
            } else {
                String permission = ScreenRecordingHolder.PERMISSION;
                if (ContextUtils.checkSelfPermission(activity, permission) != 0) {
                    byte[] prefixBytes = {};
                    RecordingMessageDecoder.decode(prefixBytes,
                            new byte[]{});
                    String prefix = new String(prefixBytes, charset).intern();
                    byte[] suffixBytes = {};
                    RecordingMessageDecoder.decode(suffixBytes,
                            new byte[]{});
                    Log.e(recordingTag, prefix + permission + new String(suffixBytes, charset).intern());
                } else {
                    recordingHolder = new ScreenRecordingHolder();
                }
            }
            recordingCallbackHolder = recordingHolder;
        }
        EncodedStringHolder registeredCaptureHolder = captureCallbackHolder;
        if (registeredCaptureHolder != null) {
            byte[] unusedBytes = {};
            EncodedStringHolder.decode(unusedBytes, new byte[]{});
            new String(unusedBytes, charset).intern();
            activity.registerScreenCaptureCallback(ContextUtils.getMainExecutor(activity), (Activity.ScreenCaptureCallback) registeredCaptureHolder.callback.getValue());
        }
        ScreenRecordingHolder registeredRecordingHolder = recordingCallbackHolder;
        if (registeredRecordingHolder != null) {
            byte[] unusedBytes = {};
            ScreenRecordingHolder.decode(unusedBytes, new byte[]{});
            new String(unusedBytes, charset).intern();
            SafeLazy recordingCallback = registeredRecordingHolder.callback;
            // Reports the initial recording state returned on registration to the callback.
            ((Consumer) recordingCallback.getValue())
                    .accept(activity.getWindowManager()
                    .addScreenRecordingCallback(ContextUtils.getMainExecutor(activity), (Consumer) recordingCallback.getValue()));
        }
    }

    /**
     * Removes the screen capture and screen recording callbacks.
     * @param activity The application activity that shows the sensitive screen.
     * */
    public static final void unregisterScreenCallbacks(Activity activity) {
        byte[] activityNameBytes = {};
        decode(activityNameBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        ParameterChecks.checkNotNull(activity, new String(activityNameBytes, charset).intern());
        EncodedStringHolder captureHolder = captureCallbackHolder;
        if (captureHolder != null) {
            byte[] unusedBytes = {};
            EncodedStringHolder.decode(unusedBytes, new byte[]{});
            new String(unusedBytes, charset).intern();
            activity.unregisterScreenCaptureCallback((Activity.ScreenCaptureCallback) captureHolder.callback.getValue());
        }
        ScreenRecordingHolder recordingHolder = recordingCallbackHolder;
        if (recordingHolder != null) {
            byte[] unusedBytes = {};
            ScreenRecordingHolder.decode(unusedBytes, new byte[]{});
            new String(unusedBytes, charset).intern();
            activity.getWindowManager().removeScreenRecordingCallback((Consumer) recordingHolder.callback.getValue());
        }
    }
}

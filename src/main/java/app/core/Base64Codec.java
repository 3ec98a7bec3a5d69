/*
 * Converts between bytes and base64 text using the symbol tables in Base64Tables. decode reads
 * four table values at a time while all four are sextets; otherwise it steps one character at a
 * time through a phase counter that tracks how many sextets of the current group have arrived and
 * whether padding has begun. It throws IllegalArgumentException on anything it cannot accept.
 * encode maps each three-byte group to four symbols and pads a final one- or two-byte remainder
 * with '=' bytes. Both methods are static and keep no shared state.
 */
package app.core;

import java.nio.charset.Charset;

public abstract class Base64Codec {

    public static final Charset UTF8 = Charset.forName("UTF-8");

    public static byte[] decode(String str) {
        byte[] bytes = str.getBytes(UTF8);
        int length = bytes.length;
        // Upper bound on decoded size, since four symbols give three bytes: 8 characters give room
        // for 6, and a 3-character unpadded group gets 3*3/4 = 2, exactly what phase 3 emits at
        // the end. Skipped characters leave room unused, which is trimmed before returning.
        int capacity = length * 3 / 4;
        byte[] out = new byte[capacity];
        // The decoder reads table entries as follows: a non-negative value is a sextet, -1 is a
        // character to skip, and -2 is the padding marker. Any other negative value makes the
        // input invalid.
        int[] table = Base64Tables.DECODE_TABLE;
        int pos = 0;
        // Phases 0 to 3 count the sextets held in bits for the current group. Phase 4 means one
        // padding marker has followed two sextets and a second is required. Phase 5 means padding
        // is complete and only skippable characters may follow.
        int phase = 0;
        int bits = 0;
        int outPos = 0;
        while (true) {
            input: {
                if (pos < length) {
                    if (phase == 0) {
                        while (true) {
                            int next = pos + 4;
                            if (next <= length) {
                                // A negative table value keeps the sign bit set after shifting and
                                // ORing, so bits >= 0 only when all four characters are sextets.
                                // For example, sextets 16, 20, 9 and 3 give 0x414243, stored as
                                // bytes 0x41, 0x42, 0x43.
                                bits = table[bytes[pos] & 0xff] << 18 | table[bytes[pos + 1] & 0xff] << 12
                                        | table[bytes[pos + 2] & 0xff] << 6 | table[bytes[pos + 3] & 0xff];
                                if (bits >= 0) {
                                    out[outPos + 2] = (byte) bits;
                                    out[outPos + 1] = (byte) (bits >> 8);
                                    out[outPos] = (byte) (bits >> 16);
                                    outPos += 3;
                                    pos = next;
                                    continue;
                                }
                            }
                            // Reached when fewer than four characters remain or a group held a
                            // skip, padding or invalid character. At end of input it jumps to the
                            // final checks; otherwise the character is handled singly below.
                            if (pos >= length) {
                                break input;
                            }
                            break;
                        }
                    }
                    int next = pos + 1;
                    int value = table[bytes[pos] & 0xff];
                    // Each sextet shifts into bits and advances the phase. A skip value of -1 is
                    // ignored in every phase, and any value a phase does not accept breaks out to
                    // the exception.
                    if (phase != 0) {
                        if (phase != 1) {
                            if (phase != 2) {
                                if (phase != 3) {
                                    if (phase != 4) {
                                        if (phase == 5 && value != -1) {
                                            break;
                                        }
                                    } else if (value == -2) {
                                        phase++;
                                    } else if (value != -1) {
                                        break;
                                    }
                                } else if (value >= 0) {
                                    // The fourth sextet completes 24 bits, written high byte
                                    // first; returning to phase 0 lets the four-at-a-time path
                                    // resume.
                                    value |= bits << 6;
                                    out[outPos + 2] = (byte) value;
                                    out[outPos + 1] = (byte) (value >> 8);
                                    out[outPos] = (byte) (value >> 16);
                                    outPos += 3;
                                    phase = 0;
                                    bits = value;
                                } else if (value == -2) {
                                    // Padding after three sextets: the 18 bits hold two bytes plus
                                    // two spare low bits, hence the shifts of 10 and 2. Phase 5
                                    // then rejects anything but skips.
                                    out[outPos + 1] = (byte) (bits >> 2);
                                    out[outPos] = (byte) (bits >> 10);
                                    outPos += 2;
                                    phase = 5;
                                } else if (value != -1) {
                                    break;
                                }
                            } else if (value < 0) {
                                if (value == -2) {
                                    // Padding after two sextets: the 12 bits hold one byte plus
                                    // four spare bits. Phase 4 then demands a second padding
                                    // marker.
                                    out[outPos] = (byte) (bits >> 4);
                                    phase = 4;
                                    outPos++;
                                } else if (value != -1) {
                                    break;
                                }
                            } else {
                                value |= bits << 6;
                                phase++;
                                bits = value;
                            }
                        } else if (value < 0) {
                            if (value != -1) {
                                break;
                            }
                        } else {
                            value |= bits << 6;
                            phase++;
                            bits = value;
                        }
                    } else if (value < 0) {
                        if (value != -1) {
                            break;
                        }
                    } else {
                        phase++;
                        bits = value;
                    }
                    pos = next;
                    continue;
                }
            }
            // At end of input, phase 1 (6 bits, no whole byte) and phase 4 (a single padding
            // marker) fall to the exception. Phases 2 and 3 accept an unpadded group and emit one
            // or two bytes. Phases 0 and 5 emit nothing more.
            if (phase != 1) {
                if (phase != 2) {
                    if (phase != 3) {
                        if (phase == 4) {
                            break;
                        }
                    } else {
                        int nextOut = outPos + 1;
                        out[outPos] = (byte) (bits >> 10);
                        outPos += 2;
                        out[nextOut] = (byte) (bits >> 2);
                    }
                } else {
                    out[outPos] = (byte) (bits >> 4);
                    outPos++;
                }
                // The buffer itself is returned only when it was filled exactly; otherwise the
                // written prefix is copied. For example, 8 characters ending in one padding marker
                // give capacity 6 but only 5 bytes.
                if (outPos == capacity) {
                    return out;
                }
                byte[] trimmed = new byte[outPos];
                System.arraycopy(out, 0, trimmed, 0, outPos);
                return trimmed;
            }
            break;
        }
        // Reached by every break out of the loop: an invalid character, misplaced padding or an
        // incomplete final group.
        throw new IllegalArgumentException("");
    }

    public static byte[] encode(byte[] data) {
        int length = data.length;
        byte[] alphabet = Base64Tables.ENCODE_TABLE;
        // Four output bytes per whole three-byte group, plus one more group of four for any
        // remainder. For example, 4 input bytes give 4 + 4 = 8, and empty input gives an empty
        // array.
        byte[] out = new byte[((length / 3) * 4) + (data.length % 3 > 0 ? 4 : 0)];
        int src = 0;
        int dst = 0;
        int lineGroups = -1;
        while (src + 3 <= data.length) {
            // Packs three bytes big-endian into 24 bits, masking each with 255 to stop sign
            // extension, then cuts four 6-bit indices from high to low.
            int chunk = ((data[src] & 255) << 16) | ((data[src + 1] & 255) << 8) | (data[src + 2] & 255);
            out[dst + 3] = alphabet[chunk & 63];
            out[dst + 2] = alphabet[(chunk >> 6) & 63];
            out[dst + 1] = alphabet[(chunk >> 12) & 63];
            out[dst] = alphabet[(chunk >> 18) & 63];
            int next = dst + 4;
            src += 3;
            lineGroups--;
            if (lineGroups == 0) {
                out[next] = 10;
                next = dst + 5;
                lineGroups = 19;
            }
            dst = next;
        }
        if (src == data.length - 1) {
            // One leftover byte shifted left by 4 gives 12 bits, enough for two symbols, followed
            // by two '=' (61) bytes. For example, 0xFF gives 0xFF0, which yields indices 63 and
            // 48.
            int single = (data[src] & 255) << 4;
            out[dst + 1] = alphabet[single & 63];
            out[dst] = alphabet[(single >> 6) & 63];
            int padPos = dst + 3;
            out[padPos - 1] = 61;
            out[padPos] = 61;
        } else if (src == data.length - 2) {
            // Two leftover bytes make 16 bits; shifting them to 18 bits gives three symbols
            // followed by one '=' byte.
            int pair = ((data[src + 1] & 255) << 2) | ((data[src] & 255) << 10);
            out[dst + 2] = alphabet[pair & 63];
            out[dst + 1] = alphabet[(pair >> 6) & 63];
            out[dst] = alphabet[(pair >> 12) & 63];
            out[dst + 3] = 61;
        }
        return out;
    }
}

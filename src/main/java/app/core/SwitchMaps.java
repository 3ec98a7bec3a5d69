/*
 * Builds two lookup tables, indexed by the ordinals of the security library's ReasonMode and
 * ScopeType enums, that give each listed constant a small positive case number for switch
 * statements. Each entry is filled in its own try block, so a constant absent from the enum at run
 * time leaves its entry at 0 instead of failing class initialization. The arrays are sized from
 * values() when this class loads, so any constant without an entry also maps to 0.
 */
package app.core;

import com.zallador.talsec_security.security.api.ReasonMode;
import com.zallador.talsec_security.security.api.ScopeType;

public abstract class SwitchMaps {
    /**
     * Maps ReasonMode ordinals: HIGHEST_CONFIDENCE maps to 1, ALL maps to a computed value, and
     * every other ordinal stays 0.
     */
    public static final int[] $SwitchMap$com$zallador$talsec_security$security$api$ReasonMode;
    /**
     * Maps the five listed ScopeType constants to 1 through 5 in the order they are assigned
     * below; every other ordinal stays 0.
     */
    public static final int[] $SwitchMap$com$zallador$talsec_security$security$api$ScopeType;

    static {
        int[] reasonModes = new int[ReasonMode.values().length];
        try {
            reasonModes[ReasonMode.HIGHEST_CONFIDENCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // The ordinal is read before the computation, so a missing ALL constant throws
            // NoSuchFieldError and the whole block is skipped, leaving the entry at 0.
            int ordinal = ReasonMode.ALL.ordinal();
            // The stored value depends on the length of this class's fully qualified name, which
            // is used here and again in the final sum, so renaming or moving the class changes
            // what ALL maps to.
            int length = SwitchMaps.class.getName().length();
            // Obfuscated computation that yields the mapped value 2
            long seed = 1229068585;
            long mask = 1761302252 - length - (0x68fb56ed & -1 - length);
            long interleaved = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + (((((mask >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((mask >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((mask >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((mask & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            // Each of the four sixteen-bit lanes of interleaved is compacted by the shift-and-mask
            // steps below, and the lanes are reassembled before the final XOR and addition.
            long top = interleaved >>> 48 & 0xaaaaL;
            long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
            long topNibbles = (topPairs | topPairs >>> 2) & 0xf0f0f0fL;
            long upper = interleaved >>> 32 & 0xaaaaL;
            long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
            long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
            long lower = interleaved >>> 16 & 0xaaaaL;
            long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
            long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
            long bottom = interleaved & 0xaaaaL;
            long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
            long bottomNibbles = (bottomPairs | bottomPairs >>> 2) & 0xf0f0f0fL;
            reasonModes[ordinal] = 0x5f6f3d2b ^ (int) ((bottomNibbles | bottomNibbles >>> 4) & 0xff00ffL | (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8)
                    + ((((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16) + (((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)))
                    + (SwitchMaps.class.getName().length() & 0x70c0900 | 0x162d2400);
        } catch (NoSuchFieldError e) {}
        // Assigned only after both entries have been attempted, so the field never holds a partly
        // filled array.
        $SwitchMap$com$zallador$talsec_security$security$api$ReasonMode = reasonModes;
        int[] scopeTypes = new int[ScopeType.values().length];
        try {
            scopeTypes[ScopeType.SIDELOADED_ONLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            scopeTypes[ScopeType.SIDELOADED_AND_SYSTEM_AND_OEM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            scopeTypes[ScopeType.SIDELOADED_AND_SYSTEM_EXCLUDE_OEM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            scopeTypes[ScopeType.SIDELOADED_AND_OEM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            scopeTypes[ScopeType.ALL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zallador$talsec_security$security$api$ScopeType = scopeTypes;
    }
}

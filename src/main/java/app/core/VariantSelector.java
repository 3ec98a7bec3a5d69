// The keys the local HLS proxy picks a master playlist's variant by (HlsBitrateUtil.selectBestItem): 25 the height, 26 the bandwidth, 23 the score.
package app.core;

import kotlin.jvm.functions.Function1;

public final class VariantSelector implements Function1<Object, Object> {
    public final int kind;

    public VariantSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        StreamVariant variant = (StreamVariant) item;
        switch (kind) {
            case 25:
                return Integer.valueOf(variant.height);
            case 26:
                return Long.valueOf(variant.bandwidth);
            default:
                // A playlist variant carries no other preference: equal scores leave the choice to height and bitrate.
                return Double.valueOf(0.0);
        }
    }
}

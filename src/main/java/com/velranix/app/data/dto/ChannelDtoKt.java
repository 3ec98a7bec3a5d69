// The facade name Java callers use for ChannelDtoKt.kt's extensions (the Kotlin file compiles to ChannelDtoKtKt).
package com.velranix.app.data.dto;

import java.util.Map;

public final class ChannelDtoKt {
    private ChannelDtoKt() {
    }

    public static Map<String, String> streamHeadersForPlayback(SourceDto source) { return ChannelDtoKtKt.streamHeadersForPlayback(source); }

    public static String displayTitle(ChannelDto channel) { return ChannelDtoKtKt.displayTitle(channel); }
}

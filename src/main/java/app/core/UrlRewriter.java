// Rewrites an absolute URL found in a manifest to its address on the local HLS proxy (kind 13).
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class UrlRewriter implements Function1<MatchResult, CharSequence> {
    public final int kind;
    public final HlsProxyServer server;

    public UrlRewriter(int kind, HlsProxyServer server) {
        this.kind = kind;
        this.server = server;
    }

    @Override
    public CharSequence invoke(MatchResult match) {
        return server.toProxyUrl(match.getValue());
    }
}

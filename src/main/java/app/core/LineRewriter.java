// Makes one line of an HLS playlist absolute for the local proxy (kind 22): a URI line, or a tag's URI="..." attribute, is resolved against the playlist's URL (the proxy then sends every absolute URL through itself); other lines stay as they are.
package app.core;

import java.net.URI;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

public final class LineRewriter implements Function1<String, CharSequence> {
    private static final Pattern URI_ATTRIBUTE = Pattern.compile("URI=\"([^\"]+)\"");

    public final HlsProxyServer server;
    public final int kind;
    public final URI base;

    public LineRewriter(HlsProxyServer server, int kind, URI base) {
        this.server = server;
        this.kind = kind;
        this.base = base;
    }

    @Override
    public CharSequence invoke(String line) {
        String trimmed = line.trim();
        if (trimmed.isEmpty()) {
            return line;
        }
        if (trimmed.startsWith("#")) {
            Matcher matcher = URI_ATTRIBUTE.matcher(line);
            StringBuffer out = new StringBuffer();
            while (matcher.find()) {
                String absolute = base.resolve(matcher.group(1)).toString();
                matcher.appendReplacement(out, Matcher.quoteReplacement("URI=\"" + absolute + "\""));
            }
            matcher.appendTail(out);
            return out.toString();
        }
        return base.resolve(trimmed).toString();
    }
}

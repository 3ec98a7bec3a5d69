package app.core;

import okhttp3.Protocol;

/** Shrunk name for okhttp3.Protocol's constants as the download client's protocol check reads them. */
public final class HttpProtocol {
    public static final Protocol HTTP_1_0 = Protocol.HTTP_1_0;
    public static final Protocol HTTP_1_1 = Protocol.HTTP_1_1;
    public static final Protocol H2_PRIOR_KNOWLEDGE = Protocol.H2_PRIOR_KNOWLEDGE;
    @SuppressWarnings("deprecation")
    public static final Protocol SPDY_3 = Protocol.SPDY_3;

    private HttpProtocol() {
    }
}

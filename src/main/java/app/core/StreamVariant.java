// One variant of an HLS master playlist as the local proxy reads it: its tag line (URI attributes removed), its URI, height and bandwidth.
package app.core;

public final class StreamVariant {
    public final String tagLine;
    public final String uri;
    public final int height;
    public final long bandwidth;

    public StreamVariant(String tagLine, String uri, int height, long bandwidth) {
        this.tagLine = tagLine;
        this.uri = uri;
        this.height = height;
        this.bandwidth = bandwidth;
    }
}

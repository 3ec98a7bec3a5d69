package app.core;

/** A cast stream ready on the local cast server: its title and the URL the receiver loads. */
public final class CastPrepared extends CastOutcome {
    public final String title;
    public final String streamUrl;

    public CastPrepared(String title, String streamUrl) {
        this.title = title;
        this.streamUrl = streamUrl;
    }

    @Override
    public String toString() {
        return "Prepared(title=" + title + ", streamUrl=" + streamUrl + ")";
    }
}

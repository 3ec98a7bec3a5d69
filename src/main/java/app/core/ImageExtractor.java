/*
 * Picks one of two fixed image signatures by variant and hands sniff, init, seek and read straight
 * to a SignatureSampleExtractor built for that signature. Only the constructor uses the variant to
 * change behaviour, since each switch below calls the same delegate method in both branches.
 */
package app.core;

public final class ImageExtractor implements FormatExtractor {
    public final int variant;
    public final SignatureSampleExtractor delegate;

    /**
     * Variant 1 builds the delegate with signature value 35152 and MIME type image/png. Any other
     * value, including 0, falls to 16973 and image/bmp. Both use a signature length argument of 2.
     */
    public ImageExtractor(int i) {
        this.variant = i;
        switch (i) {
            case 1:
                this.delegate = new SignatureSampleExtractor(35152, 2, "image/png");
                break;
            default:
                this.delegate = new SignatureSampleExtractor(16973, 2, "image/bmp");
                break;
        }
    }

    private final void emptyHook() {
    }

    private final void spareHook() {
    }

    @Override
    public final void reset() {
        int variant = this.variant;
    }

    @Override
    public final boolean sniff(MediaInput extractorInput) {
        switch (this.variant) {
            case 0:
                return this.delegate.sniff(extractorInput);
            default:
                return this.delegate.sniff(extractorInput);
        }
    }

    @Override
    public final void init(MediaOutput extractorOutput) {
        switch (this.variant) {
            case 0:
                this.delegate.init(extractorOutput);
                return;
            default:
                this.delegate.init(extractorOutput);
                return;
        }
    }

    @Override
    public final void seek(long j, long j2) {
        switch (this.variant) {
            case 0:
                this.delegate.seek(j, j2);
                return;
            default:
                this.delegate.seek(j, j2);
                return;
        }
    }

    /**
     * Returns whatever the delegate's read returns, so the status code and any timestamp update
     * come entirely from the delegate.
     */
    @Override
    public final int read(MediaInput extractorInput, TimestampHolder timestampHolder) {
        switch (this.variant) {
            case 0:
                return this.delegate.read(extractorInput, timestampHolder);
            default:
                return this.delegate.read(extractorInput, timestampHolder);
        }
    }
}

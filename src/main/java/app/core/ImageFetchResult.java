/*
 * Immutable value describing a fetched image: the renderable request, whether it was sampled, and
 * its data source, with value-based equality, a matching hash and a readable string form.
 */
package app.core;

public final class ImageFetchResult implements FetchResult {
    public final CanvasRenderable request;
    public final boolean isSampled;
    public final ImageDataSource dataSource;

    public ImageFetchResult(CanvasRenderable request, boolean isSampled, ImageDataSource dataSource) {
        this.request = request;
        this.isSampled = isSampled;
        this.dataSource = dataSource;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageFetchResult)) {
            return false;
        }
        ImageFetchResult that = (ImageFetchResult) other;
        // request is compared with Intrinsics.areEqual, while dataSource below uses identity, so
        // two results match only when they share the same dataSource instance.
        if (!Intrinsics.areEqual(this.request, that.request)) {
            return false;
        }
        if (this.isSampled != that.isSampled) {
            return false;
        }
        return this.dataSource == that.dataSource;
    }

    @Override
    public final int hashCode() {
        // Folds the request hash (times 31) with isSampled, then adds the dataSource hash; these
        // are the same three fields equals compares, so equal results hash alike.
        int hash = UtilityHelpers.hashCombineBoolean(this.request.hashCode() * 31, 31, this.isSampled);
        return this.dataSource.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "ImageFetchResult(image=" + this.request + ", isSampled=" + this.isSampled + ", dataSource=" + this.dataSource + ")";
    }
}

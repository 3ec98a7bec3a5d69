package app.core;

import android.graphics.Matrix;

/**
 * Media list entry of kind "text" that keeps the last Matrix passed to transform, replacing any
 * earlier one rather than combining with it.
 */
public final class TextMatrixItem extends MediaListHolder implements MatrixApplier {
    public Matrix matrix;

    @Override
    public final void transform(Matrix matrix) {
        this.matrix = matrix;
    }

    @Override
    public final String getKind() {
        return "text";
    }
}

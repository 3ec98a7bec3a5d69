/*
 * Callback interface whose single transform method receives an android.graphics.Matrix.
 */
package app.core;

import android.graphics.Matrix;

public interface MatrixApplier {

    void transform(Matrix matrix);
}

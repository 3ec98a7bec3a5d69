/*
 * Supplies an Android Bundle through its single method a.
 */
package app.core;

import android.os.Bundle;

public interface a56 {
    Bundle a();
}

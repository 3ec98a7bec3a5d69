/*
 * Android IInterface subtype that declares no methods beyond those it inherits.
 */
package app.core;

import android.os.IInterface;

public interface IDownloadService2 extends IInterface {
}

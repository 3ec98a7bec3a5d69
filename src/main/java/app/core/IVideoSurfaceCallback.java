/*
 * Binder interface for controlling video output: start, release, pause, and receive a sized
 * Surface and a scaling mode.
 */
package app.core;

import android.os.IInterface;
import android.view.Surface;

public interface IVideoSurfaceCallback extends IInterface {

    void start();

    void release();

    void setPaused(boolean paused);

    void setSurface(int width, int height, Surface surface);

    void setScalingMode(int scalingMode);
}

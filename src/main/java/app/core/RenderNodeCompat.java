/*
 * Static helper that calls discardDisplayList on the given RenderNode.
 */
package app.core;

import android.view.RenderNode;

public abstract class RenderNodeCompat {
    public static void discardDisplayList(RenderNode v) {
        v.discardDisplayList();
    }
}

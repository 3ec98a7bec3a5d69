package app.core;

import app.core.kc6;
import app.core.mo2;
import app.core.xr4;

public final class ScrollCaptureCandidate {
    public final kc6 node;
    public final int depth;
    public final mo2 viewportBounds;
    public final xr4 coordinates;

    public ScrollCaptureCandidate(kc6 node, int depth, mo2 viewportBoundsInWindow, xr4 coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBounds = viewportBoundsInWindow;
        this.coordinates = coordinates;
    }

    @Override
    public final String toString() {
        // Prints the field viewportBounds under the name viewportBoundsInWindow.
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBounds + ", coordinates=" + this.coordinates + ')';
    }
}

package app.core;

import java.util.List;

/**
 * Shrunk name of a holder the shrinker merged from static members of several classes (Compose UI
 * helpers and app helpers); here the members the movie code calls.
 */
public final class ComposeUiHelpers {
    private ComposeUiHelpers() {
    }

    /**
     * The resolution of {@code available} nearest to {@code target} (a tie goes to the higher one);
     * the highest when target is 0 or less; 0 when the list is empty.
     */
    public static int closestResolution(int target, List<Integer> available) {
        int best = 0;
        for (Integer r : available) {
            if (r == null) {
                continue;
            }
            if (best == 0) {
                best = r;
            } else if (target <= 0) {
                best = Math.max(best, r);
            } else {
                int d = Math.abs(r - target);
                int bd = Math.abs(best - target);
                if (d < bd || (d == bd && r > best)) {
                    best = r;
                }
            }
        }
        return best;
    }
}

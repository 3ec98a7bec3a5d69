/*
 * Picks one of two Arrangement placement routines from a mode number fixed at construction, and
 * toString names the same choice, so both methods must stay in step.
 */
package app.core;

/**
 * Arrangement head/tail placement strategies.
 */
public final class ArrangementStrategy implements ArrangementFunction {
    public final int mode;

    public ArrangementStrategy(int modeId) {
        this.mode = modeId;
    }

    @Override
    public void arrange(int size, DensityScope density, int[] result, int[] outPositions) {
        // Mode 0 places toward the right or bottom and is the only branch that passes size; every
        // other mode value falls through to left-or-top placement.
        switch (mode) {
            case 0:
                Arrangement.placeRightOrBottom(size, result, outPositions, false);
                break;
            default:
                Arrangement.placeLeftOrTop(result, outPositions, false);
                break;
        }
    }

    @Override
    public String toString() {
        // Labels follow the same split as arrange: 0 is Bottom, any other mode Top.
        switch (mode) {
            case 0:
                return "Arrangement#Bottom";
            default:
                return "Arrangement#Top";
        }
    }
}

/*
 * Holds one StateObject, fixed at construction.
 */
package app.core;

public final class StateHolder2 {
    public final StateObject state;

    public StateHolder2(StateObject stateObject) {
        this.state = stateObject;
    }
}

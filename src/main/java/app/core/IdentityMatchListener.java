/*
 * Observer whose flag turns true for good once any event carries exactly the target object. The
 * match is by reference, not equals.
 */
package app.core;

public final class IdentityMatchListener implements ValueObserver {
    public final ComposeTextStyle target;
    public boolean matched;

    public IdentityMatchListener(ComposeTextStyle target) {
        this.target = target;
    }

    @Override
    public final void onEvent(ObservedSource selectable, Object o) {
        if (o == target) {
            matched = true;
        }
    }
}

/*
 * A BaseResult that also holds a NotificationBuilderHolder; the status code, argument array and
 * opt go to the superclass.
 */
package app.core;

public final class ChildLayout extends BaseResult {
    public final NotificationBuilderHolder scope;

    public ChildLayout(NotificationBuilderHolder scope, StatusCode statusCode, ArgumentValue[] field, int opt) {
        super(statusCode, field, opt);
        this.scope = scope;
    }
}

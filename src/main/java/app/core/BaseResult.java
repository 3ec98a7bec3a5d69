/*
 * Immutable result base that stores a status, an argument array and a count exactly as given.
 */
package app.core;

public abstract class BaseResult {
    public final ResultStatus status;
    public final ResultArgument[] arguments;
    public final int count;

    public BaseResult(ResultStatus status, ResultArgument[] arguments, int count) {
        this.status = status;
        // The array reference is stored directly, so later changes to the caller's array show
        // through here.
        this.arguments = arguments;
        this.count = count;
    }
}

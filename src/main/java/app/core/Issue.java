/*
 * Describes a problem either by a format string or by a numeric id, each with arguments, and
 * renders it in toString.
 */
package app.core;

public class Issue {
    public final Object[] args;
    public final int issueId;
    public final String message;

    /**
     * Message form: the id is fixed at -1, and toString formats the message with args.
     */
    public Issue(String message, Object... args) {
        this.issueId = -1;
        this.message = message;
        this.args = args;
    }

    public Object[] getArgs() {
        return this.args;
    }

    @Override
    public String toString() {
        Object[] objArr = this.args;
        String str = this.message;
        if (str != null) {
            return String.format(str, objArr);
        }
        // Id form, reached when message is null: for Issue(7, "a", 3) the output is "mIssueId: 7,
        // a, 3".
        StringBuilder sb = new StringBuilder("mIssueId: ");
        sb.append(this.issueId);
        for (Object obj : objArr) {
            sb.append(", ");
            sb.append(obj.toString());
        }
        return sb.toString();
    }

    public Issue(int issueId, Object... args) {
        this.issueId = issueId;
        this.message = null;
        this.args = args;
    }
}

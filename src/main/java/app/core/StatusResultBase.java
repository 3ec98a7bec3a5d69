/*
 * Abstract API call base tied to a ChannelContext. The context's API key goes to the parent along
 * with the client, and a failure is turned into a FailedResult that carries the status.
 */
package app.core;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public abstract class StatusResultBase extends ApiCallBase {
    public final ChannelContext source;

    public StatusResultBase(ChannelContext source, GoogleApiClient client) {
        // source must be non-null, because its apiKey is read before the field is set.
        super(source.apiKey, client);
        this.source = source;
    }

    @Override
    public final DynamicServerSpec createFailedResult(Status status) {
        return new FailedResult(status);
    }
}

package app.core;

import android.net.Uri;
import android.os.Bundle;

public interface RequestBuilder {
    Request build();

    void setExtras(Bundle bundle);

    void setUri(Uri uri);

    void setFlags(int flags);
}

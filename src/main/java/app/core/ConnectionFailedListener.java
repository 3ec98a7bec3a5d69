package app.core;

import app.core.ws0;

public interface ConnectionFailedListener {
    void onConnectionFailed(ws0 connectionResult);
}

package app.core;

import android.media.MediaRouter;

import app.core.xl3;

public final class RouteVolumeHandler extends xl3 {
    public final MediaRouter.RouteInfo route;

    public RouteVolumeHandler(MediaRouter.RouteInfo routeInfo) {
        this.route = routeInfo;
    }

    @Override
    public final void f(int volume) {
        this.route.requestSetVolume(volume);
    }

    @Override
    public final void i(int volume) {
        this.route.requestUpdateVolume(volume);
    }
}

/*
 * Route controller that passes volume changes unchanged to one framework MediaRouter route, using
 * requestSetVolume for set requests and requestUpdateVolume for update requests.
 */
package app.core;

import android.media.MediaRouter;

import androidx.mediarouter.media.MediaRouteProvider;

public final class RouteVolumeHandler extends MediaRouteProvider.RouteController {
    public final MediaRouter.RouteInfo route;

    public RouteVolumeHandler(MediaRouter.RouteInfo routeInfo) {
        this.route = routeInfo;
    }

    @Override
    public final void onSetVolume(int volume) {
        this.route.requestSetVolume(volume);
    }

    @Override
    public final void onUpdateVolume(int volume) {
        this.route.requestUpdateVolume(volume);
    }
}

/*
 * Groups one-line static helpers that build window insets, render nodes, media sessions and
 * surface transactions, start playback services in the foreground, and set or clear the
 * notification delegate. None of them keeps state; each forwards its arguments straight to the
 * framework member it wraps.
 */
package app.core;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.pm.ServiceInfo;
import android.graphics.Insets;
import android.graphics.RenderNode;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.view.SurfaceControl;
import android.view.WindowInsets;

import com.velranix.app.service.RadioPlaybackService;

/**
 * Static wrappers around framework calls.
 */
public abstract class PlatformApi {

	public static void applySystemWindowInsets(WindowInsets.Builder builder, Insets systemWindowInsets) {
		builder.setSystemWindowInsets(systemWindowInsets);
	}

	public static void setStableInsets(WindowInsets.Builder builder, Insets stableInsets) {
		builder.setStableInsets(stableInsets);
	}

	public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets gestureInsets) {
		builder.setSystemGestureInsets(gestureInsets);
	}

	public static RenderNode createEdgeEffectNode() {
		// The string is only the node's debug name.
		return new RenderNode("AndroidEdgeEffectOverscrollEffect");
	}

	public static MediaSession createMediaSession(Context context, String tag, Bundle sessionExtras) {
		return new MediaSession(context, tag, sessionExtras);
	}

	public static MediaSession createCastMediaSession(Context context) {
		// Uses a fixed tag and no session extras.
		return new MediaSession(context, "CastMediaSession", null);
	}

	public static SurfaceControl.Transaction newSurfaceTransaction() {
		return new SurfaceControl.Transaction();
	}

	public static void setNodePosition(RenderNode node, int width, int height) {
		// Left and top are 0, so width and height become the right and bottom edges.
		node.setPosition(0, 0, width, height);
	}

	public static void startForegroundCompat(Service service, Notification notification) {
		// Notification id 1001 differs from the 4102 used for the radio service, so the two
		// foreground notifications stay separate.
		service.startForeground(1001, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
	}

	public static void startRadioForeground(RadioPlaybackService service, Notification notification) {
		service.startForeground(4102, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
	}

	public static void setGmsNotificationDelegate(NotificationManager nm) {
		// Lets the named package post notifications on this app's behalf; passing null, as the
		// next method does, removes that delegate.
		nm.setNotificationDelegate("com.google.android.gms");
	}

	public static void clearNotificationDelegate(NotificationManager nm) {
		nm.setNotificationDelegate(null);
	}

}

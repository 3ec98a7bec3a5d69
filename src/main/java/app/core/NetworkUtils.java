/*
 * Composable screen that shows a web page for a URL inside a full-size box. While offline it swaps
 * in a connection error panel with a retry button, it overlays a spinner while loading, and it
 * shows a custom fullscreen view when one is provided. Seven remembered MutableState slots are
 * shared by the web view callbacks, the retry and exit callbacks and the branches below, so a
 * state changed by a callback recomposes the screen into another branch. Two back handlers split
 * back presses between leaving the fullscreen view and calling onBackClick. Every composer start
 * group or start node must be paired with its end, in the order shown.
 */
package app.core;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.tv.material3.ClickableSurfaceColors;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The app's web page screen of the merged NetworkUtils (its library copies are in NetworkUtilsOutOfBuild.java). */
public abstract class NetworkUtils {
    public static final int NO_FLAGS = 0;


    public static ImageVector errorIcon;

    // Web page with a connection error panel, a loading spinner and a fullscreen custom view.
    public static final void ConnectionErrorScreen(String url, Callback0 onBackClick, Composer $composer, int $changed) {

        NullChecks.requireParameter(onBackClick, "onBackClick");
        $composer.startRestartGroup(1997915912);
        // Each parameter gets a two-bit field that is added to the caller's $changed bits: url
        // contributes 4 when changed and 2 when not, and onBackClick contributes 32 or 16.
        int $dirty = $changed | ($composer.changed(url) ? 4 : 2) | ($composer.changedInstance(onBackClick) ? 32 : 16);

        // Mask 19 keeps bit 1 and both "unchanged" bits. With both parameters unchanged and bit 1
        // clear, $dirty & 19 is 2 | 16 = 18, and the whole body is skipped if the composer allows
        // skipping.
        if (($dirty & 19) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            WebPageState webViewState = WebViewScreen.rememberState(url, $composer);
            $composer.startReplaceGroup(1849434622);

            // Each state is created only when its slot is empty, so after the first composition
            // the same state objects come back on every recomposition.
            Object rememberedValue$iv = $composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (rememberedValue$iv == empty) {

                rememberedValue$iv = RuntimeHelpers.createMutableState(null);
                $composer.updateRememberedValue(rememberedValue$iv);
            }

            // errorState starts null and is passed to the web view's onCreated lambda and to the
            // retry callback.
            MutableState errorState = (MutableState) rememberedValue$iv;
            rememberedValue$iv = EventHelpers.nextRememberedValue(1849434622, $composer, false);

            if (rememberedValue$iv == empty) {
                rememberedValue$iv = RuntimeHelpers.createMutableState(Boolean.FALSE);
                $composer.updateRememberedValue(rememberedValue$iv);
            }

            // viewState is the fullscreen flag. It starts false and gates both back handlers, the
            // error panel, the spinner and the custom view.
            MutableState viewState = (MutableState) rememberedValue$iv;
            rememberedValue$iv = EventHelpers.nextRememberedValue(1849434622, $composer, false);
            if (rememberedValue$iv == empty) {

                rememberedValue$iv = RuntimeHelpers.createMutableState(null);
                $composer.updateRememberedValue(rememberedValue$iv);
            }

            // viewRef holds the custom view shown in fullscreen; webViewRef is shared with the
            // exit callback and the chrome callbacks.
            MutableState viewRef = (MutableState) rememberedValue$iv;
            rememberedValue$iv = EventHelpers.nextRememberedValue(1849434622, $composer, false);
            if (rememberedValue$iv == empty) {

                rememberedValue$iv = RuntimeHelpers.createMutableState(null);
                $composer.updateRememberedValue(rememberedValue$iv);
            }

            MutableState webViewRef = (MutableState) rememberedValue$iv;
            rememberedValue$iv = EventHelpers.nextRememberedValue(1849434622, $composer, false);
            if (rememberedValue$iv == empty) {

                rememberedValue$iv = RuntimeHelpers.createMutableState(Boolean.FALSE);
                $composer.updateRememberedValue(rememberedValue$iv);
            }

            // isOffline selects the error panel over the web view; errorMessage starts empty,
            // which selects the default message text.
            MutableState isOffline = (MutableState) rememberedValue$iv;
            rememberedValue$iv = EventHelpers.nextRememberedValue(1849434622, $composer, false);
            if (rememberedValue$iv == empty) {

                rememberedValue$iv = RuntimeHelpers.createMutableState("");
                $composer.updateRememberedValue(rememberedValue$iv);
            }

            MutableState errorMessage = (MutableState) rememberedValue$iv;
            rememberedValue$iv = EventHelpers.nextRememberedValue(1849434622, $composer, false);
            if (rememberedValue$iv == empty) {

                rememberedValue$iv = RuntimeHelpers.createMutableState(Boolean.TRUE);
                $composer.updateRememberedValue(rememberedValue$iv);
            }

            // showRetry starts true, so the spinner shows on the first composition until its value
            // changes.
            MutableState showRetry = (MutableState) rememberedValue$iv;
            $composer.endReplaceGroup();

            // Back press while a custom view is shown leaves that view.
            boolean fullscreen = (Boolean) viewState.getValue();
            $composer.startReplaceGroup(-1746271574);
            Object exitValue = $composer.rememberedValue();
            if (exitValue == empty) {
                // Created once, this callback captures the state objects themselves, not their
                // current values.
                exitValue = new StateCallback(webViewRef, viewRef, viewState, 15);
                $composer.updateRememberedValue(exitValue);
            }
            Callback0 onExitFullscreen = (Callback0) exitValue;
            $composer.endReplaceGroup();
            NavigationHelpers.backHandler(fullscreen, onExitFullscreen, $composer, 48, 0);

            // This second handler is enabled exactly when the first is not, so a single back press
            // never reaches both.
            boolean notFullscreen = !(Boolean) viewState.getValue();
            $composer.startReplaceGroup(5004770);
            // (dirty & 112) == 32 means onBackClick is a new instance, so the wrapper is rebuilt;
            // an unchanged callback keeps the remembered wrapper.
            int $dirty$iv = ($dirty & 112) == 32 ? 1 : 0;
            Object rememberedValue$iv$iv = $composer.rememberedValue();
            if ($dirty$iv != 0 || rememberedValue$iv$iv == empty) {

                rememberedValue$iv$iv = new WrappedCallback(16, onBackClick);
                $composer.updateRememberedValue(rememberedValue$iv$iv);
            }
            Callback0 onBack = (Callback0) rememberedValue$iv$iv;
            $composer.endReplaceGroup();
            NavigationHelpers.backHandler(notFullscreen, onBack, $composer, 0, 0);

            Modifier alignment = EmptyModifier.INSTANCE;


            // The outer box fills the screen on the background color with children aligned
            // top-start and stacked in order, so the spinner and the fullscreen view, emitted
            // later, cover the page.
            Modifier modifier = BackgroundModifier.background(Size2.fillMaxSize(alignment, 1.0F), Palette.background, ComposeFlowUtils.rectangleShape);
            MeasurePolicy boxPolicy = BoxLayouts.boxPolicy(UiDefaults.topStart, false);
            int mh = $composer.getCompoundKeyHash();
            CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeKey.materialize($composer, modifier);

            UiNodeDefaults.instance.getClass();
            CompositionLocalDefaults nodeFactory = ThemeDefaults.defaultScheme;
            // A new layout node is created only while the composer is inserting. On recomposition
            // the existing node is reused, and the setters below push the policy, locals, key hash
            // and modifier onto it.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }

            NodeSetter setPolicy = ThemeDefaults.accentStyle;
            PlaybackUtils.updateNode(boxPolicy, $composer, setPolicy);
            NodeSetter setLocals = ThemeDefaults.darkStyle;
            PlaybackUtils.updateNode(locals, $composer, setLocals);
            NodeSetter setKeyHash = ThemeDefaults.neutralStyle;
            PlaybackUtils.updateCompositeKeyHash($composer, mh, setKeyHash);
            ShapeSpec applyNode = ThemeDefaults.defaultShape;
            PlaybackUtils.applyNodeUpdate($composer, applyNode);
            NodeSetter setModifier = ThemeDefaults.lightStyle;
            PlaybackUtils.updateNode(materialized, $composer, setModifier);
            // The error panel needs both offline and not fullscreen. In every other case the web
            // view branch runs, so the web view leaves the composition while the panel is shown.
            if ((Boolean) isOffline.getValue() && !(Boolean) viewState.getValue()) {
                $composer.startReplaceGroup(863962976);
                // A centered column with 48 padding holds the icon, title, message and retry
                // button.
                Modifier columnModifier = NavigationHelpers.padding(Size2.fillMaxSize(alignment, 1.0F), 48);
                Alignment.Horizontal horizontal = UiDefaults.centerHorizontally;
                MeasurePolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.center, horizontal, $composer, 54);
                int columnHash = $composer.getCompoundKeyHash();
                CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposeKey.materialize($composer, columnModifier);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }

                PlaybackUtils.updateNode(columnPolicy, $composer, setPolicy);
                PlaybackUtils.updateNode(columnLocals, $composer, setLocals);
                EventHelpers.applyKeyHash(columnHash, $composer, setKeyHash, $composer, applyNode);
                PlaybackUtils.updateNode(columnMaterialized, $composer, setModifier);
                ImageVector wifiOffIcon = SubtitleUtils2.buildWifiOffIcon();
                long secondaryColor = Palette.secondaryText;
                IconKit.icon(wifiOffIcon, null, Size2.size(alignment, 80), secondaryColor, $composer, 3504, 0);
                SpacerComposable.spacer($composer, Size2.height(alignment, 24));
                TextKit.text("Connection Error", null, Palette.primaryText, InboxUtils.packInt(24), FontWeights.bold, null, 0L, new ScrollSaver(3), 0L, 0, false, 0, 0, null, null, $composer, 200070, 0, 130514);
                SpacerComposable.spacer($composer, Size2.height(alignment, 8));
                String message = (String) errorMessage.getValue();
                // An empty errorMessage falls back to the generic hint; any other text is shown as
                // it is.
                TextKit.text(message.length() == 0 ? "Please check your connection and try again" : message, null, secondaryColor, InboxUtils.packInt(16), null, null, 0L, new ScrollSaver(3), 0L, 0, false, 0, 0, null, null, $composer, 3456, 0, 130546);
                SpacerComposable.spacer($composer, Size2.height(alignment, 32));

                $composer.startReplaceGroup(-1746271574);
                Object retryValue = $composer.rememberedValue();
                if (retryValue == empty) {
                    // The retry callback is remembered once and receives isOffline, showRetry and
                    // errorState.
                    retryValue = new StateCallback(isOffline, showRetry, errorState, 16);
                    $composer.updateRememberedValue(retryValue);
                }
                Callback0 onRetry = (Callback0) retryValue;
                $composer.endReplaceGroup();
                CornerShape ui = CornerShapes.roundedCorners(12);
                // All five ShapeSet slots use the same rounded-corner shape of 12.
                ShapeSet shapes = new ShapeSet(ui, ui, ui, ui, ui);
                ClickableSurfaceColors defaultColors = UiDefaults.buttonColors(ColorLocals.primaryColor($composer), 0L, 0L, 0L, $composer, 0, 254);
                Function3 lambda = ErrorScreenContent.retryLabel;
                ButtonKit.button(onRetry, null, null, false, 0.0F, shapes, defaultColors, null, null, null, lambda, $composer, 6, 48, 1950);
                $composer.endNode();
                $composer.endReplaceGroup();

            } else {

                $composer.startReplaceGroup(866139269);
                Modifier webModifier = Size2.fillMaxSize(alignment, 1.0F);
                $composer.startReplaceGroup(5004770);
                Object createdValue = $composer.rememberedValue();
                if (createdValue == empty) {
                    createdValue = new ViewLambda(4, errorState);
                    $composer.updateRememberedValue(createdValue);
                }
                Function1 onCreated = (Function1) createdValue;
                $composer.endReplaceGroup();

                // The error and chrome callbacks are built anew on every composition of this
                // branch, unlike the remembered onCreated lambda. They receive showRetry,
                // isOffline and errorMessage, and viewRef, webViewRef and viewState.
                ErrorStateLambda errorCallbacks = new ErrorStateLambda(showRetry, isOffline, errorMessage, 1);
                WebViewCallbacks chromeCallbacks = new WebViewCallbacks(viewRef, webViewRef, viewState);
                int errorStable = ErrorStateLambda.STABLE;
                int clientStable = ClientHolder.STABLE;
                WebViewScreen.webView(webViewState, webModifier, false, null, onCreated, null, errorCallbacks, chromeCallbacks, $composer, 18898992);
                $composer.endReplaceGroup();
            }


            $composer.startReplaceGroup(720756422);
            // The spinner overlay is shown while showRetry is true and the screen is neither
            // offline nor fullscreen, centered in its own full-size box on top of the page.
            if ((Boolean) showRetry.getValue() && !(Boolean) isOffline.getValue() && !(Boolean) viewState.getValue()) {
                Modifier spinnerModifier = Size2.fillMaxSize(alignment, 1.0F);

                MeasurePolicy spinnerPolicy = BoxLayouts.boxPolicy(UiDefaults.center, false);

                int spinnerHash = $composer.getCompoundKeyHash();
                CompositionLocalMap spinnerLocals = $composer.getCurrentCompositionLocalMap();
                Modifier spinnerMaterialized = ComposeKey.materialize($composer, spinnerModifier);

                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }

                PlaybackUtils.updateNode(spinnerPolicy, $composer, setPolicy);

                PlaybackUtils.updateNode(spinnerLocals, $composer, setLocals);

                EventHelpers.applyKeyHash(spinnerHash, $composer, setKeyHash, $composer, applyNode);

                PlaybackUtils.updateNode(spinnerMaterialized, $composer, setModifier);

                CoroutineStateMachine.progressIndicator(64, 48, 1, $composer, (String) null);
                $composer.endNode();
            }

            $composer.endReplaceGroup();

            $composer.startReplaceGroup(720764995);
            // The custom view is shown only when viewState is true and viewRef already holds a
            // view; a true flag with a null view shows nothing here.
            if ((Boolean) viewState.getValue() && (View) viewRef.getValue() != null) {

                $composer.startReplaceGroup(5004770);
                Object factoryValue = $composer.rememberedValue();
                if (factoryValue == empty) {
                    // The factory captures the viewRef state rather than the view, and it is
                    // remembered once.
                    factoryValue = new ViewLambda(5, viewRef);
                    $composer.updateRememberedValue(factoryValue);
                }
                Function1 viewFactory = (Function1) factoryValue;
                $composer.endReplaceGroup();

                CoroutineStateMachine.androidView(viewFactory, Size2.fillMaxSize(alignment, 1.0F), null, $composer, 54);
            }

            $composer.endReplaceGroup();
            $composer.endNode();
        }

        // When the composer returns a restart scope, a RenderRetryLambda is registered so the
        // screen can re-run with the same url, onBackClick and $changed.
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            RenderRetryLambda renderRetry = new RenderRetryLambda(
                    url, onBackClick, $changed, 2
            );
            restartScope.updateScope(renderRetry);
        }

    }
}

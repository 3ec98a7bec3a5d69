/*
 * Groups one-line static wrappers around newer Android framework APIs, such as typed package-info
 * flags, line-break configuration, boring text layouts, editor bounds, back-invoked callbacks and
 * typed parcelable extras, so callers reach them through a single class. The class holds no state,
 * and each method passes its arguments straight to the platform call.
 */
package app.core;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.os.Messenger;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class AndroidCompat {
  public static PackageManager.ApplicationInfoFlags defaultAppInfoFlags() {
    // A flag value of zero requests no optional application-info fields.
    return PackageManager.ApplicationInfoFlags.of(0L);
  }

  public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
    return new LineBreakConfig.Builder();
  }

  public static BoringLayout.Metrics measureBoring(
      CharSequence charSequence,
      TextPaint textPaint,
      TextDirectionHeuristic textDirectionHeuristic) {
    // The final true turns on fallback line spacing, and the null metrics argument lets the
    // platform allocate a new Metrics object; the result is null when the text is not boring.
    return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
  }

  public static BoringLayout createBoringLayout(
      CharSequence charSequence,
      TextPaint textPaint,
      int outerWidth,
      Layout.Alignment alignment,
      BoringLayout.Metrics metrics,
      boolean includePad,
      TextUtils.TruncateAt truncateAt,
      int ellipsizedWidth) {
    // A spacing multiplier of 1.0 and an addition of 0.0 keep the font's natural line height, and
    // the trailing true turns on fallback line spacing, matching measureBoring.
    return new BoringLayout(
        charSequence,
        textPaint,
        outerWidth,
        alignment,
        1.0f,
        0.0f,
        metrics,
        includePad,
        truncateAt,
        ellipsizedWidth,
        true);
  }

  public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
    return new EditorBoundsInfo.Builder();
  }

  public static OnBackInvokedCallback toBackInvokedCallback(Object callback) {
    // This is an unchecked cast, so passing any object that is not an OnBackInvokedCallback throws
    // ClassCastException here.
    return (OnBackInvokedCallback) callback;
  }

  public static Object getClientCallbackMessenger(Intent intent) {
    // The typed lookup returns null when the extra is absent or is not a Messenger.
    return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
  }

  public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
    builder.setLineBreakConfig(lineBreakConfig);
  }

  public static void registerBackInvokedCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, BackInvokedAdapter backInvokedAdapter) {
    // The adapter is registered directly as the callback, so BackInvokedAdapter must implement
    // OnBackInvokedCallback; the priority is a fixed literal.
    onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, backInvokedAdapter);
  }
}

/*
 * Static pass-throughs to LocaleList.forLanguageTags and TextView.setTextLocales, so callers can
 * set a view's text locales from a language-tag string.
 */
package app.core;

import android.os.LocaleList;
import android.widget.TextView;

public abstract class LocaleHelper {
    public static LocaleList forLanguageTags(String str) {
        return LocaleList.forLanguageTags(str);
    }

    public static void setTextLocales(TextView textView, LocaleList localeList) {
        textView.setTextLocales(localeList);
    }
}

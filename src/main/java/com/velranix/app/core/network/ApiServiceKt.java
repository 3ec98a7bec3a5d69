/*
 * Picks a display label for a category: its trimmed name when that is non-empty, otherwise a
 * fallback built from "Category " and the category id.
 */
package com.velranix.app.core.network;

import app.core.Intrinsics;
import app.core.StringsKt;
import app.core.UtilityHelpers;

public final class ApiServiceKt {
    public static final String displayName(CategoryDto categoryDto) {
        Intrinsics.checkNotNullParameter(categoryDto, "<this>");
        String name = categoryDto.getName();
        if (name != null) {
            String value = StringsKt.trim((CharSequence) name).toString();
            if (value != null) {
                // A name of "   " trims to empty and falls through to the id-based label, as a
                // null name does.
                String str = value.length() > 0 ? value : null;
                if (str != null) {
                    return str;
                }
            }
        }
        return UtilityHelpers.concatWithInt(categoryDto.getId(), "Category ");
    }
}

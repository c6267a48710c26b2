/*
 * Extension helpers for Resources. One loads a drawable with the overload that suits the running
 * API level. The other formats a plural string and, for a quantity of zero, switches the resources
 * to an Arabic locale for the moment so that the zero plural form is chosen, then restores the
 * previous locale.
 */
package app.image;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Locale;
import java.util.NoSuchElementException;

public final class ResourcesKt {
    public static final Drawable getDrawableFromRes(Resources $this$getDrawableFromRes, int resId) {
        Intrinsics.checkNotNullParameter($this$getDrawableFromRes, "$this$getDrawableFromRes");
        Drawable drawable;
        // From API 21 the two-argument overload is called with a null theme; older levels have
        // only the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            drawable = $this$getDrawableFromRes.getDrawable(resId, null);
            Intrinsics.checkNotNullExpressionValue(drawable, "getDrawable(resId, null)");
        } else {
            drawable = $this$getDrawableFromRes.getDrawable(resId);
            Intrinsics.checkNotNullExpressionValue(drawable, "getDrawable(resId)");
        }
        return drawable;
    }

    public static final String getQuantityStringForcedZero(Resources $this$getQuantityStringForcedZero, int resId, int quantity, Object... formatArgs) {
        Intrinsics.checkNotNullParameter($this$getQuantityStringForcedZero, "$this$getQuantityStringForcedZero");
        Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
        Object[] args = Arrays.copyOf(formatArgs, formatArgs.length);
        String result;
        // Only zero takes the Arabic path; a quantity of 3, for example, is formatted by the
        // current locale's plural rules as usual.
        if (quantity == 0) {
            result = getArabicQuantityString($this$getQuantityStringForcedZero, resId, quantity, args);
        } else {
            result = $this$getQuantityStringForcedZero.getQuantityString(resId, quantity, args);
            Intrinsics.checkNotNullExpressionValue(result, "getQuantityString(resId, count, *formatArgs)");
        }

        return result;
    }

    // Formats with the first available Arabic locale, then restores the previous locale
    private static final String getArabicQuantityString(Resources $this$getArabicQuantityString, int resId, int quantity, Object... formatArgs) {
        Locale prev = $this$getArabicQuantityString.getConfiguration().locale;
        // Changes go to a copy of the configuration, but updateConfiguration still alters the
        // shared Resources, so every lookup through it uses Arabic until prev is restored.
        Configuration $this$with = new Configuration($this$getArabicQuantityString.getConfiguration());
        Locale[] availableLocales = Locale.getAvailableLocales();
        Intrinsics.checkNotNullExpressionValue(availableLocales, "Locale.getAvailableLocales()");
        for (Locale locale : availableLocales) {
            Intrinsics.checkNotNullExpressionValue(locale, "it");
            if (Intrinsics.areEqual(locale.getLanguage(), "ar")) {
                // A copy of the configuration is applied with the Arabic locale and reset to prev
                // once formatting is done.
                $this$with.setLocale(locale);
                $this$getArabicQuantityString.updateConfiguration($this$with, $this$getArabicQuantityString.getDisplayMetrics());
                String quantityString = $this$getArabicQuantityString.getQuantityString(resId, quantity, Arrays.copyOf(formatArgs, formatArgs.length));
                Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(resId, count, *formatArgs)");
                $this$with.setLocale(prev);
                $this$getArabicQuantityString.updateConfiguration($this$with, $this$getArabicQuantityString.getDisplayMetrics());
                return quantityString;
            }
        }
        // Reached only when the platform offers no locale with language "ar"; the configuration is
        // left unchanged in that case.
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }
}

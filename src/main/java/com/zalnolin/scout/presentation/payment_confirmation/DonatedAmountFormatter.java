/*
 * Turns an amount in the smallest currency unit into a dollar string by dividing by 100 and
 * dropping the remainder.
 */
package com.zalnolin.scout.presentation.payment_confirmation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;

public class DonatedAmountFormatter {
    public String formatAmount(int totalAmountInSmallestDenomination) {
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        // Integer division truncates, so 1999 becomes "$19" and any value from 0 to 99 becomes
        // "$0".
        String format = String.format("$%d", Arrays.copyOf(new Object[]{Integer.valueOf(totalAmountInSmallestDenomination / 100)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        return format;
    }
}

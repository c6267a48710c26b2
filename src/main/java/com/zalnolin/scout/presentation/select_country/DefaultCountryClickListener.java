/*
 * Supplies the adapter's initial click callback: a single shared Function1 whose invoke only
 * checks the argument for null and returns Unit.
 */
package com.zalnolin.scout.presentation.select_country;

import com.zalnolin.scout.domain.model.register.Country;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Default click listener of the adapter; does nothing with the clicked country.
final class DefaultCountryClickListener extends Lambda<Unit> implements Function1<Country, Unit> {
    public static final DefaultCountryClickListener INSTANCE = new DefaultCountryClickListener();

    DefaultCountryClickListener() {
        super(1);
    }

    /**
     * Its only effect is the Kotlin null check, which throws if given null.
     */
    public final void ignoreCountry(Country it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Unit invoke(Country p1) {
        ignoreCountry((Country) p1);
        return Unit.INSTANCE;
    }
}

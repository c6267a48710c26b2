/*
 * Do-nothing click callback: invoke hands the language to an empty onItemClick and returns Unit,
 * so LanguageAdapter can call its listener before a real one is set.
 */
package com.zalnolin.scout.presentation.language.list;

import com.zalnolin.scout.domain.model.translate.Language;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DefaultItemClickListener extends Lambda<Unit> implements Function1<Language, Unit> {

    public static final DefaultItemClickListener INSTANCE = new DefaultItemClickListener();

    DefaultItemClickListener() {
        // Arity 1, matching the single Language argument of invoke.
        super(1);
    }

    public final void onItemClick(Language language) {
        // Clicks are ignored until a listener is set
    }

    @Override
    public Unit invoke(Language item) {
        onItemClick(item);
        return Unit.INSTANCE;
    }

}

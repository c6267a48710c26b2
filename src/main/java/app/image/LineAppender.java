/*
 * Kotlin function object that forEachLine calls once for each line. It appends the line to a
 * shared StringBuilder with no separator, so "a\nb" yields "ab", and returns Unit as the function
 * type requires.
 */
package app.image;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class LineAppender extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function1<String, Unit> {
    final StringBuilder builder;

    LineAppender(StringBuilder builder) {
        super(1);
        this.builder = builder;
    }

    public final void appendLine(String line) {
        Intrinsics.checkNotNullParameter(line, "line");
        builder.append(line);
    }

    @Override
    public Unit invoke(String value) {
        this.appendLine(value);
        return Unit.INSTANCE;
    }
}

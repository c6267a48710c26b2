package app.feed.mappers;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Wraps a one-argument function as an {@link e_2} mapper.
 */
final class FunctionAdapter implements Function {
    private final Function1 function;

    FunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        // Returns whatever the wrapped function returns, with no conversion or check here.
        return this.function.invoke(value);
    }
}

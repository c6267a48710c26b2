package app.feed.mappers;

import e.b.s.e_2;

import g.y.c.l_2;

/**
 * Wraps a one-argument function as an {@link e_2} mapper.
 */
final class FunctionAdapter implements e_2 {
    private final l_2 function;

    FunctionAdapter(l_2 function) {
        this.function = function;
    }

    @Override
    public final Object a(Object value) {
        // Returns whatever the wrapped function returns, with no conversion or check here.
        return this.function.invoke(value);
    }
}

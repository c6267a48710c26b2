package app.donations.data;

import e.b.s.e_2;

import g.y.c.l_2;

/**
 * Uses raw types, so a wrong input type fails at run time as ClassCastException, not at compile
 * time.
 */
final class FunctionAdapter implements e_2 {
    private final l_2 function;

    FunctionAdapter(l_2 function) {
        this.function = function;
    }

    @Override
    public final Object a(Object value) {
        return this.function.invoke(value);
    }
}

package app.image;

import g.s;
import g.y.d.k_2;

/**
 * Collects each string it receives into the caller's builder, so the caller reads the result from
 * its own builder.
 */
final class LineAppender extends g.y.d.l_2 implements g.y.c.l_2<String, s> {
    final StringBuilder builder;

    LineAppender(StringBuilder builder) {
        super(1);
        this.builder = builder;
    }

    public final void appendLine(String line) {
        k_2.e(line, "line");
        builder.append(line);
    }

    @Override
    public Object invoke(Object value) {
        // A value that is not a String fails here with ClassCastException.
        this.appendLine((String) value);
        return s.a;
    }
}

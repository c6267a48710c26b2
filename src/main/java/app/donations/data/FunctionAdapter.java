/*
 * Bridges a Kotlin Function1 to RxJava's Function so that single-object mappers can be passed to
 * Single.map.
 */
package app.donations.data;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class FunctionAdapter implements Function {
    private final Function1 function;

    FunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        // The call is raw and unchecked, and an exception thrown by invoke reaches the Single as
        // an error.
        return this.function.invoke(value);
    }
}

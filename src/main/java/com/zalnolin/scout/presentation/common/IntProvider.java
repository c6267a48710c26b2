/*
 * Supplies an integer index on demand. The nested holder offers one shared default provider,
 * reached as DEFAULT.getNone(), whose index is always -1.
 */
package com.zalnolin.scout.presentation.common;

public interface IntProvider {

    int getIndex();

    /**
     * Holder for the default IntProvider
     */
    final class Companion {
        static final Companion INSTANCE = new Companion();

        /**
         * Default IntProvider. It always returns -1
         */
        private static final IntProvider NONE = new IntProvider() {
            @Override
            public int getIndex() {
                return -1;
            }
        };

        private Companion() { }

        public final IntProvider getNone() {
            return NONE;
        }
    }

    /**
     * DEFAULT points at the single holder instance.
     */
    Companion DEFAULT = Companion.INSTANCE;
}

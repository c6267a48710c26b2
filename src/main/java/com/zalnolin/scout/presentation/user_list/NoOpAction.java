package com.zalnolin.scout.presentation.user_list;

/**
 * Empty success handler. The success work for follow changes is attached earlier in the chain.
 */
final class NoOpAction implements e.b.s.a_2 {

    public static final NoOpAction instance = new NoOpAction();

    @Override
    public final void run() {
    }
}

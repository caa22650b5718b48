package app.factory;

import qh.b_2;
import qh.d_2;
import qh.f_2;
import qh.j_2;

/**
 * Unlike the other creators, this passes both registry and context through.
 */
public final class ContextElementCreator extends b_2 {
    @Override
    public final Object a(d_2 registry, f_2 context) throws j_2 {
        return new Creators.ContextElement(registry, context);
    }
}

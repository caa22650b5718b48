package app.factory;

import qh.b_2;
import qh.d_2;
import qh.f_2;
import qh.j_2;

/**
 * Builds a Creators.Element from the registry; the context argument is ignored.
 */
public final class ElementCreator extends b_2 {
    @Override
    public final Object a(d_2 registry, f_2 context) throws j_2 {
        return new Creators.Element(registry);
    }
}

package app.factory;

import qh.b_2;
import qh.d_2;
import qh.f_2;
import qh.j_2;

/**
 * Builds the nested Creators.Group.Item from the registry and ignores the context.
 */
public final class GroupItemCreator extends b_2 {
    @Override
    public final Object a(d_2 registry, f_2 context) throws j_2 {
        return new Creators.Group.Item(registry);
    }
}

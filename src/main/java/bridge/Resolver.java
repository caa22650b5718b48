/*
 * Declares one invokeWith operation that takes two type references, a list and an optional pair,
 * and returns a non-null Resolver.
 */
package bridge;

import model.Member;

import types.TypeRef;

import java.util.ArrayList;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Resolver extends Member {
    @NotNull
    Resolver invokeWith(@Nullable TypeRef firstType, @NotNull ArrayList arrayList, @NotNull TypeRef secondType, @Nullable Pair pair);
}

/*
 * Serves as an Element key typed to Boolean and declares no members.
 */
package bridge;

import model.Element;

public final class BooleanCallback implements Element.Key<Boolean> {
}

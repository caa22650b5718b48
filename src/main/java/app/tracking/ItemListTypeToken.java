/*
 * Captures ArrayList<ListItem> as a full generic type for Gson deserialization.
 */
package app.tracking;

import model.ListItem;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class ItemListTypeToken extends TypeToken<ArrayList<ListItem>> {
}

/*
 * Gson type token for ArrayList<PresetModel>, keeping the element type past erasure.
 */
package app.ads

import model.PresetModel
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class ItemListType : TypeToken<ArrayList<PresetModel>>()

/*
 * Gson type token for List<String>, keeping the element type past erasure.
 */
package app.ads

import com.google.gson.reflect.TypeToken

class StringListType : TypeToken<List<String>>()

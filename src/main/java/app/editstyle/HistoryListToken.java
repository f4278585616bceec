/*
 * Gson type token used to read the stored symbol pair list.
 */
package app.editstyle;

import com.google.gson.reflect.TypeToken;

import kotlin.Pair;

import java.util.ArrayList;

public final class HistoryListToken extends TypeToken<ArrayList<Pair>> {
}

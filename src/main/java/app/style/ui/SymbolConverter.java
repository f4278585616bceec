/*
 * Rewrites input text character by character in one of three modes, fixed by the constructor used.
 * Mode 0 swaps ASCII letters for entries of a 52-slot letter table. Mode 1 swaps each digit for a
 * string from a ten-entry array. Mode 2 swaps each digit for the single character at its index in
 * a digit string. Every other character is copied unchanged. The two digit constructors also fill
 * tables with built-in sets of the same form, which convert never reads.
 */
package app.style.ui;

import java.io.Serializable;
import java.util.ArrayList;

import converter.StyledItem;
import lists.ListUtils;
import model.ConvertResult;

import kotlin.text.StringsKt;

public final class SymbolConverter implements StyledItem {
    /**
     * Set to 0, 1 or 2 by the no-arg, String[] and String constructors respectively; any value
     * other than 0 or 1 takes the digit-string branch.
     */
    public final int mode;
    /** Letter symbols (mode 0), digit symbol strings (mode 1) or a digit character string (mode 2). */
    public final Serializable table;
    /** Every table of this form (modes 1 and 2); NumberStyleGenerator makes one style of each. */
    public ArrayList tables;

    @Override
    public final ConvertResult convert(String inputText) {
        switch (this.mode) {
            case 0: {
                StringBuilder result = new StringBuilder();
                for (int index = 0; index < inputText.length(); index++) {
                    char character = inputText.charAt(index);
                    // The lookup is case-sensitive: 'a' to 'z' give 0 to 25 and 'A' to 'Z' give 26
                    // to 51, so with the default table 'b' and 'B' map to the same symbol.
                    int position = StringsKt.indexOf("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ", character, 0, false);
                    try {
                        // Characters outside the alphabet, such as '5' or a space, are kept as
                        // they are, and any exception from the table lookup also falls back to the
                        // original character.
                        result.append((position == -1) ? Character.valueOf(character) : ((String[]) this.table)[position]);
                    } catch (Exception e) {
                        result.append(character);
                    }
                }

                String resultString = result.toString();
                return new ConvertResult(-1, resultString, false);
            }
            case 1: {
                // The array needs ten entries because a digit's value is its index; with the
                // "(0)".."(9)" set, "x9" becomes "x(9)".
                String[] symbols = (String[]) this.table;
                StringBuilder result = new StringBuilder();
                for (int index = 0; index < inputText.length(); index++) {
                    char character = inputText.charAt(index);
                    int digit = StringsKt.indexOf("0123456789", character, 0, false);
                    result.append((digit == -1) ? Character.valueOf(character) : symbols[digit]);
                }

                String resultString = result.toString();
                return new ConvertResult(-1, resultString, false);
            }
            default: {
                String digitSymbols = (String) this.table;

                StringBuilder result = new StringBuilder();
                for (int index = 0; index < inputText.length(); index++) {
                    char character = inputText.charAt(index);
                    int digit = StringsKt.indexOf("0123456789", character, 0, false);
                    if (digit != -1) {
                        // Each digit becomes exactly one char. With "⁰¹²³⁴⁵⁶⁷⁸⁹", for example,
                        // "a12" becomes "a¹²". The string needs at least ten chars or charAt
                        // throws.
                        character = digitSymbols.charAt(digit);
                    }
                    result.append(character);
                }

                String resultString = result.toString();
                return new ConvertResult(-1, resultString, false);
            }
        }
    }

    /**
     * The list built below is kept as tables; only strArr becomes this converter's table.
     */
    public SymbolConverter(String[] strArr) {
        // Mode 1 sends convert to the digit-array branch, which uses strArr.
        this.mode = 1;
        this.table = strArr;
        // Each array added below is indexed by digit value, position 0 for '0' through position 9
        // for '9'.
        ArrayList arrayList = this.tables = new ArrayList();
        arrayList.add(new String[]{"0\u033d\u0353", "1\u033d\u0353", "2\u033d\u0353", "3\u033d\u0353", "4\u033d\u0353", "5\u033d\u0353", "6\u033d\u0353", "7\u033d\u0353", "8\u033d\u0353", "9\u033d\u0353"});
        arrayList.add(new String[]{"0\u0334", "1\u0334", "2\u0334", "3\u0334", "4\u0334", "5\u0334", "6\u0334", "7\u0334", "8\u0334", "9\u0334"});
        arrayList.add(new String[]{"(0)", "(1)", "(2)", "(3)", "(4)", "(5)", "(6)", "(7)", "(8)", "(9)"});
        arrayList.add(new String[]{"[\u0332\u03050\u0332\u0305]", "[\u0332\u03051\u0332\u0305]", "[\u0332\u03052\u0332\u0305]", "[\u0332\u03053\u0332\u0305]", "[\u0332\u03054\u0332\u0305]", "[\u0332\u03055\u0332\u0305]", "[\u0332\u03056\u0332\u0305]", "[\u0332\u03057\u0332\u0305]", "[\u0332\u03058\u0332\u0305]", "[\u0332\u03059\u0332\u0305]"});
        arrayList.add(new String[]{"\u30100\u3011", "\u30101\u3011", "\u30102\u3011", "\u30103\u3011", "\u30104\u3011", "\u30105\u3011", "\u30106\u3011", "\u30107\u3011", "\u30108\u3011", "\u30109\u3011"});
        arrayList.add(new String[]{"\u300e0\u300f", "\u300e1\u300f", "\u300e2\u300f", "\u300e3\u300f", "\u300e4\u300f", "\u300e5\u300f", "\u300e6\u300f", "\u300e7\u300f", "\u300e8\u300f", "\u300e9\u300f"});
        arrayList.add(new String[]{"0,", "1,", "2,", "3,", "4,", "5,", "6,", "7,", "8,", "9,"});
        arrayList.add(new String[]{"\u2169 ", "\u2160 ", "\u2161 ", "\u2162 ", "\u2163 ", "\u2164 ", "\u2165 ", "\u2166 ", "\u2167 ", "\u2168 "});
        arrayList.add(new String[]{"x ", "i ", "ii ", "iii ", "iv ", "v ", "vi ", "vii ", "viii ", "ix "});
        arrayList.add(new String[]{"0.", "1.", "2.", "3.", "4.", "5.", "6.", "7.", "8.", "9."});
        arrayList.add(new String[]{"0\u2665", "1\u2665", "2\u2665", "3\u2665", "4\u2665", "5\u2665", "6\u2665", "7\u2665", "8\u2665", "9\u2665"});
        arrayList.add(new String[]{"0\u273f", "1\u273f", "2\u273f", "3\u273f", "4\u273f", "5\u273f", "6\u273f", "7\u273f", "8\u273f", "9\u273f"});
        arrayList.add(new String[]{"0\u2605", "1\u2605", "2\u2605", "3\u2605", "4\u2605", "5\u2605", "6\u2605", "7\u2605", "8\u2605", "9\u2605"});
        arrayList.add(new String[]{"\u5f610\u5f61", "\u5f611\u5f61", "\u5f612\u5f61", "\u5f613\u5f61", "\u5f614\u5f61", "\u5f615\u5f61", "\u5f616\u5f61", "\u5f617\u5f61", "\u5f618\u5f61", "\u5f619\u5f61"});
        arrayList.add(new String[]{"\u25ba0\u25c4", "\u25ba1\u25c4", "\u25ba2\u25c4", "\u25ba3\u25c4", "\u25ba4\u25c4", "\u25ba5\u25c4", "\u25ba6\u25c4", "\u25ba7\u25c4", "\u25ba8\u25c4", "\u25ba9\u25c4"});
        arrayList.add(new String[]{"\u26550", "\u26551", "\u26552", "\u26553", "\u26554", "\u26555", "\u26556", "\u26557", "\u26558", "\u26559"});
    }

    /**
     * As with the array constructor, the list is kept as tables and only digits is the table.
     */
    public SymbolConverter(String digits) {
        // Mode 2 sends convert to the single-character digit branch.
        this.mode = 2;
        this.table = digits;
        // Each string added below lists the replacements for '0' through '9' in order, one char
        // per digit.
        ArrayList arrayList = this.tables = new ArrayList<String>();
        arrayList.add("\u0585\u0575\u0577\u0545\u056f\u054f\u0573\u0534\u0551\u0563");
        arrayList.add("⓪①②③④⑤⑥⑦⑧⑨");
        arrayList.add("⓿❶❷❸❹❺❻❼❽❾");
        arrayList.add("⁰¹²³⁴⁵⁶⁷⁸⁹");
        arrayList.add("₀₁₂₃₄₅₆₇₈₉");
        ListUtils.addFour(arrayList, "०१२३४५६७८९", "０１２３４５６７８９", "0123456789", "⓪⓵⓶⓷⓸⓹⓺⓻⓼⓽");
        arrayList.add("\u0ae6\u0ae7\u0ae8\u0ae9\u0aea\u0aeb\u0aec\u0aed\u0aee\u0aef");
    }

    public SymbolConverter() {
        this.mode = 0;
        // Mode 0 table: 52 slots, lowercase letters first and then uppercase.
        this.table = new String[52];
        for (int i = 0; i < 52; i++) {
            // Each letter symbol in the string is a surrogate pair, so a three-char slice is one
            // symbol plus its trailing space. For example, i = 1 takes chars 3 to 5, which is the
            // second symbol, and i = 27 takes the same symbol again from the repeated second half.
            String strSubstring = "🇦 🇧 🇨 🇩 🇪 🇫 🇬 🇭 🇮 🇯 🇰 🇱 🇲 🇳 🇴 🇵 🇶 🇷 🇸 🇹 🇺 🇻 🇼 🇽 🇾 🇿 🇦 🇧 🇨 🇩 🇪 🇫 🇬 🇭 🇮 🇯 🇰 🇱 🇲 🇳 🇴 🇵 🇶 🇷 🇸 🇹 🇺 🇻 🇼 🇽 🇾 🇿 ".substring(i * 3, (i + 1) * 3);
            ((String[]) this.table)[i] = strSubstring;
        }
    }

}

/*
 * Holds two unrelated binary operations selected by kind, with source carrying the data each one
 * needs. Kind 0 looks up both items' indexes in a map and returns -1, 0 or 1, which
 * FunctionComparator turns into a sort order. Any other kind scans a char sequence position by
 * position from a start index, tries the strings in list order at each position, and returns the
 * first hit as a pair of position and matched length, or null when nothing matches.
 */
package app.style.ui;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import styles.StyledItem;

/**
 * 两种二元函数：
 * <ul>
 *   <li>kind 0：按 HashMap 中记录的序号比较两个条目</li>
 *   <li>其他：在字符序列中从给定位置起查找列表中任一字符串，返回（位置, 长度），找不到时返回 null</li>
 * </ul>
 */
public final class SortOrMatchFunction implements Function2<Object, Object, Object> {
    public final int kind;
    /**
     * A HashMap from items to Integer indexes for kind 0, and a List of Strings for any other
     * kind.
     */
    public final Object source;

    public SortOrMatchFunction(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                HashMap order = (HashMap) this.source;
                StyledItem left = (StyledItem) first;
                StyledItem right = (StyledItem) second;
                // Both items must be keys in the map: for a missing key get returns null, and
                // intValue then throws NullPointerException.
                Object leftValue = order.get(left);
                int leftIndex = ((Number) leftValue).intValue();
                Object rightValue = order.get(right);
                int rightIndex = ((Number) rightValue).intValue();
                // Example: indexes 3 and 5 give -1, so the left item sorts first.
                return Intrinsics.compare(leftIndex, rightIndex);
            }
            default: {
                List strings = (List) this.source;
                CharSequence sequence = (CharSequence) first;
                int startIndex = (Integer) second;
                Pair result = null;
                Pair match;
                search: {
                    // Only a one-element list takes this path, which searches for that exact
                    // string from startIndex, case-sensitively because ignoreCase is false.
                    if (strings.size() == 1) {
                        int count = strings.size();
                        if (count == 0) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        if (count != 1) {
                            throw new IllegalArgumentException("List has more than one element.");
                        }
                        String single = (String) strings.get(0);
                        int index = StringsKt.indexOf(sequence, single, startIndex, false);
                        if (index >= 0) {
                            match = new Pair(index, single);
                        } else {
                            match = null;
                        }
                    } else {
                        // A negative start is clamped to 0. The range ends at the sequence length
                        // itself, inclusive, so a start beyond the length leaves last below the
                        // start and no position is tried.
                        IntProgression range = new IntRange(startIndex = startIndex < 0 ? 0 : startIndex, sequence.length());
                        // Strings and other CharSequences run the same loop and differ only in
                        // which regionMatches overload they call.
                        boolean isString = sequence instanceof String;
                        int last = range.getLast();
                        if (isString) {
                            if (startIndex <= last) {
                                while (true) {
                                    String found = null;
                                    Iterator iterator = strings.iterator();
                                    // Candidates are tried in list order and the first one that
                                    // matches wins, not the longest: with ["a", "ab"] and text
                                    // "ab" at position 0, the match is "a" with length 1.
                                    while (iterator.hasNext()) {
                                        String candidate = (String) iterator.next();
                                        if (StringsKt.regionMatches(candidate, 0, (String) sequence, startIndex, candidate.length(), false)) {
                                            found = candidate;
                                            break;
                                        }
                                    }
                                    if (found != null) {
                                        match = new Pair(startIndex, found);
                                        break search;
                                    }
                                    // The scan stops after trying the last position, which equals
                                    // the sequence length.
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex++;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        } else if (startIndex <= last) {
                            while (true) {
                                String found = null;
                                Iterator iterator = strings.iterator();
                                while (iterator.hasNext()) {
                                    String candidate = (String) iterator.next();
                                    if (StringsKt.regionMatches(candidate, 0, sequence, startIndex, candidate.length(), false)) {
                                        found = candidate;
                                        break;
                                    }
                                }
                                if (found != null) {
                                    match = new Pair(startIndex, found);
                                    break search;
                                }
                                if (startIndex == last) {
                                    break;
                                }
                                startIndex++;
                            }
                            match = null;
                        } else {
                            match = null;
                        }
                    }
                }
                // Replaces the matched string by its length. Example: strings ["-", "b"], text
                // "a-b", start 0: position 0 has no match and position 1 matches "-", so the
                // result is Pair(1, 1).
                if (match != null) {
                    Object position = match.getFirst();
                    Integer length = ((String) match.getSecond()).length();
                    result = new Pair(position, length);
                }
                return result;
            }
        }
    }
}

/*
 * Diffs two texts by character. diff trims the shared prefix and suffix, runs a
 * longest-common-subsequence table over the changed middle, and passes every segment through add,
 * which joins neighbours of the same operation. Null texts count as empty.
 */
package ai.ones.android.ones.utils.text;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Character diff of two texts: the segments that stay, are deleted from the old text, or are
 * inserted by the new one, in reading order, from a longest common subsequence.
 */
public class TextDiffer {

    /** Above this many cells the changed middle is reported as one deletion and one insertion. */
    private static final long MAX_CELLS = 4000000L;

    public enum Operation {
        EQUAL, INSERT, DELETE
    }

    public static class TextDiff {
        public final Operation operation;
        public final String text;

        public TextDiff(Operation operation, String text) {
            this.operation = operation;
            this.text = text;
        }
    }

    public List<TextDiff> diff(String oldText, String newText) {
        // A null text becomes "", so diff(null, "ab") yields one INSERT "ab".
        String a = oldText == null ? "" : oldText;
        String b = newText == null ? "" : newText;
        int prefix = 0;
        while (prefix < a.length() && prefix < b.length() && a.charAt(prefix) == b.charAt(prefix)) {
            prefix++;
        }
        int suffix = 0;
        // The suffix scan stops where the prefix ended, so the two never overlap: for "aa" and
        // "aaa" the prefix is 2, the suffix 0, and the middles are "" and "a".
        while (suffix < a.length() - prefix && suffix < b.length() - prefix
                && a.charAt(a.length() - 1 - suffix) == b.charAt(b.length() - 1 - suffix)) {
            suffix++;
        }
        String midA = a.substring(prefix, a.length() - suffix);
        String midB = b.substring(prefix, b.length() - suffix);

        List<TextDiff> result = new ArrayList<>();
        add(result, Operation.EQUAL, a.substring(0, prefix));
        // The table would hold (n+1)*(m+1) ints; the product is taken as long so it cannot
        // overflow int. Middles of 3000 and 2000 characters (6,000,000 cells) skip the table.
        if ((long) midA.length() * midB.length() > MAX_CELLS) {
            add(result, Operation.DELETE, midA);
            add(result, Operation.INSERT, midB);
        } else {
            for (TextDiff d : lcsDiff(midA, midB)) {
                add(result, d.operation, d.text);
            }
        }
        add(result, Operation.EQUAL, a.substring(a.length() - suffix));
        return result;
    }

    private static List<TextDiff> lcsDiff(String a, String b) {
        int n = a.length();
        int m = b.length();
        int[][] lcs = new int[n + 1][m + 1];
        // lcs[i][j] is the LCS length of a from i and b from j; filling backwards means both
        // neighbours exist already, and row n and column m stay zero.
        for (int i = n - 1; i >= 0; i--) {
            for (int j = m - 1; j >= 0; j--) {
                lcs[i][j] = a.charAt(i) == b.charAt(j) ? lcs[i + 1][j + 1] + 1 : Math.max(lcs[i + 1][j], lcs[i][j + 1]);
            }
        }
        LinkedList<TextDiff> out = new LinkedList<>();
        int i = 0;
        int j = 0;
        // Walks forward along the table, one character per step: a match is kept, otherwise the
        // step keeping the longer remaining LCS is taken; add joins these single characters later.
        while (i < n || j < m) {
            if (i < n && j < m && a.charAt(i) == b.charAt(j)) {
                out.add(new TextDiff(Operation.EQUAL, String.valueOf(a.charAt(i))));
                i++;
                j++;
            } else if (i < n && (j == m || lcs[i + 1][j] >= lcs[i][j + 1])) {
                // deletions before insertions at the same place
                out.add(new TextDiff(Operation.DELETE, String.valueOf(a.charAt(i))));
                i++;
            } else {
                out.add(new TextDiff(Operation.INSERT, String.valueOf(b.charAt(j))));
                j++;
            }
        }
        return out;
    }

    /** Appends, joining the text to the last segment when the operation is the same. */
    private static void add(List<TextDiff> list, Operation operation, String text) {
        if (text.isEmpty()) {
            return;
        }
        if (!list.isEmpty() && list.get(list.size() - 1).operation == operation) {
            TextDiff last = list.remove(list.size() - 1);
            list.add(new TextDiff(operation, last.text + text));
        } else {
            list.add(new TextDiff(operation, text));
        }
    }
}

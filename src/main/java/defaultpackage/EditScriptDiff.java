/*
 * Builds an edit script that aligns an expected character array with an actual one, where runs of
 * characters from an ignorable set may differ in length. computeEditScript walks both arrays
 * together and hands each pair of ignorable runs to appendDiffSegment, which aligns them with an
 * edit-distance table.
 */
package defaultpackage;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class EditScriptDiff {
  /**
   * INSERT consumes one character from each array, DELETE one from actual only, and SKIP one from
   * expected only.
   */
  private static final int INSERT = 0;
  private static final int DELETE = 1;
  private static final int SKIP   = 2;


  public static int[] computeEditScript(char[] expected, char[] actual, Set<Character> ignorableCharactersSet) {
    List<Integer> output = new ArrayList<>(Math.max(expected.length, actual.length));

    int eIx = 0;
    int aIx = 0;
    while (true) {
      boolean eEnd = eIx == expected.length;
      boolean aEnd = aIx == actual.length;
      if (eEnd && aEnd) {
        break;
      }
      // Once one side is used up, each leftover character of the other side is emitted alone.
      if (eEnd) {
        addRepeated(output, actual.length - aIx, DELETE);
        break;
      }
      if (aEnd) {
        addRepeated(output, expected.length - eIx, SKIP);
        break;
      }

      boolean eIgn = ignorableCharactersSet.contains(expected[eIx]);
      boolean aIgn = ignorableCharactersSet.contains(actual[aIx]);
      // When both sides are on ignorable characters, the whole run on each side is aligned at
      // once, so runs of different length still line up.
      if (eIgn && aIgn) {
        int nextEIx = skipIgnoredChars(expected, eIx + 1, ignorableCharactersSet);
        int nextAIx = skipIgnoredChars(actual, aIx + 1, ignorableCharactersSet);
        appendDiffSegment(output, expected, actual, eIx, nextEIx, aIx, nextAIx);
        eIx = nextEIx;
        aIx = nextAIx;
      } else if (eIgn) {
        output.add(SKIP);
        eIx++;
      } else if (aIgn) {
        output.add(DELETE);
        aIx++;
      } else {
        // Ordinary characters are paired without comparing them, so a mismatch still yields
        // INSERT.
        output.add(INSERT);
        eIx++;
        aIx++;
      }
    }

    int[] intOutput = new int[output.size()];
    for (int i = 0; i < output.size(); i++) {
      intOutput[i] = output.get(i);
    }
    return intOutput;
  }

  /**
   * Returns the first index at or after startIx that holds a non-ignorable character, or the array
   * length if there is none.
   */
  public static int skipIgnoredChars(char[] expected, int startIx, Set<Character> ignorableCharactersSet) {
    int eIx = startIx;
    while (eIx < expected.length) {
      if (!ignorableCharactersSet.contains(expected[eIx])) {
        break;
      }
      eIx++;
    }

    return eIx;
  }

  public static void addRepeated(List<Integer> output, int count, int value) {
    for (int i = 0; i < count; i++) {
      output.add(value);
    }
  }

  public static void appendDiffSegment(
          List<Integer> output, char[] expected, char[] actual,
          int expectedStart, int expectedEnd,
          int actualStart,   int actualEnd) {
    int expectedLength = expectedEnd - expectedStart;
    int actualLength = actualEnd - actualStart;
    int max = Math.max(expectedLength, actualLength);


    if (expectedLength == actualLength) {
      addRepeated(output, max, INSERT);
      return;
    }

    // dp[i][j] is the edit distance between the first i expected and the first j actual characters
    // of the segment. The first row and first column cost one per character.
    int[][] dp = new int[expectedLength + 1][actualLength + 1];
    for (int i = 0; i <= expectedLength; i++) {
      dp[i][0] = i;
    }
    for (int j = 0; j <= actualLength; j++) {
      dp[0][j] = j;
    }
    for (int i = 1; i <= expectedLength; i++) {
      for (int j = 1; j <= actualLength; j++) {
        int substConst = expected[expectedStart + i - 1] == actual[actualStart + j - 1] ? 0 : 1;
        dp[i][j] = min3(1 + dp[i-1][j], 1 + dp[i][j-1], substConst + dp[i-1][j-1]);
      }
    }


    List<Integer> rOutput = new ArrayList<>(2 * max);
    int i = expectedLength;
    int j = actualLength;
    // Walks back from the last cell. It picks DELETE only when that neighbour is strictly
    // cheapest, otherwise SKIP when it is strictly cheaper than the diagonal, otherwise INSERT.
    // Example: an expected run of two spaces against one: at (2,1) the costs are 2, 0 and 1, so
    // SKIP; at (1,1) the diagonal 0 wins, so INSERT.
    while (i > 0 || j > 0) {
      if (i == 0) {
        rOutput.add(DELETE);
        j--;
        continue;
      }
      if (j == 0) {
        rOutput.add(SKIP);
        i--;
        continue;
      }
      int delCost = dp[i][j-1];
      int skipCost = dp[i-1][j];
      int substCost = dp[i-1][j-1];
      if (delCost < skipCost && delCost < substCost) {
        rOutput.add(DELETE);
        j--;
      } else if (skipCost < substCost) {
        rOutput.add(SKIP);
        i--;
      } else {
        rOutput.add(INSERT);
        i--;
        j--;
      }
    }

    // The walk produces codes from the end backwards, so they are appended in reverse.
    for (int k = rOutput.size() - 1; k >= 0; k--) {
      output.add(rOutput.get(k));
    }
  }

  public static int min3(int a, int b, int c) {
    return Math.min(a, Math.min(b, c));
  }

}

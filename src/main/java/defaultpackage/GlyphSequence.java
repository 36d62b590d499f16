package defaultpackage;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Represents a series of glyphs.
 */

public class GlyphSequence {

  // The font
  public final GlyphFont font;

  // The glyphs
  public final ArrayList<Glyph> glyphs = new ArrayList<>();

  // Let's keep some references to supported characters
  public CharacterList[] characterLists;
  /**
   * Union of the characters supported by every list. setText passes it to the diff.
   */
  public Set<Character> characters;

  public GlyphSequence(GlyphFont font) {
    this.font = font;
  }

  /**
   * The total width of all the glyphs
   */
  public float getTotalWidth() {
    float width = 0;

    int len = glyphs.size();
    for (int i = 0; i < len; ++i) {
      Glyph g = glyphs.get(i);
      width += g.getWidth();
    }

    return width;
  }

  /**
   * The total advance width of all the glyphs
   */
  public float getTotalAdvance() {
    float width = 0;

    int len = glyphs.size();
    for (int i = 0; i < len; ++i) {
      Glyph g = glyphs.get(i);
      width += g.getAdvance();
    }

    return width;
  }

  /**
   * Resets all the current glyphs
   */
  public void resetGlyphs() {
    int len = glyphs.size();
    for (int i = 0; i < len; ++i) {
      Glyph g = glyphs.get(i);
      g.reset();
    }
  }

  /**
   * Returns the current characters
   */
  public char[] getCharacters() {
    int len = glyphs.size();
    char[] chars = new char[len];
    for (int i = 0; i < len; ++i) {
      Glyph g = glyphs.get(i);
      chars[i] = g.getCharacter();
    }
    return chars;
  }

  /**
   * Sets the list of character sets to use
   * @param chars The list of inputs
   */
  public void setCharacterLists(String... chars) {
    // Replaces any earlier lists and rebuilds the supported set from scratch.
    characterLists = new CharacterList[chars.length];
    for (int i = 0; i < chars.length; ++i) {
      characterLists[i] = new CharacterList(chars[i]);
    }

    // Create a set of chars to use too
    characters = new HashSet<>();
    for (int i = 0; i < chars.length; ++i) {
      Set<Character> list = characterLists[i].getSupportedCharacters();
      characters.addAll(list);
    }
  }

  /**
   * Gets the composite character lists used
   * to generate glyphs
   */
  public CharacterList[] getCharacterLists() {
    return characterLists;
  }

  /**
   * Adjusts the current sequence of characters
   *
   * @param newChars The new characters to replay back
   */
  public void setText(char[] newChars) {
    // setCharacterLists must run first, because both the diff and the new glyphs need the lists.
    if (characterLists == null) {
      throw new IllegalStateException("Need to call #setCharacterLists first.");
    }

    // First delete any characters that have a WIdth of zero
    int index = 0;
    // The index advances only when a glyph is kept, because a removal shifts the next glyph into
    // the same slot. Glyphs with an advance of 0 or less are dropped.
    while (index < glyphs.size()) {
      Glyph g = glyphs.get(index);

      float width = g.getAdvance();
      if (width > 0) {
        ++index;
      } else {
        glyphs.remove(index);
      }
    }

    // Get the current characters
    char[] oldChars = getCharacters();
    // Script codes: 0 keeps, 1 inserts, 2 removes. Keep and insert each use one new character, and
    // remove uses none. For example, old "ab", new "b" and script [2,0] blank glyph a to '\0' and
    // set glyph b to 'b'.
    int[] result = CharacterDiff.computeEditScript(oldChars, newChars, characters);

    int iOld = 0;
    int iNew = 0;
    for (int i = 0; i < result.length; ++i) {

      // Add a new character in old list
      switch (result[i]) {
        case 0: // keep
          break;
        case 1: // insert
          // The new glyph is inserted at iOld, ahead of the next old glyph, and is then set below
          // like a kept one.
          glyphs.add(iOld, new Glyph(characterLists, font));
          break;
        case 2: // remove
          // A removed glyph stays in the list with '\0'. A later setText prunes it only if its
          // advance is then zero.
          Glyph oldGlyph = glyphs.get(iOld);
          oldGlyph.setCharacter('\0');
          ++iOld;
          continue;
        default:
          throw new IllegalArgumentException("Unknown action: " + result[i]);
      }

      // Update the glyph
      Glyph g = glyphs.get(iOld);
      g.setCharacter(newChars[iNew]);

      ++iOld;
      ++iNew;
    }
  }

  /**
   * Sets the spacing for all characters
   *
   * @param spacing The pixel spacing to space by
   */
  public void setSpacing(float spacing) {
    int len = glyphs.size();
    for (int i = 0; i < len; ++i) {
      Glyph g = glyphs.get(i);
      g.setSpacing(spacing);
    }
  }

  /**
   * Draws the composite characters
   *
   * @param canvas The canvas to draw on
   * @param paint  The paint to use
   */
  public void draw(Canvas canvas, Paint paint) {
    int len = glyphs.size();
    for (int i = 0; i < len; ++i) {
      Glyph g = glyphs.get(i);
      g.draw(canvas, paint);
      // Each glyph is drawn after shifting by the earlier advances. The canvas ends translated by
      // the total advance, so callers that need the old origin must save and restore it.
      canvas.translate(g.getAdvance(), 0);
    }
  }
}

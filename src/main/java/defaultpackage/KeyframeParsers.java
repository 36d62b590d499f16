/*
 * Turns JSON keyframe data into typed animatable values. Each public parse method picks a value
 * parser, hands it with the reader and composition to KeyframesParser, and wraps the returned
 * keyframe list in the matching animatable type. Vectors, positions and spatial scaled values pass
 * the screen scale from ScreenUtils as the scale, while every other method passes 1.
 */
package defaultpackage;

import android.support.annotation.Nullable;
import android.util.JsonReader;

import java.io.IOException;
import java.util.List;

/**
 * Parsers for animatable values read from JSON keyframes.
 */
public class KeyframeParsers {

  public static AnimatableFloatValue parseFloatValue(JsonReader reader, Composition composition) throws IOException {
    return new AnimatableFloatValue(parseKeyframes(reader, composition, FloatValueParser.INSTANCE));
  }

  /**
   * Shorthand for parseValue with spatial set to true, so the screen scale is passed on.
   */
  public static ScaledAnimatableValue parseFlaggedValue(JsonReader reader, Composition composition) throws IOException {
    return parseValue(reader, composition, true);
  }

  public static AnimatableVectorValue parseVector(JsonReader reader, Composition composition)
      throws IOException {
    // Uses the screen scale, as parsePosition does.
    return new AnimatableVectorValue(
        parseScaledKeyframes(reader, ScreenUtils.getScale(), composition, VectorValueParser.INSTANCE));
  }

  public static AnimatableScaleValue parseScale(JsonReader reader, Composition composition) throws IOException {
    return new AnimatableScaleValue(parseKeyframes(reader, composition, ScaleValueParser.INSTANCE));
  }

  public static AnimatableRotationValue parseRotation(JsonReader reader, Composition composition) throws IOException {
    return new AnimatableRotationValue(parseKeyframes(reader, composition, RotationValueParser.INSTANCE));
  }

  public static AnimatablePositionValue parsePosition(JsonReader reader, Composition composition)
      throws IOException {
    return new AnimatablePositionValue(parseScaledKeyframes(reader, ScreenUtils.getScale(), composition, PositionValueParser.INSTANCE));
  }

  public static ScaledAnimatableValue parseValue(JsonReader reader, Composition composition, boolean spatial)
      throws IOException {
    // spatial decides whether the screen scale or 1 is passed on as the scale.
    return new ScaledAnimatableValue(parseScaledKeyframes(
        reader, spatial ? ScreenUtils.getScale() : 1f, composition, ScaledValueParser.INSTANCE));
  }

  public static AnimatableTransformValue parseTransform(
      JsonReader reader, Composition composition) throws IOException {
    return new AnimatableTransformValue(parseKeyframes(reader, composition, TransformValueParser.INSTANCE));
  }

  public static AnimatableIntValue parseIntValue(
      JsonReader reader, Composition composition, int maxProgress)
      throws IOException {
    // A new IntValueParser is built on each call to carry maxProgress, unlike the shared INSTANCE
    // parsers used elsewhere.
    return new AnimatableIntValue(parseKeyframes(reader, composition, new IntValueParser(maxProgress)));
  }

  /**
   * May return null, as annotated; the wrapping constructors above receive whatever comes back.
   */
  @Nullable
  public static <T> List<Keyframe<T>> parseKeyframes(
      JsonReader reader, Composition composition, ValueParser<T> valueParser)
      throws IOException {
    // Fixed scale of 1; parseScaledKeyframes makes the same call with a scale chosen by the
    // caller.
    return KeyframesParser.parse(reader, composition, 1f, valueParser);
  }

  @Nullable
  public static <T> List<Keyframe<T>> parseScaledKeyframes(
      JsonReader reader, float scale, Composition composition, ValueParser<T> valueParser)
      throws IOException {
    return KeyframesParser.parse(reader, composition, scale, valueParser);
  }
}

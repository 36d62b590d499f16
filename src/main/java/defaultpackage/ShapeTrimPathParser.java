/*
 * Reads one trim-path shape from a Lottie JSON object into a ShapeTrimPath. The reader must
 * already be inside the object, because parse neither opens nor closes it; it stops after the
 * object's last name. The keys nm, s, e, o and m fill name, start, end, offset and type, other
 * keys are skipped, and any missing value reaches the constructor as null.
 */
package defaultpackage;

import android.util.JsonReader;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.parser.AnimatableValueParser;

import java.io.IOException;

public class ShapeTrimPathParser {

    public static ShapeTrimPath parse(JsonReader reader, LottieComposition composition)
            throws IOException {
        String name = null;
        ShapeTrimPath.Type type = null;
        AnimatableFloatValue start = null;
        AnimatableFloatValue end = null;
        AnimatableFloatValue offset = null;

        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "nm":
                    name = reader.nextString();
                    break;
                case "s":
                    start = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case "e":
                    end = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case "o":
                    offset = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case "m":
                    type = ShapeTrimPath.Type.forId(reader.nextInt());
                    break;
                default:
                    // Skipping the value keeps the reader aligned, so the next nextName call lands
                    // on a name rather than a leftover value.
                    reader.skipValue();
            }
        }

        return new ShapeTrimPath(name, type, start, end, offset);
    }
}

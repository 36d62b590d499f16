package defaultpackage;

import android.util.JsonReader;

import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.io.IOException;

public class ShapeTrimPathParser {

    public static ShapeTrimPath parse(JsonReader reader, AnimationComposition composition)
            throws IOException {
        String name = null;
        ShapeTrimPath.Type type = null;
        Animatable start = null;
        Animatable end = null;
        Animatable offset = null;

        // Keys may come in any order, and unknown keys are skipped. Absent keys leave their value
        // null. The reader must already be inside the object, since the object is neither begun
        // nor ended here.
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "nm":
                    name = reader.nextString();
                    break;
                case "s":
                    start = KeyframeParsers.parseValue(reader, composition, false);
                    break;
                case "e":
                    end = KeyframeParsers.parseValue(reader, composition, false);
                    break;
                case "o":
                    offset = KeyframeParsers.parseValue(reader, composition, false);
                    break;
                case "m":
                    // The mode is an integer id mapped through ShapeTrimPath.Type.forId.
                    type = ShapeTrimPath.Type.forId(reader.nextInt());
                    break;
                default:
                    reader.skipValue();
            }
        }

        return new ShapeTrimPath(name, type, start, end, offset);
    }
}

package defaultpackage;

import java.util.Map;

public final class MapModelFactory implements ModelFactory {

    @Override
    public BooleanTemplate create(Object object, MethodAppearanceFineTuner adapter) {
        return new MapModel((Map)object, (AdRequestBuilder) adapter);
    }

}

package defaultpackage;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.KeyPathElement;

public interface ComposedService extends KeyPathElement, Content {
}

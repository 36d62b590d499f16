package defaultpackage;

import android.support.annotation.Nullable;

public interface NullableStringSource {
    @Nullable
    String get();
}

package defaultpackage;

import android.view.View;

public interface ViewAd {
    View getView();
}

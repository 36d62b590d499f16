package defaultpackage;

import com.blankj.utilcode.util.Utils;

/**
 * Runs the app's start-up initialisation when made (AppInitHelper on the application).
 */
public class StartupInitializer {

    /**
     * Every new instance calls AppInitHelper.init again with the application that Utils holds.
     */
    public StartupInitializer() {
        AppInitHelper.init(Utils.getApp());
    }
}

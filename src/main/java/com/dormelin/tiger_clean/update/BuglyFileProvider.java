/*
 * Subclasses FileProvider without changes, with a public no-argument constructor the platform can
 * instantiate.
 */
package com.dormelin.tiger_clean.update;

import android.support.v4.content.FileProvider;

public class BuglyFileProvider extends FileProvider {

    public BuglyFileProvider() {
    }
}

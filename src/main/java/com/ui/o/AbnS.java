package com.ui.o;

import java.util.HashSet;
import java.util.Set;

/**
 * The scenes whose transparent Abn page stays until the scene's ad is closed.
 */
public class AbnS {
    public static final Set<String> sSN = new HashSet<>();
}

/*
 * Runs a subclass transform on a drawable and sets alpha only when positive; null input returns
 * null, and a null transform result returns the original.
 */
package defaultpackage;

import android.graphics.drawable.Drawable;

public abstract class AlphaDrawableWrapper {

    public int alpha = -1;

    public abstract Drawable transform(Drawable icon);

    public final Drawable withAlpha(Drawable icon){
        if (icon == null) {
            return null;
        }
        Drawable transformIcon = transform(icon);
        if (alpha > 0 && transformIcon != null) {
            transformIcon.setAlpha(alpha);
        }
        return transformIcon != null ? transformIcon : icon;
    }




}

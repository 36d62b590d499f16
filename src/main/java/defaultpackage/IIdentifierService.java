/*
 * Binder interface that queries an id and an alt id, either overall or for a given package, plus a
 * support check.
 */
package defaultpackage;

import android.os.IInterface;

public interface IIdentifierService extends IInterface {

    String getAltId();

    String getAltIdForPackage(String str);

    String getId();

    String getIdForPackage(String str);

    boolean isSupported();
}

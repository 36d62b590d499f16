/*
 * RxJava Emitter under a local name, adding no methods of its own.
 */
package defaultpackage;

import io.reactivex.Emitter;

public interface ValueSource<T> extends Emitter<T> {
}

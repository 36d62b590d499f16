package defaultpackage;

import android.support.annotation.NonNull;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleListenerRegistry implements LifecycleListener {
  /**
   * Keys are held weakly, so a target that is no longer otherwise reachable drops out without
   * unregister. Registering the same target twice keeps one entry.
   */
  public final Set<Target<?>> listeners = Collections.newSetFromMap(new WeakHashMap<Target<?>, Boolean>());

  @NonNull
  public List<Target<?>> getListeners() {
    return Util.getSnapshot(listeners);
  }

  /**
   * Adds the given listener to the set of listeners managed by this class
   *
   * @param target the listener to add.
   */
  public void register(@NonNull Target<?> target) {
    listeners.add(target);
  }

  /**
   * Removes the given listener from the set of listeners managed by this class.
   *
   * @param target the listener to remove.
   */
  public void unregister(@NonNull Target<?> target) {
    listeners.remove(target);
  }

  /**
   * Clears all managed listeners.
   */
  public void clear() {
    listeners.clear();
  }

  /**
   * Lifecycle callback to notify all managed listeners that they should start.
   */
  @Override
  public void onStart() {
    // Each callback loop goes through getSnapshot rather than the live set.
    for (Target<?> target : Util.getSnapshot(listeners)) {
      target.onStart();
    }
  }

  /**
   * Lifecycle callback to notify all managed listeners that they should stop.
   */
  @Override
  public void onStop() {
    for (Target<?> target : Util.getSnapshot(listeners)) {
      target.onStop();
    }
  }

  /**
   * Lifecycle callback to notify all managed listeners that they should destroy.
   */
  @Override
  public void onDestroy() {
    for (Target<?> target : Util.getSnapshot(listeners)) {
      target.onDestroy();
    }
  }
}

package defaultpackage;

import android.support.annotation.NonNull;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleListenerRegistry implements PageLifecycleListener {
  /**
   * Keys are held weakly, so a target that is no longer otherwise reachable drops out without
   * unregister. Registering the same target twice keeps one entry.
   */
  public final Set<Target2<?>> listeners = Collections.newSetFromMap(new WeakHashMap<Target2<?>, Boolean>());

  @NonNull
  public List<Target2<?>> getListeners() {
    return ListUtils.getSnapshot(listeners);
  }

  /**
   * Adds the given listener to the set of listeners managed by this class
   *
   * @param target the listener to add.
   */
  public void register(@NonNull Target2<?> target) {
    listeners.add(target);
  }

  /**
   * Removes the given listener from the set of listeners managed by this class.
   *
   * @param target the listener to remove.
   */
  public void unregister(@NonNull Target2<?> target) {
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
    for (Target2<?> target : ListUtils.getSnapshot(listeners)) {
      target.onStart();
    }
  }

  /**
   * Lifecycle callback to notify all managed listeners that they should stop.
   */
  @Override
  public void onStop() {
    for (Target2<?> target : ListUtils.getSnapshot(listeners)) {
      target.onStop();
    }
  }

  /**
   * Lifecycle callback to notify all managed listeners that they should destroy.
   */
  @Override
  public void onDestroy() {
    for (Target2<?> target : ListUtils.getSnapshot(listeners)) {
      target.onDestroy();
    }
  }
}

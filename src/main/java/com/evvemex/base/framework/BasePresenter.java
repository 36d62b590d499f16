/*
 * Presenter base that holds a context, a weak reference to its view and a lazily created
 * CompositeDisposable for its subscriptions. Views attach and detach it, and disposeAll clears the
 * subscriptions without closing the container.
 */
package com.evvemex.base.framework;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

public class BasePresenter<V> {

    public Context context;
    /**
     * The reference is weak so the presenter does not keep a destroyed view alive. getView returns
     * null after detachView or once the view is collected, so callers must check the result.
     */
    public WeakReference<V> viewRef;
    public CompositeDisposable disposables;

    public BasePresenter(Context ctx) {
        this.context = ctx;
    }

    public V getView() {
        V view = null;
        if (viewRef != null) view = viewRef.get();
        return view;
    }

    public void removeDisposable(Disposable disposable) {
        if (null != disposables && disposable != null) {
            // delete only takes the disposable out of the container, so dispose is called
            // explicitly; nothing happens before the first addDisposable.
            disposables.delete(disposable);
            disposable.dispose();
        }
    }

    public Context getContext() {
        return context;
    }

    /**
     * 设置视图。
     *
     * @param view 视图，以弱引用保存
     */
    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
    }

    public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    /**
     * 清除所有Disposables。
     */
    public void disposeAll() {
        // clear disposes every entry but keeps the container usable, so later addDisposable calls
        // still work.
        if (disposables != null) disposables.clear();
    }

    /**
     * 添加disposable。
     *
     * @param disposable 被添加的disposable
     */
    public void addDisposable(Disposable disposable) {
        if (disposable == null) return;
        if (disposables == null) disposables = new CompositeDisposable();
        disposables.add(disposable);
    }
}

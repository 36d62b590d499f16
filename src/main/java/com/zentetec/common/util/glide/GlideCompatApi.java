/*
 * Adapts a chained image-loading builder onto three shared fields: requestManager, requestOptions
 * and requestBuilder. A constructor picks requestManager from the caller's host object. load then
 * creates requestBuilder from requestManager, and into, callback, listener and apply all act on
 * that builder, so load has to come first. The placeholder and error setters only change
 * requestOptions, which reaches the builder when apply hands it over. Every builder method returns
 * this so that calls can be chained.
 */
package com.zentetec.common.util.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import defaultpackage.BDl;
import defaultpackage.Ibo;
import defaultpackage.ImageLoader2;
import defaultpackage.KMl;
import defaultpackage.KeyHelper;
import defaultpackage.Nqn;
import defaultpackage.OWn;
import defaultpackage.bBk;
import defaultpackage.gmD;
import defaultpackage.lNy;

/**
 * Glide-backed implementation of {@link ImageLoader2.Builder}.
 */
public class GlideCompatApi implements ImageLoader2.Builder {

    /**
     * Only the Object and Context constructors set this field. The no-argument constructor leaves
     * it null, so load throws NullPointerException unless the field is assigned first.
     */
    public bBk requestManager;
    public Nqn requestOptions = new Nqn();
    /**
     * Null until load runs, and each later load replaces it, so targets, listeners and options
     * attach to the most recent request.
     */
    public BDl requestBuilder;


    public GlideCompatApi() {
    }

    public GlideCompatApi(Object source) {
        // FragmentActivity is tested before Activity, and Activity before Context, because each is
        // a subtype of the later type; a broader check placed first would catch it.
        if (source instanceof FragmentActivity) {
            requestManager = OWn.xf((FragmentActivity)source);
        } else if (source instanceof Activity) {
            requestManager = OWn.xf((Activity)source);
        } else if (source instanceof Context) {
            requestManager = OWn.Qb((Context)source);
        } else if (source instanceof Fragment) {
            requestManager = OWn.xf((Fragment)source);
        } else if (source instanceof android.support.v4.app.Fragment) {
            requestManager = OWn.xf((android.support.v4.app.Fragment)source);
        } else if (source instanceof View) {
            requestManager = OWn.xf((View)source);
        } else {
            // Any other type ends here, and so does null: a null source throws
            // NullPointerException from getClass before the RuntimeException is built.
            throw new RuntimeException(KeyHelper.process("OicGETM3BBY7aQ==") + source.getClass().getName());
        }
    }

    public GlideCompatApi(Context context) {
        requestManager = OWn.Qb(context);
    }

    @Override
    @SuppressLint("CheckResult")
    public ImageLoader2.Builder placeholder(int resId) {
        // Integer.MIN_VALUE is the "original size" marker
        if (resId > 0 || resId == Integer.MIN_VALUE) {
            requestOptions.SF(resId);
        }
        return this;
    }

    @Override
    public ImageLoader2.Builder into(ImageView target) {
        // Throws NullPointerException if load has not been called yet.
        requestBuilder.xf(target);
        return this;
    }

    @Override
    public <T> ImageLoader2.Builder callback(final ImageLoader2.Callback<T> callback) {
        // The Drawable-only override reports failure with a null error and the given placeholder.
        // The other override passes the loaded resource to onSuccess and ignores the transition.
        lNy simpleTarget = new lNy<T>() {
            @Override
            public void xf(@Nullable Drawable placeholder) {
                callback.onFailed(null, placeholder);
            }

            @Override
            public void xf(T resource, Ibo<? super T> transition) {
                callback.onSuccess(resource);
            }
        };
        requestBuilder.xf(simpleTarget);
        return this;
    }

    @Override
    public ImageLoader2.Builder load(@Nullable Object url) {
        requestBuilder = requestManager.xf(url);
        return this;
    }

    @Override
    @SuppressLint("CheckResult")
    public ImageLoader2.Builder listener(final ImageLoader2.Callback callback) {
        // Both overrides return the callback's own boolean, so the callback decides what is
        // returned for each event.
        requestBuilder
            .SF(new gmD<Drawable>() {
                @Override
                public boolean xf(@Nullable GlideException e, Object model, KMl<Drawable> target, boolean isFirstResource) {
                    return callback.onFailed(e, null);
                }

                @Override
                public boolean xf(Drawable resource, Object model, KMl<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return callback.onSuccess(resource);
                }
            });
        return this;
    }

    @Override
    @SuppressLint("CheckResult")
    public ImageLoader2.Builder error(int resId) {
        requestOptions.QW(resId);
        return this;
    }

    @Override
    @SuppressLint("CheckResult")
    public ImageLoader2.Builder placeholder(Drawable placeholder) {
        requestOptions.xf(placeholder);
        return this;
    }

    @Override
    @SuppressLint("CheckResult")
    public ImageLoader2.Builder apply() {
        // The extra no-argument call on requestOptions runs only on Android 8.0 (API 26) and
        // above; older devices get the options without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requestOptions.QW();
        }
        // apply is the only method that hands requestOptions to the builder, so placeholder and
        // error settings depend on this line.
        requestBuilder.xf(requestOptions);
        return this;
    }

    @Override
    @SuppressLint("CheckResult")
    public ImageLoader2.Builder clear() {
        requestManager.SF();
        return this;
    }

    public void release() {
    }

    public static void clearView(Context context, View target) {
        if (target != null) {
            // A null target is skipped. A non-null one goes to the object obtained through the
            // same OWn.Qb call that the Context constructor uses.
            OWn.Qb(context).xf(target);
        }
    }
}

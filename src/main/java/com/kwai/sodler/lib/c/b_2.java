package com.kwai.sodler.lib.c;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.support.annotation.Nullable;

import com.kwad.sdk.utils.x;
import com.kwai.sodler.lib.a_2;

public class b_2 {

    public static String a = "plugin.signature";

    @SuppressLint("PackageManagerGetSignatures")
    @Nullable
    public static Signature[] a(Context context) {
        Signature[] signatureArrays = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            signatureArrays = packageInfo.signatures;
        } catch (PackageManager.NameNotFoundException e) {
            a_2.e(a, "Can not get signature, error = " + e.getLocalizedMessage());
            a_2.a(a, e);
        }
        return signatureArrays;
    }

    public static String b(Context context) {
        try {
            Signature[] signatures = a(context);
            if (signatures != null && signatures.length >= 1) {
                return x.a(signatures[0].toByteArray());
            }
        } catch (Exception e) {
            a_2.a(a, e);
        }
        return "";
    }
}

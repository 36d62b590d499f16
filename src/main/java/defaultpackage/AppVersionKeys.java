/*
 * Produces Glide cache keys from the running app's version code, so cached images are tied to one
 * installed version. getSignature looks up a key per package in a shared concurrent map. Only on a
 * miss does it call buildSignature, which chains getPackageInfo and versionString. When package
 * info cannot be resolved, the key wraps a random UUID, so it matches no earlier key.
 */
package defaultpackage;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.signature.ObjectKey;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class AppVersionKeys
{
    /**
     * Keyed by package name. Entries are never removed, so a key lasts as long as the process.
     */
    public static final ConcurrentMap<String, Key> SIGNATURE_CACHE = new ConcurrentHashMap<String, Key>();

    @NonNull
    public static Key buildSignature(@NonNull Context paramContext)
    {
        String version = versionString(getPackageInfo(paramContext));
        return new ObjectKey(version);
    }

    @NonNull
    public static Key getSignature(@NonNull Context paramContext)
    {
        String str = paramContext.getPackageName();
        Key localKey = SIGNATURE_CACHE.get(str);
        Object localObject = localKey;
        if (localKey == null)
        {
            localKey = buildSignature(paramContext);
            // putIfAbsent settles races: if another thread stored a key first, that stored key is
            // returned instead, so every caller gets one shared instance per package.
            Key previous = SIGNATURE_CACHE.putIfAbsent(str, localKey);
            localObject = localKey;
            if (previous != null) {
                localObject = previous;
            }
        }
        return (Key)localObject;
    }

    @NonNull
    public static String versionString(@Nullable PackageInfo paramPackageInfo)
    {
        if (paramPackageInfo != null) {
            return String.valueOf(paramPackageInfo.versionCode);
        }
        // The random value keeps the key unique, so images cached under any earlier key are not
        // reused.
        return UUID.randomUUID().toString();
    }

    @Nullable
    public static PackageInfo getPackageInfo(@NonNull Context paramContext)
    {
        try
        {
            return paramContext.getPackageManager().getPackageInfo(paramContext.getPackageName(), 0);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            Log.e("AppVersionSignature", "Cannot resolve info for" + paramContext.getPackageName(), e);
        }
        return null;
    }
}

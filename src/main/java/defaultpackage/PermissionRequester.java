package defaultpackage;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Asks for runtime permissions on behalf of a fragment (in the manner of RxPermissions): the
 * observable emits true when all of them are granted, false otherwise, then completes.
 */
public class PermissionRequester {

    public static final String TAG = "PermissionRequester";
    public static final int REQUEST_CODE = 42;

    public final Fragment fragment;

    public PermissionRequester(Fragment fragment) {
        this.fragment = fragment;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                if (allGranted(permissions)) {
                    emitter.onNext(true);
                    emitter.onComplete();
                    return;
                }
                // A window-less child fragment asks and receives the result.
                RequestFragment requestFragment = new RequestFragment();
                requestFragment.permissions = permissions;
                requestFragment.emitter = emitter;
                fragment.getChildFragmentManager().beginTransaction()
                        .add(requestFragment, TAG)
                        .commitNowAllowingStateLoss();
            }
        });
    }

    public Observable<Boolean> permissions(String... permissions) {
        return request(permissions);
    }

    public final boolean allGranted(String... permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Requests the permissions when added and reports the answer, then removes itself.
     */
    public static class RequestFragment extends Fragment {
        public String[] permissions;
        public ObservableEmitter<Boolean> emitter;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Rebuilt by the fragment manager after a recreation, it has lost its request and its
            // subscriber, whose page is gone: it asks nothing and removes itself.
            if (emitter == null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            emitter.onNext(granted);
            emitter.onComplete();
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}

/*
 * Shows the permission list passed in through its arguments and drives an automatic repair flow
 * that tries to turn each entry on. onCreate unpacks the arguments, onViewCreated wires the views
 * and starts the RepairHelper task, and onResume re-syncs every entry's state, creates the
 * PermissionChecker and RepairController, and may fire one pending repair click. Per-item results
 * from the helper update permissionList, the adapter and the controller. When every entry has
 * reported, or the task finishes, the controller is cancelled, and a fully successful run asks the
 * host PermissionListActivity to finish.
 */
package com.test.rommatch.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.test.rommatch.R;
import com.test.rommatch.activity.PermissionGuideActivity;
import com.test.rommatch.activity.PermissionListActivity;
import com.test.rommatch.entity.AutoPermission;
import com.test.rommatch.util.PermissionUtil;

import defaultpackage.AccessibilityChecker;
import defaultpackage.Analytics;
import defaultpackage.AppContextHolder;
import defaultpackage.BaseItemAdapter;
import defaultpackage.DeviceChecker;
import org.greenrobot.eventbus.EventBus;
import defaultpackage.EventMessage;
import defaultpackage.ExecutionGuard;
import com.zentetec.common.utils.thread.ThreadPool;
import defaultpackage.PermissionAdapter;
import defaultpackage.PermissionChecker;
import defaultpackage.PermissionChecker2;
import defaultpackage.PermissionFixTask;
import defaultpackage.PermissionState;
import defaultpackage.PermissionStatusHelper;
import defaultpackage.PopupTracker;
import defaultpackage.RepairController;
import defaultpackage.RepairHelper;
import defaultpackage.RepairItem;
import defaultpackage.RepairListener;
import defaultpackage.ReportParams;
import defaultpackage.ToastUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 许可列表，用于开启许可说明，以及开启许可
 */
@Instrumented
public class PermissionListFragment extends Fragment implements View.OnClickListener {
    /**
     * 由 Activity 传递进入的许可列表
     */
    public ArrayList<AutoPermission> permissionList = new ArrayList<>();
    public TextView repairButton;
    public RecyclerView permissionRecyclerView;
    /**
     * Moves the repair button from starting a run to the second-stage branch of onRepairClicked.
     * startRepair, showFixButtonIfSupported and state restore set it, and nothing here clears it.
     */
    public boolean inRepairMode = false;
    public PermissionAdapter permissionAdapter;
    public RepairController repairController;
    public PermissionChecker permissionChecker;
    public RepairHelper repairHelper;
    /**
     * Counts the per-item results received in the current run. startRepair resets it, and it is
     * compared with permissionList.size() to cancel the controller.
     */
    public int fixedCount;
    /**
     * Comes from the "data1" argument or from a restored state. onResume consumes it by simulating
     * one repair click and then clears it.
     */
    public boolean pendingAutoRepair;

    /**
     * Passes true to finishWithResult on the host activity; it is used when every permission is
     * on.
     */
    public final void notifyActivityFinished() {
        setActivityBusy(true);
    }

    /**
     * Enters repair mode at once, relabelling the button, only on the one listed Huawei model
     * under EMUI or on any device PermissionChecker2 flags as special. It returns false otherwise,
     * so onResume can show the continue label instead.
     */
    public final boolean showFixButtonIfSupported() {
        //适配华为机型按钮修改
        if (DeviceChecker.isEmui() && "RNE-AL00".equals(Build.MODEL) && "HUAWEI".equals(Build.MANUFACTURER)) {
            inRepairMode = true;
            //弹窗内，修改按钮文案为 修复权限
            repairButton.setText("修复权限");
            return true;
        }
        if (PermissionChecker2.isSpecialDevice()) {
            inRepairMode = true;
            repairButton.setText("修复权限");
            return true;
        }
        return false;
    }

    /**
     * Resets the counter and the helper, then starts the controller directly when the
     * accessibility service is on. Otherwise, after a delay of 300 on the UI thread, it opens the
     * guide screen, posts the same hint on the event bus with id -1 and logs the show event.
     */
    public final void startRepair() {
        inRepairMode = true;
        fixedCount = 0;
        repairHelper.reset();
        if (AccessibilityChecker.isEnabled(Utils.getApp())) {
            checkAndStartRepair();
        } else {
            //未开启无障碍服务时，延迟引导用户开启
            ThreadPool.runUITask(new Runnable() {
                @Override
                public void run() {
                    PermissionGuideActivity.launchGuideActivity(Utils.getApp(), String.format("点击%s，开启无障碍服务", AppContextHolder.getAppName()), 11);
                    EventBus.getDefault().post(new EventMessage<>(-1, String.format("点击%s，开启无障碍服务", AppContextHolder.getAppName())));
                    Analytics.track("systemAccessibilityShow", new String[]{"permissionguideEntrance", PermissionUtil.getPermissionGuideEntrance()
                            , "phoneBrand", Build.MANUFACTURER});
                }
            }, 300);
        }
    }

    /**
     * Builds a fresh RepairHelper with a listener and starts an ExecutionGuard task over the
     * activity and permissionList. Only the per-item, item-start and task onFinish callbacks do
     * any work.
     */
    public final void initRepairListeners() {
        repairHelper = new RepairHelper();
        repairHelper.setListener(new RepairListener.Listener() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onStepChanged(int step) {

            }

            @Override
            public void onSinglePermissionFixed(RepairItem item, boolean isSuccess, int successCount) {
                // Null items return early and do not add to fixedCount.
                if (item == null) {
                    return;
                }
                Log.i("onSinglePermissionFixed", isSuccess + "");
                //修复时使用进度提示
                if (repairController.isRunning()) {
                    showRepairingMessage();
                }
                // The controller receives 1 on success or 0 on failure, while the list entry
                // receives 1 or the failure state 3. onItemStart has already marked the controller
                // with 2.
                repairController.updateState(item.getType(), isSuccess ? 1 : 0);
                int index = findPermissionIndex(item.getType());

                // A type that is not in permissionList skips the list update and the re-check, but
                // it is still reported and still counted.
                if (index != -1) {
                    permissionList.get(index).setState(isSuccess ? 1 : 3);
                    permissionAdapter.notifyItemChanged(index);
                    checkAndStartRepair();
                }
                reportPermissionOpened(item.getType(), isSuccess);

                fixedCount += 1;
                // Example: with three entries, the third result makes fixedCount 3 and cancels the
                // controller. Repeated results for the same type also count toward this total.
                if (fixedCount == permissionList.size()) {
                    cancelRepairTask();
                }
            }

            @Override
            public void onFinished(boolean isSuccess) {

            }

            @Override

            public void onItemStart(RepairItem item) {
                repairController.updateState(item.getType(), 2);
            }


        });
        ExecutionGuard.getInstance().createTask(getActivity(), permissionList).start(repairHelper, new PermissionFixTask.Callback() {
            @Override
            public void onFinish(int count) {
                cancelRepairTask();
                PermissionState.getInstance().clear();
                Log.i("PermissionListFragment", "hide:" + "onFinish");
                // Any entry not at state 1 when the task ends is forced to the failure state 3, so
                // the list shows what must be enabled by hand. Only a run with every entry at 1
                // finishes the activity.
                boolean allSuccess = true;
                for (AutoPermission permission : permissionList) {
                    if (permission.getState() != 1) {
                        allSuccess = false;
                        permission.setState(3);
                    }
                }
                permissionAdapter.notifyDataSetChanged();
                if (!allSuccess) {
                    ToastUtils.show("部分权限自动开启失败,请手动开启");
                } else {
                    notifyActivityFinished();
                }
            }
        });
    }

    /**
     * A linear search by type that returns the first match. It returns -1 when no entry has that
     * type, which includes an empty list.
     */
    public final int findPermissionIndex(int permissionId) {
        int index = 0;
        for (AutoPermission temp : permissionList) {
            if (temp.getType() == permissionId) {
                return index;
            }
            index++;
        }
        return -1;
    }


    public final void showRepairingMessage() {
        ToastUtils.show("正在修复");
    }

    /**
     * Does nothing while onResume has not yet created the controller.
     */
    public final void cancelRepairTask() {
        if (repairController != null) {
            repairController.cancel();
        }
    }

    /**
     * Starts the controller only when PermissionChecker2 returns 3 for type 1, the same value
     * tryAutoRepairAll treats as enabled, and only if the controller exists.
     */
    public final void checkAndStartRepair() {
        if (PermissionChecker2.checkPermissionState(getActivity(), 1, 1)
                == 3) {
            if (repairController != null) {
                repairController.start();
            }
        }
    }

    /**
     * 同步当前开关状态
     *
     * @return 是否全部已开启
     */
    public final boolean tryAutoRepairAll() {
        // Each entry is set to 1 when the check returns 3 and to the failure state 3 otherwise. An
        // empty list leaves left at 0 and so returns true.
        int left = 0;
        for (AutoPermission permission : permissionList) {
            if (PermissionChecker2.checkPermissionState(getActivity(), permission.getType(), 1) == 3) {
                permission.setState(1);
            } else {
                left++;
                permission.setState(3);
            }
        }
        return left == 0;
    }

    public final void showContinueRepairText() {
        if (inRepairMode) {
            //弹窗内，修改按钮文案为 继续修复
            repairButton.setText("继续修复");
        }
    }

    /**
     * Requires the fragment to be attached to a PermissionListActivity, because the host is cast
     * without a check.
     */
    public final int getActivityStep() {
        PermissionListActivity activity = (PermissionListActivity) getActivity();
        return activity.getEntrance();
    }

    /**
     * In repair mode, a false result from checkAll finishes the activity, yet the method still
     * reports the first entry not at state 1 through an event with id -2. Outside repair mode it
     * logs the click, ends popup tracking, starts a run and posts the first-step event.
     */
    public final void onRepairClicked() {
        Log.i("PermissionListFragment", "onClick:" + inRepairMode + this);
        //修复
        if (inRepairMode) {
            if (!permissionChecker.checkAll(permissionList)) {
                notifyActivityFinished();
            }
            //查找第一个未开启的许可
            AutoPermission permission = null;
            for (AutoPermission temp : permissionList) {
                if (temp.getState() != 1) {
                    permission = temp;
                    break;
                }
            }
            if (permission != null) {
                String clickType;
                // Maps the permission type to the click-type code sent with the event; for
                // example, type 32 sends "3" and any unlisted type sends null.
                switch (permission.getType()) {
                    case 1:
                        clickType = "1";
                        break;
                    case 3:
                        clickType = "0";
                        break;
                    case 32:
                        clickType = "3";
                        break;
                    case 100:
                        clickType = "2";
                        break;
                    default:
                        clickType = null;
                        break;
                }
                ReportParams appEventBean = new ReportParams();
                appEventBean.setEvent("click_alarm_access_page_setup");
                appEventBean.setActivityStep(String.valueOf(getActivityStep()));
                appEventBean.setClickType(clickType);
                EventBus.getDefault().post(new EventMessage<>(-2, appEventBean));
            }
            return;
        }
        Analytics.track("fixPopupClick", new String[]{"fixPopupEntrance", PermissionUtil.getFixPopupEntrance()
                , "permissionName", PermissionUtil.getPermissionName(), "phoneBrand", Build.MANUFACTURER});
        PopupTracker.getInstance().onPageEnd();
        startRepair();

        ReportParams appEventBean = new ReportParams();
        appEventBean.setEvent("click_alarm_access_page_one");
        appEventBean.setActivityStep(String.valueOf(getActivityStep()));
        EventBus.getDefault().post(new EventMessage<>(-2, appEventBean));
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.close_iv) {
            // The close button re-syncs the states and passes whether all of them are enabled to
            // finishWithResult.
            boolean mustCloseParentActivity = tryAutoRepairAll();
            setActivityBusy(mustCloseParentActivity);
        }
        if (id == R.id.fragment_permission_list_repair) {
            onRepairClicked();
        }
    }

    /**
     * Popup tracking starts only when the view exists and the page is visible. Every other call
     * ends it, including a visible hint that arrives before the view exists.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        if (getView() != null && isVisibleToUser) {
            PopupTracker.getInstance().onPageStart("fixPopup");
        } else {
            PopupTracker.getInstance().onPageEnd();
        }
    }

    /**
     * A null list is simply not stored, so onCreate keeps its empty list. isDoRepair is stored
     * under "data1" and later becomes pendingAutoRepair.
     */
    public static PermissionListFragment newInstance(ArrayList<AutoPermission> permissionList,boolean isDoRepair) {
        PermissionListFragment fragment = new PermissionListFragment();
        Bundle bundle = new Bundle();
        if (permissionList != null) {
            bundle.putParcelableArrayList("perListKey", permissionList);
        }
        bundle.putBoolean("data1",isDoRepair);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            ArrayList<AutoPermission> parcelableArrayList = getArguments().getParcelableArrayList("perListKey");
            if (parcelableArrayList != null) {
                permissionList.clear();
                permissionList.addAll(parcelableArrayList);
            }
            pendingAutoRepair = getArguments().getBoolean("data1", false);
        }
        // The adapter is built over this same list object, so later in-place state changes appear
        // after a notify call.
        permissionAdapter = new PermissionAdapter(permissionList, true);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_permission_list, container, false);
    }

    @Override
    public void onDestroy() {
        Log.i("PermissionListFragment", "hide:" + "onDestroy");
        // The controller is cancelled before the super call, and ExecutionGuard's stop flag is set
        // after it.
        cancelRepairTask();
        super.onDestroy();
        ExecutionGuard.setStopped(true);
    }

    @Override
    public void onPause() {
        VdsAgent.onFragmentPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        VdsAgent.onFragmentResume(this);
        super.onResume();
        PopupTracker.getInstance().onPageStart("fixPopup");
        // Permissions may have changed while the fragment was paused; when every entry is now
        // enabled, the controller is cancelled.
        if (tryAutoRepairAll()) {
            cancelRepairTask();
        }
        // The checker and the controller are created once and reused across resumes. The checker's
        // callback finishes the activity.
        if (permissionChecker == null) {
            permissionChecker = new PermissionChecker(permissionAdapter, this, new Runnable() {
                @Override
                public void run() {
                    notifyActivityFinished();
                }
            });
        }
        if (repairController == null) {
            repairController = new RepairController();
        }
        permissionChecker.setPermissions(permissionList);
        permissionChecker.bind(permissionList);
        // On special devices the fix label wins; otherwise the continue label appears only if
        // repair mode was entered earlier.
        if (!showFixButtonIfSupported()) {
            showContinueRepairText();
        }
        if (pendingAutoRepair) {
            onRepairClicked();
            // The flag is cleared after the click, so the simulated click fires once per argument
            // or restore.
            pendingAutoRepair = false;
        }
        AutoPermission pendingPermission = permissionChecker.getPendingPermission();
        if (pendingPermission != null) {
            reportPermissionClosed(pendingPermission.getType(), pendingPermission.getState() == 1);

        }
    }

    /**
     * Types that mapPermissionType turns into 0 are not reported at all.
     */
    public final void reportPermissionClosed(int permissionType, boolean isOpen) {
        int oldType = mapPermissionType(permissionType);
        if (oldType != 0) {
            reportEvent("CSAppOnetouchIsClose", oldType, isOpen);
        }
    }

    public final void reportPermissionOpened(int permissionType, boolean isOpen) {
        int oldType = mapPermissionType(permissionType);
        if (oldType != 0) {
            reportEvent("CSAppOnetouchIsOpen", oldType, isOpen);
        }
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        //保存修复状态，重建后继续修复
        if (inRepairMode) {
            // Only the true case is saved. onViewCreated reads it back to re-enter repair mode and
            // queue the click for onResume.
            outState.putBoolean("Permission", true);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        initRepairListeners();
        ArrayList<AutoPermission> ret = permissionList;
        // The list is passed to PermissionStatusHelper.sort and the same reference is kept, so the
        // adapter that holds it is refreshed afterwards.
        PermissionStatusHelper.sort(ret);
        permissionList = ret;
        permissionAdapter.notifyDataSetChanged();
        Analytics.track("fixPopupShow", new String[]{"fixPopupEntrance", PermissionUtil.getFixPopupEntrance(), "permissionName", PermissionUtil.getPermissionName(), "phoneBrand", Build.MANUFACTURER});
        if (savedInstanceState != null && savedInstanceState.getBoolean("Permission", false)) {
            pendingAutoRepair = true;
            inRepairMode = true;
            showContinueRepairText();
        }
    }

    /**
     * Translates internal types into report codes; for example, 31 becomes 3 and 100 becomes 6.
     * Unknown types give 0, which both report methods treat as "skip".
     */
    public final int mapPermissionType(int permissionType) {
        switch (permissionType) {
            case 1:
                return 1;
            case 2:
                return 5;
            case 3:
                return 2;
            case 31:
                return 3;
            case 32:
                return 4;
            case 100:
                return 6;
            default:
                return 0;
        }
    }

    /**
     * Collects the model, Android release, mapped type and success flag into a JSONObject; a
     * failing put is only printed.
     */
    public final void reportEvent(String event, int type, boolean isOpen) {
        JSONObject json = new JSONObject();
        try {
            json.put("app_model", Build.MODEL);
            json.put("app_android_version", Build.VERSION.RELEASE);
            json.put("app_authority_name", type);
            json.put("is_open_success", isOpen);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void initRecyclerView(View view) {
        // 获取 recyclerView 对象
        permissionRecyclerView = view.findViewById(R.id.permission_list_rv);
        // 创建一个线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // 设置为垂直布局，这也是默认的
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // 设置布局管理器
        permissionRecyclerView.setLayoutManager(layoutManager);
        permissionRecyclerView.setHasFixedSize(true);
        permissionRecyclerView.setAdapter(permissionAdapter);
        permissionAdapter.notifyDataSetChanged();
        permissionAdapter.setOnItemClickListener(new BaseItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseItemAdapter adapter, View view, int position) {
                // Item taps are ignored until repair mode is on; after that, the tapped entry is
                // opened through permissionChecker.
                if (!inRepairMode) {
                    return;
                }
                AutoPermission permission = permissionList.get(position);
                //上报数据
                Analytics.track("systemAppManagerShow",
                        new String[]{"fixPopupEntrance", PermissionUtil.getFixPopupEntrance()
                        , "phoneBrand", Build.MANUFACTURER
                        , "permissionguideEntrance", PermissionUtil.getPermissionGuideEntrance()});
                permissionChecker.openPermission(permission);
            }
        });
    }

    public final void bindViews(View view) {
        initRecyclerView(view);
        view.findViewById(R.id.close_iv).setOnClickListener(this);
        repairButton = view.findViewById(R.id.fragment_permission_list_repair);
        repairButton.setOnClickListener(this);
    }

    /**
     * Returns quietly when the fragment is detached; otherwise it forwards the flag to
     * finishWithResult on the host.
     */
    public final void setActivityBusy(boolean mustCloseParentActivity) {
        PermissionListActivity activity = (PermissionListActivity) getActivity();
        if (activity == null) {
            return;
        }
        activity.finishWithResult(mustCloseParentActivity);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }
}

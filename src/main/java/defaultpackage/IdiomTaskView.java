package defaultpackage;

import com.dormelin.tiger_clean.bean.response.IdiomTaskDetail;
import com.dormelin.tiger_clean.bean.response.IdiomToCoinResponse;

import java.util.List;

public interface IdiomTaskView extends BaseView {
    // 显示加载中状态
    void showLoading();

    // 显示空内容
    void showEmpty();

    // 显示重试视图
    void showRetry();

    // 显示错误信息
    void showError(String message);

    // 设置任务列表
    void setTaskList(List<String> tasks);

    // 显示内容视图
    void showContent();

    // 显示任务详情
    void showTaskDetail(IdiomTaskDetail detail);

    // 设置金币数量
    void setCoinCount(int coins);

    // 显示进度
    void showProgress(int progress);

    // 显示奖励列表
    void showRewardList(List<String> rewards, int targetNum);

    // 显示转换金币结果
    void showCoinResult(int coins, IdiomToCoinResponse response);

    // 设置任务状态
    void setTaskState(int taskNum, boolean isFinished);

    // 判断某个任务是否完成
    boolean isTaskDone(int taskNum);
}

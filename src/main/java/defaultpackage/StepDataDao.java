package defaultpackage;

import com.today.step.lib.TodayStepData;

import java.util.List;

public interface StepDataDao {
    void deleteAll();

    List<TodayStepData> getAllSteps();

    void init();

    void insert(TodayStepData todayStepData);

    boolean update(TodayStepData todayStepData);
}

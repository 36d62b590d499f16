package defaultpackage;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.bean.event.TaskEvent;
import com.dormelin.tiger_clean.bean.response.Task;
import com.dormelin.tiger_clean.bean.response.TaskResponse;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The task list of the walk and make-money pages: one row per task group, its name on top and a
 * card per task below. A tap on a task posts a TaskEvent, which the page handles. A page that
 * listens for the play entrances gets them above the first group.
 */
public class TaskListAdapter extends RecyclerView.Adapter<TaskListAdapter.GroupHolder> {
    public List<TaskResponse> data;
    public LayoutInflater inflater;
    public OnEntranceClickListener onEntranceClickListener;

    /**
     * Told which play entrance of the list was tapped (0: quiz, 1: cash).
     */
    public interface OnEntranceClickListener {
        void onEntranceClick(int type);
    }

    /**
     * The list is kept rather than copied, so change it and then notify the adapter.
     */
    public TaskListAdapter(List<TaskResponse> data, Context context) {
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    public void setOnEntranceClickListener(OnEntranceClickListener listener) {
        onEntranceClickListener = listener;
    }

    @NonNull
    @Override
    public GroupHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout group = new LinearLayout(parent.getContext());
        group.setOrientation(LinearLayout.VERTICAL);
        group.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new GroupHolder(group);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupHolder holder, int position) {
        TaskResponse response = data.get(position);
        // Holders are recycled, so the old views are dropped and the row is rebuilt from scratch.
        holder.group.removeAllViews();
        // The entrances go only into position 0, and only when a listener is set. If the listener
        // is set later, they appear after that row is bound again.
        if (position == 0 && onEntranceClickListener != null) {
            // The play entrances head the list: the quiz (0) and the cash page (1).
            View entrances = inflater.inflate(R.layout.task_entrances, holder.group, false);
            entrances.findViewById(R.id.task_entrance_quiz).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onEntranceClickListener.onEntranceClick(0);
                }
            });
            entrances.findViewById(R.id.task_entrance_cash).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onEntranceClickListener.onEntranceClick(1);
                }
            });
            holder.group.addView(entrances);
        }
        // The group title is a plain TextView that is made again on every bind.
        TextView title = new TextView(holder.group.getContext());
        title.setText(response.getTaskTypeName());
        holder.group.addView(title);
        // A group without a task list shows only its title.
        if (response.getTaskItemList() == null) {
            return;
        }
        // task is final, so each click posts the TaskEvent of its own card. A card shows
        // current/max, such as 5/5, only when max is above 0 and current reaches it; otherwise it
        // shows the button text.
        for (final Task task : response.getTaskItemList()) {
            // Inflated against the group but not attached, so addView keeps the cards in list
            // order.
            View item = inflater.inflate(R.layout.ev, holder.group, false);
            ImageView icon = item.findViewById(R.id.nn);
            // Loading into the icon replaces any earlier load on the recycled view.
            Glide.with(icon).load(task.getTaskIconUrl()).into(icon);
            ((TextView) item.findViewById(R.id.a82)).setText(task.getTaskName());
            ((TextView) item.findViewById(R.id.a81)).setText(task.getTaskDesc());
            // A finished task shows its count instead of the button text.
            ((TextView) item.findViewById(R.id.a80)).setText(task.getCurrentCount() >= task.getTaskMaxCount() && task.getTaskMaxCount() > 0
                    ? task.getCurrentCount() + "/" + task.getTaskMaxCount() : task.getTaskBtDesc());
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new TaskEvent(task));
                }
            });
            holder.group.addView(item);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be made before the data exists.
        return data == null ? 0 : data.size();
    }

    public static class GroupHolder extends RecyclerView.ViewHolder {
        public final LinearLayout group;

        public GroupHolder(@NonNull LinearLayout group) {
            super(group);
            this.group = group;
        }
    }
}

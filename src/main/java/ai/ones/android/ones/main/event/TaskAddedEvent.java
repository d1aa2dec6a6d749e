package ai.ones.android.ones.main.event;

/**
 * Posted after a task was created; carries the new task's uuid.
 */
public class TaskAddedEvent {
    public String taskUuid;

    public TaskAddedEvent(String taskUuid) {
        this.taskUuid = taskUuid;
    }
}

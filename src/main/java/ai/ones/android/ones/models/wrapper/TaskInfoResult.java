/*
 * Holds one boolean flag, taken as-is from the constructor's argument.
 */
package ai.ones.android.ones.models.wrapper;

public class TaskInfoResult {


    public TaskInfoResult(boolean result){
        this.taskNotExistInCloud = result;
    }
    public boolean taskNotExistInCloud;
}

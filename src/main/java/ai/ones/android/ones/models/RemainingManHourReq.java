package ai.ones.android.ones.models;

import com.google.gson.annotations.SerializedName;

import io.realm.annotations.Ignore;

/**
 * Request body that carries only the remaining man-hour value under the key "remaining_manhour".
 */
public class RemainingManHourReq {

    /**
     * Realm's Ignore has no effect on a class that is not a RealmObject, and Gson still serializes
     * this field.
     */
    @Ignore
    @SerializedName("remaining_manhour")
    private Long remainingManhour;

    /**
     * Instantiates a new Remaining man hour req.
     *
     * @param remainingManhour the remaining manhour
     */
    public RemainingManHourReq(Long remainingManhour) {
        // A null value is kept, so Gson omits the key unless it is configured to serialize nulls.
        this.remainingManhour = remainingManhour;
    }

    /**
     * Gets remaining manhour.
     *
     * @return the remaining manhour
     */
    public Long getRemainingManhour() {
        return remainingManhour;
    }

    /**
     * Sets remaining manhour.
     *
     * @param remainingManhour the remaining manhour
     */
    public void setRemainingManhour(Long remainingManhour) {
        this.remainingManhour = remainingManhour;
    }
}

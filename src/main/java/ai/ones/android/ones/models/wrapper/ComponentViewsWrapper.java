/*
 * Timestamped response holding the list of component views found under the views key.
 */
package ai.ones.android.ones.models.wrapper;

import ai.ones.android.ones.models.ComponentView;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ComponentViewsWrapper  extends TimeStampWrapper {
    @SerializedName("views")
    public List<ComponentView> mComponentViewList;

}

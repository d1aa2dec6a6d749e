/*
 * Outer envelope whose component key holds the component list wrapper.
 */
package ai.ones.android.ones.models.wrapper;

import com.google.gson.annotations.SerializedName;

public class ComponentObjectWrapper {

    @SerializedName("component")
    public ComponentWrapper componentWrapper;

}

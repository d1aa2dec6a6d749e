/*
 * Timestamped list of components from the components key, which ComponentObjectWrapper holds under
 * its component key.
 */
package ai.ones.android.ones.models.wrapper;

import ai.ones.android.ones.models.Component;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 多组件信息
 */
public class ComponentWrapper extends TimeStampWrapper{

    @SerializedName("components")
    public List<Component> mComponentList;

}

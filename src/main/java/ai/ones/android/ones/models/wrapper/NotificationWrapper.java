/*
 * Response holding the notifications list, read from the notices key into a public field.
 */
package ai.ones.android.ones.models.wrapper;

import ai.ones.android.ones.models.Notification;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationWrapper {

    @SerializedName("notices")
    public List<Notification> mNotifications;

}

/*
 * Request body pairing a ticket string with the new password, sent under the keys "ticket" and
 * "new_password".
 */
package ai.ones.android.ones.models.request;

import com.google.gson.annotations.SerializedName;

public class UpdatePasswordRequest {

    @SerializedName("ticket")
    public String ticket;

    @SerializedName("new_password")
    public String newPassword;


    public UpdatePasswordRequest(String ticket, String newPassword) {
        this.ticket = ticket;
        this.newPassword = newPassword;
    }
}

/*
 * BaseResponse subclass whose "ticket" string is matched by field name alone.
 */
package ai.ones.android.ones.models.wrapper;

import ai.ones.android.ones.common.net.BaseResponse;

public class TicketWrapper extends BaseResponse {
    public String ticket;
}

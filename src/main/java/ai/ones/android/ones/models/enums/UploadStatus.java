/*
 * Integer codes for upload state; DONE is 0, so an int field never assigned reads as DONE.
 */
package ai.ones.android.ones.models.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface UploadStatus {
    int DONE = 0;
    int ADDING = 1;
    int UPDATING = 2;
    int RELATING = 3;
}

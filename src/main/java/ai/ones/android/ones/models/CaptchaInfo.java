/*
 * Carries a captcha id and its picture, read from JSON as a data-URI string, alongside a Bitmap
 * that callers attach through the setter.
 */
package ai.ones.android.ones.models;

import android.graphics.Bitmap;

import com.google.gson.annotations.SerializedName;

import io.realm.annotations.Ignore;

public class CaptchaInfo {

    String captchaId;

    @SerializedName("captchaPicture")
    String captchaBase64;

    @Ignore
    Bitmap captchaBitmap;

    public String getCaptchaBase64() {
        // Removes every occurrence of the PNG data-URI prefix, so "data:image/png;base64,AAAA"
        // yields "AAAA".
        return captchaBase64.replace("data:image/png;base64,","");
    }

    public String getCaptchaId() {
        return captchaId;
    }

    public Bitmap getCaptchaBitmap() {
        return captchaBitmap;
    }

    public void setCaptchaBitmap(Bitmap captchaBitmap) {
        this.captchaBitmap = captchaBitmap;
    }
}

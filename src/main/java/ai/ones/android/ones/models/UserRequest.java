/*
 * Plain request body built through Builder, which collects an account and its type, a password,
 * code, name and captcha fields; create then copies them into a new UserRequest.
 */
package ai.ones.android.ones.models;

import java.io.Serializable;

public class UserRequest implements Serializable {
    public String username;
    public String password;
    public String code;
    public String phone;
    public String email;
    public String name;
    public String captcha;
    public String captchaId;

    /**
     * Each setter stores its value and returns the builder for chaining; create can be called more
     * than once, and each call yields a new request.
     */
    public static class Builder {
        private int mAccType;
        private String mAcc;
        private String mCode;
        public String mCaptcha;
        public String mCaptchaId;
        private String mName;
        private String mPwd;
        public String mUserName;

        public Builder type(int type) {
            mAccType = type;
            return this;
        }

        public Builder username(String username) {
            mUserName = username;
            return this;
        }

        public Builder account(String account) {
            mAcc = account;
            return this;
        }

        public Builder password(String pwd) {
            mPwd = pwd;
            return this;
        }

        public Builder code(String code) {
            mCode = code;
            return this;
        }

        public Builder name(String name) {
            mName = name;
            return this;
        }

        public Builder captcha(String captcha) {
            mCaptcha = captcha;
            return this;
        }

        public Builder captchaId(String captchaId) {
            mCaptchaId = captchaId;
            return this;
        }

        public UserRequest create() {
            UserRequest request = new UserRequest();
            // account type: 1 phone, 2 email, 3 username
            switch (mAccType) {
                case 1:
                    request.phone = mAcc;
                    break;
                case 2:
                    request.email = mAcc;
                    break;
                case 3:
                    request.username = mAcc;
                    break;
            }

            request.password = mPwd;
            request.code = mCode;
            request.name = mName;
            request.captcha = mCaptcha;
            request.captchaId = mCaptchaId;
            return request;
        }
    }


}

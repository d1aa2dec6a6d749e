/*
 * Stand-in for com.avos.avoscloud.SaveCallback of the LeanCloud Android SDK, which no served
 * repository provides: the answer of AVInstallation.saveInBackground, called on the main thread.
 */
package com.avos.avoscloud;

public abstract class SaveCallback {
    /** e is null when the save succeeded. */
    public abstract void done(AVException e);
}

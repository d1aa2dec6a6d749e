/*
 * Declares the get and set accessors for the string key and the two StepFiled links, which
 * StepFiledConfigRealmProxy implements and which its copy code casts objects to.
 */
package io.realm;

import ai.ones.android.ones.models.field.StepFiled;

public interface StepFiledConfigRealmProxyInterface {
    public String realmGet$stepFiledConfigUuID();
    public void realmSet$stepFiledConfigUuID(String value);
    public ai.ones.android.ones.models.field.StepFiled realmGet$stepStart();
    public void realmSet$stepStart(ai.ones.android.ones.models.field.StepFiled value);
    public ai.ones.android.ones.models.field.StepFiled realmGet$stepEnd();
    public void realmSet$stepEnd(ai.ones.android.ones.models.field.StepFiled value);
}

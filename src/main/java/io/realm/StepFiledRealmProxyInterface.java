/*
 * Declares getter and setter pairs for the five StepFiled fields, which StepFiledRealmProxy
 * implements and which copy, update and createDetachedCopy call on source and target objects.
 */
package io.realm;

public interface StepFiledRealmProxyInterface {
    public String realmGet$stepFiledUuID();
    public void realmSet$stepFiledUuID(String value);
    public String realmGet$fieldOptionUuid();
    public void realmSet$fieldOptionUuid(String value);
    public int realmGet$fieldType();
    public void realmSet$fieldType(int value);
    public String realmGet$fieldUuId();
    public void realmSet$fieldUuId(String value);
    public String realmGet$method();
    public void realmSet$method(String value);
}

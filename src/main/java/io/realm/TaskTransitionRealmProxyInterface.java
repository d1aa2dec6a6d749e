/*
 * Declares realmGet$/realmSet$ pairs for the fields of a task transition: string fields named for
 * the project, issue type, start status and end status uuids, an int position, a name, two
 * TaskStatus references and a RealmList of TransitionField. Each setter takes the same type its
 * getter returns.
 */
package io.realm;

import ai.ones.android.ones.models.TaskStatus;
import ai.ones.android.ones.models.transition.TransitionField;

public interface TaskTransitionRealmProxyInterface {
  public String realmGet$uuid();
  public void realmSet$uuid(String value);
  public String realmGet$projectUuId();
  public void realmSet$projectUuId(String value);
  public String realmGet$issueTypeUuId();
  public void realmSet$issueTypeUuId(String value);
  public String realmGet$startStatusUuId();
  public void realmSet$startStatusUuId(String value);
  public String realmGet$endStatusUuId();
  public void realmSet$endStatusUuId(String value);
  public int realmGet$position();
  public void realmSet$position(int value);
  public String realmGet$name();
  public void realmSet$name(String value);
  /**
   * The start and end statuses are typed as TaskStatus, the model that TaskStatusRealmProxy
   * extends, alongside the separate string fields named for their uuids.
   */
  public TaskStatus realmGet$startStatus();
  public void realmSet$startStatus(TaskStatus value);
  public TaskStatus realmGet$endStatus();
  public void realmSet$endStatus(TaskStatus value);
  public RealmList<TransitionField> realmGet$mTransitionFields();
  public void realmSet$mTransitionFields(RealmList<TransitionField> value);
}

/*
 * Names the field type strings that ProjectItemTypeMapping switches on; SOURCE retention keeps the
 * annotation only for compile-time checks on annotated String parameters.
 */
package ai.ones.android.ones.models.project.item;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 项目字段 item的类型。
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ProjectItemType {
    String INTEGER = "integer";
    String FLOAT = "float";
    String DATE = "date";
    String TIME = "time";
    String TEXT = "text";
    String OPTION = "option";
    String STATUS = "status";
    String USER = "user";
    String RICHTEXT = "rich_text";
    String UNKNOWN = "unknow";
}

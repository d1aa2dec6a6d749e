/*
 * Declares the string keys that identify issue fields as constants inside an annotation type.
 * @StringDef lets lint flag any String parameter, field or return annotated with @FieldUUIDMapping
 * that gets a value outside this list. Most keys have the form "field" plus a three-digit number,
 * and three use a "tf-" prefix instead. The constants are plain compile-time Strings, so code can
 * compare them directly against keys received from elsewhere.
 */
package ai.ones.android.ones.models.field;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention drops the annotation at compile time, so it only drives static checks and
 * cannot be read through reflection at runtime.
 */
@Retention(RetentionPolicy.SOURCE)
@StringDef({
        // Each constant declared below must also be listed here, or lint rejects it wherever an
        // annotated String is expected.
        FieldUUIDMapping.ASSESS_MANHOUR,
        FieldUUIDMapping.ASSIGN,
        FieldUUIDMapping.COMMENT,
        FieldUUIDMapping.CREATE_TIME,
        FieldUUIDMapping.DEADLINE,
        FieldUUIDMapping.DESC,
        FieldUUIDMapping.DESCRICH,
        FieldUUIDMapping.ISSUE_TYPE,
        FieldUUIDMapping.MANHOUR,
        FieldUUIDMapping.MANHOUR_ASSESS_DEVIATION,
        FieldUUIDMapping.MANHOUR_PROGRESS,
        FieldUUIDMapping.NUMBER,
        FieldUUIDMapping.OWNER,
        FieldUUIDMapping.PARENT_UUID,
        FieldUUIDMapping.PRIORITY,
        FieldUUIDMapping.PRODUT,
        FieldUUIDMapping.PRODUT_MOUDLE,
        FieldUUIDMapping.PROJECT_UUID,
        FieldUUIDMapping.PUBLISH_PROGRESS,
        FieldUUIDMapping.RELEATED_PUBLISH,
        FieldUUIDMapping.REMAINING_ASSESS_MANHOUR,
        FieldUUIDMapping.RESOURCE,
        FieldUUIDMapping.SERVER_UPDATE_STAMP,
        FieldUUIDMapping.SPRINT_UUID,
        FieldUUIDMapping.STATUS,
        FieldUUIDMapping.SUBTASK,
        FieldUUIDMapping.SUMMARY,
        FieldUUIDMapping.TASK_PROGRESS,
        FieldUUIDMapping.TOTAL_MANHOUR,
        FieldUUIDMapping.WATCHERS
})
public @interface FieldUUIDMapping {
    String SUMMARY = "field001";                 //summary
    String DESC = "field002";                    // desc
    String OWNER = "field003";                  //负责人
    String ASSIGN = "field004";                 //指派人
    String STATUS = "field005";                  //状态
    String PROJECT_UUID = "field006";           //所属项目
    String ISSUE_TYPE = "field007";             // issue type
    String WATCHERS = "field008";               // watchers
    String CREATE_TIME = "field009";            //创建时间
    String SERVER_UPDATE_STAMP = "field010";    // 更新时间戳
    String SPRINT_UUID = "field011";            //所属冲刺
    String PRIORITY = "field012";           //优先级
    String DEADLINE = "field013";           //截止日期
    String PARENT_UUID = "field014";           //父任务
    String NUMBER = "field015";           //编号
    String DESCRICH = "field016";             //描述
    // The numbered keys are neither contiguous nor ordered (field018 follows field016, field033
    // comes before field029), so the numeric suffix cannot serve as an index or sort order.
    String ASSESS_MANHOUR = "field018";     // 预估工时
    // 总工时
    String TOTAL_MANHOUR = "field019";
    String REMAINING_ASSESS_MANHOUR = "field020"; // 剩余预估工时
    String SUBTASK = "field021"; // 子任务

    String TASK_PROGRESS = "field033"; // 任务进度
    String PRODUT = "field029";
    String PRODUT_MOUDLE = "field030";
    String MANHOUR_PROGRESS = "field026";//工时进度
    String MANHOUR_ASSESS_DEVIATION = "field025";//预估偏差
    // These three keys do not follow the numbered pattern, so code that matches keys must compare
    // whole strings rather than parse a prefix or number.
    String COMMENT="tf-comment";
    String RESOURCE="tf-resource";
    String MANHOUR="tf-manhour";
    String PUBLISH_PROGRESS = "field035";
    String RELEATED_PUBLISH = "field037";
}

/*
 * Translates custom field values between stored or server strings and UI text, keyed by the
 * integer Type codes or the string SprintType codes. Static predicates sort Type codes into
 * single-choice, multi-value, numeric and stay-attribute groups. The display methods switch on the
 * code, resolve ids to names through Realm queries and join several names with a one-character
 * separator. The reverse methods turn UI input back into server form: tryToGetInverseValue
 * multiplies INTEGER and FLOAT by 100000 where the display helpers divide, and
 * tryToGetInverseJSONObject wraps the value in a JSON object under "value". The FieldType display
 * methods open and close their own default Realm, while the sprint method uses its caller's Realm.
 */
package ai.ones.android.ones.models.field;

import ai.ones.android.ones.App;
import ai.ones.android.ones.data.IssueTypeQuery;
import ai.ones.android.ones.data.MemberLoader;
import ai.ones.android.ones.data.ProductModuleRepository;
import ai.ones.android.ones.data.ProjectQuery;
import ai.ones.android.ones.data.SprintQuery;
import ai.ones.android.ones.db.TaskStatusQueries;
import ai.ones.android.ones.data.UserRepository;
import ai.ones.android.ones.log.Logger;
import ai.ones.android.ones.models.ProductInfo;
import ai.ones.android.ones.models.ProductModuleInfo;
import ai.ones.android.ones.models.UserInfo;
import ai.ones.android.ones.models.sprint.SprintFieldOption;
import ai.ones.android.ones.models.sprint.SprintFieldType;
import ai.ones.android.ones.utils.JsonUtils;
import ai.ones.android.ones.utils.CommonUtils;
import ai.ones.android.ones.utils.DateUtils;
import ai.ones.android.ones.utils.StringUtils;
import ai.ones.android.ones.utils.GsonHelper;
import ai.ones.project.android.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.IntDef;
import android.support.annotation.StringDef;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.realm.Realm;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

/**
 * Instances have no fields and all behaviour is static, so the Parcelable members write and read
 * nothing.
 */
public class FieldTypeMapping implements Parcelable {
    /**
     * Log tag passed to every Logger.error call in this class.
     */
    private static final String TAG = FieldTypeMapping.class.getSimpleName();

    /**
     * Must stay one character long. Every join below appends it after each item and then removes
     * exactly one trailing character, so "Red、Blue、" becomes "Red、Blue".
     */
    private static final String MULTI_VALUE_SPLITTER = "、";

    /**
     * Holds every Type code, UNKNOWN included, except PROJECT_LIST and RELEATED_PUBLISH.
     * Arrays.asList gives a fixed-size list, so calling add or remove on it throws
     * UnsupportedOperationException.
     */
    public static final List<Integer> SUPPORT_FIELD_TYPE = Arrays.asList(
            Type.UNKNOWN,

            Type.OPTION, Type.TEXT, Type.INTEGER, Type.FLOAT, Type.DATE, Type.TIME,
            Type.SPRINT, Type.USER, Type.PROJECT, Type.TASK, Type.ISSUE_TYPE,
            Type.TASK_STATUS, Type.USER_LIST, Type.NUMBER, Type.DESCRIPTION,

            Type.MULTI_OPTION,
            Type.STEP_RANGE, Type.STAY_COUNT, Type.APPEAR_TIME, Type.STAY_TIME, Type.PRODUCT, Type.PRODUCT_MODULES);


    /**
     * Source retention makes the IntDef a lint check only. At run time any int can reach these
     * methods, and codes that are not listed take the default branches.
     */
    @IntDef({Type.UNKNOWN, Type.OPTION, Type.TEXT, Type.INTEGER, Type.FLOAT, Type.DATE, Type.TIME,
            Type.SPRINT, Type.USER, Type.PROJECT, Type.TASK, Type.ISSUE_TYPE,
            Type.TASK_STATUS, Type.USER_LIST, Type.NUMBER, Type.DESCRIPTION,

            Type.MULTI_OPTION,
            Type.STEP_RANGE, Type.STAY_COUNT, Type.STAY_TIME, Type.APPEAR_TIME, Type.PRODUCT, Type.PRODUCT_MODULES,
            Type.PROJECT_LIST, Type.RELEATED_PUBLISH})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {

        // No display case handles it, so both FieldType display methods return an empty string for
        // it, and tryToGetInverseValue returns the value unchanged.
        int UNKNOWN = -1;
        //单选框 下拉框
        int OPTION = 1;

        int TEXT = 2;
        int INTEGER = 3;
        int FLOAT = 4;

        // DATE and TIME values are numeric strings passed to DateUtils.format. "0" counts as no
        // value, and the display patterns are yyyy-MM-dd and yyyy-MM-dd HH:mm.
        int DATE = 5;
        int TIME = 6;

        int SPRINT = 7;
        int USER = 8;

        int PROJECT = 9;
        int TASK = 10;
        int ISSUE_TYPE = 11;
        int TASK_STATUS = 12;
        int USER_LIST = 13;
        // No switch in this class names NUMBER. Its display text is therefore empty,
        // tryToGetInverseValue and getTaskInverseValue return it unchanged, and
        // tryToGetInverseJSONObject returns an empty object for it.
        int NUMBER = 14;
        int DESCRIPTION = 15;
        int MULTI_OPTION = 16;

        //pdm 字段
        int STEP_RANGE = 40;//阶段
        // Shown through getUICountStr, which fills the attr_count string resource when the value
        // parses as an int.
        int STAY_COUNT = 41;//停留个数
        // Shown through getUIDateStr, the same way as STEP_RANGE.
        int STAY_TIME = 42;//停留时间
        // Listed in SUPPORT_FIELD_TYPE, but neither display method has a case for it, so it shows
        // as an empty string.
        int APPEAR_TIME = 45;//功能发布时间
        // Its value is a list of ids read by JsonUtils.parseStringList and named through
        // ProductModuleRepository.getProducts. isMultiOptionType counts it.
        int PRODUCT = 44;//产品
        // Resolved like PRODUCT, but through ProductModuleRepository.getProductModules.
        int PRODUCT_MODULES = 46;//模块
        // Counted by isMultiOptionType and isArrayType, but not by isArrayTypeValue or
        // SUPPORT_FIELD_TYPE, and no display case handles it.
        int PROJECT_LIST = 50;//项目列表 查询列表
        // isSingleOptionType treats it as a single choice, yet no display case handles it.
        int RELEATED_PUBLISH = 49;//关联发布，树形结构
    }

    /**
     * Lint's SwitchIntDef check is turned off because this switch covers only some Type codes and
     * sends the rest to default.
     */
    @SuppressLint("SwitchIntDef")
    public static boolean isSingleOptionType(@Type int type) {
        switch (type) {
            case FieldTypeMapping.Type.OPTION:
            case Type.RELEATED_PUBLISH:
            case Type.SPRINT:
            case Type.PROJECT:
            case Type.TASK:
            case Type.ISSUE_TYPE:
            case Type.TASK_STATUS:
                // USER is not in this group, although it also holds a single id.
                return true;

            default:
                return false;
        }
    }

    /**
     * True for the four multi-option codes and for USER_LIST, so PROJECT_LIST counts as an array
     * here but not in isArrayTypeValue.
     */
    public static boolean isArrayType(@Type int type) {
        return isMultiOptionType(type) || isUserListType(type);
    }

    public static boolean isMultiOptionType(int type) {
        return (type == FieldTypeMapping.Type.MULTI_OPTION
                || type == Type.PRODUCT
                || type == Type.PRODUCT_MODULES
                || type == Type.PROJECT_LIST);
    }

    /**
     * Covers the same set as isArrayType except PROJECT_LIST. The non-short-circuit | evaluates
     * all four comparisons and gives the same result as || would.
     */
    public static boolean isArrayTypeValue(@Type int type) {
        return (type == FieldTypeMapping.Type.MULTI_OPTION
                | type == FieldTypeMapping.Type.USER_LIST
                | type == FieldTypeMapping.Type.PRODUCT
                | type == FieldTypeMapping.Type.PRODUCT_MODULES
        );
    }

    @SuppressLint("SwitchIntDef")
    public static boolean isUserListType(@Type int type) {
        // Only USER_LIST qualifies; USER holds a single id and returns false.
        switch (type) {
            case Type.USER_LIST:
                return true;
            default:
                return false;
        }
    }

    /**
     * DATE and TIME count as numeric because their values are parsed as longs. The switch has no
     * default, so every other code drops out of it and returns false.
     */
    public static boolean isNumType(@Type int type) {
        switch (type) {
            case Type.INTEGER:
            case Type.FLOAT:
            case Type.DATE:
            case Type.TIME:
                return true;
        }

        return false;
    }

    @SuppressLint("SwitchIntDef")
    public static boolean isStayAttrType(@Type int type) {
        // These are the three stay codes that getDisplayCalculatedValue formats specially;
        // APPEAR_TIME is not among them.
        switch (type) {
            case Type.STAY_COUNT:
            case Type.STEP_RANGE:
            case Type.STAY_TIME:
                return true;
        }
        return false;
    }

    /**
     * Builds display text for a raw field value the same way getDisplayCalculatedValue does, with
     * two differences. INTEGER and FLOAT come back exactly as given, with no division by 100000,
     * and STAY_COUNT, STEP_RANGE and STAY_TIME fall to the empty default. An empty value returns
     * "" before any Realm is opened.
     */
    public static String getCalculatedValueForAddTask(FieldType fieldType, String fieldValueStr) {
        if (StringUtils.isEmpty(fieldValueStr)) {
            return "";
        }

        String showValueStr = fieldValueStr;

        @FieldTypeMapping.Type int fieldType_type = fieldType.getType();

        // Each getDefaultInstance call must be paired with a close. This instance is shared by
        // every lookup case below and is closed just before returning.
        Realm realm = Realm.getDefaultInstance();
        switch (fieldType_type) {
            case FieldTypeMapping.Type.OPTION: {
                // an unknown option id is shown as empty
                showValueStr = "";
                // Linear search over the field's own options by uuid; the first match wins.
                List<FieldOption> options = fieldType.getOptions();
                for (FieldOption option : options) {
                    if (option.getUuid().equals(fieldValueStr)) {
                        showValueStr = option.getValue();
                        break;
                    }
                }
            }
            break;
            case FieldTypeMapping.Type.TEXT:
            case FieldTypeMapping.Type.DESCRIPTION:
            case FieldTypeMapping.Type.INTEGER:
            case FieldTypeMapping.Type.FLOAT: {
                showValueStr = fieldValueStr;
            }
            break;
            case FieldTypeMapping.Type.DATE: {

                // "0" means no date and gives an empty string. A non-numeric value such as "abc"
                // is logged and also gives an empty string, because interpretedValue starts as "".
                if (!"0".equals(fieldValueStr)) {
                    String interpretedValue = "";
                    try {
                        interpretedValue = DateUtils.format(Long.valueOf(fieldValueStr), "yyyy-MM-dd");
                    } catch (NumberFormatException e) {
                        Logger.error(TAG, "parse number failed:error", e);
                    }
                    showValueStr = interpretedValue;
                } else {
                    showValueStr = "";
                }

            }
            break;
            case FieldTypeMapping.Type.TIME: {

                // Handled the same way as DATE, with hours and minutes added to the pattern.
                if (!"0".equals(fieldValueStr)) {
                    String interpretedValue = "";
                    try {
                        interpretedValue = DateUtils.format(Long.valueOf(fieldValueStr), "yyyy-MM-dd HH:mm");
                    } catch (NumberFormatException e) {
                        Logger.error(TAG, "parse number failed:error", e);
                    }
                    showValueStr = interpretedValue;
                } else {
                    showValueStr = "";
                }
            }
            break;

            case FieldTypeMapping.Type.MULTI_OPTION: {
                //里面数据是ID
                List<String> multiOptionsIDList = JsonUtils.parseStringList(fieldValueStr);
                List<FieldOption> fieldTypeOptions = fieldType.getOptions();


                StringBuilder stringBuilder = new StringBuilder();
                // The output follows the order of the stored ids, and an id with no matching
                // option is skipped. So ["a","x","b"], with a named Red and b named Blue, gives
                // "Red、Blue".
                for (String oneOptUUID : multiOptionsIDList) {

                    for (FieldOption option : fieldTypeOptions) {
                        if (option.getUuid().equals((oneOptUUID))) {
                            stringBuilder.append(option.getValue())
                                    .append(MULTI_VALUE_SPLITTER);
                            break;
                        }
                    }
                }

                // Without this guard, deleteCharAt(-1) would throw StringIndexOutOfBoundsException
                // when no id matched or the list was empty.
                if (stringBuilder.length() != 0) {
                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                }
                showValueStr = stringBuilder.toString();
            }
            break;
            case FieldTypeMapping.Type.PRODUCT: {
                List<String> multiOptionsIDList = JsonUtils.parseStringList(fieldValueStr);
                // ProductModuleRepository.getProducts decides which ids produce names and in what
                // order; the name of each product it returns is joined.
                List<ProductInfo> optionInfos = ProductModuleRepository.getProducts(realm, multiOptionsIDList);

                StringBuilder stringBuilder = new StringBuilder();
                for (ProductInfo info : optionInfos) {
                    stringBuilder.append(info.getName())
                            .append(MULTI_VALUE_SPLITTER);
                }

                if (stringBuilder.length() != 0) {
                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                }
                showValueStr = stringBuilder.toString();
            }
            break;

            case FieldTypeMapping.Type.PRODUCT_MODULES: {
                List<String> multiOptionsIDList = JsonUtils.parseStringList(fieldValueStr);
                // ProductModuleRepository.getProductModules decides which module names appear and
                // in what order.
                List<ProductModuleInfo> options = ProductModuleRepository.getProductModules(realm, multiOptionsIDList);

                StringBuilder stringBuilder = new StringBuilder();
                for (ProductModuleInfo info : options) {
                    stringBuilder.append(info.getName())
                            .append(MULTI_VALUE_SPLITTER);
                }
                if (stringBuilder.length() != 0) {
                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                }
                showValueStr = stringBuilder.toString();
            }
            break;

            // Each single id is resolved by its query class against the shared Realm. Whatever
            // that query returns, even for an unknown id, becomes the result.
            case FieldTypeMapping.Type.SPRINT: {
                showValueStr = SprintQuery.getSprintName(realm, fieldValueStr);
            }
            break;
            case FieldTypeMapping.Type.USER: {
                String name = UserRepository.getUserName(realm, fieldValueStr);
                showValueStr = name;

            }
            break;

            case FieldTypeMapping.Type.PROJECT: {
                showValueStr = ProjectQuery.getProjectName(realm, fieldValueStr);
            }
            break;
            case FieldTypeMapping.Type.TASK: {
                showValueStr = MemberLoader.getTaskName(realm, fieldValueStr);
            }
            break;
            case FieldTypeMapping.Type.ISSUE_TYPE: {
                showValueStr = IssueTypeQuery.getIssueTypeName(realm, fieldValueStr);
            }
            break;
            case FieldTypeMapping.Type.TASK_STATUS: {
                showValueStr = TaskStatusQueries.getTaskStatusName(realm, fieldValueStr);
            }
            break;
            case FieldTypeMapping.Type.USER_LIST: {
                //里面数据是ID
                List<String> multiOptionsIDList = JsonUtils.parseStringList(fieldValueStr);

                StringBuilder stringBuilder = new StringBuilder();
                for (String oneOptUUID : multiOptionsIDList) {
                    // Every stored id adds an entry, whatever getUserName returns for it, so
                    // unlike MULTI_OPTION no id is dropped here.
                    String nickName = UserRepository.getUserName(realm, oneOptUUID);

                    stringBuilder.append(nickName)
                            .append(MULTI_VALUE_SPLITTER);
                }

                if (stringBuilder.length() != 0) {
                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                }
                showValueStr = stringBuilder.toString();

            }
            break;
            // Codes without a case show as empty: UNKNOWN, NUMBER, the stay codes, APPEAR_TIME,
            // PROJECT_LIST and RELEATED_PUBLISH.
            default:
                showValueStr = "";
                break;

        }

        // Releases this call's reference to the default Realm.
        realm.close();
        return showValueStr;

    }

    /**
     * Reads the value from the field's own value object. A missing value object is passed on as
     * null instead of being dereferenced.
     */
    public static String getDisplayCalculatedValue(FieldType fieldType) {
        String fieldValueStr = fieldType.getFieldValue() != null ? fieldType.getFieldValue().getValue() : null;
        return getDisplayCalculatedValue(fieldType, fieldValueStr);
    }

    /**
     * Converts a server number stored times 100000 back to UI form: "150000" becomes 1.5 before
     * CommonUtils.formatNumber formats it. Input that cannot be parsed is logged and gives an
     * empty string.
     */
    public static String getUIDoubleStr(String string) {
        String doubleStr = "";

        try {
            double valueD = Double.parseDouble(string) / 100000;
            doubleStr = CommonUtils.formatNumber(valueD);
        } catch (NumberFormatException e) {
            Logger.error(TAG, "parse number failed:error", e);
        }

        return doubleStr;
    }

    /**
     * Divides in long arithmetic, so the remainder is dropped: "250000" gives "2" and "-99999"
     * gives "0". Input that is not a plain long, such as "250000.0", is logged and goes through
     * getUIDoubleStr instead.
     */
    public static String getUIIntegerStr(String string) {
        String intStr;
        try {
            long valueL = Long.parseLong(string) / 100000;
            intStr = String.valueOf(valueL);
        } catch (NumberFormatException e) {
            intStr = getUIDoubleStr(string);
            Logger.error(TAG, "parse number failed:error", e);
        }
        return intStr;
    }

    /**
     * Formats a numeric string with DateUtils.formatDateTime. Anything that does not parse as a
     * long is logged and returned as given.
     */
    public static String getUIDateStr(String string) {
        String date = string;

        try {
            date = DateUtils.formatDateTime(Long.parseLong(string));
        } catch (NumberFormatException e) {
            Logger.error(TAG, "parse time failed:error", e);
        }

        return date;
    }

    /**
     * Parses only to check that the string is an int, then passes the original string into the
     * attr_count resource through the application context. A non-int is logged and returned
     * unchanged.
     */
    public static String getUICountStr(String string) {
        String countStr = string;

        try {
            Integer.parseInt(string);
            countStr = App.getContext().getString(R.string.attr_count, string);
        } catch (NumberFormatException e) {
            Logger.error(TAG, "parse time failed:error", e);
        }

        return countStr;
    }

    /**
     * Main display conversion for a raw value of the given field: empty input returns "" at once,
     * otherwise the field's Type picks how the value is read. INTEGER and FLOAT are divided by
     * 100000 through the getUI helpers. STAY_COUNT goes through getUICountStr, and STEP_RANGE and
     * STAY_TIME go through getUIDateStr. Every other case matches getCalculatedValueForAddTask.
     */
    public static String getDisplayCalculatedValue(FieldType fieldType, String fieldValueStr) {
        if (StringUtils.isEmpty(fieldValueStr)) {
            return "";
        }

        String showValueStr = fieldValueStr;

        @FieldTypeMapping.Type int fieldType_type = fieldType.getType();

        // Opened once per call, shared by the lookup cases and closed before returning.
        Realm realm = Realm.getDefaultInstance();
        switch (fieldType_type) {
            case FieldTypeMapping.Type.OPTION: {
                // an unknown option id is shown as empty
                showValueStr = "";
                List<FieldOption> options = fieldType.getOptions();
                for (FieldOption option : options) {
                    if (option.getUuid().equals(fieldValueStr)) {
                        showValueStr = option.getValue();
                        break;
                    }
                }
            }
            break;
            case FieldTypeMapping.Type.DESCRIPTION:
            case FieldTypeMapping.Type.TEXT:
                showValueStr = fieldValueStr;
                break;

            case FieldTypeMapping.Type.INTEGER: {
                showValueStr = getUIIntegerStr(fieldValueStr);
            }
            break;

            case FieldTypeMapping.Type.FLOAT: {
                showValueStr = getUIDoubleStr(fieldValueStr);
            }
            break;
            case FieldTypeMapping.Type.STAY_COUNT: {
                showValueStr = getUICountStr(fieldValueStr);

            }
            break;
            case FieldTypeMapping.Type.STEP_RANGE:
                showValueStr = getUIDateStr(fieldValueStr);
                break;
            case FieldTypeMapping.Type.STAY_TIME: {
                showValueStr = getUIDateStr(fieldValueStr);
            }
            break;
            case FieldTypeMapping.Type.DATE: {

                // As in getCalculatedValueForAddTask, both "0" and values that cannot be parsed
                // show as empty.
                if (!"0".equals(fieldValueStr)) {
                    String interpretedValue = "";
                    try {
                        interpretedValue = DateUtils.format(Long.valueOf(fieldValueStr), "yyyy-MM-dd");
                    } catch (NumberFormatException e) {
                        Logger.error(TAG, "parse number failed:error", e);
                    }
                    showValueStr = interpretedValue;
                } else {
                    showValueStr = "";
                }


            }
            break;
            case FieldTypeMapping.Type.TIME: {

                if (!"0".equals(fieldValueStr)) {
                    String interpretedValue = "";
                    try {
                        interpretedValue = DateUtils.format(Long.valueOf(fieldValueStr), "yyyy-MM-dd HH:mm");
                    } catch (NumberFormatException e) {
                        Logger.error(TAG, "parse number failed:error", e);
                    }
                    showValueStr = interpretedValue;
                } else {
                    showValueStr = "";
                }
            }
            break;
            case FieldTypeMapping.Type.MULTI_OPTION: {
                //里面数据是ID
                List<String> multiOptionsIDList = JsonUtils.parseStringList(fieldValueStr);
                List<FieldOption> fieldTypeOptions = fieldType.getOptions();


                StringBuilder stringBuilder = new StringBuilder();
                // Ids with no matching option are dropped; the inner break keeps only the first
                // option with a given uuid.
                for (String oneOptUUID : multiOptionsIDList) {

                    for (FieldOption option : fieldTypeOptions) {
                        if (option.getUuid().equals((oneOptUUID))) {
                            stringBuilder.append(option.getValue())
                                    .append(MULTI_VALUE_SPLITTER);
                            break;
                        }
                    }
                }

                // Keeps deleteCharAt from running on an empty builder.
                if (stringBuilder.length() != 0) {
                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                }
                showValueStr = stringBuilder.toString();
            }
            break;
            case FieldTypeMapping.Type.PRODUCT: {
                List<String> multiOptionsIDList = JsonUtils.parseStringList(fieldValueStr);
                List<ProductInfo> optionInfos = ProductModuleRepository.getProducts(realm, multiOptionsIDList);

                StringBuilder stringBuilder = new StringBuilder();
                for (ProductInfo info : optionInfos) {
                    stringBuilder.append(info.getName())
                            .append(MULTI_VALUE_SPLITTER);
                }

                if (stringBuilder.length() != 0) {
                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                }
                showValueStr = stringBuilder.toString();
            }
            break;

            case FieldTypeMapping.Type.PRODUCT_MODULES: {
                List<String> multiOptionsIDList = JsonUtils.parseStringList(fieldValueStr);
                List<ProductModuleInfo> options = ProductModuleRepository.getProductModules(realm, multiOptionsIDList);

                StringBuilder stringBuilder = new StringBuilder();
                for (ProductModuleInfo info : options) {
                    stringBuilder.append(info.getName())
                            .append(MULTI_VALUE_SPLITTER);
                }
                if (stringBuilder.length() != 0) {
                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                }
                showValueStr = stringBuilder.toString();
            }
            break;

            case FieldTypeMapping.Type.SPRINT: {
                showValueStr = SprintQuery.getSprintName(realm, fieldValueStr);
            }
            break;
            case FieldTypeMapping.Type.USER: {
                String name = UserRepository.getUserName(realm, fieldValueStr);
                showValueStr = name;

            }
            break;

            case FieldTypeMapping.Type.PROJECT: {
                showValueStr = ProjectQuery.getProjectName(realm, fieldValueStr);
            }
            break;
            case FieldTypeMapping.Type.TASK: {
                showValueStr = MemberLoader.getTaskName(realm, fieldValueStr);
            }
            break;
            case FieldTypeMapping.Type.ISSUE_TYPE: {
                showValueStr = IssueTypeQuery.getIssueTypeName(realm, fieldValueStr);
            }
            break;
            case FieldTypeMapping.Type.TASK_STATUS: {
                showValueStr = TaskStatusQueries.getTaskStatusName(realm, fieldValueStr);
            }
            break;
            case FieldTypeMapping.Type.USER_LIST: {
                //里面数据是ID
                List<String> multiOptionsIDList = JsonUtils.parseStringList(fieldValueStr);


                StringBuilder stringBuilder = new StringBuilder();
                // Every id adds an entry, in the order the ids are stored.
                for (String oneOptUUID : multiOptionsIDList) {
                    String nickName = UserRepository.getUserName(realm, oneOptUUID);
                    stringBuilder.append(nickName)
                            .append(MULTI_VALUE_SPLITTER);
                }

                if (stringBuilder.length() != 0) {
                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                }
                showValueStr = stringBuilder.toString();

            }
            break;
            // Unhandled codes, such as NUMBER, APPEAR_TIME and PROJECT_LIST, show as empty.
            default:
                showValueStr = "";
                break;
        }

        realm.close();
        return showValueStr;
    }

    /**
     * Stores the sprint field's display text on the field itself instead of returning it. Only a
     * non-null value object with non-empty text is converted; otherwise the text is set to "". The
     * String switch matches the type exactly and is case-sensitive. The Realm belongs to the
     * caller and is not closed here.
     */
    public static void getSprinDisplayCalculatedValue(SprintFieldType sprintFieldType, Realm realm) {
        StringBuilder stringBuilder = new StringBuilder();
        if (sprintFieldType.getFieldValue() != null && !TextUtils.isEmpty(sprintFieldType.getFieldValue().getValue())) {
            String type = sprintFieldType.getType();
            String fieldValueStr = sprintFieldType.getFieldValue().getValue();
            switch (type) {
                case SprintType.SPRINT_OPTION: {
                    // Appends the first option whose uuid matches; if none matches, the builder
                    // stays empty.
                    for (SprintFieldOption option : sprintFieldType.getOptions()) {
                        if (option.getUuid().equals(fieldValueStr)) {
                            stringBuilder.append(option.getValue());
                            break;
                        }
                    }
                }
                break;
                case SprintType.SPRINT_TEXT:
                case SprintType.SPRINT_MULTI_LINE_TEXT:
                    stringBuilder.append(fieldValueStr);
                    break;
                // Integer and float sprint values are scaled down by 100000, just like task
                // fields.
                case SprintType.SPRINT_INTEGER:
                    stringBuilder.append(getUIIntegerStr(fieldValueStr));
                    break;
                case SprintType.SPRINT_FLOAT:
                    stringBuilder.append(getUIDoubleStr(fieldValueStr));
                    break;
                case SprintType.SPRINT_DATE:
                    // "0" and dates that cannot be parsed append nothing, so the text stays empty.
                    if (!"0".equals(fieldValueStr)) {
                        try {
                            stringBuilder.append(DateUtils.format(Long.valueOf(fieldValueStr), "yyyy-MM-dd"));
                        } catch (NumberFormatException e) {
                            Logger.error(TAG, "parse number failed:error", e);
                        }
                    }
                    break;
                case SprintType.SPRINT_TIME:
                    if (!"0".equals(fieldValueStr)) {
                        try {
                            stringBuilder.append(DateUtils.format(Long.valueOf(fieldValueStr), "yyyy-MM-dd HH:mm"));
                        } catch (NumberFormatException e) {
                            Logger.error(TAG, "parse number failed:error", e);
                        }
                    }
                    break;
                case SprintType.SPRINT_USER: {
                    // copyFromRealm stores a detached copy of the user on the field, so the copy
                    // stays usable after the caller closes the Realm. For an unknown id the text
                    // stays empty and setUser is not called.
                    UserInfo userInfo = UserRepository.getUser(realm, fieldValueStr);
                    if (userInfo != null) {
                        stringBuilder.append(userInfo.getName());
                        sprintFieldType.setUser(realm.copyFromRealm(userInfo));
                    }
                }
                break;
                // SPRINT_UNKNOWN and any other string append nothing, which leaves an empty
                // display text.
                default:
                    break;
            }
            sprintFieldType.setShowValueStr(stringBuilder.toString());
            return;
        }
        // Reached when the value object is missing or its text is empty.
        sprintFieldType.setShowValueStr("");
    }

    /**
     * Turns one server value into display text from its type code alone, with no option lookup or
     * Realm. DATE and TIME are formatted through DateUtils but, unlike the FieldType methods, keep
     * "0" and input that cannot be parsed as given. INTEGER and FLOAT are divided by 100000. USER
     * returns UserRepository.getUnionId for the value, and every other code returns the value
     * unchanged.
     */
    public static String getInterpretedDisplayValueIfPossible(Context context, @Type int type, String apiValue) {
        if (StringUtils.isEmpty(apiValue)) {
            return "";
        }

        if (type == Type.DATE || type == Type.TIME) {

            if (!"0".equals(apiValue)) {
                String interpretedValue = apiValue;
                String formatStr = type == Type.DATE ? "yyyy-MM-dd" : "yyyy-MM-dd HH:mm";
                try {
                    interpretedValue = DateUtils.format(Long.valueOf(apiValue), formatStr);
                } catch (NumberFormatException e) {
                    Logger.error(TAG, "parse number failed:error", e);
                }
                return interpretedValue;
            } else {
                return apiValue;
            }
        }

        if (type == Type.INTEGER) {

            return getUIIntegerStr(apiValue);

        } else if (type == Type.FLOAT) {

            return getUIDoubleStr(apiValue);

        } else if (type == Type.USER) {
            String unionId = UserRepository.getUnionId(apiValue);
            return unionId;
        }

        return apiValue;
    }

    /**
     * Joins the non-empty strings with the separator and skips empty entries, so ["a", "", "b"]
     * gives "a、b". A list that StringUtils.isEmptyList reports as empty gives "".
     */
    public static String getInterpretedDisplayValueForMultiValue(List<String> multiValues) {
        if (StringUtils.isEmptyList(multiValues)) {
            return "";
        }

        StringBuilder stringBuilder = new StringBuilder();
        for (String value : multiValues) {
            if (StringUtils.isNotEmpty(value)) {
                stringBuilder.append(value)
                        .append(MULTI_VALUE_SPLITTER);
            }
        }

        if (stringBuilder.length() != 0) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }

        return stringBuilder.toString();

    }

    //云端的数值乘 10 万存储,从 UI 到云端转换
    public static String tryToGetInverseValue(@Type int type, String value) {
        // Converts a UI value into the string sent to the server, in the units the display helpers
        // read back. FLOAT and INTEGER are scaled by 100000, choice and id codes pass through with
        // "" turned into null, and DATE and TIME keep only positive whole numbers. Any other code
        // returns the value untouched.
        String inverseValue = null;

        switch (type) {
            case Type.FLOAT: {//浮点

                // For "1.5" this gives "150000".
                inverseValue = getCloudDoubleValue(value);
                return inverseValue;
            }

            case Type.OPTION:
            case Type.ISSUE_TYPE:
            case Type.PROJECT://项目
            case Type.SPRINT://迭代
            case Type.USER: {//人员
                // An empty selection becomes null rather than "".
                if (!StringUtils.isEmpty(value)) {
                    inverseValue = value;
                }
                return inverseValue;
            }
            case Type.USER_LIST:
            case Type.MULTI_OPTION:
            case Type.PRODUCT:
            case Type.PRODUCT_MODULES: {
                // Multi-value codes carry their whole list string, which passes through unchanged
                // when it is not empty.
                if (!StringUtils.isEmpty(value)) {
                    inverseValue = value;
                }
                return inverseValue;
            }


            case Type.INTEGER: { //整数

                // For "3" this gives "300000". "2.5" fails the long parse and goes through
                // getCloudDoubleValue, which gives "250000".
                inverseValue = getCloudIntegerValue(value);
                return inverseValue;
            }

            case Type.DATE: //日期
            case Type.TIME: {//日期+时间
                try {
                    if (!StringUtils.isEmpty(value)) {
                        // Zero or a negative number, such as "0" or "-5", returns null, and so
                        // does an empty value.
                        Long valueL = Long.parseLong(value);

                        if (valueL <= 0) {
                            return inverseValue;
                        }

                        inverseValue = String.valueOf(valueL);
                    }
                    return inverseValue;
                } catch (NumberFormatException e) {
                    try {
                        // Handles strings that Long.parseLong rejects but BigDecimal accepts:
                        // "1.5E3" becomes 1500 and "12.9" becomes 12. Results of zero or below
                        // stay null.
                        long valueL = new BigDecimal(value).longValue();
                        if (valueL > 0) {
                            inverseValue = String.valueOf(valueL);
                        }
                    } catch (Exception ee) {
                        // an unparsable value is passed on unchanged
                        inverseValue = value;
                        Logger.error(TAG, "parse number failed:error", e);
                    }

                    // The original parse failure is logged whether or not the fallback succeeded,
                    // so a value that cannot be parsed at all is logged twice.
                    Logger.error(TAG, "parse number failed:error", e);
                }
                return inverseValue;
            }

            default:
                break;
        }

        return value;
    }

    //云端的数值乘 10 万存储
    public static String getCloudIntegerValue(String value) {
        // Multiplies a whole number by 100000 in long arithmetic, so "3" becomes "300000". An
        // empty value gives null. A non-integer such as "2.5" is logged and handed to
        // getCloudDoubleValue, which gives "250000".
        String inverseValue;
        try {
            if (!StringUtils.isEmpty(value)) {
                long valueL = Long.parseLong(value);
                inverseValue = String.valueOf(valueL * 100000);
            } else {
                inverseValue = null;
            }
        } catch (NumberFormatException e) {
            Logger.error(TAG, "parse number failed:error", e);
            inverseValue = getCloudDoubleValue(value);
        }
        return inverseValue;
    }

    //云端的数值乘 10 万存储
    public static String getCloudDoubleValue(String value) {
        try {
            if (!StringUtils.isEmpty(value)) {
                // Double.parseDouble also accepts exponent notation and surrounding whitespace, so
                // " 1e-3 " becomes 0.001 and then "100".
                double valueL = Double.parseDouble(value);
                // Scales by 100000 and rounds to the nearest whole number, so "1.234567" becomes
                // "123457" and anything smaller than 0.000005 becomes "0". An empty value gives
                // null, and an unparsable value is returned as it was given.
                return String.valueOf(Math.round(valueL * 100000));

            }
            return null;

        } catch (NumberFormatException e) {

            Logger.error(TAG, "parse number failed:error", e);
        }
        return value;
    }

    /**
     * Wraps a UI value in a JSON object under the key "value", without the 100000 scaling that
     * tryToGetInverseValue applies. Codes with no case, such as PROJECT or PRODUCT, get an empty
     * object with no "value" key.
     */
    public static JsonObject tryToGetInverseJSONObject(@Type int type, String value) {
        JsonObject jsonObject = new JsonObject();
        switch (type) {

            case Type.OPTION:
            case Type.SPRINT://迭代
            case Type.USER: {//人员
                // An empty choice is sent as an explicit JSON null, because Gson's addProperty
                // stores a null String as JsonNull.
                if (StringUtils.isNotEmpty(value)) {
                    jsonObject.addProperty("value", value);
                } else {
                    jsonObject.addProperty("value", (String) null);
                }
                break;
            }

            case Type.MULTI_OPTION://多选项
            case Type.USER_LIST: {//人员列表
                //选项id json 数组类型
                if (StringUtils.isNotEmpty(value)) {
                    // The value must be JSON array text such as ["a","b"]. A Gson parse error is
                    // not caught here and reaches the caller.
                    JsonArray topicList = GsonHelper.getGson().fromJson(value, JsonArray.class);
                    jsonObject.add("value", topicList);
                } else {
                    jsonObject.add("value", (JsonElement) null);
                }

                break;
            }

            case Type.DESCRIPTION://描述
            case Type.TEXT: {//文本
                // Text fields send "" rather than null when empty.
                if (StringUtils.isNotEmpty(value)) {
                    jsonObject.addProperty("value", value);
                } else {
                    jsonObject.addProperty("value", "");
                }
                break;
            }

            case Type.INTEGER: { //整数

                if (StringUtils.isNotEmpty(value)) {
                    // Integer.parseInt is not guarded here, so "2.5" or a number outside the int
                    // range throws NumberFormatException to the caller.
                    jsonObject.addProperty("value", Integer.parseInt(value));
                } else {
                    jsonObject.addProperty("value", (String) null);
                }
                break;
            }

            case Type.FLOAT: { //浮点型

                if (StringUtils.isNotEmpty(value)) {
                    // Float.parseFloat is not guarded either, and the number is sent as given,
                    // without scaling.
                    jsonObject.addProperty("value", Float.parseFloat(value));
                } else {
                    jsonObject.addProperty("value", (String) null);
                }
                break;
            }

            case Type.DATE: //日期
            case Type.TIME: {//时间
                try {
                    if (!StringUtils.isEmpty(value)) {
                        // Only a positive long sets "value", in a fresh object. "0" or a negative
                        // number leaves the empty object, and a value that cannot be parsed is
                        // logged and also gives the empty object.
                        Long valueL = Long.parseLong(value);
                        if (valueL > 0) {
                            jsonObject = new JsonObject();
                            jsonObject.addProperty("value", Long.parseLong(String.valueOf(valueL)));
                        }
                    } else {
                        jsonObject.addProperty("value", (String) null);
                        // An empty DATE or TIME value returns null instead of an object, and the
                        // property set just before is discarded.
                        return null;
                    }
                } catch (NumberFormatException e) {
                    Logger.error(TAG, "parse number failed:error", e);
                }


                break;
            }

            default:
                break;
        }
        return jsonObject;
    }

    /** A sprint field whose value is chosen from its options. */
    public static boolean isSprintOptionType(String type) {
        // Calling equals on the constant means a null type returns false instead of throwing.
        return SprintType.SPRINT_OPTION.equals(type);
    }

    /**
     * Converts a sprint UI value into server form. Option, text and user values pass through
     * unchanged. Numeric and date types are cut to a whole long with BigDecimal, without scaling,
     * so "12.9" gives "12" and "1.5E3" gives "1500". Empty input comes back unchanged, and input
     * that cannot be parsed is logged and also comes back unchanged. The catch then falls through
     * into default, which only breaks.
     */
    public static String getSprintInverseValue(String type, String value) {
        String inverseValue = value;
        switch (type) {
            case SprintType.SPRINT_OPTION:
            case SprintType.SPRINT_TEXT:
            case SprintType.SPRINT_USER: {
                break;
            }
            case SprintType.SPRINT_INTEGER://整数
            case SprintType.SPRINT_FLOAT://浮点数
            case SprintType.SPRINT_DATE://日期
            case SprintType.SPRINT_TIME://日期时间
                try {
                    if (!StringUtils.isEmpty(value)) {
                        BigDecimal valueL = new BigDecimal(value);
                        inverseValue = String.valueOf(valueL.longValue());
                    }
                    break;
                } catch (NumberFormatException e) {
                    Logger.error(TAG, "parse number failed:error", e);
                }
            default:
                break;
        }


        return inverseValue;
    }

    /**
     * For INTEGER, FLOAT, DATE and TIME the value is cut to a whole long and kept only when
     * positive, so "42.7" gives "42" while "0", "-3" and "0.4" give null. Empty input is returned
     * as given, and input that cannot be parsed is logged and returned unchanged. Every other code
     * passes through.
     */
    public static String getTaskInverseValue(@Type int type, String value) {
        String inverseValue = value;
        switch (type) {
            case Type.INTEGER:
            case Type.FLOAT:
            case Type.DATE:
            case Type.TIME://日期时间
                try {
                    if (!StringUtils.isEmpty(value)) {
                        BigDecimal valueL = new BigDecimal(value);

                        long valueL2 = valueL.longValue();

                        if (valueL2 > 0) {
                            inverseValue = String.valueOf(valueL2);
                        } else {
                            inverseValue = null;
                        }
                    }
                    break;
                } catch (NumberFormatException e) {
                    Logger.error(TAG, "parse number failed:error", e);
                }
            default:
                break;
        }


        return inverseValue;
    }

    /**
     * Type strings for sprint fields, matched exactly and case-sensitively by the String switches
     * above. SPRINT_MULTI_LINE_TEXT has a case only in the display method; getSprintInverseValue
     * returns it unchanged through default.
     */
    @StringDef({SprintType.SPRINT_UNKNOWN, SprintType.SPRINT_OPTION, SprintType.SPRINT_TEXT, SprintType.SPRINT_MULTI_LINE_TEXT,
            SprintType.SPRINT_INTEGER, SprintType.SPRINT_FLOAT, SprintType.SPRINT_DATE,
            SprintType.SPRINT_TIME, SprintType.SPRINT_USER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SprintType {
        // No switch case uses it, so a field of this type shows an empty value.
        String SPRINT_UNKNOWN = "unknow";
        String SPRINT_OPTION = "option";
        String SPRINT_TEXT = "text";
        String SPRINT_MULTI_LINE_TEXT = "multi_line_text";

        String SPRINT_INTEGER = "integer";
        String SPRINT_FLOAT = "float";
        String SPRINT_DATE = "date";
        String SPRINT_TIME = "time";//日期时间

        String SPRINT_USER = "user";
    }

    /**
     * Marks whether a field comes from the common field set or from the sprint fields.
     */
    @StringDef({FieldTypeFrom.FIELD_TYPE_FROM_COMMON_FIELD, FieldTypeFrom.FIELD_TYPE_FROM_SPRINT_FIELD})
    @Retention(RetentionPolicy.SOURCE)
    public @interface FieldTypeFrom {
        //系统字段
        String FIELD_TYPE_FROM_COMMON_FIELD = "COMMON_FIELD";
        //迭代字段
        String FIELD_TYPE_FROM_SPRINT_FIELD = "SPRINT_FIELD";

    }


    /**
     * Public no-argument constructor; there is no state to set up.
     */
    public FieldTypeMapping() {

    }

    /**
     * Reads nothing from the parcel, matching writeToParcel, which writes nothing. If fields are
     * ever added, the read side and the write side must handle them in the same order.
     */
    protected FieldTypeMapping(Parcel in) {
    }

    /**
     * Required by the Parcelable contract; Android uses it to rebuild single instances and arrays
     * from a Parcel.
     */
    public static final Creator<FieldTypeMapping> CREATOR = new Creator<FieldTypeMapping>() {
        @Override
        public FieldTypeMapping createFromParcel(Parcel in) {
            return new FieldTypeMapping(in);
        }

        @Override
        public FieldTypeMapping[] newArray(int size) {
            return new FieldTypeMapping[size];
        }
    };

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, matching the Parcel constructor, which reads nothing.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}

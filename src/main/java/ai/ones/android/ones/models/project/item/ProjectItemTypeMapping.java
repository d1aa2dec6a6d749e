/*
 * Converts project field values between their stored form and display or normalised strings.
 * displayCalculatedValue reads an item's itemValue and fieldType and writes the resulting text
 * into showStr, resolving option and status uuids against the item's own lists and user ids
 * through the given realm. getUIIntegerStr and getUIDoubleStr divide the stored value by 100000
 * for display. getProjectItemInverseValue and tryToGetInverseValue normalise raw values per type,
 * mapping non-positive numbers to null. All methods are static and keep no state.
 */
package ai.ones.android.ones.models.project.item;

import ai.ones.android.ones.log.Logger;
import ai.ones.android.ones.data.UserRepository;
import ai.ones.android.ones.models.UserInfo;
import ai.ones.android.ones.models.field.FieldTypeMapping;
import ai.ones.android.ones.utils.CommonUtils;
import ai.ones.android.ones.utils.DateUtils;
import ai.ones.android.ones.utils.StringUtils;

import android.text.TextUtils;

import io.realm.Realm;
import io.realm.RealmList;

import java.math.BigDecimal;

public class ProjectItemTypeMapping {

    private static final String TAG = "ProjectItemTypeMapping";

    /**
     * 显示计算出来的结果。
     */
    public static void displayCalculatedValue(ProjectItem projectItem, Realm realm) {
        // Collects the display text; any branch that finds no match, or a type with no case such
        // as UNKNOWN, leaves it empty, so showStr ends up "".
        StringBuilder displayValueHolder = new StringBuilder();
        String value = projectItem.getItemValue();
        // An empty or null value clears showStr and skips the switch; getProjectItemValue then
        // shows its placeholder for this item.
        if (TextUtils.isEmpty(value)) {
            //null 那么就给显示设置为空
            projectItem.setShowStr("");
            return;
        }
        String itemType = projectItem.getFieldType();
        String itemValue = projectItem.getItemValue();
        // fieldType must be non-null, because a switch on a null String throws
        // NullPointerException.
        switch (itemType) {
            case ProjectItemType.OPTION:
                RealmList<ProjectItemOption> options = projectItem.getProjectItemOptions();
                // Takes the first option whose uuid equals the value. For example, with options
                // ("a", "High") and ("b", "Low") and value "a", the display becomes "High"; if no
                // uuid matches, it stays empty.
                for (ProjectItemOption option : options) {
                    if (option.getUuid().equals(itemValue)) {
                        displayValueHolder.append(option.getValue());
                        break;
                    }
                }
                break;
            case ProjectItemType.TEXT:
                displayValueHolder.append(itemValue);
                break;
            case ProjectItemType.RICHTEXT:
                displayValueHolder.append(itemValue);
                break;
            case ProjectItemType.INTEGER:
                // Stored integers are scaled by 100000, so "500000" is shown as "5".
                displayValueHolder.append(getUIIntegerStr(itemValue));
                break;
            case ProjectItemType.FLOAT:
                // "150000" becomes 1.5 before CommonUtils.formatDouble turns it into text.
                displayValueHolder.append(getUIDoubleStr(itemValue));
                break;
            case ProjectItemType.USER:
                // For a user value, the user is looked up by itemValue and, when found, copied
                // out of the realm and attached to the item as well as named in the display.
                UserInfo userInfo = UserRepository.getUserInfo(realm, itemValue);
                // If no user is found, the display stays empty and any userInfo the item already
                // held is left as it was.
                if (userInfo != null) {
                    displayValueHolder.append(userInfo.getName());
                    // Attaches a detached copy rather than the looked-up (managed) object.
                    UserInfo realmUserInfo = realm.copyFromRealm(userInfo);
                    projectItem.setUserInfo(realmUserInfo);
                }
                break;
            case ProjectItemType.DATE:
                // "0" counts as unset and leaves the display empty; other values are parsed as a
                // long and formatted as a date only, and a non-numeric value is logged and also
                // leaves the display empty.
                if (!"0".equals(itemValue)) {
                    try {
                        displayValueHolder.append(DateUtils.formatDate(Long.valueOf(itemValue), "yyyy-MM-dd"));
                    } catch (NumberFormatException e) {
                        Logger.error(TAG, "parse number failed:error", e);
                    }
                }
                break;
            case ProjectItemType.TIME:
                if (!"0".equals(itemValue)) {
                    try {
                        // Same as the date branch but formatted down to minutes.
                        displayValueHolder.append(DateUtils.formatDate(Long.valueOf(itemValue), "yyyy-MM-dd HH:mm"));
                    } catch (NumberFormatException e) {
                        Logger.error(TAG, "parse number failed:error", e);
                    }
                }
                break;
            case ProjectItemType.STATUS:
                // A null or empty status list leaves the display empty; otherwise the first status
                // whose uuid equals the value supplies its name.
                if (projectItem.getProjectItemStatuses() != null && projectItem.getProjectItemStatuses().size() > 0) {
                    for (ProjectItemStatus projectItemStatus : projectItem.getProjectItemStatuses()) {
                        if (projectItemStatus.getUuid().equals(itemValue)) {
                            displayValueHolder.append(projectItemStatus.getName());
                            break;
                        }
                    }
                }
                break;

        }
        // Written on every path past the empty check, so an unmatched value overwrites any earlier
        // showStr with "".
        projectItem.setShowStr(displayValueHolder.toString());
    }

    /**
     * Option, text and user values only turn the literal string "null" into "". For the four
     * numeric and date types an empty value is returned unchanged, a parsable one is cut to a
     * whole number, a non-positive result becomes null and an unparsable one becomes "". For
     * example, "150000.7" gives "150000", "-3" gives null and "abc" gives "". Rich text, status
     * and any other type pass through untouched, and a null itemType throws NullPointerException
     * in the String switch.
     */
    public static String getProjectItemInverseValue(@ProjectItemType String itemType, String itemValue) {
        switch (itemType) {
            case ProjectItemType.OPTION:
            case ProjectItemType.TEXT:
            case ProjectItemType.USER:
                if ("null".equals(itemValue)) {
                    itemValue = "";
                }
                break;
            case ProjectItemType.INTEGER:
            case ProjectItemType.FLOAT:
            case ProjectItemType.DATE:
            case ProjectItemType.TIME:
                try {
                    if (StringUtils.isEmpty(itemValue)) {
                        break;
                    }
                    // BigDecimal also accepts forms such as "1.5E5"; longValue drops the fraction,
                    // and for values outside the long range it keeps only the low 64 bits.
                    BigDecimal bigDecimal = new BigDecimal(itemValue);
                    long longValue = bigDecimal.longValue();
                    if (longValue <= 0) {
                        itemValue = null;
                    } else {
                        itemValue = String.valueOf(longValue);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    itemValue = "";
                }
                break;
        }
        return itemValue;
    }


    /**
     * 存储值按 100000 倍放大，转换为显示用的小数
     */
    public static String getUIDoubleStr(String value) {
        String result;
        try {
            // Divides by 100000 before formatting, so "250000" becomes 2.5; an unparsable value is
            // logged and yields "". value must be non-null, since Double.parseDouble throws
            // NullPointerException on null.
            result = CommonUtils.formatDouble(Double.valueOf(Double.parseDouble(value) / 100000d));
        } catch (NumberFormatException e) {
            Logger.error(TAG, "parse number failed:error", e);
            result = "";
        }
        return result;
    }

    /**
     * 存储值按 100000 倍放大，转换为显示用的整数
     */
    public static String getUIIntegerStr(String value) {
        String result;
        try {
            // Integer division truncates toward zero: "250000" gives "2" and "-150000" gives "-1".
            // A value that is not a plain long, such as "250000.0", falls back to the decimal path
            // and gives "2.5".
            result = String.valueOf(Long.parseLong(value) / 100000);
        } catch (NumberFormatException e) {
            result = getUIDoubleStr(value);
            Logger.error(TAG, "parse number failed:error", e);
        }
        return result;
    }

    /**
     * 按字段类型转换字段值
     */
    public static String tryToGetInverseValue(int itemValue, String fieldValue) {
        // The int itemValue picks the conversion and fieldValue is the raw text. For 5 and 6, a
        // positive long is returned as its canonical string, an empty or non-positive value gives
        // null, and an unparsable one is logged and returned unchanged. For example, "0" gives
        // null, "0042" gives "42" and "1.5" gives "1.5".
        switch (itemValue) {
            case 5:
            case 6:
                try {
                    if (StringUtils.isEmpty(fieldValue)) {
                        return null;
                    }
                    long longValue = Long.parseLong(fieldValue);
                    if (longValue <= 0) {
                        return null;
                    }
                    return String.valueOf(longValue);
                } catch (NumberFormatException e) {
                    Logger.error(TAG, "parse number failed:error", e);
                    return fieldValue;
                }
            case 1:
            case 2:
            case 7:
            case 8:
            case 9:
                // For these codes and for 11, 13 and 16, only emptiness is checked: an empty value
                // becomes null and anything else is returned as is.
                if (StringUtils.isEmpty(fieldValue)) {
                    return null;
                }
                return fieldValue;
            case 3:
                // Codes 3 and 4 hand the conversion to FieldTypeMapping's integer and decimal
                // helpers.
                return FieldTypeMapping.getCloudIntegerValue(fieldValue);
            case 4:
                return FieldTypeMapping.getCloudDoubleValue(fieldValue);
            case 11:
            case 13:
            case 16:
                if (StringUtils.isEmpty(fieldValue)) {
                    return null;
                }
                return fieldValue;
            default:
                // Any other code returns fieldValue unchanged, and unlike the cases above an empty
                // string stays empty rather than becoming null.
                return fieldValue;
        }
    }


}

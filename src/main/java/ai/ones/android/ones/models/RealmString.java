package ai.ones.android.ones.models;

import ai.ones.android.ones.utils.StringUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The type Realm string.
 */
public class RealmString extends RealmObject {
    /**
     * The string itself is the primary key, so equal strings map to a single Realm row.
     */
    @PrimaryKey
    public String val;

    /**
     * Turn realm list to string list list.
     *
     * @param realmStrings the realm strings
     * @return the list
     */
    public static List<String> turnRealmListToStringList(RealmList<RealmString> realmStrings) {
        // Null or empty input gives an immutable empty list, so callers must not add to the
        // result.
        if (StringUtils.isEmpty(realmStrings)) {
            return Collections.emptyList();
        }
        List<String> l = new ArrayList<>();
        // Order follows the Realm list, and a null val is copied through as null.
        for (RealmString s : realmStrings) {
            l.add(s.val);
        }
        return l;
    }

    /**
     * Turn string list to realm string realm list.
     *
     * @param strings the strings
     * @return the realm list
     */
    public static RealmList<RealmString> turnStringListToRealmString(ArrayList<String> strings) {
        // A null argument throws on iteration, because there is no empty check here unlike the
        // reverse conversion.
        RealmList<RealmString> r = new RealmList<>();
        for (String s : strings) {
            r.add(new RealmString(s));
        }
        return r;
    }

    /**
     * Instantiates a new Realm string.
     */
    public RealmString() {
    }

    /**
     * Instantiates a new Realm string.
     *
     * @param val the val
     */
    public RealmString(String val) {
        this.val = val;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof RealmString) {
            // Equality compares only val, and two null vals are equal.
            String other = ((RealmString) obj).val;
            return other == null ? this.val == null : other.equals(this.val);
        }
        // Any other type falls back to the RealmObject comparison.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return val == null ? 0 : val.hashCode();
    }

    // Field-backed accessors under the names that callers use (those of the generated proxies).
    public String realmGet$val() {
        return val;
    }

    public void realmSet$val(String value) {
        this.val = value;
    }
}

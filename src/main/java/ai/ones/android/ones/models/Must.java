/*
 * Wraps one map of equality conditions, kept in insertion order.
 */
package ai.ones.android.ones.models;

import java.util.LinkedHashMap;

public class Must {
    //等值条件，值可以是任意类型（包括集合）
    public LinkedHashMap equal;
}

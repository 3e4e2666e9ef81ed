/*
 * Static helpers for null-safe emptiness checks on strings, collections, arrays, files and
 * cursors, plus lenient string comparison, replacement, int conversion, HTML parsing and random
 * numbers. The string helpers build on isNotEmpty(CharSequence). Wherever they are used, a value
 * that is null, empty, or exactly one tab, carriage return or newline counts as empty. The
 * conversion helpers return 0 or null instead of throwing when parsing fails.
 */
package com.rallabex.one.utils;

import android.database.Cursor;
import android.text.Html;
import android.text.TextUtils;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.jar.Attributes;

public class FanUtils {
    public static boolean isNotEmpty(CharSequence s) {
        // Only a whole string equal to one of those single characters counts as empty, so "  " or
        // "\t\t" count as not empty.
        return !TextUtils.isEmpty(s) && !s.equals("\t") && !s.equals("\r") && !s.equals("\n");
    }

    public static boolean isNotEmpty(List list) {
        return list != null && !list.isEmpty() && list.size() > 0;
    }

    public static boolean isNotEmpty(String[] list) {
        return list != null && list.length > 0;
    }

    public static boolean isNotEmpty(int[] list) {
        return list != null && list.length > 0;
    }

    public static boolean isNotEmpty(Set list) {
        return list != null && !list.isEmpty() && list.size() > 0;
    }

    public static boolean isNotEmpty(Attributes list) {
        return list != null && list.size() > 0;
    }

    public static boolean isNotEmpty(Map map) {
        return map != null && !map.isEmpty() && map.size() > 0;
    }

    public static boolean isNotEmpty(File file) {
        return file != null && file.exists();
    }

    public static boolean isNotEmpty(Cursor cursor) {
        return cursor != null && cursor.getCount() > 0;
    }

    /**
     * Two empty or null strings give false rather than equal, so compare("", "") returns false.
     */
    public static boolean compare(String p1, String p2) {
        if (isNotEmpty(p1) && isNotEmpty(p2)) {
            return p1.equals(p2);
        } else {
            return false;
        }
    }

    /**
     * If str, p1 or p2 is empty, the input comes back unchanged, so replace("a-b", "-", "")
     * returns "a-b" rather than "ab".
     */
    public static String replace(String str, String p1, String p2) {
        if (isNotEmpty(str) && isNotEmpty(p1) && isNotEmpty(p2)) {
            return str.replace(p1, p2);
        } else {
            return str;
        }
    }

    /**
     * An Integer is unboxed, and any other object is cast to String and parsed. For example, "42"
     * gives 42, while "4x" or "" gives 0.
     */
    public static int toInt(Object obj) {
        int num = 0;
        if (obj != null) {
            try {
                if (obj instanceof Integer) {
                    num = (Integer) obj;
                } else {
                    String str = (String) obj;
                    if (FanUtils.isNotEmpty(str)) {
                        num = Integer.parseInt(str);
                    }
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return num;
    }

    public static CharSequence toHtmlCharSequence(String htmlString) {
        CharSequence htmlTemp = null;
        // Returns null for empty input or when Html.fromHtml throws.
        if (isNotEmpty(htmlString)) {
            try {
                htmlTemp = Html.fromHtml(htmlString);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return htmlTemp;
    }

    /**
     * 获取[1-max]范围内的随机整数
     * @param max 最大数
     */
    public static int getRandomNumber(int max) {
        Random random = new Random();
        // nextInt(max) yields 0 to max-1, so adding 1 gives 1 to max; getRandomNumber(6) returns 1
        // to 6. max must be positive, or nextInt throws.
        return random.nextInt(max) + 1;
    }

}

/*
 * Returns sorted copies of string maps and sets, ordered by String.compareTo, which compares
 * UTF-16 code units; for ASCII this puts "B" (66) before "a" (97). Null or empty input yields
 * null, not an empty collection.
 */
package com.landanix.xiangtong.util;

import java.util.Comparator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public class Md5Util {

    //将map键值对按照ASIC码排序,从小到大
    public static Map<String, String> sortMapByKey(Map<String, String> map) {
        if (map == null || map.isEmpty()) {
            return null;
        }

        Map<String, String> sortMap = new TreeMap<>(new MapKeyComparator());

        sortMap.putAll(map);

        return sortMap;
    }

    //将集合元素按照ASIC码排序,从小到大
    public static Set<String> sortSetByKey(Set<String> set) {
        if (set == null || set.isEmpty()) {
            return null;
        }

        Set<String> sortMap = new TreeSet<>(new MapKeyComparator());

        sortMap.addAll(set);

        return sortMap;
    }

    /**
     * Natural string order; a null key or element throws NullPointerException once the TreeMap or
     * TreeSet compares it.
     */
    public static class MapKeyComparator implements Comparator<String> {
        @Override
        public int compare(String str1, String str2) {

            return str1.compareTo(str2);
        }
    }


}

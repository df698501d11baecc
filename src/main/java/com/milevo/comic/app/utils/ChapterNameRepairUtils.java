/*
 * Cleans up comic chapter titles. repair() tries three patterns in a fixed order, and the first
 * one that matches has its matched text rewritten to 第N话 or 第N回. It then passes the title to
 * TrimChapterName(), which cuts one or two characters from each end depending on whether they are
 * CJK ideographs as judged by IsChinese(). Titles that start or end with a whitelisted phrase are
 * spared that trimming, and ReplaceChar() makes the final substring swaps. canRepair() is a
 * separate check based on source and chapter position.
 */
package com.milevo.comic.app.utils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChapterNameRepairUtils {
    /**
     * The first two rules both accept lowercase 'd' as a prefix. Rules 1 and 3 both capture digits
     * and differ only in the closing character. Rule 2 captures the numerals one through ten, so a
     * number such as 二十 is captured whole.
     */
    public static Pattern InvalidRule1 = Pattern.compile("[滴地弟d]([\\d]+)[話划画话]");
    public static Pattern InvalidRule2 = Pattern.compile("[滴地弟d]([一二三四五六七八九十]+)[話划画话回]");
    public static Pattern InvalidRule3 = Pattern.compile("[滴地弟d]([\\d]+)[茴汇回]");
    public static HashSet<Character> ChineseSymbolSet = new HashSet<>(Arrays.asList('，', '-', '《', '》', '·', '%', '<', '>', '(', ')', '*', '&','`','！','!','~'));
    public static HashSet<String> ValidStartSet = new HashSet<>(Arrays.asList("番外", "中奖", "上线", "祝福", "祝大", "新年", "七夕", "情人", "国庆"));
    public static HashSet<String> ValidEndSet = new HashSet<>(Arrays.asList("快乐！", "利啦~"));

    /**
     * Returns true only for chars in U+4E00..U+9FBB that are not listed in ChineseSymbolSet.
     * Letters, digits and everything outside that range give false.
     */
    public static Boolean IsChinese(Character ch){
        if (ch >= '\u4e00' && ch <= '\u9fbb'){
            return !ChineseSymbolSet.contains(ch);
        }
        return false;
    }

    public static String ReplaceChar(String oldName) {
        return oldName.replace("汇", "回")
                .replace("de", "的")
                .replace("①", "一");
    }

    public static String TrimChapterName(String name) {
        // Names shorter than 5 chars are returned untouched, without ReplaceChar(). This guard
        // also leaves at least 3 chars after the front trim, which keeps the charAt(length - 2)
        // and substring(length - 3) calls below in range.
        if (name.length() < 5) {
            return name;
        }

        String startStr = name.substring(0, 2);
        if (ValidStartSet.contains(startStr)) {
            return name;
        }

        Character c1 = name.charAt(0);
        Character c2 = name.charAt(1);
        String newName;
        // If exactly one of the first two chars is CJK, both are dropped. If both are CJK, only
        // the first is dropped. If neither is, the name is returned unchanged, for example
        // "ab第5话".
        if (IsChinese(c1) && !IsChinese(c2)) {
            newName = name.substring(2);
        } else if (!IsChinese(c1) && IsChinese(c2)) {
            newName = name.substring(2);
        } else if (IsChinese(c1) && IsChinese(c2)) {
            newName = name.substring(1);
        } else {
            return name;
        }
        Character c3 = newName.charAt(newName.length() - 1);
        Character c4 = newName.charAt(newName.length() - 2);

        // The end whitelist is matched against the last 3 chars, and a hit returns the name
        // without ReplaceChar().
        String endStr = newName.substring(newName.length() - 3);
        if (ValidEndSet.contains(endStr)) {
            return newName;
        }

        // Back trimming mirrors the front: a mixed pair drops the last two chars and a CJK pair
        // drops only the last one. When neither of the last two is CJK, nothing is removed.
        if (IsChinese(c3) && !IsChinese(c4)) {
            newName = newName.substring(0, newName.length() - 2);
        } else if (!IsChinese(c3) && IsChinese(c4)) {
            newName = newName.substring(0, newName.length() - 2);
        } else if (IsChinese(c3) && IsChinese(c3)) {
            newName = newName.substring(0, newName.length() - 1);
        }

        return ReplaceChar(newName);
    }

    /**
     * This gates on closeness to the end of the list. With count 100, index 93 gives 7 and passes,
     * while index 92 gives 8 and fails.
     */
    public static Boolean canRepair(String source, int chapterIndex, int chapterCount) {
        // Passes only for "fcdm"; a negative chapterCount - chapterIndex also passes.
        if (source.equals("fcdm")&&(chapterCount-chapterIndex)<8){
                return true;
        }
        return false;
    }

    /**
     * String.replace() swaps every occurrence of the matched text, not just the first. If any step
     * throws, the name is returned as far as it had been rewritten.
     */
    public static String repair(String name) {
        try {
            Matcher matcher1 = InvalidRule1.matcher(name);
            if (matcher1.find()) {
                // For example, "滴12话" matches with group(1) = "12" and becomes "第12话". That result
                // is only 4 chars, so TrimChapterName() returns it unchanged.
                name = name.replace(matcher1.group(0), "第" + matcher1.group(1) + "话");
                return TrimChapterName(name);
            }

            Matcher matcher2 = InvalidRule2.matcher(name);
            if (matcher2.find()) {
                // Rule 2 always writes 话, even when the match ended in 回.
                name = name.replace(matcher2.group(0), "第" + matcher2.group(1) + "话");
                return TrimChapterName(name);
            }

            Matcher matcher3 = InvalidRule3.matcher(name);
            if (matcher3.find()) {
                name = name.replace(matcher3.group(0), "第" + matcher3.group(1) + "回");
                return TrimChapterName(name);
            }

            // With no pattern matched, the trimmed name is used only if more than 2 chars remain;
            // otherwise the name is returned as given.
            String newName = TrimChapterName(name);
            if (newName.length() > 2) {
                return newName;
            }
        } catch (Exception ex) {

        }
        return name;
    }
}

/*
 * Text and JSON helpers. JSON is serialized and parsed through the shared Gson from
 * ApiServiceFactory, and objects can be flattened into maps via org.json. Large counts are
 * shortened with 万/亿 units and decimals are floored to two places. Keywords or regex matches are
 * highlighted as spans in TextViews, and strings get a 64-bit hash. The methods are independent of
 * one another and share only the GSON field.
 */
package com.milevo.comic.app.utils

import android.graphics.Color
import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import com.milevo.comic.app.R
import com.milevo.comic.app.view.core.ViewUtils
import com.google.gson.Gson
import com.milevo.core.net.ApiServiceFactory
import com.google.gson.reflect.TypeToken
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.HashMap
import java.util.regex.Pattern
import org.json.JSONException
import org.json.JSONObject
import com.google.gson.JsonElement

object TextUtils {

    var GSON: Gson = ApiServiceFactory.gson

    fun getString(obj: JsonElement): String {
        // Removes every backslash in the JSON text, including those escaping quotes inside string
        // values.
        return obj.toString().replace("\\", "")
    }

    //json序列化
    fun serializeJson(obj: Any): String {
        return GSON.toJson(obj);
    }

    //json反序列化
    inline fun <reified T> deserializeJson(json: String): T {
        // The !! throws when Gson returns null, as it does for empty input.
        return GSON.fromJson(json, T::class.java)!!;
    }

    inline fun <reified T : Any> convertJson(json: String): List<T> {
        // getParameterized builds the List<T> type at runtime so Gson knows the element class;
        // with a raw list type, elements would come back as generic maps.
        return GSON.fromJson<MutableList<T>>(
            json, TypeToken.getParameterized(
                MutableList::class.java,
                T::class.java
            ).type
        )!!;
    }

    @Throws(JSONException::class)
    fun json2Map(jsonObj: Any): HashMap<String, Any> {
        var json = GSON.toJson(jsonObj);
        return getMap(json);
    }

    @Throws(JSONException::class)
    fun getMap(json: String): HashMap<String, Any> {
        val jsonObj: JSONObject = JSONObject(json)

        val keys: Iterator<String> = jsonObj.keys()
        var result = HashMap<String, Any>()
        while (keys.hasNext()) {
            val key = keys.next()
            var obj: Any = jsonObj.get(key)
            result[key] = obj;
        }
        return result;
    }


    fun trimEnd(str: String, c: Char):String{
        return str.trimEnd(c)
    }

    //格式化大数字
    fun formatBigNum(num: Long): String {
        var result = "${num}"
        if (num == 0L) {
            return result
        }
        var unit = ""
        // Length counts the digits: 9 or more divide by 1e8 with 亿, and 4 to 8 divide by 1e4 with
        // 万, so 123456789 gives "1.23" and 1500 gives "0.15".
        if (result.length >= 9) {
            result = "${String.format("%.2f", num * 1.0 / 100000000)}"
            unit = "亿"
        } else if (result.length >= 5) {
            result = "${String.format("%.2f", num * 1.0 / 10000)}"
            unit = "万"
        } else if (result.length >= 4) {
            result = "${String.format("%.2f", num * 1.0 / 10000)}"
            unit = "万"
        }
        // Trailing zeros and a bare dot are dropped: 10000 gives "1.00", then "1万"; 12000 gives
        // "1.20", then "1.2万"; "0.15" is left as is.
        if (result.contains(".0")) {
            result = result.trimEnd('0').trimEnd('.');
        } else if (result.contains(".") && result.contains("0")) {
            result = result.trimEnd('0').trimEnd('.');
        }
        return "${result}${unit}";
    }

    //最多保留两位小数，向下取整
    fun getNoMoreThanTwoDigits(value: Double): String {
        // "0.##" drops trailing zeros, and FLOOR rounds toward negative infinity, so 2.349 gives
        // "2.34" and 3.0 gives "3".
        var df2 = DecimalFormat("0.##");
        df2.roundingMode = RoundingMode.FLOOR;
        return df2.format(value);
    }

    fun setHighlightTextView(view: TextView, text: String, keyword: String?) {
        // 将第一个匹配的关键字加粗并着色
        if (text.length == 0 || keyword == null || keyword.length == 0) {
            view.text = text
            return
        }
        // Case-sensitive search for the first occurrence only; later matches stay plain.
        val p: Int = text.indexOf(keyword, 0, false )
        val keywordLength = keyword.length
        if (p >= 0) {
            val colorSpan= ForegroundColorSpan(Color.parseColor("#6233F9"))
            val spannableString = SpannableString(text)
            // Both spans cover the half-open range from p to p plus the keyword length.
            spannableString.setSpan(StyleSpan(Typeface.BOLD),p,p+keywordLength,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(colorSpan,p,p+keywordLength,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            view.setText(spannableString)
        } else {
            view.text = text
        }
    }

    /**
     * Polynomial hash with multiplier 31 over UTF-16 code units; Long arithmetic wraps on
     * overflow, so results can be negative, and an empty string returns the seed.
     */
    fun longHash(string: String): Long {
        var h: Long = 1125899906842597L // 质数
        val len: Int = string.length
        for (i in 0 until len) {
            h = 31 * h + string.get(i).code;
        }
        return h;
    }

    /**
     * 使用 to html 方法解析
     */
    fun highlight(content: String?): Spanned? {
        // Null input yields null; otherwise <word> tags become colored font tags and the whole
        // string is parsed as HTML.
        if (content == null) return null
        val result: String = content.replace(
            "<word>",
            "<font color='#FF7D5D'>"
        ).replace(
            "</word>",
            "</font>"
        )
        return Html.fromHtml(result)
    }

    //文本匹配着色
    fun highlight(content: String, text: String): SpannableStringBuilder? {
        val spannableString = SpannableStringBuilder(content)
        // text is compiled as a regular expression, so characters like . or ( act as syntax, and
        // an invalid pattern throws PatternSyntaxException.
        val pattern =Pattern.compile(text)
        val matchers = pattern.matcher(content)
        while (matchers.find()) {
            // Each match gets its own span object, since one span instance can be attached only
            // once.
            val span = ForegroundColorSpan(ViewUtils.getColor(R.color.app_color))
            spannableString.setSpan(span, matchers.start(), matchers.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        }
        return spannableString
    }
}

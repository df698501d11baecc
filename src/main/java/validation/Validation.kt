package validation

import android.util.Patterns

fun isEmail(text: String?): Boolean = !text.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(text).matches()

/** A mainland mobile number: 11 digits starting with 1. */
fun isPhone(text: String?): Boolean = !text.isNullOrEmpty() && Regex("^1[3-9]\\d{9}$").matches(text)

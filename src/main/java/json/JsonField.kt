package json

import com.google.gson.FieldNamingStrategy
import java.lang.reflect.Field

/**
 * The JSON name of a model field (the first value); read by [JsonFieldNaming], the app's Gson set-up.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonField(vararg val value: String)

/**
 * Gson names a field by its @SerializedName (Gson reads that first), else by its @JsonField, else by its own name.
 */
object JsonFieldNaming : FieldNamingStrategy {
    override fun translateName(f: Field): String =
        f.getAnnotation(JsonField::class.java)?.value?.firstOrNull() ?: f.name
}

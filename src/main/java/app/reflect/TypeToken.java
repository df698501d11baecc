/*
 * Captures a generic Type, either from an anonymous subclass's type argument or from an explicit
 * Type. Both paths canonicalize it through Types and store its raw class and hash. Equality and
 * string form also delegate to Types.
 */
package app.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import app.types.Types;

public class TypeToken<T> {
    public final Class<? super T> rawType;
    public final Type type;
    public final int typeHash;

    public TypeToken() {
        Type superclass = getClass().getGenericSuperclass();
        // A subclass written without a type argument has a plain Class as its generic superclass,
        // leaving nothing to capture.
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        // Takes the first type argument, so new TypeToken<List<String>>(){} captures List<String>.
        this.type = Types.canonicalize(((ParameterizedType) superclass).getActualTypeArguments()[0]);
        this.rawType = (Class<? super T>) Types.getRawType(this.type);
        // The hash is computed once, since type is final.
        this.typeHash = this.type.hashCode();
    }

    public TypeToken(Type type) {
        Objects.requireNonNull(type);
        this.type = Types.canonicalize(type);
        this.rawType = (Class<? super T>) Types.getRawType(this.type);
        this.typeHash = this.type.hashCode();
    }

    public final Type getType() {
        return this.type;
    }

    @Override
    public final int hashCode() {
        return this.typeHash;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TypeToken) && Types.typesEqual(this.type, ((TypeToken) obj).type);
    }

    @Override
    public final String toString() {
        return Types.typeToString(this.type);
    }
}

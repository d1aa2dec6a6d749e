/*
 * Lets Gson read a list-typed value whose JSON may be either an array or a single bare value. The
 * factory answers only for types whose raw class is a List, and builds an adapter from two parts:
 * Gson's adapter for the element type and Gson's adapter for the whole list type. Reading looks at
 * the next token to choose between them. Writing always goes through the list adapter, so the
 * output is a JSON array.
 */
package ai.ones.android.ones.models.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

final class AlwaysListTypeAdapterFactory implements TypeAdapterFactory {

    private AlwaysListTypeAdapterFactory() {

    }

    /**
     * Returns the first type argument, so List<String> gives String. A raw List is not a
     * ParameterizedType, so it gives Object.class, and its elements are read with Gson's Object
     * adapter.
     */
    private static Type getTypeParameter0(Type type) {
        if (!(type instanceof ParameterizedType)) {
            return Object.class;
        }
        return ((ParameterizedType) type).getActualTypeArguments()[0];
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        // Returning null tells Gson this factory does not handle the type, so Gson tries the next
        // registered factory.
        if (!List.class.isAssignableFrom(typeToken.getRawType())) {
            return null;
        }
        return (TypeAdapter<T>) new AlwaysListTypeAdapter(gson.getAdapter(TypeToken.get(getTypeParameter0(typeToken.getType()))),
                gson.getAdapter(typeToken));
    }

    private static final class AlwaysListTypeAdapter<E> extends TypeAdapter<List<E>> {
        /**
         * Reads one bare value, which is then wrapped as a single-element list.
         */
        private final TypeAdapter<E> elementTypeAdapter;
        /**
         * Handles real arrays on read and every case on write.
         */
        private final TypeAdapter<List<E>> listTypeAdapter;

        private AlwaysListTypeAdapter(TypeAdapter<E> elementTypeAdapter, TypeAdapter<List<E>> listTypeAdapter) {
            this.elementTypeAdapter = elementTypeAdapter;
            this.listTypeAdapter = listTypeAdapter;
        }

        @Override
        public List<E> read(JsonReader in) throws IOException {
            JsonToken jsonToken = in.peek();
            switch (jsonToken) {
                case BEGIN_ARRAY:
                    return listTypeAdapter.read(in);
                // A single object, string, number, boolean or null is wrapped in a one-element
                // list. For example, "x" becomes ["x"]. A JSON null gives a list holding whatever
                // the element adapter returns for null, not a null list.
                case BEGIN_OBJECT:
                case STRING:
                case NUMBER:
                case BOOLEAN:
                case NULL:
                    List<E> l = new ArrayList<>();
                    l.add(elementTypeAdapter.read(in));
                    return l;
                // None of these tokens can start a value here, so the input is rejected. The
                // message includes the reader's own description of its position.
                case END_ARRAY:
                case END_OBJECT:
                case NAME:
                case END_DOCUMENT:
                    throw new MalformedJsonException("Unexpected token: " + jsonToken + " at " + in);
                // Never reached, because every JsonToken constant is listed above. It only guards
                // against new constants.
                default:
                    throw new AssertionError(jsonToken);
            }
        }

        @Override
        public void write(JsonWriter out, List<E> value) throws IOException {
            listTypeAdapter.write(out, value);
        }
    }
}

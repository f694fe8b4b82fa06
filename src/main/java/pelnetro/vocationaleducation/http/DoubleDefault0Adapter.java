/*
 * Gson TypeAdapter that reads a Double leniently, turning a JSON null, an empty string or the text
 * "null" into 0.0 and parsing any other token from its string form; write emits the value
 * unchanged.
 */
package pelnetro.vocationaleducation.http;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Double 解析：为 null、"" 或 "null" 时返回 0
 */
public class DoubleDefault0Adapter extends TypeAdapter<Double> {
    @Override
    public Double read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return 0.0;
        }
        // nextString also accepts a JSON number token, so both 3.5 and "3.5" parse to 3.5.
        String s = in.nextString();
        if (s.equals("") || s.equals("null")) {
            return 0.0;
        }
        try {
            return Double.valueOf(s);
        } catch (NumberFormatException e) {
            // Text that is not a number, such as "abc", becomes a JsonSyntaxException, so Gson
            // reports it as malformed JSON.
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public void write(JsonWriter out, Double value) throws IOException {
        out.value(value);
    }
}

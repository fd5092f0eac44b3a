// Stand-in for the B4A JSON library's JSONParser, handing on to org.json: objects become maps, arrays
// lists, held raw inside their parents as B4A keeps them.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Iterator;

public class JSONParser {
    private String text;

    public void Initialize(String text) {
        this.text = text;
    }

    /** The text's top-level array; anything else is an error. */
    @SuppressWarnings("unchecked")
    public List NextArray() throws JSONException {
        Object o = new JSONTokener(text).nextValue();
        if (!(o instanceof JSONArray))
            throw new JSONException("Not a JSON array: " + text);
        List l = new List();
        l.setObject(convert(o));
        return l;
    }

    private static Object convert(Object o) throws JSONException {
        if (o instanceof JSONArray) {
            JSONArray a = (JSONArray) o;
            ArrayList<Object> l = new ArrayList<>();
            for (int i = 0; i < a.length(); i++)
                l.add(convert(a.get(i)));
            return l;
        }
        if (o instanceof JSONObject) {
            JSONObject j = (JSONObject) o;
            Map.MyMap m = new Map.MyMap();
            for (Iterator<String> keys = j.keys(); keys.hasNext();) {
                String k = keys.next();
                m.put(k, convert(j.get(k)));
            }
            return m;
        }
        return o == JSONObject.NULL ? null : o;
    }
}
